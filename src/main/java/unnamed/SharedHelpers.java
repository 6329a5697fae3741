/*
 * Gathers unrelated helpers in one class that implements several serializer, callback and listener
 * interfaces, with the int kind telling the prebuilt static instances apart. Static methods cover
 * precondition checks that log or throw, CSI reporter setup, Compose content hosting backed by a
 * view model, Kotlin type and metadata utilities, and list and file utilities. Instance methods
 * serialize UUIDs, deliver pending callbacks once, destroy ad containers, ignore errors and turn
 * X-AES-GCM keys and AES-CTR-HMAC parameters into Tink protobuf forms. The static fields are
 * filled once in the static initializer, in declaration order.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.google.android.gms.internal.ads.zzhqb;
import com.google.android.gms.internal.ads.zzhqy;
import com.google.android.gms.internal.ads.zzian;
import com.peltador.android.poisonpill.PoisonPill;
import com.peltador.android.poisonpill.ui.PoisonPillActivity;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedSet;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.km.InconsistentKotlinMetadataException;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.checkerframework.dataflow.qual.Pure;

// Shared singleton; {@code kind} selects the variant.
@Deprecated
public class SharedHelpers
        implements StringSerializer, ErrorHandler, ThrowingConsumer, ResultListener,
                   PrimitiveFactory3, KeySerializeFunction, ParamsSerializeFunction {

    public static SharedHelpers instance;
    public static final ComposableLambdaImpl composableLambda;
    public static final SharedHelpers KIND_3;
    public static final SharedHelpers KIND_4;
    public static final KindedAction KINDED_ACTION;
    public static final SharedHelpers KIND_22;
    public static final SharedHelpers KIND_25;
    public static final SharedHelpers KIND_26;
    public static final SharedHelpers KIND_27;

    /**
     * Within this class only toString reads kind, and it checks for 6, a kind none of the static
     * instances uses.
     */
    public final int kind;

    static {
        // The composable lambda and all kind instances are created once at class load, and every
        // reader of these fields shares them.
        final ComposeLambdaBlock block = new ComposeLambdaBlock(2);
        composableLambda = new ComposableLambdaImpl(558638247, false, block);
        KIND_3            = new SharedHelpers(3);
        KIND_4            = new SharedHelpers(4);
        KINDED_ACTION     = new KindedAction(2);
        KIND_22           = new SharedHelpers(22);
        KIND_25           = new SharedHelpers(25);
        KIND_26           = new SharedHelpers(26);
        KIND_27           = new SharedHelpers(27);
    }
    /**
     * The key is cast to ConstructibleKey and handed to PrimitiveBuilder.create. Any other key
     * type fails with ClassCastException.
     */
    @Override
    public Object decode(final CryptoKey cryptoKey) throws GeneralSecurityException { return PrimitiveBuilder.create((ConstructibleKey) cryptoKey); }
	public SharedHelpers(final int kind) {
        this.kind = kind;
    }

    /**
     * Accepts every query without checking it.
     */
    @Override public boolean isSupported(final SupportQuery query) { return true; }

    
	/**
	 * Copies the context, AFMA version, tag and params from the configuration into the reporter,
	 * schedules its runnable and registers value resolvers. A null context, or a null or empty
	 * AFMA version, only reports an error and leaves the reporter unchanged; the context is
	 * checked first.
	 */
	public static final void configureCsi(final CsiReporter reporter, final CsiConfiguration configuration) {
      final Context context = configuration.context;
      if (context == null) {
         Logger2.reportError("Context can't be null. Please set up context in CsiConfiguration.");
      } else if (!TextUtils.isEmpty(configuration.afmaVersion)) {
         String tag = configuration.tag;
         LinkedHashMap params = configuration.params;
         reporter.context = context;
         reporter.afmaVersion = configuration.afmaVersion;
         reporter.tag = tag;
         // A fresh flag is created on each call and then set from WRITE_TO_FILE. The data file
         // path is chosen only when that value is true.
         reporter.writeToFile = new AtomicBoolean(false);
		reporter.writeToFile.set((Boolean)CsiFlags.WRITE_TO_FILE.get());
         if (reporter.writeToFile.get()) {
            // The file sits at the root of external storage. If that directory is null, dataFile
            // is not assigned here and keeps any earlier value.
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            if (externalStorageDirectory != null) {
               int sdkVersion = SdkInfo.version;
               String path = (new File(externalStorageDirectory, "sdk_csi_data.txt")).getPath();
               reporter.dataFile = new File(path);
            }
         }
         // Entries are merged into the reporter's existing params map, so matching keys are
         // overwritten and the rest are kept. Keys and values must be Strings, or the casts fail.
         Iterator entries = params.entrySet().iterator();
         while(entries.hasNext()){
            Map.Entry entry = (Map.Entry) entries.next();
            reporter.params.put((String)entry.getKey(), (String)entry.getValue());
         }
         // The reporter, wrapped in IndexedRunnable with code 1, is handed to q4.a.execute. The
         // resolvers below are registered only after this call.
         com.google.android.gms.internal.ads.q4.a.execute(new IndexedRunnable(1, reporter));
         HashMap resolvers = reporter.resolvers;
         FirstNonNullResolver defaultResolver = CsiResolvers.DEFAULT_RESOLVER;
         // action and ad_format share the default first-non-null resolver, while e gets its own
         // resolver.
         resolvers.put("action", defaultResolver);
         resolvers.put("ad_format", defaultResolver);
         resolvers.put("e", CsiResolvers.E_RESOLVER);
      } else {
         Logger2.reportError("AfmaVersion can't be null or empty. Please set up afmaVersion in CsiConfiguration.");
      }
   }
	/**
	 * Returns true for null or a zero-length string. A string of spaces returns false.
	 */
	public static boolean isNullOrEmpty(String value) {
    return value == null || value.isEmpty();
  }
	// Retries while the field still holds the expected value.
	public static boolean compareAndSetLoop(final AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, final AtomicTarget atomicTarget, final Object expected, final Object update) {
        // A true result means this call wrote update. Once the field reads as anything other than
        // expected, the loop stops and returns false without writing.
        while (!atomicReferenceFieldUpdater.compareAndSet(atomicTarget, expected, update)) {
            if (atomicReferenceFieldUpdater.get(atomicTarget) == expected
                    || atomicReferenceFieldUpdater.get(atomicTarget) == expected) {
                continue;
            }
            return false;
        }
        return true;
    }
  	/**
  	 * A CharSequence is returned as it is, and any other object is converted with toString. Null
  	 * throws NullPointerException.
  	 */
  	public static final CharSequence toCharSequence(final Object o) {
        Objects.requireNonNull(o);
        if (o instanceof CharSequence) {
            return (CharSequence)o;
        }
        return o.toString();
    }

    /**
     * Fires the listener with the key and value at most once per callback. The delivered flag is
     * set only after onEvent returns, so if onEvent throws, a later call tries again.
     */
    @Override
    public void deliver(final Object o) {
        final PendingCallback callback = (PendingCallback)o;
        if (!callback.delivered) {
            callback.listener.onEvent(callback.key, callback.value);
            callback.delivered = true;
        }
    }

    /**
     * Provides composeState as the view model store owner, lifecycle owner and saved state owner,
     * then runs the remembered content inside those locals. When composer.o returns false,
     * composer.C runs instead. Either way, a restart lambda capturing the same arguments is stored
     * on the scope.
     */
    public static final void composeContent(final ComposeState composeState, final StateHolder stateHolder, final ComposableLambdaImpl content, final androidx.compose.runtime.a parentComposer, final int changed) {
        final GapComposer composer = parentComposer.h(233973821);
        // The mask takes 4 or 2 from composer.w(composeState) and 32 or 16 from
        // composer.w(stateHolder), ORed with changed. For example, both true with changed 0 gives
        // 36.
        int flags = (composer.w(composeState) ? 4 : 2) | changed | (composer.w(stateHolder) ? 32 : 16);
        // The second argument tests whether flags & 0x93 differs from 0x92. With a mask of 36, 36
        // & 0x93 is 0, which is not 0x92, so it passes true.
        if (composer.o(flags & 0x1, (flags & 0x93) != 0x92)) {
            final ProvidedValue[] array = { LocalViewModelStoreOwnerProvider.INSTANCE.provides(composeState), LocalLifecycleOwnerProvider.INSTANCE.provides(composeState), LocalSavedStateOwnerProvider.INSTANCE.provides(composeState) };
            CompositionLocals.provide(array, ComposableLambdas.remember(1808964477, new ComposableContent(stateHolder, composeState, content, 2), composer), composer, 56);
			} else {
            composer.C();
        }
        // If composer.V returns a null scope, no restart lambda is stored.
        final androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ComposeRestartLambda(changed, 1, content, composeState, stateHolder);
        }
    }

    /**
     * Gets a BackStackEntryStateHandler view model from the current ViewModelStoreOwner and points
     * it at stateHolder. stateHolder then provides content under the handler's back stack entry
     * key.
     */
    public static final void composeWithViewModel(final StateHolder stateHolder, final ComposableLambdaImpl content, final androidx.compose.runtime.a parentComposer, final int changed) {
        final GapComposer composer = parentComposer.h(832919318);
        // For example, with composer.w true and changed 0 the mask is 4. Since 4 & 0x13 is 0, not
        // 18, the body branch gets true.
        int flags = (composer.w(stateHolder) ? 4 : 2) | changed;
        if (composer.o(flags & 0x1, (flags & 0x13) != 18)) {
            // When composer.v returns the a_2.a sentinel, a new IndexedFunction with code 5 is
            // built and passed to composer.p. Otherwise the object stored earlier is reused as the
            // initializer.
            Object remembered = composer.v();
            if (remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new IndexedFunction(5);
                composer.p(remembered);
            }
            final Function1 initializer = (Function1)remembered;
            final ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwnerProvider.current(composer);
            // A missing owner sends the message to throwIllegalState, and the method returns
            // without providing content or storing a restart lambda.
            if (viewModelStoreOwner == null) {
                CoroutineErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
				return;
            }
            final ReflectionFactoryImpl reflectionFactory = ReflectionFactory.INSTANCE;
            // The handler class reference serves both as the view model key and as the key the
            // initializer is registered under, so the built factory can create the handler on
            // first request.
            final KClassRef handlerClass = reflectionFactory.getOrCreateKotlinClass(BackStackEntryStateHandler.class);
            final ViewModelFactoryBuilder factoryBuilder = new ViewModelFactoryBuilder();
            factoryBuilder.addInitializer(reflectionFactory.getOrCreateKotlinClass(BackStackEntryStateHandler.class), initializer);
            final BackStackEntryStateHandler backStackEntryStateHandler = (BackStackEntryStateHandler)ViewModelResolver.get(handlerClass, viewModelStoreOwner, factoryBuilder.build(), androidx.lifecycle.e0.a(viewModelStoreOwner), composer);
            // The handler's reference is replaced on every run of this branch, so it points at the
            // latest stateHolder passed in.
            backStackEntryStateHandler.stateHolderRef = new StateHolderReference(stateHolder);
            // The caller's stateHolder bits are shifted left by 6 and kept within 0x380, then 0x30
            // is added. For example, flags 4 becomes 0x100 | 0x30, which is 0x130.
            stateHolder.provide(backStackEntryStateHandler.backStackEntryKey, content, composer, (flags << 6) & 0x380 | 0x30);
		} else {
            composer.C();
        }
        final androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ContentRestartLambda(stateHolder, content, changed);
        }
    }
    	/**
    	 * Every error is dropped: nothing is logged or rethrown.
    	 */
    	@Override
    	public void handleError(final Throwable t) {
    }

  /**
   * A false expression passes errorMessage to Logger2.reportError. A true expression does nothing.
   */
  @Pure
  public static void checkArgumentMessage(
      final String errorMessage, final boolean expression) {
    if (!expression) {
      Logger2.reportError(errorMessage);
    }
  }

  /**
   * A false expression calls AssertionFailure.raise, with no message.
   */
  @Pure
  public static void checkState(final boolean expression) {
    if (!expression) {
      AssertionFailure.raise();
    }
  }

  /**
   * Same path as checkArgumentMessage: a false expression passes errorMessage to
   * Logger2.reportError.
   */
  public static void checkArgumentOrThrow(final String errorMessage, final boolean expression) {
      if (!expression) {
        Logger2.reportError(errorMessage);
      }
    }

  /**
   * The valid range is 0 to size - 1. Size 3 accepts 0, 1 and 2 and rejects -1 and 3, and size 0
   * rejects every index; rejections throw without a message.
   */
  @Pure
  public static void checkIndex(final int index, final int size) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Uses the fixed message "Argument must not be null".
   */
  public static void checkNotNull(final Object reference) {
    checkNotNullMessage(reference, "Argument must not be null");
  }

  /**
   * A null reference sends errorMessage to ViewPaddingApplier.throwNullPointer. A non-null
   * reference does nothing.
   */
  public static void checkNotNullMessage(
      final Object reference, final String errorMessage) {
    if (reference == null) {
      ViewPaddingApplier.throwNullPointer(errorMessage);
    }
  }
  
  /**
   * The object is cast to UUID and returned in its 36-character hyphenated form. A non-UUID throws
   * ClassCastException, and null throws NullPointerException at getClass.
   */
  @Override
  public String serialize(final Object o) {
      final UUID uuid = (UUID)o;
      uuid.getClass();
      final String string = uuid.toString();
      string.getClass();
      return string;
   }

    /**
     * A false expression sends the message to CoroutineErrors.throwIllegalState.
     */
    @Pure
    public static void checkStateMessage(final String errorMessage, final boolean expression) {
        if (!expression) {
          CoroutineErrors.throwIllegalState(errorMessage);
        }
      }

  /**
   * A false expression goes to ThrowUtils.throwIllegalState with no message, the same path
   * checkNonNullEnsured uses.
   */
  @Pure
  public static void checkArgument(boolean expression) {
      if (!expression) {
         ThrowUtils.throwIllegalState();
      }

   }

   /**
    * EnsuresNonNull on #1 lets the nullness checker treat the argument as non-null after the call.
    * A null reference goes to ThrowUtils.throwIllegalState.
    */
   @EnsuresNonNull("#1")
   @Pure
   public static void checkNonNullEnsured(Object reference) {
      if (reference == null) {
         ThrowUtils.throwIllegalState();
      }

   }

   /**
    * The message variant: a null reference goes to CoroutineErrors.throwIllegalState with
    * errorMessage.
    */
   @EnsuresNonNull("#1")
   @Pure
   public static void checkNonNullEnsuredMessage(Object reference, String errorMessage) {
		if (reference == null) {
         CoroutineErrors.throwIllegalState(errorMessage);
      }
   }

	/**
	 * Resolves the name under the application context's files directory, so "prefs.pb" maps to
	 * files/datastore/prefs.pb. A null context throws at getClass. The name is not checked, so a
	 * name containing "/" gives nested paths.
	 */
	public static final File dataStoreFile(final Context context, final String s) {
      context.getClass();
      final Context applicationContext = context.getApplicationContext();
      return new File(applicationContext.getFilesDir(), "datastore/".concat(s));
   }

    /**
     * Lists use index access and sorted sets use last(), while other iterables are walked in full.
     * An empty List goes to StringConcat.throwEmptyList, and an empty SortedSet or other empty
     * iterable fails in last() or next().
     */
    public static Object lastElement(final Iterable iterable) {
      if (iterable instanceof List) {
         List list = (List) iterable;
         if (!list.isEmpty()) {
            return list.get(list.size() - 1);
         } else {
            StringConcat.throwEmptyList();
            return null;
         }
      } else if (iterable instanceof SortedSet) {
         return ((SortedSet)iterable).last();
      } else {
         Iterator iterator = iterable.iterator();

         Object last;
         do {
            // The do-while reads at least one element and keeps the latest one, so [a, b, c] ends
            // with c.
            last = iterator.next();
         } while (iterator.hasNext());

         return last;
      }
   }
    /**
     * True when any of the four fields is non-null or additionalProperties has an entry. All
     * fields null with an empty map gives false.
     */
    public static final boolean hasAnyValue(final UserInfo userInfo) {
        userInfo.getClass();
 	  return userInfo.userId != null || userInfo.anonymousId != null || userInfo.name != null || userInfo.email != null || !userInfo.additionalProperties.isEmpty();
    }
    /**
     * Assigns the field directly and replaces any earlier value.
     */
    public static void setPoisonPill(final PoisonPillActivity poisonPillActivity, final PoisonPill poisonPill) {
       poisonPillActivity.poisonPill = poisonPill;
   }
    
    /**
     * Reads the android_vertical_videos_in_rdp flag.
     */
    public static final boolean isVerticalVideosEnabled(final FeatureFlags2 featureFlags2) {
        return featureFlags2.isEnabled("android_vertical_videos_in_rdp");
     }
    
    /**
     * An empty d1 array is rejected with InconsistentKotlinMetadataException. A non-empty array is
     * returned as received from d1().
     */
    public static final String[] readMetadataData1(final Metadata metadata) {
        final String[] data1 = metadata.d1();
        String[] data2 = null;
        if (data1.length != 0) {
           data2 = data1;
        }

        if (data2 == null) {
           throw new InconsistentKotlinMetadataException("Metadata is missing: kotlin.Metadata.data1 must not be an empty array", null);
        } else {
           return data2;
        }
     }

    /**
     * The object is cast to AdContainer and destroyed. Other types fail with ClassCastException.
     */
    @Override
    public void close(final Object o) {
    	((AdContainer)o).destroy();
    	}
    
   /**
    * Walks backwards in both loops so that each removal shifts only indices already visited. The
    * element at toIndex itself is never removed.
    */
   public static void removeIfInRange(
		      List list, ElementPredicate predicate, int fromIndex, int toIndex) {
		    {
		      // Indices above toIndex are removed only when the predicate matches them.
		      for (int i = list.size() - 1; i > toIndex; i--) {
		        if (predicate.apply(list.get(i))) {
		          list.remove(i);
		        }
		      }
		      // Every index from toIndex - 1 down to fromIndex is removed without testing. For
		      // example, [a, b, c, d, e] with fromIndex 1 and toIndex 3 removes e only if it
		      // matches, then c and b, which leaves [a, d, e] or [a, d].
		      for (int i = toIndex - 1; i >= fromIndex; i--) {
		        list.remove(i);
		      }
		    }
		  }
    /**
     * Builds a type from the type parameters of the argument's containing declaration. Their type
     * constructors feed a TypeConstructorSubstitution, and the TypeSubstitutor.e result's j gets
     * the upper bound picked by CollectionsKt.K with OUT variance. When that gives null, the
     * default type of the built-ins' default bound is returned instead.
     */
    public static final KotlinType createStarProjectionType(final TypeArgument typeArgument) {
        typeArgument.getClass();
        final TypeElement container = typeArgument.getContainingDeclaration();
        container.getClass();
        // The two branches differ only in where the parameters come from: the type constructor for
        // a ParameterizedClassifier, or getTypeParameters for the e descriptor.
        if (container instanceof ParameterizedClassifier) {
            final Iterable parameters = ((ParameterizedClassifier)container).getTypeConstructor().getParameters();
            parameters.getClass();
            final ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(parameters, 10));
            final Iterator iterator = parameters.iterator();
            while (iterator.hasNext()) {
                list.add(((TypeArgument)iterator.next()).getTypeConstructor());
            }
            final List<KotlinType> upperBounds = typeArgument.getUpperBounds();
            upperBounds.getClass();
            final int descriptorUtilsFlag = DescriptorUtilsKt.a_4;
            final BuiltIns builtIns = DescriptorBuiltIns.builtInsOf(typeArgument);
            builtIns.getClass();
            final BoundDescriptor defaultBound = builtIns.defaultBound();
            final KotlinType kotlinType = TypeSubstitutor.e(new TypeConstructorSubstitution(list)).j((KotlinType)CollectionsKt.K(upperBounds), Variance.OUT_VARIANCE);
            if (kotlinType == null) {
                return defaultBound.getDefaultType();
            }
            return kotlinType;
        }
        else if (container instanceof kotlin.reflect.jvm.internal.impl.descriptors.e) {
            final Iterable typeParameters = ((kotlin.reflect.jvm.internal.impl.descriptors.e)container).getTypeParameters();
            typeParameters.getClass();
            final ArrayList list2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(typeParameters, 10));
            final Iterator iterator2 = typeParameters.iterator();
            while (iterator2.hasNext()) {
                list2.add(((TypeArgument)iterator2.next()).getTypeConstructor());
            }
            final List<KotlinType> upperBounds2 = typeArgument.getUpperBounds();
            upperBounds2.getClass();
            final int descriptorUtilsFlag2 = DescriptorUtilsKt.a_4;
            final BuiltIns builtIns2 = DescriptorBuiltIns.builtInsOf(typeArgument);
            builtIns2.getClass();
            final BoundDescriptor defaultBound2 = builtIns2.defaultBound();
            final KotlinType kotlinType2 = TypeSubstitutor.e(new TypeConstructorSubstitution(list2)).j((KotlinType)CollectionsKt.K(upperBounds2), Variance.OUT_VARIANCE);
            if (kotlinType2 == null) {
                return defaultBound2.getDefaultType();
            }
            return kotlinType2;
        }
        else {
            // Any other container kind is reported through Logger2.reportError and gives null, so
            // callers must handle a null result.
            Logger2.reportError("Unsupported descriptor type to build star projection type based on type parameters of it");
            return null;
        }
    }
    
    /**
     * Serializes an X-AES-GCM key. The key bytes and the salt size are packed into nested
     * protobufs, the built key is encoded, and the variant picks the prefix type. TINK maps to
     * TINK and NO_PREFIX maps to RAW, while any other variant throws GeneralSecurityException.
     * idRequirement is passed through unchanged with the SYMMETRIC material type.
     */
    @Override public KeyParams createParams(final CryptoKey cryptoKey) throws GeneralSecurityException {
			final XAesKey xAesKey = (XAesKey)cryptoKey;
			final ParamsSerializer keyManager = XAesGcmSerialization.PARAMETERS_SERIALIZER;
			final ProtoBuilder keyProto = com.google.android.gms.internal.ads.fd.H();
			final byte[] b = ((ByteArrayValue)xAesKey.keyValue.value).toByteArray();
			final zzian keyValue = zzian.G(b, 0, b.length);
      // Each call on a builder's instance is preceded by copyOnWrite, the protobuf-lite step that
      // makes the instance safe to change. Skipping it could alter a message that was already
      // built.
      keyProto.copyOnWrite();
      ((com.google.android.gms.internal.ads.fd)keyProto.instance).J(keyValue);
			final ProtoBuilder variantProto = com.google.android.gms.internal.ads.hd.E();
			final XAesParams params = xAesKey.parameters;
			final int saltSize = params.saltSizeBytes;
      variantProto.copyOnWrite();
      ((com.google.android.gms.internal.ads.hd)variantProto.instance).G(saltSize);
			final com.google.android.gms.internal.ads.hd paramsProto = (com.google.android.gms.internal.ads.hd)variantProto.build();
      keyProto.copyOnWrite();
      ((com.google.android.gms.internal.ads.fd)keyProto.instance).I(paramsProto);
			final zzian serializedKey = ((com.google.android.gms.internal.ads.fd)keyProto.build()).e();
			final XAesVariant variant = params.variant;
			zzhqy outputPrefixType;
      if (variant == XAesVariant.TINK) {
      outputPrefixType = zzhqy.TINK;
      } else {
      if (variant == XAesVariant.NO_PREFIX) {
      outputPrefixType = zzhqy.RAW;
            } else {
      throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.name));
            }
      }
      final Integer idRequirement = xAesKey.idRequirement;
			final String typeUrl = "type.googleapis.com/google.crypto.tink.XAesGcmKey";
			final KeyParams keyParams = KeyParams.create(typeUrl, serializedKey, zzhqb.SYMMETRIC, outputPrefixType, idRequirement);
      return keyParams;
   }
    /**
     * Turns AES-CTR-HMAC AEAD parameters into a key template carrying the AesCtrHmacAeadKey type
     * URL. An rb message with the IV size is nested into a qb message along with the AES key size.
     * A jc message holds the HMAC parameters and the HMAC key size. Both go into an ob message,
     * whose encoding becomes the template value.
     */
    @Override public ProviderFactory12 createProvider(final Reader reader) throws GeneralSecurityException {
    final AesCtrHmacParams aeadParams = (AesCtrHmacParams)reader;
      final ParamsSerializer keyManager = AesCtrHmacSerialization.PARAMETERS_SERIALIZER;
      final KeyDataBuilder keyProto = com.google.android.gms.internal.ads.mc.H();
      keyProto.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
			final ProtoBuilder aesKey = com.google.android.gms.internal.ads.ob.G();
			final ProtoBuilder hmacKey = com.google.android.gms.internal.ads.qb.F();
			final ProtoBuilder params = com.google.android.gms.internal.ads.rb.E();
      final int ivSize = aeadParams.ivSizeBytes;
      params.copyOnWrite();
      ((com.google.android.gms.internal.ads.rb)params.instance).G(ivSize);
			final com.google.android.gms.internal.ads.rb hmacParams = (com.google.android.gms.internal.ads.rb)params.build();
      hmacKey.copyOnWrite();
      ((com.google.android.gms.internal.ads.qb)hmacKey.instance).H(hmacParams);
      final int byteSize = aeadParams.aesKeySizeBytes;
      hmacKey.copyOnWrite();
      ((com.google.android.gms.internal.ads.qb)hmacKey.instance).I(byteSize);
			final com.google.android.gms.internal.ads.qb hmacKey2 = (com.google.android.gms.internal.ads.qb)hmacKey.build();
      aesKey.copyOnWrite();
      ((com.google.android.gms.internal.ads.ob)aesKey.instance).H(hmacKey2);
			// Each inner message is built before it is set into its parent, so the outer encoding
			// includes every field set above it.
			final ProtoBuilder aesCtrParams = com.google.android.gms.internal.ads.jc.H();
      final com.google.android.gms.internal.ads.kc macParams = AesCtrHmacSerialization.hmacParams(aeadParams);
      aesCtrParams.copyOnWrite();
      ((com.google.android.gms.internal.ads.jc)aesCtrParams.instance).J(macParams);
      final int byteSize2 = aeadParams.hmacKeySizeBytes;
      aesCtrParams.copyOnWrite();
      ((com.google.android.gms.internal.ads.jc)aesCtrParams.instance).K(byteSize2);
			final com.google.android.gms.internal.ads.jc hmacKeyFormat = (com.google.android.gms.internal.ads.jc)aesCtrParams.build();
      aesKey.copyOnWrite();
      ((com.google.android.gms.internal.ads.ob)aesKey.instance).I(hmacKeyFormat);
			final com.google.android.gms.internal.ads.ob aesKeyProto = (com.google.android.gms.internal.ads.ob)aesKey.build();
      keyProto.setValue(aesKeyProto.e());
      keyProto.setKeyMaterialType(AesCtrHmacSerialization.toOutputPrefixType(aeadParams.variant));
			final com.google.android.gms.internal.ads.mc keyProto2 = (com.google.android.gms.internal.ads.mc)keyProto.build();
    return ProviderFactory12.create(keyProto2);
 }

    /**
     * Kind 6 returns a fixed sampler description. Every other kind falls back to Object.toString,
     * which gives the class name and hash code.
     */
    @Override
    public String toString() {
    	switch (kind) {
    	case 6:
    		return "AllSampler { sample=true }";
    	default:
    		return super.toString();
    	}
    }

    }

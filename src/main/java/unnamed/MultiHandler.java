/*
 * Collects unrelated helpers in one class. Instances carry a kind that picks behaviour in
 * getProvider and toString, and they also serve as small callbacks, byte accessors and file-cache
 * stubs. Static methods cover AES/CBC string encryption, a seek table parser, two Compose
 * functions, Kotlin reflection type-parameter helpers, name joining, cue style merging,
 * serialization errors, and mapping of search and push analytics data. encryptAes and decryptAes
 * share one lazily built Cipher and hold cipherLock across each init and doFinal, because a Cipher
 * keeps per-operation state.
 */
package unnamed;

import android.util.Base64;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.datadog.android.Datadog;
import com.google.android.gms.internal.ads.zzazo;
import com.peltador.android.internal.pushmessaging.analytics.api.PushDeliveryEvent;
import com.peltador.cooking.features.timer.notification.TimerNotificationActionReceiver;
import com.peltador.cooking.search.landing.model.SearchLandingCardResponse;
import com.peltador.cooking.search.landing.model.SearchLandingSectionResponse;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.sequences.Sequence;

import kotlinx.serialization.SerializationException;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.TakeWhileSequence;

public final class MultiHandler implements ProviderSource, ObjectCallback, FileResolver, NotNullChecker, ByteAccessor, DuplicableSource, ThrowingConsumer {
    /**
     * Read only by getProvider and toString; every other instance method behaves the same for all
     * kinds.
     */
    public final int kind;

    /**
     * kind 0: toString gives "NoDeclaredBrand" and getProvider falls to its default branch.
     */
    public static final MultiHandler noDeclaredBrand = new MultiHandler(0);
    /**
     * Held by encryptAes and decryptAes across init, doFinal and getIV so that operations on the
     * shared cipher never interleave.
     */
    public static final Object cipherLock = new Object();
    public static final Object cipherInitLock = new Object();
    public static final MultiHandler brandThree = new MultiHandler(3);
    public static final MultiHandler brandFour = new MultiHandler(4);
    public static final MultiHandler brandFive = new MultiHandler(5);
    public static final MultiHandler brandSix = new MultiHandler(6);
    public static final MultiHandler brandTwo = new MultiHandler(2);
    public static final MultiHandler brandTwentyNine = new MultiHandler(29);
    /**
     * Created by the first getCipher call and reused after that; only getCipher touches this
     * field, and it does so under cipherInitLock.
     */
    public static Cipher cipher;

    public MultiHandler(int i) {
        this.kind = i;
    }

    /**
     * z is ignored; every instance from this constructor, including those returned by duplicate,
     * has kind 26, which getProvider handles in its default branch.
     */
    public MultiHandler(boolean z) {
        this.kind = 26;
    }

    @Override
    public Object getProvider() {
        // Kinds 2 to 5 each return a different value from the measurement classes, and every other
        // kind, including 0, 6, 26 and 29, uses the default branch. Each branch first reads
        // MeasurementFlags.registeredFlags, which forces that class to be initialized before the
        // value is fetched.
        switch (this.kind) {
            case 2: {
                List flags = MeasurementFlags.registeredFlags;
                return com.google.android.gms.internal.measurement.q0.c.a().n();
            }
            case 3: {
                List flags = MeasurementFlags.registeredFlags;
                return com.google.android.gms.internal.measurement.q0.c.a().q();
            }
            case 4: {
                List flags = MeasurementFlags.registeredFlags;
                return com.google.android.gms.internal.measurement.s0.c.a().c();
            }
            case 5: {
                List flags = MeasurementFlags.registeredFlags;
                return com.google.android.gms.internal.measurement.d1.c.a().c();
            }
            default: {
                List flags = MeasurementFlags.registeredFlags;
                return com.google.android.gms.internal.measurement.d1.c.a().b();
            }
        }
    }

    /**
     * No file is resolved for any key, and writeTo stores nothing, so lookups through this
     * instance always miss.
     */
    @Override
    public File resolveFile(FileCacheKey cacheKey) {
        return null;
    }

    @Override
    public void writeTo(FileCacheKey cacheKey, SessionKey sessionKey) {
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "NoDeclaredBrand";
            default:
                return super.toString();
        }
    }

    @Override
    public DuplicableSource duplicate() {
        return new MultiHandler(false);
    }

    @Override
    public void call(Object obj) {
        ((CallbackTarget) obj).onCallback();
    }

    @Override
    public void checkNotNull(Object obj) {
        obj.getClass();
    }

    @Override
    public void flushBuffer(BufferOwner bufferOwner) {
        bufferOwner.flush();
    }

    @Override
    public byte byteAt(ImmutableBytes immutableBytes, int i) {
        return immutableBytes.getByte(i);
    }

    @Override
    public void reset(BufferOwner bufferOwner) {
    }

    @Override
    public ImmutableBytes copyRange(ImmutableBytes immutableBytes, int i, int i2) {
        // i is the start and i2 the exclusive end, and both must lie within data; i equal to i2
        // yields an empty ImmutableBytes. For example, i = 2 and i2 = 5 on an 8-byte array copy
        // indexes 2, 3 and 4.
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException();
        }
        byte[] bytes = immutableBytes.data;
        int length = bytes.length;
        if (i2 > length || i > i2 || i2 > length) {
            throw new IndexOutOfBoundsException();
        }
        int i3 = i2 - i;
        byte[] copy = new byte[0];
        if (i3 != 0) {
            copy = new byte[i3];
            System.arraycopy(bytes, i, copy, 0, i3);
        }
        return new ImmutableBytes(copy);
    }

    public static final Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher2;
        synchronized (cipherInitLock) {
            // Cipher.getInstance runs only once; concurrent first callers wait on the lock and all
            // get the same instance, which callers must then use under cipherLock.
            if (cipher == null) {
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            }
            cipher2 = cipher;
        }
        return cipher2;
    }

    public static SeekTable parseEntryPairs(ParsableByteArray data) {
        // Skips one byte before the 24-bit block length; end records where the block stops so the
        // reader can be moved there at the end.
        data.skipBytes(1);
        int length = data.readUnsignedInt24();
        long end = data.position + length;
        // each seek point takes 18 bytes
        int count = length / 18;
        long[] sampleNumbers = new long[count];
        long[] offsets = new long[count];
        // Each point reads an 8-byte sample number, an 8-byte offset and 2 skipped bytes. A sample
        // number of -1 ends the table early: with length 54 and -1 as the second sample number,
        // both arrays are cut to one entry.
        for (int i2 = 0; i2 < count; i2++) {
            long sampleNumber = data.readLong();
            if (sampleNumber == -1) {
                sampleNumbers = Arrays.copyOf(sampleNumbers, i2);
                offsets = Arrays.copyOf(offsets, i2);
                break;
            }
            sampleNumbers[i2] = sampleNumber;
            offsets[i2] = data.readLong();
            data.skipBytes(2);
        }
        // Moves the reader to end whatever was consumed, both after an early stop and over
        // leftover bytes when length is not a multiple of 18.
        data.skipBytes((int) (end - data.position));
        return new SeekTable(sampleNumbers, offsets);
    }

    /**
     * Shows item as an ActionSheet with optional title and text slots; onClick becomes the sheet's
     * first argument, and onLongClick is handed to the DialogButtonLambda together with item.
     */
    public static final void showTwoLineItem(DialogItem item, Function0 onClick, Function0 onLongClick, androidx.compose.runtime.a aVar, int i) {
        ComposableLambdaImpl titleSlot;
        ComposableLambdaImpl textSlot;
        onClick.getClass();
        onLongClick.getClass();
        GapComposer composer = aVar.h(2140724205);
        // Bits for item (4 or 2), onClick (32 or 16) and onLongClick (256 or 128) follow what
        // composer.I or composer.w returned for each argument, combined with the caller's i.
        int changed = (composer.I(item) ? 4 : 2) | i | (composer.w(onClick) ? 32 : 16) | (composer.w(onLongClick) ? 256 : 128);
        // When composer.o rejects the bits, composer.C() runs in place of the body, and a
        // DialogRestartLambda with the same four arguments is still stored in the scope's d field.
        if (!composer.o(changed & 1, (changed & 147) != 146)) {
            composer.C();
            androidx.compose.runtime.g updateScope = composer.V();
            if (updateScope != null) {
                updateScope.d = new DialogRestartLambda(item, onClick, onLongClick, i);
                return;
            }
            return;
        }
        String str = item.title;
        // A null title or text passes a null slot to ActionSheet; each branch still makes its own
        // J call with a distinct key, followed by T(false).
        if (str == null) {
            composer.J(-1654412215);
            composer.T(false);
            titleSlot = null;
        } else {
            composer.J(-1654412214);
            titleSlot = ComposableLambdas.rememberLambda(-45654362, new ComposeSlotLambda(2, str), composer);
            composer.T(false);
        }
        String str2 = item.text;
        if (str2 == null) {
            composer.J(-1654307063);
            composer.T(false);
            textSlot = null;
        } else {
            composer.J(-1654307062);
            textSlot = ComposableLambdas.rememberLambda(-424141254, new TextSlotLambda(3, str2), composer);
            composer.T(false);
        }
        // A new BlockInvoker for onClick is made and stored with composer.p only when the onClick
        // bits equal 32, as set when w(onClick) returned true, or when composer.v() returns the
        // a_2.a value. Otherwise the value from composer.v() is reused.
        boolean clickChanged = (changed & 112) == 32;
        Object remembered = composer.v();
        if (clickChanged || remembered == androidx.compose.runtime.a.a_2.a) {
            BlockInvoker blockInvoker = new BlockInvoker(0, onClick);
            composer.p(blockInvoker);
            remembered = blockInvoker;
        }
        ActionSheetComposable.ActionSheet((Function0) remembered, ComposableLambdas.rememberLambda(-504417627, new DialogButtonLambda(0, onLongClick, item), composer), null, titleSlot, textSlot, null, 0L, 0L, 0L, 0L, null, composer, 48);
        androidx.compose.runtime.g updateScope2 = composer.V();
        if (updateScope2 != null) {
            updateScope2.d = new DialogRestartLambda(item, onClick, onLongClick, i);
        }
    }

    /**
     * Wraps content in MaterialThemeWrapper.Theme with colors, typography and shapes taken from a
     * ThemeOverrides, falling back to defaults for any part it returns as null; z chooses the dark
     * or light variant.
     */
    public static final void provideThemedContent(boolean z, ThemeOverrides colorSchemeProvider, ComposableLambdaImpl content, androidx.compose.runtime.a aVar, int i, int i2) {
        GapComposer composer = aVar.h(-1987751429);
        int forced = i | 2;
        int providerChanged;
        ThemeOverrides overrides;
        // When bit 2 of i2 is set, the passed overrides is not checked with composer.I and is
        // replaced by a DefaultThemeOverrides below.
        if ((i2 & 2) == 0) {
            overrides = colorSchemeProvider;
            if (composer.I(colorSchemeProvider)) {
                providerChanged = 32;
            } else {
                providerChanged = 16;
            }
        } else {
            overrides = colorSchemeProvider;
            providerChanged = 16;
        }
        int changed = forced | providerChanged;
        if (composer.o(changed & 1, (changed & 147) != 146)) {
            composer.u0();
            // Unless bit 1 of i is set and composer.b0() is false, z is replaced by
            // DarkTheme.isSystemInDarkTheme, so the passed value survives only on that skipped
            // path.
            if ((i & 1) != 0 && !composer.b0()) {
                composer.C();
            } else {
                z = DarkTheme.isSystemInDarkTheme(composer);
                if ((i2 & 2) != 0) {
                    overrides = new DefaultThemeOverrides();
                }
            }
            composer.U();
            ThemeColors colors;
            if (z) {
                composer.J(1906500532);
                colors = overrides.darkColors(composer);
                // A null result from the overrides falls back to ColorSchemeFactory colors built
                // with the arguments shown; the typography and shape branches fall back to
                // LocalTypography and LocalShapes instead.
                if (colors == null) {
                    colors = ColorSchemeFactory.darkColors(0L, 0L, 0L, 0L, 4095);
                }
                composer.T(false);
            } else {
                composer.J(1906573010);
                colors = overrides.lightColors(composer);
                if (colors == null) {
                    colors = ColorSchemeFactory.lightColors(0L, 0L, 0L, 0L, 4095);
                }
                composer.T(false);
            }
            ThemeTypography typography;
            if (z) {
                composer.J(1906681572);
                typography = overrides.darkTypography(composer);
                if (typography == null) {
                    composer.J(1031338949);
                    typography = (ThemeTypography) composer.K(TypographyLocals.LocalTypography);
                } else {
                    composer.J(1031337182);
                }
                composer.T(false);
                composer.T(false);
            } else {
                composer.J(1906769891);
                typography = overrides.lightTypography(composer);
                if (typography == null) {
                    composer.J(1031341829);
                    typography = (ThemeTypography) composer.K(TypographyLocals.LocalTypography);
                } else {
                    composer.J(1031340031);
                }
                composer.T(false);
                composer.T(false);
            }
            ThemeShapes shapes = overrides.shapes(composer);
            if (shapes == null) {
                composer.J(1031346977);
                shapes = (ThemeShapes) composer.K(ShapeLocals.LocalShapes);
            } else {
                composer.J(1031345458);
            }
            composer.T(false);
            MaterialThemeWrapper.Theme(colors, typography, shapes, content, composer, 3072, 0);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g updateScope = composer.V();
        if (updateScope != null) {
            // Captures z and overrides after any replacement above, not the caller's originals.
            updateScope.d = new ThemedContentRestartLambda(z, overrides, content, i, i2);
        }
    }

    /**
     * Returns declared unchanged for a classifier that is neither inner nor contained in a
     * kotlin.reflect descriptors.a declaration. Otherwise it builds a list from declared plus
     * wrappers around the type parameters of enclosing callables and of the nearest enclosing
     * class.
     */
    public static final List getAllTypeParameters(ClassifierWithTypeParams classifier) {
        List<TypeParam> declared = classifier.getDeclaredTypeParameters();
        declared.getClass();
        if (!classifier.isInner() && !(classifier.getContainingDeclaration() instanceof kotlin.reflect.jvm.internal.impl.descriptors.a)) {
            return declared;
        }
        // Inner and local classifiers also capture the type parameters of their containers.
        int descriptorUtilsState = DescriptorUtilsKt.a_4;
        ContainingDeclarationFunction parentFunction = ContainingDeclarationFunction.INSTANCE;
        // parents walks containing declarations through ContainingDeclarationFunction, starting
        // from classifier. fromFunctions takes callable parents while CallablePredicate holds,
        // keeps those NotConstructorPredicate accepts, and maps them with
        // CallableTypeParametersMapper.
        Sequence parents = kotlin.sequences.a.g(SequenceBuilders.generate(classifier, parentFunction), 1);
        CallablePredicate isCallable = CallablePredicate.INSTANCE;
        parents.getClass();
        TakeWhileSequence callableParents = new TakeWhileSequence<>(parents, isCallable);
        NotConstructorPredicate notConstructor = NotConstructorPredicate.INSTANCE;
        List fromFunctions = kotlin.sequences.a.q(kotlin.sequences.a.k(new FilteringSequence<>(callableParents, true, notConstructor), CallableTypeParametersMapper.INSTANCE));
        // A second walk over the same chain stops at the first ClassDescriptorNode; fromClass is
        // its type constructor's parameters, or empty when there is no such class or constructor.
        Iterator iterator = kotlin.sequences.a.g(SequenceBuilders.generate(classifier, parentFunction), 1).iterator();
        List fromClass;
        Object parent;
        do {
            boolean hasNext = iterator.hasNext();
            fromClass = null;
            if (!hasNext) {
                parent = null;
                break;
            }
            parent = iterator.next();
        } while (!(parent instanceof ClassDescriptorNode));
        ClassifierNode containingClass = (ClassDescriptorNode) parent;
        if (containingClass != null) {
            TypeConstructorNode typeConstructor = containingClass.getTypeConstructor();
            if (typeConstructor != null) {
                fromClass = typeConstructor.getParameters();
            }
        }
        if (fromClass == null) {
            fromClass = EmptyList.INSTANCE;
        }
        // With nothing captured, the declared list is fetched again and returned as is.
        if (fromFunctions.isEmpty() && fromClass.isEmpty()) {
            List<TypeParam> declaredAgain = classifier.getDeclaredTypeParameters();
            declaredAgain.getClass();
            return declaredAgain;
        }
        ArrayList captured = CollectionsKt.b0(fromFunctions, fromClass);
        ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(captured, 10));
        // Every wrapper gets the same declared.size(): if declared holds two parameters, each
        // captured parameter is wrapped with 2, whatever its position among the captured ones.
        for (TypeParam typeParam : (ArrayList<TypeParam>) captured) {
            typeParam.getClass();
            int size = declared.size();
            arrayList.add(new CapturedTypeParam(typeParam, classifier, size));
        }
        return CollectionsKt.b0(declared, arrayList);
    }

    /**
     * Splits type's arguments into one InnerTypeChain per nesting level, where i counts the
     * arguments already used by inner levels; a null or error classifier gives null. For
     * Outer<A>.Inner<B, C> with arguments [B, C, A], Inner takes [B, C] and recurses with offset
     * 2, and Outer's size of 3 matches the argument count, so it takes [A].
     */
    public static final InnerTypeChain createOuterArgumentsType(ParameterizedType type, ClassifierWithTypeParams classifier, int i) {
        ClassifierWithTypeParams outerClassifier = null;
        if (classifier != null && !ErrorTypeChecks.isError(classifier)) {
            int size = classifier.getDeclaredTypeParameters().size() + i;
            if (!classifier.isInner()) {
                // A non-inner level takes all remaining arguments; when the count does not match,
                // LocalityChecks.checkLocal is run on the classifier.
                if (size != type.getArguments().size()) {
                    LocalityChecks.checkLocal(classifier);
                }
                return new InnerTypeChain(classifier, type.getArguments().subList(i, type.getArguments().size()), null);
            }
            List<TypeArgumentProjection> subList = type.getArguments().subList(i, size);
            DeclarationNode container = classifier.getContainingDeclaration();
            if (container instanceof ClassifierWithTypeParams) {
                outerClassifier = (ClassifierWithTypeParams) container;
            }
            return new InnerTypeChain(classifier, subList, createOuterArgumentsType(type, outerClassifier, size));
        }
        return null;
    }

    /**
     * Each element is passed with the running result and "." to TripleConcat.concat, whose result
     * becomes the new prefix; with no elements, str is returned as given.
     */
    public static final String joinPath(String str, String... strArr) {
        str.getClass();
        for (String str2 : strArr) {
            str = TripleConcat.concat(str, ".", str2);
        }
        return str;
    }

    public static void recordTrace(TraceEvent event) {
        // The core from Datadog.a(null) is cast to TraceSdkCore, which throws ClassCastException
        // for any other core type; the event's data is handed to it in a submitted
        // com.datadog.android.trace.internal.e.
        TraceSdkCore sdkCore = (TraceSdkCore) Datadog.a(null);
        TraceData traceData = event.data;
        sdkCore.submit(new com.datadog.android.trace.internal.e(sdkCore, traceData));
    }

    public static final String qualifyName(String str, String str2) {
        str.getClass();
        str2.getClass();
        return str + "." + str2;
    }

    public static void setScreenTracker(TimerNotificationActionReceiver timerNotificationActionReceiver, ScreenTracker screenTracker) {
        timerNotificationActionReceiver.screenTracker = screenTracker;
    }

    public static void setTimerController(TimerNotificationActionReceiver timerNotificationActionReceiver, TimerController timerController) {
        timerNotificationActionReceiver.timerController = timerController;
    }

    /**
     * Merges the styles named by strArr from map. With a style, each named entry is chained into
     * it and style is returned, also for null or empty strArr. Without one, a null or empty strArr
     * gives null, a single id returns the map entry itself, and two or more ids are chained into a
     * new CueStyle.
     */
    public static CueStyle combineEntries(CueStyle style, String[] strArr, Map map) {
        if (style != null) {
            if (strArr != null && strArr.length == 1) {
                style.chain((CueStyle) map.get(strArr[0]));
            } else if (strArr == null || strArr.length <= 1) {
            } else {
                for (String str : strArr) {
                    style.chain((CueStyle) map.get(str));
                }
            }
            return style;
        }
        if (strArr == null) {
            return null;
        }
        CueStyle combined = null;
        if (strArr.length == 1) {
            return (CueStyle) map.get(strArr[0]);
        }
        if (strArr.length > 1) {
            combined = new CueStyle();
            for (String str2 : strArr) {
                combined.chain((CueStyle) map.get(str2));
            }
        }
        return combined;
    }

    public static final String getOperationRootName(Operation operation) {
        operation.getClass();
        if (operation instanceof GraphQLQuery) {
            return "QUERY_ROOT";
        }
        if (operation instanceof MutationOperation) {
            return "MUTATION_ROOT";
        }
        // Any other operation type goes to Checks.failWithMessage with its Kotlin class; null is
        // returned only if that call returns.
        Checks.failWithMessage(KotlinReflection.instance.getKotlinClass(operation.getClass()), "Unknown operation type: ");
        return null;
    }

    public static final void throwSubclassNotFound(KClassRef kClassRef, String str) {
        String message;
        kClassRef.getClass();
        String scope = "in the polymorphic scope of '" + kClassRef.getSimpleName() + "'";
        // A null str gives the message about a missing class discriminator; otherwise the message
        // names the missing subclass and how to register it. Both paths throw.
        if (str == null) {
            message = SuffixConcat.concat('.', "Class discriminator was missing and no default serializers were registered ", scope);
        } else {
            StringBuilder builder = ErrorHelpers.concat5("Serializer for subclass '", str, "' is not found ", scope, ".\nCheck if class with serial name '");
            BuilderAppends.appendAll(builder, str, "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '", str, "' has to be '@Serializable', and the base class '");
            message = builder.append(kClassRef.getSimpleName()).append("' has to be sealed and '@Serializable'.").toString();
        }
        throw new SerializationException(message);
    }

    public static final SearchLandingSection toSearchLandingSection(SearchLandingSectionResponse searchLandingSectionResponse) {
        Iterable content = searchLandingSectionResponse.getContent();
        ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(content, 10));
        for (SearchLandingCardResponse searchLandingCardResponse : (Iterable<SearchLandingCardResponse>) content) {
            arrayList.add(new SearchLandingCard(searchLandingCardResponse.getTitle(), searchLandingCardResponse.getImage(), searchLandingCardResponse.getUrl(), searchLandingCardResponse.getUri()));
        }
        // A section whose content maps to no cards is returned as null rather than as an empty
        // section.
        if (arrayList.isEmpty()) {
            return null;
        }
        return new SearchLandingSection(searchLandingSectionResponse.getTitle(), arrayList);
    }

    public static final Map toAnalyticsMap(PushDeliveryEvent pushDeliveryEvent) {
        // Each of the 13 event fields is paired with its snake_case key, with the value passed as
        // is.
        return kotlin.collections.b.e(new Pair("client_timestamp", pushDeliveryEvent.clientTimestamp), new Pair("source_app", pushDeliveryEvent.sourceApp), new Pair("event_subtype", pushDeliveryEvent.eventSubtype), new Pair("event_id", pushDeliveryEvent.eventId), new Pair("library", pushDeliveryEvent.library), new Pair("how", pushDeliveryEvent.how), new Pair("device_type", pushDeliveryEvent.deviceType), new Pair("push_token", pushDeliveryEvent.pushToken), new Pair("agent_id", pushDeliveryEvent.agentId), new Pair("last_session_id", pushDeliveryEvent.lastSessionId), new Pair("send_id", pushDeliveryEvent.sendId), new Pair("campaign_id", pushDeliveryEvent.campaignId), new Pair("event_tz_id", pushDeliveryEvent.eventTzId));
    }

    /**
     * Encrypts with a random IV and returns Base64 of the IV plus the ciphertext; any crypto
     * failure is rethrown as zzazo.
     */
    public static String encryptAes(byte[] key, byte[] plaintext) throws zzazo {
        int length = key.length;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            byte[] encrypted;
            byte[] iv;
            synchronized (cipherLock) {
                // Mode 1 is Cipher.ENCRYPT_MODE; with no IV given and a null SecureRandom, the
                // provider picks the IV, so getIV must be read under the same lock before another
                // call reinitializes the cipher.
                getCipher().init(1, secretKeySpec, (SecureRandom) null);
                encrypted = getCipher().doFinal(plaintext);
                iv = getCipher().getIV();
            }
            // output is the IV followed by the ciphertext
            int length2 = encrypted.length + iv.length;
            ByteBuffer buffer = ByteBuffer.allocate(length2);
            buffer.put(iv).put(encrypted);
            ((Buffer) buffer).flip();
            byte[] result = new byte[length2];
            buffer.get(result);
            // Flag 2 is Base64.NO_WRAP, so the string has no line breaks; decryptAes decodes with
            // the same flag.
            return Base64.encodeToString(result, 2);
        } catch (NoSuchAlgorithmException e) {
            throw new zzazo(e);
        } catch (InvalidKeyException e2) {
            throw new zzazo(e2);
        } catch (IllegalBlockSizeException e3) {
            throw new zzazo(e3);
        } catch (NoSuchPaddingException e4) {
            throw new zzazo(e4);
        } catch (BadPaddingException e5) {
            throw new zzazo(e5);
        }
    }

    public static byte[] decryptAes(String str, byte[] key) throws zzazo {
        int length = key.length;
        try {
            byte[] decoded = Base64.decode(str, 2);
            // An empty decode of a non-empty string counts as bad input and ends up as zzazo
            // through the IllegalArgumentException handler.
            if (decoded.length == 0 && str.length() > 0) {
                throw new IllegalArgumentException("Unable to decode ".concat(str));
            }
            int length2 = decoded.length;
            // At least 17 bytes are needed, the 16-byte IV plus some ciphertext, so 16 or fewer
            // throws zzazo.
            if (length2 <= 16) {
                throw new zzazo();
            }
            ByteBuffer buffer = ByteBuffer.allocate(length2);
            buffer.put(decoded);
            ((Buffer) buffer).flip();
            // the first 16 bytes are the IV
            byte[] iv = new byte[16];
            // For 48 decoded bytes, the IV gets bytes 0 to 15 and the ciphertext the remaining 32.
            byte[] ciphertext = new byte[length2 - 16];
            buffer.get(iv);
            buffer.get(ciphertext);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            synchronized (cipherLock) {
                // Mode 2 is Cipher.DECRYPT_MODE; a wrong key or corrupted data usually surfaces as
                // BadPaddingException, which is rethrown as zzazo.
                getCipher().init(2, secretKeySpec, new IvParameterSpec(iv));
                ciphertext = getCipher().doFinal(ciphertext);
            }
            return ciphertext;
        } catch (NoSuchAlgorithmException e) {
            throw new zzazo(e);
        } catch (InvalidKeyException e2) {
            throw new zzazo(e2);
        } catch (IllegalBlockSizeException e3) {
            throw new zzazo(e3);
        } catch (NoSuchPaddingException e4) {
            throw new zzazo(e4);
        } catch (BadPaddingException e5) {
            throw new zzazo(e5);
        } catch (InvalidAlgorithmParameterException e6) {
            throw new zzazo(e6);
        } catch (IllegalArgumentException e7) {
            throw new zzazo(e7);
        }
    }
}

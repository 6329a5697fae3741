/*
 * Gathers unrelated static helpers with five abstract instance hooks for enabled state, all-caps
 * state, input filters and transformation methods. The helpers work out audio frame sizes from
 * header words and walk container chunks, build simple types for Kotlin descriptors, emit Compose
 * screens for bug reporting, a parameter row and an ingredients section, and turn Gson objects
 * into small records. They also build request cache keys, map credential error type strings to
 * exceptions and resolve theme interpolators. Most methods stand alone. The links between them are
 * these: parseMpegFrameSize reads the static rate tables, resolveThemeInterpolator uses
 * isFunctionCall and parseEasingPoint, createTypeExpansion hands its chosen scope to
 * createTypeWithScope, and BugReportContent calls ErrorDialog while its dialog message is
 * non-null.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Path;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;

import androidx.compose.runtime.GapComposer;
import androidx.credentials.exceptions.CreateCredentialCustomException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException;
import androidx.credentials.internal.FrameworkClassParsingException;

import com.google.android.gms.internal.ads.zzat;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peltador.android.bugreporting.BugReportingScreenContent;
import com.peltador.android.bugreporting.data.BugReportingViewModel;
import com.peltador.android.eventtracker.devsettings.logviewer.ui.json.JsonKind;
import com.peltador.cooking.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;

/**
 * Only the five abstract hooks below need a subclass instance; every other member is static and is
 * called through the class.
 */
public abstract class SharedComposeUtils {
    
    /**
     * Platform attribute ids in a fixed order. When an array like this is passed to
     * obtainStyledAttributes, each value comes back at the position of its id here, so reordering
     * entries shifts those indices.
     */
    public static final int[] vectorDrawableAttrs = {
            android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight
    };
    
    /**
     * Same ordering rule as vectorDrawableAttrs; name sits at index 0 here and in the path,
     * clip-path and animated-vector arrays as well.
     */
    public static final int[] groupAttrs = {
            android.R.attr.name,
            android.R.attr.pivotX,
            android.R.attr.pivotY,
            android.R.attr.scaleX,
            android.R.attr.scaleY,
            android.R.attr.rotation,
            android.R.attr.translateX,
            android.R.attr.translateY
    };
    
    public static final int[] pathAttrs = {
            android.R.attr.name,
            android.R.attr.fillColor,
            android.R.attr.pathData,
            android.R.attr.strokeColor,
            android.R.attr.strokeWidth,
            android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha,
            android.R.attr.fillType
    };
    
    public static final int[] clipPathAttrs = {
            android.R.attr.name,
            android.R.attr.pathData,
            android.R.attr.fillType
    };
    
    public static final int[] drawableAttrs = {
            android.R.attr.drawable
    };
    
    public static final int[] animatedVectorAttrs = {
            android.R.attr.name,
            android.R.attr.animation
    };
    
    /**
     * Both fields are assigned once in the static block below, each pairing a fixed int key with a
     * new lambda object and false.
     */
    public static final androidx.compose.runtime.internal.a contentLambdaA;
    public static final androidx.compose.runtime.internal.a contentLambdaB;

    static {
        // Runs once at class initialisation, so contentLambdaA and contentLambdaB keep the same
        // instances for as long as the class stays loaded.
        ComposeContentLambda2 composeLambdaObj = new ComposeContentLambda2(28);
        contentLambdaA = new androidx.compose.runtime.internal.a(-944106772, composeLambdaObj, false);
        ComposableContent2 composableFn = new ComposableContent2(4);
        contentLambdaB = new androidx.compose.runtime.internal.a(-577049048, composableFn, false);
    }
    public static final com.datadog.trace.bootstrap.config.provider.b configProvider = new com.datadog.trace.bootstrap.config.provider.b();
    
    public static final LazyHolder lazyValue = new LazyHolder(3, new JsonLogger(4));
    public static AdbVectorIcon adbVectorIcon;

    /**
     * Abstract hooks that a concrete subclass supplies; no static method in this class calls them.
     */
    public abstract void setEnabledState(boolean enabled);

    public abstract TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod);

    public abstract InputFilter[] getFilters(InputFilter[] filters);

    public abstract boolean isEnabled();

    public abstract void setAllCapsState(boolean allCaps);

    /**
     * Matches only the exact form name, an opening parenthesis, anything, then a closing
     * parenthesis, with no trimming. isFunctionCall("path(M0 0)", "path") is true, while "
     * path(x)" with a leading space or a bare "path" is false.
     */
    public static boolean isFunctionCall(String str, String name) {
        return str.startsWith(name.concat("(")) && str.endsWith(")");
    }

    public static final String[] mp3Mimetypes = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    /**
     * Indexed by the two-bit field at bits 10-11 of the header; value 3 is rejected before the
     * lookup, so only indices 0..2 are read.
     */
    public static final int[] mp3SampleRates = {44100, 48000, 32000};
    /**
     * Each bitrate table has 14 entries; parseMpegFrameSize indexes them with bitrateIndex - 1
     * after rejecting 0 and 15, so only positions 0..13 are read.
     */
    public static final int[] mp3BitratesMpeg1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    public static final int[] mp3BitratesMpeg2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    public static final int[] mp3BitratesLayer2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    public static final int[] mp3BitratesLayer3 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    public static final int[] mp3BitratesLowSampleRate = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};

    /**
     * Returns the size in bytes of the MPEG audio frame with the given header, or -1 if the header is invalid.
     */
    public static int parseMpegFrameSize(int header) {
        // Receives a bitrate value from one of the tables below, which the formula at the end
        // scales by the coefficient and sample rate.
        int frameLength;
        // Returns -1 unless every bit set in the mask is also set in header, before any other
        // field is read.
        if ((header & -2097152) != -2097152) {
            return -1;
        }
        // Two-bit field at bits 19-20. Value 1 is rejected; 3 keeps the full sample rate and
        // selects the Mpeg1 or per-index tables; 2 halves the rate and 0 quarters it.
        int version = (header >>> 19) & 3;
        if (version == 1) {
            return -1;
        }
        // Two-bit field at bits 17-18. Value 0 is rejected; 3 uses the times-12-then-times-4
        // formula below; 2 and 1 use the coefficient formula.
        int index = (header >>> 17) & 3;
        if (index == 0) {
            return -1;
        }
        // Four-bit field at bits 12-15. Rejecting 0 and 15 keeps bitrateIndex - 1 inside 0..13,
        // the range of every 14-entry table.
        int bitrateIndex = (header >>> 12) & 15;
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return -1;
        }
        // Value 3 would index past the three-entry mp3SampleRates, so it returns -1.
        int index2 = (header >>> 10) & 3;
        if (index2 == 3) {
            return -1;
        }
        int sampleRate = mp3SampleRates[index2];
        int coefficient = 144;
        // Integer division: with index2 0, version 2 gives 44100 / 2 = 22050 and version 0 gives
        // 44100 / 4 = 11025.
        if (version == 2) {
            sampleRate /= 2;
        } else if (version == 0) {
            sampleRate /= 4;
        }
        // The padding bit adds one unit. That is one byte in the coefficient formula, but four in
        // the index 3 formula because it is added before the multiplication by 4.
        int padding = (header >>> 9) & 1;
        // Trace: version 3, index 3, bitrateIndex 1, index2 0 and padding 0 give 32000 * 12 /
        // 44100 = 8 by integer division, times 4 = 32. With padding 1 the result is (8 + 1) * 4 =
        // 36. Versions 2 and 0 read mp3BitratesMpeg2 instead.
        if (index == 3) {
            int index3 = bitrateIndex - 1;
            return (((version == 3 ? mp3BitratesMpeg1[index3] : mp3BitratesMpeg2[index3]) * 12) / sampleRate + padding) * 4;
        }
        // Only version 3 chooses between the two per-index tables; versions 2 and 0 share
        // mp3BitratesLowSampleRate whatever the index.
        if (version == 3) {
            if (index == 2) {
                frameLength = mp3BitratesLayer2[bitrateIndex - 1];
            } else {
                frameLength = mp3BitratesLayer3[bitrateIndex - 1];
            }
        } else {
            frameLength = mp3BitratesLowSampleRate[bitrateIndex - 1];
        }
        // The halved coefficient applies only to index 1 outside version 3; version 3 with index 1
        // or 2 keeps 144.
        if (version != 3 && index == 1) {
            coefficient = 72;
        }
        // Trace: version 3, index 1, bitrateIndex 9, index2 0 and padding 0 read
        // mp3BitratesLayer3[8] = 128000, so 144 * 128000 / 44100 = 417 by integer division. The
        // largest product on this path, 144 * 384000, still fits in an int.
        return padding + ((coefficient * frameLength) / sampleRate);
    }

    public static final FloatQuad defaultEasingPoints = new FloatQuad(0.16f, 0.1f, 0.08f, 0.1f);

    /**
     * Parses the control point at the given index and checks that it lies between 0 and 1.
     */
    public static float parseEasingPoint(int i2, String[] strArr) {
        // Text that is not a number makes Float.parseFloat throw NumberFormatException, which
        // reaches the caller unchanged. Surrounding spaces are accepted because parseFloat ignores
        // leading and trailing whitespace.
        float f2 = Float.parseFloat(strArr[i2]);
        // The range is inclusive, so exactly 0 and 1 pass while 1.01 or -0.1 throw
        // IllegalArgumentException with the value in the message.
        if (f2 < 0.0f || f2 > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + f2);
        }
        return f2;
    }

    /**
     * Builds the simple type for the type constructor of the given class descriptor.
     */
    public static final SimpleTypeRef expandTypeForDescriptor(final TypeAttributesRef newAttributes, final ClassDescriptorKind descriptor, final List arguments) {
        // Always asks for a non-nullable type, since nullable is fixed to false here.
        TypeConstructorRef constructor = descriptor.getTypeConstructor();
        return createTypeExpansion(newAttributes, constructor, arguments, false);
    }

    public static SimpleTypeRef createTypeExpansion(final TypeAttributesRef newAttributes, final TypeConstructorRef constructor, final List arguments, final boolean nullable) {
        // Shortcut: with no attributes, no arguments, not nullable and a declaration present, the
        // declaration's default type is returned as is and no member scope is computed.
        if (newAttributes.isEmpty() &&
                arguments.isEmpty() &&
                !nullable &&
                constructor.getDeclarationDescriptor() != null
        ) {
            ClassifierRef descriptor = constructor.getDeclarationDescriptor();
            SimpleTypeRef classifier = descriptor.getDefaultType();
            return classifier;
        }

        MemberScopeRef memberScope;
        // Branches are tested in order: type parameter, class, type alias, then intersection
        // constructor. A null declaration fails the first three instanceof tests and reaches the
        // intersection check; anything left throws IllegalStateException naming both the
        // classifier and the constructor.
        ClassifierRef classifier2 = constructor.getDeclarationDescriptor();
        if (classifier2 instanceof TypeParameterRef) {
            memberScope = ((TypeParameterRef) classifier2).getDefaultType().getMemberScope();
        } else if (classifier2 instanceof ClassDescriptorKind) {
            int descriptorFlag = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a_2;
            ModuleRef module = DescriptorUtilsRef.getModule(classifier2);
            kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.h(module);
            TypeRefinerRef refiner = TypeRefinerRef.DEFAULT;
            ClassDescriptorKind classifier3 = (ClassDescriptorKind) classifier2;
            // Without arguments, refinedUnsubstitutedScope with the DEFAULT refiner is tried
            // first, and unsubstitutedScope is used only when it returns null.
            if (arguments.isEmpty()) {
                MemberScopeRef unsubstitutedMemberScope = (classifier3 instanceof ClassDescriptorKind) ? classifier3.refinedUnsubstitutedScope(refiner) : null;
                memberScope = unsubstitutedMemberScope == null ? classifier3.unsubstitutedScope() : unsubstitutedMemberScope;
            } else {
                // With arguments, a substitution built from the constructor and the argument list
                // feeds refinedSubstitutedScope, and substitutedScope is the fallback when that
                // returns null.
                TypeSubstitutionRef substitution = SubstitutionFactory.INSTANCE.create(constructor, arguments);
                MemberScopeRef refinedMemberScopeIfPossible = (classifier3 instanceof ClassDescriptorKind) ? classifier3.refinedSubstitutedScope(substitution, refiner) : null;
                if (refinedMemberScopeIfPossible == null) {
                    refinedMemberScopeIfPossible = classifier3.substitutedScope(substitution);
                }
                memberScope = refinedMemberScopeIfPossible;
            }
        } else if (classifier2 instanceof TypeAliasRef) {
            // Type aliases get an error scope of kind SCOPE_FOR_ABBREVIATION_TYPE carrying the
            // alias name, with true as the second argument.
            memberScope = ErrorScopeFactory
                    .createErrorScope(ErrorScopeKind.SCOPE_FOR_ABBREVIATION_TYPE, true, ((TypeAliasRef) classifier2).getName().value);
        } else if (constructor instanceof IntersectionConstructorRef) {
            // Intersection constructors combine the scopes of their supertypes under a fixed debug
            // name.
            memberScope = ScopeCombiner.create("member scope for intersection type", ((IntersectionConstructorRef) constructor).supertypes);
        } else {
            throw new IllegalStateException("Unsupported classifier: " + classifier2 + " for constructor: " + constructor);
        }

        // This RefinedTypeFactory captures the attributes, constructor, arguments and nullability
        // but not memberScope, unlike the five-argument one built in createLazyType.
        return createTypeWithScope(newAttributes, constructor, arguments, nullable, memberScope, new RefinedTypeFactory(newAttributes, constructor, arguments, nullable));
    }

    /**
     * Differs from createTypeWithScope only in building its own RefinedTypeFactory, which also
     * captures memberScope.
     */
    public static final SimpleTypeRef createLazyType(final MemberScopeRef memberScope, final TypeAttributesRef newAttributes, final TypeConstructorRef constructor, final List arguments, final boolean nullable) {
        final SimpleTypeImplRef lazyType = new SimpleTypeImplRef(constructor, arguments, nullable, memberScope, new RefinedTypeFactory(
                memberScope, newAttributes, constructor, arguments, nullable));

        // Empty attributes return the bare SimpleTypeImplRef; otherwise it is wrapped in
        // AttributedSimpleTypeRef, so callers may receive either class.
        if (newAttributes.isEmpty()) {
            return lazyType;
        } else {
            return new AttributedSimpleTypeRef(lazyType, newAttributes);
        }
    }

    public static final SimpleTypeRef createTypeWithScope(final TypeAttributesRef newAttributes, final TypeConstructorRef constructor, final List arguments, final boolean nullable, final MemberScopeRef memberScope, final Function1 refiner) {
        final SimpleTypeImplRef lazyType = new SimpleTypeImplRef(constructor, arguments, nullable, memberScope, refiner);

        // Same wrapping rule as createLazyType, with the refiner supplied by the caller.
        if (newAttributes.isEmpty()) {
            return lazyType;
        } else {
            return new AttributedSimpleTypeRef(lazyType, newAttributes);
        }
    }

    public static boolean isWavHeader(MediaInput input) throws IOException {
        // Eight-byte scratch buffer. LoadErrorAction.peek fills it and reports the leading id, and
        // the same buffer is then reused for the four-byte form type.
        ByteReader scratch = new ByteReader(8);
        int riffId = LoadErrorAction.peek(input, scratch).id;
        // Only these two id values continue; any other returns false without logging anything.
        if (riffId != 1380533830 && riffId != 1380333108) {
            return false;
        }
        // Reads the 4 bytes that follow the peeked header into the start of scratch, then rewinds
        // it so the big-endian read starts at 0.
        input.peekFully(scratch.data, 0, 4);
        scratch.setPosition(0);
        int formType = scratch.readInt();
        // The form type is read big-endian from bytes 0..3 and must equal this one value. Anything
        // else is logged as a warning and returns false.
        if (formType == 1463899717) {
            return true;
        }
        // Sizes the builder as the digit count of formType plus 23, the length of the "Unsupported
        // form type: " prefix; formType 12345 gives a capacity of 28.
        int length = String.valueOf(formType).length();
        Logger.warn("WavHeaderReader",
                new StringBuilder(length + 23).append("Unsupported form type: ").append(formType).toString());
        return false;
    }

    /**
     * Skips whole chunks until one with id chunkType appears, then returns that chunk's header
     * without skipping the matching chunk's own bytes. If the id never appears, the loop only ends
     * when a call on byteSupply throws.
     */
    public static LoadErrorAction findWavChunk(int chunkType, MediaInput byteSupply, ByteReader data) throws IOException {
        LoadErrorAction headerAndData = LoadErrorAction.peek(byteSupply, data);
        int chunkType2 = headerAndData.id;
        while (chunkType2 != chunkType) {
            // Capacity 28 is the length of the "Ignoring unknown WAV chunk: " prefix, to which the
            // id's digit count is added.
            int length = String.valueOf(chunkType2).length();
            LogFormat.appendAndWarn(chunkType2, "Ignoring unknown WAV chunk: ", "WavHeaderReader", new StringBuilder(length + 28));
            long chunkSize = headerAndData.size;
            // Each skip covers the eight header bytes plus the payload, rounded up to even. A
            // chunk of size 5 skips 5 + 8 + 1 = 14 bytes; one of size 6 also skips 14.
            long bytesToSkip = chunkSize + 8;
            // chunks are padded to an even size
            if ((chunkSize & 1) != 0) {
                bytesToSkip += 1;
            }
            // skipFully takes an int, so totals above Integer.MAX_VALUE throw the exception
            // returned by zzat.b instead of being cut down by the cast. The capacity of 40 matches
            // the message prefix.
            if (bytesToSkip > 2147483647L) {
                int idLength = String.valueOf(chunkType2).length();
                throw zzat.b(new StringBuilder(idLength + 40).append("Chunk is too large (~2GB+) to skip; id: ")
                        .append(chunkType2).toString());
            }
            byteSupply.skipFully((int) bytesToSkip);
            headerAndData = LoadErrorAction.peek(byteSupply, data);
            chunkType2 = headerAndData.id;
        }
        return headerAndData;
    }

    public static final byte[] byteTableA = {0, 0, 0, 0, 16, 0, -128, 0, 0, -86, 0, 56, -101, 113};
    public static final byte[] byteTableB = {0, 0, 33, 7, -45, 17, -122, 68, -56, -63, -54, 0, 0, 0};

    public static final DefaultConfigHolder cache = new DefaultConfigHolder(16);
    public static final CachedComparatorHolder comparatorHolder = new CachedComparatorHolder(18);

    /**
     * Emits the bug report screen from the view model's uiState. It remembers an activity
     * launcher, a p instance in hostState, a coroutine scope and several derived values. While the
     * dialog message is non-null it shows ErrorDialog, and it lays everything out through Scaffold
     * with three slot lambdas.
     */
    public static final void BugReportContent(final BugReportingViewModel bugReportingViewModel, final Function0 onNavigateBack, final Function1 onLinkClick, final Function2 onMediaSelected, final Function0 onSendButtonClicked, ComposerRef composerRef, final int n) {
        final GapComposer composer = (GapComposer) composerRef;
        composer.c0(-2068154486);
        // Each parameter owns a two-bit slot: view model 0x6, onNavigateBack 0x30, onLinkClick
        // 0x180, onMediaSelected 0x1800, onSendButtonClicked 0x6000. The slot's higher bit (4, 32,
        // 256, 2048, 16384) is OR'd in when h returns true for that argument, the lower bit
        // otherwise. Every slot is checked whatever n already holds.
        final int dirty = n | (composer.h(bugReportingViewModel) ? 4 : 2) | (composer.h(onNavigateBack) ? 32 : 16)
                | (composer.h(onLinkClick) ? 256 : 128) | (composer.h(onMediaSelected) ? 2048 : 1024)
                | (composer.h(onSendButtonClicked) ? 16384 : 8192);
        // The second argument is false only when bits 0x2, 0x10, 0x80, 0x400 and 0x2000 are all
        // set and bit 0 is clear. Example: n = 0 with all five h calls false gives dirty = 0x2492,
        // so the else branch runs; a single true h leaves its lower bit clear and the body runs.
        if (composer.R(dirty & 0x1, (dirty & 0x2493) != 0x2492)) {
            // uiState comes from bugReportingViewModel.uiState through
            // androidx.lifecycle.compose.a.c; its getValue is read below for actionEnabled,
            // contentVisible and the derived selectors.
            final StateRef uiState = androidx.lifecycle.compose.a.c(bugReportingViewModel.uiState, composer);
            final CompositionLocalRef localContext = androidx.compose.ui.platform.g.b;
            final Context context = (Context) composer.j(localContext);
            final ActivityResultContractRef contract = new ActivityResultContractRef(0);
            // The launcher callback is rebuilt when either h call returns true; otherwise the
            // stored ViewModelContextLambda is reused.
            final boolean changed = composer.h(bugReportingViewModel) | composer.h(context);
            Object o = composer.O();
            final EmptyMarker empty = ComposerDefaults.EMPTY;
            // Pattern used throughout: the value read by O is replaced with a newly built object,
            // which is handed to k0, only when a watched input returned true or the value equals
            // ComposerDefaults.EMPTY.
            if (changed || o == empty) {
                o = new ViewModelContextLambda(4, bugReportingViewModel, context);
                composer.k0(o);
            }
            final ActivityLauncherRef rememberActivityLauncher = CommonUtils.rememberActivityLauncher(contract, (Function1) o, composer);
            final boolean actionEnabled = ((BugReportUiState) uiState.getValue()).actionEnabled;
            // No inputs are watched here, so a new p is built only when the value read equals
            // EMPTY; uiState changes cannot force a new one.
            Object o2 = composer.O();
            if (o2 == empty) {
                o2 = new androidx.compose.material3.p();
                composer.k0(o2);
            }
            final androidx.compose.material3.p hostState = (androidx.compose.material3.p) o2;
            Object o3 = composer.O();
            if (o3 == empty) {
                // The coroutine scope over EmptyCoroutineContext follows the same EMPTY-only rule.
                o3 = ComposeUtilsKt.createCompositionScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.k0(o3);
            }
            final CoroutineScopeRef coroutineScope = (CoroutineScopeRef) o3;
            // Looked up again every time this branch runs, then captured by the first Scaffold
            // slot lambda along with sendingState and hostState.
            final String offlineMessage = RecentlyViewedCarousel.stringResource(R.string.device_offline_message, composer);
            Object o4 = composer.O();
            if (o4 == empty) {
                // Selector 11 supplies the dialog message. Like the seven selectors further down,
                // it captures the uiState object present when it was built and is not rebuilt
                // afterwards.
                o4 = androidx.compose.runtime.e.e(new UiStateSelector(uiState, 11));
                composer.k0(o4);
            }
            final ValueStateRef dialogMessageState = (ValueStateRef) o4;
            // The two branches open with different a0 keys and both close with p(false), so either
            // path makes a matching pair of calls. A null message shows no dialog.
            if ((String) dialogMessageState.getValue() != null) {
                composer.a0(-1083521888);
                final String dialogMessage = String.valueOf((String) dialogMessageState.getValue());
                // Holds when the bits under 0xE000 are exactly 0x4000, the value a true
                // h(onSendButtonClicked) adds when n sets none of them. It then forces a new
                // InvokeLambda, as an EMPTY value also does.
                final boolean sendChanged = (dirty & 0xE000) == 0x4000;
                Object o5 = composer.O();
                if (sendChanged || o5 == empty) {
                    o5 = new InvokeLambda(14, onSendButtonClicked);
                    composer.k0(o5);
                }
                final Function0 function0 = (Function0) o5;
                final boolean viewModelChanged = composer.h(bugReportingViewModel);
                Object o6 = composer.O();
                if (viewModelChanged || o6 == empty) {
                    o6 = new ViewModelAction(11, bugReportingViewModel);
                    composer.k0(o6);
                }
                // By position, the InvokeLambda wrapping onSendButtonClicked is ErrorDialog's
                // onDismiss and ViewModelAction(11, …) is its onRetry; 0x6 is the n passed in.
                ErrorDialog(dialogMessage, function0, (Function0) o6, composer, 0x6);
                composer.p(false);
            }
            else {
                composer.a0(-1083191304);
                composer.p(false);
            }
            final boolean contentVisible = ((BugReportUiState) uiState.getValue()).contentVisible;
            final Context context2 = (Context) composer.j(localContext);
            // Here the context is watched with f rather than h. The image loader is rebuilt only
            // when f returns true or the stored value equals EMPTY.
            final boolean contextChanged = composer.f(context2);
            Object imageLoaderValue = composer.O();
            if (contextChanged || imageLoaderValue == empty) {
                final ImageLoaderBuilder builder = new ImageLoaderBuilder(context2);
                // Five component lists are passed to ComponentRegistryRef in this order, each
                // through toImmutableList. Only the fifth gets an entry: a ComponentEntry holding
                // a new ImageEventListener and 1.
                final ArrayList list = new ArrayList<>();
                final ArrayList list2 = new ArrayList<>();
                final ArrayList list3 = new ArrayList<>();
                final ArrayList list4 = new ArrayList<>();
                final ArrayList list5 = new ArrayList<>();
                final ImageEventListener listener = new ImageEventListener();
                list5.add(new ComponentEntry(listener, 1));
                builder.components = new ComponentRegistryRef(ContentHelper.toImmutableList(list), ContentHelper.toImmutableList(list2), ContentHelper.toImmutableList(list3), ContentHelper.toImmutableList(list4), ContentHelper.toImmutableList(list5));
                imageLoaderValue = builder.build();
                composer.k0(imageLoaderValue);
            }
            final coil3.a imageLoader = (coil3.a) imageLoaderValue;
            // Seven selectors follow the EMPTY-only rule with indices 12, 5, 6, 7, 8, 9 and 10,
            // feeding emailState, submittingState, descriptionState, attachmentsState,
            // emailErrorState, statusState and sendingState in that order.
            Object derived1 = composer.O();
            if (derived1 == empty) {
                derived1 = androidx.compose.runtime.e.e(new UiStateSelector(uiState, 12));
                composer.k0(derived1);
            }
            final ValueStateRef emailState = (ValueStateRef) derived1;
            Object derived2 = composer.O();
            if (derived2 == empty) {
                derived2 = androidx.compose.runtime.e.e(new UiStateSelector(uiState, 5));
                composer.k0(derived2);
            }
            final ValueStateRef submittingState = (ValueStateRef) derived2;
            Object derived3 = composer.O();
            if (derived3 == empty) {
                derived3 = androidx.compose.runtime.e.e(new UiStateSelector(uiState, 6));
                composer.k0(derived3);
            }
            final ValueStateRef descriptionState = (ValueStateRef) derived3;
            Object derived4 = composer.O();
            if (derived4 == empty) {
                derived4 = androidx.compose.runtime.e.e(new UiStateSelector(uiState, 7));
                composer.k0(derived4);
            }
            final ValueStateRef attachmentsState = (ValueStateRef) derived4;
            Object derived5 = composer.O();
            if (derived5 == empty) {
                derived5 = androidx.compose.runtime.e.e(new UiStateSelector(uiState, 8));
                composer.k0(derived5);
            }
            final ValueStateRef emailErrorState = (ValueStateRef) derived5;
            Object derived6 = composer.O();
            if (derived6 == empty) {
                derived6 = androidx.compose.runtime.e.e(new UiStateSelector(uiState, 9));
                composer.k0(derived6);
            }
            final ValueStateRef statusState = (ValueStateRef) derived6;
            Object derived7 = composer.O();
            if (derived7 == empty) {
                derived7 = androidx.compose.runtime.e.e(new UiStateSelector(uiState, 10));
                composer.k0(derived7);
            }
            final ValueStateRef sendingState = (ValueStateRef) derived7;
            // Three remembered lambdas keyed by fixed ints fill Scaffold's slots. The first
            // captures the send and back callbacks, view model, scope, offline message,
            // sendingState and hostState. SnackbarHostLambda wraps hostState.
            // BugReportingScreenContent receives the remaining values, including the image loader
            // and every derived state.
            RecentlyViewedCarousel.Scaffold(null, ComposableLambdaFactory.rememberLambda(874758222, composer, new ComposableSlotLambda(onSendButtonClicked, onNavigateBack, bugReportingViewModel, coroutineScope, offlineMessage, sendingState, hostState)), null,
                    ComposableLambdaFactory.rememberLambda(964818512, composer, new SnackbarHostLambda(hostState, 0)), null, 0, 0L, 0L, null,
                    ComposableLambdaFactory.rememberLambda(1874963993, composer,
                    new BugReportingScreenContent(contentVisible, onLinkClick, actionEnabled, coroutineScope, hostState, bugReportingViewModel, rememberActivityLauncher, onMediaSelected, emailState, emailErrorState, descriptionState,
                    statusState, attachmentsState, imageLoader, submittingState, uiState, sendingState)), composer, 805309488, 501);
        }
        else {
            // On this path no remember calls, dialog or Scaffold run; only U is called.
            composer.U();
        }
        // When t returns a scope, its updateBlock gets a BugReportRestartLambda holding the same
        // five arguments, n and 3.
        final RecomposeScopeRef scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new BugReportRestartLambda(bugReportingViewModel, onNavigateBack, onLinkClick, onMediaSelected, onSendButtonClicked, n, 3);
        }
    }

    /**
     * Shows s in a dialog built by androidx.compose.ui.window.b.a, which gets onRetry as its first
     * argument and a DialogPropertiesRef(3). The inner ErrorDialogLambda receives s, onRetry and
     * onDismiss.
     */
    public static final void ErrorDialog(final String s, final Function0 onDismiss, final Function0 onRetry, ComposerRef composerRef, final int n) {
        final GapComposer composer = (GapComposer) composerRef;
        composer.c0(-1344541579);
        // Slots: s 0x30 (watched with f), onDismiss 0x180, onRetry 0x1800; slot 0x6 is left to
        // whatever n carries.
        final int dirty = (composer.f(s) ? 32 : 16) | n | (composer.h(onDismiss) ? 256 : 128)
                | (composer.h(onRetry) ? 2048 : 1024);
        // False only when bits 0x2, 0x10, 0x80 and 0x400 are all set and bit 0 is clear. When
        // BugReportContent passes n = 0x6, bit 0x2 is already set by n.
        if (composer.R(dirty & 0x1, (dirty & 0x493) != 0x492)) {
            // (dirty >> 9) & 0xE moves onRetry's slot down to 0x6, the first-argument slot of the
            // callee. Example: h(onRetry) true gives 2048, and 2048 >> 9 = 4, so the flags are 4 |
            // 0x1B0 = 0x1B4.
            androidx.compose.ui.window.b.a(onRetry, new DialogPropertiesRef(3), ComposableLambdaFactory.rememberLambda(-1979893122, composer, new ErrorDialogLambda(s, onRetry, onDismiss, 0, (byte) 0)), composer, (dirty >> 9 & 0xE) | 0x1B0, 0);
        }
        else {
            composer.U();
        }
        final RecomposeScopeRef scope = composer.t();
        if (scope != null) {
            // This four-argument ErrorDialogLambda takes onDismiss before onRetry, the reverse of
            // the five-argument one built for the dialog content; keep each order in step with its
            // constructor.
            scope.updateBlock = new ErrorDialogLambda(s, onDismiss, onRetry, n);
        }
    }

    /**
     * Unchecked cast: the state must hold a String or null, or a ClassCastException is thrown
     * here.
     */
    public static final String readStateString(final ValueStateRef state) {
        return (String) state.getValue();
    }

    /**
     * Lays out a full-width column with padding 10 and centred horizontally, holding VideoControls
     * driven by config.isEnabled, currentValue and rangeEnd, with onClick as its callback. The
     * column starts from ModifierCompanion.INSTANCE, not from the modifier argument.
     */
    public static final void ParamRow(ModifierRef modifier, final PlayerConfig config, final Function1 onClick, ComposerRef composerRef, final int n) {
        final GapComposer composer = (GapComposer) composerRef;
        composer.c0(1667906526);
        // Sets both bits of the modifier slot (0x6) without an h check. config and onClick are
        // checked only when n leaves their slots at zero, so a caller that already set those bits
        // skips the check.
        int dirty = n | 0x6;
        if ((n & 0x30) == 0x0) {
            dirty |= (composer.h(config) ? 32 : 16);
        }
        if ((n & 0x180) == 0x0) {
            dirty |= (composer.h(onClick) ? 256 : 128);
        }
        ModifierRef usedModifier;
        // Example: n = 0 with both h calls false gives dirty = 0x6 | 16 | 128 = 0x96, and 0x96 &
        // 0x93 = 0x92, so the else branch runs.
        if (composer.R(dirty & 0x1, (dirty & 0x93) != 0x92)) {
            final ModifierCompanion companion = ModifierCompanion.INSTANCE;
            final ModifierRef padded = ComposeHelpers5.applyPadding(10.0f, MosaicLayoutModel.fillMaxWidth(companion, 1.0f), composer);
            final HorizontalAlignmentRef alignment = AlignmentDefaults.centerHorizontally;
            final MeasurePolicyRef measurePolicy = ColumnPolicies.columnMeasurePolicy(LayoutFactory.center, alignment, composer, 0x30);
            // The node setup up to p(true) repeats in IngredientsSection: the hash of composer.T,
            // the current local map and the materialized modifier, then the S flag choosing
            // between k(factory) and n0, then five ComposeCompat updates.
            final int compositeKeyHash = Long.hashCode(composer.T);
            final CompositionLocalMapRef localMap = composer.l();
            final ModifierRef materialized = androidx.compose.ui.b.d(composer, padded);
            ComposeInternals.Companion.getClass();
            final Function0 factory = androidx.compose.ui.node.d.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            }
            else {
                composer.n0();
            }
            ComposeCompat.update(composer, measurePolicy, androidx.compose.ui.node.d.f);
            ComposeCompat.update(composer, localMap, androidx.compose.ui.node.d.e);
            ComposeCompat.update(composer, compositeKeyHash, androidx.compose.ui.node.d.g);
            ComposeCompat.updateKeyHash(composer, androidx.compose.ui.node.d.h);
            ComposeCompat.update(composer, materialized, androidx.compose.ui.node.d.d);
            // dirty << 9 & 0x70000 moves onClick's slot bits 0x380 up to 0x70000. Example:
            // h(onClick) true gives 0x100, which becomes 0x20000; config's bits shift out of the
            // mask.
            ConversionUtils.VideoControls(null, config.isEnabled, config.currentValue, config.rangeEnd, 0L, onClick, composer, dirty << 9 & 0x70000);
            composer.p(true);
            // The restart lambda gets the companion when the body ran and the caller's modifier
            // when it was skipped.
            usedModifier = companion;
        }
        else {
            composer.U();
            usedModifier = modifier;
        }
        final RecomposeScopeRef scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new ComposeLambda4(n, 10, usedModifier, config, onClick);
        }
    }

    /**
     * Equal types return the first argument itself; differing ones are paired in a FlexibleTypeRef
     * with simpleType first.
     */
    public static final UnwrappedTypeRef commonSuperType(final SimpleTypeRef simpleType, final SimpleTypeRef simpleType2) {
        if (simpleType.equals(simpleType2)) {
            return simpleType;
        }
        return new FlexibleTypeRef(simpleType, simpleType2);
    }

    /**
     * A missing "name" key makes get(...).getAsString() throw NullPointerException. Like the
     * IllegalStateException and NumberFormatException cases, it is logged with a fixed message and
     * null is returned.
     */
    public static ActionTarget parseActionTarget(JsonObject current) {
        try {
            final String asString = current.get("name").getAsString();
            // Called for its side effect: a null string throws NullPointerException here, which
            // the catch below turns into a logged null result.
            asString.getClass();
            final ActionTarget actionTarget = new ActionTarget();
            actionTarget.name = asString;
            return actionTarget;
        }
        catch (IllegalStateException errorMsg) {
            JsonLogger.logParseError("Unable to parse json into type ActionEventActionTarget", errorMsg);
            return null;
        }
        catch (NumberFormatException errorMsg2) {
            JsonLogger.logParseError("Unable to parse json into type ActionEventActionTarget", errorMsg2);
            return null;
        }
        catch (NullPointerException errorMsg3) {
            JsonLogger.logParseError("Unable to parse json into type ActionEventActionTarget", errorMsg3);
            return null;
        }
    }

    /**
     * Every key is optional, and an absent key leaves its field null. For example {"process": "p"}
     * gives CrashMeta(null, null, null, "p", null, null, null), with arguments in the order
     * code_type, parent_process, incident_identifier, process, exception_type, exception_codes,
     * path.
     */
    public static CrashMeta parseMeta(JsonObject jsonObject) {
        try {
            final JsonElement value = jsonObject.get("code_type");
            String asString;
            if (value != null) {
                asString = value.getAsString();
            }
            else {
                asString = null;
            }
            final JsonElement value2 = jsonObject.get("parent_process");
            String asString2;
            if (value2 != null) {
                asString2 = value2.getAsString();
            }
            else {
                asString2 = null;
            }
            final JsonElement incidentIdentifierRaw = jsonObject.get("incident_identifier");
            final String asString3 = (incidentIdentifierRaw != null) ? incidentIdentifierRaw.getAsString() : null;
            final JsonElement processRaw = jsonObject.get("process");
            final String asString4 = (processRaw != null) ? processRaw.getAsString() : null;
            final JsonElement exceptionTypeRaw = jsonObject.get("exception_type");
            final String asString5 = (exceptionTypeRaw != null) ? exceptionTypeRaw.getAsString() : null;
            final JsonElement value3 = jsonObject.get("exception_codes");
            String asString6;
            if (value3 != null) {
                asString6 = value3.getAsString();
            }
            else {
                asString6 = null;
            }
            final JsonElement value4 = jsonObject.get("path");
            return new CrashMeta(asString, asString2, asString3, asString4, asString5, asString6, (value4 != null) ? value4.getAsString() : null);
        }
        catch (IllegalStateException parseError) {
            JsonLogger.logParseError("Unable to parse json into type Meta", parseError);
            return null;
        }
        catch (NumberFormatException parseError2) {
            JsonLogger.logParseError("Unable to parse json into type Meta", parseError2);
            return null;
        }
        catch (NullPointerException parseError3) {
            JsonLogger.logParseError("Unable to parse json into type Meta", parseError3);
            return null;
        }
    }

    /**
     * "id" must be present and be an array: a missing key throws NullPointerException and a
     * non-array makes Gson's getAsJsonArray throw IllegalStateException, and both are logged and
     * return null. An empty array gives an ActionIds with an empty list.
     */
    public static ActionIds parseActionIds(JsonObject generator) {
        try {
            final JsonArray asJsonArray = generator.get("id").getAsJsonArray();
            // Presized to the array length; elements are converted with getAsString in array
            // order.
            final ArrayList<String> list = new ArrayList<String>(asJsonArray.size());
            for (final JsonElement jsonElement : asJsonArray) {
                list.add(jsonElement.getAsString());
            }
            return new ActionIds(list);
        }
        catch (IllegalStateException errorText) {
            JsonLogger.logParseError("Unable to parse json into type Action", errorText);
            return null;
        }
        catch (NumberFormatException errorText2) {
            JsonLogger.logParseError("Unable to parse json into type Action", errorText2);
            return null;
        }
        catch (NullPointerException errorText3) {
            JsonLogger.logParseError("Unable to parse json into type Action", errorText3);
            return null;
        }
    }

    /**
     * Shows a clickable column labelled with the show_ingredients string and a SemanticsRole(0);
     * clicking runs onShow. The ingredient list is placed inside only when list is non-null.
     */
    public static final void IngredientsSection(final ModifierRef modifier, final List list, final Function0 onShow, final ComposerRef composerRef, final int n) {
        final GapComposer composer = (GapComposer) composerRef;
        composer.c0(1247257287);
        int n2;
        // Unlike ParamRow, the modifier slot is checked with f, and only when n leaves its bits
        // 0x6 at zero; otherwise n2 starts as n unchanged.
        if ((n & 0x6) == 0x0) {
            n2 = ((composer.f(modifier) ? 4 : 2) | n);
        }
        else {
            n2 = n;
        }
        if ((n & 0x30) == 0x0) {
            n2 |= (composer.h(list) ? 32 : 16);
        }
        if ((n & 0x180) == 0x0) {
            n2 |= (composer.h(onShow) ? 256 : 128);
        }
        // False only when bits 0x2, 0x10 and 0x80 are all set and bit 0 is clear. Example: n = 0
        // with f and both h calls false gives 2 | 16 | 128 = 0x92, and the else branch runs.
        if (composer.R(n2 & 0x1, (n2 & 0x93) != 0x92)) {
            final SemanticsRole role = new SemanticsRole(0);
            final String label = RecentlyViewedCarousel.stringResource(R.string.show_ingredients, composer);
            // The click lambda captures the label, role and onShow, and is applied on top of the
            // caller's modifier rather than a fresh one.
            final ModifierRef clickable = androidx.compose.ui.b.b(modifier, new ClickSemanticsLambda(label, role, onShow, 1));
            final MeasurePolicyRef measurePolicy = ColumnPolicies.columnMeasurePolicy(LayoutFactory.top, AlignmentDefaults.start, composer, 0x6);
            final int compositeKeyHash = Long.hashCode(composer.T);
            final CompositionLocalMapRef localMap = composer.l();
            final ModifierRef materialized = androidx.compose.ui.b.d(composer, clickable);
            ComposeInternals.Companion.getClass();
            final Function0 factory = androidx.compose.ui.node.d.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            }
            else {
                composer.n0();
            }
            ComposeCompat.update(composer, measurePolicy, androidx.compose.ui.node.d.f);
            ComposeCompat.update(composer, localMap, androidx.compose.ui.node.d.e);
            ComposeCompat.update(composer, compositeKeyHash, androidx.compose.ui.node.d.g);
            ComposeCompat.updateKeyHash(composer, androidx.compose.ui.node.d.h);
            ComposeCompat.update(composer, materialized, androidx.compose.ui.node.d.d);
            // A null list still opens and closes a group with its own a0 key, so both paths make
            // the same pair of calls and differ only in the key and content. n2 & 0x70 passes the
            // list's slot bits on to IngredientList.
            if (list == null) {
                composer.a0(-1890454250);
                composer.p(false);
            }
            else {
                composer.a0(-1890454249);
                RecipeVideoPackage.IngredientList(null, list, composer, n2 & 0x70);
                composer.p(false);
            }
            composer.p(true);
        }
        else {
            composer.U();
        }
        final RecomposeScopeRef scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new ComposeLambda4(n, 11, modifier, list, onShow);
        }
    }

    /**
     * Links each measurable to the registry node whose key matches its layout id as text. Items
     * must be MeasurableRef or the cast throws, and the size is read once, so the list must not
     * change length during the call.
     */
    public static final void attachMeasurables(NodeRegistry registry, List list) {
        int size = list.size();
        for (int index = 0; index < size; index++) {
            MeasurableRef measurable = (MeasurableRef) list.get(index);
            // When layoutIdOf gives null, a new GeneratedLayoutId(19) stands in and its toString
            // is used for the lookup.
            Object layoutId = ComposableLambdaFactory.layoutIdOf(measurable);
            if (layoutId == null) {
                measurable.parentData();
                layoutId = new GeneratedLayoutId(19);
            }
            // A miss leaves nothing changed. A hit stores the measurable on the node and, when
            // present, on its innerNode.
            ComposeNodeRef node = registry.findNode(layoutId.toString());
            if (node != null) {
                node.measurable = measurable;
                InnerNodeRef innerNode = node.innerNode;
                if (innerNode != null) {
                    innerNode.measurable = measurable;
                }
            }
            measurable.parentData();
        }
    }

    /**
     * Builds a key from the method, the URL and, when the body carries information, its length and
     * content type, joined by "•", plus the UUID tag text or null.
     */
    public static RequestCacheKey buildRequestKey(final Request2 request2) {
        final UUID uuid = (UUID) request2.tag(ReflectionHelper.factory.getOrCreateKotlinClass(UUID.class));
        final UUID uuid2 = (uuid instanceof UUID) ? uuid : null;
        final String method = request2.method;
        final HttpUrlRef url = request2.url;
        final RequestBodyRef body = request2.body;
        final String s;
        // No body: the key is "GET•<url>" style, two fields only.
        if (body == null) {
            s = method + "•" + url;
        }
        else {
            long n = 0L;
            // Only an IOException is absorbed, leaving the length at 0; any other exception is
            // rethrown.
            try {
                n = body.contentLength();
            }
            catch (Exception ex) {
                // an IOException while reading the length leaves it at 0
                if (!(ex instanceof IOException)) {
                    throw ex;
                }
            }
            final MediaTypeRef contentType = body.contentType();
            // The short form is used only when the content type is null and the length is 0. A
            // 12-byte body with no type gives "POST•<url>•12•null", and a length of -1 also takes
            // the long form.
            if (contentType == null && n == 0L) {
                s = method + "•" + url;
            }
            else {
                s = method + "•" + url + "•" + n + "•" + contentType;
            }
        }
        String string;
        if (uuid2 != null) {
            string = uuid2.toString();
        }
        else {
            string = null;
        }
        return new RequestCacheKey(s, string);
    }

    /**
     * Zero passes. requireNonNegative(-3, "count") throws IllegalArgumentException with the
     * message "count (-3) must be >= 0".
     */
    public static void requireNonNegative(final long n, final String s) {
        if (n < 0L) {
            throw new IllegalArgumentException(s + " (" + n + ") must be >= 0");
        }
    }

    /**
     * Appends a LayoutModifierElement wrapping SwitchFunction1(23) after the existing chain, so it
     * comes last in the returned modifier.
     */
    public static ModifierRef applyDefaultModifier(final ModifierRef modifier) {
        final SwitchFunction1 switchFunction1 = new SwitchFunction1(23);
        return modifier.then(new LayoutModifierElement(switchFunction1));
    }

    /**
     * Compares s against 29 full type strings and maps them in listed order to DomErrorRef indices
     * 0 to 28. For example the TIMEOUT string gives DomErrorRef(24). Each
     * DomExceptionFactory.create call receives s2 as the message and the same prebuilt exception.
     */
    public static CreateCredentialException toCreateCredentialException(final String s, final String s2) {
        try {
            // Built with DomErrorRef(26), the index the UNKNOWN type string maps to, and shared by
            // every branch below.
            final CreatePublicKeyCredentialDomException createPublicKeyCredentialDomException = new CreatePublicKeyCredentialDomException(new DomErrorRef(26), null);
            Exception exception;
            if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(0), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(1), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(2), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(3), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(4), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(5), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(6), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(7), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(8), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(9), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(10), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(11), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(12), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(13), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(14), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(15), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(16), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(17), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(18), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(19), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(20), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(21), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(22), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(23), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(24), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(25), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(26), s2, createPublicKeyCredentialDomException);
            } else if (s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR")) {
                exception = DomExceptionFactory.create(new DomErrorRef(27), s2, createPublicKeyCredentialDomException);
            } else {
                // Any unmatched s throws FrameworkClassParsingException, which the catch turns
                // into a CreateCredentialCustomException built from s2 and s. The same catch
                // applies if DomExceptionFactory.create throws that exception.
                if (!s.equals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR")) {
                    throw new FrameworkClassParsingException();
                }
                exception = DomExceptionFactory.create(new DomErrorRef(28), s2, createPublicKeyCredentialDomException);
            }
            return (CreateCredentialException) exception;
        }
        catch (FrameworkClassParsingException ex) {
            return new CreateCredentialCustomException(s2, s);
        }
    }

    public static final ComponentActivityRef findActivity(final View view) {
        // Unwraps one ContextWrapper layer per step with getBaseContext. The loop stops at the
        // first context that is a ComponentActivityRef, or yields null at the first one that is
        // not a ContextWrapper.
        Context baseContext = view.getContext();
        while (true) {
            if (!(baseContext instanceof ContextWrapper)) {
                baseContext = null;
                break;
            }
            if (baseContext instanceof ComponentActivityRef) {
                break;
            }
            baseContext = ((ContextWrapper) baseContext).getBaseContext();
        }
        final ComponentActivityRef activity = (ComponentActivityRef) baseContext;
        if (activity != null) {
            return activity;
        }
        // Reached only when the walk found no ComponentActivityRef; the message names the view's
        // canonical class name.
        throw new IllegalStateException(("View " + view.getClass().getCanonicalName() + " has no Activity attached!").toString());
    }

    /**
     * Returns the top-level classifier that contains the given declaration, or null if there is none.
     */
    public static final ClassifierRef findTopLevelClassifier(DeclarationRef declaration) {
        // Recurses upward until the container sits directly under a PackageFragmentRef. Example:
        // for a member of Inner nested in Outer in a package, the container is Inner, whose
        // container Outer is not a fragment, so the call repeats on Inner and returns Outer.
        DeclarationRef container = declaration.getContainingDeclaration();
        // A declaration with no container, or one that is itself a PackageFragmentRef, yields
        // null.
        if (container != null && !(declaration instanceof PackageFragmentRef)) {
            if (!(container.getContainingDeclaration() instanceof PackageFragmentRef)) {
                return findTopLevelClassifier(container);
            }
            // A container directly under a package fragment that is not a ClassifierRef also
            // yields null.
            if (container instanceof ClassifierRef) {
                return (ClassifierRef) container;
            }
        }
        return null;
    }

    /**
     * Converts arbitrary values into the log viewer's node tree recursively; the order of the
     * instanceof checks decides which form wins.
     */
    public static final JsonNode toJsonNode(Object value) {
        // Null becomes a NULL-kind leaf with the text "null", before any other check.
        if (value == null) {
            return new JsonValueNode("null", JsonKind.NULL);
        }
        // Existing nodes pass through unchanged, which stops a map or list of nodes from being
        // wrapped again.
        if (value instanceof JsonNode) {
            return (JsonNode) value;
        }
        // Maps are tested before Iterable. Keys become text through String.valueOf, so a null key
        // becomes "null", and keys that stringify alike, such as 1 and "1", both stay as separate
        // pairs in iteration order.
        if (value instanceof Map) {
            Iterable entries = (Iterable) ((Map) value).entrySet();
            ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
            for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                Object key = entry.getKey();
                Object entryValue = entry.getValue();
                String name = String.valueOf(key);
                JsonNode node = toJsonNode(entryValue);
                list.add(new Pair(name, node));
            }
            return new JsonObjectNode(list);
        }
        if (value instanceof Iterable) {
            Iterable iterable = (Iterable) value;
            ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            for (Object element : iterable) {
                list.add(toJsonNode(element));
            }
            return new JsonArrayNode(list);
        }
        // Only reference arrays match here. A primitive array such as int[] is not an Object[] and
        // falls through to toString as a STRING leaf.
        if (value instanceof Object[]) {
            Object[] array = (Object[]) value;
            ArrayList list = new ArrayList<>(array.length);
            for (Object element : array) {
                list.add(toJsonNode(element));
            }
            return new JsonArrayNode(list);
        }
        // Booleans and Numbers keep their own kinds, while their text still comes from
        // String.valueOf or toString.
        if (value instanceof Boolean) {
            return new JsonValueNode(String.valueOf(((Boolean) value).booleanValue()), JsonKind.BOOLEAN);
        }
        if (value instanceof Number) {
            return new JsonValueNode(((Number) value).toString(), JsonKind.NUMBER);
        }
        // Anything else, including characters and enums, becomes a STRING leaf holding its
        // toString.
        return new JsonValueNode(value.toString(), JsonKind.STRING);
    }

    /**
     * A root relative name returns null at once. Every lookup uses NoLookupLocation.FROM_BUILTINS.
     */
    public static final ClassDescriptorKind findClassInModule(ModuleRef module, ClassIdRef classId) {
        NoLookupLocation location = NoLookupLocation.FROM_BUILTINS;
        FqNameRef relativeName = classId.relativeName;
        if (!relativeName.isRoot()) {
            // The short name is first looked up in the member scope of the package the module
            // returns for getOuterClassId(); only a ClassDescriptorKind result is accepted.
            ClassifierRef classifier = module.getPackage(classId.getOuterClassId()).memberScope
                    .getContributedClassifier(relativeName.shortName(), location);
            ClassDescriptorKind descriptor;
            if (classifier instanceof ClassDescriptorKind) {
                descriptor = (ClassDescriptorKind) classifier;
            } else {
                descriptor = null;
            }
            if (descriptor != null) {
                return descriptor;
            }
            // fall back to looking the class up inside its outer class
            ClassDescriptorKind outerClass = findClassInModule(module, classId.getOuterClassId());
            MemberScopeRef innerScope;
            ClassifierRef innerClassifier;
            // Fallback: the outer class is resolved recursively and the short name is searched in
            // its inner-classes scope; a missing outer class or scope gives null.
            if (outerClass != null && (innerScope = outerClass.getInnerClassesScope()) != null) {
                innerClassifier = innerScope.getContributedClassifier(relativeName.shortName(), location);
            } else {
                innerClassifier = null;
            }
            if (innerClassifier instanceof ClassDescriptorKind) {
                return (ClassDescriptorKind) innerClassifier;
            }
        }
        return null;
    }

    /**
     * Reads an integer theme attribute, falling back to defaultValue.
     */
    public static int resolveInteger(Context context, int attr, int defaultValue) {
        TypedValue value = ThemeUtils.resolveAttribute(context, attr);
        // Only TypedValue type 16 (TYPE_INT_DEC) counts. A null from resolveAttribute, or any
        // other type including a hex integer (type 17), returns defaultValue.
        if (value != null && value.type == 16) {
            return value.data;
        }
        return defaultValue;
    }

    /**
     * Turns a theme attribute into a TimeInterpolator: a string can hold cubic-bezier(...) control
     * points or path(...) data, and any other string is loaded as an interpolator resource.
     */
    public static TimeInterpolator resolveThemeInterpolator(Context context, int attr, TimeInterpolator defaultInterpolator) {
        TypedValue value = new TypedValue();
        // resolveAttribute is called with resolveRefs true, so references are followed. An
        // attribute missing from the theme is the only case that returns defaultInterpolator.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultInterpolator;
        }
        // the attribute holds a string
        if (value.type == 3) {
            String s = String.valueOf(value.string);
            // A string in neither function form is loaded with AnimationUtils from
            // value.resourceId.
            if (!isFunctionCall(s, "cubic-bezier") && !isFunctionCall(s, "path")) {
                return AnimationUtils.loadInterpolator(context, value.resourceId);
            }
            if (isFunctionCall(s, "cubic-bezier")) {
                // substring(13, …) drops the 13 characters of "cubic-bezier(" and the closing
                // parenthesis. "cubic-bezier(0.4, 0, 0.2, 1)" becomes "0.4, 0, 0.2, 1", which
                // splits into four parts passed to parseEasingPoint as x1, y1, x2, y2.
                String[] parts = s.substring(13, s.length() - 1).split(",");
                // Any other count, such as three from "cubic-bezier(0,0,1)", goes to failWithCount
                // with that count; the null return is reached only if that call returns.
                if (parts.length == 4) {
                    float x1 = parseEasingPoint(0, parts);
                    float y1 = parseEasingPoint(1, parts);
                    float x2 = parseEasingPoint(2, parts);
                    float y2 = parseEasingPoint(3, parts);
                    return new PathInterpolator(x1, y1, x2, y2);
                }
                ErrorMessages.failWithCount(parts.length,
                        "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ");
                return null;
            }
            if (isFunctionCall(s, "path")) {
                // The path text comes from ComposeHelpers5.sliceInner(1, 5, s) and is parsed into
                // nodes before any Path is built.
                String pathData = ComposeHelpers5.sliceInner(1, 5, s);
                Path path = new Path();
                PathNodeData[] nodes = PathDataParser.createNodes(pathData);
                // A RuntimeException while building the Path is passed to failWithCause together
                // with the path text; success returns a PathInterpolator over the filled Path.
                try {
                    PathNodeData.nodesToPath(nodes, path);
                } catch (RuntimeException e) {
                    CauseFailures.failWithCause("Error in parsing ".concat(pathData), e);
                    return null;
                }
                return new PathInterpolator(path);
            }
            Failures.fail("Invalid motion easing type: ".concat(s));
            return null;
        }
        // Any TypedValue type other than 3 (TYPE_STRING), such as an integer or a colour, ends
        // here.
        Failures.fail("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        return null;
    }
}

/*
 * Groups static helpers with a small instance type whose int kind picks its behaviour. The helpers
 * cover several areas: HEVC codec strings; float pairs packed into a long; SQL-style placeholder
 * lists; type-parameter copying for descriptor substitution; tag lookups up the view tree; and
 * field setters for PaywallFragment. The static block builds shared constants, including two
 * CodecUtils instances whose kinds route getConfigValue. substituteTypeParameters fills the
 * caller's result list before it checks any bounds, so the list can hold copies even when it
 * returns null.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.peltador.cooking.R;
import com.peltador.cooking.activity.launchpad.PaywallFragment;
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient;

import java.io.IOException;
import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;
import kotlin.text.StringsKt;

public final class CodecUtils implements FeatureGate, ProviderBoundFactory, ConfigSource {
    public static CodecUtils instance;

    public static final byte[] startCode;

    /**
     * Indexed by the level argument of buildCodecString. Index 0 adds no prefix, so the %s slot
     * vanishes; indexes 1 to 3 add one letter, and any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[] levelLetters;

    public static final ComposableLambdaImpl LAMBDA_1;
    public static final ComposableLambdaImpl LAMBDA_2;
    public static final ComposableLambdaImpl LAMBDA_3;
    public static final ComposableLambdaImpl LAMBDA_4;
    public static final ComposableLambdaImpl LAMBDA_5;
    public static final Object LOCK;
    public static final CodecUtils MEASUREMENT_SOURCE;
    public static final CodecUtils AVAILABILITY_SOURCE;
    public static final com.google.android.gms.internal.ads.q5 ADS_INSTANCE;
    public static final IndexedAction FIRST_ACTION;
    public static final IndexedAction SECOND_ACTION;

    static {
        byte[] bytes = new byte[4];
        bytes[0] = 0;
        bytes[1] = 0;
        bytes[2] = 0;
        bytes[3] = 1;
        startCode = bytes;
        String[] letters = new String[4];
        letters[0] = "";
        letters[1] = "A";
        letters[2] = "B";
        letters[3] = "C";
        levelLetters = letters;
        ComposeLambdaSwitch1 switch1 = new ComposeLambdaSwitch1(1);
        LAMBDA_1 = new ComposableLambdaImpl(-393765196, false, switch1);
        ComposeLambdaIndexed indexed = new ComposeLambdaIndexed(1, (byte) 0);
        LAMBDA_2 = new ComposableLambdaImpl(1500568690, false, indexed);
        ComposeLambdaSwitch1 switch2 = new ComposeLambdaSwitch1(2);
        LAMBDA_3 = new ComposableLambdaImpl(-1676314384, false, switch2);
        ComposeLambdaIndexed indexed2 = new ComposeLambdaIndexed(2, (byte) 0);
        LAMBDA_4 = new ComposableLambdaImpl(-1568274458, false, indexed2);
        ComposeLambdaIndexed indexed3 = new ComposeLambdaIndexed(3, (byte) 0);
        LAMBDA_5 = new ComposableLambdaImpl(866423826, false, indexed3);
        LOCK = new Object();
        // Kind 7 makes getConfigValue take its first branch; kind 8 falls to the default branch.
        MEASUREMENT_SOURCE = new CodecUtils(7);
        AVAILABILITY_SOURCE = new CodecUtils(8);
        ADS_INSTANCE = new com.google.android.gms.internal.ads.q5();
        FIRST_ACTION = new IndexedAction(1);
        SECOND_ACTION = new IndexedAction(2);
    }

    /**
     * Fixed at construction; getConfigValue branches on it, and only 7 selects the first branch.
     */
    public final int kind;

    public CodecUtils(int kind) {
        this.kind = kind;
    }

    /**
     * The context is not kept; instances built this way get kind 20, which getConfigValue handles
     * like every kind other than 7.
     */
    public CodecUtils(FactoryContext context) {
        this.kind = 20;
    }

    @Override
    public Object getConfigValue() {
        Object value;
        // Kind 7 returns the value read through measurement.q0; every other kind returns the boxed
        // isAvailable result of the Availability object.
        switch (this.kind) {
            case 7:
                List defaults = Configs.DEFAULTS;
                value = com.google.android.gms.internal.measurement.q0.c.a().h();
                break;
            default:
                List fallbackDefaults = Configs.DEFAULTS;
                value = ((Availability) com.google.android.gms.internal.measurement.c1.c.a.a()).isAvailable();
        }

        return value;
    }

    /**
     * Fills the pattern hvc1.<letter><profile>.<bitmap in hex>.<H or L><cpuId>, then adds one dot
     * and two hex digits per kept reduction. Example: level 0, profile 1, reductionBitMap 6,
     * gtZero false, cpuId 93, reductions {0xB0,0,0,0,0,0} gives hvc1.1.6.L93.B0.
     */
    public static String buildCodecString(int level, boolean gtZero, int profile, int reductionBitMap, int[] reductions, int cpuId) {
        Object[] objectArray = new Object[]{levelLetters[level], profile, reductionBitMap, gtZero ? 'H' : 'L', cpuId};
        int sdkInt = MediaUtil.sdkInt;
        String codecString = String.format(java.util.Locale.US, "hvc1.%s%d.%X.%c%d", objectArray);

        StringBuilder stringBuilder = new StringBuilder(codecString);
        // Trailing zero entries are not written.
        int end = reductions.length;
        // Scanning back from the end, {B0,0,0} leaves end at 1, while an empty or all-zero array
        // appends nothing at all.
        while (end > 0 && reductions[end - 1] == 0) {
            end = end - 1;
        }
        for (int i = 0; i < end; i++) {
            int reduction = reductions[i];
            stringBuilder.append(String.format(".%02X", reduction));
        }

        return stringBuilder.toString();
    }

    /**
     * Reports the message instead of throwing, so the caller always continues after a failed
     * condition.
     */
    public static void checkOrReport(String message, boolean condition) {
        if (!condition) {
            ErrorReporter.report(message);
        }
    }

    @Override
    public boolean isEnabled(ConfigFlag configFlag) {
        // Every flag reads as disabled, whatever the kind.
        return false;
    }

    // The offset packs x in the high 32 bits and y in the low 32 bits, each as float bits.
    public static final long clampOffset(int overallOffset, int maxHorizontal, int[] maxVertical, long offset) {
        float f;
        // An axis whose maxVertical entry is zero gets f = 0. Otherwise f is the x value plus
        // overallOffset; the y axis below uses maxHorizontal instead.
        if (Math.abs(maxVertical[0]) == 0) {
            f = 0.0f;
        } else {
            f = Float.intBitsToFloat((int) (offset >> 32)) - overallOffset * -1.0f;
        }

        float g;
        if (Math.abs(maxVertical[1]) == 0) {
            g = 0.0f;
        } else {
            g = Float.intBitsToFloat((int) (offset & 0xffffffffL)) - maxHorizontal * -1.0f;
        }

        int xBits = (int) (offset >> 32);
        float clampedX;
        float limitX;
        // The shifted value f - maxVertical[0] is capped so it never goes past x in x's own
        // direction: min for x >= 0, max for x < 0. Example: x=10, overallOffset=5,
        // maxVertical[0]=20 gives -5, which stays; maxVertical[0]=2 gives 13, capped to 10;
        // maxVertical[0]=0 gives 0.
        if (Float.intBitsToFloat(xBits) >= 0.0f) {
            clampedX = maxVertical[0] * -1.0f + f;
            limitX = Float.intBitsToFloat(xBits);
            if (clampedX > limitX) {
                clampedX = limitX;
            }
        } else {
            clampedX = maxVertical[0] * -1.0f + f;
            limitX = Float.intBitsToFloat(xBits);
            if (clampedX < limitX) {
                clampedX = limitX;
            }
        }

        int yBits = (int) (offset & 0xffffffffL);
        float clampedY;
        float limitY;
        if (Float.intBitsToFloat(yBits) >= 0.0f) {
            clampedY = maxVertical[1] * -1.0f + g;
            limitY = Float.intBitsToFloat(yBits);
            if (clampedY > limitY) {
                clampedY = limitY;
            }
        } else {
            clampedY = maxVertical[1] * -1.0f + g;
            limitY = Float.intBitsToFloat(yBits);
            if (clampedY < limitY) {
                clampedY = limitY;
            }
        }

        // Repacks in the same layout as the input. The y bits are masked so a negative y cannot
        // set the upper 32 bits that hold x.
        return (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(clampedY) & 0xffffffffL;
    }

    /**
     * The message is formatted only on failure, so callers pay no formatting cost when the
     * condition holds.
     */
    public static void requireState(boolean received, String template, Object... skipUntil) {
        if (!received) {
            throw new IllegalStateException(String.format(template, skipUntil));
        }
    }

    @Override
    public Object create(String algorithm, Provider prefix) throws GeneralSecurityException {
        if (prefix == null) {
            return KeyFactory.getInstance(algorithm);
        } else {
            return KeyFactory.getInstance(algorithm, prefix);
        }
    }

    /**
     * Writes count question marks separated by commas, with no trailing comma. Example: count 3
     * appends ?,?,? and a count of 0 or less appends nothing.
     */
    public static final void appendPlaceholders(int count, StringBuilder range) {
        int until = 0;
        while (until < count) {
            range.append("?");
            if (until < count - 1) {
                range.append(",");
            }
            until++;
        }
    }

    /**
     * Wraps the intercepted continuation, registers a ResumeCallback bound to that wrapper on
     * cont, and returns whatever the wrapper's r() yields.
     */
    public static final Object awaitResult(MaybeToSingleObservable cont, SuspendContinuation continuation) {
        kotlinx.coroutines.c alphaIntensity = new kotlinx.coroutines.c<>(1, ContinuationUtils.intercepted(continuation));
        alphaIntensity.u();
        cont.b(new ResumeCallback((kotlinx.coroutines.c) alphaIntensity));
        Object rawTransformationMatrix = alphaIntensity.r();

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        return rawTransformationMatrix;
    }

    /**
     * Maps by ordinal position rather than by constant, so it depends on the declaration order of
     * Variance. Any ordinal beyond 2 goes to ComposeUtils3.throwNoWhenBranch.
     */
    public static final TypeVariance toTypeVariance(Variance variance) {
        switch (variance.ordinal()) {
            case 0:
                return TypeVariance.INV;
            case 1:
                return TypeVariance.IN;
            case 2:
                return TypeVariance.OUT;
            default:
                ComposeUtils3.throwNoWhenBranch();

                return null;
        }
    }

    public static final int negateRounded(float value) {
        return -DensityRounder.round(value);
    }

    /**
     * The name must be in SpecialBuiltins.names. It then counts as special directly when the
     * CollectionsKt.F check against SpecialBuiltins.classNames passes and descriptor.l() is empty.
     * Otherwise it must pass isPrimitive and have a non-empty descriptor.t(); in that case it is
     * special when any element of t() is special, checked recursively.
     */
    public static boolean isSpecialBuiltin(CallableMemberDescriptor descriptor) {
        if (SpecialBuiltins.names.contains(descriptor.getName())) {
            if (!CollectionsKt.F((Iterable) SpecialBuiltins.classNames, DescriptorUtilsKt.c(descriptor)) || !descriptor.l().isEmpty()) {
                if (!DescriptorBuiltInsKt.isPrimitive(descriptor)) {
                    return false;
                }
                Collection overridden = descriptor.t();
                if (overridden.isEmpty()) {
                    return false;
                }
                // Special if any overridden descriptor is special.
                Iterator iterator = overridden.iterator();
                CallableMemberDescriptor overriddenDescriptor;
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                    overriddenDescriptor = (CallableMemberDescriptor) iterator.next();
                } while (!isSpecialBuiltin(overriddenDescriptor));
            }
            return true;
        }

        return false;
    }

    /**
     * Prefers the description and falls back to getName when the description is null or
     * StringsKt.H returns true for it.
     */
    public static final String resolveName(Labeled labeled) {
        String description = labeled.getDescription();

        String result;
        check:
        {
            if (description != null) {
                CharSequence text = (CharSequence) description;
                if (!StringsKt.H(text)) {
                    result = description;
                    break check;
                }
            }

            result = null;
        }

        return result != null ? result : labeled.getName();
    }

    /**
     * These injection setters each assign one PaywallFragment field directly and run no other
     * code.
     */
    public static void setSubAuthClient(PaywallFragment fragment, CookingSubAuthClient subAuthClient) {
        fragment.subAuthClient = subAuthClient;
    }

    public static void setPlatformsSubauthClient(PaywallFragment fragment, PlatformsSubAuthClient platformsSubauthClient) {
        fragment.platformsSubauthClient = platformsSubauthClient;
    }

    public static void setApplicationScope(PaywallFragment fragment, CoroutineContextHolder applicationScope) {
        fragment.applicationScope = applicationScope;
    }

    /**
     * Builds a key such as method•url, with body size and media type appended when known, and
     * pairs it with the request's UUID tag as a string, or null when the tag is absent.
     */
    @ApiMarker
    public static final StringPair makeRequestSnapshot(okhttp3.Request request) {
        UUID requestId = (UUID) request.tag(ClassRefFactory.INSTANCE.classOf(UUID.class));
        if (requestId == null) {
            requestId = null;
        }

        String snapshot;
        String method = request.method;
        okhttp3.HttpUrl url = request.url;
        okhttp3.RequestBody body = request.body;
        String described;
        if (body == null) {
            snapshot = method + "•" + url;
        } else {
            long size = 0L;

            try {
                // A body whose length cannot be read counts as size 0, which can then drop the
                // size and type from the key.
                size = body.contentLength();
            } catch (IOException e) {
                size = 0L;
            }

            okhttp3.MediaType mediaType = body.contentType();
            // Size and type are omitted only when both are absent. Example: a 12-byte body typed
            // application/json gives method•url•12•application/json.
            if (mediaType == null && size == 0L) {
                described = method + "•" + url;
            } else {
                described = method + "•" + url + '•' + size + '•' + mediaType;
            }

            snapshot = described;
        }

        return new StringPair(snapshot, requestId != null ? requestId.toString() : null);
    }

    public static void setEventTrackerUserGenerator(PaywallFragment fragment, ClientProvider eventTrackerUserGenerator) {
        fragment.eventTrackerUserGenerator = eventTrackerUserGenerator;
    }

    public static void setRemoteConfig(PaywallFragment fragment, FeatureFlags2 remoteConfig) {
        fragment.remoteConfig = remoteConfig;
    }

    /**
     * Reads the text as yyyy-MM-dd HH:mm:ss local time in the America/New_York zone. On success it
     * returns the ZonedDateTime; any parse or zone error is returned as a Result.Failure holding
     * the throwable instead of being thrown.
     */
    public static final Serializable parseEasternTime(String time) {
        try {
            Result.Companion companion = Result.Companion;
            return ZonedDateTime.of(LocalDateTime.parse(time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    ZoneId.of("America/New_York"));
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            return new Result.Failure(e);
        }
    }

    /**
     * Reads the current View and InputController from the composer and reuses the stored
     * ViewInputState while both stay the same.
     */
    public static final ViewInputState rememberViewInputState(androidx.compose.runtime.a composer) {
        View view = (View) composer.K(AndroidCompositionLocals_androidKt.f);
        InputController controller = (InputController) composer.K(CompositionLocalsKt.u);
        boolean changed = composer.I(view) | composer.I(controller);
        Object remembered = composer.v();
        // A new state is built and stored whenever either input changed or the slot still holds
        // the a_2.a marker. controller.prepare runs before construction on each rebuild.
        if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
            controller.prepare();
            remembered = new ViewInputState(view);
            composer.p(remembered);
        }
        return (ViewInputState) remembered;
    }

    // Bit 1 is set when |x| >= 0.5, bit 2 when |y| >= 0.5.
    public static final int axisMagnitudeFlags(long fling) {
        // Example: x = -0.6 and y = 0.5 give 3, and x = 0.7 with y = -0.2 gives 1. The test uses
        // absolute values, so the sign never matters.
        int f = 0;

        if (Math.abs(Float.intBitsToFloat((int) (fling >> 32))) >= 0.5F) {
            f |= 1;
        }
        if (Math.abs(Float.intBitsToFloat((int) (fling & 0xffffffffL))) >= 0.5F) {
            f |= 2;
        }

        return f;
    }

    // Packs the raw pointer position into a long: x bits high, y bits low.
    public static long rawPosition(MotionEvent event, int pointerIndex) {
        float rawX = event.getRawX(pointerIndex);
        float rawY = event.getRawY(pointerIndex);
        // xBits is a long, so the shift moves x fully into the high word; masking y keeps its sign
        // bits out of that half.
        long xBits = Float.floatToRawIntBits(rawX);
        return Float.floatToRawIntBits(rawY) & 0xffffffffL | xBits << 32;
    }

    /**
     * Checks the view itself first and then each ancestor for the tag. The walk stops with null
     * when a parent is not a View, such as at the top of the hierarchy.
     */
    public static final SavedStateOwner findSavedStateOwner(View view) {
        View current = view;

        while (current != null) {
            Object tag = current.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateOwner owner = tag instanceof SavedStateOwner ? (SavedStateOwner) tag : null;
            if (owner != null) {
                return owner;
            }

            ViewParent parent = ClassNames.parentOf(current);
            current = parent instanceof View ? (View) parent : null;
        }

        return null;
    }

    /**
     * Uses the same tag id that findSavedStateOwner reads, so this view and its descendants
     * resolve to this owner unless a closer view has its own tag.
     */
    public static final void setSavedStateOwner(View view, SavedStateOwner owner) {
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    // Code 4 reports a null return value; every other code reports a null argument.
    public static void throwNullArgument(int index) {
        // Example: index 2 gives Argument for @NotNull parameter 'newContainingDeclaration' of
        // kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor.substituteTypeParameters
        // must not be null.
        String format = index != 4 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        // Code 4 fills two slots (class, then method); every other code fills three (parameter,
        // class, method).
        Object[] args = new Object[index != 4 ? 3 : 2];
        switch (index) {
            case 1:
            case 6:
                args[0] = "originalSubstitution";
                break;
            case 2:
            case 7:
                args[0] = "newContainingDeclaration";
                break;
            case 3:
            case 8:
                args[0] = "result";
                break;
            case 4:
                args[0] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
                break;
            default:
                args[0] = "typeParameters";
                break;
        }
        if (index != 4) {
            args[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
        } else {
            args[1] = "substituteTypeParameters";
        }
        if (index != 4) {
            args[2] = "substituteTypeParameters";
        }
        String message = String.format(format, args);

        throw index != 4 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    /**
     * Uses codes 1 to 3 for its own null checks, then delegates without a change flag. A null
     * substitutor is passed to FailureReporter.fail, and null is returned if that call comes back.
     */
    public static TypeSubstitutor substituteTypeParametersChecked(List typeParameters, TypeSource originalSubstitution, DeclarationOwner newContainingDeclaration, ArrayList result) {
        if (originalSubstitution == null) {
            throwNullArgument(1);
        }

        if (newContainingDeclaration == null) {
            throwNullArgument(2);
        }

        if (result == null) {
            throwNullArgument(3);
        }

        TypeSubstitutor substitutor = substituteTypeParameters(typeParameters, originalSubstitution, newContainingDeclaration, result, null);
        if (substitutor != null) {
            return substitutor;
        }
        FailureReporter.fail("Substitution failed");
        return null;
    }

    /**
     * Runs in two passes. The first copies each type parameter into newContainingDeclaration,
     * numbered from 0 in list order, and appends the copies to result. The second substitutes each
     * original upper bound and adds it to the matching copy, then marks the copy initialized.
     */
    public static TypeSubstitutor substituteTypeParameters(List typeParameters, TypeSource originalSubstitution, DeclarationOwner newContainingDeclaration, List result, boolean[] changeFlag) {
        if (originalSubstitution == null) {
            throwNullArgument(6);
        }

        if (newContainingDeclaration == null) {
            throwNullArgument(7);
        }

        if (result == null) {
            throwNullArgument(8);
        }

        HashMap substitutionMap = new HashMap<>();
        HashMap declarations = new HashMap<>();
        int index = 0;

        for (TypeArgument typeParameter : (List<TypeArgument>) typeParameters) {
            ModuleOwner copy = TypeParamDeclaration.create(newContainingDeclaration, typeParameter.getAnnotations(), typeParameter.getVariance(), typeParameter.isReified(), typeParameter.getName(), index, typeParameter.isCapturedFromOuter());
            // Maps each original type constructor to the default type of its copy, so substitution
            // rewrites references to the old parameters as references to the new ones.
            substitutionMap.put(typeParameter.getTypeConstructor(), new ProjectedType(copy.getDefaultType()));
            declarations.put(typeParameter, copy);
            result.add(copy);
            index++;
        }

        SubstitutionKeys.DictHolder emptyKeys = SubstitutionKeys.EMPTY;
        FixedBindingProvider bindings = new FixedBindingProvider(substitutionMap);
        TypeSubstitutor substitutor = TypeSubstitutor.f(originalSubstitution, bindings);
        // Both substitutors share the same bindings; the second wraps originalSubstitution in
        // TypeSubstitutionSource.
        TypeSubstitutor wrappedSubstitutor = TypeSubstitutor.f(new TypeSubstitutionSource(originalSubstitution), bindings);

        for (TypeArgument typeParameter : (List<TypeArgument>) typeParameters) {
            TypeParamDeclaration declaration = (TypeParamDeclaration) declarations.get(typeParameter);

            for (TypeRef upperBound : typeParameter.getUpperBounds()) {
                ClassifierRef classifier = upperBound.getConstructor().getDeclaration();
                // Uses the plain substitutor only for bounds whose classifier is a TypeArgument
                // passing TypeParameterUtils.matches, and the wrapped one for every other bound.
                TypeSubstitutor boundSubstitutor = classifier instanceof TypeArgument && TypeParameterUtils.matches((TypeArgument) classifier, null, null) ? substitutor : wrappedSubstitutor;
                TypeRef substitutedUpperBound = boundSubstitutor.j(upperBound, Variance.OUT_VARIANCE);
                // A failed bound aborts the whole call with null, although copies already appended
                // to result and bounds already added stay in place.
                if (substitutedUpperBound == null) {
                    return null;
                }

                // Setting changeFlag[0] only ever turns it on, so callers must reset it before the
                // call; a null array skips the flag.
                if (substitutedUpperBound != upperBound && changeFlag != null) {
                    changeFlag[0] = true;
                }

                // Bounds that come out as error types are dropped silently, so a copy can end with
                // fewer bounds than the original.
                if (!declaration.initialized) {
                    if (BundleExtensions.isErrorType(substitutedUpperBound)) {
                        continue;
                    }
                    declaration.upperBounds.add(substitutedUpperBound);

                } else {
                    ErrorReporter.report("Type parameter descriptor is already initialized: ".concat(declaration.describe()));
                    return null;
                }
            }

            // Marked only after all its bounds are added; finding it already initialized is
            // reported, and the call returns null.
            if (!declaration.initialized) {
                declaration.initialized = true;
            } else {
                ErrorReporter.report("Type parameter descriptor is already initialized: ".concat(declaration.describe()));
                return null;
            }
        }

        // Returns the unwrapped substitutor, even though some bounds were substituted with the
        // wrapped one.
        return substitutor;
    }

    /**
     * Keeps calling get through interrupts until the future completes. ExecutionException and any
     * other failure propagate unchanged.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {

        boolean interrupted = false;

        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            // Restores the interrupt status swallowed by the loop, so callers still see that an
            // interrupt happened.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }

        }
    }
}

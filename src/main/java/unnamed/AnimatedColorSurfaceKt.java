/*
 * Composes a clickable surface whose content color animates between two colors as an enabled flag
 * changes. SurfaceWithAnimatedColor fills in default colors from the current content color, builds
 * an indication, and hands a remembered content lambda to AnimatedColorContent.
 * AnimatedColorContent drives a boolean Transition from enabled, animates a ColorValue between the
 * two colors, and provides the animated value as LOCAL_CONTENT_COLOR to the content. Both
 * functions register a restart lambda that holds their arguments.
 */
package unnamed;

import androidx.compose.animation.ColorVectorConverterKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function0;

public final class AnimatedColorSurfaceKt {

    static {
        // Reading these forces the dependent classes to initialize together with this one.
        int surfaceValue = SurfaceDefaults.VALUE;
        Dimensions.of(20);
    }

    /**
     * The two long parameters are used as packed colors, whatever their names say.
     * bottomRightCornerRadius becomes the active color and the indication color,
     * bottomLeftCornerRadius becomes the inactive color, and fourCornersRadius is only forwarded
     * to SurfaceContentLambda.
     */
    public static final void SurfaceWithAnimatedColor(
            boolean enabled,
            Function0 onClick,
            androidx.compose.ui.b modifier,
            boolean fourCornersRadius,
            long bottomRightCornerRadius,
            long bottomLeftCornerRadius,
            ComposableLambdaImpl content,
            androidx.compose.runtime.a parentComposer,
            int changed) {
        GapComposer composer = parentComposer.h(-1573136853);
        // Each of the first three parameters adds one of two bits: 4, 32 or 256 when its composer
        // check returns true, and 2, 16 or 128 when it returns false. The constant supplies fixed
        // bits for the remaining parameters.
        int dirty = changed | (composer.b(enabled) ? 4 : 2) | (composer.w(onClick) ? 32 : 16)
                | (composer.I(modifier) ? 256 : 128) | 0x192c00;
        if (composer.o(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.u0();
            int contentDirty;
            // The caller's colors and flag are kept only when bit 1 of changed is set and
            // composer.b0() returns false. On every other path they are overwritten, and
            // fourCornersRadius is forced to true.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                contentDirty = dirty & ~0x7e000;
            } else {
                // Defaults: both colors come from the current content color.
                bottomRightCornerRadius = ((ColorValue) composer.K(ContentColorLocals.LOCAL_CONTENT_COLOR)).packed;
                contentDirty = dirty & ~0x7e000;
                fourCornersRadius = true;
                bottomLeftCornerRadius = bottomRightCornerRadius;
            }
            composer.U();
            // The indication takes the active color only, so it does not follow the animated
            // color.
            IndicationSpec indication = Indications.create(0.0F, 2, bottomRightCornerRadius, true);
            // In the flags, contentDirty << 6 & 0x380 turns enabled's 4 or 2 into 256 or 128,
            // which is the slot AnimatedColorContent checks for its enabled parameter. The
            // constant 0xc00 fills the content slot, so the callee's (changed & 0xc00) == 0 test
            // fails and it skips its own content check. The color slots stay zero, so the callee
            // checks the colors itself.
            AnimatedColorContent(bottomRightCornerRadius, bottomLeftCornerRadius, enabled,
                    ComposableLambdas.remember(1128552423,
                            new SurfaceContentLambda(modifier, enabled, indication, fourCornersRadius, onClick, content),
                            composer),
                    composer, contentDirty << 6 & 0x380 | 0xc00);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The restart lambda gets the original changed value, not dirty, together with the
            // colors and flag as they stand after any defaulting above.
            scope.d = new SurfaceRestartLambda(enabled, onClick, modifier, fourCornersRadius, bottomRightCornerRadius,
                    bottomLeftCornerRadius, content, changed);
        }
    }

    public static final void AnimatedColorContent(long activeColor, long inactiveColor, boolean enabled,
            ComposableLambdaImpl content, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(-833145221);
        int dirty;
        // For each of the four slots in changed, the composer is queried only when the caller left
        // that slot at zero. Otherwise the caller's bits are used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.e(activeColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(inactiveColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.b(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.w(content) ? 2048 : 1024;
        }
        if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
            Boolean targetState = enabled;
            // Shifting right by 6 moves enabled's bits down to the lowest slot (256 becomes 4,
            // masked with 0xe for the Transition call). Content's bits move into the 0x70 slot
            // (2048 becomes 32) for LocalProviders.provide.
            int shiftedDirty = dirty >> 6;
            Transition transition = androidx.compose.animation.core.h.e(targetState, null, composer, shiftedDirty & 0xe, 2);
            StateHolder targetStateHolder = (StateHolder) transition.d_3;
            boolean targetActive = (Boolean) targetStateHolder.getValue();
            composer.J(-1069234984);
            long targetColor = targetActive ? activeColor : inactiveColor;
            composer.T(false);
            ColorSpaceRef colorSpace = ColorValue.colorSpaceOf(targetColor);
            boolean colorSpaceChanged = composer.I(colorSpace);
            // The converter is cached in the composer's slot. It is rebuilt only when the
            // color-space check on the target color returns true, or when the stored value is the
            // sentinel it is compared against.
            Object converter = composer.v();
            if (colorSpaceChanged || converter == androidx.compose.runtime.a.a_2.a) {
                converter = (TwoWayMapping<ColorValue, AnimationVectorValue>) ColorVectorConverterKt.a.invoke(colorSpace);
                composer.p(converter);
            }
            TwoWayMapping colorConverter = (TwoWayMapping) converter;
            // The initial color comes from the state read through transition.a_4.a(), while the
            // target color comes from the target state holder, so the two can differ while the
            // transition runs.
            boolean currentActive = (Boolean) transition.a_4.a();
            composer.J(-1069234984);
            long currentColor;
            if (currentActive) {
                currentColor = activeColor;
            } else {
                currentColor = inactiveColor;
            }
            composer.T(false);
            ColorValue initialValue = new ColorValue(currentColor);
            boolean finalActive = (Boolean) targetStateHolder.getValue();
            composer.J(-1069234984);
            long finalColor = finalActive ? activeColor : inactiveColor;
            composer.T(false);
            ColorValue targetValue = new ColorValue(finalColor);
            Transition.b segment = transition.f();
            composer.J(1058649156);
            FiniteSpec animationSpec;
            // When segment.c(false, true) returns true, the DefaultEffects motion spec is used;
            // every other segment uses FastEffects.
            if (segment.c(Boolean.FALSE, Boolean.TRUE)) {
                composer.J(272207019);
                animationSpec = MotionSchemeValues.spec(MotionSchemeKeyTokens.DefaultEffects, composer);
                composer.T(false);
            } else {
                composer.J(272326989);
                animationSpec = MotionSchemeValues.spec(MotionSchemeKeyTokens.FastEffects, composer);
                composer.T(false);
            }
            composer.T(false);
            Transition.d animatedColor = androidx.compose.animation.core.h.c(transition, initialValue, targetValue,
                    animationSpec, colorConverter, composer, 0);
            ProvidableLocal contentColorLocal = ContentColorLocals.LOCAL_CONTENT_COLOR;
            // The animated color is read on each recomposition and provided as LOCAL_CONTENT_COLOR
            // around content, so content sees the interpolated value.
            LocalProviders.provide(ProvidedValues.of(((ColorValue) animatedColor.getValue()).packed, contentColorLocal),
                    content, composer, shiftedDirty & 0x70 | 8);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // As in the outer function, the restart lambda keeps the caller's original changed
            // value.
            scope.d = new ColorContentRestartLambda(activeColor, inactiveColor, enabled, content, changed);
        }
    }
}

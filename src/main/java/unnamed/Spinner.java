/*
 * Draws an animated circular spinner in Compose. CircularSpinner fills in omitted arguments and
 * converts the stroke width to pixels. It then runs three infinite animations on one transition: a
 * rotation from 0 to 1080, a base rotation from 0 to 360, and a progress value moving between 0.1
 * and 0.87. These feed a cached callback applied to a 40-unit square. drawIndicator computes an
 * inset offset and a square size from the stroke width.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.Easing;

public final class Spinner {
    public static final Easing SPINNER_EASING = Easings.SPINNER;

    public static final void CircularSpinner(androidx.compose.ui.b modifier, long color, float strokeWidth, long trackColor,
                                             int strokeCap, float gapSize, androidx.compose.runtime.a parentComposer,
                                             int changed, int defaults) {
        GapComposer composer = parentComposer.h(333154241);
        // Bits of defaults mark omitted arguments: 1 is the modifier, 2 the color, 4 the stroke
        // width and 8 the track color.
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.b currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        }
        // For each argument whose bits in changed are zero, the composer compares it with the
        // remembered value, and the result is added to dirty.
        if ((changed & 0x30) == 0) {
            dirty |= (defaults & 2) == 0 && composer.e(color) ? 32 : 16;
        }
        int widthDefault = defaults & 4;
        if (widthDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.c(strokeWidth) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= (defaults & 8) == 0 && composer.e(trackColor) ? 2048 : 1024;
        }
        int flags = dirty | 0x36000;
        // When this check fails, only composer.C() runs below and no animation or callback is set
        // up; the update scope is still registered afterward.
        if (composer.o(flags & 1, (0x12493 & flags) != 74898)) {
            composer.u0();
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                if ((defaults & 2) != 0) {
                    flags &= ~0x70;
                }
                if ((defaults & 8) != 0) {
                    flags &= ~0x1c00;
                }
            } else {
                // Omitted arguments are filled here: the base modifier, the indicator color from
                // composition locals, a stroke width of 4 and the default track color.
                currentModifier = modifierDefault != 0 ? androidx.compose.ui.b.a.b : currentModifier;
                if ((defaults & 2) != 0) {
                    color = ComposeColors.fromKey(LocalColors.indicatorColorKey(), composer);
                    flags &= ~0x70;
                }
                if (widthDefault != 0) {
                    strokeWidth = 4.0F;
                }
                if ((defaults & 8) != 0) {
                    trackColor = Color2.DEFAULT_TRACK;
                    flags &= ~0x1c00;
                }
                gapSize = 4.0F;
                strokeCap = 1;
            }
            composer.U();
            // The stroke width is scaled to pixels with the current density before the stroke
            // style is built.
            float widthPx = ((Density3) composer.K(CompositionLocalsKt.h)).toPx(strokeWidth);
            StrokeStyle stroke = new StrokeStyle(widthPx, 0.0F, strokeCap, 0, null, 26);
            InfiniteTransition transition = androidx.compose.animation.core.c.c(composer);
            // A tween of 6000 with the STANDARD easing repeats forever, taking the rotation from 0
            // to 1080.
            InfiniteTransition.a rotation = androidx.compose.animation.core.c.a(
                    transition, 0.0F, 1080.0F,
                    AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(6000, 0, EasingSet.STANDARD, 2), 6), composer,
                    4536);
            InfiniteTransition.a baseRotation = androidx.compose.animation.core.c.a(
                    transition, 0.0F, 360.0F,
                    AnimationSpecs.infiniteRepeatable(AnimationSpecs.keyframes(new Interpolator(2)), 6), composer, 4536);
            // Within a 6000 cycle, the progress keyframes reach 0.87 at 3000, with SPINNER_EASING
            // attached to that keyframe, and return to 0.1 at 6000.
            Keyframes.Builder keyframesBuilder = new Keyframes.Builder<>();
            keyframesBuilder.durationMillis = 6000;
            keyframesBuilder.at(0.87F, 3000).easing = SPINNER_EASING;
            keyframesBuilder.at(0.1F, 6000);
            Unit unit = Unit.INSTANCE;
            InfiniteTransition.a progress = androidx.compose.animation.core.c.a(
                    transition, 0.1F, 0.87F,
                    AnimationSpecs.infiniteRepeatable(new Keyframes<>(keyframesBuilder), 6), composer, 4536);
            androidx.compose.ui.b sizedModifier = SizeModifiers.size(
                    ModifierUtils.semantics(currentModifier, true, new SemanticsCallback(0)), 40.0F);
            // The callback is rebuilt only when an animation state, the stroke, the width or a
            // color differs, or when the slot is still empty; otherwise the remembered one is
            // reused.
            boolean invalid = composer.I(progress) | (flags & 0x380) == 256 | composer.I(rotation) | composer.I(baseRotation)
                    | ((flags & 0x1c00 ^ 0xc00) > 2048 && composer.e(trackColor) || (flags & 0xc00) == 2048) | composer.w(stroke)
                    | ((flags & 0x70 ^ 0x30) > 32 && composer.e(color) || (flags & 0x30) == 32);
            Object cached = composer.v();
            if (invalid || cached == androidx.compose.runtime.a.a_2.a) {
                cached = new SpinnerDrawCallback(progress, strokeCap, gapSize, strokeWidth, rotation, baseRotation,
                        trackColor, stroke, color);
                composer.p(cached);
            }
            ComposeUtils.ApplyModifierContent(sizedModifier, (Function1) cached, composer, 0);
        } else {
            composer.C();
        }
        // The update scope captures the resolved arguments along with changed and defaults.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new SpinnerUpdateScope(currentModifier, color, strokeWidth, trackColor, strokeCap, gapSize, changed, defaults);
        }
    }

    public static final void drawIndicator(androidx.compose.ui.graphics.drawscope.a drawScope, float startAngle, float sweep,
                                           long color, StrokeStyle stroke) {
        float halfWidth = stroke.width / 2.0F;
        // The float in the high half of drawScope.b(), minus the full stroke width, gives the
        // square's side. Example: 100 with a stroke of 8 gives an offset of 4 on both axes and a
        // size of 92 by 92.
        float diameter = Float.intBitsToFloat((int) (drawScope.b() >> 32)) - 2.0F * halfWidth;

        // Offset and size are packed as two floats in one long.
        int offsetBits = Float.floatToRawIntBits(halfWidth);
        int sizeBits = Float.floatToRawIntBits(diameter);

        androidx.compose.ui.graphics.drawscope.a.e0(drawScope, color, startAngle, sweep,
                ((long) offsetBits << 32) | ((long) offsetBits & 4294967295L),
                ((long) sizeBits << 32) | ((long) sizeBits & 4294967295L), 0.0F, stroke, 832);
    }
}

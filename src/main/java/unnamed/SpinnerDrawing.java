/*
 * Draws an animated circular spinner with Compose. ShowSpinner resolves its arguments and change
 * bits, then builds animated values from one transition: an integer step from 0 to 5, a base
 * rotation from 0 to 286, and two arc angles from 0 to 290 driven by remembered keyframe specs.
 * These values, the colors and the stroke go into a draw block that is cached in the composer and
 * rebuilt only when an input changes. drawSpinnerArc draws a single arc that keeps the whole
 * stroke inside the drawing area.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.jvm.functions.Function1;

public abstract class SpinnerDrawing {
    public static final wu1 EMPHASIZED_EASING;

    static {
        new wu1(0.2f, 0.0f, 0.8f, 1.0f);
        new wu1(0.4f, 0.0f, 1.0f, 1.0f);
        new wu1(0.0f, 0.0f, 0.65f, 1.0f);
        new wu1(0.1f, 0.0f, 0.45f, 1.0f);
        EMPHASIZED_EASING = new wu1(0.4f, 0.0f, 0.2f, 1.0f);
    }

    public static final void ShowSpinner(sb6 modifier, long color, float strokeWidth, long trackColor, int strokeCap, sc1 composer, int changed, int defaults) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.c0(-1119119072);
        // Bit flags recording which arguments changed since the last composition
        int dirty;
        // Each argument has its own bit group in changed. When a group is zero the composer is
        // asked, and 4 (f reports a change) or 2 (no change) is recorded for modifier.
        if ((changed & 6) == 0) {
            dirty = (gapComposer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= gapComposer.e(color) ? 32 : 16;
        }
        int strokeWidthDefaulted = defaults & 4;
        // When bit 4 of defaults marks strokeWidth as defaulted, its group is set to 0x180 without
        // asking the composer.
        if (strokeWidthDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= gapComposer.c(strokeWidth) ? 256 : 128;
        }
        // The trackColor and strokeCap groups are never compared: 0xc00 is always set, and 0x2000
        // is added only when the caller left the strokeCap group empty.
        int dirtyWithDefaults = dirty | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirtyWithDefaults = dirty | 0x2c00;
        }
        long usedTrackColor;
        // The body is skipped only when every group reads as unchanged and bit 0 is clear. For
        // example, 0x2492 masked by 0x2493 equals 9362, and then U skips.
        if (gapComposer.R(dirtyWithDefaults & 1, (dirtyWithDefaults & 0x2493) != 9362)) {
            gapComposer.W();
            int dirtyResolved;
            // With bit 1 of changed set and A() false, the passed values are kept; otherwise a
            // defaulted strokeWidth becomes 4.0.
            if ((changed & 1) != 0 && !gapComposer.A()) {
                gapComposer.U();
                // Clears the bits of the strokeCap group.
                dirtyResolved = dirtyWithDefaults & ~0xe000;
            } else {
                if (strokeWidthDefaulted != 0) {
                    strokeWidth = 4.0f;
                }
                trackColor = y11.g;
                dirtyResolved = dirtyWithDefaults & ~0xe000;
                strokeCap = 2;
            }
            gapComposer.q();
            // Stroke width is converted through the current density (g0) before building the
            // stroke.
            eb2 density = (eb2) gapComposer.j(androidx.compose.ui.platform.o.h);
            z0a stroke = new z0a(density.g0(strokeWidth), 0.0f, strokeCap, 0, null, 26);
            androidx.compose.animation.core.c transition = up3.B(gapComposer);
            Integer rotationStart = 0;
            Integer rotationEnd = 5;
            qxa converter = vf1.K;
            s21 easing = iq2.d;
            // The durations are 6660 and 1332, so five base rotations fit in one full step cycle.
            or4 rotationStep = up3.e(transition, rotationStart, rotationEnd, converter, fl.L(fl.W(6660, 0, easing, 2), 6), gapComposer, 33208, 16);
            or4 baseRotation = up3.d(transition, 0.0f, 286.0f, fl.L(fl.W(1332, 0, easing, 2), 6), gapComposer, 4536);

            // O returns the remembered slot value, or the empty marker rc1.a on first composition;
            // a new la7 is then created and stored with k0.
            Object firstKeyframes = gapComposer.O();
            qz empty = rc1.a;
            if (firstKeyframes == empty) {
                firstKeyframes = new la7(3);
                gapComposer.k0(firstKeyframes);
            }
            or4 firstArcAngle = up3.d(transition, 0.0f, 290.0f, fl.L(fl.O((Function1) firstKeyframes), 6), gapComposer, 4536);

            Object secondKeyframes = gapComposer.O();
            if (secondKeyframes == empty) {
                secondKeyframes = new la7(4);
                gapComposer.k0(secondKeyframes);
            }
            or4 secondArcAngle = up3.d(transition, 0.0f, 290.0f, fl.L(fl.O((Function1) secondKeyframes), 6), gapComposer, 4536);

            // The spinner is sized to 40 after xa9.b is applied to the caller's modifier.
            sb6 sizedModifier = wm9.n(xa9.b(modifier, true, new la7(6)), 40.0f);

            // The non-short-circuit | runs every h and f call on each pass; invalid is true when
            // the stroke, any animated value, strokeWidth, trackColor or color changed.
            boolean invalid = (dirtyResolved & 0x380) == 256 | ((dirtyResolved & 0x1c00) == 2048 | gapComposer.h(stroke) | gapComposer.f(rotationStep)
                    | gapComposer.f(firstArcAngle) | gapComposer.f(secondArcAngle) | gapComposer.f(baseRotation))
                    | ((dirtyResolved & 0x70 ^ 0x30) > 32 && gapComposer.e(color) || (dirtyResolved & 0x30) == 32);

            Object drawBlock = gapComposer.O();
            if (!invalid && drawBlock != empty) {
                usedTrackColor = trackColor;
            } else {
                aw7 newDrawBlock = new aw7(usedTrackColor = trackColor, stroke, strokeWidth, color, rotationStep, firstArcAngle, secondArcAngle, baseRotation);
                gapComposer.k0(newDrawBlock);
                drawBlock = newDrawBlock;
            }
            ck.b(sizedModifier, (Function1) drawBlock, gapComposer, 0);
        } else {
            gapComposer.U();
            usedTrackColor = trackColor;
        }
        // The restart scope receives bw7, which holds the arguments so this function can run again
        // with them, including the resolved track color.
        ti8 scope = gapComposer.t();
        if (scope != null) {
            scope.d = new bw7(modifier, color, strokeWidth, usedTrackColor, strokeCap, changed, defaults);
        }
    }

    public static final void drawSpinnerArc(jn2 drawScope, float startAngle, float sweepAngle, long color, z0a stroke) {
        // The arc is inset by half the stroke width, and the diameter is the width from the high
        // 32 bits of g() minus one stroke width. For example, a width of 40 with a stroke of 4
        // gives an inset of 2 and a diameter of 36.
        float inset = stroke.a / 2.0f;
        float diameter = Float.intBitsToFloat((int) (drawScope.g() >> 32)) - 2.0f * inset;
        // Two floats packed into one long: the top-left offset and the square size of the arc
        jn2.I(drawScope, color, startAngle, sweepAngle, (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL,
                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL, 0.0f, stroke, 832);
    }
}

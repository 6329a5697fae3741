/*
 * Three-argument composable lambda whose kind chooses one of three bodies for the captured
 * payload. Kind 0 draws the payload string as a simple label. Kind 1 returns the given modifier
 * with a moving gradient background built from the payload list, plus a size callback. Any other
 * kind draws a ContentSection for an AdVisibility payload unless the composer skips it.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.a$a_2$a;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeLambdaDispatcher2 implements ComposableFunction3 {
    public final int kind;
    public final Object payload;

    public ComposeLambdaDispatcher2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object render(Object arg1, Object arg2, Object arg3) {
        int kind = this.kind;
        boolean defaultFlag = false;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                String label = (String) payload;
                SlotScope scope = (SlotScope) arg1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg2;
                ((Integer) arg3).getClass();
                // Only null-checks the scope; the label call does not use it.
                scope.getClass();
                ComposeLayoutHelpers.renderSimpleLabel(label, null, 0L, composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) payload;
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) arg1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg2;
                ((Integer) arg3).getClass();
                modifier.getClass();
                // Opens the group that composer.D() closes just before returning; every path
                // through kind 1 reaches that call.
                composer.J(529859937);
                Object value = composer.v();
                a$a_2$a sentinel = androidx.compose.runtime.a.a_2.a;
                // If the slot read by composer.v() holds the sentinel, a state holding
                // PackedValue(0) is created and stored with composer.p, so later compositions
                // reuse the same state.
                if (value == sentinel) {
                    value = androidx.compose.runtime.n.g(new PackedValue(0L));
                    composer.p(value);
                }
                StateHolder3 offsetState = (MutableValue) value;
                // The gradient sweeps horizontally between -2x and 2x the measured width.
                InfiniteTransition.a transition = androidx.compose.animation.core.c.a(androidx.compose.animation.core.c.c(composer), -2.0f * (int) (((PackedValue) offsetState.getValue()).value >> 32), 2.0f * (int) (((PackedValue) offsetState.getValue()).value >> 32), AnimationSpecs.repeatingSpec(AnimationSpecs.tweenSpec(2000, 0, null, 6), 6), composer, 4104);
                // The start point is (animated value, 0), stored as raw float bits: x in the high
                // 32 bits and y in the low 32 bits.
                long packedStart = (long) Float.floatToRawIntBits(((Number) transition.getValue()).floatValue()) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                // The end point is one measured width past the start, at the measured height. For
                // example, width 300, height 40 and an animated value of -150 give a start of
                // (-150, 0) and an end of (150, 40).
                float x = ((Number) transition.getValue()).floatValue() + (int) (((PackedValue) offsetState.getValue()).value >> 32);
                float y = (int) (((PackedValue) offsetState.getValue()).value & 0xffffffffL);
                long xBits = Float.floatToRawIntBits(x);
                long packedEnd = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
                androidx.compose.ui.b sized = BackgroundModifiers.withBackground(modifier, new GradientBrush(packedStart, packedEnd, null, list), null, 6);
                Object callback = composer.v();
                if (callback == sentinel) {
                    // Built once and reused in the same way as the state; it receives offsetState,
                    // the only source of the width and height used above.
                    callback = new LambdaDispatcherOne(9, offsetState);
                    composer.p(callback);
                }
                // On the first composition the stored size is 0, so the animation range is 0 to 0
                // and the gradient stands still until a real size is stored.
                androidx.compose.ui.b result = SizeModifiers.onSizeChanged(sized, (Function1) callback);
                composer.D();
                return result;
            }
            default: {
                AdVisibility visibility = (AdVisibility) payload;
                ComposeScreenState screenState = (ComposeScreenState) arg1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg2;
                int intValue = (Integer) arg3;
                screenState.getClass();
                // Here the mask test uses bits 0 and 4 (0x11 against 16). defaultFlag is always
                // false, so the second argument is just whether those bits differ from 16.
                if (composer.o(intValue & 1, (intValue & 0x11) != 16 ? true : defaultFlag)) {
                    ContentSectionKt.ContentSection(visibility, null, false, false, composer, 3072, 6);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

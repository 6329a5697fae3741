/*
 * Kotlin one-argument function whose kind selects its behavior. With kind 0, state is a pager
 * state and the argument is a drag delta in pixels. The delta is added to a stored sub-pixel
 * remainder, the whole-pixel part moves the current position, and the layout is then either
 * shifted in place or the page offset fraction is updated and a remeasure requested. Any other
 * kind treats state as a zero-argument function and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PagerDragLambda implements Function1 {
    public final int kind;
    public final Object state;

    public PagerDragLambda(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Object state = this.state;
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.pager.f pagerState = (androidx.compose.foundation.pager.f) state;
                    Float deltaBoxed = (Float) o;
                    Number requested = deltaBoxed;
                    float delta = deltaBoxed;
                    long currentPosition = SharingStartedEagerly.pageOffsetPx(pagerState);
                    // Keep the sub-pixel remainder for the next drag step.
                    float accumulated = pagerState.i + delta;
                    long wholeDelta = DensityRounder.round(accumulated);
                    // Example: if i is 0.3 and delta is 2.6, accumulated is 2.9, and i keeps 2.9
                    // minus whatever whole value round returns, so fractions carry across calls.
                    pagerState.i = accumulated - wholeDelta;
                    // Deltas under 0.0001 in magnitude skip the scroll and are returned unchanged,
                    // although the remainder above has already been updated.
                    if (!(Math.abs(delta) < 0.0001F)) {
                        long target = currentPosition + wholeDelta;
                        long clamped = kotlin.ranges.d.d(target, pagerState.h, pagerState.g_2);
                        // wasClamped is true when the call with h and g_2 returns something other
                        // than target, and consumed is then the distance actually applied rather
                        // than wholeDelta.
                        boolean wasClamped = target != clamped;
                        long consumed = clamped - currentPosition;
                        float consumedPx = consumed;
                        pagerState.j = consumedPx;
                        float fraction = 0.0F;
                        // The E and F flags are updated only when some movement happened, so a
                        // zero step keeps the previous values.
                        if (Math.abs(consumed) != 0L) {
                            MutableValue<Boolean> scrolledForward = pagerState.E;
                            ((StateHolder) scrolledForward).setValue(consumedPx > 0.0F);
                            MutableValue<Boolean> scrolledBackward = pagerState.F;
                            ((StateHolder) scrolledBackward).setValue(consumedPx < 0.0F);
                        }
                        PageItem layout = (PageItem) ((StateHolder) pagerState.m).getValue();
                        int consumedInt = (int) consumed;
                        // The layout is shifted by the negative of the consumed pixels.
                        int shift = -consumedInt;
                        // Try to shift the current layout without a remeasure.
                        PageItem shifted = layout.copyWithScrollDelta(shift);
                        // The in-place shift is kept only when both the current layout and any
                        // pending layout in b can be shifted; if the pending one cannot, shifted
                        // becomes null and the fallback runs.
                        if (shifted != null) {
                            PageItem pending = pagerState.b;
                            if (pending != null) {
                                PageItem pendingShifted = pending.copyWithScrollDelta(shift);
                                if (pendingShifted != null) {
                                    pagerState.b = pendingShifted;
                                } else {
                                    shifted = null;
                                }
                            }
                        }
                        if (shifted != null) {
                            pagerState.h(shifted, pagerState.a_4, true);
                            StateInvalidation.invalidate(pagerState.A);
                        } else {
                            // Fallback: the consumed pixels are turned into a fraction of q() and
                            // added to offsetFraction, and then a refresh is requested if a
                            // remeasurement object exists. Example: consumed 50 with q() at 200
                            // adds 0.25, and a q() of 0 adds nothing.
                            PagerScrollState scrollState = pagerState.d_3;
                            androidx.compose.foundation.pager.f scrollPager = scrollState.pagerState;
                            FloatValue offset = scrollState.offsetFraction;
                            float pageFraction = scrollPager.q() != 0 ? (float) consumedInt / scrollPager.q() : fraction;
                            float newOffset = ((FloatStateHolder) offset).getFloatValue() + pageFraction;
                            ((FloatStateHolder) offset).setFloatValue(newOffset);
                            ObjectProperty remeasurement = (ObjectProperty) ((StateHolder) pagerState.x).getValue();
                            if (remeasurement != null) {
                                remeasurement.refresh();
                            }
                        }
                        // Returns consumed when wasClamped is true, and otherwise the requested
                        // delta, as a float.
                        delta = (wasClamped ? Long.valueOf(consumed) : requested).floatValue();
                    }
                    return delta;
                }
            default:
                {
                    // Every kind other than 0 simply runs state as a Function0 and returns its
                    // result.
                    Function0 function = (Function0) state;
                    return function.invoke();
                }
        }
    }
}

/*
 * Calls ActiveTimerCarousel.ActiveTimerCarouselContent again with the captured modifier, state,
 * items, expanded set, title and six callbacks whenever the composition invokes it with a
 * composer. Each instance keeps every argument of one call together with its changed flags.
 */
package unnamed;

import com.peltador.cooking.features.timer.ui.ActiveTimerCarousel;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimerScreenInvoker implements Function2 {
    public final androidx.compose.ui.b modifier;
    public final StateHolder3 state;
    public final List items;
    public final Set expanded;
    public final String title;
    public final Function1 onSelect;
    public final Function1 onStart;
    public final Function1 onCancel;
    public final Function1 onPause;
    public final Function1 onResume;
    public final Function1 onReset;
    /**
     * Changed bits from the original call, set again on bit 0 before reuse.
     */
    public final int changedFlags;

    public TimerScreenInvoker(
            final androidx.compose.ui.b modifier,
            final StateHolder3 state,
            final List items,
            final Set expanded,
            final String title,
            final Function1 onSelect,
            final Function1 onStart,
            final Function1 onCancel,
            final Function1 onPause,
            final Function1 onResume,
            final Function1 onReset,
            final int changedFlags
    ) {
        // The arguments are forwarded positionally, so this order is the callee's parameter order.
        this.modifier = modifier;
        this.state = state;
        this.items = items;
        this.expanded = expanded;
        this.title = title;
        this.onSelect = onSelect;
        this.onStart = onStart;
        this.onCancel = onCancel;
        this.onPause = onPause;
        this.onResume = onResume;
        this.onReset = onReset;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(
            final Object a,
            final Object b
    ) {
        final androidx.compose.runtime.a composer = (androidx.compose.runtime.a) a;
        ((Integer) b).getClass();
        // Bit 0 is set on the saved flags, and the result goes through
        // ComposeUtilsKt.interleaveBits before being passed as the last argument.
        final int i = changedFlags | 1;
        ActiveTimerCarousel.ActiveTimerCarouselContent(
            modifier,
            state,
            items,
            expanded,
            title,
            onSelect,
            onStart,
            onCancel,
            onPause,
            onResume,
            onReset,
            composer,
                ComposeUtilsKt.interleaveBits(i)
        );
        return Unit.INSTANCE;
    }
}

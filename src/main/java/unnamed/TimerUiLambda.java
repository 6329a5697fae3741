/*
 * A Function2 that calls ActiveTimerCarousel.TimerCarouselRow again with the arguments it captured
 * and the composer it receives. The stored change flags get bit 1 set and are passed through
 * ComposeFlags.interleaveBits before the call.
 */
package unnamed;

import com.peltador.cooking.features.timer.ui.ActiveTimerCarousel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimerUiLambda implements Function2 {
    public final androidx.compose.ui.b $modifier;
    public final List $timers;
    public final String $title;
    public final float $screenWidth;
    public final Function1 $onStart;
    public final Function1 $onStop;
    public final Function1 $onReset;
    public final Function1 $onTick;
    public final Function1 $onFinish;
    public final Function1 $onDismiss;
    public final int $$changed;

    public TimerUiLambda(androidx.compose.ui.b modifier, List timers, String title, float screenWidth, Function1 onStart, Function1 onStop, Function1 onReset, Function1 onTick, Function1 onFinish, Function1 onDismiss, int changed) {
        this.$modifier = modifier;
        this.$timers = timers;
        this.$title = title;
        this.$screenWidth = screenWidth;
        this.$onStart = onStart;
        this.$onStop = onStop;
        this.$onReset = onReset;
        this.$onTick = onTick;
        this.$onFinish = onFinish;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // Example: a stored $$changed of 0 becomes 1 before interleaveBits converts it.
        int flags = ComposeFlags.interleaveBits(this.$$changed | 1);
        ActiveTimerCarousel.TimerCarouselRow(this.$modifier, this.$timers, this.$title, this.$screenWidth, this.$onStart, this.$onStop, this.$onReset, this.$onTick, this.$onFinish, this.$onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}

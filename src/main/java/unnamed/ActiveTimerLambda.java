/*
 * Captures the arguments of a countdown-text composable so it can run later as a two-argument
 * function of a composer and a changed-flags integer. invoke casts the composer, requires the
 * second argument to be an Integer, and calls CountdownText with the captured values.
 */
package unnamed;

import com.peltador.cooking.features.timer.ActiveTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActiveTimerLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ActiveTimer timer;
    public final long elapsed;
    public final long total;
    public final int changedFlags;

    public ActiveTimerLambda(androidx.compose.ui.Modifier modifier, ActiveTimer timer, long elapsed, long total, int changedFlags) {
        this.modifier = modifier;
        this.timer = timer;
        this.elapsed = elapsed;
        this.total = total;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The incoming changed value is not used. The captured flags, with bit 0 forced on, are
        // passed through interleaveBits instead.
        int changed = ComposeUtilsKt.interleaveBits(changedFlags | 1);
        ActiveTimerComposables.CountdownText(modifier, timer, elapsed, total, composer, changed);
        return Unit.INSTANCE;
    }
}

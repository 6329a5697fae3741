/*
 * Replays a StatusActionButton call with its captured modifier, status and start, stop and reset
 * callbacks, as a Function2 that supplies the composer.
 */
package unnamed;

import com.peltador.cooking.features.timer.ActiveTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimerControlsLambda implements Function2 {

    public final Function0 $onReset;

    public final Function0 $onStart;

    public final Function0 $onStop;

    public final ActiveTimer.Status $status;

    public final androidx.compose.ui.b $modifier;

    /**
     * The change bits of the captured call; invoke uses these instead of the bits it receives.
     */
    public final int $$changed;

    public TimerControlsLambda(androidx.compose.ui.b modifier, ActiveTimer.Status status, Function0 onStart, Function0 onStop, Function0 onReset, int changed) {
        this.$modifier = modifier;
        this.$status = status;
        this.$onStart = onStart;
        this.$onStop = onStop;
        this.$onReset = onReset;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set before interleaveBits runs; for example, saved bits 6 become 7, and odd
        // values stay the same.
        int updatedFlags = ComposeUtilsKt.interleaveBits(this.$$changed | 1);
        ActiveTimerComposables.StatusActionButton(this.$modifier, this.$status, this.$onStart, this.$onStop, this.$onReset, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

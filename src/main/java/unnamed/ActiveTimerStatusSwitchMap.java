/*
 * Builds a lookup table indexed by ordinal, sized to the number of ActiveTimer.Status constants.
 * Slots 0, 1 and 2 receive 1, 2 and 3. Each write sits in its own try that swallows
 * NoSuchFieldError, so a failed step leaves that slot at 0 and the rest still fill.
 */
package unnamed;

import com.peltador.cooking.features.timer.ActiveTimer;

public abstract class ActiveTimerStatusSwitchMap
{
    public static final int[] $SwitchMap$com$nytimes$cooking$features$timer$ActiveTimer$Status;

    static
    {
        int[] mapping = new int[ActiveTimer.Status.values().length];
        try
        {
            ActiveTimer.Status status = ActiveTimer.Status.Running;
            mapping[0] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            ActiveTimer.Status status = ActiveTimer.Status.Running;
            mapping[1] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            ActiveTimer.Status status = ActiveTimer.Status.Running;
            mapping[2] = 3;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$com$nytimes$cooking$features$timer$ActiveTimer$Status = mapping;
    }
}

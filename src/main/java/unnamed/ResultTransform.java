/*
 * ApplyFunction whose mode 0 returns its input cast to TrackFormat, while every other mode logs
 * the input Exception through ErrorLog with an empty message and returns null.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultTransform implements ApplyFunction {
    /**
     * Only mode 1 has a shared instance.
     */
    public static final ResultTransform EXCEPTION_LOGGER = new ResultTransform(1);
    public final int mode;

    public ResultTransform(int i) {
        this.mode = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return (TrackFormat) obj;
            default:
                Exception e = (Exception) obj;
                ArrayList entries = ListRegistry.entries;
                ErrorLog.log("", e);
                return null;
        }
    }
}

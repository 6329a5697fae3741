/*
 * Abstract read-only view of a window, whose subclasses supply descriptive values and the window's
 * binder token.
 */
package unnamed;

import android.os.IBinder;

public abstract class WindowInfo {
    public abstract int getCount();

    public abstract int getFlags();

    public abstract String getLabel();

    public abstract float getScale();

    public abstract String getTag();

    public abstract IBinder getWindowToken();
}

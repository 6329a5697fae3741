/*
 * The work happens at class initialization: the static block makes Choreographer's private
 * frame-time field reflectively accessible. The pre-draw listener itself always returns true, so
 * drawing proceeds.
 */
package unnamed;

import android.view.Choreographer;
import android.view.ViewTreeObserver;

import java.lang.reflect.AccessibleObject;

public final class FrameTimeReset implements ViewTreeObserver.OnPreDrawListener {
    public static final int INITIAL_FLAG;

    static {
        try {
            INITIAL_FLAG = 0;
            // Makes Choreographer's last frame timestamp field accessible through reflection
            AccessibleObject declaredField = Choreographer.class.getDeclaredField("mLastFrameTimeNanos");
            declaredField.getClass();
            declaredField.setAccessible(true);
        } catch (Throwable thrown) {
            // Any failure, such as the field being absent, escapes the static block and makes
            // class initialization fail.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final boolean onPreDraw() {
        return true;
    }

    public static final class Marker {}
}

/*
 * Puts clock readings and Handler creation behind one interface, with a DefaultClock instance as
 * the shared default.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public interface HandlerFactory {

    public static final DefaultClock DEFAULT_FACTORY = new DefaultClock();

    long elapsedRealtime();

    HandlerWrapper createHandler(Looper looper, Handler.Callback callback);

    long uptimeMillis();

    long nanoTime();
}

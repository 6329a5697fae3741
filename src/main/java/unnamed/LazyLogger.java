/*
 * Creates the java.util.logging Logger for a class name on first use and caches it with
 * double-checked locking. The volatile field is read without the lock, and only a null read takes
 * the lock and checks again.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgsb;

import java.util.logging.Logger;

public final class LazyLogger {

    public final zzgsb lock = new zzgsb();
    public final String loggerName;
    public volatile Logger logger;

    public LazyLogger(Class clazz) {
        loggerName = clazz.getName();
    }

    public final Logger getLogger() {
        Logger logger = this.logger;
        if (logger != null) {
            return logger;
        }
        synchronized (lock) {
            logger = this.logger;
            if (logger == null) {
                logger = Logger.getLogger(loggerName);
                this.logger = logger;
            }
        }
        return logger;
    }
}

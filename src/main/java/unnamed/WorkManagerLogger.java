/*
 * Provides a process-wide logger: get() lazily creates one LogcatLogger at DEBUG level under a
 * lock. Each level method of that subclass forwards to android.util.Log only when that level is at
 * or above minLevel.
 */
package unnamed;

import android.util.Log;

public abstract class WorkManagerLogger {
    /**
     * This field is public and not final, so code elsewhere may set it; get() returns whatever
     * non-null LogcatLogger it holds.
     */
    public static volatile LogcatLogger instance;
    public static final Object LOCK = new Object();

    public static WorkManagerLogger get() {
        LogcatLogger logger;
        // Creation and read both happen under LOCK, so concurrent first calls all receive the same
        // instance.
        synchronized (LOCK) {
            if (WorkManagerLogger.instance == null) {
                WorkManagerLogger.instance = new LogcatLogger(Log.DEBUG);
            }
            logger = WorkManagerLogger.instance;
        }
        return logger;
    }

    // prefixes the tag with "WM-" and keeps at most 20 characters of it
    public static String tagWithPrefix(String tag) {
        int length = tag.length();
        // A capacity of 23 fits the three-character prefix plus at most 20 tag characters; a
        // 25-character tag yields "WM-" plus its first 20, 23 in all.
        StringBuilder builder = new StringBuilder(23);
        builder.append("WM-");
        if (length >= 20) {
            builder.append(tag.substring(0, 20));
        } else {
            builder.append(tag);
        }
        return builder.toString();
    }

    public abstract void debug(String tag, String message);

    public abstract void error(String tag, String message);

    public abstract void errorWithCause(Throwable throwable, String tag, String message);

    public abstract void info(String tag, String message);

    public abstract void warning(String tag, String message);

    public static final class LogcatLogger extends WorkManagerLogger {
        /**
         * With Log.DEBUG (3), debug, info, warning and error messages all pass, since every level
         * checked below is 3 or more.
         */
        public final int minLevel;

        public LogcatLogger(int minLevel) {
            this.minLevel = minLevel;
        }

        @Override
        public final void debug(String tag, String message) {
            if (minLevel <= Log.DEBUG) {
                Log.d(tag, message);
            }
        }

        @Override
        public final void error(String tag, String message) {
            if (minLevel <= Log.ERROR) {
                Log.e(tag, message);
            }
        }

        @Override
        public final void errorWithCause(Throwable throwable, String tag, String message) {
            if (minLevel <= Log.ERROR) {
                Log.e(tag, message, throwable);
            }
        }

        @Override
        public final void info(String tag, String message) {
            if (minLevel <= Log.INFO) {
                Log.i(tag, message);
            }
        }

        @Override
        public final void warning(String tag, String message) {
            if (minLevel <= Log.WARN) {
                Log.w(tag, message);
            }
        }
    }
}

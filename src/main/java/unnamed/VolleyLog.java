/*
 * Logs under the "Volley" tag, prefixing each formatted message with the thread id and the simple
 * class and method name of the first frame outside this class. verbose writes only if DEBUG was
 * true at class load; error and debug always write.
 */
package unnamed;

import java.util.Locale;

public abstract class VolleyLog {

    public static final String CLASS_NAME = VolleyLog.class.getName();
    /**
     * Read once at class initialization with level 2, android.util.Log.VERBOSE, so later changes
     * to the tag's level do not switch verbose on or off.
     */
    public static final boolean DEBUG = android.util.Log.isLoggable("Volley", 2);

    public static void verbose(String format, Object... args) {
        if (DEBUG) android.util.Log.v("Volley", buildMessage(format, args));
    }

    public static void error(String format, Object... args) {
        android.util.Log.e("Volley", buildMessage(format, args));
    }

    public static void debug(String format, Object... args) {
        android.util.Log.d("Volley", buildMessage(format, args));
    }

    public static String buildMessage(String format, Object... args) {
        // Formatted with Locale.US; a format that does not match args throws an
        // IllegalFormatException before anything is logged.
        String message = String.format(Locale.US, format, args);
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        int i = 2;
        String caller;
        // Skip frames of this class to find the calling method.
        while (true) {
            if (i >= stackTrace.length) {
                caller = "<unknown>";
                break;
            }
            if (!stackTrace[i].getClassName().equals(CLASS_NAME)) {
                String className = stackTrace[i].getClassName();
                // Character codes 46 and 36 are '.' and '$', so a.b.Outer$Inner becomes Inner.
                // With no match, lastIndexOf returns -1 and the whole string is kept.
                String withoutPackage = className.substring(className.lastIndexOf(46) + 1);
                String simpleName = withoutPackage.substring(withoutPackage.lastIndexOf(36) + 1);
                String methodName = stackTrace[i].getMethodName();
                StringBuilder sb = new StringBuilder(simpleName.length() + 1 + String.valueOf(methodName).length());
                caller = ComposeHelpers5.appendThreeStrings(sb, simpleName, ".", methodName);
                break;
            }
            i++;
        }
        Locale locale = Locale.US;
        return StringBuilderJoiner.finish(StringBuilderFactory.create("[", "] ", caller, Thread.currentThread().getId()), ": ", message);
    }
}

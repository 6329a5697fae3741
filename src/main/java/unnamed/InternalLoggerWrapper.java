/*
 * Routes MessageLogger calls to a Datadog InternalLogger under a fixed logger name. warn logs at
 * WARN level to the USER target and debug at DEBUG level to MAINTAINER. Each passes a
 * message-provider object rather than a built string. The static helpers build "prefix: message"
 * text.
 */
package unnamed;

import com.datadog.android.api.InternalLogger;

import java.util.Locale;

public final class InternalLoggerWrapper implements MessageLogger {
    public final InternalLogger internalLogger;
    public final String loggerName;

    public InternalLoggerWrapper(String loggerName, InternalLogger internalLogger) {
        this.internalLogger = internalLogger;
        this.loggerName = loggerName;
    }

    @Override
    public final boolean isEnabled() {
        // Reports enabled unconditionally, whatever the InternalLogger's own settings.
        return true;
    }

    @Override
    public final void warn(String message, Object... args) {
        WarnMessageProvider provider = new WarnMessageProvider(this, message, args);
        this.internalLogger.log(InternalLogger.Level.WARN, InternalLogger.Target.USER, provider, null, false, null);
    }

    public final void debug(Object value, String message) {
        DebugMessageProvider provider = new DebugMessageProvider(this, message, value);
        this.internalLogger.log(InternalLogger.Level.DEBUG, InternalLogger.Target.MAINTAINER, provider, null, false, null);
    }

    public static String formatMessage(String prefix, String message, Object... args) {
        // Every "{}" placeholder becomes %s, so formatMessage("Net", "took {} ms", 5) gives "Net:
        // took 5 ms". A '%' already in the prefix or message is read by String.format as a format
        // specifier.
        String pattern = message.replace("{}", "%s");
        return String.format(Locale.US, prefix + ": " + pattern, args);
    }

    public static String prefixMessage(String prefix, String message) {
        Locale locale = Locale.US;
        return Strings.concat(prefix, ": ", message);
    }
}

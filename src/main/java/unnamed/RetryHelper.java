/*
 * Runs a boolean supplier until it returns true, with at most three attempts; an exception is
 * logged and counts as a failed attempt.
 */
package unnamed;

import com.datadog.android.api.InternalLogger;
import com.datadog.android.core.internal.utils.MiscUtilsKt$retryWithDelay$1;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class RetryHelper {
    // Tries the supplier up to three times, at least 500 ms apart, until it returns true.
    public static final void runWithRetry(final InternalLogger logger, final TimeProvider timeProvider, final Function0 supplier) {
        // Backdating by 500 ms lets the first attempt run at once.
        long lastAttempt = timeProvider.nanoTime() - 500000000L;
        int attempt = 1;
        boolean succeeded = false;
        // Between attempts the loop polls nanoTime without sleeping. Example: false, false, true
        // stops after three calls; three failures simply return, with no error reported to the
        // caller.
        while (attempt <= 3 && !succeeded) {
            if (timeProvider.nanoTime() - lastAttempt >= 500000000L) {
                try {
                    succeeded = ((Boolean) supplier.invoke()).booleanValue();
                }
                catch (Exception ex) {
                    // Logged at ERROR for the MAINTAINER and TELEMETRY targets; the exception is
                    // not rethrown.
                    List targets = ListFactory.listOf(new InternalLogger.Target[]{InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY});
                    MiscUtilsKt$retryWithDelay$1 messageProvider = MiscUtilsKt$retryWithDelay$1.a;
                    InternalLogger.b.b(logger, InternalLogger.Level.ERROR, targets, messageProvider, ex, 48);
                    succeeded = false;
                }
                lastAttempt = timeProvider.nanoTime();
                ++attempt;
            }
        }
    }
}

/*
 * Message handler that guards the base dispatch and message paths. A throwable from dispatch is
 * passed to CrashReporter when a context exists and the reportCrashes flag reads true, and is then
 * rethrown. An Exception from handleMessage is reported to the session and not rethrown.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

public final class SafeHandler extends AdHandlerBase {

    @Override
    public final void handleDispatch(Message msg) {
        try {
            super.handleDispatch(msg);
        } catch (Throwable throwable) {
            ServiceContainer container = ServiceContainer.INSTANCE;
            AdDispatcher dispatcher = container.dispatcher;
            boolean isRecoverable = false;
            Context context = container.session.context;
            if (context != null) {
                try {
                    // If reading the flag throws IllegalStateException, isRecoverable stays false
                    // and no crash is added.
                    isRecoverable = (Boolean) AdFlags.reportCrashes.get();
                } catch (IllegalStateException e) {
                    // flag unavailable: skip reporting
                }
                if (isRecoverable) {
                    CrashReporter.addCrashToDropBox(context, throwable);
                }
            }
            // Reporting never replaces the failure; the caller still receives the original
            // throwable.
            throw throwable;
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        try {
            super.handleMessage(msg);
        } catch (Exception e) {
            ServiceContainer.INSTANCE.session.reportException("AdMobHandler.handleMessage", e);
        }
    }

    public SafeHandler(Looper looper) {
        super(looper);
    }
}

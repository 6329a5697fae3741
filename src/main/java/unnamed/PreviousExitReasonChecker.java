/*
 * Reports whether the process that ran before the current one for this app ended because the user
 * asked for it to stop. It scans the most recent exit records, skips the current process, and
 * treats any runtime failure as false.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;

public final class PreviousExitReasonChecker implements ConditionCheck {
    public final Context context;

    public PreviousExitReasonChecker(final Context context) {
        this.context = context;
    }

    @Override
    public final boolean isSatisfied() {
        try {
            final ActivityManager systemService = this.context.getSystemService(ActivityManager.class);
            ApplicationExitInfo applicationExitInfo = null;
            // A null package name requests this app's own records, limited to the five most
            // recent; the current pid is skipped, so the first other record is the previous run.
            for (final ApplicationExitInfo info : systemService.getHistoricalProcessExitReasons(null, 0, 5)) {
                if (info.getPid() != android.os.Process.myPid()) {
                    applicationExitInfo = info;
                    break;
                }
            }
            // 10 is ApplicationExitInfo.REASON_USER_REQUESTED
            return applicationExitInfo != null && applicationExitInfo.getReason() == 10;
        }
        catch (RuntimeException ex) {
            // Logged and reported as not satisfied, so failing to read the exit history never
            // counts as a user-requested exit.
            ErrorLogger.e(ex, "Cannot read the previous process exit reason");
            return false;
        }
    }
}

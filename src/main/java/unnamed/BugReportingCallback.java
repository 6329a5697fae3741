/*
 * Runs dependency injection on its bug reporting activity when a lifecycle event arrives.
 */
package unnamed;

import com.peltador.android.bugreporting.BugReportingActivity;

public final class BugReportingCallback implements ActivityListener {

    public final BugReportingActivityBase activity;

    public BugReportingCallback(BugReportingActivityBase activity) {
        this.activity = activity;
    }

    // Injects the activity's dependencies only once.
    @Override
    public final void onLifecycleEvent(ActivityContext owner) {
        BugReportingActivityBase host = this.activity;
        // The flag is set before inject runs, so any later event skips injection, and the host
        // must be a BugReportingActivity for the cast to succeed.
        if(!host.injected) {
            host.injected = true;
            ((BugReportingInjector)host.generatedComponent()).inject(((BugReportingActivity)host));
        }
    }
}

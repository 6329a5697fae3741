/*
 * Single-method contract for injecting into a BugReportingActivity instance.
 */
package unnamed;

import com.peltador.android.bugreporting.BugReportingActivity;

public interface BugReportingInjector {
    void inject(BugReportingActivity activity);
}

/*
 * ChangeListener that, on every change it receives, builds a WorkListRunnable from the stored
 * items, the change, the configuration and the database, and hands it to the stored executor.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkFinishedListener implements ChangeListener {

    public final List items;
    public final Executor executor;
    public final androidx.work.a configuration;
    public final WorkDatabase workDatabase;

    public WorkFinishedListener(TaskRunner taskRunner, List items, androidx.work.a configuration, WorkDatabase workDatabase) {
        // The TaskRunner argument is stored as the Executor that runs each new WorkListRunnable.
        executor = taskRunner;
        this.items = items;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }
    
	@Override
    public void onChanged(WorkStatusChange change, boolean value) {
        WorkListRunnable runnable = new WorkListRunnable(
                this.items, change,
                this.configuration, this.workDatabase);
        Executor executor = this.executor;
        // A fresh runnable is submitted for each call, so two changes produce two separate
        // submissions.
        executor.execute(runnable);
    }

}

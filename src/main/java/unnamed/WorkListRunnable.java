/*
 * Reschedules one piece of work. Every scheduler in the list first cancels the work id, then
 * WorkSchedulers.schedule runs with the configuration, the database and the same list. The cancel
 * loop finishes before scheduling starts, so each scheduler has dropped the id before schedule is
 * called.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkListRunnable implements Runnable {
    public final List schedulers;
    public final WorkId workId;
    public final Configuration configuration;
    public final WorkDatabase workDatabase;

    public WorkListRunnable(List list, WorkId workId, Configuration configuration, WorkDatabase workDatabase) {
        this.schedulers = list;
        this.workId = workId;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void run() {
        List list = this.schedulers;
        for (WorkScheduler scheduler : (List<WorkScheduler>) list) {
            scheduler.cancel(this.workId.value);
        }
        WorkSchedulers.schedule(this.configuration, this.workDatabase, list);
    }
}

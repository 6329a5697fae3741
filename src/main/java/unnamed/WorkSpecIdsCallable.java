/*
 * Gets a WorkDatabase from the held object, runs one query for workSpecId, and appends its rows to
 * the caller's collected list. It then returns a second query's result for the same id.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WorkSpecIdsCallable implements Callable {
    public final ArrayList collected;
    public final androidx.work.impl.a workManagerImpl;
    public final String workSpecId;

    public WorkSpecIdsCallable(androidx.work.impl.a workManagerImpl, ArrayList arrayList, String str) {
        this.workManagerImpl = workManagerImpl;
        this.collected = arrayList;
        this.workSpecId = str;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = this.workManagerImpl.e;
        nrb dao = workDatabase.N();
        String id = this.workSpecId;
        ArrayList list = dao.p(id);
        // The caller's list is changed in place, so its owner sees the new entries once call
        // returns; nothing here synchronizes that access.
        this.collected.addAll(list);
        return workDatabase.M().h(id);
    }
}

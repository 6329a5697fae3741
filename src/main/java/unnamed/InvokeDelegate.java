/*
 * Function1 that inserts the captured pending event duration into the database it is given,
 * through the DAO's insert adapter, and returns that adapter's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InvokeDelegate implements Function1 {
    public final PendingEventDao dao;
    public final PendingEventDuration duration;

    public InvokeDelegate(PendingEventDao pendingEventDao, PendingEventDuration pendingEventDuration) {
        this.dao = pendingEventDao;
        this.duration = pendingEventDuration;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportDatabase database = (SupportDatabase) obj;
        // A null database throws here, before anything is inserted.
        database.getClass();
        return this.dao.insertAdapter.insert(database, this.duration);
    }
}

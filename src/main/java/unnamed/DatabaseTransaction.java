/*
 * Given an open SQLiteDatabase, queues a QueryTask on the manager's executor carrying the stored
 * name, that database and the callback. It returns null immediately without waiting for the task.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTransaction implements SqlFunction {
    public final DatabaseManager manager;
    public final QueryCallback callback;
    public final String name;

    public DatabaseTransaction(DatabaseManager manager, QueryCallback callback, String name) {
        this.manager = manager;
        this.callback = callback;
        this.name = name;
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        DatabaseManager manager = this.manager;
        manager.executor.execute(new QueryTask(0, this.name, sQLiteDatabase, this.callback));
        return null;
    }
}

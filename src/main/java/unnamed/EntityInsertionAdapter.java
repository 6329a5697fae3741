/*
 * Insert helper over a shared statement. Subclasses supply bind, and insert acquires the
 * statement, binds the entity, calls getTimeMillis, then releases the statement in finally, even
 * when binding throws.
 */
package unnamed;

import androidx.room.RoomDatabase;

@RestrictedApi
public abstract class EntityInsertionAdapter<T> extends SharedStatement {

    public abstract void bind(CountingClock statement, T entity);

    public final void insert(T entity) {
        CountingClock stmt = acquire();
        try {
            bind(stmt, entity);
            stmt.getTimeMillis();
        } finally {
            release(stmt);
        }
    }

    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }
}

/*
 * Supplies the event DAO on demand: each get call asks the wrapped provider for the buffered event
 * database and returns that database's eventDao.
 */
package unnamed;

import com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEventDatabase;

public final class EventDaoProvider implements TypedSubscription {
    public final TypedSubscription<EventGateBufferedEventDatabase> databaseProvider;

    public EventDaoProvider(TypedSubscription<EventGateBufferedEventDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        EventGateBufferedEventDatabase eventGateBufferedEventDatabase = this.databaseProvider.get();
        // Fails with NullPointerException if the database provider returned null.
        eventGateBufferedEventDatabase.getClass();
        RecipeStorage dao = eventGateBufferedEventDatabase.eventDao();
        // The DAO is checked for null before it is handed out.
        Preconditions4.checkNotNull(dao);
        return dao;
    }
}

/*
 * Room statement that sets stop_reason on the workspec row with a given id; the first placeholder
 * takes the reason and the second takes the id.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class UpdateStopReasonQuery extends SharedStatement {
    @Override
    public final String getQuery() {
        return "UPDATE workspec SET stop_reason=? WHERE id=?";
    }

    public UpdateStopReasonQuery(RoomDatabase database) {
        super(database);
    }
}

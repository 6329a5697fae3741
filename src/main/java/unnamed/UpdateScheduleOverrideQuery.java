/*
 * Supplies the SQL for an update statement on the database passed to the constructor. The first
 * placeholder binds the new next_schedule_time_override value and the second binds the id of the
 * workspec row to change.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class UpdateScheduleOverrideQuery extends SharedStatement {

    @Override
    public final String createQuery() {
        return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
    }

    public UpdateScheduleOverrideQuery(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

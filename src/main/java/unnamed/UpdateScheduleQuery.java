/*
 * A Room statement that sets a work spec's schedule-time override to Long.MAX_VALUE. Only the row
 * whose id and override generation both equal the two bound parameters is changed.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class UpdateScheduleQuery extends SharedSqlStatement {

   public UpdateScheduleQuery(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createSql() {
      return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
   }
}

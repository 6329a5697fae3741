/*
 * Sets and cancels reminders by id, reporting a Boolean to a callback, and exposes streams of
 * reminder state.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ReminderStore {
   wt3<Pair<Long, Boolean>> observeReminders();

   BooleanFlow<Boolean> observeReminder(long id);

   void setReminder(long id, Function1<? super Boolean, Unit> callback);

   void cancelReminder(long id, Function1<? super Boolean, Unit> callback);
}

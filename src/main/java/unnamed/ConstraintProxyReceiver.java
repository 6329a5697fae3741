/*
 * Forwards every broadcast it receives to SystemAlarmService as an ACTION_CONSTRAINTS_CHANGED
 * start request, after logging the intent. The received intent's action and extras are not passed
 * on.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

public abstract class ConstraintProxyReceiver extends BroadcastReceiver {
   public static final String TAG = WorkLogger.tagWithPrefix("ConstraintProxy");

   public final void onReceive(Context context, Intent intent) {
      WorkLogger.get().debug(TAG, "onReceive : " + intent);
      String commandTag = AlarmCommandHandler.TAG;
      Intent serviceIntent = new Intent(context, SystemAlarmService.class);
      serviceIntent.setAction("ACTION_CONSTRAINTS_CHANGED");
      context.startService(serviceIntent);
   }
}

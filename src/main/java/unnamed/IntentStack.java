/*
 * Collects intents in launch order and starts them together. An added intent can first pull in its
 * chain of parent activities, each read from the context's metadata, so those parents land ahead
 * of it in the list.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class IntentStack implements Iterable {

   public final ArrayList intents;
   public final Context context;
   @Override
   public Iterator iterator() {
      return this.intents.iterator();
   }
   public IntentStack(Context c) {
      this.context = c;
      this.intents = new ArrayList();
   }
   public static IntentStack create(Context context) {
      return new IntentStack(context);
   }
   public void add(Intent nextIntent) {
      this.intents.add(nextIntent);
   }
   public void addNextIntentWithParentStack(Intent nextIntent) {
      ComponentName target = nextIntent.getComponent();
      if(target == null) {
         // An explicit component is used when present; otherwise it is resolved through the
         // PackageManager. If neither yields one, no parents are added, but the intent itself is
         // still appended.
         target = nextIntent.resolveActivity(this.context.getPackageManager());
      }

      if(target != null) {
         this.addParentStack(target);
      }

      this.add(nextIntent);
   }
   public void addParentStack(ComponentName sourceActivityName) {
      ArrayList insertAt = this.intents;
      // The insert index is fixed before the loop, so each newer ancestor lands ahead of the
      // previous one. From [A], parent B and then its parent Root give [A, Root, B].
      int index = insertAt.size();
      try {
         for(Intent parent = AppTheme.getParentIntent(this.context, sourceActivityName); parent != null; parent = AppTheme.getParentIntent(this.context, parent.getComponent())) {
            insertAt.add(index, parent);
         }
      } catch(PackageManager.NameNotFoundException e) {
         Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
         // Parents inserted before the failing lookup stay in the list when this exception is
         // thrown.
         throw new IllegalArgumentException(e);
      }
   }
   public void startActivities() {
      ArrayList intents = this.intents;
      if(intents.isEmpty()) {
         BundleArgs.logWarning("No intents added to TaskStackBuilder; cannot startActivities");
      } else {
         // Only the first intent gets the flags, and they go on a copy, so the stored intent is
         // left as added. An empty list only logs a warning.
         Intent[] intentArr = (Intent[])intents.toArray(new Intent[0]);
         intentArr[0] = (new Intent(intentArr[0])).addFlags(268484608);
         this.context.startActivities(intentArr, null);
      }
   }
}

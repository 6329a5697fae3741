/*
 * A context-available listener that acts once per activity. The first callback sets the activity's
 * injected flag and fetches its generated component. Later callbacks do nothing because the flag
 * is already set.
 */
package unnamed;

import com.peltador.cooking.activity.settings.NotificationsActivity;

public final class NotificationsListener implements ActivityListener {


   public NotificationsListener(BaseNotificationsActivity delegate) {
      this.owner = delegate;
   }

   @Override
   public final void onContextAvailable(ContextSource source) {
      BaseNotificationsActivity activity = this.owner;
      if(!activity.injected) {
         // The flag is set before the component is fetched, so a failure below still leaves it
         // set.
         activity.injected = true;
         // The casts throw ClassCastException if the component or the activity is not of the
         // expected type.
         NotificationsActivityInjector injector = (NotificationsActivityInjector)activity.generatedComponent();
         NotificationsActivity notificationsActivity = (NotificationsActivity)activity;
         injector.getClass();
      }

   }

   public final BaseNotificationsActivity owner;
}

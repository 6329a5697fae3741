/*
 * Forwards app events to the AppsFlyer SDK while the tracker is running. Each event is mapped by
 * the ordinal of its type to a fixed AppsFlyer event name. A content type or content id parameter
 * is added when the event carries one. The tracker starts stopped, so start must run before track
 * sends anything, and stop silences it again by clearing the same flag.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.MultipleInstallBroadcastReceiver;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AppsFlyerTracker implements EventReceiver, TrackerLifecycle {
    public boolean stopped;
    public final Application application;
    public final AppsFlyerLib appsFlyer;
    public final String sdkName = "AppsFlyer";

    public AppsFlyerTracker(Application application) {
        this.application = application;
        this.appsFlyer = AppsFlyerLib.getInstance();
        this.stopped = true;
    }

    @Override
    public final void track(EventItem item) {
        if (!this.stopped) {
            String eventName;
            // The mapping depends on constant order, not names: reordering the event type's
            // constants changes which name is sent, and any ordinal above 6 is dropped without
            // logging.
            switch (item.getType().ordinal()) {
                case 0:
                    eventName = "af_content_view";
                    break;
                case 1:
                    eventName = "af_subscribe";
                    break;
                case 2:
                    eventName = "af_login";
                    break;
                case 3:
                    eventName = "af_complete_registration";
                    break;
                case 4:
                    eventName = "af_search";
                    break;
                case 5:
                    eventName = "af_update";
                    break;
                case 6:
                    eventName = "af_share";
                    break;
                default:
                    eventName = null;
                    break;
            }

            if (eventName != null) {
                Map params = new LinkedHashMap();
                // An event that is both kinds gets only af_content_type, since the id branch sits
                // behind an else.
                if (item instanceof ContentTypeEvent) {
                    params.put("af_content_type", ((ContentTypeEvent) item).getContentType().name());
                } else if (item instanceof ContentIdEvent) {
                    params.put("af_content_id", ((ContentIdEvent) item).getContentId());
                }

                Context appContext = this.application.getApplicationContext();
                Map eventValues = kotlin.collections.b.l(params);
                this.appsFlyer.logEvent(appContext, eventName, eventValues);
            }
        }
    }

    @Override
    public final void start() {
        this.stopped = false;
        // Each call registers the conversion listener again.
        this.appsFlyer.registerConversionListener(this.application, AppUtils.INSTANCE_ONE);
    }

    /**
     * A new MultipleInstallBroadcastReceiver handles every broadcast, so no receiver state carries
     * over between calls.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        (new MultipleInstallBroadcastReceiver()).onReceive(context, intent);
    }

    @Override
    public final void stop() {
        this.stopped = true;
    }


}

package unnamed;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;

import com.peltador.cooking.R;
import com.peltador.cooking.integrations.push.api.CookingNotificationData;
import com.peltador.cooking.integrations.push.impl.ChannelDef;

/**
 * Both fields are untyped and read two ways: invoke casts them to an event time and chunk info,
 * while buildNotification casts them to an application and a tracker.
 */
public final class NotificationBuilder implements ListenerRegistry.Event {
    public final Object dataSource;
    public final Object context;

    @Override
    public void invoke(Object listener) {
        ((PlayerListener) listener).onMetadataChanged((PlayerListener.EventTime) this.dataSource, (ChunkInfo) this.context);
    }

    public NotificationBuilder(Object dataSource, Object context) {
        this.dataSource = dataSource;
        this.context = context;
    }

    public Notification buildNotification(CookingNotificationData notificationData, Bitmap recipeImage) {
        Context context = (Application) this.dataSource;
        NotificationTracker trackingManager = (NotificationTracker) this.context;
        // Throws NullPointerException on null data before any builder work starts.
        notificationData.getClass();
        NotificationSupport.Builder builder = new NotificationSupport.Builder(context, ChannelDef.CookingInspiration.getChannelId());
        builder.notification.icon = R.drawable.nyt_t;
        builder.setLargeIcon(recipeImage);
        builder.setContentTitle(notificationData.getTitle());
        builder.setContentText(notificationData.getSubtitle());
        NotificationSupport.BigTextStyle style = new NotificationSupport.BigTextStyle();
        // The expanded text is the subtitle passed through limitLength, so a long subtitle may be
        // cut in that view.
        style.bigText = NotificationSupport.Builder.limitLength(notificationData.getSubtitle());
        builder.setStyle(style);
        builder.color = context.getColor(R.color.primary);
        // Dismissing the notification sends the tracker's intent built for this data.
        builder.deleteIntent = trackingManager.createDismissIntent(notificationData);
        builder.setAutoCancel(true);
        Notification build = builder.build();
        build.getClass();
        return build;
    }
}

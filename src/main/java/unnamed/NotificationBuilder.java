package unnamed;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import com.peltador.cooking.R;
import com.peltador.cooking.integrations.push.api.CookingNotificationData;
import com.peltador.cooking.integrations.push.impl.ChannelDef;

/**
 * The push notification of a recipe: buildNotification reads dataSource as the application.
 */
public final class NotificationBuilder {
    public final Object dataSource;
    public final Object context;

    public NotificationBuilder(Object dataSource, Object context) {
        this.dataSource = dataSource;
        this.context = context;
    }

    public Notification buildNotification(CookingNotificationData notificationData, Bitmap recipeImage) {
        Context context = (Application) this.dataSource;
        // Throws NullPointerException on null data before any builder work starts.
        notificationData.getClass();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, ChannelDef.CookingInspiration.getChannelId());
        builder.setSmallIcon(R.drawable.nyt_t);
        builder.setLargeIcon(recipeImage);
        builder.setContentTitle(notificationData.getTitle());
        builder.setContentText(notificationData.getAlertTitle());
        // The expanded text is the alert passed through bigText's length limit, so a long one may be
        // cut in that view.
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(notificationData.getAlertTitle()));
        builder.setColor(context.getColor(R.color.primary));
        builder.setAutoCancel(true);
        Notification build = builder.build();
        build.getClass();
        return build;
    }
}

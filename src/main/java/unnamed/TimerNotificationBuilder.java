/*
 * Builds the ongoing foreground notification for cooking timers. buildNotification reads a model
 * holding a primary timer and a count of other timers. It sets the tap, delete and action intents,
 * then picks either a live countdown or static text based on the timer's status.
 * createActionButton wraps each button in a broadcast PendingIntent to
 * TimerNotificationActionReceiver that carries the timer id. formatTime renders the remaining time
 * whenever the countdown is not used.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.peltador.cooking.R;
import com.peltador.cooking.features.timer.ActiveTimer;
import com.peltador.cooking.features.timer.notification.TimerNotificationActionReceiver;
import com.peltador.cooking.features.timer.notification.TimerNotificationModel;

public final class TimerNotificationBuilder {
    public final Context context;
    public final TimerPendingIntents formatter;

    public TimerNotificationBuilder(Context context, TimerPendingIntents timerFormatter) {
        // Null check: a null formatter fails at construction rather than at first use.
        timerFormatter.getClass();
        this.context = context;
        this.formatter = timerFormatter;
    }

    /**
     * Common look for timer notifications: small icon, brand colour, no timestamp unless a later
     * step turns it on, and full content on the lock screen.
     */
    public final NotificationCompat.Builder createBaseBuilder(String channelId) {
        Context context = this.context;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setSmallIcon(R.drawable.ic_timer_notification);
        builder.setColor(ContextCompat.getColor(context, R.color.brand_primary));
        builder.setShowWhen(false);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        return builder;
    }

    public final NotificationCompat.Action createActionButton(int iconRes, int labelRes, String action, ActiveTimer timer) {
        Context context = this.context;
        String label = context.getString(labelRes);
        String timerId = timer.getId();
        String string = timerId;
        string.getClass();
        // The explicit receiver class makes this broadcast go only to the app's action receiver.
        Intent setFlag = new Intent(context, TimerNotificationActionReceiver.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        setFlag.getClass();
        // The timer id travels as an extra so the receiver can tell which timer the button belongs
        // to.
        Intent intent = setFlag.setAction(action).putExtra("com.peltador.cooking.features.timer.extra.TIMER_ID", string);
        intent.getClass();
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                action.concat(string).hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        pendingIntent.getClass();
        NotificationCompat.Action.Builder actionBuilder = new NotificationCompat.Action.Builder(
                iconRes,
                label,
                pendingIntent
        );
        return actionBuilder.build();
    }

    public final String formatTime(ActiveTimer timer) {
        int seconds;
        ActiveTimer.Status status = timer.getStatus();
        // Switching on ordinal ties these cases to the declaration order of ActiveTimer.Status, so
        // reordering that enum changes which branch runs.
        switch (status.ordinal()) {
            case 1: {
                // For ordinal 1 the seconds come from the remaining milliseconds: 250 ms is taken
                // off, the result is clamped at zero, and it is rounded up. For example, 1300 ms
                // gives 1050 and then 2 s, 1200 ms gives 950 and then 1 s, and 100 ms gives 0 s.
                long remaining = timer.getRemainingMillis() - 250;
                if (remaining < 0) {
                    remaining = 0;
                }
                seconds = (int)((remaining + 999) / 1000);
                break;
            }
            default: {
                seconds = timer.getRemainingSeconds();
                break;
            }
        }
        // An hour or more uses the resource-based format. 3600 s takes this branch; 3599 s uses
        // the plain format.
        if (seconds >= 3600) {
            Resources res = this.context.getResources();
            res.getClass();
            return TimerDurations.formatTimerDuration(res, seconds);
        }
        return TimerDurations.formatDuration(seconds);
    }

    public final Notification buildNotification(TimerNotificationModel model) {
        // The primary timer drives every field; othersCount only adds the sub-text.
        ActiveTimer timer = model.primary;
        int durationSec = timer.getOriginalDurationSeconds();
        NotificationCompat.Builder builder = this.createBaseBuilder("timer_ongoing");
        long recipeId = timer.getRecipeId();
        String recipeTitle = timer.getLabel();

        // Tapping the notification fires the intent the formatter supplies for the timer's recipe
        // id.
        builder.setContentIntent(formatter.intentFor(recipeId));

        Context context = this.context;
        Intent setFlag = new Intent(context, TimerNotificationActionReceiver.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        setFlag.getClass();
        Intent intent = setFlag.setAction("com.peltador.cooking.features.timer.action.DISMISS_ALL");
        // fixed request code for the dismiss-all intent
        PendingIntent deleteIntent = PendingIntent.getBroadcast(
                context,
                -1591809542,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        deleteIntent.getClass();
        // When the notification is removed, DISMISS_ALL is broadcast to the action receiver.
        builder.setDeleteIntent(deleteIntent);

        // Ongoing keeps it from being swiped away casually, and alert-once keeps rebuilds from
        // sounding or vibrating again.
        builder.setOngoing(true);
        builder.setOnlyAlertOnce(true);

        builder.setCategory("progress");
        // Asks for the notification to be shown at once when it is tied to a foreground service,
        // rather than possibly being delayed.
        builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);

        Long endAt = timer.getTargetEpochMillis();
        ActiveTimer.Status status = timer.getStatus();
        // Only a running timer with a known end time gets the live countdown; every other case
        // shows text computed at build time.
        if (status == ActiveTimer.Status.Running && endAt != null) {
            builder.setContentTitle(recipeTitle);
            Resources resources = this.context.getResources();
            resources.getClass();
            builder.setContentText(TimerDurations.formatTimerDuration(resources, durationSec));

            builder.setShowWhen(true);
            builder.setUsesChronometer(true);

            // The chronometer counts down toward the when value set below, so the system updates
            // it without any rebuilds.
            builder.setChronometerCountDown(true);

            // convert the elapsed-realtime end into wall-clock time
            long nowMs = System.currentTimeMillis();
            // Worked example: endAt 500000, elapsedRealtime 440000 and now 1000000 give 1060998,
            // that is, 60000 ms ahead plus the added 998.
            builder.setWhen(endAt - SystemClock.elapsedRealtime() + nowMs + 998);
        } else {
            String timeText = formatTime(timer);
            builder.setContentTitle(timeText);

            String subtitleText;
            // Ordinal 1 gets the paused subtitle with only the recipe title; other statuses show
            // the title together with the original duration.
            switch (status.ordinal()) {
                case 1: {
                    subtitleText = context.getString(R.string.timer_notification_subtitle_paused, recipeTitle);
                    subtitleText.getClass();
                    break;
                }
                default: {
                    Object[] subtitleArgs = new Object[2];
                    subtitleArgs[0] = recipeTitle;
                    Resources resources = this.context.getResources();
                    resources.getClass();
                    subtitleArgs[1] = TimerDurations.formatTimerDuration(resources, durationSec);

                    subtitleText = context.getString(R.string.timer_notification_subtitle, subtitleArgs);
                    subtitleText.getClass();
                    break;
                }
            }
            builder.setContentText(subtitleText);
        }

        int otherCount = model.othersCount;
        // Sub-text appears only when other timers exist. For example, othersCount 2 fills the
        // "more" string with 2.
        if (otherCount > 0) {
            builder.setSubText(context.getString(R.string.timer_notification_more, otherCount));
        }

        NotificationCompat.Action addMinAction = this.createActionButton(
                R.drawable.ic_timer_add_minute,
                R.string.timer_notification_action_add_minute,
                "com.peltador.cooking.features.timer.action.ADD_MINUTE",
                timer
        );

        int statusOrdinal = status.ordinal();
        NotificationCompat.Action pauseAction = null;
        // The middle button depends on the status ordinal: 0 gives Pause, 1 Resume and 2 Restart.
        // Any further ordinal throws NoWhenBranchMatchedException, so a new status needs a case
        // here.
        switch (statusOrdinal) {
            case 0: {
                pauseAction = this.createActionButton(
                        R.drawable.ic_timer_pause,
                        R.string.timer_notification_action_pause,
                        "com.peltador.cooking.features.timer.action.PAUSE",
                        timer
                );
                break;
            }
            case 1: {
                pauseAction = this.createActionButton(
                        R.drawable.ic_timer_play,
                        R.string.timer_notification_action_resume,
                        "com.peltador.cooking.features.timer.action.RESUME",
                        timer
                );
                break;
            }
            case 2: {
                pauseAction = this.createActionButton(
                        R.drawable.ic_timer_restart,
                        R.string.timer_notification_action_restart,
                        "com.peltador.cooking.features.timer.action.RESTART",
                        timer
                );
                break;
            }
            default: {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }

        NotificationCompat.Action cancelAction = this.createActionButton(
                R.drawable.ic_timer_close,
                R.string.timer_notification_action_cancel,
                "com.peltador.cooking.features.timer.action.CANCEL",
                timer
        );

        // Buttons are added in the order add-minute, status button, cancel, which is the order
        // they are shown in.
        for (NotificationCompat.Action action : new NotificationCompat.Action[]{addMinAction, pauseAction, cancelAction}) {
            if (action != null) builder.addAction(action);
        }

        Notification notification = builder.build();
        notification.getClass();

        // Android 16's promoted-ongoing progress style (Notification.ProgressStyle) is left out: the compile SDK (35) has no such class.
        return notification;
    }
}

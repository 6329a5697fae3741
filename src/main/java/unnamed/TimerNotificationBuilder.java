package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.core.graphics.drawable.IconCompat;

import com.peltador.cooking.R;
import com.peltador.cooking.features.timer.ActiveTimer;
import com.peltador.cooking.features.timer.notification.TimerNotificationActionReceiver;
import com.peltador.cooking.features.timer.notification.TimerNotificationModel;

public final class TimerNotificationBuilder {
    public final Context context;
    public final TimerFormatter formatter;

    public TimerNotificationBuilder(Context context, TimerFormatter timerFormatter) {
        timerFormatter.getClass();
        this.context = context;
        this.formatter = timerFormatter;
    }

    public final Notifications.Builder createBaseBuilder(String channelId) {
        Context context = this.context;
        Notifications.Builder builder = new Notifications.Builder(context, channelId);
        Notification notification = builder.notification;
        notification.icon = R.drawable.ic_timer_notification;
        builder.color = ColorConversions.toArgb(BrandColors.PRIMARY);
        builder.showWhen = false;
        builder.visibility = 1;
        return builder;
    }

    public final Notifications.Action createActionButton(int iconRes, int labelRes, String action, ActiveTimer timer) {
        Context context = this.context;
        String label = context.getString(labelRes);
        int defaultCode = TimerNotificationActionReceiver.DEFAULT_CODE;
        String timerId = timer.id;
        String string = timerId;
        string.getClass();
        Intent setFlag = new Intent(context, TimerNotificationActionReceiver.class).addFlags(268435456);
        setFlag.getClass();
        Intent intent = setFlag.setAction(action).putExtra("com.peltador.cooking.features.timer.extra.TIMER_ID", string);
        intent.getClass();
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                action.concat(string).hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        pendingIntent.getClass();
        IconCompat icon;
        if (iconRes != 0) {
            icon = IconCompat.a(iconRes, null, "");
        } else {
            icon = null;
        }
        Notifications.Action.Builder actionBuilder = new Notifications.Action.Builder(
                icon,
                label,
                pendingIntent,
                new Bundle()
        );
        return actionBuilder.build();
    }

    public final String formatTime(ActiveTimer timer) {
        int seconds;
        ActiveTimer.Status status = timer.status;
        switch (status.ordinal()) {
            case 1: {
                long remaining = timer.remainingMillis - 250;
                if (remaining < 0) {
                    remaining = 0;
                }
                seconds = (int)((remaining + 999) / 1000);
                break;
            }
            default: {
                seconds = timer.remainingSeconds;
                break;
            }
        }
        if (seconds >= 3600) {
            Resources res = this.context.getResources();
            res.getClass();
            return MultiTypeFactory.formatTimerDuration(res, seconds);
        }
        return MultiTypeFactory.formatDuration(seconds);
    }

    public final Notification buildNotification(TimerNotificationModel model) {
        ActiveTimer timer = model.primary;
        int durationSec = timer.durationSeconds;
        Notifications.Builder builder = this.createBaseBuilder("timer_ongoing");
        long recipeId = timer.recipeId;
        String recipeTitle = timer.title;

        builder.contentIntent = formatter.intentFor(recipeId);

        int defaultCode = TimerNotificationActionReceiver.DEFAULT_CODE;
        Context context = this.context;
        Intent setFlag = new Intent(context, TimerNotificationActionReceiver.class).addFlags(268435456);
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
        builder.notification.deleteIntent = deleteIntent;

        builder.setFlag(2, true);
        builder.setFlag(8, true);

        builder.category = "progress";
        builder.foregroundBehavior = 1;

        Long endAt = timer.endElapsedRealtime;
        ActiveTimer.Status status = timer.status;
        if (status == ActiveTimer.Status.Running && endAt != null) {
            builder.contentTitle = Notifications.Builder.limitLength(recipeTitle);
            Resources resources = this.context.getResources();
            resources.getClass();
            builder.contentText = Notifications.Builder.limitLength(MultiTypeFactory.formatTimerDuration(resources, durationSec));

            builder.showWhen = true;
            builder.usesChronometer = true;

            if (builder.extras == null) builder.extras = new Bundle();
            builder.extras.putBoolean("android.chronometerCountDown", true);

            // convert the elapsed-realtime end into wall-clock time
            long nowMs = System.currentTimeMillis();
            builder.notification.when = endAt - SystemClock.elapsedRealtime() + nowMs + 998;
        } else {
            String timeText = formatTime(timer);
            builder.contentTitle = Notifications.Builder.limitLength(timeText);

            String subtitleText;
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
                    subtitleArgs[1] = MultiTypeFactory.formatTimerDuration(resources, durationSec);

                    subtitleText = context.getString(R.string.timer_notification_subtitle, subtitleArgs);
                    subtitleText.getClass();
                    break;
                }
            }
            builder.setContentText(subtitleText);
        }

        int otherCount = model.othersCount;
        if (otherCount > 0) {
            builder.subText = Notifications.Builder.limitLength(context.getString(R.string.timer_notification_more, otherCount));
        }

        Notifications.Action addMinAction = this.createActionButton(
                R.drawable.ic_timer_add_minute,
                R.string.timer_notification_action_add_minute,
                "com.peltador.cooking.features.timer.action.ADD_MINUTE",
                timer
        );

        int statusOrdinal = status.ordinal();
        Notifications.Action pauseAction = null;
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
                ComposeUtils3.throwNoWhenBranch();
                return null;
            }
        }

        Notifications.Action cancelAction = this.createActionButton(
                R.drawable.ic_timer_close,
                R.string.timer_notification_action_cancel,
                "com.peltador.cooking.features.timer.action.CANCEL",
                timer
        );

        for (Notifications.Action action : ListFactory.listOf(new Notifications.Action[]{addMinAction, pauseAction, cancelAction})) {
            if (action != null) builder.actions.add(action);
        }

        Notification notification = builder.build();
        notification.getClass();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BAKLAVA) {
            Notification.Builder platformBuilder = Notification.Builder.recoverBuilder(context, notification);

            Bundle extras = new Bundle();
            extras.putBoolean("android.requestPromotedOngoing", true);
            Notification.Builder withExtras = platformBuilder.addExtras(extras);
            withExtras.getClass();

            int totalSeconds = timer.remainingSeconds;
            if (status != ActiveTimer.Status.Running) {
                int clamped = Math.max(durationSec, totalSeconds);
                if (clamped < 1) clamped = 1;

                int progressPoints = kotlin.ranges.d.c(clamped - totalSeconds, 0, clamped);

                Notification.ProgressStyle progressStyle = new Notification.ProgressStyle()
                        .setStyledByProgress(false)
                        .setProgressSegments(kotlin.collections.a.b(new Notification.ProgressStyle.Segment(clamped).setColor(ColorConversions.toArgb(BrandColors.PRIMARY))))
                        .setProgress(progressPoints);
                progressStyle.getClass();
                withExtras.setStyle(progressStyle).setShortCriticalText(formatTime(timer));
            }

            Notification enriched = withExtras.build();
            enriched.getClass();
            return enriched;
        }
        return notification;
    }
}

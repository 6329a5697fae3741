/*
 * Keeps the notification_channel_item root together with its switch and its label, each looked up
 * by id once in bind. The switch and label are then read through these fields rather than searched
 * for again.
 */
package com.peltador.cooking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.peltador.cooking.R;

/** Binds notification_channel_item: the channel's name and its switch. */
public final class NotificationChannelItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwitchCompat notificationsChannelSwitch;

    @NonNull
    public final TextView recipeInsp;

    private NotificationChannelItemBinding(@NonNull LinearLayout rootView,
            @NonNull SwitchCompat notificationsChannelSwitch, @NonNull TextView recipeInsp) {
        this.rootView = rootView;
        this.notificationsChannelSwitch = notificationsChannelSwitch;
        this.recipeInsp = recipeInsp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationChannelItemBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout. The switch comes back typed as SwitchCompat because
        // findViewById's generic return type is inferred from the constructor parameter it is
        // passed to.
        return new NotificationChannelItemBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.notifications_channel_switch),
                rootView.findViewById(R.id.recipe_insp));
    }
}

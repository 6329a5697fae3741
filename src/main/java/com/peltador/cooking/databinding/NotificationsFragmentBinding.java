/*
 * Binds the notifications screen's root and three nested bindings, one per included layout. bind
 * finds each include's root by id and passes it to that include's own bind, so the nested bindings
 * are complete before this one is built. Their views are then reached through paths such as
 * notificationsDisabledContainer.notificationsPermissionsBtn.
 */
package com.peltador.cooking.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peltador.cooking.R;

/** Binds notifications_fragment: the two permission containers and the channel item (included layouts). */
public final class NotificationsFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NotificationChannelItemBinding notificationChannelItem;

    @NonNull
    public final NotificationsPermissionsBinding notificationsDisabledContainer;

    @NonNull
    public final NotificationsPermissionsBinding notificationsEnabledContainer;

    private NotificationsFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull NotificationChannelItemBinding notificationChannelItem,
            @NonNull NotificationsPermissionsBinding notificationsDisabledContainer,
            @NonNull NotificationsPermissionsBinding notificationsEnabledContainer) {
        this.rootView = rootView;
        this.notificationChannelItem = notificationChannelItem;
        this.notificationsDisabledContainer = notificationsDisabledContainer;
        this.notificationsEnabledContainer = notificationsEnabledContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationsFragmentBinding bind(@NonNull View rootView) {
        // The disabled and enabled containers use the same binding class, and their distinct ids
        // keep the two apart. Each include's root must be a LinearLayout for the nested casts to
        // succeed.
        return new NotificationsFragmentBinding((LinearLayout) rootView,
                NotificationChannelItemBinding.bind(rootView.findViewById(R.id.notification_channel_item)),
                NotificationsPermissionsBinding.bind(rootView.findViewById(R.id.notifications_disabled_container)),
                NotificationsPermissionsBinding.bind(rootView.findViewById(R.id.notifications_enabled_container)));
    }
}

/*
 * Wraps one permissions block: its LinearLayout root and the button inside it, found once by id in
 * bind. NotificationsFragmentBinding builds one instance per container, so each instance refers to
 * its own button.
 */
package com.peltador.cooking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peltador.cooking.R;

/**
 * Binds notifications_enabled_container and notifications_disabled_container, which hold the same
 * views: a message and the button that opens the system's settings.
 */
public final class NotificationsPermissionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button notificationsPermissionsBtn;

    private NotificationsPermissionsBinding(@NonNull LinearLayout rootView, @NonNull Button notificationsPermissionsBtn) {
        this.rootView = rootView;
        this.notificationsPermissionsBtn = notificationsPermissionsBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationsPermissionsBinding bind(@NonNull View rootView) {
        // The lookup searches only inside the given root, so two containers with the same child id
        // still yield two different buttons.
        return new NotificationsPermissionsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.notifications_permissions_btn));
    }
}

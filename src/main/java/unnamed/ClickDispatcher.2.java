/*
 * Click listener whose variant selects the action. Variant 0 passes the fragment's k0 an app
 * notification settings intent, naming the package from d0. Any other variant works on a media3
 * control view: it rebuilds the player's track selection and then dismisses y.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.peltador.cooking.activity.settings.NotificationsFragment;

public final class ClickDispatcher implements View.OnClickListener {
    public final int variant;
    public final Object target;

    public ClickDispatcher(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.variant) {
            case 0:
                // For variant 0, target must be a NotificationsFragment, otherwise the cast fails.
                Fragment notificationsFragment = (NotificationsFragment) this.target;
                notificationsFragment.k0(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(268435456).putExtra("android.provider.extra.APP_PACKAGE", notificationsFragment.d0().getPackageName()));
                return;
            default:
                androidx.media3.ui.c controlView = ((androidx.media3.ui.c.i) this.target).this$0$;
                VideoPlayerHolder videoPlayerHolder = controlView.S0;
                // With no player holder the click does nothing; if the holder fails supports(29),
                // nothing changes either.
                if (videoPlayerHolder != null) {
                    if (videoPlayerHolder.supports(29)) {
                        TrackSelectionParams params = controlView.S0.trackSelection();
                        // The current parameters are copied into a builder, type 3 is cleared,
                        // defaults are applied, and the result replaces the player's selection.
                        controlView.S0.setTrackSelection(params.toBuilder().clearType(3).withDefaults().build());
                        controlView.y.dismiss();
                    }
                    break;
                } else {
                    return;
                }
        }
    }
}

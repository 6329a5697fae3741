/*
 * Runs one teardown, chosen by kind, on the object held in value, so a single Disposable type
 * covers ringtones, launchers, dialogs, popups, cancellables, listeners, releasable resources and
 * players. Each kind expects value to be of a matching type.
 */
package unnamed;

import android.media.Ringtone;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.peltador.cooking.R;

public final class DisposeTask implements Disposable {
    public final int kind;
    public final Object value;

    public DisposeTask(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void dispose() {
        // A value whose type does not fit its kind fails with ClassCastException when dispose
        // runs. Any kind outside 0 to 7 takes the default branch and treats value as an ExoPlayer.
        switch (this.kind) {
            case 0:
                RingtoneHolder ringtoneHolder = (RingtoneHolder) this.value;
                Ringtone ringtone = ringtoneHolder.ringtone;
                if (ringtone != null) {
                    ringtone.stop();
                }

                // The holder's ringtone is cleared even if it was already null, so repeated
                // disposal stops a ringtone only once.
                ringtoneHolder.ringtone = null;
                break;
            case 1:
                ResultLauncher launcher = ((LauncherHolder) this.value).launcher;
                if (launcher != null) {
                    launcher.unregister();
                } else {
                    // An unset launcher is logged as a warning rather than thrown.
                    LogUtil.logWarning("Launcher has not been initialized");
                }
                break;
            case 2:
                androidx.compose.ui.window.h dialog = (androidx.compose.ui.window.h) this.value;
                dialog.dismiss();
                dialog.v.f();
                return;
            case 3:
                androidx.compose.ui.window.i popupLayout = (androidx.compose.ui.window.i) this.value;
                popupLayout.f();
                // The lifecycle owner tag is cleared before the view leaves the window through
                // removeViewImmediate.
                popupLayout.setTag(R.id.view_tree_lifecycle_owner, null);
                popupLayout.c0.removeViewImmediate(popupLayout);
                return;
            case 4:
                Cancellable cancellable = ((androidx.compose.material3.q) this.value).c;
                if (cancellable != null) {
                    cancellable.cancel(null);
                    return;
                }
                break;
            case 5:
                WindowAttachListener attachListener = (WindowAttachListener) this.value;
                View view = attachListener.view;
                // The global layout listener is removed only while listening is set, and the flag
                // is then reset; the attach-state listener is removed every time.
                if (attachListener.listening) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(attachListener);
                    attachListener.listening = false;
                }

                view.removeOnAttachStateChangeListener(attachListener);
                break;
            case 6:
                ComposePopup popup = (ComposePopup) this.value;
                popup.dismiss();
                popup.host.f();
                break;
            case 7:
                ((ReleasableResource) this.value).release();
                break;
            default:
                ExoPlayer player = (ExoPlayer) this.value;
                player.release();
        }

    }
}

/*
 * Runnable whose taskId picks one of two actions on a delegate. With 0 it invalidates the features
 * flagged in featureFlags and clears the flags; any other value shows the action popup and makes
 * its view visible, fading it in when possible.
 */
package unnamed;

import android.view.View;

public final class PopupShowRunnable implements Runnable {
  public final int taskId;
  public final CompatDelegate popup;

  public PopupShowRunnable(CompatDelegate popup, int taskId) {
    this.taskId = taskId;
    this.popup = popup;
  }

  @Override public final void run() {
    int i = this.taskId;
    CompatDelegate popup = this.popup;
    switch (i) {
      case 0:
        // Bit 1 leads to feature 0 and bit 4096 to feature 108; any other set bits are dropped
        // when featureFlags is reset to 0.
        if ((popup.featureFlags & 1) != 0) {
          popup.invalidateFeature(0);
        }
        if ((popup.featureFlags & 4096) != 0) {
          popup.invalidateFeature(108);
        }
        popup.flagsPosted = false;
        popup.featureFlags = 0;
        break;
      default:
        popup.actionPopup.showAtLocation(popup.actionView, 55, 0, 0);
        // A running fade is cancelled first, so two animations never drive the view's alpha at
        // once.
        ViewAnimation running = popup.fadeAnimation;
        if (running != null) {
          running.cancel();
        }
        View view;
        // The fade runs only when the decor is installed and its view is laid out; otherwise the
        // view is shown at full opacity at once.
        if (popup.decorInstalled && (view = popup.decorView) != null && view.isLaidOut()) {
          popup.actionView.setAlpha(0.0f);
          ViewAnimation animation = ViewCompatStore.animate(popup.actionView);
          animation.alpha(1.0f);
          popup.fadeAnimation = animation;
          animation.setListener(new ViewAnimationListener(0, this));
        } else {
          popup.actionView.setAlpha(1.0f);
          popup.actionView.setVisibility(0);
        }
        break;
    }
  }
}

/*
 * Reacts to audio focus losses by clearing the shared controller's focus flag and running its
 * optional loss callback. If the controller set suppressNextLoss, one loss is ignored, and every
 * loss event clears that flag afterwards.
 */
package unnamed;

import android.media.AudioManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
   public final FocusController focusController;

   public AudioFocusListener(FocusController focusController) {
      this.focusController = focusController;
   }

   @Override
   public final void onAudioFocusChange(int focusChange) {
      // Only focus losses (transient, ducking or permanent) are handled
      if (focusChange == -3 || focusChange == -2 || focusChange == -1) {
         FocusController controller = this.focusController;
         // A set suppressNextLoss skips the flag change and the callback for this one loss only.
         if (!controller.suppressNextLoss) {
            controller.hasFocus = false;
            Function0<Unit> onFocusLost = controller.onFocusLost;
            if (onFocusLost != null) {
               onFocusLost.invoke();
            }
         }

         // The flag is reset even when the loss was handled, so a suppression never carries over
         // to a later loss.
         controller.suppressNextLoss = false;
      }

   }
}

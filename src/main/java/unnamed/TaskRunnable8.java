/*
 * Runnable that runs one of three actions chosen by kind, casting target to the type that action
 * needs. Kind 0 hands a ResultCallback2 to a CredentialProviderPlayServicesImpl lambda, kind 1
 * hides the HomeActivity reels container, and any other kind releases a MediaPlayerHolder.
 */
package unnamed;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelPlayerAction;
import com.peltador.cooking.navigation.home.HomeActivity;

public final class TaskRunnable8 implements Runnable {
   public final int kind;
   public final Object target;

   public TaskRunnable8(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         CredentialProviderPlayServicesImpl.$r8$lambda$v2_cK85gsZZQw32xnN1qU13GbKQ((ResultCallback2)this.target);
         break;
      case 1:
         HomeActivity activity = (HomeActivity)this.target;
         // Visibility 8 is View.GONE, so the container also leaves layout, and the reel player
         // view model is then told that it is hidden.
         activity.getBinding().reelsContainer.setVisibility(8);
         activity.getReelPlayerViewModel().onAction(new ReelPlayerAction.SetIsReelsContainerVisible(false));
         break;
      default:
         ((MediaPlayerHolder)this.target).release();
      }

   }
}

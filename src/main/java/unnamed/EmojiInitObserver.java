/*
 * Waits for the observed lifecycle to resume, then posts an EmojiCompatInitializer.c task on an
 * async handler for the main looper with a 500 ms delay. Only the lifecycle is kept, since the
 * call after posting needs it.
 */
package unnamed;

import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class EmojiInitObserver implements DefaultLifecycleObserver {
   public final Lifecycle lifecycle;

   public EmojiInitObserver(EmojiCompatInitializer initializer, Lifecycle lifecycle) {
      this.lifecycle = lifecycle;
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
      // schedules the delayed load once, then stops observing
      HandlerFactory.createAsync(Looper.getMainLooper()).postDelayed(new EmojiCompatInitializer.c(), 500L);
      this.lifecycle.c(this);
   }
}

/*
 * Runs one of two actions chosen by kind. Kind 0 hands a CredentialCallback to a
 * credential-provider helper, and any other kind tears down the Surface and SurfaceTexture held by
 * a SurfaceHost.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

public final class RunnableTask3 implements Runnable {
   public final int kind;
   public final Object target;

   public RunnableTask3(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            CredentialProviderPlayServicesImpl.$r8$lambda$e26_TJ45BetGQtJZIcAQ5s9rm3c((CredentialCallback) target);
            return;
         default:
            {
               SurfaceHost host = (SurfaceHost) target;
               Surface surface = host.surface;
               // Listeners are told about destruction only when a surface exists, and they are
               // told before anything is released.
               if (surface != null) {
                  for (SurfaceHost.SurfaceListener listener : host.listeners) {
                     listener.onSurfaceDestroyed();
                  }
               }

               SurfaceTexture texture = host.surfaceTexture;
               if (texture != null) {
                  texture.release();
               }

               if (surface != null) {
                  surface.release();
               }

               // Clearing both fields makes a second run do nothing: with nulls, no listener is
               // called and nothing is released again.
               host.surfaceTexture = null;
               host.surface = null;
               return;
            }
      }
   }
}

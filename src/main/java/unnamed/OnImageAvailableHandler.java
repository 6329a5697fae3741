/*
 * Dynamic-proxy handler that acts only on calls named onImageAvailable. For those, it takes the
 * Bitmap from the second argument and posts a PlayerViewRunnable carrying the view and the bitmap
 * through playerView.a0. Every call, matched or not, returns null.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.ui.PlayerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class OnImageAvailableHandler implements InvocationHandler {
    public final PlayerView playerView;

    public OnImageAvailableHandler(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        int classInit = PlayerView.t0;
        if (method.getName().equals("onImageAvailable")) {
            Bitmap bitmap = (Bitmap) args[1];
            PlayerView playerView = this.playerView;
            playerView.a0.post(new PlayerViewRunnable(0, playerView, bitmap));
        }
        // Returning null suits void methods. A proxied method with a primitive return type would
        // make the proxy throw NullPointerException.
        return null;
    }
}

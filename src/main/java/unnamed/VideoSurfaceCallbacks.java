/*
 * Listens to both SurfaceHolder and TextureView surface events and forwards them to a single
 * videoView. When a texture becomes available, its SurfaceTexture is wrapped in a new Surface,
 * which is passed to E3 and stored in y0, and then the size goes to F3. When the texture is
 * destroyed, E3 receives null and F3 receives 0 by 0. For a SurfaceHolder, only size changes and
 * destruction are forwarded, through F3, and no Surface is handed over.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class VideoSurfaceCallbacks implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final com.google.android.gms.internal.ads.bb videoView;

    public VideoSurfaceCallbacks(com.google.android.gms.internal.ads.bb videoView) {
        this.videoView = videoView;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        com.google.android.gms.internal.ads.bb videoView = this.videoView;
        // A new Surface is built for each availability event.
        Surface surface = new Surface(surfaceTexture);
        videoView.E3(surface);
        // y0 is stored only after E3 returns, so during that call y0 still holds its previous
        // value.
        videoView.y0 = surface;
        videoView.F3(width, height);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        com.google.android.gms.internal.ads.bb videoView = this.videoView;
        videoView.E3(null);
        videoView.F3(0, 0);
        // Returning true lets the TextureView release the SurfaceTexture itself after this call.
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        // Resizes go to F3 without touching the Surface.
        this.videoView.F3(width, height);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.videoView.F3(0, 0);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        this.videoView.F3(width, height);
    }
}

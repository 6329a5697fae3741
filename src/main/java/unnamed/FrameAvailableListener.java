/*
 * Passes SurfaceTexture frame callbacks to the owner's state by setting its frameAvailable flag;
 * this listener only ever sets the flag to true.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final TextureFrameState owner;

    public FrameAvailableListener(TextureFrameState owner) {
        this.owner = owner;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        this.owner.frameAvailable.set(true);
    }
}

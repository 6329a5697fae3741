/*
 * Binder stub for the video lifecycle callback interface; each of the five video events received
 * is forwarded unchanged to the wrapped callback.
 */
package unnamed;

public final class VideoLifecycleStub extends AdsBinderStub {
    public final VideoPlaybackController.LifecycleCallbacks callback;

    @Override
    public final void onVideoStart() {
        this.callback.onVideoStart();
    }

    @Override
    public final void onVideoPlay() {
        this.callback.onVideoPlay();
    }

    @Override
    public final void onVideoEnd() {
        this.callback.onVideoEnd();
    }

    @Override
    public final void onVideoPause() {
        this.callback.onVideoPause();
    }

    @Override
    public final void onVideoMute(boolean z) {
        this.callback.onVideoMute(z);
    }

    public VideoLifecycleStub(VideoPlaybackController.LifecycleCallbacks videoLifecycleCallbacks) {
        // The descriptor string has to match the interface name the remote side uses, or binder
        // calls will not be routed to this stub.
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
        this.callback = videoLifecycleCallbacks;
    }
}

/*
 * Pairs a VideoController with lifecycle callbacks that may arrive in either order, guarding both
 * fields with one lock. Callbacks set before the controller exists are stored and pushed to it
 * when setVideoController runs. Callbacks set afterwards go to the controller at once, wrapped in
 * a VideoLifecycleStub.
 */
package unnamed;

import android.os.RemoteException;

public final class VideoControllerWrapper {
    public VideoController videoController;
    public VideoLifecycleCallbacks lifecycleCallbacks;
    /**
     * Every accessor synchronizes on this object rather than on the wrapper itself.
     */
    public final Object lock = new Object();

    public final boolean hasVideoController() {
        final Object lock = this.lock;
        synchronized (lock) {
            return this.videoController != null;
        }
    }
    
    public final void setVideoController(final VideoController videoController) {
        final Object lock = this.lock;
        synchronized (lock) {
            this.videoController = videoController;
            if (this.lifecycleCallbacks != null) {
                // Calling setLifecycleCallbacks while already holding the lock works because Java
                // monitors are reentrant.
                this.setLifecycleCallbacks(this.lifecycleCallbacks);
            }
        }
    }
    
    /**
     * Null callbacks reach the controller as a null stub. If no controller is set yet, the value
     * is only stored.
     */
    public final void setLifecycleCallbacks(final VideoLifecycleCallbacks lifecycleCallbacks) {
        final Object lock = this.lock;
        synchronized (lock) {
            this.lifecycleCallbacks = lifecycleCallbacks;
            final VideoController videoController = this.videoController;
            if (videoController != null) {
                try {
                    VideoLifecycleStub stub = null;
                    if (lifecycleCallbacks != null) {
                        stub = new VideoLifecycleStub(lifecycleCallbacks);
                    }
                    videoController.setVideoLifecycleCallbacks(stub);
                }
                catch (RemoteException ex) {
                    AdLogger.error("Unable to call setVideoLifecycleCallbacks on video controller.", ex);
                }
            }
        }
    }
    
    /**
     * Every hook has an empty body, so a subclass overrides just the events it needs.
     */
    public abstract static class VideoLifecycleCallbacks
    {
        public void onVideoStart() {
        }
        
        public void onMuteChanged(final boolean muted) {
        }
        
        public void onVideoEnd() {
        }
        
        public void onVideoPause() {
        }
        
        public void onVideoPlay() {
        }
    }
}

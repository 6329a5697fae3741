/*
 * Relays player events to an optional delegate listener. For completion and progress it also
 * notifies the owning ad controller, after the delegate has run. Ended and error events go only to
 * the delegate, while buffering, pause, ready, resume, seek, stall and start are ignored.
 */
package unnamed;

public final class ForwardingListener implements PlayerListener {
    public final AdController owner;
    public final PlayerListener delegate;

    /**
     * The owner must be non-null, since onCompleted and onProgress call it without a check; the
     * delegate may be null.
     */
    public ForwardingListener(AdControllerHandle owner, PlayerListener playerListener) {
        this.owner = owner;
        this.delegate = playerListener;
    }

    @Override
    public final void onBuffering() {
    }

    @Override
    public final void onCompleted() {
        PlayerListener playerListener = this.delegate;
        if (playerListener != null) {
            playerListener.onCompleted();
        }
        this.owner.handleCompleted();
    }

    @Override
    public final void onEnded() {
        PlayerListener playerListener = this.delegate;
        if (playerListener != null) {
            playerListener.onEnded();
        }
    }

    @Override
    public final void onError() {
        PlayerListener playerListener = this.delegate;
        if (playerListener != null) {
            playerListener.onError();
        }
    }

    @Override
    public final void onPaused() {
    }

    @Override
    public final void onProgress(int progress) {
        PlayerListener playerListener = this.delegate;
        if (playerListener != null) {
            playerListener.onProgress(progress);
        }
        // The owner is told only that progress happened; the progress value itself goes to the
        // delegate alone.
        this.owner.handleProgress();
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onResumed() {
    }

    @Override
    public final void onSeeked() {
    }

    @Override
    public final void onStalled() {
    }

    @Override
    public final void onStarted() {
    }
}

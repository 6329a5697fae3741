/*
 * Wraps another timeline and puts one fixed media item into every window it reports; all other
 * window data comes from the wrapped timeline.
 */
package unnamed;

public final class AdjustedTimeline extends ForwardingTimeline {
    public final MediaItem mediaItem;

    public AdjustedTimeline(Timeline2 timeline, MediaItem mediaItem) {
        super(timeline);
        this.mediaItem = mediaItem;
    }

    @Override
    public final Timeline2.Window getWindow(int i, Timeline2.Window window, long j) {
        // The delegate fills the window first, so assigning afterwards makes this media item
        // override whatever the delegate wrote.
        super.getWindow(i, window, j);
        MediaItem mediaItem = this.mediaItem;
        window.mediaItem = mediaItem;
        MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
        return window;
    }
}

/*
 * Combines the ViewModelOwner and DigEventSink contracts with callbacks for a stream opening, a
 * stream closing and a track starting.
 */
package unnamed;

import android.net.Uri;

public interface PlayerEventListener2 extends ViewModelOwner, DigEventSink {
    void onStreamClosed(Uri url, String streamType, int segmentIndex, String mimeType, String mediaId);
    void onStreamOpened(Uri playable, String type, int format, String rendition, String location);
    void onTrackStarted(long position, String disposition, Uri content, Uri poster, TrackMetadata trackMetadata);
}

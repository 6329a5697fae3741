/*
 * Holds an optional position and three lists (tracks, media items and captions), and the
 * TopicAggregations getters return them as stored. The constructor keeps the caller's list
 * references, so any later change to those lists shows through the getters. Because the lists are
 * raw, their element types are never checked when they are stored; a wrong element only fails
 * where it is read as the typed entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResultBundle implements TopicAggregations {
    public final Integer position;
    public final ArrayList trackItems;
    public final ArrayList mediaItems;
    public final ArrayList captions;

    public ResultBundle(Integer position, ArrayList trackItems, ArrayList mediaItems, ArrayList captions) {
        this.position = position;
        this.trackItems = trackItems;
        this.mediaItems = mediaItems;
        this.captions = captions;
    }

    @Override // unnamed.TopicAggregations
    public final List<MediaEntry> getMediaItems() {
        return this.mediaItems;
    }

    @Override // unnamed.TopicAggregations
    public final List<CaptionEntry> getCaptions() {
        return this.captions;
    }

    @Override // unnamed.TopicAggregations
    public final List<TrackEntry> getTrackItems() {
        return this.trackItems;
    }

    @Override // unnamed.TopicAggregations
    public final Integer getPosition() {
        return this.position;
    }
}

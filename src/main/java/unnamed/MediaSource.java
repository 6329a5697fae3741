/*
 * Contract for a media source: a caller prepares it with a listener that receives refreshed
 * timelines, creates and releases periods keyed by MediaPeriodId, and can register event and DRM
 * listeners with handlers. MediaPeriodId names a period by uid, ad position and window sequence
 * number, where -1 marks an unset index. Default methods make media item updates unsupported and
 * offer no placeholder timeline unless an implementation overrides them.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;

public interface MediaSource {
    MediaItem getMediaItem();

    void prepareSource(SourceInfoListener sourceInfoListener, 
                       DataTransferListener transferListener,
                       PlayerIdentifier playerId);

    void maybeThrowSourceInfoRefreshError() throws IOException;

    void d(SourceInfoListener caller);

    void h(SourceInfoListener caller);

    void j(SourceInfoListener caller);

    void addEventListener(Handler handler, MediaSourceEventListener eventListener);

    void removeEventListener(MediaSourceEventListener eventListener);

    void addDrmEventListener(Handler handler, 
                             androidx.media3.exoplayer.drm.a eventListener);

    void removeDrmEventListener(androidx.media3.exoplayer.drm.a eventListener);

    TrackedPeriod createPeriod(MediaPeriodId id, 
                                     BufferPool2 allocator, 
                                     long startPositionUs);

    /**
     * Takes the TrackedPeriod type that createPeriod returns.
     */
    void releasePeriod(TrackedPeriod mediaPeriod);

    /**
     * By default the new item is ignored, and canUpdateMediaItem returns false.
     */
    default void updateMediaItem(MediaItem mediaItem) {
    }

    /**
     * Paired with updateMediaItem, whose default also does nothing with the item.
     */
    default boolean canUpdateMediaItem() {
        return false;
    }

    /**
     * Returns null by default, meaning no placeholder timeline is offered.
     */
    default Timeline2 getInitialPlaceholderTimeline() {
        return null;
    }

    /**
     * Identifies a media period: a content period has adGroupIndex -1, while an ad period carries
     * its group and its index within that group.
     */
    final class MediaPeriodId {
        public final int adGroupIndex;

        public final int adIndexInAdGroup;

        public final Object periodUid;

        /**
         * Set to -1 by the shorter constructors except the three-argument one, which takes it
         * explicitly.
         */
        public final int nextAdGroupIndex;

        public final long windowSequenceNumber;

        public MediaPeriodId(Object periodUid) {
            // Window sequence number and all three ad indexes become -1, so this id is not an ad.
            this(/* windowSequenceNumber= */ -1L, periodUid);
        }

        public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup,
            long windowSequenceNumber, int nextAdGroupIndex) {
            this.periodUid = periodUid;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
            this.windowSequenceNumber = windowSequenceNumber;
            this.nextAdGroupIndex = nextAdGroupIndex;
        }

        public MediaPeriodId(long windowSequenceNumber, Object periodUid) {
            // Ad group and ad index are -1, so isAd is false for ids built this way.
            this(periodUid, -1, -1, windowSequenceNumber, -1);
        }

        public MediaPeriodId(int nextAdGroupIndex, long windowSequenceNumber, Object periodUid) {
            this(periodUid, -1, -1, windowSequenceNumber, nextAdGroupIndex);
        }

        /**
         * Returns this unchanged when the uid equals the current one, sparing an allocation;
         * otherwise copies every other field. A null current periodUid throws NullPointerException
         * here.
         */
        public final MediaPeriodId copyWithPeriodUid(Object newPeriodUid) {
            return this.periodUid.equals(newPeriodUid)
                    ? this
                    : new MediaPeriodId( newPeriodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, nextAdGroupIndex);
        }

        /**
         * Only adGroupIndex decides: an id from the uid-only constructor has -1 and is not an ad.
         */
        public final boolean isAd() {
            return this.adGroupIndex != -1;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MediaPeriodId)) {
                return false;
            }

            MediaPeriodId periodId = (MediaPeriodId) o;
            // periodUid is compared with equals, so it must be non-null on this side.
            return periodUid.equals(periodId.periodUid)
                    && adGroupIndex == periodId.adGroupIndex
                    && adIndexInAdGroup == periodId.adIndexInAdGroup
                    && windowSequenceNumber == periodId.windowSequenceNumber
                    && nextAdGroupIndex == periodId.nextAdGroupIndex;
        }

        @Override
        public final int hashCode() {
            int result = 17;
            result = 31 * result + periodUid.hashCode();
            result = 31 * result + adGroupIndex;
            result = 31 * result + adIndexInAdGroup;
            // The cast keeps only the low 32 bits, e.g. 0x100000005 contributes 5, so ids
            // differing only in high bits share a hash yet still differ under equals.
            result = 31 * result + (int) windowSequenceNumber;
            result = 31 * result + (int) nextAdGroupIndex;
            return result;
        }
    }

    interface SourceTag {
    }

    interface SourceInfoListener {
        void onSourceInfoRefreshed(Timeline2 timeline);
    }
}

/*
 * Describes a loadable media period that has track groups. It is prepared with a callback that is
 * told onPrepared, and it offers track selection, seeking, seek adjustment, discontinuity reads
 * and buffer discards by position.
 */
package unnamed;

import java.io.IOException;

public interface TrackedPeriod extends LoadableComponent {
   TrackGroupArray getTrackGroups();

   void discardBuffer(long position, boolean flag);

   long seekTo(long position, ByteRange range);

   long adjustSeek(long position);

   long selectTracks(TrackChoice[] selections, boolean[] retainFlags, TrackSelector[] streams, boolean[] resetFlags, long position);

   long readDiscontinuity();

   void maybeThrowPrepareError() throws IOException;

   void prepare(PeriodCallback callback, long position);

   public interface PeriodCallback extends LoadableComponent.Callback<TrackedPeriod> {
      void onPrepared(TrackedPeriod period);
   }
}

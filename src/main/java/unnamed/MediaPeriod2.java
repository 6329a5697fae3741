/*
 * Declares a media period that is prepared through a callback, exposes track groups, binds track
 * selections to sample streams, and supports buffer discard, discontinuity reads and seeking.
 */
package unnamed;

public interface MediaPeriod2 extends SequenceableLoader {
   void prepare(Callback callback, long positionUs);

   void maybeThrowPrepareError();

   TrackGroupArray getTrackGroups();

   long selectTracks(ExoTrackSelection[] selections, boolean[] retainFlags, SampleStream[] streams, boolean[] resetFlags, long positionUs);

   void discardBuffer(long positionUs);

   long readDiscontinuity();

   long seekTo(long positionUs);

   long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);
}

/*
 * Gives a PlaybackProgressSource a progress value fixed at construction and a read-only view of
 * the holder's count flow.
 */
package unnamed;

public final class ProgressState implements PlaybackProgressSource {
   public final float progress;
   public final ReadOnlyStateFlow countState;

   public ProgressState(int progress, VideoAdHolder holder) {
      // The int argument is only widened to float and is never updated afterwards.
      this.progress = (float)progress;
      this.countState = kotlinx.coroutines.flow.a.b(holder.countFlow);
   }

   @Override
   public final float getProgress() {
      return this.progress;
   }

   @Override
   public final ValueStream<Integer> getCountState() {
      return this.countState;
   }
}

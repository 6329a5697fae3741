/*
 * Provider tied to the MediaDataSource type that returns a new MediaDataSourceHandle.Factory on
 * each factory() call.
 */
package unnamed;

import android.media.MediaDataSource;

public final class MediaDataSourceFactory implements MediaDataSourceProvider<MediaDataSource> {
   @Override
   public final DecoderHandle.Factory factory() {
      return new MediaDataSourceHandle.Factory();
   }

   @Override
   public final KClassRef<MediaDataSource> type() {
      return tn8.a.b(MediaDataSource.class);
   }
}

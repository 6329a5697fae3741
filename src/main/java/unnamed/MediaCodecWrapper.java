/*
 * Abstraction over an Android MediaCodec-style codec. Callers move data by index through input and
 * output buffers, dequeue outputs with MediaCodec.BufferInfo, and control the lifecycle with
 * start, flush and stop.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface MediaCodecWrapper {
   void start();

   void stop();

   void flush();

   void selectTrack(int index);

   /**
    * The default runs the task synchronously on the calling thread.
    */
   default void postRunnable(CodecTask runnable) {
      runnable.run();
   }

   /**
    * The default reports no format as supported.
    */
   default boolean canHandle(FormatInfo format) {
      return false;
   }

   MediaFormat getOutputFormat();

   ByteBuffer getInputBuffer(int index);

   ByteBuffer getOutputBuffer(int index);

   void queueInputBuffer(int index, InputBufferData buffer, long timestamp, int flags);

   void queueSecureInputBuffer(int bufferIndex, int offset, int size, long presentationTimeUs);

   void setPlaybackPosition(long position, int index);

   int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo);

   void releaseOutputBuffer(int index);

   void setOutputSurface(Surface surface);

   void setParameters(Bundle bundle);

   int getBufferCount();

   void submitBuffers(ArrayList buffers);
}

/*
 * Flushes and releases an AudioTrack inside run. In a finally block, so these steps happen even if
 * either call throws, it posts a listener notification, opens the release condition and decrements
 * a count shared across tasks.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioTrackReleaseTask implements Runnable {
      public final AudioTrack audioTrack;
      public final AudioSink.b listener;
      public final Handler handler;
      public final AudioSink.a eventListener;
      public final ReleaseCondition releaseCallback;

      public AudioTrackReleaseTask(
              AudioTrack audioTrack,
              androidx.media3.exoplayer.audio.d.b listener,
              Handler handler,
              AudioSink.a eventListener,
              ReleaseCondition releaseCallback) {
          this.audioTrack = audioTrack;
          this.listener = listener;
          this.handler = handler;
          this.eventListener = eventListener;
          this.releaseCallback = releaseCallback;
      }

      @Override
      public final void run() {
          try {
              audioTrack.flush();
              audioTrack.release();
          } finally {
              if (listener != null) {
                  Handler handler = this.handler;
                  // Posting is skipped when the handler's looper thread is no longer alive,
                  // because no thread would then handle the posted message.
                  if (handler.getLooper().getThread().isAlive()) {
                      handler.post(
                              new DispatchRunnable7(1, listener, eventListener));
                  }
              }
              // Opened whether or not a listener exists, and after any post has been queued.
              releaseCallback.open();
              // The count and b.n0 are only touched while holding b.m0. When the count reaches
              // zero, b.n0 is shut down and cleared; for example, the last task turns a count of 1
              // into 0.
              synchronized (androidx.media3.exoplayer.audio.b.m0) {
                  int i = androidx.media3.exoplayer.audio.b.o0 - 1;
                  androidx.media3.exoplayer.audio.b.o0 = i;
                  if (i == 0) {
                      androidx.media3.exoplayer.audio.b.n0.shutdown();
                      androidx.media3.exoplayer.audio.b.n0 = null;
                  }
              }
          }
      }
  }

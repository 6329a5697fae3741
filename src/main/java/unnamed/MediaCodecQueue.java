package unnamed;

import android.media.MediaCodec;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class MediaCodecQueue {

  public static final ArrayDeque POOL = new ArrayDeque<>();

  public static final Object POOL_LOCK = new Object();

  public final AtomicReference pendingError;
  public final HandlerThread thread;
  public final MediaCodec codec;
  public final sbd condition;
  public ee handler;
  public boolean running;

  public MediaCodecQueue(MediaCodec codec, HandlerThread thread) {
    sbd conditionVariable = new sbd();
    this.codec = codec;
    this.thread = thread;
    condition = conditionVariable;
    pendingError = new AtomicReference<>();
  }

  /**
   * Takes an instance from the pool, or creates a new one if the pool is empty.
   */
  public static zxe obtain() {
    zxe instance;
    // Locks POOL itself, not POOL_LOCK, so every access to the pool must use the same monitor.
    synchronized (POOL) {
      if (POOL.isEmpty()) {
        instance = new zxe();
      } else {
        instance = (zxe) POOL.removeFirst();
      }
    }
    return instance;
  }


  /**
   * Blocks the thread it is called on until all pending tasks have been completed.
   */
  public void flushAndWait() {
    // Does nothing unless running.
    if (!running) {
      return;
    }

    try {
      if (handler == null) {
        throw null;
      }

      // Drops queued messages first, so message 3 is the only work left to finish.
      handler.removeCallbacksAndMessages(null);

      sbd resetCondition = this.condition;
      synchronized (resetCondition) {
        // The reset must come before message 3 is sent. Otherwise a flag left set by an earlier
        // flush would release the wait at once.
        resetCondition.a = false;
      }

      if (handler == null) {
        throw null;
      }

      handler.obtainMessage(3).sendToTarget();
      sbd waitCondition = this.condition;
      synchronized (waitCondition) {
        // The loop re-checks the flag after each wake-up, so spurious wake-ups are harmless.
        while (!waitCondition.a) {
          waitCondition.wait();
        }
      }
    } catch (InterruptedException e) {
      // Propagate the interrupted flag so the next blocking operation will throw.
      Thread.currentThread().interrupt();
      CryptoLogger.j(e);
    }

  }

  /**
   * Throws and clears {@link #pendingError} if it is set.
   */
  public void throwPendingError() {
    // getAndSet clears the error in the same step, so each stored error is thrown at most once.
    RuntimeException error = (RuntimeException) this.pendingError.getAndSet(null);
    if (error != null) {
      throw error;
    }
  }
}

/*
 * Receives recorded events and samples, each tagged with a window start time, plus lifecycle calls
 * to start, flush, restore state, shut down and release.
 */
package unnamed;

import android.os.Bundle;

public interface EventSink {
  void recordEvent(int transportResult, EventRecord event, long windowStartTimeMs, int flags);

  void recordSample(int level, int dataPoint, int waveletCoefficient, long windowStartTimeMs);

  void flush();

  void restoreState(Bundle state);

  void shutdown();

  void start();

  void release();
}

/*
 * Callbacks for a loadable finishing, being cancelled or failing, with timing; on error the
 * listener returns the action to take, given the error count.
 */
package unnamed;

import java.io.IOException;

public interface LoadEventListener {
  void onLoadCompleted(Loadable source, long elapsedRealtimeMs, long loadDurationMs, boolean isLast);
  void onLoadCanceled(Loadable source, long elapsedRealtimeMs, long loadDurationMs);
  LoadErrorAction onLoadError(Loadable source, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount); }

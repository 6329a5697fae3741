/*
 * Builds a string map describing a completed precache (the event name precacheComplete, the
 * source, the cached source and the total duration) and passes it to the reporter when run.
 */
package unnamed;

import java.util.HashMap;

public final class PrecacheCompleteEvent implements Runnable
{
  public final String src;
  public final String cachedSrc;
  public final long totalDuration;
  public final PrecacheListener reporter;

  public PrecacheCompleteEvent(PrecacheListener reporter, String src, String cachedSrc, long totalDuration) {
    this.src = src;
    this.cachedSrc = cachedSrc;
    this.totalDuration = totalDuration;
    this.reporter = reporter;
  }

  @Override
  public final void run() {
    HashMap eventData = new HashMap<>();
    eventData.put("event", "precacheComplete");
    eventData.put("src", src);
    eventData.put("cachedSrc", cachedSrc);
    // The duration is stored as decimal text so that every map value is a String.
    eventData.put("totalDuration", Long.toString(totalDuration));
    reporter.sendPrecacheEvent(eventData);
  }
}

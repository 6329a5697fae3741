/*
 * An ad-load event listener that records timings into a shared AdLoadTimings while the ad-timing
 * flag is on. A renderer start stamps the renderer start time. A preloaded-loader or
 * server-transaction start stamps the load start time and posts an OfflineSignalStatsUpdater, with
 * the timings' timestamp, through a TaskRunner taken from callbacks. A renderer success or failure
 * stores the time elapsed since the renderer start.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.zzfno;

public final class RendererTimingListener implements AdLoadEventListener {

  public final AdLoadTimings timing;

  public final com.google.android.gms.internal.ads.g6 callbacks;

  public RendererTimingListener(AdLoadTimings timing, com.google.android.gms.internal.ads.g6 callbacks) {
    this.timing = timing;
    this.callbacks = callbacks;
  }

  @Override
  public final void onStarted(zzfno event, String message) {
    // The flag is read again on every event, so a change takes effect at the next event without
    // rebuilding the listener.
    if (!((Boolean) Settings2.instance.flagStore.get(Flags.AD_TIMING_ENABLED)).booleanValue()) {
      return;
    }
    if (zzfno.RENDERER.equals(event)) {
      AdLoadTimings timing = this.timing;
      // elapsedRealtime is monotonic and keeps counting through deep sleep, so changes to the wall
      // clock do not distort durations.
      long elapsedRealtime = SystemClock.elapsedRealtime();
      // Each write holds the timings object's monitor first and then the lock for that field.
      synchronized (timing) {
        synchronized (timing.rendererStartLock) {
          timing.rendererStartTime = elapsedRealtime;
        }
      }
      return;
    }
    if (zzfno.PRELOADED_LOADER.equals(event) || zzfno.SERVER_TRANSACTION.equals(event)) {
      AdLoadTimings timing = this.timing;
      long elapsedRealtime = SystemClock.elapsedRealtime();
      synchronized (timing) {
        synchronized (timing.loadStartLock) {
          timing.loadStartTime = elapsedRealtime;
        }
      }
      com.google.android.gms.internal.ads.g6 callbacks = this.callbacks;
      // The timestamp is read after the load start time is set, and then handed to the posted
      // updater.
      long timingFlow = timing.getTimestamp();
      ((TaskRunner) callbacks.c).post(new OfflineSignalStatsUpdater(callbacks, timingFlow));
    }
  }

  @Override
  public final void onFailed(zzfno event, String error, Throwable cause) {
    // A renderer start time of 0 means no renderer start was recorded, so no duration is stored.
    // For example, a start at 5000 ms and a failure at 5600 ms store 600.
    if (((Boolean) Settings2.instance.flagStore.get(Flags.AD_TIMING_ENABLED)).booleanValue()
        && zzfno.RENDERER.equals(event) && timing.getRendererStartTime() != 0L) {
      AdLoadTimings timing = this.timing;
      long elapsed = SystemClock.elapsedRealtime() - timing.getRendererStartTime();
      synchronized (timing) {
        synchronized (timing.rendererDurationLock) {
          timing.rendererDuration = elapsed;
        }
      }
    }
  }

  /**
   * Success stores the duration the same way failure does, so if both arrive, the later one
   * overwrites the earlier.
   */
  @Override
  public final void onSucceeded(zzfno event, String error) {
    if (((Boolean) Settings2.instance.flagStore.get(Flags.AD_TIMING_ENABLED)).booleanValue()
        && zzfno.RENDERER.equals(event) && timing.getRendererStartTime() != 0L) {
      AdLoadTimings timing = this.timing;
      long elapsed = SystemClock.elapsedRealtime() - timing.getRendererStartTime();
      synchronized (timing) {
        synchronized (timing.rendererDurationLock) {
          timing.rendererDuration = elapsed;
        }
      }
    }
  }

  @Override
  public final void onEvent(String message) {}
}

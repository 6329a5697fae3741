/*
 * Deferred task that, when executed, tells the client's measurement service that exposure of the
 * stored ad unit began, passing the start time the base task recorded.
 */
package unnamed;

import android.os.RemoteException;

public final class AdUnitExposureTask extends BaseTask {
  public final MeasurementClient adSession;
  public final String adUnitId;

  public AdUnitExposureTask(MeasurementClient adSessionRegistry, String adUnitId) {
    super(adSessionRegistry, true);
    this.adSession = adSessionRegistry;
    this.adUnitId = adUnitId;
  }

  @Override
  public final void execute() throws RemoteException {
    MeasurementService internalAdSession = this.adSession.service;
    NullChecks.checkNotNull(internalAdSession);
    internalAdSession.beginAdUnitExposure(this.adUnitId, this.startElapsedMillis);
  }
}

package unnamed;

import android.os.SystemClock;

public final class TimedToken {

  public final String name;
  public final long elapsedRealtime;

  public TimedToken(ClientService clientService, String name) {
    this.name = name;
    // The service's clock reports the system's elapsed realtime.
    ((SystemClockSource) clientService.getClock()).getClass();
    // Milliseconds since boot, including deep sleep. This is not wall-clock time.
    this.elapsedRealtime = SystemClock.elapsedRealtime();
  }
}

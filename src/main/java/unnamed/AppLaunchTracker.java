package unnamed;

import android.os.SystemClock;

import com.peltador.android.eventtracker.reporting.AppLaunchObserver;
import com.peltador.android.performancetrackerclient.event.base.AppEvent;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class AppLaunchTracker extends AppLaunchObserver {
  /** The app launch timer that CookingApplication starts; the launch screens read and clear it. */
  public LaunchTimer timeToInteractiveTimer;

  /** Reports one performance event, with its values, to the app's log. */
  public final void track(AppEvent event) {
    track(event, Collections.emptyMap());
  }

  /** Reports one performance event with its values and the caller's extra values (which win on a shared key). */
  public final void track(AppEvent event, Map<String, ?> extra) {
    Map<String, Object> values = new LinkedHashMap<>(event.getValues());
    values.putAll(extra);
    Pair[] attributes = new Pair[values.size()];
    int i = 0;
    for (Map.Entry<String, Object> entry : values.entrySet()) {
      attributes[i++] = new Pair<>(entry.getKey(), entry.getValue());
    }
    Logger.checkpoint(event.getKind() + "." + event.getName(), attributes);
  }

  /** Starts timing the event from now. */
  public final LaunchTimer startTimer(AppEvent event) {
    return new LaunchTimer(event, SystemClock.elapsedRealtime());
  }

  /** A running timer: the event it times and when it started (elapsed realtime, ms). */
  public static final class LaunchTimer {
    public final AppEvent event;
    public final long startMillis;

    public LaunchTimer(AppEvent event, long startMillis) {
      this.event = event;
      this.startMillis = startMillis;
    }
  }

  public static final class LaunchTypeMapping {
    /**
     * Indexed by enum ordinal. A constant missing at runtime is caught as NoSuchFieldError and
     * leaves its slot 0.
     */
    public static final int[] $SwitchMap$com$nytimes$android$eventtracker$reporting$AppLaunchObserver$LaunchType;

    static {
      // Sized to the enum's constant count, so every ordinal indexes in range.
      int[] mapping = new int[AppLaunchObserver.LaunchType.values().length];
      try {
        AppLaunchObserver.LaunchType type = AppLaunchObserver.LaunchType.FRESH;
        mapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
        AppLaunchObserver.LaunchType type = AppLaunchObserver.LaunchType.FRESH;
        mapping[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$nytimes$android$eventtracker$reporting$AppLaunchObserver$LaunchType = mapping;
    }
  }
}

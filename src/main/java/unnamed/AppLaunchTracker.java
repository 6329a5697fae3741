package unnamed;

import com.peltador.android.eventtracker.reporting.AppLaunchObserver;

public final class AppLaunchTracker extends AppLaunchObserver {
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

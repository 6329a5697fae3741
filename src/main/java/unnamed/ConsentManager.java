/*
 * Builds three consent trackers and a storage object, each from the application context and the
 * same logger, and keeps them with the original context in final fields.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

/**
 * Holds the consent state trackers built from the application context.
 */
public final class ConsentManager {

  public final Context context;
  public final ConstraintTracker<Boolean> enabledState;
  public final ConsentStorage storage;
  public final ConstraintTracker<ConsentSettings> settingsState;
  public final ConstraintTracker<Boolean> limitAdTracking;

  public ConsentManager() {
    throw null;
  }

  public ConsentManager(final Context context, final ConsentLogger logger) {
    // Three of the four helpers check the application context with requireNonNull and fail with
    // NullPointerException when it is null; the settings tracker is passed it directly.
    EnabledStateTracker enabledTracker = new EnabledStateTracker(Objects.requireNonNull(context.getApplicationContext()), logger);
    ConsentStorage consentStorage = new ConsentStorage(Objects.requireNonNull(context.getApplicationContext()), logger);
    Context applicationContext = context.getApplicationContext();
    String settingsTag = SettingsStateDefaults.TAG;
    SettingsStateTracker settingsTracker = new SettingsStateTracker(applicationContext, logger);
    LimitAdTrackingTracker limitTracker = new LimitAdTrackingTracker(Objects.requireNonNull(context.getApplicationContext()), logger);
    // This field keeps the context as passed, not its application context.
    this.context = context;
    this.enabledState = enabledTracker;
    this.storage = consentStorage;
    this.settingsState = settingsTracker;
    this.limitAdTracking = limitTracker;
  }
}

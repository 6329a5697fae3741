/*
 * Decides whether cook-mode timers are on: either the remote feature flag or a developer setting
 * in shared preferences turns them on.
 */
package unnamed;

public final class CookModeTimersFlag {
  public final FeatureFlags flags;
  public final com.peltador.cooking.models.CookingPreferences cookingPreferences;

  public CookModeTimersFlag(FeatureFlags flags, com.peltador.cooking.models.CookingPreferences cookingPreferences) {
    flags.getClass();
    cookingPreferences.getClass();
    this.flags = flags;
    this.cookingPreferences = cookingPreferences;
  }

  public final boolean isEnabled() {
    // The preference is read only when the flag is off, and an unset preference counts as false.
    return this.flags.isEnabled("android_cookmode_timers_enabled") || this.cookingPreferences.store.sharedPreferences.getBoolean("com.peltador.android.cooking.devsetting.ENABLE_COOK_MODE_TIMERS", false);
  }
}

/*
 * Decides whether tag pages are shown. The remote feature flag turns them on, and a developer
 * preference can turn them on even when the flag is off.
 */
package unnamed;

import com.peltador.cooking.models.CookingPreferences;

public final class TagPagesFlag {

    public final FeatureFlags featureFlags;
    public final CookingPreferences devSettings;

    public TagPagesFlag(FeatureFlags featureFlags, CookingPreferences devSettings) {
        super();
        this.featureFlags = featureFlags;
        this.devSettings = devSettings;
    }

    public boolean isTagPagesEnabled() {
        // The preference counts as false when it is not set.
        return this.featureFlags.isEnabled("android_tags_page_enabled") || this.devSettings.store.sharedPreferences.getBoolean("com.peltador.android.cooking.devsetting.ENABLE_TAG_PAGES", false);
    }

}

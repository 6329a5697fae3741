package unnamed;

import com.peltador.cooking.models.CookingPreferences;

/** Whether topic links open the native topic screen (TagPagesFlag's counterpart for topics). */
public final class TopicPagesFlag {

    public final FeatureFlags featureFlags;
    public final CookingPreferences devSettings;

    public TopicPagesFlag(FeatureFlags featureFlags, CookingPreferences devSettings) {
        this.featureFlags = featureFlags;
        this.devSettings = devSettings;
    }

    /** True when either the remote flag or the developer setting is on. */
    public boolean isEnabled() {
        return this.featureFlags.isEnabled("android_topics_page_enabled") || this.devSettings.store.sharedPreferences.getBoolean("com.peltador.android.cooking.devsetting.ENABLE_TOPIC_PAGES", false);
    }
}

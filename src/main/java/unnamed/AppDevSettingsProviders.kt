/*
 * Builds the dev settings menu's content: a theme that draws it with
 * DevSettingsCustomComposeTheme's defaults, the set of switch items and groups, and a chooser that
 * keeps one theme out of those registered. The switches are grouped into general, privacy,
 * features, event tracker and Datadog sections, and the privacy ones are wrapped in two group
 * items rather than listed one by one.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.Composable
import com.peltador.android.devsettings.common.devSettingSwitchItem
import com.peltador.android.devsettings.home.DevSettingsCustomComposeTheme
import com.peltador.android.eventtracker.devsettings.eventTrackerSection

/**
 * The dev settings' providers of the first commit's AppProvidersModule (left out), moved out of
 * it: the items DevSettingsSearchManager lists and the theme DevSettingsActivity draws in. The
 * items whose factories no file declares are not built (left-out/unnamed.txt names them).
 */
object AppDevSettingsProviders {

    /** The app's dev settings theme: the material defaults of DevSettingsCustomComposeTheme. */
    @JvmStatic
    fun provideDevSettingsCustomTheme(): DevSettingsMaterialTheme = object : DevSettingsMaterialTheme {
        // The override is composable because it draws the content it is given.
        @Composable
        override fun invoke(content: @Composable () -> Unit) {
            // Only the content is passed, so every other argument of the theme keeps its default.
            DevSettingsCustomComposeTheme(content = content)
        }
    }

    /**
     * Returns a new mutable set on each call with 14 top-level entries: three general switches,
     * two privacy groups, seven feature switches, the ET2 switch and the Datadog trace switch.
     */
    @JvmStatic
    fun provideDevSettingsOptions(
        application: Application,
    ): Set<DevSettingItem> {
        // The three switches that follow all go to the general section.
        val generalSection = CookingDevSettingSection.GENERAL
        val forceClosedRdp = devSettingSwitchItem(
            "Force closed RDP", "RDP closed", "RDP not closed",
            "KEY_FORCE_METER_CLOSED_RDP", false, generalSection, "7", null
        )
        val forceDarkMode = devSettingSwitchItem(
            "Force Light/Dark Mode",
            "Forced dark, ignoring the system setting. Only dark-ready screens change.",
            "Forced light, ignoring the system setting", "KEY_FORCE_DARK_MODE", true, generalSection, "9", null
        )
        // Its on and off texts say that urgency messages ignore or respect their date windows,
        // depending on this switch.
        val forcePaywallIntroOffer = devSettingSwitchItem(
            "Force paywall intro offer",
            "Intro offer forced; urgency messages ignore their date windows",
            "Intro offer comes from Google Play; urgency messages respect their date windows",
            "KEY_FORCE_PAYWALL_INTRO_OFFER", true, generalSection, "9a", null
        )

        // This switch is reached only through privacyGroup, never as a top-level entry of the
        // result.
        val privacyItems = setOf<DevSettingItem>(
            devSettingSwitchItem(
                "Enable Crash on PURR Query Failure", "Enabled crash on PURR Query failure", "No Override",
                "enable_crash_on_purr_query_failure", false, purrDevSettingsSection, "5", null
            ),
        )
        // The group takes a list, so the set is copied in its insertion order.
        val privacyGroup =
            DevSettingGroupItem("Privacy Dev Settings", privacyItems.toList(), purrDevSettingsSection, null)

        // The three failure switches have no section of their own (null), and they reach the
        // result only inside privacyEnvGroup.
        val failQueryDirectives = devSettingSwitchItem(
            "Enable Fail on Query PURR Directives",
            "Will Fail on Query PURR Directives", "No Override on Fail Query PURR Directives",
            "PURR.Query.Directives.Enable.Fail", false, null, "6", null
        )
        val failMutateTcf = devSettingSwitchItem(
            "Enable Fail on Save TCF (Mutate PURR TCF)",
            "Will Fail on Mutate PURR TCF", "No Override on Fail Mutate PURR TCF", "PURR.Mutate.TCF.Enable.Fail",
            false, null, "7", null
        )
        val failMutatePrefs = devSettingSwitchItem(
            "Enable Fail on Save PURR (Mutate PURR Prefs)",
            "Will Fail on Mutate PURR Prefs", "No Override on Fail Mutate PURR Prefs",
            "PURR.Mutate.Prefs.Enable.Fail", false, null, "8", null
        )
        val privacyEnvItems = setOf<DevSettingItem>(
            failQueryDirectives, failMutateTcf, failMutatePrefs,
        )
        // Holds the three failure switches in the order of privacyEnvItems, with query first, then
        // TCF, then prefs.
        val privacyEnvGroup =
            DevSettingGroupItem("Privacy Env Dev Settings", privacyEnvItems.toList(), purrDevSettingsSection, null)

        val featuresSection = CookingDevSettingSection.FEATURES
        // The feature switches all default to off (false) and have nothing in the two trailing
        // positions.
        val verticalVideos = devSettingSwitchItem(
            "Vertical Videos in RDP", "Vertical Videos in RDP Enabled",
            "Vertical Videos in RDP Disabled",
            "com.peltador.android.cooking.devsetting.ENABLE_VERTICAL_VIDEOS_IN_RDP", false, featuresSection, null, null
        )
        val inspirationTab = devSettingSwitchItem(
            "Inspiration Tab", "Inspiration Tab Enabled",
            "Inspiration Tab Disabled", "com.peltador.android.cooking.devsetting.ENABLE_VIDEOS_IN_THE_HOME_PAGE",
            false, featuresSection, null, null
        )
        val recipeVideoPackage = devSettingSwitchItem(
            "Recipe Video Package", "Recipe Video Package Enabled",
            "Recipe Video Package Disabled", "com.peltador.android.cooking.devsetting.ENABLE_RECIPE_VIDEO_PACKAGE",
            false, featuresSection, null, null
        )
        val shareFullScreenVideo = devSettingSwitchItem(
            "Share Full Screen Video",
            "Share Full Screen Video Enabled", "Share Full Screen Video Disabled",
            "com.peltador.android.cooking.devsetting.ENABLE_SHARE_FSVP", false, featuresSection, null, null
        )
        // Topic, tag and cook-mode timer switches only force a feature on; their off text says the
        // named remote config value decides.
        val topicPages = devSettingSwitchItem(
            "Topic Pages", "Topic Pages forced on",
            "Following remote config (isTopicsNativeSurfaceActiveAndroid)",
            "com.peltador.android.cooking.devsetting.ENABLE_TOPIC_PAGES", false, featuresSection, null, null
        )
        val tagPages = devSettingSwitchItem(
            "Tag Pages", "Tag Pages forced on",
            "Following remote config (android_tags_page_enabled)",
            "com.peltador.android.cooking.devsetting.ENABLE_TAG_PAGES", false, featuresSection, null, null
        )
        val cookModeTimers = devSettingSwitchItem(
            "Cook Mode Timers", "Timer chips forced on",
            "Following remote config (android_cookmode_timers_enabled)",
            "com.peltador.android.cooking.devsetting.ENABLE_COOK_MODE_TIMERS", false, featuresSection, null, null
        )
        // Sits in the event tracker's section rather than the features section, and its texts say
        // a change needs a restart.
        val et2Logging = devSettingSwitchItem(
            "ET2 Logging", "Enabled ET2 Logs. Requires restart.",
            "Disabled ET2 Logs. Requires restart.", "com.peltador.android.cooking.devsetting.ET2_LOGCAT", true,
            eventTrackerSection, null, null
        )

        // The set is mutable so that the Datadog item below can be added after it is built; any
        // item equal to one already present would be dropped.
        val settings = mutableSetOf<DevSettingItem>(
            forceClosedRdp, forceDarkMode, forcePaywallIntroOffer,
            privacyGroup, privacyEnvGroup,
            verticalVideos, inspirationTab, recipeVideoPackage, shareFullScreenVideo,
            topicPages, tagPages, cookModeTimers, et2Logging,
        )

        // Added last, so it comes last when the set is iterated.
        settings.addAll(
            setOf<DevSettingItem>(
                devSettingSwitchItem(
                    "Force Trace Sampling",
                    "Forcing 100% trace sampling for all network requests. Requires app restart.",
                    "Using Statsig-configured trace sample rate.",
                    "com.peltador.cooking.devsettings.datadog.force_trace_sampling", true, datadogDevSettingsSection,
                    "2", null
                )
            )
        )
        // mutableSetOf keeps insertion order, so the entries come out in the order they were added
        // above.
        return settings
    }

    // Picks the theme registered under the highest key
    @JvmStatic
    fun selectDevSettingsTheme(
        map: Map<Int, DevSettingsMaterialTheme>
    ): DevSettingsMaterialTheme {
        // With themes under keys 0 and 10, the theme under 10 is returned. An empty map has no
        // maximum, so error throws an IllegalStateException instead of returning null.
        return map.entries.maxByOrNull { it.key }?.value
            ?: error("No DevSettingsMaterialThemes were provided")
    }
}

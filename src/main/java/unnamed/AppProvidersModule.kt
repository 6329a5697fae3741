/*
 * Supplies the application's dependency-graph objects as static factory functions: a preferences
 * DataStore with a one-key migration, DAOs, recipe filter metadata parsed from a bundled JSON
 * resource, network services, endpoint URLs chosen from stored environment preferences, a tagged
 * Datadog logger, image-sharing helpers, inspiration-screen wiring and the complete set of
 * developer-settings items. The functions hold no state of their own; each builds its result at
 * call time from its parameters, resources or shared preferences. Preference keys connect the
 * pieces: the bug-reporting environment choice list built among the developer settings writes the
 * same key that bugReportingEnvironment reads back, and the endpoint functions fall back to
 * production when a stored value matches nothing. The inspiration functions form a chain: a
 * Fragment is cast, wrapped in a host, turned into controllers and finally joined into an adapter.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.fragment.app.Fragment
import com.peltador.android.ads.adsDevSettingItem
import com.peltador.android.bugreporting.api.Environment
import com.peltador.android.bugreporting.devsettings.BugReportingDevSettings
import com.peltador.android.datadog.DatadogProduct
import com.peltador.android.devsettings.common.DevSettingChoiceListItemBuilder
import com.peltador.android.devsettings.common.devSettingSwitchItem
import com.peltador.android.devsettings.common.devSettingTextFieldItem
import com.peltador.android.devsettings.queryparam.NytSubBrand
import com.peltador.android.eventtracker.devsettings.eventTrackerDevSettings
import com.peltador.android.eventtracker.devsettings.eventTrackerSection
import com.peltador.android.internal.auth.graphql.GraphQlEnvironment
import com.peltador.android.logging.devsettings.items.clearLogsItem
import com.peltador.android.logging.devsettings.items.fileLoggingItem
import com.peltador.android.logging.devsettings.items.logLevelItem
import com.peltador.android.logging.devsettings.items.logViewerItem
import com.peltador.android.logging.devsettings.items.logcatItem
import com.peltador.android.logging.devsettings.items.loggingSection
import com.peltador.android.logging.devsettings.items.shareLogsItem
import com.peltador.android.logging.remote.stream.RemoteLogStream
import com.peltador.android.logging.remote.stream.debugging.remoteLogStreamDevSettings
import com.peltador.android.subauth.core.database.SubauthDatabase
import com.peltador.android.subauth.core.devsettings.purr.MockMutatePurrTCFGraphQLResults
import com.peltador.android.subauth.core.devsettings.purr.MockQueryPurrDirectivesGraphQLResults
import com.peltador.android.subauth.core.devsettings.purr.PurrEmailOptInResultOverride
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider
import com.peltador.android.subauth.devsettings.purr.directive.directiveCacheLifetimeLabel
import com.peltador.android.subauth.devsettings.purr.directive.directiveCacheLifetimes
import com.peltador.android.subauth.devsettings.purr.directive.purrDirectiveOverridesItem
import com.peltador.android.subauth.devsettings.purr.directive.purrDirectivesInfoItem
import com.peltador.android.subauth.devsettings.purr.env.PurrEnvDevSettings
import com.peltador.android.subauth.devsettings.purr.env.purrEnvInfoItem
import com.peltador.android.subauth.devsettings.purr.env.purrEnvSwitchItem
import com.peltador.android.subauth.devsettings.purr.gpp.PurrGPPDevSettings
import com.peltador.android.subauth.devsettings.purr.gpp.gppStringInfoItem
import com.peltador.android.subauth.devsettings.purr.tcf.PurrTCFDevSettings
import com.peltador.android.subauth.devsettings.purr.tcf.tcfClearItem
import com.peltador.android.subauth.devsettings.purr.tcf.tcfStringInfoItem
import com.peltador.cooking.R
import com.peltador.cooking.debugging.CoreDevSettings
import com.peltador.cooking.debugging.appInfoItem
import com.peltador.cooking.debugging.appStateItem
import com.peltador.cooking.debugging.buildInfoItem
import com.peltador.cooking.debugging.clearCacheItem
import com.peltador.cooking.debugging.crashReportingItem
import com.peltador.cooking.debugging.deviceIdItem
import com.peltador.cooking.debugging.deviceInfoItem
import com.peltador.cooking.debugging.featureFlagsItem
import com.peltador.cooking.debugging.folderShareItem
import com.peltador.cooking.debugging.groceryListCacheItem
import com.peltador.cooking.debugging.groceryListEnvironmentItem
import com.peltador.cooking.debugging.meterEnvironmentItem
import com.peltador.cooking.debugging.networkLoggingItem
import com.peltador.cooking.debugging.notificationsItem
import com.peltador.cooking.debugging.onboardingItem
import com.peltador.cooking.debugging.paywallEnvironmentItem
import com.peltador.cooking.debugging.preferencesItem
import com.peltador.cooking.debugging.recipeBoxItem
import com.peltador.cooking.debugging.recipeCacheItem
import com.peltador.cooking.debugging.searchEnvironmentItem
import com.peltador.cooking.features.filters.service.models.FiltersMetadata
import com.peltador.cooking.features.share.sharing.usecase.instagram.helpers.InstagramImageExporter
import com.peltador.cooking.features.share.sharing.usecase.instagram.helpers.InstagramShareHelper
import com.peltador.cooking.features.share.sharing.usecase.instagram.usecase.ShareToInstagramUseCase
import com.peltador.cooking.integrations.localstorage.AppDatabase
import com.peltador.cooking.integrations.localstorage.dao.InspirationVideosDao
import com.peltador.cooking.integrations.localstorage.dao.TopicGridDao
import com.peltador.cooking.models.GroceryListEndpointEnv
import com.peltador.cooking.models.MeterEndpointEnv
import com.peltador.cooking.navigation.fragments.InspirationFragment
import com.peltador.cooking.network.folderShare.FolderShareService
import com.peltador.cooking.schema.di.GraphqlModule
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okio.buffer
import okio.source
import retrofit2.Retrofit
import java.time.Instant
import java.time.ZoneId

abstract class AppProvidersModule : AppHost {

    companion object {
        /**
         * Reads the system clock on every call, so a consumer that goes through this provider gets
         * the current moment each time rather than a value captured once.
         */
        @JvmStatic
        fun currentInstant(): Instant {
            return Instant.now()
        }

        /**
         * Builds the preferences DataStore on the file that preferencesDataStoreFile derives from
         * the package name. On first read, the SharedPreferencesMigration copies only
         * KEY_NOTE_EDITOR_DISPLAY_NAME out of the SharedPreferences file named package name plus
         * "_preferences"; the other keys in that file are left untouched. DataStore allows one
         * active instance per file in a process, so this must be called once and its result
         * shared.
         */
        @JvmStatic
        fun createPreferencesDataStore(
            application: Application
        ): DataStore<Preferences> {
            // With corruptionHandler null, a corrupted file reaches readers as an exception
            // instead of being replaced with defaults. The SupervisorJob keeps one failed child
            // coroutine from cancelling the whole scope, and Dispatchers.IO keeps the file work
            // off the main thread.
            return PreferenceDataStoreFactory.create(
                corruptionHandler = null,
                migrations = listOf(
                    SharedPreferencesMigration(
                        application,
                        application.packageName + "_preferences",
                        setOf("KEY_NOTE_EDITOR_DISPLAY_NAME")
                    )
                ),
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                produceFile = { application.preferencesDataStoreFile(application.packageName) }
            )
        }

        /**
         * Returns the topic grid DAO of the AppDatabase passed in, so the DAO is bound to that
         * database instance.
         */
        @JvmStatic
        fun provideStorageDao(
            storage: DatabaseModule,
            database: AppDatabase
        ): TopicGridDao = database.topicGridDao()

        /**
         * Parses the bundled recipe_tags raw resource into FiltersMetadata with Moshi and pairs it
         * with the feature flags in a FiltersHolder. A failure to open, read or parse the resource
         * ends in NoFilters, and so does a resource holding the JSON literal null, which makes
         * fromJson return null. The caller therefore always receives a usable provider and never
         * an exception.
         */
        @JvmStatic
        fun provideRecipeFilters(
            module: ApplicationModule,
            resources: Resources,
            overrider: FeatureFlags,
        ): FiltersProvider {
            // Stays null unless every step succeeds; the elvis operator at the end turns that null
            // into NoFilters.
            var filters: FiltersProvider? = null
            try {
                val adapter = Moshi.Builder().build().adapter(FiltersMetadata::class.java)
                val stream = resources.openRawResource(R.raw.recipe_tags)
                // use closes the buffered source, and through it the raw resource stream, whether
                // parsing returns normally or throws.
                val metadata = stream.source().buffer().use { adapter.fromJson(it) }
                if (metadata != null) {
                    filters = FiltersHolder(metadata, overrider)
                }
            } catch (e: Exception) {
                // Unreadable bundled metadata falls back to no filters
            }
            return filters ?: NoFilters
        }

        /**
         * Assembles every developer-settings entry into one set: top-level items, the grouped
         * privacy, privacy environment, TCF, GPP and logging settings, the feature switches, the
         * ad and bug-reporting controls, and finally the Datadog items. Each item carries a
         * preference key string, so any code reading the same key elsewhere sees what is picked
         * here. onOptionSelected callbacks run when an entry is chosen; for example, a new
         * directive cache lifetime triggers refreshDirectives. Because items are collected in
         * sets, an item equal to one already present is dropped rather than listed twice.
         */
        @JvmStatic
        fun provideDevSettingsOptions(
            module: ApplicationModule,
            cookingPreferences: CookingPreferences,
            purrManager: PurrManager,
            overrider: PurrDirectiveOverrider,
            remoteLogStream: RemoteLogStream,
            logSettings: DebugLogSettings,
            application: Application,
            featureFlags: FeatureFlags,
            deviceInfoProvider: DeviceInfoProvider,
            folderShare: FolderShareService,
            appStateStore: AppStateStore
        ): Set<DevSettingItem> {
            // Offers the core environment enum entries; choosing any entry calls
            // onEnvironmentChanged on cookingPreferences.
            val environmentItem = DevSettingChoiceListItemBuilder(
                "Select Environment",
                "dev_settings_key",
                CoreDevSettings.EnvironmentDevSettingOption.entries,
                onOptionSelected = { cookingPreferences.onEnvironmentChanged() }
            ).build(null)
            val deviceId = deviceIdItem(deviceInfoProvider)
            val featureFlagsInfo = featureFlagsItem(featureFlags)
            val generalSection = CookingDevSettingSection.GENERAL
            // The positional switch arguments are title, on summary, off summary, preference key,
            // a boolean, section, sort key and a trailing null. This switch and the two after it
            // share the general section, with sort keys "7", "9" and "9a".
            val forceClosedRdp = devSettingSwitchItem(
                "Force closed RDP", "RDP closed", "RDP not closed",
                "KEY_FORCE_METER_CLOSED_RDP", false, generalSection, "7", null
            )
            val preferencesInfo = preferencesItem(cookingPreferences)
            val forceDarkMode = devSettingSwitchItem(
                "Force Light/Dark Mode",
                "Forced dark, ignoring the system setting. Only dark-ready screens change.",
                "Forced light, ignoring the system setting", "KEY_FORCE_DARK_MODE", true, generalSection, "9", null
            )
            val forcePaywallIntroOffer = devSettingSwitchItem(
                "Force paywall intro offer",
                "Intro offer forced; urgency messages ignore their date windows",
                "Intro offer comes from Google Play; urgency messages respect their date windows",
                "KEY_FORCE_PAYWALL_INTRO_OFFER", true, generalSection, "9a", null
            )

            // The override item and the info item both take purrManager, while the screen item
            // loads its content from the purr_directive_dev_settings_screen XML resource.
            val directiveOverrides = purrDirectiveOverridesItem(purrManager, overrider, application)
            val directivesScreen = DevSettingXmlScreenItem(
                "Override PURR Directives", R.xml.purr_directive_dev_settings_screen, purrDevSettingsSection, "2"
            )
            val directivesInfo = purrDirectivesInfoItem(purrManager)
            // Each lifetime becomes an option whose stored value is lifetime.toString(); a
            // lifetime of 21600L is stored as the string "21600" and shown with whatever label
            // directiveCacheLifetimeLabel returns for it.
            val cacheLifetimeOptions = directiveCacheLifetimes.map { lifetime ->
                DevSettingSimpleOption(lifetime.toString(), directiveCacheLifetimeLabel(lifetime), false)
            }
            // The default is built the same way from 21600L, so its stored value has the same
            // string form as the listed options.
            val defaultCacheLifetime =
                DevSettingSimpleOption(21600L.toString(), directiveCacheLifetimeLabel(21600L), false)
            // setOf keeps insertion order, so toList hands the items to the group in the order
            // they are written here.
            val privacyItems = setOf<DevSettingItem>(
                directiveOverrides,
                directivesScreen,
                directivesInfo,
                DevSettingChoiceListItemBuilder(
                    "Purr Directive Cache Lifetime",
                    "Purr.Directives.CacheTTL.BetaSetting",
                    cacheLifetimeOptions,
                    defaultCacheLifetime,
                    { purrManager.refreshDirectives() },
                    purrDevSettingsSection,
                    "4"
                ).build(application),
                devSettingSwitchItem(
                    "Enable Crash on PURR Query Failure", "Enabled crash on PURR Query failure", "No Override",
                    "enable_crash_on_purr_query_failure", false, purrDevSettingsSection, "5", null
                ),
                purrEnvInfoItem(purrManager)
            )
            val privacyGroup =
                DevSettingGroupItem("Privacy Dev Settings", privacyItems.toList(), purrDevSettingsSection, null)

            // Defaults to PRODUCTION and has no selection callback, unlike the location list that
            // follows, whose selection clears the directive cache.
            val graphQlEnvItem = DevSettingChoiceListItemBuilder(
                "Override PURR GraphQL Env",
                "nyt.purr.env_key",
                PurrEnvDevSettings.PurrGraphQLEnvDevSettingOption.values().toList(),
                PurrEnvDevSettings.PurrGraphQLEnvDevSettingOption.PRODUCTION,
                section = purrDevSettingsSection,
                sortKey = "1"
            ).build(application)
            val locationItem = DevSettingChoiceListItemBuilder(
                "Override PURR Location (clears PURR cache)",
                "nyt.purr.location_key",
                PurrEnvDevSettings.PurrLocationDevSettingOption.values().toList(),
                PurrEnvDevSettings.PurrLocationDevSettingOption.NO_OVERRIDE,
                { purrManager.clearDirectivesCache() },
                purrDevSettingsSection,
                "2"
            ).build(application)
            val envSwitch = purrEnvSwitchItem(purrManager)
            // Each mock-result option uses the enum constant's name as both stored value and
            // label, in declaration order; the same pattern recurs for the TCF mutate, TCF info,
            // notice hash, accept/reject and GPP lists.
            val queryDirectivesOptions = MockQueryPurrDirectivesGraphQLResults.values().toList().map { result ->
                DevSettingSimpleOption(result.name, result.name, false)
            }
            val queryDirectivesItem = DevSettingChoiceListItemBuilder(
                "Override Query PURR DirectivesGraphQL Responses",
                "mock_query_purr_directives_graphql",
                queryDirectivesOptions,
                section = purrDevSettingsSection,
                sortKey = "4"
            ).build(application)
            val mutateTcfOptions = MockMutatePurrTCFGraphQLResults.values().toList().map { result ->
                DevSettingSimpleOption(result.name, result.name, false)
            }
            val mutateTcfItem = DevSettingChoiceListItemBuilder(
                "Override Mutate PURR TCF GraphQL Responses",
                "mock_mutate_purr_prefs_graphql",
                mutateTcfOptions,
                section = purrDevSettingsSection,
                sortKey = "5"
            ).build(application)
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
            // Options come from the override enum's constant names. The choice list below takes
            // index 0 as its default, so the enum needs at least one constant or that lookup
            // throws.
            val emailOptInNames = PurrEmailOptInResultOverride.values().asList().map { it.name }
            val emailOptInOptions = devSettingOptionsOf(emailOptInNames, false)
            val privacyEnvItems = setOf<DevSettingItem>(
                graphQlEnvItem, locationItem, envSwitch, queryDirectivesItem, mutateTcfItem,
                failQueryDirectives, failMutateTcf, failMutatePrefs,
                DevSettingChoiceListItemBuilder(
                    "Override Email Opt In Result",
                    "Purr.Mutate.EmailOptIn.Override",
                    emailOptInOptions,
                    emailOptInOptions[0],
                    section = purrDevSettingsSection,
                    sortKey = "9"
                ).build(application)
            )
            val privacyEnvGroup =
                DevSettingGroupItem("Privacy Env Dev Settings", privacyEnvItems.toList(), purrDevSettingsSection, null)

            val tcfStringInfo = tcfStringInfoItem(application, purrManager)
            val tcfClear = tcfClearItem(application, purrManager)
            // Each TCF choice list calls its own purrManager apply method on selection, so the
            // chosen override takes effect as soon as it is picked.
            val savedTcfOptions = PurrTCFDevSettings.PurrTCFInfoDevSettingOption.values().map { option ->
                DevSettingSimpleOption(option.name, option.name, false)
            }.toList()
            val savedTcfItem = DevSettingChoiceListItemBuilder(
                "Set Saved TCF String",
                "PURR_Saved_TCF_String",
                savedTcfOptions,
                onOptionSelected = { purrManager.applySavedTcfOverride() },
                section = purrDevSettingsSection,
                sortKey = "3"
            ).build(application)
            val tcfHashesOptions = PurrTCFDevSettings.PurrTCFHashesDevSettingOption.values().map { option ->
                DevSettingSimpleOption(option.name, option.name, false)
            }.toList()
            val tcfHashesItem = DevSettingChoiceListItemBuilder(
                "Set Saved TCF Notice Hashes",
                "PURR_Saved_TCF_Notice_Hashes",
                tcfHashesOptions,
                onOptionSelected = { purrManager.applySavedTcfHashesOverride() },
                section = purrDevSettingsSection,
                sortKey = "4"
            ).build(application)
            val acceptAllOptions = PurrTCFDevSettings.PurrAcceptRejectTCFDevSettingOption.values().map { option ->
                DevSettingSimpleOption(option.name, option.name, false)
            }.toList()
            val acceptAllItem = DevSettingChoiceListItemBuilder(
                "Set Accept All TCF String",
                "PURR_Accept_All_TCF_String_Override",
                acceptAllOptions,
                onOptionSelected = { purrManager.applyAcceptAllTcfOverride() },
                section = purrDevSettingsSection,
                sortKey = "5"
            ).build(application)
            // Built from the same accept/reject enum as the accept-all list; only the preference
            // key and the apply callback differ.
            val rejectAllOptions = PurrTCFDevSettings.PurrAcceptRejectTCFDevSettingOption.values().map { option ->
                DevSettingSimpleOption(option.name, option.name, false)
            }.toList()
            val tcfItems = setOf<DevSettingItem>(
                tcfStringInfo, tcfClear, savedTcfItem, tcfHashesItem, acceptAllItem,
                DevSettingChoiceListItemBuilder(
                    "Set Reject All TCF String",
                    "PURR_Reject_All_TCF_String_Override",
                    rejectAllOptions,
                    onOptionSelected = { purrManager.applyRejectAllTcfOverride() },
                    section = purrDevSettingsSection,
                    sortKey = "6"
                ).build(application)
            )
            val tcfGroup = DevSettingGroupItem("TCF Dev Settings", tcfItems.toList(), purrDevSettingsSection, null)

            val gppStringInfo = gppStringInfoItem(application, purrManager)
            val savedGppOptions = PurrGPPDevSettings.PurrGPPInfoDevSettingOption.values().map { option ->
                DevSettingSimpleOption(option.name, option.name, false)
            }.toList()
            val gppItems = setOf<DevSettingItem>(
                gppStringInfo,
                DevSettingChoiceListItemBuilder(
                    "Set Saved GPP String",
                    "PURR_Saved_GPP_String",
                    savedGppOptions,
                    onOptionSelected = { purrManager.applySavedGppOverride() },
                    section = purrDevSettingsSection,
                    sortKey = "2"
                ).build(application)
            )
            val gppGroup = DevSettingGroupItem("GPP Dev Settings", gppItems.toList(), purrDevSettingsSection, null)

            // These info and environment items come from helper functions given the folder share
            // service, the app state store or the cooking preferences.
            val folderShareInfo = folderShareItem(folderShare)
            val appStateInfo = appStateItem(appStateStore)
            val groceryListEnvironment = groceryListEnvironmentItem(cookingPreferences)
            val meterEnvironment = meterEnvironmentItem(cookingPreferences)
            val paywallEnvironment = paywallEnvironmentItem(cookingPreferences)
            val featuresSection = CookingDevSettingSection.FEATURES
            // The feature switches share the features section and pass a null sort key. Their keys
            // are fully qualified strings that the code reading each flag must use exactly.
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
            // For the topic, tag and cook-mode timer switches, the off summary tells the user that
            // the feature then follows its remote config value instead of being forced on.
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
            val searchEnvironment = searchEnvironmentItem(cookingPreferences)
            val onboarding = onboardingItem(cookingPreferences)
            val recipeBox = recipeBoxItem(cookingPreferences)
            // Its summaries say changes apply only after a restart, and it goes under the event
            // tracker section rather than the features section.
            val et2Logging = devSettingSwitchItem(
                "ET2 Logging", "Enabled ET2 Logs. Requires restart.",
                "Disabled ET2 Logs. Requires restart.", "com.peltador.android.cooking.devsetting.ET2_LOGCAT", true,
                eventTrackerSection, null, null
            )
            val crashReporting = crashReportingItem(application)
            val eventTrackerGroup = eventTrackerDevSettings(application.applicationContext)
            val networkLogging = networkLoggingItem(logSettings)
            // These logging entries are referenced as values rather than built per call, then
            // grouped under the logging section.
            val loggingItems = setOf<DevSettingItem>(
                logcatItem, logLevelItem, fileLoggingItem, shareLogsItem, clearLogsItem, logViewerItem
            )
            val loggingGroup = DevSettingGroupItem("Logging Dev Settings", loggingItems.toList(), loggingSection, null)
            val remoteLogStreamGroup = remoteLogStreamDevSettings(remoteLogStream)

            // The title and the section name come from string resources. The keyword text field
            // defaults to the string "0", and editing it calls refreshAdKeyword on the
            // application.
            val adKeywordTitle = application.getString(R.string.ad_keyword_title)
            val adKeywordDefault = 0.toString()
            val advertisingSection = DevSettingSection(application.getString(R.string.advertising_section))
            val adKeyword = devSettingTextFieldItem(
                adKeywordTitle, "ad_keyword", null, { application.refreshAdKeyword() }, advertisingSection,
                adKeywordDefault
            )
            val adsItem = adsDevSettingItem(application)
            // Writes the key that bugReportingEnvironment reads. It defaults to PRODUCTION and
            // uses its own title as the sort key.
            val amazonConnectEnv = DevSettingChoiceListItemBuilder(
                "Override Amazon Connect Env",
                "nyt.burreporting.amazon.connect.env",
                BugReportingDevSettings.AmazonConnectEnvSettingOption.entries.toList(),
                BugReportingDevSettings.AmazonConnectEnvSettingOption.PRODUCTION,
                section = DevSettingSection("Bug Reporting"),
                sortKey = "Override Amazon Connect Env"
            ).build(application)
            // Text field for extra web-view query parameters under a key tied to the cooking
            // sub-brand; it has no callback and no default.
            val queryParams = devSettingTextFieldItem(
                NytSubBrand.COOKING.displayName + " Non-Hybrid Query Params",
                "pref_webview_query_params_COOKING", null, null, generalSection, null
            )

            // Kept mutable so the Datadog items can be appended afterwards; set semantics drop any
            // later item equal to one already added.
            val settings = mutableSetOf<DevSettingItem>(
                environmentItem, appInfoItem, deviceId, buildInfoItem, featureFlagsInfo,
                deviceInfoItem, clearCacheItem, forceClosedRdp, preferencesInfo, forceDarkMode, forcePaywallIntroOffer,
                privacyGroup, privacyEnvGroup, tcfGroup, gppGroup, recipeCacheItem, groceryListCacheItem,
                folderShareInfo, notificationsItem, appStateInfo, groceryListEnvironment, meterEnvironment,
                paywallEnvironment, verticalVideos, inspirationTab, recipeVideoPackage, shareFullScreenVideo,
                topicPages, tagPages, cookModeTimers, searchEnvironment, onboarding, recipeBox, et2Logging,
                crashReporting, eventTrackerGroup, networkLogging, loggingGroup, remoteLogStreamGroup, adKeyword,
                adsItem, amazonConnectEnv, queryParams
            )

            // The Datadog key and both option values come from string resources, so the stored
            // value is the resource text, not the label shown. Selecting an option runs an empty
            // callback.
            val datadogEnvironmentKey = application.getString(R.string.DATADOG_ENVIRONMENT)
            val datadogEnvironments = listOf(
                DevSettingSimpleOption(application.getString(R.string.PRODUCTION), "Production (Current)", true),
                DevSettingSimpleOption(application.getString(R.string.STAGING), "Staging ", true)
            )
            // Appends the environment choice and a trace-sampling switch under the Datadog section
            // with sort keys "1" and "2"; the switch's summary notes that a restart is required.
            settings.addAll(
                setOf<DevSettingItem>(
                    DevSettingChoiceListItemBuilder(
                        "Datadog Environment",
                        datadogEnvironmentKey,
                        datadogEnvironments,
                        onOptionSelected = {},
                        section = datadogDevSettingsSection,
                        sortKey = "1"
                    ).build(null),
                    devSettingSwitchItem(
                        "Force Trace Sampling",
                        "Forcing 100% trace sampling for all network requests. Requires app restart.",
                        "Using Statsig-configured trace sample rate.",
                        "com.peltador.cooking.devsettings.datadog.force_trace_sampling", true, datadogDevSettingsSection,
                        "2", null
                    )
                )
            )
            // Returned through the read-only Set type, so callers cannot add to it through this
            // reference, although the object itself remains mutable.
            return settings
        }

        /**
         * This default provider returns FirstMedium(1), while provideFirstMedium returns
         * FirstMedium(0); each call builds a new instance.
         */
        @JvmStatic
        fun provideDefaultFirstMedium(): FirstMedium {
            return FirstMedium(1)
        }

        @JvmStatic
        fun provideFirstMedium(module: ApplicationModule): FirstMedium {
            return FirstMedium(0)
        }

        /**
         * Adds a GraphqlCacheInterceptor to the builder passed in and then builds the client. The
         * interceptor list belongs to that builder, so calling this twice with the same builder
         * stacks two interceptors. The endpoint given to the interceptor is always the production
         * GraphQL URL, regardless of the environment that provideGraphqlEndpoint resolves.
         */
        @JvmStatic
        fun provideGraphqlCache(
            builder: GraphQlClientBuilder,
            context: Context,
            cacheName: String
        ): GraphQlClient {
            val config = GraphqlModule.CacheConfig.Content
            val endpoint = context.getString(GraphQlEnvironment.PRODUCTION.urlRes)
            val interceptor = GraphqlCacheInterceptor(config, context, cacheName, endpoint, 1)
            builder.interceptors.add(interceptor)
            return builder.build()
        }

        /**
         * Returns whatever DatadogInitializer.getInstance gives for this application, with no
         * further setup.
         */
        @JvmStatic
        fun provideDatadogConfig(
            module: ApplicationModule,
            application: Application
        ): DatadogConfig {
            return DatadogInitializer.getInstance(application)
        }

        /**
         * Builds a Datadog logger, setting one builder field from whether RUM is among the enabled
         * products and another from the configured service name. It then tags the logger with
         * every global attribute plus build_number and a user status. The tags are computed once
         * here, so later changes in user state or attributes do not change this logger's tags.
         */
        @JvmStatic
        fun provideDatadogLogger(
            config: DatadogConfig,
            enrichment: GlobalDatadogEnrichment
        ): DatadogLogger {
            val builder = com.datadog.android.log.a(com.datadog.android.a.a(null))
            builder.d = true
            builder.c = true
            builder.e = config.enabledProducts.contains(DatadogProduct.RUM)
            builder.b = config.serviceName
            val logger = builder.a()
            val attributes = enrichment.attributes
            val globalAttributes = attributes.asMap()
            val buildNumber = attributes.appInfo.buildNumber
            val userState = enrichment.userStateRepository.state
            // Tag logs with the user's subscription status
            val status = if (userState.user?.let { (it as SubauthUserImpl).entitlements.isSubscribed() } ?: false) {
                "subscribed"
            } else {
                // Reached when there is no user or the user is not subscribed. A non-empty regiId
                // gives "registered"; a missing user, a null id or an empty id gives "anonymous".
                val regiId = userState.user?.let { (it as SubauthUserImpl).account.regiId() }
                if (regiId != null && regiId.length > 0) "registered" else "anonymous"
            }
            // In the map sum the right-hand side wins, so build_number and status replace any
            // global attribute with the same key. Each entry becomes one key:value tag; for
            // example, a registered user yields "status:registered".
            for ((key, value) in globalAttributes + mapOf("build_number" to buildNumber, "status" to status)) {
                logger.tags.add("$key:$value")
            }
            return logger
        }

        /**
         * Bundles the attributes, the user state repository and the config into one
         * GlobalDatadogEnrichment; provideDatadogLogger reads its attributes and
         * userStateRepository.
         */
        @JvmStatic
        fun provideDatadogEnrichment(
            module: ApplicationModule,
            attributes: DatadogGlobalAttributes,
            userStateRepository: UserStateRepository,
            config: DatadogConfig
        ): GlobalDatadogEnrichment {
            return GlobalDatadogEnrichment(attributes, userStateRepository, config)
        }

        /**
         * Joins the renderer and the exporter type that provideInstagramHelper builds into a
         * single share use case.
         */
        @JvmStatic
        fun provideInstagramShareUseCase(
            renderer: ShareImageRenderer,
            exporter: InstagramImageExporter,
        ): ShareToInstagramUseCase {
            return ShareToInstagramUseCase(renderer, exporter)
        }

        /**
         * Retrofit creates a proxy implementing CookingService, using the given instance's base
         * URL and converters; each call creates a new proxy.
         */
        @JvmStatic
        fun provideService(retrofit: Retrofit): CookingService {
            return retrofit.create(CookingService::class.java)
        }

        @JvmStatic
        fun provideInstagramHelper(
            context: Context,
            dispatcherProvider: DispatcherProvider
        ): InstagramImageExporter {
            return InstagramImageExporter(context, dispatcherProvider)
        }

        @JvmStatic
        fun provideSubauthDependency(
            module: ApplicationModule,
            database: SubauthDatabase,
            config: SubauthDatabaseConfig,
        ): SubauthDataMigrator {
            return SubauthDataMigrator(3)
        }

        @JvmStatic
        fun provideInstagramGateway(exporter: InstagramImageExporter): InstagramPostGateway {
            return InstagramPostGateway(exporter)
        }

        /**
         * Reads the currently selected environment, maps its label to a GraphQlEnvironment using
         * the app resources, and returns that environment's URL string. The value is fixed at call
         * time, so an environment change takes effect only when this is called again.
         */
        @JvmStatic
        fun provideGraphqlEndpoint(
            module: ApplicationModule,
            application: Application,
            cookingPreferences: CookingPreferences
        ): String {
            val environment = cookingPreferences.currentEnvironment()
            return application.getString(GraphQlEnvironment.fromLabel(environment.label, application.resources).urlRes)
        }

        /**
         * Looks up the stored grocery-list environment by comparing each enum key with the stored
         * value, ignoring case. A missing preference yields GL_PROD's key, and a stored value that
         * matches no key also falls back to GL_PROD, so the result is always one of the enum's URL
         * resources.
         */
        @JvmStatic
        fun provideGroceryListEndpoint(
            module: ApplicationModule,
            application: Application,
            cookingPreferences: CookingPreferences
        ): String {
            val envName = cookingPreferences.preferences.getString(
                "grocery_list_env_endpoint_key",
                GroceryListEndpointEnv.GL_PROD.key
            )
            val env = GroceryListEndpointEnv.values().firstOrNull { it.key.equals(envName, ignoreCase = true) }
            return application.getString((env ?: GroceryListEndpointEnv.GL_PROD).urlResId)
        }

        @JvmStatic
        fun provideInstagramShareHelper(
            context: Context,
        ): InstagramShareHelper {
            return InstagramShareHelper(context, shareFileProvider(context))
        }

        /**
         * Same fallback shape as the grocery-list endpoint, but it compares the enum constant's
         * name instead of a key. A stored "production" matches PRODUCTION, and an unknown or
         * missing value also yields PRODUCTION's URL.
         */
        @JvmStatic
        fun provideMeterEndpoint(
            module: ApplicationModule,
            application: Application,
            cookingPreferences: CookingPreferences
        ): String {
            val envName = cookingPreferences.preferences.getString("METER_ENV", "PRODUCTION")
            val env = MeterEndpointEnv.entries.firstOrNull { it.name.equals(envName, ignoreCase = true) }
            return application.getString((env ?: MeterEndpointEnv.PRODUCTION).urlResId)
        }

        /**
         * Reads the JVM default zone at call time; a later change to the device zone does not
         * update a value already handed out.
         */
        @JvmStatic
        fun provideSystemZoneId(): ZoneId {
            return ZoneId.systemDefault()
        }

        /**
         * Reads the bug-reporting key in private mode (0) from the file named by
         * defaultSharedPreferencesName. Only the exact string "dev" gives Environment.DEV; the
         * default "prod", any other value and differing case such as "DEV" all give PRODUCTION.
         */
        @JvmStatic
        fun bugReportingEnvironment(application: Application): String {
            val environment = application.getSharedPreferences(defaultSharedPreferencesName(application), 0)
                .getString("nyt.burreporting.amazon.connect.env", "prod")
            return if (environment == "dev") {
                Environment.DEV.value
            } else {
                Environment.PRODUCTION.value
            }
        }

        /**
         * The cast is unchecked, so any Fragment that is not an InspirationFragment throws
         * ClassCastException here.
         */
        @JvmStatic
        fun asInspirationFragment(fragment: Fragment): InspirationFragment =
            fragment as InspirationFragment

        /**
         * Takes two controllers; provideInspirationHost and provideInspirationController each
         * build a new InspirationController from a host of the same type.
         */
        @JvmStatic
        fun provideInspirationAdapter(
            first: InspirationController,
            second: InspirationController
        ): InspirationAdapter {
            return InspirationAdapter(first, second)
        }

        @JvmStatic
        fun provideInspirationHost(
            host: InspirationFragmentHost
        ): InspirationController {
            return InspirationController(host)
        }

        /**
         * Wraps the fragment in a host, passing null as the second argument; both controller
         * providers take this host type.
         */
        @JvmStatic
        fun provideInspirationInteractor(
            fragment: InspirationFragment
        ): InspirationFragmentHost {
            return InspirationFragmentHost(fragment, null)
        }

        @JvmStatic
        fun provideInspirationController(
            host: InspirationFragmentHost,
        ): InspirationController {
            return InspirationController(host)
        }

        @JvmStatic
        fun provideInspirationVideosDao(storage: DatabaseModule, database: AppDatabase): InspirationVideosDao {
            return database.inspirationVideosDao()
        }

        /**
         * Each call creates a fresh default config and a new authenticator around it; nothing is
         * cached.
         */
        @JvmStatic
        fun createDefaultClientAuthenticator(): ClientAuthenticator {
            val config = ClientAuthenticatorConfig()
            return ClientAuthenticator(config)
        }
    }
}

/*
 * Builds the cooking app's developer-settings entries and provides a few small factory methods.
 * createDevSettings creates each entry from its injected collaborators and collects related PURR,
 * TCF, GPP and logging entries into sets that become DevSettingsGroup instances. It puts
 * everything into one mutable set, then adds the Datadog entries to that same set before returning
 * it. Apart from static items reused from CoreDevSettings, FeatureDevSettings and the logging
 * factories, each call creates new objects. The other methods return the context's package name, a
 * LoginErrorMessageFactory, and a filter source parsed from a bundled JSON resource, falling back
 * to EmptyFilters.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.peltador.android.ads.AdsDevSettings;
import com.peltador.android.bugreporting.devsettings.BugReportingDevSettings$AmazonConnectEnvSettingOption;
import com.peltador.android.devsettings.common.DevSettingChoiceListPreferenceItem;
import com.peltador.android.devsettings.common.DevSettingLazySummaryItem;
import com.peltador.android.devsettings.common.DevSettingSimpleItem;
import com.peltador.android.devsettings.common.DevSettingSwitchItem;
import com.peltador.android.devsettings.common.DevSettingSwitchItemKt;
import com.peltador.android.devsettings.common.DevSettingTextFieldItem;
import com.peltador.android.devsettings.common.DevSettingTextFieldItemKt;
import com.peltador.android.devsettings.queryparam.NytSubBrand;
import com.peltador.android.eventtracker.devsettings.ET2DevSettingsScreen;
import com.peltador.android.logging.devsettings.items.NYTLoggingDevSettingsFactory;
import com.peltador.android.logging.devsettings.items.NYTLoggingFiltersDevSettingsFactory;
import com.peltador.android.logging.remote.stream.LoggingRemoteStreamManager;
import com.peltador.android.logging.remote.stream.debugging.RemoteStreamDevSettings;
import com.peltador.android.subauth.core.devsettings.purr.MockMutatePurrTCFGraphQLResults;
import com.peltador.android.subauth.core.devsettings.purr.MockQueryPurrDirectivesGraphQLResults;
import com.peltador.android.subauth.core.devsettings.purr.PurrEmailOptInResultOverride;
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider;
import com.peltador.android.subauth.devsettings.purr.directive.PurrDirectiveCacheDevSettings;
import com.peltador.android.subauth.devsettings.purr.directive.PurrDirectiveDevSettings;
import com.peltador.android.subauth.devsettings.purr.env.PurrEnvDevSettings;
import com.peltador.android.subauth.devsettings.purr.env.PurrEnvItems;
import com.peltador.android.subauth.devsettings.purr.gpp.PurrGPPDevSettings;
import com.peltador.android.subauth.devsettings.purr.tcf.PurrTCFDevSettings;
import com.peltador.cooking.R;
import com.peltador.cooking.debugging.CoreDevSettings;
import com.peltador.cooking.debugging.ET2DevSettingsFactory;
import com.peltador.cooking.debugging.FeatureDevSettings;
import com.peltador.cooking.debugging.IterateDevSettingsFactory;
import com.peltador.cooking.features.filters.service.models.FiltersMetadata;
import com.peltador.cooking.models.CookingPreferences;
import com.peltador.cooking.network.folderShare.FolderShareRepository;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class DevSettingsBuilder implements GeneratedFactory {

    /**
     * Returns a mutable set of top-level entries, where grouped entries appear only inside their
     * DevSettingsGroup. Entries are collected into sets throughout, so a new entry that compares
     * equal to one already present is kept only once. Most choice lists are built with
     * application, but the first environment list and the Datadog environment list call
     * build(null).
     */
    public static Set createDevSettings(
            BackgroundModifiers backgroundModifiers,
            CookingPreferences cookingPreferences,
            PurchaseTracker purchaseTracker,
            PurrDirectiveOverrider purrDirectiveOverrider,
            LoggingRemoteStreamManager loggingRemoteMgr,
            HomeCookingOpenAnalyticsTracker openAnalyticsTracker,
            Application application,
            FeatureFlags2 featureFlags,
            CookingCoreApp cookingCoreApp,
            FolderShareRepository folderShareRepository) {
        // Environment choice list over CoreDevSettings.EnvironmentDevSettingOption.OPTIONS with no
        // default selection; changes go to a DevSettingsLambda bound to cookingPreferences.
        DevSettingPreferenceGroupExpandable selectEnvironment = new DevSettingChoiceListPreferenceItem<>(
                "Select Environment", "dev_settings_key", CoreDevSettings.EnvironmentDevSettingOption.OPTIONS, null,
                new DevSettingsLambda(2, cookingPreferences), null, null, 232).build(null);
        DevSettingLazySummaryItem coreAppItem = CoreDevSettings.coreAppItem(cookingCoreApp);
        DevSettingSimpleItem featureFlagsItem = CoreDevSettings.featureFlagsItem(featureFlags);
        // generalSection is the shared General singleton; the RDP, dark-mode and intro-offer
        // switches and the query-params text field near the end are all placed in it.
        DevSettingSection.General generalSection = DevSettingSection.General.INSTANCE;
        DevSettingSwitchItem forceClosedRdpItem = DevSettingSwitchItemKt.devSettingSwitchItem("Force closed RDP",
                "RDP closed", "RDP not closed", "KEY_FORCE_METER_CLOSED_RDP", false, generalSection, "7", null, 592);
        DevSettingSimpleItem cookingPreferencesItem = CoreDevSettings.cookingPreferencesItem(cookingPreferences);
        DevSettingSwitchItem forceDarkModeItem = DevSettingSwitchItemKt.devSettingSwitchItem("Force Light/Dark Mode",
                "Forced dark, ignoring the system setting. Only dark-ready screens change.",
                "Forced light, ignoring the system setting", "KEY_FORCE_DARK_MODE", true, generalSection, "9", null,
                592);
        DevSettingSwitchItem forceIntroOfferItem = DevSettingSwitchItemKt.devSettingSwitchItem(
                "Force paywall intro offer", "Intro offer forced; urgency messages ignore their date windows",
                "Intro offer comes from Google Play; urgency messages respect their date windows",
                "KEY_FORCE_PAYWALL_INTRO_OFFER", true, generalSection, "9a", null, 592);

        // PURR directive entries: a lazily summarised directives item, an XML-defined override
        // screen and a cache item, later gathered into the Privacy group together with the
        // cache-lifetime list and the two entries built below.
        DevSettingLazySummaryItem purrDirectivesItem = PurrDirectiveDevSettings.directivesSummaryItem(purchaseTracker,
                purrDirectiveOverrider, application);
        DevSettingXmlScreenItem overrideDirectivesScreen = new DevSettingXmlScreenItem("Override PURR Directives",
                R.xml.purr_directive_dev_settings_screen, PrivacySections.PRIVACY, "2", 34);
        DevSettingSimpleItem purrCacheItem = PurrDirectiveCacheDevSettings.cacheItem(purchaseTracker);
        // Only the first six entries of CACHE_LIFETIMES become options, so entries past index 5
        // are ignored, and an array shorter than six throws ArrayIndexOutOfBoundsException. Each
        // option stores the lifetime as a decimal string and shows formatLifetime's text; for a
        // lifetime of 3600 the stored value is "3600".
        ArrayList cacheLifetimeOptions = new ArrayList<>(6);
        for (int i = 0; i < 6; i++) {
            long lifetime = PurrDirectiveCacheDevSettings.CACHE_LIFETIMES[i].longValue();
            cacheLifetimeOptions.add(new DevSettingSimpleChoiceOption(String.valueOf(lifetime), 12,
                    PurrDirectiveCacheDevSettings.formatLifetime(lifetime), false));
        }
        // The default is a separate object built the same way as the loop's options, with stored
        // value "21600" and the label formatLifetime gives for 21600L.
        DevSettingSimpleChoiceOption defaultCacheLifetime = new DevSettingSimpleChoiceOption(String.valueOf(21600L), 12,
                PurrDirectiveCacheDevSettings.formatLifetime(21600L), false);
        DevSettingSection.Named privacySection = PrivacySections.PRIVACY;
        // Items are gathered with ArrayUtils.toSet and handed to DevSettingsGroup through
        // CollectionsKt.r0, a pattern every group in this method follows. The cache-lifetime list
        // inside is built with application, stores under Purr.Directives.CacheTTL.BetaSetting and
        // reports changes to a CacheLifetimeChangeListener bound to purchaseTracker.
        Set privacyItems = ArrayUtils.toSet(new DevSettingGroupItem[]{purrDirectivesItem, overrideDirectivesScreen,
                purrCacheItem,
                new DevSettingChoiceListPreferenceItem<>("Purr Directive Cache Lifetime",
                        "Purr.Directives.CacheTTL.BetaSetting", cacheLifetimeOptions, defaultCacheLifetime,
                        new CacheLifetimeChangeListener(7, purchaseTracker), privacySection, "4", 384)
                        .build(application),
                DevSettingSwitchItemKt.devSettingSwitchItem("Enable Crash on PURR Query Failure",
                        "Enabled crash on PURR Query failure", "No Override", "enable_crash_on_purr_query_failure",
                        false, privacySection, "5", null, 608),
                PurrEnvItems.envItem(purchaseTracker)});
        DevSettingsGroup privacyGroup = new DevSettingsGroup("Privacy Dev Settings",
                CollectionsKt.r0((Iterable) privacyItems), privacySection, null, 236);

        // The GraphQL env override offers every PurrGraphQLEnvDevSettingOption value, with
        // PRODUCTION preselected and no change listener.
        DevSettingPreferenceGroupExpandable graphQLEnvItem = new DevSettingChoiceListPreferenceItem<>(
                "Override PURR GraphQL Env", "nyt.purr.env_key",
                ArrayUtils.toList(PurrEnvDevSettings.PurrGraphQLEnvDevSettingOption.values()),
                PurrEnvDevSettings.PurrGraphQLEnvDevSettingOption.PRODUCTION, null, privacySection, "1", 400)
                .build(application);
        List locationOptions = ArrayUtils.toList(PurrEnvDevSettings.PurrLocationDevSettingOption.values());
        PurrEnvDevSettings.PurrLocationDevSettingOption noLocationOverride =
                PurrEnvDevSettings.PurrLocationDevSettingOption.NO_OVERRIDE;
        // The location override preselects NO_OVERRIDE. Unlike the GraphQL env list, it passes a
        // LocationOverrideListener bound to purchaseTracker.
        DevSettingPreferenceGroupExpandable locationItem = new DevSettingChoiceListPreferenceItem<>(
                "Override PURR Location (clears PURR cache)", "nyt.purr.location_key", locationOptions,
                noLocationOverride, new LocationOverrideListener(5, purchaseTracker), privacySection, "2", 384)
                .build(application);
        DevSettingSwitchItem envSwitchItem = PurrEnvDevSettings.overrideSwitchItem(purchaseTracker);
        // Each enum constant becomes an option whose stored value and label are both its name(),
        // so renaming a constant changes the string saved for it. collectionSizeOrDefault only
        // sizes the list up front; the loop still adds one option per constant.
        Iterable queryResults = ArrayUtils.toList(MockQueryPurrDirectivesGraphQLResults.values());
        ArrayList queryResultOptions = new ArrayList<>(IterableUtils.collectionSizeOrDefault(queryResults, 10));
        for (MockQueryPurrDirectivesGraphQLResults result
                : (Iterable<MockQueryPurrDirectivesGraphQLResults>) queryResults) {
            queryResultOptions.add(new DevSettingSimpleChoiceOption(result.name(), 12, result.name(), false));
        }
        // Passes null for both the default and the change listener, unlike the location list
        // above.
        DevSettingPreferenceGroupExpandable queryResultsItem = new DevSettingChoiceListPreferenceItem<>(
                "Override Query PURR DirectivesGraphQL Responses", "mock_query_purr_directives_graphql",
                queryResultOptions, null, null, privacySection, "4", 408).build(application);
        Iterable mutateResults = ArrayUtils.toList(MockMutatePurrTCFGraphQLResults.values());
        ArrayList mutateResultOptions = new ArrayList<>(IterableUtils.collectionSizeOrDefault(mutateResults, 10));
        for (MockMutatePurrTCFGraphQLResults result : (Iterable<MockMutatePurrTCFGraphQLResults>) mutateResults) {
            mutateResultOptions.add(new DevSettingSimpleChoiceOption(result.name(), 12, result.name(), false));
        }
        // Built the same way as the query-results list, over MockMutatePurrTCFGraphQLResults, and
        // stored under mock_mutate_purr_prefs_graphql.
        DevSettingPreferenceGroupExpandable mutateResultsItem = new DevSettingChoiceListPreferenceItem<>(
                "Override Mutate PURR TCF GraphQL Responses", "mock_mutate_purr_prefs_graphql", mutateResultOptions,
                null, null, privacySection, "5", 408).build(application);
        // The three fail switches pass null where other switches pass a section. They all pass
        // false and use dotted PURR.* keys.
        DevSettingSwitchItem failQueryDirectivesItem = DevSettingSwitchItemKt.devSettingSwitchItem(
                "Enable Fail on Query PURR Directives", "Will Fail on Query PURR Directives",
                "No Override on Fail Query PURR Directives", "PURR.Query.Directives.Enable.Fail", false, null, "6",
                null, 736);
        DevSettingSwitchItem failMutateTcfItem = DevSettingSwitchItemKt.devSettingSwitchItem(
                "Enable Fail on Save TCF (Mutate PURR TCF)", "Will Fail on Mutate PURR TCF",
                "No Override on Fail Mutate PURR TCF", "PURR.Mutate.TCF.Enable.Fail", false, null, "7", null, 736);
        DevSettingSwitchItem failMutatePrefsItem = DevSettingSwitchItemKt.devSettingSwitchItem(
                "Enable Fail on Save PURR (Mutate PURR Prefs)", "Will Fail on Mutate PURR Prefs",
                "No Override on Fail Mutate PURR Prefs", "PURR.Mutate.Prefs.Enable.Fail", false, null, "8", null,
                736);
        // Email opt-in options are built differently: the names are collected first, then turned
        // into options by ChoiceOptions.fromNames. The default is element 0 of the returned list,
        // so an empty PurrEmailOptInResultOverride enum would make get(0) throw
        // IndexOutOfBoundsException.
        Iterable emailOverrides = ArrayViews.asList(PurrEmailOptInResultOverride.values());
        ArrayList emailOverrideNames = new ArrayList<>(IterableUtils.collectionSizeOrDefault(emailOverrides, 10));
        for (PurrEmailOptInResultOverride override : (Iterable<PurrEmailOptInResultOverride>) emailOverrides) {
            emailOverrideNames.add(override.name());
        }
        ArrayList emailOptInOptions = ChoiceOptions.fromNames(emailOverrideNames, false);
        // The Privacy Env group gathers these nine entries. Like the other PURR groups, it uses
        // privacySection, even though the three fail switches were created with a null section.
        Set privacyEnvItems = ArrayUtils.toSet(new DevSettingGroupItem[]{graphQLEnvItem, locationItem, envSwitchItem,
                queryResultsItem, mutateResultsItem, failQueryDirectivesItem, failMutateTcfItem, failMutatePrefsItem,
                new DevSettingChoiceListPreferenceItem<>("Override Email Opt In Result",
                        "Purr.Mutate.EmailOptIn.Override", emailOptInOptions,
                        (DevSettingChoice) emailOptInOptions.get(0), null, privacySection, "9", 400)
                        .build(application)});
        DevSettingsGroup privacyEnvGroup = new DevSettingsGroup("Privacy Env Dev Settings",
                CollectionsKt.r0((Iterable) privacyEnvItems), privacySection, null, 236);

        // TCF entries: two lazily summarised items from PurrTCFDevSettings, followed by four
        // choice lists, each wired to purchaseTracker through its own listener.
        DevSettingLazySummaryItem tcfDisplayItem = PurrTCFDevSettings.tcfDisplaySettings(application, purchaseTracker);
        DevSettingLazySummaryItem tcfStoredItem = PurrTCFDevSettings.tcfStoredSettings(application, purchaseTracker);
        // The TCF choice lists and the GPP list below repeat one pattern. Each has one option per
        // enum constant with name() as both value and label, no default, a listener bound to
        // purchaseTracker, and build(application).
        PurrTCFDevSettings.PurrTCFInfoDevSettingOption[] tcfInfoValues =
                PurrTCFDevSettings.PurrTCFInfoDevSettingOption.values();
        ArrayList tcfInfoOptions = new ArrayList<>(tcfInfoValues.length);
        for (PurrTCFDevSettings.PurrTCFInfoDevSettingOption option : tcfInfoValues) {
            tcfInfoOptions.add(new DevSettingSimpleChoiceOption(option.name(), 12, option.name(), false));
        }
        List tcfInfoList = CollectionsKt.r0(tcfInfoOptions);
        DevSettingPreferenceGroupExpandable savedTcfStringItem = new DevSettingChoiceListPreferenceItem<>(
                "Set Saved TCF String", "PURR_Saved_TCF_String", tcfInfoList, null,
                new DevSettingsLambda(8, purchaseTracker), privacySection, "3", 392).build(application);
        PurrTCFDevSettings.PurrTCFHashesDevSettingOption[] tcfHashesValues =
                PurrTCFDevSettings.PurrTCFHashesDevSettingOption.values();
        ArrayList tcfHashesOptions = new ArrayList<>(tcfHashesValues.length);
        for (PurrTCFDevSettings.PurrTCFHashesDevSettingOption option : tcfHashesValues) {
            tcfHashesOptions.add(new DevSettingSimpleChoiceOption(option.name(), 12, option.name(), false));
        }
        List tcfHashesList = CollectionsKt.r0(tcfHashesOptions);
        DevSettingPreferenceGroupExpandable noticeHashesItem = new DevSettingChoiceListPreferenceItem<>(
                "Set Saved TCF Notice Hashes", "PURR_Saved_TCF_Notice_Hashes", tcfHashesList, null,
                new NoticeHashesChangeListener(7, purchaseTracker), privacySection, "4", 392).build(application);
        // Accept All and Reject All are built from the same enum,
        // PurrAcceptRejectTCFDevSettingOption. Each gets its own option list, preference key and
        // listener type, so the two overrides are stored and handled separately.
        PurrTCFDevSettings.PurrAcceptRejectTCFDevSettingOption[] acceptAllValues =
                PurrTCFDevSettings.PurrAcceptRejectTCFDevSettingOption.values();
        ArrayList acceptAllOptions = new ArrayList<>(acceptAllValues.length);
        for (PurrTCFDevSettings.PurrAcceptRejectTCFDevSettingOption option : acceptAllValues) {
            acceptAllOptions.add(new DevSettingSimpleChoiceOption(option.name(), 12, option.name(), false));
        }
        List acceptAllList = CollectionsKt.r0(acceptAllOptions);
        DevSettingPreferenceGroupExpandable acceptAllItem = new DevSettingChoiceListPreferenceItem<>(
                "Set Accept All TCF String", "PURR_Accept_All_TCF_String_Override", acceptAllList, null,
                new AcceptAllOverrideListener(6, purchaseTracker), privacySection, "5", 392).build(application);
        PurrTCFDevSettings.PurrAcceptRejectTCFDevSettingOption[] rejectAllValues =
                PurrTCFDevSettings.PurrAcceptRejectTCFDevSettingOption.values();
        ArrayList rejectAllOptions = new ArrayList<>(rejectAllValues.length);
        for (PurrTCFDevSettings.PurrAcceptRejectTCFDevSettingOption option : rejectAllValues) {
            rejectAllOptions.add(new DevSettingSimpleChoiceOption(option.name(), 12, option.name(), false));
        }
        List rejectAllList = CollectionsKt.r0(rejectAllOptions);
        Set tcfItems = ArrayUtils.toSet(new DevSettingGroupItem[]{tcfDisplayItem, tcfStoredItem, savedTcfStringItem,
                noticeHashesItem, acceptAllItem,
                new DevSettingChoiceListPreferenceItem<>("Set Reject All TCF String",
                        "PURR_Reject_All_TCF_String_Override", rejectAllList, null,
                        new RejectAllOverrideListener(1, purchaseTracker), privacySection, "6", 392)
                        .build(application)});
        DevSettingsGroup tcfGroup = new DevSettingsGroup("TCF Dev Settings", CollectionsKt.r0((Iterable) tcfItems),
                privacySection, null, 236);

        // GPP group: a display item plus one saved-string choice list, placed in the Privacy
        // section like the other PURR groups.
        DevSettingLazySummaryItem gppDisplayItem = PurrGPPDevSettings.gppDisplaySettings(application, purchaseTracker);
        PurrGPPDevSettings.PurrGPPInfoDevSettingOption[] gppInfoValues =
                PurrGPPDevSettings.PurrGPPInfoDevSettingOption.values();
        ArrayList gppInfoOptions = new ArrayList<>(gppInfoValues.length);
        for (PurrGPPDevSettings.PurrGPPInfoDevSettingOption option : gppInfoValues) {
            gppInfoOptions.add(new DevSettingSimpleChoiceOption(option.name(), 12, option.name(), false));
        }
        List gppInfoList = CollectionsKt.r0(gppInfoOptions);
        Set gppItems = ArrayUtils.toSet(new DevSettingGroupItem[]{gppDisplayItem,
                new DevSettingChoiceListPreferenceItem<>("Set Saved GPP String", "PURR_Saved_GPP_String", gppInfoList,
                        null, new GppStringChangeListener(3, purchaseTracker), privacySection, "2", 392)
                        .build(application)});
        DevSettingsGroup gppGroup = new DevSettingsGroup("GPP Dev Settings", CollectionsKt.r0((Iterable) gppItems),
                privacySection, null, 236);

        // Feature entries built from folderShareRepository or cookingPreferences are added to the
        // final set directly rather than grouped.
        DevSettingSimpleItem folderShareItem = FeatureDevSettings.folderShareItem(folderShareRepository);
        DevSettingSimpleItem preferenceOverrideItem = FeatureDevSettings.preferenceOverrideItem(cookingPreferences);
        DevSettingSimpleItem preferenceToggleItem = FeatureDevSettings.preferenceToggleItem(cookingPreferences);
        DevSettingSimpleItem preferenceResetItem = FeatureDevSettings.preferenceResetItem(cookingPreferences);
        DevSettingSection.Features featuresSection = DevSettingSection.Features.INSTANCE;
        // The feature switches all pass false and featuresSection, pass null where the earlier
        // switches pass strings like "7", and use keys prefixed with
        // com.peltador.android.cooking.devsetting.
        DevSettingSwitchItem verticalVideosItem = DevSettingSwitchItemKt.devSettingSwitchItem("Vertical Videos in RDP",
                "Vertical Videos in RDP Enabled", "Vertical Videos in RDP Disabled",
                "com.peltador.android.cooking.devsetting.ENABLE_VERTICAL_VIDEOS_IN_RDP", false, featuresSection, null,
                null, 848);
        DevSettingSwitchItem inspirationTabItem = DevSettingSwitchItemKt.devSettingSwitchItem("Inspiration Tab",
                "Inspiration Tab Enabled", "Inspiration Tab Disabled",
                "com.peltador.android.cooking.devsetting.ENABLE_VIDEOS_IN_THE_HOME_PAGE", false, featuresSection, null,
                null, 848);
        DevSettingSwitchItem recipeVideoPackageItem = DevSettingSwitchItemKt.devSettingSwitchItem(
                "Recipe Video Package", "Recipe Video Package Enabled", "Recipe Video Package Disabled",
                "com.peltador.android.cooking.devsetting.ENABLE_RECIPE_VIDEO_PACKAGE", false, featuresSection, null,
                null, 848);
        DevSettingSwitchItem shareFullScreenVideoItem = DevSettingSwitchItemKt.devSettingSwitchItem(
                "Share Full Screen Video", "Share Full Screen Video Enabled", "Share Full Screen Video Disabled",
                "com.peltador.android.cooking.devsetting.ENABLE_SHARE_FSVP", false, featuresSection, null, null, 848);
        DevSettingSwitchItem topicPagesItem = DevSettingSwitchItemKt.devSettingSwitchItem("Topic Pages",
                "Topic Pages forced on", "Following remote config (isTopicsNativeSurfaceActiveAndroid)",
                "com.peltador.android.cooking.devsetting.ENABLE_TOPIC_PAGES", false, featuresSection, null, null, 848);
        DevSettingSwitchItem tagPagesItem = DevSettingSwitchItemKt.devSettingSwitchItem("Tag Pages",
                "Tag Pages forced on", "Following remote config (android_tags_page_enabled)",
                "com.peltador.android.cooking.devsetting.ENABLE_TAG_PAGES", false, featuresSection, null, null, 848);
        DevSettingSwitchItem cookModeTimersItem = DevSettingSwitchItemKt.devSettingSwitchItem("Cook Mode Timers",
                "Timer chips forced on", "Following remote config (android_cookmode_timers_enabled)",
                "com.peltador.android.cooking.devsetting.ENABLE_COOK_MODE_TIMERS", false, featuresSection, null, null,
                848);
        DevSettingSimpleItem preferenceInfoItem = FeatureDevSettings.preferenceInfoItem(cookingPreferences);
        DevSettingSimpleItem preferenceClearItem = FeatureDevSettings.preferenceClearItem(cookingPreferences);
        DevSettingSimpleItem preferenceDebugItem = FeatureDevSettings.preferenceDebugItem(cookingPreferences);

        // Unlike the feature switches, ET2 Logging passes true and is placed in
        // ET2DevSettingsScreen.SECTION.
        DevSettingSwitchItem et2LoggingItem = DevSettingSwitchItemKt.devSettingSwitchItem("ET2 Logging",
                "Enabled ET2 Logs. Requires restart.", "Disabled ET2 Logs. Requires restart.",
                "com.peltador.android.cooking.devsetting.ET2_LOGCAT", true, ET2DevSettingsScreen.SECTION, null, null,
                848);
        DevSettingLazySummaryItem et2Item = ET2DevSettingsFactory.et2Item(application);
        // The ET2 group is created from the application context rather than from the Application
        // object that most other builders here receive.
        Context applicationContext = application.getApplicationContext();
        DevSettingsGroup et2Group = ET2DevSettingsScreen.createGroup(applicationContext);
        DevSettingSwitchItem iterateItem = IterateDevSettingsFactory.iterateSwitchItem(openAnalyticsTracker);
        // The logging items are static fields of the two factories, so every call to
        // createDevSettings reuses the same instances instead of creating new ones.
        Set loggingItems = ArrayUtils.toSet(new DevSettingGroupItem[]{NYTLoggingFiltersDevSettingsFactory.levelFilterItem,
                NYTLoggingFiltersDevSettingsFactory.tagFilterItem, NYTLoggingFiltersDevSettingsFactory.messageFilterItem,
                NYTLoggingFiltersDevSettingsFactory.filterResetItem,
                NYTLoggingFiltersDevSettingsFactory.filterSummaryItem, NYTLoggingDevSettingsFactory.loggingItem});
        DevSettingsGroup loggingGroup = new DevSettingsGroup("Logging Dev Settings",
                CollectionsKt.r0((Iterable) loggingItems), NYTLoggingDevSettingsFactory.SECTION, null, 236);
        // The remote-stream group comes ready-made from RemoteStreamDevSettings, bound to
        // loggingRemoteMgr.
        DevSettingsGroup remoteStreamGroup = RemoteStreamDevSettings.createGroup(loggingRemoteMgr);

        // The advertising section name and the keyword field title come from string resources;
        // Objects.requireNonNull throws NullPointerException if the section string is null.
        String adKeywordTitle = application.getString(R.string.ad_keyword_title);
        String defaultAdKeyword = String.valueOf(0);
        DevSettingSection.Named advertisingSection = new DevSettingSection.Named(
                Objects.requireNonNull(application.getString(R.string.advertising_section)));
        // The ad keyword field starts from "0", which is what String.valueOf(0) yields. It reports
        // edits to an AdKeywordChangeListener bound to application.
        DevSettingTextFieldItem adKeywordItem = DevSettingTextFieldItemKt.devSettingTextFieldItem(adKeywordTitle,
                "ad_keyword", null, new AdKeywordChangeListener(0, application), advertisingSection, defaultAdKeyword,
                308);
        DevSettingPreferenceGroupExpandable adsItem = AdsDevSettings.adsItem(application);
        // Amazon Connect override: PRODUCTION is preselected and no listener is attached. Its
        // section is a new Named instance titled "Bug Reporting" rather than a shared constant.
        DevSettingPreferenceGroupExpandable amazonConnectItem = new DevSettingChoiceListPreferenceItem<>(
                "Override Amazon Connect Env", "nyt.burreporting.amazon.connect.env",
                CollectionsKt.r0(BugReportingDevSettings$AmazonConnectEnvSettingOption.OPTIONS),
                BugReportingDevSettings$AmazonConnectEnvSettingOption.PRODUCTION, null,
                new DevSettingSection.Named("Bug Reporting"), "Override Amazon Connect Env", 144).build(application);
        // The title is the COOKING sub-brand display name followed by " Non-Hybrid Query Params",
        // and the key carries the matching COOKING suffix.
        DevSettingTextFieldItem queryParamsItem = DevSettingTextFieldItemKt.devSettingTextFieldItem(
                StringUtils.concat(NytSubBrand.COOKING.getDisplayName(), " Non-Hybrid Query Params"),
                "pref_webview_query_params_COOKING", null, null, generalSection, null, 444);

        // Main result set. It must stay mutable because the Datadog entries are added to it
        // afterwards. It holds top-level items and groups, while grouped items such as the TCF
        // lists appear here only inside their group.
        final Set data = SetUtils.mutableSetOf(new DevSettingItem[]{selectEnvironment,
                CoreDevSettings.environmentInfoItem, coreAppItem, CoreDevSettings.appDetailsItem, featureFlagsItem,
                CoreDevSettings.featureFlagsDetailsItem, CoreDevSettings.coreActionsItem, forceClosedRdpItem,
                cookingPreferencesItem, forceDarkModeItem, forceIntroOfferItem, privacyGroup, privacyEnvGroup,
                tcfGroup, gppGroup, FeatureDevSettings.featuresHeaderItem, FeatureDevSettings.featuresInfoItem,
                folderShareItem, preferenceOverrideItem, preferenceToggleItem, preferenceResetItem,
                verticalVideosItem, inspirationTabItem, recipeVideoPackageItem, shareFullScreenVideoItem,
                topicPagesItem, tagPagesItem, cookModeTimersItem, preferenceInfoItem, preferenceClearItem,
                preferenceDebugItem, et2LoggingItem, et2Item, et2Group, iterateItem, loggingGroup, remoteStreamGroup,
                adKeywordItem, adsItem, amazonConnectItem, queryParamsItem});

        // The Datadog environment key and both option values come from string resources, and
        // requireNonNull fails fast if either value string is null.
        String datadogEnvironmentKey = application.getString(R.string.DATADOG_ENVIRONMENT);
        List datadogEnvironments = ListUtils.listOf(new DevSettingSimpleChoiceOption[]{
                new DevSettingSimpleChoiceOption(
                        Objects.requireNonNull(application.getString(R.string.PRODUCTION)),
                        4,
                        "Production " + "(Current)",
                        true
                ),
                new DevSettingSimpleChoiceOption(
                        Objects.requireNonNull(application.getString(R.string.STAGING)),
                        4,
                        "Staging " + "",
                        true
                )
        });
        DevSettingSection.Named datadogSection = DatadogSections.DATADOG;
        // The two Datadog entries are collected into a set and merged with addAll, so an entry
        // equal to one already in data is not added twice. The environment list has no default
        // and, like the first environment list, is built with null.
        data.addAll((Collection) ArrayUtils.toSet(new DevSettingGroupItem[]{
                new DevSettingChoiceListPreferenceItem<>(
                        "Datadog Environment",
                        datadogEnvironmentKey,
                        datadogEnvironments,
                        null,
                        new DatadogEnvironmentChangeListener(6),
                        datadogSection,
                        "1",
                        392
                ).build(null),
                DevSettingSwitchItemKt.devSettingSwitchItem("Force Trace Sampling", "Forcing 100% trace sampling for all network requests. Requires app restart.", "Using Statsig-configured trace sample rate.", "com.peltador.cooking.devsettings.datadog.force_trace_sampling", true, datadogSection, "2", null, 576)
        }));
        return data;
    }

    /**
     * Returns the package name reported by context.
     */
    public static String getPackageName(AppModule module, Context context) {
        String it = context.getPackageName();
        return it;
    }

    /**
     * Wraps resources in a new LoginErrorMessageFactory on every call.
     */
    public static LoginErrorMessageFactory createResourcesProvider(
            LoginScope scope,
            Resources resources
    ) {
        return new LoginErrorMessageFactory(resources);
    }

    /**
     * Parses the bundled R.raw.recipe_tags JSON into FiltersMetadata and wraps it, together with
     * featureFlags, in a SearchFilterRepository. If parsing yields null, or any exception occurs
     * while opening, reading or parsing, the result is EmptyFilters.INSTANCE, so callers get a
     * FilterSource rather than an exception.
     */
    public static FilterSource loadFiltersMetadata(
            FilterMetadataSource source,
            Resources resourcesFilterMetadataSource,
            FeatureFlags2 featureFlags
    ) {
        FilterSource searchFilterRepository = null;
        try {
            // A new Moshi instance and adapter are built on each call, with no qualifier
            // annotations and a null field name.
            JsonAdapter<FiltersMetadata> adapter = new Moshi.Builder().build()
                    .adapter(FiltersMetadata.class, Util.NO_ANNOTATIONS, null);
            // try-with-resources closes the raw resource stream whether parsing succeeds or
            // throws. The stream is wrapped as a ByteSource and buffered before Moshi reads it.
            try (InputStream stream = resourcesFilterMetadataSource.openRawResource(R.raw.recipe_tags)) {
                ByteSource byteSource = StreamSources.source(stream);
                FiltersMetadata filterMetadata = adapter.fromJson(new BufferedByteSource(byteSource));
                // fromJson can return null, for example for a JSON null literal;
                // searchFilterRepository then stays null and the empty fallback is returned.
                if (filterMetadata != null) {
                    searchFilterRepository = new SearchFilterRepository(filterMetadata, featureFlags);
                }
            }
        } catch (Exception e) {
            // Any failure reading the bundled tags falls back to the empty filter source below.
        }
        return searchFilterRepository == null ? EmptyFilters.INSTANCE : searchFilterRepository;
    }
}

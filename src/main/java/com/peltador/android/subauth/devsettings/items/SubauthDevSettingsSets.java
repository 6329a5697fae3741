/*
 * Assembles the Subauth developer-settings items for the common, account-delete, purchase and
 * user-state groups, each public method returning its items as a Set built by ArrayUtils.toSet.
 * Option lists come from string resources, enum values or literal labels. Selection handlers such
 * as CommonDevSettingAction, OverrideStateHandler and PurchaseDevSettingHandler receive a
 * DataStore from SubauthDataStores together with the pref key they work on, so a setting's key and
 * its handler's key must stay in step. Action and clipboard items take coroutine blocks built
 * around the passed schedulers, event source, poller or user state.
 */
package com.peltador.android.subauth.devsettings.items;

import android.content.Context;

import com.peltador.android.devsettings.common.DevSettingClipboardItem;
import com.peltador.android.devsettings.common.DevSettingItemsKt;
import com.peltador.android.devsettings.common.DevSettingSwitchItemKt;
import com.peltador.android.devsettings.common.SingleOptionExpandableSetting;
import com.peltador.android.internal.auth.graphql.GraphQlEnvironment;
import com.peltador.android.subauth.core.network.config.SubauthEnvironment$Companion$LireEnv;
import com.peltador.android.subauth.core.purchase.PurchaseEventSource;
import com.peltador.cooking.R;

import java.util.ArrayList;
import java.util.Set;

import unnamed.AppUtils6;
import unnamed.ArrayUtils;
import unnamed.CacheExpiration;
import unnamed.CollectionSizes;
import unnamed.ConfigState;
import androidx.datastore.core.DataStore;
import unnamed.DevSettingActionItem;
import unnamed.DevSettingItem;
import unnamed.DevSettingOption;
import unnamed.DevSettingOptionsItem;
import unnamed.DevSettingSection;
import unnamed.DevSettingSwitchItem;
import unnamed.DevSettingTextFieldItem;
import unnamed.ListUtils;
import unnamed.OverrideStateHandler;
import unnamed.ProductDetailsOverride;
import unnamed.SessionRefreshWorkScheduler;
import unnamed.StorePurchasePoller;
import unnamed.SubauthDataStores;
import unnamed.SubauthDebugController;
import unnamed.SyncUserDetailsScheduler;

/**
 * Builds the Subauth developer setting items.
 */
public abstract class SubauthDevSettingsSets {
    /**
     * Subauth Dev Settings
     *
     * @param context (to get pref strings.xml)
     * @return a set of developer settings for subauth common.
     */
    public static Set commonDevSettings(Context context, SessionRefreshWorkScheduler sessionRefreshWorkScheduler, SyncUserDetailsScheduler syncUserDetailsScheduler) {
        // This one DataStore is handed to all three CommonDevSettingAction instances and to the
        // suppress-switch block below.
        DataStore settings = SubauthDataStores.getDataStore(context);
        // The same resource is read again into suppressSwitchPrefName, so the switch's pref name
        // and the key given to its block match.
        String suppressCrossAppLoginPrefName = context.getString(R.string.subauth_suppress_cross_app_login_pref);
        String graphQlEnvPrefName = context.getString(R.string.subauth_graphql_env_pref);
        // GraphQL option labels are each environment's localized string from getLabelRes, taken
        // from GraphQlEnvironment.values().
        Iterable<GraphQlEnvironment> graphQlEnvironments = ArrayUtils.toList(GraphQlEnvironment.values());
        // Presized through collectionSizeOrDefault with 10 as the fallback; the loop adds exactly
        // one label per environment.
        ArrayList<String> graphQlEnvNames = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(graphQlEnvironments, 10));
        for (GraphQlEnvironment environment : graphQlEnvironments) {
            graphQlEnvNames.add(context.getString(environment.getLabelRes()));
        }
        ArrayList graphQlOptions = AppUtils6.toOptions(graphQlEnvNames, true);
        // Unlike the GraphQL list, LIRE options are built directly, each pairing the constant's
        // name() with its getValue() instead of a localized label.
        Iterable<SubauthEnvironment$Companion$LireEnv> lireEnvironments = ArrayUtils.toList(SubauthEnvironment$Companion$LireEnv.values());
        ArrayList<DevSettingOption> lireOptions = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(lireEnvironments, 10));
        for (SubauthEnvironment$Companion$LireEnv environment : lireEnvironments) {
            lireOptions.add(new DevSettingOption(environment.name(), 4, environment.getValue(), true));
        }
        // Session-refresh and user-details choices come from string-array resources, so their
        // count and order are set in resources, not here.
        String[] sessionRefreshEntries = context.getResources().getStringArray(R.array.subauth_override_session_refresh_v2_entries);
        ArrayList sessionRefreshOptions = AppUtils6.toOptions(ArrayUtils.toList(sessionRefreshEntries), false);
        String[] userDetailsEntries = context.getResources().getStringArray(R.array.subauth_override_user_details_entries);
        ArrayList userDetailsOptions = AppUtils6.toOptions(ArrayUtils.toList(userDetailsEntries), false);

        // The handler argument is null, so no CommonDevSettingAction runs for this setting, unlike
        // the LIRE, session-refresh and user-details settings, which get actions 0, 1 and 2.
        DevSettingOptionsItem graphQlSingleSelectDevSetting = new SingleOptionExpandableSetting("Set Subauth GraphQL Environment. Requires Restart. Used by Apollo.", graphQlEnvPrefName, graphQlOptions, null, null, new DevSettingSection("Subauth-Common"), "1", 152).build(context);

        // The literal key "SA_LIRE_ENV_KEY" must stay identical to the key CommonDevSettingAction
        // case 0 gives its block, or the setting and its update would use different keys.
        DevSettingOptionsItem lireSingleSelectDevSetting = new SingleOptionExpandableSetting("Set Subauth LIRE/Ecomm REST API Environment. Requires Restart. LIRE is used for login/registration/sso. Ecomm is used for purchases.", "SA_LIRE_ENV_KEY", lireOptions, null, new CommonDevSettingAction(settings, 0), new DevSettingSection("Subauth-Common"), "2", 136).build(context);

        DevSettingSection sessionRefreshSection = new DevSettingSection("Subauth-Common");
        // Keyed by a literal string rather than a resource; index 1 sends selections to
        // CommonDevSettingAction's second branch.
        DevSettingOptionsItem sessionRefreshSingleSetting = new SingleOptionExpandableSetting("Override Session Refresh Call.", "com.peltador.android.subauth.common_override_session_refresh_v2", sessionRefreshOptions, null, new CommonDevSettingAction(settings, 1), sessionRefreshSection, "3", 392).build(context);

        DevSettingSection userDetailsSection = new DevSettingSection("Subauth-Common");
        // Index 2 has no case of its own in CommonDevSettingAction, so this setting's updates run
        // in the default branch; changing that switch's cases would reroute it.
        DevSettingOptionsItem userDetailsSingleSetting = new SingleOptionExpandableSetting("Override User Details Call.", "com.peltador.android.subauth.common_override_user_details", userDetailsOptions, null, new CommonDevSettingAction(settings, 2), userDetailsSection, "4", 392).build(context);

        // The reset and force user-details actions both wrap syncUserDetailsScheduler; each gets
        // its own block and its own section object carrying the same title.
        DevSettingActionItem resetUserDetailsPollerActionItem = new DevSettingActionItem("Reset UserDetails poll time", "Next session refrsh will fetch UserDetails", new SubauthCommonDevSettingFactory$commonDevSettings$4(syncUserDetailsScheduler, null), new DevSettingSection("Subauth-Common"), "5", false, 152);

        DevSettingActionItem runUserDetailsActionItem = new DevSettingActionItem("Force UserDetails Query", "Force a user details query", new SubauthCommonDevSettingFactory$commonDevSettings$5(syncUserDetailsScheduler, null), new DevSettingSection("Subauth-Common"), "6", false, 152);

        // Both session actions wrap sessionRefreshWorkScheduler and differ only in the block built
        // around it.
        DevSettingActionItem runSessionRefreshActionItem = new DevSettingActionItem("Run Session Refresh", "Run a session refresh (refreshes user login, cookies)", new SubauthCommonDevSettingFactory$commonDevSettings$6(sessionRefreshWorkScheduler, null), new DevSettingSection("Subauth-Common"), "7", false, 152);
        DevSettingActionItem forceSessionRefreshActionItem = new DevSettingActionItem("Force Session Refresh", "Force a session refresh (refreshes user login, cookies, linked entitlements)", new SubauthCommonDevSettingFactory$commonDevSettings$7(sessionRefreshWorkScheduler, null), new DevSettingSection("Subauth-Common"), "8", false, 152);

        // Of the four items built from resources below, only the suppress switch is given a
        // coroutine block, and that block receives settings and the matching pref name.
        String suppressSwitchTtl = context.getString(R.string.subauth_suppress_cross_app_login);
        String suppressSwitchSummary = context.getString(R.string.subauth_suppress_cross_app_login_summary);
        String suppressSwitchPrefName = context.getString(R.string.subauth_suppress_cross_app_login_pref);
        DevSettingSwitchItem suppressCrossAppLoginSwitchItem = DevSettingSwitchItemKt.DevSettingSwitchPreferenceItem(suppressSwitchTtl, suppressSwitchSummary, null, suppressSwitchPrefName, false, null, null, new SubauthCommonDevSettingFactory$commonDevSettings$8(settings, suppressCrossAppLoginPrefName, null), 484);
        String isTheAthleticTitle = context.getString(R.string.subauth_override_istheathletic);
        String isTheAthleticPrefName = context.getString(R.string.subauth_override_istheathletic_pref);
        DevSettingSwitchItem isTheAthleticSwitchItem = DevSettingSwitchItemKt.DevSettingSwitchPreferenceItem(isTheAthleticTitle, null, null, isTheAthleticPrefName, true, null, null, null, 966);
        String athleticEmailTitle = context.getString(R.string.subauth_override_theathletic_email);
        String athleticEmailPrefName = context.getString(R.string.subauth_override_theathletic_email_pref);
        DevSettingTextFieldItem athleticEmailTextFieldItem = DevSettingItemsKt.DevSettingTextFieldPreferenceItem(athleticEmailTitle, athleticEmailPrefName, null, null, null, null, 508);
        String athleticTokenTitle = context.getString(R.string.subauth_override_theathletic_token);
        String athleticTokenPrefName = context.getString(R.string.subauth_override_theathletic_token_pref);
        // Twelve items go into the set; because it is a Set, two items that compare equal would
        // collapse into one.
        return ArrayUtils.toSet(new DevSettingItem[]{graphQlSingleSelectDevSetting, lireSingleSelectDevSetting, sessionRefreshSingleSetting, userDetailsSingleSetting, resetUserDetailsPollerActionItem, runUserDetailsActionItem, runSessionRefreshActionItem, forceSessionRefreshActionItem, suppressCrossAppLoginSwitchItem, isTheAthleticSwitchItem, athleticEmailTextFieldItem, DevSettingItemsKt.DevSettingTextFieldPreferenceItem(athleticTokenTitle, athleticTokenPrefName, null, null, null, null, 508)});
    }

    /**
     * Subauth Account Delete Dev Settings
     *
     * @param context         (to get pref strings.xml)
     * @param debugController handles changes of the account delete state override
     * @return a set of developer settings for subauth account delete.
     */
    public static Set accountDeleteDevSettings(Context context, SubauthDebugController debugController) {
        // The key comes from a string resource and the option labels from the matching string
        // array, so the number and order of delete states are set in resources.
        String deleteAccountStatePrefKey = context.getString(R.string.subauth_override_delete_account_state);
        String[] deleteAccountStateEntries = context.getResources().getStringArray(R.array.subauth_override_delete_account_state_entries);
        ArrayList deleteAccountStateOptions = AppUtils6.toOptions(ArrayUtils.toList(deleteAccountStateEntries), false);
        DevSettingSection section = new DevSettingSection("Subauth-User UI - Account Delete");
        DevSettingOptionsItem deleteAccountSingleOptionSetting = new SingleOptionExpandableSetting("Override Account Delete State. Changing the Account delete state will change the resulting action in the Delete Account flow", deleteAccountStatePrefKey, deleteAccountStateOptions, null, new OverrideStateHandler(debugController, context, 1), section, "1", 392).build(context);
        // This string is passed where the other switches pass their pref name, and the same string
        // goes to the change block, so the switch and its block share one key.
        String title = context.getString(R.string.subauth_override_delete_account_usecase);
        // Fetched only for the switch's change block; the option setting above reaches its state
        // through OverrideStateHandler and debugController instead.
        DataStore settings = SubauthDataStores.getDataStore(context);
        return ArrayUtils.toSet(new DevSettingItem[]{deleteAccountSingleOptionSetting, DevSettingSwitchItemKt.DevSettingSwitchPreferenceItem("Toggle Account Delete Use Case", "DEBUG use case enabled", "MAIN use case enabled", title, true, new DevSettingSection("Subauth-User UI - Account Delete"), null, new SubauthUserUiDevSettingFactory$accountDeleteDebugUseCaseOverride$1(settings, title, null), 320)});
    }

    /**
     * Subauth Purchase Dev Settings
     *
     * @param context             (to get pref strings.xml)
     * @param purchaseEventSource a purchase pipeline
     * @param storePurchasePoller A poller for querying store purchases
     * @return a set of developer settings for subauth purchase.
     */
    public static Set purchaseDevSettings(Context context, PurchaseEventSource purchaseEventSource, StorePurchasePoller storePurchasePoller) {
        // Shared by the clipboard item, every PurchaseDevSettingHandler and the intro-pricing
        // block below.
        DataStore settings = SubauthDataStores.getDataStore(context);
        String verifyPurchasePrefKey = context.getString(R.string.subauth_override_verify_purchase_result_pref);
        // Verify-purchase options are built by hand instead of through toOptions, each option
        // using the same string as both its first and third arguments; like every literal option
        // list in this method, it starts with "No Override".
        ArrayList<String> verifyPurchaseOptionNames = ListUtils.mutableListOf(new String[]{"No Override"});
        verifyPurchaseOptionNames.add("Mock Success (Creates Temp Entitlement)");
        verifyPurchaseOptionNames.add("Success (All Access Entitlements)");
        verifyPurchaseOptionNames.add("InvalidReceipt");
        verifyPurchaseOptionNames.add("ServerError");
        ArrayList<DevSettingOption> verifyPurchaseOptions = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(verifyPurchaseOptionNames, 10));
        for (String option : verifyPurchaseOptionNames) {
            verifyPurchaseOptions.add(new DevSettingOption(option, 4, option, false));
        }
        String linkPurchasePrefKey = context.getString(R.string.subauth_override_link_purchase_result_pref);
        // Nine link-purchase outcomes, with "No Override" first.
        ArrayList linkPurchaseOptions = AppUtils6.toOptions(ListUtils.listOf(new String[]{"No Override", "Success", "Invalid Receipt Error", "Already Purchased Item Error", "Blocked By Exiting Error", "Reauth Required Error", "Google Play Store Down Error", "Server Error", "Unknown / Unhandled Error"}), false);
        // Poll-interval labels are each CacheExpiration's label field in this fixed order,
        // DEFAULT, SHORT, MEDIUM, LONG, so the option list has four entries in that order.
        Iterable<CacheExpiration> cacheExpirations = ListUtils.listOf(new CacheExpiration[]{CacheExpiration.DEFAULT, CacheExpiration.SHORT, CacheExpiration.MEDIUM, CacheExpiration.LONG});
        ArrayList<String> cacheExpirationLabels = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(cacheExpirations, 10));
        for (CacheExpiration item : cacheExpirations) {
            cacheExpirationLabels.add(item.label);
        }
        ArrayList storePurchasePollIntervalOptions = AppUtils6.toOptions(cacheExpirationLabels, false);
        String productsDetailOverridePrefKey = context.getString(R.string.subauth_override_product_details_pref);
        ProductDetailsOverride defaultProductDetails = ProductDetailsOverride.DEFAULT;
        ArrayList productsDetailOverrideSwitchOptions = AppUtils6.toOptions(ListUtils.listOf(new String[]{"No Override", "Product Not found"}), false);
        String getPurchasesOverrideKey = context.getString(R.string.subauth_override_get_purchases_result_pref);
        ArrayList getPurchasesOptions = AppUtils6.toOptions(ListUtils.listOf(new String[]{"No Override", "All Access Subscription", "No Purchases (Empty)", "Connection Error"}), false);
        String redeemFreeMonthOverrideKey = context.getString(R.string.subauth_override_redeem_free_month_pref);
        ArrayList redeemFreeMonthOptions = AppUtils6.toOptions(ListUtils.listOf(new String[]{"No Override", "Redeemed", "Has Active Free Month", "Has Active Entitlements", "Previously Redeemed", "Server Error"}), false);
        DevSettingSection section = new DevSettingSection("Subauth-Purchase");
        // Reads its text through a block given the DataStore; it shares the single purchase
        // section object built above with the other purchase items.
        DevSettingClipboardItem subscriptionIdClipboardItem = DevSettingItemsKt.DevSettingSimpleClipboardItem("Subscription ID (Click to copy)", new SubauthPurchaseDevSettingFactory$purchaseDevSettings$1(settings, null), section, "3", 4);
        // Each override setting pairs a pref key with a PurchaseDevSettingHandler given that same
        // key and an index: 0 get purchases, 1 verify purchase, 2 link purchase, 3 product
        // details, 4 redeem free month.
        DevSettingOptionsItem getPurchasesSingleSelectDevSetting = new SingleOptionExpandableSetting("Override the `get purchases` response. Changing this will override the purchases returned from the store front.", getPurchasesOverrideKey, getPurchasesOptions, null, new PurchaseDevSettingHandler(purchaseEventSource, settings, getPurchasesOverrideKey, 0), section, "3a", 392).build(context);
        DevSettingOptionsItem verifyPurchaseSingleSelectDevSetting = new SingleOptionExpandableSetting("Override the `verify purchase` response. Changing this will override the `verify purchase` response we're getting from backend.", verifyPurchasePrefKey, verifyPurchaseOptions, null, new PurchaseDevSettingHandler(purchaseEventSource, settings, verifyPurchasePrefKey, 1), section, "4", 392).build(context);
        DevSettingOptionsItem linkPurchaseSingleSelectDevSetting = new SingleOptionExpandableSetting("Override the purchase linking response. Changing this will override the linking purchase response we're getting from backend.", linkPurchasePrefKey, linkPurchaseOptions, null, new PurchaseDevSettingHandler(purchaseEventSource, settings, linkPurchasePrefKey, 2), section, "5", 392).build(context);
        String enableOverridePrefKey = context.getString(R.string.subauth_enable_intro_pricing_pref);
        // Nine items in all; the poll-interval setting uses a literal pref key and the handler
        // constructor taking storePurchasePoller, with no key or index, while the force-poll
        // action wraps purchaseEventSource alone.
        return ArrayUtils.toSet(new DevSettingItem[]{subscriptionIdClipboardItem, getPurchasesSingleSelectDevSetting, verifyPurchaseSingleSelectDevSetting, linkPurchaseSingleSelectDevSetting,
                DevSettingSwitchItemKt.DevSettingSwitchPreferenceItem("Enable/Disable intro pricing.", "Enabled, uses mock intro pricing override", "Disabled, no intro pricing override", enableOverridePrefKey, false, section, "6", new SubauthPurchaseDevSettingFactory$purchaseDevSettings$5(purchaseEventSource, settings, linkPurchasePrefKey, null), 112),
                new DevSettingActionItem("Force Purchase Poll", "Force a purchase poll (refreshes google play purchase entitlements)", new SubauthPurchaseDevSettingFactory$purchaseDevSettings$6(purchaseEventSource, null), section, "7", false, 152),
                new SingleOptionExpandableSetting("Override Store Purchase Poll Interval.", "com.peltador.android.subauth.pruchase_override_store_purchase_poll_interval", storePurchasePollIntervalOptions, null, new PurchaseDevSettingHandler(storePurchasePoller, settings, purchaseEventSource), section, "8", 392).build(context),
                new SingleOptionExpandableSetting("Override the query product details response", productsDetailOverridePrefKey, productsDetailOverrideSwitchOptions, null, new PurchaseDevSettingHandler(purchaseEventSource, settings, productsDetailOverridePrefKey, 3), section, "10", 392).build(context),
                new SingleOptionExpandableSetting("Override the `redeem free month` response. Changing this will override the redeem free month subscription result.", redeemFreeMonthOverrideKey, redeemFreeMonthOptions, null, new PurchaseDevSettingHandler(purchaseEventSource, settings, redeemFreeMonthOverrideKey, 4), section, "99", 392).build(context)});
    }

    /**
     * Subauth NYTUser Dev Settings
     *
     * @param nytUser the state holding the current NYT user.
     * @return a set of developer settings for subauth nytuser.
     */
    public static Set nytUserDevSettings(ConfigState nytUser) {
        // Five fixed slots, one per clipboard item, each with its own block reading the passed
        // ConfigState.
        DevSettingClipboardItem[] items = new DevSettingClipboardItem[5];
        DevSettingSection descriptionSection = new DevSettingSection("Subauth NYTUser - Dev Settings");
        // The first four items each get a separate section object with the same title, plus the
        // strings "1" to "4".
        items[0] = DevSettingItemsKt.DevSettingSimpleClipboardItem("NYTUser Description", new SubauthNYTUserDevSettingFactory$subauthNYTUserDevSettings$1(nytUser, null), descriptionSection, "1", 4);
        DevSettingSection valuesSection = new DevSettingSection("Subauth NYTUser - Dev Settings");
        items[1] = DevSettingItemsKt.DevSettingSimpleClipboardItem("NYTUser Values", new SubauthNYTUserDevSettingFactory$subauthNYTUserDevSettings$2(nytUser, null), valuesSection, "2", 4);
        DevSettingSection userDetailsSection = new DevSettingSection("Subauth NYTUser - Dev Settings");
        items[2] = DevSettingItemsKt.DevSettingSimpleClipboardItem("NYTUser UserDetails", new SubauthNYTUserDevSettingFactory$subauthNYTUserDevSettings$3(nytUser, null), userDetailsSection, "3", 4);
        DevSettingSection entitlementsSection = new DevSettingSection("Subauth NYTUser - Dev Settings");
        items[3] = DevSettingItemsKt.DevSettingSimpleClipboardItem("NYTUser ActiveRawSortedEntitlements", new SubauthNYTUserDevSettingFactory$subauthNYTUserDevSettings$4(nytUser, null), entitlementsSection, "4", 4);
        // The fifth item passes null for both the section and the string, and a different trailing
        // number, so it does not follow the pattern of the four above.
        items[4] = DevSettingItemsKt.DevSettingSimpleClipboardItem("NYTUser Active Subscription", new SubauthNYTUserDevSettingFactory$subauthNYTUserDevSettings$5(nytUser, null), null, null, 28);
        return ArrayUtils.toSet(items);
    }
}

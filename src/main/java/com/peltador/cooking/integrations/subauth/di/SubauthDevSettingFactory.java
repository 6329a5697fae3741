/*
 * Builds the full set of Subauth developer settings from the client's config state, its component
 * bindings and the debug controller. createDevSettings makes five expandable groups under the
 * "Subauth" section, tagged "1" to "5": NYT user, common, user, purchase and user UI. Each group's
 * items are first gathered into a LinkedHashSet, which drops duplicates and keeps insertion order,
 * and are then turned into the List the group takes. The groups, a user state preference screen
 * and a credential manager reset action go into one SetBuilder. DevSettingSets.validate checks the
 * result before it is returned.
 */
package com.peltador.cooking.integrations.subauth.di;

import android.content.Context;

import com.peltador.android.devsettings.common.DevSettingSwitchItemKt;
import com.peltador.android.devsettings.common.SingleOptionExpandableSetting;
import com.peltador.android.subauth.core.api.setup.SubauthClient;
import com.peltador.android.subauth.core.auth.AuthProviderRegistry;
import com.peltador.android.subauth.core.devsettings.SubauthUserUIDebugAPI$CaliforniaNoticeOverrideState;
import com.peltador.android.subauth.core.devsettings.SubauthUserUIDebugAPI$OfferCheckboxOverrideState;
import com.peltador.android.subauth.core.devsettings.overrides.EntitlementOverrideSetting;
import com.peltador.android.subauth.core.purchase.PurchaseEventSource;
import com.peltador.android.subauth.devsettings.items.SubauthDevSettingsSets;
import com.peltador.android.subauth.devsettings.items.UserDevSettingsFactory;
import com.peltador.cooking.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.SetBuilder;

import unnamed.AppCoroutineScope;
import unnamed.ArrayHelpers;
import unnamed.AuthProviderType;
import unnamed.CollectionHelpers;
import unnamed.ConfigState;
import unnamed.DebugControllerCallback;
import unnamed.DevSetting;
import unnamed.DevSettingActionItem;
import unnamed.DevSettingEntry;
import unnamed.DevSettingGroupExpandable;
import unnamed.DevSettingOption;
import unnamed.DevSettingPreferenceScreen;
import unnamed.DevSettingSection;
import unnamed.DevSettingSets;
import unnamed.ErrorStateCallback;
import unnamed.MutableSets;
import unnamed.OptionLists;
import unnamed.Provider3;
import unnamed.SingletonSets;
import unnamed.SubauthComponent;
import unnamed.SubauthDataStore;
import unnamed.SubauthDebugController;
import unnamed.SubauthUserInfoStore;

public abstract class SubauthDevSettingFactory implements Provider3 {
    public static Set createDevSettings(Context context, SubauthClient subauth, SubauthDebugController subauthDebugController, AppCoroutineScope appScope) {
        // Receives the top-level entries at the end: the groups first, then the preference screen
        // and the action item.
        SetBuilder builder = new SetBuilder<>();
        ConfigState configState = subauth.configState();
        Set nytUserSettings = new LinkedHashSet<>();
        nytUserSettings.addAll((Collection) SubauthDevSettingsSets.nytUserDevSettings(configState));
        // CollectionsKt.r0 turns the de-duplicated set into the List the group constructor takes;
        // every group below follows the same pattern.
        List nytUserSettingList = CollectionsKt.r0(nytUserSettings);
        DevSettingGroupExpandable nytUserGroup = new DevSettingGroupExpandable("Subauth NYTUser - Dev Settings", nytUserSettingList, new DevSettingSection("Subauth"), "1", 204);

        Set commonSettings = new LinkedHashSet<>();
        // The component's lazy bindings are fetched with get() and cast to the type each settings
        // factory needs; a binding of another type fails with ClassCastException.
        SubauthComponent component = subauth.component;
        commonSettings.addAll((Collection) SubauthDevSettingsSets.commonDevSettings(context, (SubauthDataStore) component.lazyBinding6.get(),
                (SubauthUserInfoStore) component.lazyBinding7.get()));
        List commonSettingList = CollectionsKt.r0(commonSettings);
        DevSettingGroupExpandable commonGroup = new DevSettingGroupExpandable("Subauth Common - Dev Settings", commonSettingList, new DevSettingSection("Subauth"), "2", 204);

        // This registry comes from the component binding, while the credential manager check
        // further down reads the debug controller's own authManager.
        AuthProviderRegistry authManager = (AuthProviderRegistry) component.lazyBinding34.get();
        Set userSettings = new LinkedHashSet<>();
        userSettings.addAll((Collection) UserDevSettingsFactory.userDevSettings(context, configState, authManager));
        List userSettingList = CollectionsKt.r0(userSettings);
        DevSettingGroupExpandable userGroup = new DevSettingGroupExpandable("Subauth User - Dev Settings", userSettingList, new DevSettingSection("Subauth"), "3", 204);

        PurchaseEventSource purchaseEventSource = (PurchaseEventSource) component.lazyBinding39.get();
        Set purchaseSettings = new LinkedHashSet<>();
        purchaseSettings.addAll((Collection) SubauthDevSettingsSets.purchaseDevSettings(context, purchaseEventSource, appScope));
        // Option names come from every EntitlementOverrideSetting constant in declaration order,
        // as values() returns them; the size from sizeOrDefault only presizes the list.
        Iterable overrideSettings = ArrayHelpers.asIterable(EntitlementOverrideSetting.values());
        ArrayList overrideNames = new ArrayList<>(CollectionHelpers.sizeOrDefault(overrideSettings, 10));
        for (EntitlementOverrideSetting setting : (Iterable<EntitlementOverrideSetting>) overrideSettings) {
            overrideNames.add(setting.name());
        }
        ArrayList overrideOptions = OptionLists.toOptions(overrideNames, true);
        // Adds one single-choice setting stored under "subauth.entitlement_override.key" in its
        // own "Subauth-Entitlements" section, after the purchase settings from
        // SubauthDevSettingsSets.
        purchaseSettings.addAll((Collection) SingletonSets.of(new SingleOptionExpandableSetting("Set Google Play Entitlements Overrides. Requires Restart. Will adjust your subscription status",
                "subauth.entitlement_override.key", overrideOptions, null, null, new DevSettingSection("Subauth-Entitlements"), "1", 152)
                .build(context)));
        List purchaseSettingList = CollectionsKt.r0(purchaseSettings);
        // The user UI group is added to this set later, so the set must accept additions; groups
        // one to four go in first.
        Set groups = MutableSets.of(new DevSettingEntry[]{nytUserGroup, commonGroup, userGroup,
                new DevSettingGroupExpandable("Subauth Purchase - Dev Settings", purchaseSettingList, new DevSettingSection("Subauth"), "4", 204)});

        Set userUiSettings = new LinkedHashSet<>();
        // Credential manager toggle only when that provider is registered
        if (((AuthProviderRegistry) subauthDebugController.delegate.authManager).providers.get(AuthProviderType.CREDENTIAL_MANAGER) != null) {
            String credentialManagerKey = context.getString(R.string.subauth_credential_manager_save_key);
            userUiSettings.addAll((Collection) SingletonSets.of(DevSettingSwitchItemKt.createSwitchItem("Toggle saving credentials to credential manager",
                    "Enable saving credentials to credential manager",
                    "Disable saving credentials to credential manager", credentialManagerKey, true,
                    new DevSettingSection("Subauth-User UI - Credential Manager"), "1", null, 592)));
        }
        String[] loginOverrideEntries = context.getResources().getStringArray(R.array.subauth_custom_nyts_login_override_entries);
        // The string-array entries become options in resource order; the error state and SSO
        // settings use the same resource-array pattern.
        ArrayList loginOverrideOptions = OptionLists.toOptions(ArrayHelpers.asIterable(loginOverrideEntries), false);
        String loginOverrideKey = context.getString(R.string.subauth_custom_nyts_login_override_key);
        DevSettingSection gameplanSection = new DevSettingSection("Subauth-User UI - Gameplan");
        // This setting and the LIRE error state setting are the only single-option settings built
        // with a callback, and this one wraps the debug controller in a DebugControllerCallback.
        userUiSettings.addAll((Collection) SingletonSets.of(new SingleOptionExpandableSetting("Override Custom NYT-S Login (Requires Restart)",
                loginOverrideKey, loginOverrideOptions, null, new DebugControllerCallback(4, subauthDebugController), gameplanSection, "1", 392).build(context)));

        SubauthUserUIDebugAPI$CaliforniaNoticeOverrideState[] noticeStates = SubauthUserUIDebugAPI$CaliforniaNoticeOverrideState.values();
        ArrayList noticeOptions = new ArrayList<>(noticeStates.length);
        // Each constant's name is passed as both label and name of its option, so the two always
        // match; the checkbox loop below works the same way.
        for (SubauthUserUIDebugAPI$CaliforniaNoticeOverrideState state : noticeStates) {
            String name = state.name();
            String label = state.name();
            noticeOptions.add(new DevSettingOption(label, 4, name, true));
        }
        SubauthUserUIDebugAPI$OfferCheckboxOverrideState[] checkboxStates = SubauthUserUIDebugAPI$OfferCheckboxOverrideState.values();
        ArrayList checkboxOptions = new ArrayList<>(checkboxStates.length);
        for (SubauthUserUIDebugAPI$OfferCheckboxOverrideState state : checkboxStates) {
            String name = state.name();
            String label = state.name();
            checkboxOptions.add(new DevSettingOption(label, 4, name, true));
        }
        // Notice visibility and offer checkbox share the "Subauth-User UI - Privacy Settings"
        // section, and their orders "1" and "2" keep the notice setting first.
        DevSetting[] privacySettings = new DevSetting[2];
        privacySettings[0] = new SingleOptionExpandableSetting("Privacy Notice (Change privacy notices visibility on LIRE screens)",
                "subauthShowNotices", noticeOptions, null, null, new DevSettingSection("Subauth-User UI - Privacy Settings"), "1", 152).build(context);
        privacySettings[1] = new SingleOptionExpandableSetting("Offer Checkbox (Change offer checkbox setup on LIRE Registration screen)",
                "subauthOfferCheckbox", checkboxOptions, null, null, new DevSettingSection("Subauth-User UI - Privacy Settings"), "2", 408).build(context);
        userUiSettings.addAll((Collection) ArrayHelpers.asList(privacySettings));

        String errorStateKey = context.getString(R.string.subauth_override_error_state);
        String[] errorStateEntries = context.getResources().getStringArray(R.array.subauth_override_error_state_entries);
        ArrayList errorStateOptions = OptionLists.toOptions(ArrayHelpers.asIterable(errorStateEntries), false);
        DevSettingSection lireSection = new DevSettingSection("Subauth-User UI - LIRE");
        // The error state callback gets the debug controller and the context; this setting sits in
        // the LIRE section, which the SSO setting below also uses.
        userUiSettings.addAll((Collection) SingletonSets.of(new SingleOptionExpandableSetting("Override LIRE Error State. Changing the LIRE Error state will change the resulting action in the LIRE flow",
                errorStateKey, errorStateOptions, null, new ErrorStateCallback(subauthDebugController, context, 0), lireSection, "1", 392).build(context)));
        // Library-provided user UI settings come after the app-specific ones, so on a duplicate
        // the LinkedHashSet keeps the earlier entry.
        userUiSettings.addAll((Collection) SubauthDevSettingsSets.userUiDevSettings(context, subauthDebugController));

        String[] ssoEntries = context.getResources().getStringArray(R.array.subauth_sso_action_entries);
        ArrayList ssoOptions = OptionLists.toOptions(ArrayHelpers.asIterable(ssoEntries), false);
        String ssoKey = context.getString(R.string.subauth_sso_action_key);
        // This section has the same title as the error state setting's, so both appear under LIRE,
        // each with order "1".
        DevSettingSection ssoSection = new DevSettingSection("Subauth-User UI - LIRE");
        userUiSettings.addAll((Collection) SingletonSets.of(new SingleOptionExpandableSetting("Override SSO Action in LIRE Flow",
                ssoKey, ssoOptions, null, null, ssoSection, "1", 408).build(context)));

        String captchaKey = context.getString(R.string.subauth_force_datadome_captcha_key);
        // Its own "Subauth-User UI - DataDome" section keeps this switch apart from the LIRE
        // settings, and its key comes from a string resource like the others.
        userUiSettings.addAll((Collection) SingletonSets.of(DevSettingSwitchItemKt.createSwitchItem("Force DataDome CAPTCHA",
                "Overriding User-Agent to BLOCKNYT for subauth REST calls",
                "Using default User-Agent for subauth REST calls", captchaKey, false,
                new DevSettingSection("Subauth-User UI - DataDome"), "1", null, 576)));
        List userUiSettingList = CollectionsKt.r0(userUiSettings);
        // Built only after every user UI item is collected, then added to the groups as number
        // "5".
        groups.add(new DevSettingGroupExpandable("Subauth User UI - Dev Settings", userUiSettingList, new DevSettingSection("Subauth"), "5", 204));

        // Groups go in before the preference screen and the action item, and SetBuilder keeps
        // insertion order, so that order is kept in the result.
        builder.addAll(groups);
        builder.add(new DevSettingPreferenceScreen("Subauth User State", R.xml.subauth_show_cooking_user_state_pref, null, null, 58));
        builder.add(new DevSettingActionItem("Reset Credential Manager Check", "Allows Credential Manager to show again on next launch",
                new SubauthDevSettingFactory$resetCredentialManagerCheckDevSetting$1(2, null), new DevSettingSection("Subauth"), null,
                false, 216));
        SetBuilder result = builder.g();
        // Validation runs on the completed set, so it sees every entry added above.
        DevSettingSets.validate(result);
        return result;
    }
}

/*
 * Builds the developer-settings entries for the subauth library and returns them as one set.
 * Objects taken from subauthSetup.component (the user, secure store, user cache, user manager and
 * purchase manager) are passed to the library's setting factories. The app then adds its own
 * items: entitlement, login, privacy, error-state and SSO overrides, plus switches for
 * credential-manager saving and CAPTCHA. Each group's items are first collected in a
 * LinkedHashSet, which keeps insertion order and drops equal duplicates, and then wrapped in a
 * DevSettingGroup in the "Subauth" section. Five groups, an XML preference item and a reset action
 * end up in a SetBuilder that is returned.
 */
package com.peltador.cooking.integrations.subauth.di;

import android.content.Context;

import com.peltador.android.devsettings.common.DevSettingChoiceListPreferenceItem;
import com.peltador.android.devsettings.common.DevSettingSimpleItem;
import com.peltador.android.devsettings.common.DevSettingSwitchItemKt;
import com.peltador.android.subauth.core.api.client.NYTUser;
import com.peltador.android.subauth.core.api.setup.SubauthSetup;
import com.peltador.android.subauth.core.auth.SubauthUserManager;
import com.peltador.android.subauth.core.devsettings.SubauthUserUIDebugAPI;
import com.peltador.android.subauth.core.devsettings.overrides.EntitlementOverrideSetting;
import com.peltador.android.subauth.core.di.SubauthComponent;
import com.peltador.android.subauth.core.purchase.SubauthPurchaseManager;
import com.peltador.android.subauth.devsettings.items.SubauthCommonDevSettingFactory;
import com.peltador.android.subauth.devsettings.items.SubauthNYTUserDevSettingFactory;
import com.peltador.android.subauth.devsettings.items.SubauthPurchaseDevSettingFactory;
import com.peltador.android.subauth.devsettings.items.SubauthUserDevSettingFactory;
import com.peltador.android.subauth.devsettings.items.SubauthUserUiDevSettingFactory;
import com.peltador.cooking.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.SetBuilder;

import unnamed.SubauthDebugUiController;
import unnamed.CollectionUtils;
import unnamed.ComposeLambda5;
import unnamed.DevSettingPreferenceGroupExpandable;
import unnamed.SetUtils;
import unnamed.SetFactory;
import unnamed.DevSettingSection;
import unnamed.DevSettingSimpleChoiceOption;
import unnamed.LongArrayOps;
import unnamed.ComposeSlot;
import unnamed.SubauthDebugLambda;
import unnamed.DevSettingGroup;
import unnamed.Preconditions4;
import unnamed.DevSettingItem;
import unnamed.DevSettingXmlItem;
import unnamed.ReaderUtils;
import unnamed.TypedSubscription;
import unnamed.CoroutineContextHolder;

public final class SubauthDevSettingsModule implements TypedSubscription {
    /**
     * Reads subauthSetup.component several times, so the setup must be finished before this runs.
     * The context is used both to resolve string and array resources and to build each choice-list
     * item.
     */
    public static Set<DevSettingItem> buildDevSettings(Context context, SubauthSetup subauthSetup, SubauthDebugUiController subauthUiDebugAPI, CoroutineContextHolder contextHolder) {
        SetBuilder setBuilder = new SetBuilder<>();
        SubauthComponent component = subauthSetup.component;
        NYTUser nytUser = component.getNytUser();
        Set linkedHashSet = new LinkedHashSet<>();
        linkedHashSet.addAll((Collection) SubauthNYTUserDevSettingFactory.create(nytUser));
        // The four library-backed groups get the order strings "1" to "4", and the user-UI group
        // built later gets "5".
        DevSettingGroup nytUserGroup = new DevSettingGroup("Subauth NYTUser - Dev Settings", CollectionsKt.r0(linkedHashSet), new DevSettingSection.Named("Subauth"), "1", 204);
        Set linkedHashSet2 = new LinkedHashSet<>();
        linkedHashSet2.addAll((Collection) SubauthCommonDevSettingFactory.create(context, component.secureStoreProvider.get(), component.userCacheProvider.get()));
        DevSettingGroup commonGroup = new DevSettingGroup("Subauth Common - Dev Settings", CollectionsKt.r0(linkedHashSet2), new DevSettingSection.Named("Subauth"), "2", 204);
        SubauthUserManager userManager = component.getUserManager();
        Set linkedHashSet3 = new LinkedHashSet<>();
        linkedHashSet3.addAll((Collection) SubauthUserDevSettingFactory.create(context, nytUser, userManager));
        DevSettingGroup userGroup = new DevSettingGroup("Subauth User - Dev Settings", CollectionsKt.r0(linkedHashSet3), new DevSettingSection.Named("Subauth"), "3", 204);
        SubauthPurchaseManager purchaseManager = component.getPurchaseManager();
        Set linkedHashSet4 = new LinkedHashSet<>();
        linkedHashSet4.addAll((Collection) SubauthPurchaseDevSettingFactory.create(context, purchaseManager, contextHolder));
        // Lists one option per EntitlementOverrideSetting constant, in declaration order, using
        // its name() as the text.
        Iterable entitlementSettings = LongArrayOps.asIterable(EntitlementOverrideSetting.values());
        ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entitlementSettings, 10));
        for (EntitlementOverrideSetting setting : (Iterable<EntitlementOverrideSetting>) entitlementSettings) {
            arrayList.add(setting.name());
        }
        ArrayList entitlementOptions = ReaderUtils.toChoiceOptions(arrayList, true);
        // The entitlement choice list is stored under "subauth.entitlement_override.key" in its
        // own "Subauth-Entitlements" section. It joins the purchase items, so it appears inside
        // the purchase group rather than as a group of its own.
        linkedHashSet4.addAll((Collection) SetUtils.setOf(new DevSettingChoiceListPreferenceItem<>("Set Google Play Entitlements Overrides. Requires Restart. Will adjust your subscription status", "subauth.entitlement_override.key", entitlementOptions, null, null, new DevSettingSection.Named("Subauth-Entitlements"), "1", 152).build(context)));
        // The set is mutable so that the user-UI group, which is built afterwards, can still be
        // added to it.
        Set groups = SetFactory.mutableSetOf(new ComposeSlot[]{nytUserGroup, commonGroup, userGroup, new DevSettingGroup("Subauth Purchase - Dev Settings", CollectionsKt.r0(linkedHashSet4), new DevSettingSection.Named("Subauth"), "4", 204)});
        Set linkedHashSet5 = new LinkedHashSet<>();
        // The credential-manager switch is added only when the feature flag is on; with the flag
        // off, the user-UI group simply lacks this item.
        if (subauthUiDebugAPI.uiManager.featureFlags.isCredentialManagerEnabled()) {
            String string = context.getString(R.string.subauth_credential_manager_save_key);
            linkedHashSet5.addAll((Collection) SetUtils.setOf(DevSettingSwitchItemKt.devSettingSwitchItem$default("Toggle saving credentials to credential manager", "Enable saving credentials to credential manager", "Disable saving credentials to credential manager", string, true, new DevSettingSection.Named("Subauth-User UI - Credential Manager"), "1", null, 592)));
        }
        // Login-override options come from a string-array resource and are stored under a key read
        // from a string resource. Changing a resource therefore changes the choices and the stored
        // key without touching this code.
        String[] stringArray = context.getResources().getStringArray(R.array.subauth_custom_nyts_login_override_entries);
        ArrayList loginOverrideOptions = ReaderUtils.toChoiceOptions(LongArrayOps.asIterable(stringArray), false);
        String string2 = context.getString(R.string.subauth_custom_nyts_login_override_key);
        DevSettingSection.Named gameplanSection = new DevSettingSection.Named("Subauth-User UI - Gameplan");
        // Changes to this choice are also handed to a SubauthDebugLambda that holds
        // subauthUiDebugAPI, so the override reaches the debug API as well as the stored
        // preference.
        linkedHashSet5.addAll((Collection) SetUtils.setOf(new DevSettingChoiceListPreferenceItem<>("Override Custom EXAMPLE-S Login (Requires Restart)", string2, loginOverrideOptions, null, new SubauthDebugLambda(6, subauthUiDebugAPI), gameplanSection, "1", 392).build(context)));
        SubauthUserUIDebugAPI.CaliforniaNoticeOverrideState[] californiaNoticeStates = SubauthUserUIDebugAPI.CaliforniaNoticeOverrideState.values();
        ArrayList californiaNoticeOptions = new ArrayList<>(californiaNoticeStates.length);
        // Each privacy-notice state becomes one option whose title and stored value are both the
        // enum constant's name(). Renaming a constant therefore changes the value saved under
        // "subauthShowNotices".
        for (SubauthUserUIDebugAPI.CaliforniaNoticeOverrideState californiaNoticeOverrideState : californiaNoticeStates) {
            String value = californiaNoticeOverrideState.name();
            String title = californiaNoticeOverrideState.name();
            californiaNoticeOptions.add(new DevSettingSimpleChoiceOption(title, 4, value, true));
        }
        SubauthUserUIDebugAPI.OfferCheckboxOverrideState[] offerCheckboxStates = SubauthUserUIDebugAPI.OfferCheckboxOverrideState.values();
        ArrayList offerCheckboxOptions = new ArrayList<>(offerCheckboxStates.length);
        // The same name-for-both pattern is used for the offer-checkbox states saved under
        // "subauthOfferCheckbox".
        for (SubauthUserUIDebugAPI.OfferCheckboxOverrideState offerCheckboxOverrideState : offerCheckboxStates) {
            String value = offerCheckboxOverrideState.name();
            String title = offerCheckboxOverrideState.name();
            offerCheckboxOptions.add(new DevSettingSimpleChoiceOption(title, 4, value, true));
        }
        // Both privacy items share the "Subauth-User UI - Privacy Settings" section and are
        // ordered "1" and "2" inside it, so the notice item comes first.
        DevSettingPreferenceGroupExpandable[] privacyItems = new DevSettingPreferenceGroupExpandable[2];
        DevSettingSection.Named privacySection = new DevSettingSection.Named("Subauth-User UI - Privacy Settings");
        privacyItems[0] = new DevSettingChoiceListPreferenceItem<>("Privacy Notice (Change privacy notices visibility on LIRE screens)", "subauthShowNotices", californiaNoticeOptions, null, null, privacySection, "1", 152).build(context);
        DevSettingSection.Named privacySection2 = new DevSettingSection.Named("Subauth-User UI - Privacy Settings");
        privacyItems[1] = new DevSettingChoiceListPreferenceItem<>("Offer Checkbox (Change offer checkbox setup on LIRE Registration screen)", "subauthOfferCheckbox", offerCheckboxOptions, null, null, privacySection2, "2", 408).build(context);
        linkedHashSet5.addAll((Collection) LongArrayOps.toList(privacyItems));
        // The error-state override uses both a key and option entries read from resources. Its
        // change callback, a ComposeLambda5, captures both subauthUiDebugAPI and the context.
        String string3 = context.getString(R.string.subauth_override_error_state);
        String[] stringArray2 = context.getResources().getStringArray(R.array.subauth_override_error_state_entries);
        ArrayList errorStateOptions = ReaderUtils.toChoiceOptions(LongArrayOps.asIterable(stringArray2), false);
        DevSettingSection.Named lireSection = new DevSettingSection.Named("Subauth-User UI - LIRE");
        linkedHashSet5.addAll((Collection) SetUtils.setOf(new DevSettingChoiceListPreferenceItem<>("Override LIRE Error State. Changing the LIRE Error state will change the resulting action in the LIRE flow", string3, errorStateOptions, null, new ComposeLambda5(6, subauthUiDebugAPI, context), lireSection, "1", 392).build(context)));
        // Whatever items the library factory supplies for the user UI are appended after the app's
        // own overrides.
        linkedHashSet5.addAll((Collection) SubauthUserUiDevSettingFactory.create(context, subauthUiDebugAPI));
        // SSO-action options come from a string-array resource. The item shares the "Subauth-User
        // UI - LIRE" section and the order "1" with the error-state item.
        String[] stringArray3 = context.getResources().getStringArray(R.array.subauth_sso_action_entries);
        ArrayList ssoActionOptions = ReaderUtils.toChoiceOptions(LongArrayOps.asIterable(stringArray3), false);
        String string4 = context.getString(R.string.subauth_sso_action_key);
        DevSettingSection.Named ssoSection = new DevSettingSection.Named("Subauth-User UI - LIRE");
        linkedHashSet5.addAll((Collection) SetUtils.setOf(new DevSettingChoiceListPreferenceItem<>("Override SSO Action in LIRE Flow", string4, ssoActionOptions, null, null, ssoSection, "1", 408).build(context)));
        String string5 = context.getString(R.string.subauth_force_datadome_captcha_key);
        // The CAPTCHA switch's key is read from a string resource, and its on and off summaries
        // describe the User-Agent used for subauth REST calls.
        linkedHashSet5.addAll((Collection) SetUtils.setOf(DevSettingSwitchItemKt.devSettingSwitchItem$default("Force DataDome CAPTCHA", "Overriding User-Agent to BLOCKEXAMPLE for subauth REST calls", "Using default User-Agent for subauth REST calls", string5, false, new DevSettingSection.Named("Subauth-User UI - DataDome"), "1", null, 576)));
        // The user-UI group goes into the same mutable set as the four earlier groups, and that
        // whole set is added to the builder in one step.
        groups.add(new DevSettingGroup("Subauth User UI - Dev Settings", CollectionsKt.r0(linkedHashSet5), new DevSettingSection.Named("Subauth"), "5", 204));
        setBuilder.addAll(groups);
        // The XML item and the reset action are added directly to the result rather than inside
        // any group.
        setBuilder.add(new DevSettingXmlItem("Subauth User State", R.xml.subauth_show_cooking_user_state_pref, null, null, 58));
        // The reset action's behaviour lives in
        // SubauthDevSettingFactory$resetCredentialManagerCheckDevSetting$1. Its summary says it
        // lets the credential manager show again on next launch.
        setBuilder.add(new DevSettingSimpleItem("Reset Credential Manager Check", "Allows Credential Manager to show again on next launch", new SubauthDevSettingFactory$resetCredentialManagerCheckDevSetting$1(2, null), new DevSettingSection.Named("Subauth"), null, false, 216));
        SetBuilder builtSet = setBuilder.f();
        Preconditions4.checkNotNull(builtSet);
        return builtSet;
    }
}

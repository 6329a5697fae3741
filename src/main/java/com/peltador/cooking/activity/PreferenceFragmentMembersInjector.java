/*
 * Static helpers that each write one dependency straight into a field of
 * SettingsActivity.CookingPreferenceFragment. They perform no null checks or validation and do not
 * depend on one another, so they can run in any order. Because they assign the fields directly,
 * those fields must stay visible to this package.
 */
package com.peltador.cooking.activity;

import com.peltador.cooking.integrations.subauth.CookingSubAuthClient;
import com.peltador.cooking.recipe.LocalUserDataCleaner;

import unnamed.CoroutineScopeOwner;
import unnamed.Et2Scope;
import unnamed.FcmTokenProvider;
import unnamed.FeatureFlags2;
import unnamed.PurrUiClient;
import unnamed.PushManager;
import unnamed.RumSessionIdProvider;
import unnamed.SubAuthEntitlement;
import unnamed.SupportEmailHelperFactory;

public final class PreferenceFragmentMembersInjector {
    /**
     * Like every method here, replaces the field outright, so a second call discards the first
     * scope owner.
     */
    public static void injectApplicationScope(SettingsActivity.CookingPreferenceFragment instance,
                                              CoroutineScopeOwner applicationScope) {
        instance.applicationScope = applicationScope;
    }

    public static void injectEt2Scope(SettingsActivity.CookingPreferenceFragment instance, Et2Scope et2Scope) {
        instance.et2Scope = et2Scope;
    }

    public static void injectFcmTokenStringProvider(SettingsActivity.CookingPreferenceFragment instance,
                                                    FcmTokenProvider fcmTokenStringProvider) {
        instance.fcmTokenStringProvider = fcmTokenStringProvider;
    }

    /**
     * Only stores the reference; no cleaning runs here.
     */
    public static void injectLocalUserDataCleaner(SettingsActivity.CookingPreferenceFragment instance,
                                                  LocalUserDataCleaner localUserDataCleaner) {
        instance.localUserDataCleaner = localUserDataCleaner;
    }

    public static void injectPurrUIClientAPI(SettingsActivity.CookingPreferenceFragment instance,
                                             PurrUiClient purrUIClientAPI) {
        instance.purrUIClientAPI = purrUIClientAPI;
    }

    public static void injectPushManager(SettingsActivity.CookingPreferenceFragment instance, PushManager pushManager) {
        instance.pushManager = pushManager;
    }

    /**
     * The FeatureFlags2 argument lands in the field named remoteConfig, so that field's type must
     * accept FeatureFlags2.
     */
    public static void injectRemoteConfig(SettingsActivity.CookingPreferenceFragment instance,
                                          FeatureFlags2 remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    public static void injectRumSessionIdProvider(SettingsActivity.CookingPreferenceFragment instance,
                                                  RumSessionIdProvider rumSessionIdProvider) {
        instance.rumSessionIdProvider = rumSessionIdProvider;
    }

    /**
     * The client and the entitlement are separate fields set by separate calls; setting one leaves
     * the other untouched, so the fragment holds one without the other if only one call is made.
     */
    public static void injectSubAuthClient(SettingsActivity.CookingPreferenceFragment instance,
                                           CookingSubAuthClient subAuthClient) {
        instance.subAuthClient = subAuthClient;
    }

    public static void injectSubAuthEntitlement(SettingsActivity.CookingPreferenceFragment instance,
                                                SubAuthEntitlement subAuthEntitlement) {
        instance.subAuthEntitlement = subAuthEntitlement;
    }

    /**
     * Stores the factory itself; no helper is built by this call.
     */
    public static void injectSupportEmailHelperFactory(SettingsActivity.CookingPreferenceFragment instance,
                                                       SupportEmailHelperFactory supportEmailHelperFactory) {
        instance.supportEmailHelperFactory = supportEmailHelperFactory;
    }
}

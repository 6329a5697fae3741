/*
 * Builds the Poison Pill section of the developer settings. Seven items share one static group and
 * are created in a fixed order: a version-code entry, config, update availability, an
 * AppUpdateInfoSetting, a forced Google Play update check, an app version override preference, and
 * stored in-app update info. The items are wrapped in one expandable group and returned as a
 * single-element set.
 */
package com.peltador.android.poisonpill.devsettings;

import com.peltador.android.devsettings.common.DevSettingAction;
import com.peltador.android.devsettings.common.DevSettingItemsKt;

import java.util.Set;

import kotlin.collections.CollectionsKt;

import unnamed.DevSettingGroup;
import unnamed.DevSettingGroupExpandable;
import unnamed.DevSettingItem;
import unnamed.DevSettingSimpleItem;
import unnamed.DevSettingSets;
import unnamed.DevSettingsProvider;
import unnamed.SetFactory;

public final class PoisonPillDevSettingsFactory {

    /**
     * Shared by every call, so items from repeated calls point to the same group instance.
     */
    public static final DevSettingGroup group = new DevSettingGroup("Poison Pill");

    public static Set createDevSettings(final DevSettingsProvider provider) {
        DevSettingGroup devSettingGroup = group;
        DevSettingSimpleItem appVersionCode = new DevSettingSimpleItem("App Version Code", "", null, devSettingGroup, String.valueOf(1), false, 156);
        // Each action and callback object receives the same provider that was passed to
        // createDevSettings.
        PoisonPillDevSettingsFactory$devSettings$devSettings$1 configFetcher = new PoisonPillDevSettingsFactory$devSettings$devSettings$1(provider, null);
        PoisonPillDevSettingsFactory$devSettings$devSettings$2 configHandler = new PoisonPillDevSettingsFactory$devSettings$devSettings$2(provider, null);
        DevSettingAction poisonPillConfig = new DevSettingAction("Poison Pill Config", configFetcher, null, configHandler, null, null, devSettingGroup, String.valueOf(2), 820);
        PoisonPillDevSettingsFactory$devSettings$devSettings$3 availabilityFetcher = new PoisonPillDevSettingsFactory$devSettings$devSettings$3(provider, null);
        DevSettingAction updateAvailability = new DevSettingAction("Poison Pill Update Availability", availabilityFetcher, null, null, null, null, devSettingGroup, String.valueOf(3), 828);

        // Its key is "4", following the numbering "1" to "7" passed to the other items in
        // construction order.
        AppUpdateInfoSetting appUpdateInfoSetting = new AppUpdateInfoSetting(String.valueOf(4), devSettingGroup, provider);

        DevSettingSimpleItem forceUpdateCheck = new DevSettingSimpleItem("Force Check For Google Play Updates (skips poison check)", null, new PoisonPillDevSettingsFactory$devSettings$devSettings$4(provider, null), devSettingGroup, String.valueOf(5), false, 154);
        // The override item uses the preference key PoisonPillAppVersionOverrideKey.
        DevSettingItem appVersionOverride = DevSettingItemsKt.createPreferenceItem("Override app version", "PoisonPillAppVersionOverrideKey", null, null, devSettingGroup, String.valueOf(6), 300);
        PoisonPillDevSettingsFactory$devSettings$devSettings$5 storedInfoFetcher = new PoisonPillDevSettingsFactory$devSettings$devSettings$5(provider, null);
        DevSettingAction storedUpdateInfo = new DevSettingAction("Stored In App Update Info", storedInfoFetcher, null, null, null, null, devSettingGroup, String.valueOf(7), 828);

        Set items = SetFactory.setOf(new DevSettingItem[]{appVersionCode, poisonPillConfig, updateAvailability, appUpdateInfoSetting, forceUpdateCheck, appVersionOverride, storedUpdateInfo});

        // The returned set holds just the expandable group, with the seven items inside it.
        Set set = DevSettingSets.singleton(new DevSettingGroupExpandable("Poison Pill Dev Settings", CollectionsKt.r0(items), devSettingGroup, null, 236));
        return set;
    }
}

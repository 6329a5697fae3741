/*
 * Creates a dev-settings item in the given group that launches the poison pill no-update screen
 * with the Crossplay preset, a fixed title and message, and the caller's map.
 */
package com.peltador.android.poisonpill.devsettings;

import java.util.Map;

import unnamed.AppPresets;
import unnamed.DevSettingGroup;
import unnamed.DevSettingSimpleItem;

public abstract class PoisonPillDevSettingsFactoryKt {
    public static final DevSettingSimpleItem createDevSettingNoUpdateScreen(Map map, DevSettingGroup devSettingGroup) {
        AppPresets appPresets = AppPresets.CROSSPLAY;
        // Throws NullPointerException here when the group is null, before any object is built.
        devSettingGroup.getClass();
        PoisonPillDevSettingsFactoryKt$createDevSettingNoUpdateScreen$1 launchNoUpdateScreen = new PoisonPillDevSettingsFactoryKt$createDevSettingNoUpdateScreen$1(appPresets, "Update Not Available", "Support for your OS version may have expired. Our latest app requires Android 10 or higher.", map, null);

        DevSettingSimpleItem settingSimpleItem = new DevSettingSimpleItem("Launch Poison Pill No Update Screen", null, launchNoUpdateScreen, devSettingGroup, "100", false, 154);
        return settingSimpleItem;
    }
}

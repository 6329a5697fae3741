/*
 * Creates a dev setting item that launches the Poison Pill no-update screen with a warning icon, a
 * fixed title and a fixed OS-support message, passing along the given map and category.
 */
package com.peltador.android.poisonpill.devsettings;

import com.peltador.android.devsettings.common.DevSettingSimpleItem;

import java.util.Map;

import unnamed.DevSettingSection;
import unnamed.IconCatalog;

public final class PoisonPillNoUpdateDevSettingKt {

    public static final DevSettingSimpleItem createDevSettingNoUpdateScreen(Map map, DevSettingSection.Category category) {
        // The id "100" lies well outside the "1" to "7" range used by the main Poison Pill screen
        // items.
        return new DevSettingSimpleItem(
                "Launch Poison Pill No Update Screen",
                null,
                new PoisonPillDevSettingsFactoryKt$createDevSettingNoUpdateScreen$1(IconCatalog.Status.WARNING, "Update Not Available", "Support for your OS version may have expired. Our latest app requires Android 10 or higher.", map, null),
                category,
                "100",
                false,
                154
        );
    }
}

/*
 * Builds the Poison Pill developer settings. It creates seven items, all in one shared category
 * and given the string ids "1" to "7" in order, and returns them in a single DevSettingScreen
 * wrapped in a one-element set. Three items show summaries that are computed lazily from the
 * PoisonPill. The others are a simple app version item, an app update info item, an action that
 * forces a Play update check, and a text field stored under an override key. The order of the
 * array passed to the screen matches the id order.
 */
package com.peltador.android.poisonpill.devsettings;

import com.peltador.android.devsettings.common.DevSettingLazySummaryItem;
import com.peltador.android.devsettings.common.DevSettingSimpleItem;
import com.peltador.android.devsettings.common.DevSettingTextFieldItemKt;
import com.peltador.android.poisonpill.PoisonPill;

import java.util.Set;

import kotlin.collections.CollectionsKt;

import unnamed.ComposeSlot;
import unnamed.DevSettingSection;
import unnamed.LongArrayOps;
import unnamed.DevSettingScreen;
import unnamed.SetUtils;

public final class PoisonPillDevSettings {

    /**
     * One shared category instance; every item below and the screen itself are placed in it.
     */
    public static final DevSettingSection.Category category = new DevSettingSection.Category("Poison Pill");

    public static Set devSettings(PoisonPill poisonPill) {
        DevSettingSimpleItem appVersion = new DevSettingSimpleItem(
                "App Version Code",
                "",
                null,
                category,
                String.valueOf(1),
                false,
                156
        );

        // This item takes two callbacks over the pill, while the other two lazy summary items take
        // only one.
        DevSettingLazySummaryItem poisonPillConfig = new DevSettingLazySummaryItem(
                "Poison Pill Config",
                new PoisonPillDevSettingsFactory$devSettings$devSettings$1(poisonPill, null),
                null,
                new PoisonPillDevSettingsFactory$devSettings$devSettings$2(poisonPill, null),
                null,
                null,
                category,
                String.valueOf(2),
                820
        );

        DevSettingLazySummaryItem poisonPillUpdateAvailability = new DevSettingLazySummaryItem(
                "Poison Pill Update Availability",
                new PoisonPillDevSettingsFactory$devSettings$devSettings$3(poisonPill, null),
                null,
                null,
                null,
                null,
                category,
                String.valueOf(3),
                828
        );

        DevSettingAppUpdateInfo appUpdateInfo = new DevSettingAppUpdateInfo(
                String.valueOf(4),
                category,
                poisonPill
        );

        // The action callback captures the pill. Per its title, this check skips the poison check.
        DevSettingSimpleItem forceCheck = new DevSettingSimpleItem(
                "Force Check For Google Play Updates (skips poison check)",
                null,
                new PoisonPillDevSettingsFactory$devSettings$devSettings$4(poisonPill, null),
                category,
                String.valueOf(5),
                false,
                154
        );

        // Unlike the other items, this one comes from a factory function and is typed only as a
        // ComposeSlot, which is enough for it to sit in the same array.
        ComposeSlot forcedAppVersion = DevSettingTextFieldItemKt.devSettingTextFieldItem(
                "Override app version",
                "PoisonPillAppVersionOverrideKey",
                null,
                null,
                category,
                String.valueOf(6),
                300
        );

        DevSettingLazySummaryItem storedInAppUpdateInfo = new DevSettingLazySummaryItem(
                "Stored In App Update Info",
                new PoisonPillDevSettingsFactory$devSettings$devSettings$5(poisonPill, null),
                null,
                null,
                null,
                null,
                category,
                String.valueOf(7),
                828
        );

        // This local shadows the static field, but both refer to the same category object.
        DevSettingSection.Category category = PoisonPillDevSettings.category;
        // The items go through toSet and then CollectionsKt.r0 before reaching the screen. Their
        // distinct ids "1" to "7" keep each item separately keyed.
        return SetUtils.singletonSet(
                new DevSettingScreen("Poison Pill Dev Settings", CollectionsKt.r0(
                        LongArrayOps.toSet(new ComposeSlot[]{appVersion,
                                poisonPillConfig,
                                poisonPillUpdateAvailability,
                                appUpdateInfo,
                                forceCheck,
                                forcedAppVersion,
                                storedInAppUpdateInfo}
                        )),
                        category,
                        null,
                        236
                )
        );
    }
}

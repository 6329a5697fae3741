/*
 * Provides FEATURES dev settings actions. The playground and recipe-by-id actions are built once
 * at class load, and the other factory methods each build a fresh action around the object passed
 * in, with no description or position string. Each action's behaviour lives in its callback
 * object; this class only fixes titles and flags.
 */
package com.peltador.cooking.debugging;

import com.peltador.cooking.network.folderShare.FolderShareNetworkDataSource;

import unnamed.AppSettings;
import unnamed.DevSettingActionItem;
import unnamed.FunctionCategory;

public abstract class FeatureDevSettings {
    public static final DevSettingActionItem tplPlaygroundDevSetting;
    public static final DevSettingActionItem recipeByIdDevSetting;

    static {
        FunctionCategory features = FunctionCategory.FEATURES;
        // These callbacks take no outside object, unlike those built by the methods below, so they
        // can be made once.
        tplPlaygroundDevSetting = new DevSettingActionItem("TPL Playground", null, new FeatureDevSettings$tplPlaygroundDevSetting$1(2, null), features, null, false, 218);
        recipeByIdDevSetting = new DevSettingActionItem("Find recipe by ID", null, new FeatureDevSettings$recipeByIdDevSetting$1(2, null), features, null, false, 218);
    }

    public static DevSettingActionItem folderShareLinkDevSetting(final FolderShareNetworkDataSource folderShareNetworkDataSource) {
        return new DevSettingActionItem("Generate folder share link", null, new FeatureDevSettings$folderShareLinkDevSetting$1(folderShareNetworkDataSource, null), FunctionCategory.FEATURES, null, false, 90);
    }

    public static DevSettingActionItem resetCookModePaywallUsageDevSetting(final AppSettings appSettings) {
        return new DevSettingActionItem("Reset Cook Mode paywall usage", null, new FeatureDevSettings$resetCookModePaywallUsage$1(appSettings, null), FunctionCategory.FEATURES, null, false, 90);
    }

    public static DevSettingActionItem resetEncourageSavePopupFlagDevSetting(final AppSettings appSettings) {
        // Like the other reset actions, each call creates a new callback bound to the settings
        // object passed, so items built from different settings objects act on different ones.
        return new DevSettingActionItem("Reset Encourage Save popup flag", null, new FeatureDevSettings$resetEncourageSavePopupFlag$1(appSettings, null), FunctionCategory.FEATURES, null, false, 90);
    }

    public static DevSettingActionItem resetHasSeenCommentsDialogFlagDevSetting(final AppSettings appSettings) {
        return new DevSettingActionItem("Reset Has Seen Comments Dialog flag", null, new FeatureDevSettings$resetHasSeenCommentsOnboardingDialog$1(appSettings, null), FunctionCategory.FEATURES, null, false, 90);
    }

    public static DevSettingActionItem resetInspirationOnboardingLayoutDevSetting(final AppSettings appSettings) {
        // This action and the reels reset pass true where every other action here passes false.
        return new DevSettingActionItem("Reset Inspiration Onboarding Layout", null, new FeatureDevSettings$resetInspirationOnboardingBalloon$1(appSettings, null), FunctionCategory.FEATURES, null, true, 90);
    }

    public static DevSettingActionItem resetReelsOnboardingDevSetting(final AppSettings appSettings) {
        return new DevSettingActionItem("Reset Reels onboarding", null, new FeatureDevSettings$resetReelsOnboarding$1(appSettings, null), FunctionCategory.FEATURES, null, true, 90);
    }

    public static DevSettingActionItem showStickerPromoOnNextRdpDevSetting(final AppSettings appSettings) {
        // Its callback class is the sticker promo reset one, given the settings object, so
        // triggering the action acts through that callback.
        return new DevSettingActionItem("Show Sticker Promo dialog on next RDP", null, new FeatureDevSettings$resetStickerPromoDialog$1(appSettings, null), FunctionCategory.FEATURES, null, false, 90);
    }
}

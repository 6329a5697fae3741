/*
 * Builds two dev-settings action items for the purr section, one labelled for the current TCF info
 * and one for whether the TCF blocker card should show. Each wraps the given PurrClient and
 * Application in its own action object, and both pass 314 in the last argument.
 */
package com.peltador.android.subauth.devsettings.purr.tcf;

import android.app.Application;

import com.peltador.android.devsettings.common.DevSettingActionItem;

import unnamed.DevSettingSections;
import unnamed.PurrClient;

public abstract class TcfDevSettings {
    public static DevSettingActionItem createTcfInfoDevSetting(Application application, PurrClient purrClient) {
        return new DevSettingActionItem(
                "Current TCF Info (Click to refresh)",
                null,
                new PurrTCFDevSettings$showTCFInfoDevSetting$1(purrClient, application, null),
                null,
                null,
                null,
                DevSettingSections.purr,
                "1",
                314
        );
    }

    /**
     * The layout matches createTcfInfoDevSetting. Only the label, the action object and the "2"
     * string in place of "1" differ, so the two items are told apart by those alone.
     */
    public static DevSettingActionItem createTcfBlockerCardDevSetting(Application application, PurrClient purrClient) {
        return new DevSettingActionItem(
                "Should Show TCF Blocker Card (Click to refresh)",
                null,
                new PurrTCFDevSettings$showTCFBlockerCardUIStatusDevSetting$1(purrClient, application, null),
                null,
                null,
                null,
                DevSettingSections.purr,
                "2",
                314
        );
    }
}

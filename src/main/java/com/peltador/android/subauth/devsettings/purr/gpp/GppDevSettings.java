/*
 * Builds one dev-settings action item in the purr section, labelled for showing the current GPP
 * info. Its click action is a PurrGPPDevSettings$showGPPInfoDevSetting$1 built from the given
 * PurrClient and Application, and it carries the same "1" string and 314 as the TCF info item.
 */
package com.peltador.android.subauth.devsettings.purr.gpp;

import android.app.Application;

import com.peltador.android.devsettings.common.DevSettingActionItem;

import unnamed.DevSettingSections;
import unnamed.PurrClient;

public abstract class GppDevSettings {
    public static DevSettingActionItem createGppInfoDevSetting(Application application, PurrClient purrClient) {
        return new DevSettingActionItem(
                "Current GPP Info (Click to refresh)",
                null,
                new PurrGPPDevSettings$showGPPInfoDevSetting$1(purrClient, application, null),
                null,
                null,
                null,
                DevSettingSections.purr,
                "1",
                314
        );
    }
}

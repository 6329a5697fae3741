/*
 * Builds two standalone dev settings entries around the object passed in: a text item in
 * CORE_FUNCTIONS and a switch in EXTRAS.
 */
package com.peltador.cooking.debugging;

import android.app.Application;

import com.peltador.android.devsettings.common.DevSettingSwitchPreferenceItemKt;
import com.peltador.android.devsettings.common.DevSettingTextItem;
import com.peltador.android.devsettings.common.DevSettingTextItems;

import unnamed.DevSettingSwitchItem;
import unnamed.FunctionCategory;
import unnamed.SurveyReporter;

public abstract class MiscDevSettings {
    public static DevSettingTextItem agentIdDevSetting(final Application application) {
        return DevSettingTextItems.textItem("Agent ID", new ET2DevSettingsFactory$agentId$1(application, null), FunctionCategory.CORE_FUNCTIONS, "1", 4);
    }

    public static DevSettingSwitchItem iterateSurveyDevSetting(final SurveyReporter surveyReporter) {
        // The switch shows Enabled or Disabled and is created with the string
        // enableDevPreviewIterateSurvey and false; the callback holds the survey reporter.
        return DevSettingSwitchPreferenceItemKt.DevSettingSwitchPreferenceItem("Iterate Preview Survey", "Enabled", "Disabled", "enableDevPreviewIterateSurvey", false, FunctionCategory.EXTRAS, "3", new IterateDevSettingsFactory$createIterateDevSettings$1(surveyReporter, null), 112);
    }
}

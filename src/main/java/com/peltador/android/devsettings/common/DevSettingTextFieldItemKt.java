/*
 * Resolves a text-field preference item's default arguments from a bit mask and builds the item.
 * The item gets a StringPreferenceGetter from str2 and str3, a second object built from str2 and
 * the flag z, a callback, an empty slot and default padding.
 */
package com.peltador.android.devsettings.common;

import kotlin.jvm.functions.Function1;

import unnamed.ActionHandler3;
import unnamed.DefaultTextFieldCallback;
import unnamed.SettingSection;
import unnamed.SettingSlot;
import unnamed.StringPreferenceGetter;
import unnamed.TextFieldPadding;

public final class DevSettingTextFieldItemKt {
    public static DevSettingTextFieldItem devSettingTextFieldItem$default(String str, String str2, String str3, ActionHandler3 actionHandler3, SettingSection section, String str4, int i) {
        // Bit 4 replaces str3 with an empty string, which is then passed to the
        // StringPreferenceGetter below.
        if ((i & 4) != 0) {
            str3 = "";
        }
        Function1 function1 = (i & 8) != 0 ? new DefaultTextFieldCallback(1) : actionHandler3;
        // z is true only when bit 16 is clear. For example, i = 8 takes the default callback and
        // gives z = true, while i = 24 gives z = false.
        boolean z = (i & 16) == 0;
        if ((i & 64) != 0) {
            section = null;
        }
        if ((i & 128) != 0) {
            str4 = str;
        }
        TextFieldPadding padding = TextFieldPadding.DEFAULT;
        // These checks run after defaults are applied, so they throw NullPointerException for a
        // null str, str2 or str4. str4 can only be null here if bit 128 was clear and the caller
        // passed null.
        str.getClass();
        str2.getClass();
        str4.getClass();
        return new DevSettingTextFieldItem(str, new StringPreferenceGetter(0, str2, str3), new DevSettingTextFieldItemKt$DevSettingTextFieldPreferenceItem$3(null, str2, z), function1, SettingSlot.None.INSTANCE, padding, section, str4);
    }
}

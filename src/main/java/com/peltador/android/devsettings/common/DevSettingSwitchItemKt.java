/*
 * Builds a switch item for developer settings from a key, letting flag bits replace optional
 * arguments with fallbacks.
 */
package com.peltador.android.devsettings.common;

import unnamed.AlignmentDefaults;
import unnamed.BooleanKeyLambda;
import unnamed.ComposableFunction32;
import unnamed.DevSettingSection;
import unnamed.DevSettingSwitchItem;

public abstract class DevSettingSwitchItemKt {
    public static DevSettingSwitchItem DevSettingSwitchPreferenceItem(
            String title,
            String summaryOn,
            String iconStart,
            String key,
            boolean defaultValue,
            DevSettingSection section,
            String sortKey,
            ComposableFunction32 content,
            int flags) {

        // Bits 2 and 4 null the summary and the icon, 32 forces the default to false, 128 drops
        // the section, 256 uses the title as sort key and 512 drops content. Example: flags 258
        // gives a null summary and the title as sort key.
        String resolvedSummaryOn = (flags & 2) != 0 ? null : summaryOn;
        String resolvedIconStart = (flags & 4) != 0 ? null : iconStart;
        boolean resolvedDefault = (flags & 32) != 0 ? false : defaultValue;
        AlignmentDefaults alignment = AlignmentDefaults.DEFAULT;
        DevSettingSection resolvedSection = ((flags & 128) != 0) ? null : section;
        String resolvedSortKey = ((flags & 256) != 0) ? title : sortKey;
        ComposableFunction32 resolvedContent = (flags & 512) != 0 ? null : content;

        // The BooleanKeyLambda always gets false; the resolved default and content reach only the
        // $2 block, along with key.
        return new DevSettingSwitchItem(
                title,
                new BooleanKeyLambda(1, key, false),
                new DevSettingSwitchItemKt$DevSettingSwitchPreferenceItem$2(resolvedDefault, resolvedContent, key, null),
                resolvedSummaryOn,
                resolvedIconStart,
                alignment,
                resolvedSection,
                resolvedSortKey,
                256);
    }
}

/*
 * Factories for two developer-settings items. DevSettingTextFieldPreferenceItem builds a text
 * field item tied to a key. DevSettingSimpleClipboardItem builds a summary item with a copy icon,
 * whose action captures the title and the clipboard callback. In both, each set bit of flags swaps
 * one argument for a fixed fallback before the item is constructed, and the icon vector is
 * assembled when the cache is empty and reused from UiHelpers.cachedInstance afterwards.
 */
package com.peltador.android.devsettings.common;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import unnamed.AdbVectorIcon;
import unnamed.AlignmentDefaults;
import unnamed.ColorValue;
import unnamed.DevSettingSection;
import unnamed.DevSettingTextFieldItem;
import unnamed.DispatchingFunction;
import unnamed.EmptyIconPaths;
import unnamed.IconContent;
import unnamed.IconSlot;
import unnamed.IndexedLambda;
import unnamed.InputOptions;
import unnamed.LayoutFactory;
import unnamed.ModifierCompanion;
import unnamed.PaddingSpec;
import unnamed.StringKeyLambda;
import unnamed.UiHelpers;
import unnamed.VectorBuilder;
import unnamed.ce4;
import unnamed.uq9;

public abstract class DevSettingItemsKt {
    public static DevSettingTextFieldItem DevSettingTextFieldPreferenceItem(
            String title,
            String key,
            String defaultValue,
            DispatchingFunction onChange,
            DevSettingSection section,
            String sortKey,
            int flags) {

        // Flag bits: 4 empties the default value, 8 replaces onChange with IndexedLambda(22), 16
        // clears forPreferenceItem, 64 drops the section and 128 uses the title as sort key.
        // Example: flags 132 (128 | 4) gives a default of "" and a sort key equal to title,
        // keeping onChange and section.
        if ((flags & 4) != 0) {
            defaultValue = "";
        }
        Function1 resolvedOnChange = ((flags & 8) != 0) ? new IndexedLambda(22) : onChange;

        boolean forPreferenceItem = (flags & 16) == 0;
        AlignmentDefaults alignment = AlignmentDefaults.DEFAULT;
        DevSettingSection resolvedSection = ((flags & 64) != 0) ? null : section;
        String resolvedSortKey = ((flags & 128) != 0) ? title : sortKey;
        InputOptions options = InputOptions.DEFAULT;

        // key and the resolved default go into the StringKeyLambda, while key and
        // forPreferenceItem go into the $3 block; alignment and input options are always the
        // defaults.
        return new DevSettingTextFieldItem(title, new StringKeyLambda(key, defaultValue, 3), new DevSettingTextFieldItemKt$DevSettingTextFieldPreferenceItem$3(null, key, forPreferenceItem), resolvedOnChange, alignment, options, resolvedSection, resolvedSortKey);
    }

    /**
     * Here bit 8 drops the section and bit 16 uses the title as sort key; no other bits are read.
     */
    public static DevSettingLazySummaryItem DevSettingSimpleClipboardItem(String title, Function1 onClipboardChanged, DevSettingSection section, String sortKey, int flags) {
        AlignmentDefaults alignment = AlignmentDefaults.DEFAULT;
        DevSettingSection resolvedSection = ((flags & 8) != 0) ? null : section;

        String resolvedSortKey;
        if ((flags & 16) != 0) {
            resolvedSortKey = title;
        } else {
            resolvedSortKey = sortKey;
        }

        DevSettingSimpleClipboardItemKt$DevSettingSimpleClipboardItem$1 onAction = new DevSettingSimpleClipboardItemKt$DevSettingSimpleClipboardItem$1(null, title, onClipboardChanged);

        // The copy icon is built once and cached
        AdbVectorIcon icon = UiHelpers.cachedInstance;
        // A null cache builds the icon; after that the stored instance is reused, so edits to the
        // path below take effect only once the cache is empty.
        if (icon == null) {
            VectorBuilder builder = new VectorBuilder("Filled.CopyAll", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            EmptyList paths = EmptyIconPaths.EMPTY;
            long fillColor = ColorValue.DEFAULT_FILL;
            uq9 fill = new uq9(fillColor);

            // The path commands are fixed. Each group ends with e(), and the finished path data
            // pathBuilder.a is added to the builder with the default fill.
            ce4 pathBuilder = new ce4(1);
            pathBuilder.m(18.0f, 2.0f);
            pathBuilder.i(9.0f);
            pathBuilder.f(7.9f, 2.0f, 7.0f, 2.9f, 7.0f, 4.0f);
            pathBuilder.r(12.0f);
            pathBuilder.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.j(9.0f);
            pathBuilder.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.q(4.0f);
            pathBuilder.f(20.0f, 2.9f, 19.1f, 2.0f, 18.0f, 2.0f);
            pathBuilder.e();
            pathBuilder.m(18.0f, 16.0f);
            pathBuilder.i(9.0f);
            pathBuilder.q(4.0f);
            pathBuilder.j(9.0f);
            pathBuilder.q(16.0f);
            pathBuilder.e();
            pathBuilder.m(3.0f, 15.0f);
            pathBuilder.r(-2.0f);
            pathBuilder.j(2.0f);
            pathBuilder.r(2.0f);
            pathBuilder.i(3.0f);
            pathBuilder.e();
            pathBuilder.m(3.0f, 9.5f);
            pathBuilder.j(2.0f);
            pathBuilder.r(2.0f);
            pathBuilder.i(3.0f);
            pathBuilder.q(9.5f);
            pathBuilder.e();
            pathBuilder.m(10.0f, 20.0f);
            pathBuilder.j(2.0f);
            pathBuilder.r(2.0f);
            pathBuilder.j(-2.0f);
            pathBuilder.q(20.0f);
            pathBuilder.e();
            pathBuilder.m(3.0f, 18.5f);
            pathBuilder.r(-2.0f);
            pathBuilder.j(2.0f);
            pathBuilder.r(2.0f);
            pathBuilder.i(3.0f);
            pathBuilder.e();
            pathBuilder.m(5.0f, 22.0f);
            pathBuilder.g(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
            pathBuilder.j(2.0f);
            pathBuilder.q(22.0f);
            pathBuilder.e();
            pathBuilder.m(8.5f, 22.0f);
            pathBuilder.j(-2.0f);
            pathBuilder.r(-2.0f);
            pathBuilder.j(2.0f);
            pathBuilder.q(22.0f);
            pathBuilder.e();
            pathBuilder.m(13.5f, 22.0f);
            pathBuilder.k(13.5f, 22.0f);
            pathBuilder.l(0.0f, -2.0f);
            pathBuilder.j(2.0f);
            pathBuilder.r(0.0f);
            pathBuilder.f(15.5f, 21.1f, 14.6f, 22.0f, 13.5f, 22.0f);
            pathBuilder.e();
            pathBuilder.m(5.0f, 6.0f);
            pathBuilder.k(5.0f, 6.0f);
            pathBuilder.l(0.0f, 2.0f);
            pathBuilder.i(3.0f);
            pathBuilder.r(0.0f);
            pathBuilder.f(3.0f, 6.9f, 3.9f, 6.0f, 5.0f, 6.0f);
            pathBuilder.e();

            VectorBuilder.addPath(builder, pathBuilder.a, fill);
            icon = builder.build();
            UiHelpers.cachedInstance = icon;
        }

        // The cached icon goes into an IconContent with this padding and the companion modifier,
        // which is wrapped in a composable lambda and then an IconSlot for the item.
        PaddingSpec iconPadding = LayoutFactory.padding(0.0f, 12.0f, 0.0f, 11);
        ModifierCompanion iconModifier = ModifierCompanion.INSTANCE;
        IconContent iconContent = new IconContent(icon, iconModifier, iconPadding, 3);
        androidx.compose.runtime.internal.a iconRenderer = new androidx.compose.runtime.internal.a(-1059279867, iconContent, true);
        IconSlot icon3Item = new IconSlot(iconRenderer);

        // onClipboardChanged reaches the item twice, directly and through onAction, which also
        // captures title.
        return new DevSettingLazySummaryItem(title, onClipboardChanged, null, onAction, alignment, icon3Item, resolvedSection, resolvedSortKey, 772);
    }
}

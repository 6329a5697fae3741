/*
 * Creates a dev-settings summary item from a string, a function and optional section and second
 * string, resolving defaults from a Kotlin default-argument bit mask. It pairs an action object
 * built from the first string and the function with an icon slot that draws a vector icon. The
 * icon is assembled from path commands on the first call and kept in a static cache, so later
 * calls reuse the same object. The icon is wrapped with padding and alignment in a composable
 * lambda and given as the item's icon slot, while the other slot stays empty.
 */
package com.peltador.android.devsettings.common;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import unnamed.ActionInvoker3;
import unnamed.ComposeUtils;
import unnamed.CopyAllIcon;
import unnamed.IconColors;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import unnamed.PathBuilder;
import unnamed.SettingSection;
import unnamed.SettingSlot;
import unnamed.SolidFill;
import unnamed.VectorDefaults;
import unnamed.VectorIcon;

public final class DevSettingCopyableSummaryItemKt {
    public static DevSettingLazySummaryItem devSettingCopyableSummaryItem$default(String str, Function1 function1, SettingSection section, String str2, int i) {
        // Bit 8 forces section to null and bit 16 replaces str2 with str. For example, i = 24 sets
        // both bits and gives a null section with str2 equal to str, while i = 0 keeps both caller
        // values.
        if ((i & 8) != 0) {
            section = null;
        }
        if ((i & 16) != 0) {
            str2 = str;
        }
        SettingSection section2 = section;
        // Unlike the icon, the action is built anew on every call because it holds this call's
        // string and function.
        DevSettingSimpleClipboardItemKt$DevSettingSimpleClipboardItem$1 clipboardAction = new DevSettingSimpleClipboardItemKt$DevSettingSimpleClipboardItem$1(null, str, function1);
        // The copy icon is built once and cached
        VectorIcon copyAllIcon = CopyAllIcon.cached;
        // The block only runs while the cache is null; once a built icon is stored below, later
        // calls skip the path building entirely.
        if (copyAllIcon == null) {
            VectorIcon.Builder builder = new VectorIcon.Builder("Filled.CopyAll", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            EmptyList clipPath = VectorDefaults.emptyPath;
            long fillColor = IconColors.defaultFill;
            SolidFill fill = new SolidFill(fillColor);
            // Each moveTo starts a subpath that the next close() ends. Absolute calls use viewport
            // coordinates, and the Relative calls offset from the current point.
            PathBuilder pathBuilder = new PathBuilder();
            pathBuilder.moveTo(18.0f, 2.0f);
            pathBuilder.horizontalLineTo(9.0f);
            pathBuilder.curveTo(7.9f, 2.0f, 7.0f, 2.9f, 7.0f, 4.0f);
            pathBuilder.verticalLineToRelative(12.0f);
            pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.horizontalLineToRelative(9.0f);
            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.verticalLineTo(4.0f);
            pathBuilder.curveTo(20.0f, 2.9f, 19.1f, 2.0f, 18.0f, 2.0f);
            pathBuilder.close();
            pathBuilder.moveTo(18.0f, 16.0f);
            pathBuilder.horizontalLineTo(9.0f);
            pathBuilder.verticalLineTo(4.0f);
            pathBuilder.horizontalLineToRelative(9.0f);
            pathBuilder.verticalLineTo(16.0f);
            pathBuilder.close();
            // Example trace: moveTo(3, 15), then -2 vertically to (3, 13), +2 horizontally to (5,
            // 13), +2 vertically to (5, 15), back to x = 3, then close, giving a 2 by 2 square.
            pathBuilder.moveTo(3.0f, 15.0f);
            pathBuilder.verticalLineToRelative(-2.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.horizontalLineTo(3.0f);
            pathBuilder.close();
            pathBuilder.moveTo(3.0f, 9.5f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.horizontalLineTo(3.0f);
            pathBuilder.verticalLineTo(9.5f);
            pathBuilder.close();
            pathBuilder.moveTo(10.0f, 20.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.horizontalLineToRelative(-2.0f);
            pathBuilder.verticalLineTo(20.0f);
            pathBuilder.close();
            pathBuilder.moveTo(3.0f, 18.5f);
            pathBuilder.verticalLineToRelative(-2.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.horizontalLineTo(3.0f);
            pathBuilder.close();
            pathBuilder.moveTo(5.0f, 22.0f);
            pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.verticalLineTo(22.0f);
            pathBuilder.close();
            pathBuilder.moveTo(8.5f, 22.0f);
            pathBuilder.horizontalLineToRelative(-2.0f);
            pathBuilder.verticalLineToRelative(-2.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.verticalLineTo(22.0f);
            pathBuilder.close();
            pathBuilder.moveTo(13.5f, 22.0f);
            pathBuilder.lineTo(13.5f, 22.0f);
            pathBuilder.lineToRelative(0.0f, -2.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.verticalLineToRelative(0.0f);
            pathBuilder.curveTo(15.5f, 21.1f, 14.6f, 22.0f, 13.5f, 22.0f);
            pathBuilder.close();
            pathBuilder.moveTo(5.0f, 6.0f);
            pathBuilder.lineTo(5.0f, 6.0f);
            pathBuilder.lineToRelative(0.0f, 2.0f);
            pathBuilder.horizontalLineTo(3.0f);
            pathBuilder.verticalLineToRelative(0.0f);
            pathBuilder.curveTo(3.0f, 6.9f, 3.9f, 6.0f, 5.0f, 6.0f);
            pathBuilder.close();
            ((VectorIcon.Builder) null).addPath(builder, pathBuilder.nodes, fill);
            // build() turns the builder with its added path into the icon that is cached.
            copyAllIcon = builder.build();
            // Storing the icon here makes the null check above fail on the next call, so the path
            // is not rebuilt.
            CopyAllIcon.cached = copyAllIcon;
        }
        PaddingValuesImpl padding = ComposeUtils.insetsOf(0.0f, 12.0f, 0.0f, 11);
        androidx.compose.ui.b.a alignment = androidx.compose.ui.b.a.b;
        // The slot content captures the icon, alignment and padding, so all three are fixed for
        // the life of this item.
        ActionInvoker3 iconContent = new ActionInvoker3(copyAllIcon, alignment, padding, 0);
        // Wrapping the content in a composable lambda is what lets it be placed in a
        // SettingSlot.Content.
        ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-1059279867, true, iconContent);
        SettingSlot.Content iconSlot = new SettingSlot.Content(composableLambda);
        SettingSlot.None emptySlot = SettingSlot.None.INSTANCE;
        // section2 and str2 carry the values resolved from the mask above; the empty slot and the
        // icon slot fill the item's two slot positions.
        return new DevSettingLazySummaryItem(str, function1, null, clipboardAction, emptySlot, iconSlot, section2, str2, 772);
    }
}

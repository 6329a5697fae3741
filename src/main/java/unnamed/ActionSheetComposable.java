/*
 * Serves as the public entry point for an action sheet. It fills in any arguments the caller left
 * at their defaults, then passes everything to ActionSheetContent.render. Shape and colors come
 * from ActionSheetTokens through ThemeShapes and ThemeColors. The modifier falls back to
 * androidx.compose.ui.b.a.b and the properties to new SheetProperties(7). Whether it renders or
 * not, it then stores an ActionSheetKt$ActionSheet$2 built from the final values in the scope
 * returned by restartComposer.V(), if that scope is not null.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionSheetComposable {
    public static final void ActionSheet(Function0 onDismissRequest, ComposableLambdaImpl content, androidx.compose.ui.b modifier,
            Function2 title, Function2 buttons, ColorSpace2 colorSpace2, long containerColor, long contentColor,
            long scrimColor, long dividerColor, SheetProperties sheetProperties, androidx.compose.runtime.a composer,
            int changed) {
        GapComposer restartComposer = composer.h(94478519);
        // dirty combines the caller's changed bits with fixed bits. It also adds one bit pair each
        // for onDismissRequest, title and buttons, chosen by whether restartComposer.w returns
        // true for that argument. No other argument gets this check.
        int dirty = changed | (restartComposer.w(onDismissRequest) ? 4 : 2) | 0x6d80
                | (restartComposer.w(title) ? 131072 : 65536) | (restartComposer.w(buttons) ? 1048576 : 524288)
                | 0x12400000;
        androidx.compose.ui.b modifier2;
        SheetProperties sheetProperties2;
        ColorSpace2 colorSpace22;
        if (restartComposer.o(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            restartComposer.u0();
            int dirtyMasked;
            // The caller's modifier, shape, colors and properties are kept only when bit 1 of
            // changed is set and restartComposer.b0() is false. Otherwise every one of them is
            // replaced, including all four colors that were passed in.
            if ((changed & 1) != 0 && !restartComposer.b0()) {
                restartComposer.C();
                dirtyMasked = dirty & 0x803fffff;
                modifier2 = modifier;
                colorSpace22 = colorSpace2;
                sheetProperties2 = sheetProperties;
            } else {
                // defaults from the sheet theme tokens
                colorSpace22 = ThemeShapes.resolve(ActionSheetTokens.containerShape, restartComposer);
                containerColor = ThemeColors.resolve(ActionSheetTokens.containerColor, restartComposer);
                contentColor = ThemeColors.resolve(ActionSheetTokens.contentColor, restartComposer);
                dirtyMasked = dirty & 0x803fffff;
                scrimColor = ThemeColors.resolve(ActionSheetTokens.scrimColor, restartComposer);
                dividerColor = ThemeColors.resolve(ActionSheetTokens.dividerColor, restartComposer);
                sheetProperties2 = new SheetProperties(7);
                modifier2 = androidx.compose.ui.b.a.b;
            }
            restartComposer.U();
            ActionSheetContent.render(onDismissRequest, content, modifier2, title, buttons, colorSpace22, containerColor,
                    contentColor, scrimColor, dividerColor, sheetProperties2, restartComposer, dirtyMasked & 0x7ffffffe, 3456);
        } else {
            // When the o check returns false, nothing is rendered and the passed values go
            // unchanged into the scope object.
            restartComposer.C();
            modifier2 = modifier;
            colorSpace22 = colorSpace2;
            sheetProperties2 = sheetProperties;
        }
        androidx.compose.runtime.g scope = restartComposer.V();
        if (scope != null) {
            // The stored object captures the resolved values, not the caller's originals, together
            // with the original changed.
            scope.d = new ActionSheetKt$ActionSheet$2(onDismissRequest, content, modifier2, title, buttons, colorSpace22,
                    containerColor, contentColor, scrimColor, dividerColor, sheetProperties2, changed);
        }
    }
}

/*
 * Holds nine composable lambdas, each created once when the object is first accessed and wrapped
 * by ComposableLambdas.instance under its own integer key. The first three take a
 * ButtonContentScope and pass a localized label with a button style to TextKt.c, and the fourth
 * and fifth pass plain or aligned text the same way. The last four nest in pairs: lambda-7 and
 * lambda-9 call SurfaceKt.a with a themed background and hand it lambda-6 or lambda-8, which call
 * TCFScreensKt.TCFScreen with the PRIMARY or SECONDARY screen type and do-nothing callbacks. Every
 * body follows the same order: a skip check, an optional trace start, the content, then an
 * optional trace end.
 */
package com.peltador.android.subauth.core.purr.ui.ui.screens

import androidx.compose.foundation.BackgroundKt
import androidx.compose.material.SurfaceKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import unnamed.AppTheme
import unnamed.ButtonContentScope
import unnamed.ComposableLambdas
import unnamed.ConsentScreenType
import unnamed.StringResources
import unnamed.TcfStrings
import unnamed.TcfTextStyles
import unnamed.TextAlignment
import unnamed.UiModifier

public object `ComposableSingletons$TCFScreensKt` {
    /**
     * The integer key given to ComposableLambdas.instance is repeated as the id in this body's
     * traceEventStart call, and each of the nine lambdas uses a different key.
     */
    public var `lambda-1`: (ButtonContentScope, Composer, Int) -> Unit = ComposableLambdas.instance(133024061, false, { _: ButtonContentScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Both the trace start and the trace end are guarded by the same isTraceInProgress
            // check, so a started event gets its matching end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(133024061, changed, -1, "com.peltador.android.subauth.core.purr.ui.ui.screens.ComposableSingletons\u0024TCFScreensKt.lambda-1.<anonymous> (TCFScreens.kt:375)")
            }
            // The label is looked up through the composer on every run of the body rather than
            // being stored in the field.
            val text = StringResources.stringResource(TcfStrings.firstButtonLabel, composer, 0)
            val style = TcfTextStyles.buttonTextStyle()
            // Only the text, UiModifier.EMPTY and the style differ from the null and zero defaults
            // here. The three trailing integers are identical in all three button lambdas.
            TextKt.c(text, UiModifier.EMPTY, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, composer, 48, 196608, 32764)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    } ) as (ButtonContentScope, Composer, Int) -> Unit

    public var `lambda-2`: (ButtonContentScope, Composer, Int) -> Unit = ComposableLambdas.instance(1092384052, false, { _: ButtonContentScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1092384052, changed, -1, "com.peltador.android.subauth.core.purr.ui.ui.screens.ComposableSingletons\u0024TCFScreensKt.lambda-2.<anonymous> (TCFScreens.kt:394)")
            }
            // Matches lambda-1 except that it uses the second label.
            val text = StringResources.stringResource(TcfStrings.secondButtonLabel, composer, 0)
            val style = TcfTextStyles.buttonTextStyle()
            TextKt.c(text, UiModifier.EMPTY, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, composer, 48, 196608, 32764)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    } ) as (ButtonContentScope, Composer, Int) -> Unit

    public var `lambda-3`: (ButtonContentScope, Composer, Int) -> Unit = ComposableLambdas.instance(-766329281, false, { _: ButtonContentScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-766329281, changed, -1, "com.peltador.android.subauth.core.purr.ui.ui.screens.ComposableSingletons\u0024TCFScreensKt.lambda-3.<anonymous> (TCFScreens.kt:414)")
            }
            // Differs from the first two button lambdas in both the label and the style, using
            // outlinedButtonTextStyle.
            val text = StringResources.stringResource(TcfStrings.outlinedButtonLabel, composer, 0)
            val style = TcfTextStyles.outlinedButtonTextStyle()
            TextKt.c(text, UiModifier.EMPTY, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, composer, 48, 196608, 32764)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    } ) as (ButtonContentScope, Composer, Int) -> Unit

    public var `lambda-4`: (Composer, Int) -> Unit = ComposableLambdas.instance(-1294481947, false, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1294481947, changed, -1, "com.peltador.android.subauth.core.purr.ui.ui.screens.ComposableSingletons\u0024TCFScreensKt.lambda-4.<anonymous> (TCFScreens.kt:479)")
            }
            // Passes only the text, leaving every other slot null or zero, with both flag
            // arguments 0 and 65534 as the last integer, unlike the button lambdas.
            TextKt.c(StringResources.stringResource(TcfStrings.plainText, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                composer, 0, 0, 65534)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    } ) as (Composer, Int) -> Unit

    public var `lambda-5`: (Composer, Int) -> Unit = ComposableLambdas.instance(-1596057626, false, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1596057626, changed, -1, "com.peltador.android.subauth.core.purr.ui.ui.screens.ComposableSingletons\u0024TCFScreensKt.lambda-5.<anonymous> (TCFScreens.kt:491)")
            }
            // The alignment comes from TextAlignment.box applied to the companion's alignment, and
            // the style comes from alignedTextStyle. Compared with lambda-4, both are filled in
            // and the trailing integers differ.
            TextKt.c(StringResources.stringResource(TcfStrings.alignedText, composer, 0), null, 0L, 0L, null, null, null, 0L, null, TextAlignment.box(TextAlignment.Companion.getAlignment()), 0L, 0, false, 0,
                null, TcfTextStyles.alignedTextStyle(), composer, 0, 196608, 32254)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    } ) as (Composer, Int) -> Unit

    public var `lambda-6`: (Composer, Int) -> Unit = ComposableLambdas.instance(-657896635, false, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-657896635, changed, -1, "com.peltador.android.subauth.core.purr.ui.ui.screens.ComposableSingletons\u0024TCFScreensKt.lambda-6.<anonymous> (TCFScreens.kt:543)")
            }
            // The first argument is null and every callback is empty, so any action on this screen
            // does nothing. The String callback ignores its argument.
            TCFScreensKt.TCFScreen(null, ConsentScreenType.PRIMARY, {}, {}, {}, { _: String -> }, composer, 224704, 1)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    } ) as (Composer, Int) -> Unit

    public var `lambda-7`: (Composer, Int) -> Unit = ComposableLambdas.instance(1316042497, false, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1316042497, changed, -1, "com.peltador.android.subauth.core.purr.ui.ui.screens.ComposableSingletons\u0024TCFScreensKt.lambda-7.<anonymous> (TCFScreens.kt:540)")
            }
            // lambda-6 is read from the object's var each time this body runs, not captured when
            // it is created, so reassigning that field changes what this surface shows. The
            // background colour is taken from AppTheme colors through the current composer.
            SurfaceKt.a(BackgroundKt.d(UiModifier.EMPTY, AppTheme.INSTANCE.colors(composer, 8).background(), null, 2, null), null, 0L, 0L, null, 0.0f,
                `ComposableSingletons$TCFScreensKt`.`lambda-6`, composer, 1572864, 62)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    } ) as (Composer, Int) -> Unit

    public var `lambda-8`: (Composer, Int) -> Unit = ComposableLambdas.instance(1568132863, false, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1568132863, changed, -1, "com.peltador.android.subauth.core.purr.ui.ui.screens.ComposableSingletons\u0024TCFScreensKt.lambda-8.<anonymous> (TCFScreens.kt:565)")
            }
            // Identical to lambda-6 except that it passes ConsentScreenType.SECONDARY.
            TCFScreensKt.TCFScreen(null, ConsentScreenType.SECONDARY, {}, {}, {}, { _: String -> }, composer, 224704, 1)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    } ) as (Composer, Int) -> Unit

    public var `lambda-9`: (Composer, Int) -> Unit = ComposableLambdas.instance(-346620485, false, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-346620485, changed, -1, "com.peltador.android.subauth.core.purr.ui.ui.screens.ComposableSingletons\u0024TCFScreensKt.lambda-9.<anonymous> (TCFScreens.kt:562)")
            }
            // Builds the same themed surface as lambda-7 but wraps lambda-8, so the SECONDARY
            // screen gets the same background. The field is likewise read at run time.
            SurfaceKt.a(BackgroundKt.d(UiModifier.EMPTY, AppTheme.INSTANCE.colors(composer, 8).background(), null, 2, null), null, 0L, 0L, null, 0.0f,
                `ComposableSingletons$TCFScreensKt`.`lambda-8`, composer, 1572864, 62)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    } ) as (Composer, Int) -> Unit
}

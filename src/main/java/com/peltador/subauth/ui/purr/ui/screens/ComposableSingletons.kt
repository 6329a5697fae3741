/*
 * Holds fixed composable lambdas that draw button labels and messages from string resources, plus
 * two sample views of TcfLinks. The RowScope lambdas are meant as content slots of a button row.
 * lambda7 and lambda9 reuse lambda6 and lambda8 by reference inside a Surface painted with the
 * theme's background color.
 */
package com.peltador.subauth.ui.purr.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ButtonVariant
import unnamed.Strings
import unnamed.TcfStyles
import unnamed.ThemeColors
import unnamed.ThemeTypography

/**
 * Each val is created once with the object, so callers get the same lambda instance on every
 * recomposition.
 */
internal object `ComposableSingletons$TCFScreensKt` {
    /**
     * The three label lambdas differ only in string and style; the outlined label takes its own
     * text style.
     */
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(stringResource(Strings.tcfButtonLabel), Modifier, style = TcfStyles.buttonTextStyle())
    }

    val lambda2: @Composable RowScope.() -> Unit = {
        Text(stringResource(Strings.tcfAlternateButtonLabel), Modifier, style = TcfStyles.buttonTextStyle())
    }

    val lambda3: @Composable RowScope.() -> Unit = {
        Text(stringResource(Strings.tcfOutlinedButtonLabel), Modifier, style = TcfStyles.outlinedButtonTextStyle())
    }

    val lambda4: @Composable () -> Unit = {
        Text(stringResource(Strings.tcfMessage))
    }

    val lambda5: @Composable () -> Unit = {
        Text(stringResource(Strings.tcfCenteredMessage), textAlign = TextAlign.a(), style = TcfStyles.centeredTextStyle())
    }

    /**
     * The four empty lambdas make any callback TcfLinks invokes do nothing; lambda8 differs only
     * in using the Alternate variant.
     */
    val lambda6: @Composable () -> Unit = {
        val variant = ButtonVariant.Standard

        TcfLinks(null, variant, {}, {}, {}, {})
    }

    // Shows lambda6 inside a Surface with the theme's background color
    val lambda7: @Composable () -> Unit = {
        Surface(Modifier.background(ThemeColors.colors().background()), content = `ComposableSingletons$TCFScreensKt`.lambda6)
    }

    val lambda8: @Composable () -> Unit = {
        val variant = ButtonVariant.Alternate

        TcfLinks(null, variant, {}, {}, {}, {})
    }

    // Shows lambda8 inside a Surface with the theme's background color
    val lambda9: @Composable () -> Unit = {
        Surface(Modifier.background(ThemeColors.colors().background()), content = `ComposableSingletons$TCFScreensKt`.lambda8)
    }
}

internal object `ComposableSingletons$YourPrivacyChoicesScreenKt` {
    /**
     * Overrides the base style's color, size and line height: 24sp over 16sp gives a 1.5 line
     * spacing, and 5dp vertical padding adds 10dp in total.
     */
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(stringResource(Strings.privacyChoicesButtonLabel), Modifier.padding(vertical = 5.dp), style = TcfStyles.baseTextStyle().copy(color = ThemeTypography.current().palette().textColor(), fontSize = 16.sp, lineHeight = 24.sp))
    }
}

/*
 * Composables that render a string resource as themed text for privacy settings screens, each
 * wrapping a single Text with fixed padding and a text style. Callers can override the color where
 * a parameter allows. The option variant also makes the text clickable and calls an optional
 * navigation callback.
 */
package com.peltador.android.compliance.purr.ui.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import unnamed.PurrTextStyles
import unnamed.PurrTheme

@Composable
fun PrivacyPrimaryText(
    modifier: Modifier = Modifier,
    textResourceId: Int,
    textColor: Color = PurrTheme.colors.text.primary
) {
    // The padding is chained onto the caller's modifier, so any padding the caller supplies sits
    // outside these 22dp and 12dp insets.
    Text(
        stringResource(textResourceId),
        modifier.padding(horizontal = 22.dp, vertical = 12.dp),
        style = PurrTextStyles.primaryStyle().copy(color = textColor)
    )
}

@Composable
fun PrivacySecondaryText(
    modifier: Modifier = Modifier,
    textResourceId: Int,
    textColor: Color = PurrTheme.colors.text.secondary
) {
    Text(
        stringResource(textResourceId),
        modifier.padding(horizontal = 22.dp),
        style = PurrTextStyles.secondaryStyle().copy(color = textColor)
    )
}

@Composable
fun PrivacySettingsHeader(
    modifier: Modifier = Modifier,
    titleResourceId: Int
) {
    // uppercase() without a locale uses invariant rules, so header casing does not follow the
    // device language.
    Text(
        text = stringResource(titleResourceId).uppercase(),
        modifier = modifier.padding(start = 20.dp),
        style = PurrTextStyles.headerStyle().copy(color = PurrTheme.colors.header)
    )
}

/**
 * The default modifier carries the 20dp and 24dp insets, so a caller that passes its own modifier
 * drops them.
 */
@Composable
fun PrivacySettingsOption(
    modifier: Modifier = Modifier.padding(start = 20.dp, top = 24.dp),
    titleResourceId: Int,
    navigateToScreen: Function0<Unit>? = null,
    textColor: Color = PurrTheme.colors.text.primary
) {
    // With a null callback the text stays clickable and still gives click feedback, but a tap does
    // nothing.
    val modifierWithClickable = modifier.clickable(onClick = { navigateToScreen?.invoke() })
    Text(
        stringResource(titleResourceId),
        modifierWithClickable,
        style = PurrTextStyles.primaryStyle().copy(color = textColor)
    )
}

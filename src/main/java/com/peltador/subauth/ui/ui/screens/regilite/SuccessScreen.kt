/*
 * Draws a stateless opt-in row: the box shows agreementChecked and every tap is passed to
 * onCheckedChange, so the caller keeps and updates the value.
 */
package com.peltador.subauth.ui.ui.screens.regilite

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import com.peltador.cooking.R
import com.peltador.subauth.ui.ui.theme.toColor
import unnamed.SubauthTheme

/** The registration's marketing e-mail opt-in: a checkbox and its text. */
@Composable
fun SuccessScreen(
    modifier: Modifier,
    agreementChecked: Boolean,
    onWebItem: (String, String) -> Unit,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The test tags let UI tests find the row and the box separately.
    Row(modifier.testTag("marketing_opt_in"), verticalAlignment = Alignment.CenterVertically) {
        // Only the box toggles; the text beside it has no click handler.
        Checkbox(checked = agreementChecked, onCheckedChange = onCheckedChange, modifier = Modifier.testTag("marketing_opt_in_checkbox"))
        Spacer(Modifier.width(12.dp))
        // The body colour is the theme's ARGB value turned into a Compose colour by toColor.
        Text(stringResource(R.string.subauth_marketing_opt_in), style = SubauthTheme.typography.body.copy(color = SubauthTheme.colors.bodyText.toColor()))
    }
}

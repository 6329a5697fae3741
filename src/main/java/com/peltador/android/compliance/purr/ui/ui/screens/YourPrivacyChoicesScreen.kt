/*
 * Shows the privacy choices screen. It has a header, a title and a description, then either an
 * opt-out button or a confirmation, depending on the optedOut state. The screen never changes that
 * state itself. The caller's onOptOutClick must update it for the confirmation to appear.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.peltador.android.compliance.purr.ui.ui.compose.PrivacyPrimaryText
import com.peltador.android.compliance.purr.ui.ui.compose.PrivacySecondaryText
import com.peltador.android.compliance.purr.ui.ui.compose.purrHeader
import com.peltador.cooking.R
import unnamed.AppTheme

@Composable
fun YourPrivacyChoicesScreen(
    optedOut: State<Boolean>,
    onOptOutClick: () -> Unit,
    navController: NavController,
) {
    Column(
        modifier = Modifier
            .background(color = AppTheme.colors.background)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header reuses the title string and gets the NavController so its close action can
        // use it.
        purrHeader(R.string.your_privacy_choices, closeAction = navController)
        PrivacyPrimaryText(textResourceId = R.string.your_privacy_choices)
        PrivacySecondaryText(textResourceId = R.string.your_privacy_choices_description)
        // Reading optedOut.value here makes the screen recompose when it changes, swapping the
        // button for a divider and confirmation text.
        if (optedOut.value) {
            Divider(
                modifier = Modifier.padding(start = 22.dp, top = 22.dp, end = 0.dp, bottom = 22.dp),
                color = AppTheme.colors.divider
            )
            PrivacySecondaryText(textResourceId = R.string.your_privacy_choices_opted_out)
        } else {
            OutlinedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(22.dp),
                onClick = { onOptOutClick() },
                border = BorderStroke(1.dp, AppTheme.colors.contentPrimary),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = AppTheme.colors.background,
                    contentColor = AppTheme.colors.contentPrimary
                ),
            ) {
                Text(text = stringResource(id = R.string.your_privacy_choices_opt_out))
            }
        }
    }
}

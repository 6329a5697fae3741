/*
 * Draws a flat top bar in the theme's background colours, with the given title and a back button.
 * A click first asks the NavController to navigate up, and finishes the hosting Activity only when
 * navigateUp reports it could not move.
 */
package com.peltador.android.compliance.purr.ui.ui.compose

import android.app.Activity
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.peltador.android.compliance.purr.ui.ui.screens.TopBarIcon
import com.peltador.cooking.R

/** A privacy screen's top bar: its title and the back arrow, which goes up, or closes the settings from their first screen. */
@Composable
fun purrHeader(titleResourceId: Int, closeAction: NavController) {
    // Null when the composition's context is not an Activity; then a failed navigateUp leaves the
    // screen as it is.
    val activity = LocalContext.current as? Activity
    TopAppBar(
        title = { Text(stringResource(titleResourceId)) },
        navigationIcon = {
            IconButton(onClick = { if (!closeAction.navigateUp()) activity?.finish() }) {
                TopBarIcon(stringResource(R.string.back_description)).renderIcon()
            }
        },
        backgroundColor = MaterialTheme.colors.background,
        contentColor = MaterialTheme.colors.onBackground,
        elevation = 0.dp,
    )
}

/*
 * Renders a Material top app bar with a back-arrow button in its navigation slot; callers supply
 * the title, the back handler and any trailing actions.
 */
package com.peltador.android.devsettings.home.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DevSettingsSimpleAppBar(
    onBackArrow: () -> Unit,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {}
) {
    // The modifier is applied to the whole bar, not to the back button.
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBackArrow) {
                // The arrow has no content description, so it gives screen readers no text label.
                Icon(
                    Icons.Filled.ArrowBack,
                    contentDescription = null
                )
            }
        },
        actions = actions
    )
}

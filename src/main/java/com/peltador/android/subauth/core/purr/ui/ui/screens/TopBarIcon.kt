/*
 * Draws the shared navigation icon, passing description to Icon as its content description.
 */
package com.peltador.android.subauth.core.purr.ui.ui.screens

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import unnamed.TCFIcons
import unnamed.navigationIcon

@Composable
internal fun TopBarIcon(
    description: String,
) {
    Icon(
        TCFIcons.Default.navigationIcon,
        description,
    )
}

/*
 * Draws a back-arrow icon whose accessibility label is the description given at construction.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

internal class TopBarIcon(
    private val description: String,
) {

    @Composable
    fun renderIcon() {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = description,
        )
    }
}

/*
 * Draws the auto-mirrored back arrow, which flips in right-to-left layouts, and labels it for
 * accessibility with the back_description string.
 */
package com.peltador.android.composeui.base

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.peltador.cooking.R

/** The app bar's back arrow. */
@Composable
fun AppBarIcon() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back_description))
}

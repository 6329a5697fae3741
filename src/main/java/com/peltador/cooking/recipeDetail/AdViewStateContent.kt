/*
 * Renders a held ad view state as Compose UI by handing it to AdWrapperUi inside a MaterialTheme.
 */
package com.peltador.cooking.recipeDetail

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.peltador.android.ads.ui.compose.AdWrapperUi
import unnamed.AdViewState

class AdViewStateContent(private val adViewState: AdViewState) {
    @Composable
    fun Content() {
        MaterialTheme {
            // Loading is always passed as false here.
            AdWrapperUi(
                adViewState = adViewState,
                isLoading = false
            )
        }
    }
}

/*
 * Builds a Material top app bar whose title slot shows caller-supplied composable content inside a
 * Row. The Row is hidden from accessibility, and its layout and arrangement follow
 * isBackButtonVisible. The navigation icon comes from createNavigationIcon, which yields a back
 * IconButton or no icon.
 */
package com.peltador.android.composeui.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import unnamed.B8

@Composable
fun AppBarWithTitleContent(
    modifier: Modifier = Modifier,
    titleContent: @Composable () -> Unit,
    isBackButtonVisible: Boolean = true,
    onBack: (() -> Unit)? = null,
    elevation: Dp = B8.a.b(),
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor)
) {
    val title: @Composable () -> Unit = {
        Row(
            modifier = Modifier.semantics(mergeDescendants = false) {
                // Hides the title row from accessibility services, so nothing inside titleContent
                // is read out from the bar.
                hideFromAccessibility()
            }.let { baseModifier ->
                if (!isBackButtonVisible) {
                    // Without a back icon, the row fills the bar's height and keeps 16dp clear at
                    // its end.
                    baseModifier
                        .fillMaxHeight()
                        .padding(end = 16.dp)
                } else {
                    // With a back icon, the row is shifted 16dp to the left, toward the icon.
                    baseModifier.offset(x = (-16).dp)
                }
            },
            horizontalArrangement = if (isBackButtonVisible) Arrangement.End else Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = { titleContent() }
        )
    }

    // remember(onBack) keeps the same wrapper lambda until onBack changes. A null onBack gives a
    // visible back button that does nothing when tapped.
    TopAppBar(
        title = { title() },
        modifier = modifier,
        navigationIcon = createNavigationIcon(
            isBackButtonVisible,
            remember(onBack) { { onBack?.invoke() } }
        ),
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation
    )
}

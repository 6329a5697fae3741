/*
 * Supplies the shared back-navigation icon and a top app bar with an optional plain-text title.
 * createNavigationIcon turns a visibility flag and a callback into either an IconButton lambda or
 * null. Both app bars in this package pass that result as TopAppBar's navigationIcon. BasicAppBar
 * lays out its centred Text title with the same accessibility and offset rules as
 * AppBarWithTitleContent.
 */
package com.peltador.android.composeui.base

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import androidx.compose.ui.text.style.TextAlign

/**
 * Returns a composable lambda instead of drawing directly, so the IconButton is composed only when
 * TopAppBar invokes its navigation slot.
 */
private fun buildBackNavigationIcon(onBack: () -> Unit): @Composable () -> Unit = {
    IconButton(
        onClick = remember(onBack) { { onBack() } },
        content = { AppBarIcon() }
    )
}

/**
 * Example: (false, anything) gives null, so TopAppBar shows no navigation icon; (true, f) gives an
 * IconButton whose click calls f.
 */
fun createNavigationIcon(
    isBackButtonVisible: Boolean,
    onBack: () -> Unit
): @Composable (() -> Unit)? {
    return when {
        isBackButtonVisible -> buildBackNavigationIcon(onBack)
        else -> null
    }
}

@Composable
fun BasicAppBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    isBackButtonVisible: Boolean = true,
    onBack: (() -> Unit)? = null,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor)
) {
    // When title is null, nothing is drawn in the title slot.
    val basicTitle: @Composable () -> Unit = {
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier.semantics(mergeDescendants = false) {
                    hideFromAccessibility()
                }.let { baseModifier ->
                    if (!isBackButtonVisible) {
                        // Without a back icon, the text fills the bar's height and keeps 16dp
                        // clear at its end.
                        baseModifier
                            .fillMaxHeight()
                            .padding(end = 16.dp)
                    } else {
                        // With a back icon, the text is shifted 16dp to the left.
                        baseModifier.offset(x = (-16).dp)
                    }
                },
                textAlign = TextAlign.Center
            )
        }
    }

    // Unlike AppBarWithTitleContent, this passes no elevation, so TopAppBar's own default applies.
    TopAppBar(
        title = { basicTitle() },
        modifier = modifier,
        navigationIcon = createNavigationIcon(
            isBackButtonVisible,
            remember(onBack) { { onBack?.invoke() } }
        ),
        backgroundColor = backgroundColor,
        contentColor = contentColor
    )
}

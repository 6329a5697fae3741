/*
 * Draws a top app bar whose title is the query text and whose navigation slot holds a close button
 * only when enabled is true. The enabled flag sets both the title modifier and whether
 * navigationIcon returns a composable or null. Clicking the button calls onTrailingClick if one
 * was given. Colors default to the theme's primary surface and its matching content color.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    query: String? = null,
    enabled: Boolean,
    onTrailingClick: (() -> Unit)? = null,
    containerColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(containerColor),
) {
    // Marks the title as a heading for accessibility services; the layout modifiers chosen below
    // are appended after this.
    var titleModifier = Modifier.semantics { heading() }
    // Without the navigation icon the title spans the bar; with it, the title is pulled toward the icon.
    titleModifier =
        if (!enabled) {
            titleModifier.fillMaxWidth(1f).padding(end = 16.dp)
        } else {
            titleModifier.offset(x = (-16).dp)
        }
    // The click lambda is built even when onTrailingClick is null, in which case a click does
    // nothing.
    TopAppBar(
        title = {
            if (query != null) {
                // A null query leaves the title slot empty instead of showing blank text.
                Text(text = query, modifier = titleModifier)
            }
        },
        modifier = modifier,
        navigationIcon = navigationIcon(onClick = { onTrailingClick?.invoke() }, enabled = enabled),
        backgroundColor = containerColor,
        contentColor = contentColor,
    )
}

/**
 * Returns null when disabled, so the bar gets no navigation icon at all rather than an empty one.
 * When enabled, it returns a close icon button wired to onClick.
 */
fun navigationIcon(onClick: () -> Unit, enabled: Boolean): (@Composable () -> Unit)? =
    when (enabled) {
        true -> {
            {
                IconButton(onClick = onClick) {
                    Icon(
                        Icons.Filled.Close,
                        contentDescription = "Cancel Search",
                    )
                }
            }
        }
        false -> null
    }

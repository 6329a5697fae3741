/*
 * Wraps a settings page in a Material Scaffold and hands the scaffold's inner padding to the
 * content column, so the content starts below the top bar.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * A settings screen: a top bar with [title] and a navigation icon that calls [onNavigationClick],
 * over [content] laid out in a column.
 */
@Composable
fun SettingsScaffold(
    title: String,
    @DrawableRes navigationIconResId: Int,
    onNavigationClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // The padding lambda parameter is the space the top bar takes; without applying it the
    // column's first rows would sit under the bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = title) },
                navigationIcon = {
                    IconButton(onClick = onNavigationClick) {
                        // A null content description means screen readers give the navigation
                        // button no spoken label.
                        Icon(painter = painterResource(id = navigationIconResId), contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding), content = content)
    }
}

/*
 * Shows a dev-settings group as a tappable row that expands to draw its children. When the group
 * is built, it pushes its section and restart flag down onto its children. Children that are not
 * DevSettingComposableItem stay in children but are not drawn.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A row that opens to show [children] (searchable by their titles). Children without a section
 * take the group's; a group that requests a restart has its children request it too.
 */
class DevSettingGroupItem(
    override val title: String,
    override val children: List<DevSettingItem>,
    override var section: DevSettingSection?,
    val summary: String?,
    override val sortKey: String = title,
    override var requestRestart: Boolean = false,
) : DevSettingGroup, DevSettingComposableItem {
    override val searchChildren: Boolean = true

    /**
     * This runs once, at construction, so later changes to the group's section or requestRestart
     * do not reach the children. The restart flag is ORed: a group set to true makes a false child
     * true, while a group set to false leaves a true child as it was.
     */
    init {
        children.forEach {
            if (it.section == null) it.section = section
            it.requestRestart = requestRestart || it.requestRestart
        }
    }

    @Composable
    override fun Draw() {
        // The expanded state is remembered across recompositions and starts closed. Each tap on
        // the header flips it.
        var expanded by remember { mutableStateOf(false) }
        Column(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { expanded = !expanded }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            ) {
                Text(text = title, style = MaterialTheme.typography.subtitle1)
                // Without a summary, the subtitle lists the child titles joined by ", ".
                Text(text = summary ?: children.joinToString { it.title }, style = MaterialTheme.typography.body2)
            }
            if (expanded) {
                Column(modifier = Modifier.padding(start = 16.dp)) {
                    children.forEach { (it as? DevSettingComposableItem)?.Draw() }
                }
            }
        }
    }
}

/*
 * Groups developer setting items under one collapsible row whose summary defaults to the items'
 * titles joined with ", ". Construction pushes the group's section and restart flag down into its
 * items. Content draws a toggle row listing each item by its setting type.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

data class DevSettingGroupExpandable(
    override val title: String,
    override val items: List<DevSettingItem>,
    val summary: String? = items.joinToString { it.title },
    var startExpanded: Boolean = false,
    override var section: DevSettingSection? = null,
    override val sortKey: String = title,
    override val areItemsSearchable: Boolean = true,
    override var requestRestart: Boolean = false,
) : ItemListSource {
    // This runs once, at construction. An item keeps its own section if it has one, and its
    // restart flag becomes true if either it or the group requests a restart. Later changes to the
    // group's section are not pushed down.
    init {
        items.forEach {
            if (it.section == null) {
                it.section = section
            }

            it.requestRestart = requestRestart || it.requestRestart
        }
    }

    @Composable
    override fun Content() {
        // remember reads startExpanded only on first composition, and toggling flips this local
        // state, not startExpanded.
        var expanded by remember {
            mutableStateOf(startExpanded)
        }

        ToggleRowSection(
            title = title,
            isExpanded = expanded,
            summary = summary,
            onClick = {
                expanded = !expanded
            },
        ) {
            items.forEach {
                DevSettingRow {
                    // Items of any other type get a DevSettingRow with no content.
                    when (it) {
                        is BooleanSetting -> {
                            BooleanRowItem(boolean = it)
                        }

                        is EnumSetting -> {
                            EnumRowItem(syntheticEnum = it)
                        }

                        is StringSetting<*> -> {
                            StringRowItem(stringSetting = it)
                        }
                    }
                }
            }
        }
    }
}

/*
 * Renders one folder-list row as a composable lambda over an index. It merges change flags for the
 * scope and index, lets the composer decide whether the body can be skipped, and otherwise picks
 * an icon and draws FolderItemRow for items[index].
 */
package unnamed

class FolderRowComposable(
    private val items: List<FolderItem>,
    private val onSelect: ComposableFunction3,
) : QuadFunction<Any, Any, Any, Any, Any> {
    override fun apply(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        val items = p1 as ComposeScope
        val it = (p2 as Number).toInt()
        val composer = p3 as androidx.compose.runtime.a
        val changed = (p4 as Number).toInt()
        var realChanged = changed
        // When the scope's bits in changed are empty, its state is asked from the composer: 4 if
        // changed, 2 if not.
        if ((changed and 6) == 0) {
            realChanged = changed or if (composer.I(items)) 4 else 2
        }
        // Same for the index in the next bit pair: 32 if changed, 16 if not.
        if ((changed and 0x30) == 0) {
            realChanged = realChanged or if (composer.d(it)) 32 else 16
        }
        // Under mask 0x93, 146 means both parameters are flagged unchanged; any other combination
        // runs the body.
        if (composer.o(realChanged and 1, (realChanged and 0x93) != 146)) {
            val item = this.items[it]
            composer.J(-1508048121)
            val isSelected = item.selected
            // Favorites and Want to Cook get fixed icons; other folders use the plain folder icon
            // when empty and an index-based icon otherwise.
            val icon = when (item.name) {
                "Favorites" -> com.peltador.cooking.R.drawable.favorites
                "Want to Cook" -> com.peltador.cooking.R.drawable.want_to_cook
                else -> {
                    if (item.recipeCount == 0) {
                        com.peltador.cooking.R.drawable.folder
                    } else {
                        FolderIconResolver.resolve(it)
                    }
                }
            }
            FolderItemKt.FolderItemRow(
                modifier = null,
                item = item,
                isSelected = isSelected,
                onSelect = onSelect,
                icon = icon,
                composer = composer,
                changed = 0,
            )
            composer.D()
        } else {
            // The skip path calls C instead of opening and closing the row group.
            composer.C()
        }
        return Unit
    }
}

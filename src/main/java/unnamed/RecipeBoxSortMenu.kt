/*
 * Composable that offers every RecipeBoxSort entry as a localized SortOption in a dropdown, marks
 * the option whose key equals the current sort's name, and forwards picks to onSortChanged through
 * a ForwardingFunction. When the flag check fails it calls C() instead, and a
 * RecipeBoxSortMenuRecompose built from the arguments is stored in any scope V() returns.
 */
package unnamed

import androidx.compose.runtime.GapComposer
import com.peltador.cooking.R
import com.peltador.cooking.features.filters.ui.util.SortOption
import com.peltador.cooking.recipebox.domain.RecipeBoxSort

fun RecipeBoxSortMenu(
    modifier: androidx.compose.ui.b,
    sort: RecipeBoxSort,
    onSortChanged: (RecipeBoxSort) -> Unit,
    composer: androidx.compose.runtime.a,
    changed: Int
) {
    var currentModifier = modifier
    val restartComposer: GapComposer = composer.h(-1067031035)
    val defaultFlags = changed or 6
    // Compose change flags: bits for the sort argument and for the callback.
    val dirty = (if ((changed and 0x30) == 0) {
        defaultFlags or (if (restartComposer.d(sort.ordinal)) 32 else 16)
    } else {
        defaultFlags
    }) or (if (restartComposer.w(onSortChanged)) 256 else 128)
    if (restartComposer.o(dirty and 1, (dirty and 0x93) != 146)) {
        restartComposer.J(1080365176)
        val entries = RecipeBoxSort.entries
        val options = ArrayList<SortOption>(CollectionUtils.collectionSizeOrDefault(entries, 10))
        for (entry in entries) {
            options.add(SortOption(entry.name, SharingStartedEagerly.stringRes(entry.labelRes, restartComposer)))
        }
        restartComposer.T(false)
        val selected = options.firstOrNull { it.key == sort.name }
        val title = SharingStartedEagerly.stringRes(R.string.search_result_sort_by, restartComposer)
        // Bit 256 is set only when w returned true, so a new ForwardingFunction is made only then
        // or when v() returns the a_2.a constant; otherwise the value from v() is passed on.
        val callbackChanged = (dirty and 0x380) == 256
        var callback = restartComposer.v()
        if (callbackChanged || callback == androidx.compose.runtime.a.a_2.a) {
            callback = ForwardingFunction(3, onSortChanged)
            restartComposer.p(callback)
        }
        @Suppress("UNCHECKED_CAST")
        SortOptionDropdown(
            options,
            selected,
            title,
            callback as Function1<SortOption, Unit>,
            restartComposer,
            6 or (SortOption.`$stable` shl 6)
        )
        currentModifier = androidx.compose.ui.b.a.b
    } else {
        restartComposer.C()
    }
    val scope: androidx.compose.runtime.g? = restartComposer.V()
    if (scope != null) {
        scope.d = RecipeBoxSortMenuRecompose(currentModifier, sort, onSortChanged, changed)
    }
}

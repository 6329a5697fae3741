/*
 * Function body run with a composer handle and change flags. Unless the check at the top returns
 * early, it picks one of four numeric keys from variant and from whether sortOption and
 * otherSortOption share an id. It then passes that key to the composer and draws a SortIcon only
 * when the ids match.
 */
package unnamed

import androidx.compose.runtime.GapComposer
import com.peltador.cooking.features.filters.ui.util.SortOption

class SortOptionLambda(
    val sortOption: SortOption,
    val otherSortOption: SortOption?,
    val variant: Int
) : Function2<ComposerHandle, Int, Unit> {

    override fun invoke(composerHandle: ComposerHandle, changed: Int) {
        // The cast throws ClassCastException if the handle is not a GapComposer.
        val composer = composerHandle as GapComposer
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if (!composer.R(changed and 1, (changed and 3) != 2)) {
            composer.U()
            return
        }
        // When otherSortOption is null, the safe call yields null, so the id is compared against
        // null.
        val selected = this.sortOption.getId() == this.otherSortOption?.getId()
        // Any variant other than 0 uses the second key pair; for example, variant 2 with matching
        // ids gives 574612577, and without a match gives 574838412.
        val groupKey = when (variant) {
            0 -> if (selected) 287322442 else 287548277
            else -> if (selected) 574612577 else 574838412
        }
        composer.a0(groupKey)
        if (selected) {
            SearchSortBottomSheetKt.SortIcon(IconVectors.selectedIcon(), null, null, 0L, composer, 48, 12)
        }
        composer.p(false)
    }
}

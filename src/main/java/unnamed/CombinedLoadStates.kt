/*
 * Bundles the paging load states for refresh, prepend and append with the source states and the
 * optional mediator states.
 */
package unnamed

import androidx.paging.LoadState
import androidx.paging.LoadStates

data class CombinedLoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState,
    val source: LoadStates,
    val mediator: LoadStates?,
) {
    init {
        // These flags are read but not kept.
        if (source.e_3 && mediator != null) {
            mediator.e_3
        }
        source.d
    }
}

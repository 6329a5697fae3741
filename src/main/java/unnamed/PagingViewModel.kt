/*
 * Exposes a paging flow whose pages come from repository, cached in viewModelScope; events and
 * errors are ignored.
 */
package unnamed

import com.peltador.cooking.coreui.arch.BaseViewModel

class PagingViewModel(
    val repository: AsyncLookup
) : BaseViewModel<PagingEvent, PagingState, PagingEffect>(PagingState()) {

    val pagingFlow = androidx.paging.a.a(androidx.paging.m(PagingConfig(48, 5, 48, 48), null) {
        repository.invoke()
    }.a, viewModelScope)

    /**
     * The when has no branches, so every event is dropped.
     */
    override suspend fun handleEvent(event: PagingEvent) {
        when (event) {
        }
    }

    override fun onError(e: Throwable) {
    }
}

/*
 * Serves a paged list of recently viewed items and a small screen state. A Pager reads pages from
 * the repository's local paging source and lets a remote mediator fill that store from the remote
 * source. Each page is converted to list items and cached in viewModelScope. The screen state
 * holds connectivity and maintenance flags, and each of the two flows launched in init rewrites
 * only its own flag.
 */
package com.peltador.cooking.viewmodel.recentlyviewed

import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.features.recentlyviewed.RecentlyViewedRepositoryImpl
import com.peltador.cooking.features.recentlyviewed.paging.RecentlyViewedRemoteMediator
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.ConnectivityObserver
import unnamed.MaintenanceState
import unnamed.MaintenanceStateImpl
import unnamed.RecentlyViewedAction
import unnamed.RecentlyViewedConverters
import unnamed.RecentlyViewedState

@OptIn(ExperimentalPagingApi::class)
class RecentlyViewedViewModel(
    recentlyViewedRepository: RecentlyViewedRepositoryImpl,
    maintenanceState: MaintenanceState,
    connectivityObserver: ConnectivityObserver
) : BaseViewModel<RecentlyViewedState, RecentlyViewedAction>(
    initialState = RecentlyViewedState(true, false)
) {
    /**
     * PagingConfig(20, 5, false) means pages of 20 items, prefetching when 5 items from either
     * edge, and no placeholders; cachedIn keeps the converted pages so collectors that
     * re-subscribe reuse them until the scope is cleared.
     */
    val pagingData = Pager(
        config = PagingConfig(20, 5, false),
        remoteMediator = RecentlyViewedRemoteMediator(
            recentlyViewedRepository.remoteSource,
            recentlyViewedRepository.localDao
        ),
        pagingSourceFactory = { recentlyViewedRepository.pagingSource() }
    ).flow
        .map { pagingData ->
            pagingData.map {
                // The conversion runs for each item of every page the Pager emits, resolving it
                // through the repository's recipeLookup.
                RecentlyViewedConverters.toListItem(it, recentlyViewedRepository.recipeLookup)
            }
        }
        .cachedIn(viewModelScope)

    /**
     * The cast requires this concrete implementation; any other implementation throws
     * ClassCastException when the view model is built.
     */
    init {
        // Each update builds a new state from the current one, taking the new value for one flag
        // and copying the other, so the two flows never overwrite each other's flag.
        connectivityObserver.connected
            .onEach { isConnected -> stateFlow.update { RecentlyViewedState(isConnected, it.isMaintenance) } }
            .launchIn(viewModelScope)
        (maintenanceState as MaintenanceStateImpl).state
            .onEach { inMaintenance -> stateFlow.update { RecentlyViewedState(it.isConnected, inMaintenance) } }
            .launchIn(viewModelScope)
    }

    /** Asks the screen to reload its list, each time the screen is shown. */
    fun onLoad() {
        // Both flags are copied unchanged, and only the third constructor argument is set to true.
        stateFlow.update { RecentlyViewedState(it.isConnected, it.isMaintenance, true) }
    }

    override suspend fun processAction(action: RecentlyViewedAction) {
        if (action == null) return
        throw NoWhenBranchMatchedException()
    }

    override fun onError(error: Throwable) {
    }
}

/*
 * Drives a comment search screen. UI intents change the query and focus state, and every query
 * value that queryState emits triggers a repository search. Each search writes its rows and
 * loading flag into searchState, which is combined with the base class's comment, expansion and
 * reply flows into one hot searchResultState. Errors from recommending a comment reach the UI
 * once, as effects sent through a channel. A network broadcast receiver is registered in init and
 * unregistered in onCleared.
 */
package com.peltador.android.comments.mvi.search.viewmodel

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.peltador.android.comments.data.repository.CommentRepository
import com.peltador.android.comments.data.repository.SearchCommentsRepository
import com.peltador.android.comments.data.repository.ThreadRepository
import com.peltador.android.comments.data.type.CommunitySearchCommentsInputOrderBy
import com.peltador.android.comments.mvi.comments.viewmodel.CommonCommentsViewModel
import com.peltador.android.comments.mvi.comments.viewmodel.FlagType
import com.peltador.cooking.R
import java.net.UnknownHostException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppConfig
import unnamed.CommonUtils3
import unnamed.DisplayConfigUiModel
import unnamed.FullScreenState
import unnamed.NetworkMonitor
import unnamed.RecommendComment
import unnamed.SearchFieldFocused
import unnamed.SearchResultState
import unnamed.SearchState
import unnamed.StringFormatter
import unnamed.SubmitSearchQuery
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import unnamed.registerReceiverCompat

internal class SearchCommentsViewModel(
    private val searchRepository: SearchCommentsRepository,
    private val appConfig: AppConfig,
    private val application: Application,
    private val networkMonitor: NetworkMonitor,
    savedStateHandle: SavedStateHandle,
    commentsRepository: CommentRepository,
    threadRepository: ThreadRepository,
    private val dispatcher: CoroutineDispatcher,
) : CommonCommentsViewModel(savedStateHandle, commentsRepository, threadRepository) {

    private val defaultSort: DisplayConfigUiModel = DisplayConfigUiModel.DEFAULT

    /**
     * Starts with an empty query, and queryState replays it to the collector in init, so one
     * search with an empty query runs at startup.
     */
    private val queryState = MutableStateFlow(SearchState(query = "", isFocused = false))
    val queryFlow: StateFlow<SearchState> = queryState.asStateFlow()

    private val fullScreenState = MutableStateFlow(FullScreenState())

    /**
     * Queued intents wait in the buffer until collectIntents takes them. receiveAsFlow hands each
     * intent to only one collector.
     */
    private val intentChannel = Channel<StringFormatter>(Channel.BUFFERED)
    private val intents: Flow<StringFormatter> = intentChannel.receiveAsFlow()

    /**
     * Each effect is received by one collector only. With BUFFERED capacity, send suspends only
     * once the buffer (64 by default) is full, so errors are not dropped while no one collects.
     */
    private val effectChannel = Channel<SearchEffect>(Channel.BUFFERED)
    val effects: Flow<SearchEffect> = effectChannel.receiveAsFlow()

    // backer for state management
    private val searchState: MutableStateFlow<SearchResultState> = MutableStateFlow(
        SearchResultState(
            comments = persistentListOf(),
            flagOptions = setOf(FlagType.DEFAULT),
            isLoading = false,
            isOffline = false,
        ),
    )

    /**
     * combine emits only after all four sources have emitted at least once. Until then,
     * subscribers see searchState.value as the initial value. Eagerly keeps the pipeline running
     * for the whole viewModelScope lifetime, and flowOn moves the combining work onto the injected
     * dispatcher.
     */
    val searchResultState: StateFlow<SearchResultState> = combine(
        searchState,
        commentsFlow,
        expandedStateFlow,
        repliesFlow,
        ::searchResultStateOf,
    )
        .flowOn(dispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = searchState.value,
        )

    init {
        // Listens for both general connectivity changes and Wi-Fi state changes, so the monitor
        // hears about either kind of switch.
        val intentFilter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        }
        // This registration must be matched by the unregisterReceiver call in onCleared, or the
        // receiver outlives the ViewModel.
        registerReceiverCompat(application.applicationContext, networkMonitor, intentFilter, false)

        // Sets isOffline once, from the monitor's status at construction time.
        searchState.update { it.copy(isOffline = !networkMonitor.isConnected()) }

        val queries = queryState.map { it.query }.filterNotNull()

        // Reads an empty string until the key is set. The search reads .value at call time, so it
        // uses whatever asset is current when a query arrives.
        val assetIdFlow = savedStateHandle.getStateFlow("com.peltador.android.comments.extra.ASSET_URI", "")
        // Runs a search for every submitted query against the current asset.
        viewModelScope.launch {
            // collect handles queries one at a time, so a new query waits until the previous
            // performSearch has finished.
            queries.collect { query ->
                performSearch(query, assetIdFlow.value, sortByBestComments = false)
            }
        }
        // Loads the thread whenever a non-empty asset URI is available.
        viewModelScope.launch {
            // Each asset URI goes through NonEmptyQueryFilter first, so only non-empty URIs reach
            // SearchQueryCollector, which sets and fetches it on threadRepository.
            assetIdFlow.collect(NonEmptyQueryFilter(SearchQueryCollector(threadRepository)))
        }
        viewModelScope.launch { collectIntents() }
    }

    private suspend fun performSearch(
        query: String,
        connectedAssetUrl: String,
        sortByBestComments: Boolean,
    ) {
        // true asks for results ordered by recommendation count. The only caller passes false, so
        // searches run with a null order.
        val result = if (sortByBestComments) {
            searchRepository.search(connectedAssetUrl, query, true, CommunitySearchCommentsInputOrderBy.RECOMMENDED_COUNT)
        } else {
            searchRepository.search(connectedAssetUrl, query, false, null)
        }
        result
            .onSuccess { searchResponse ->
                val rows = withContext(dispatcher) {
                    // Row building runs on the injected dispatcher, not on the collecting
                    // coroutine's context.
                    buildRows(searchResponse)
                }
                // Success replaces the rows, while failure empties them, so results from an
                // earlier query never remain. Both paths clear isLoading.
                searchState.update {
                    it.copy(
                        comments = rows,
                        isLoading = false,
                    )
                }
            }
            .onFailure { searchState.update { it.copy(comments = persistentListOf(), isLoading = false) } }
    }

    private suspend fun recommendComment(commentId: Long, recommend: Boolean) {
        threadRepository.recommend(commentId, recommend)
            .onFailure { throwable ->
                val message = if (throwable.cause is UnknownHostException) {
                    application.getString(R.string.no_network_message)
                } else {
                    CommonUtils3.getErrorMessage(throwable, application, networkMonitor.isConnected())
                }
                // The send runs in its own coroutine, so recommendComment returns without waiting
                // for buffer space in the effect channel.
                viewModelScope.launch { showErrorMessage(message) }
            }
    }

    private suspend fun showErrorMessage(message: String) = effectChannel.send(SearchEffect.ShowError(message))

    override fun onCleared() {
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered,
        // and runCatching swallows that.
        kotlin.runCatching {
            application.applicationContext.unregisterReceiver(networkMonitor)
        }
    }

    fun handleIntent(intent: StringFormatter) {
        when (intent) {
            is RecommendComment -> viewModelScope.launch {
                recommendComment(intent.commentId, intent.recommended)
            }
            SearchFieldFocused -> queryState.update { it.copy(isFocused = true) }
            is SubmitSearchQuery -> {
                // Submitting "pasta" twice sets loading only the first time. The second submit
                // leaves queryState equal, so it emits nothing, no search runs and nothing would
                // ever clear isLoading.
                if (intent.query != queryState.value.query) {
                    searchState.update { it.copy(isLoading = true) }
                }
                queryState.update { it.copy(query = intent.query) }
            }
        }
    }

    /**
     * Handles queued intents in arrival order for as long as viewModelScope is active.
     */
    private suspend fun collectIntents() {
        intents.collect { intent ->
            handleIntent(intent)
        }
    }

}

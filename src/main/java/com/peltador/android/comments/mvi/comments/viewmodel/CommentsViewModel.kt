/*
 * Drives a comments sheet. It turns an asset URI from saved state into a comments summary, a tab
 * list, an alert banner and four paged comment lists. It also handles the UI's intents to sort,
 * switch tabs, refresh, recommend, flag and load replies. Each new asset URI runs the user data
 * load, then the summary, then the flagged and recommended id fetches. The summary's heading lands
 * in summaryTextFlow, which, once non-empty and together with the user status, keys every paged
 * list. Recommended, flagged and expanded-reply ids from the superclass are merged into the lists
 * and the opened thread, so a change to them re-emits without a refetch.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.peltador.android.comments.data.agreement.RealCommenterAgreementRepository
import com.peltador.android.comments.data.repository.ThreadRepository
import com.peltador.android.comments.data.repository.CommentsRepository
import com.peltador.android.comments.data.repository.CommentRepository
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab.AllTab
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab.NytPicksTab
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab.NytRepliesTab
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab.ReaderPicksTab
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.cooking.R
import java.net.UnknownHostException
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AlertBannerContent
import unnamed.AnalyticsIntent
import unnamed.CommentItem
import unnamed.CommentThreadReply
import unnamed.CommentThreadState
import unnamed.CommentsAnalytics
import unnamed.CommentsEventTracker
import unnamed.CommentsIntent
import unnamed.CommentsLogger
import unnamed.CommentsPreferences
import unnamed.CommentsScreenState
import unnamed.CommentsTabsState
import unnamed.ConnectivityReceiver
import unnamed.ContextProvider
import unnamed.EventDetails
import unnamed.FlagIntent
import unnamed.ImpressionEvent
import unnamed.LoadRepliesIntent
import unnamed.RecommendIntent
import unnamed.RefreshIntent
import unnamed.ReplyLoadingState
import unnamed.ReplySortOrder
import unnamed.SelectTabIntent
import unnamed.SortIntent
import unnamed.UserTitle
import unnamed.CommenterRoles
import unnamed.errorMessageFor
import unnamed.orderComments
import unnamed.registerBroadcastReceiver
import unnamed.sendEvent
import unnamed.takeFirst

/**
 * Declaration order matters here: the init block runs before allComments and the other paged
 * properties below it are initialized, and every flow it reads is declared above it. The
 * connectivity receiver registered in init must be unregistered in onCleared.
 */
@OptIn(ExperimentalCoroutinesApi::class)
public class CommentsViewModel internal constructor(
    private val commentsRepository: CommentsRepository,
    private val agreementRepository: RealCommenterAgreementRepository,
    private val analytics: CommentsAnalytics,
    private val eventTracker: CommentsEventTracker,
    private val connectivityReceiver: ConnectivityReceiver,
    private val application: Application,
    private val contextProvider: ContextProvider,
    private val savedState: CommentsPreferences,
    threadRepository: ThreadRepository,
    savedStateHandle: SavedStateHandle,
    commentRepository: CommentRepository,
    timeSourceProvider: CoroutineDispatcher,
) : CommonCommentsViewModel(savedStateHandle, commentRepository, threadRepository) {

    /**
     * Holds the trackingName of the selected tab. recordSelectedTab keeps it in step with
     * filterState, and SelectTabIntent also sets it directly, so it is null only until that first
     * collection runs.
     */
    var selectedTab: String? = null

    /**
     * Built from viewModelScope's context, so it shares that scope's Job and is cancelled with the
     * view model, while the paging caches run on the given dispatcher instead.
     */
    private val pagingScope = CoroutineScope(viewModelScope.coroutineContext + timeSourceProvider)

    /**
     * Seeded from saved state, with "" when the key is absent. The init block then copies each
     * later value of the same key into it, and each new value reloads user data and the summary.
     */
    private val assetUriFlow = MutableStateFlow(savedStateHandle.get<String>("com.peltador.android.comments.extra.ASSET_URI") ?: "")
    val assetUriState = assetUriFlow.asStateFlow()

    /**
     * A null URI is ignored; a non-null one goes to stateSaver under the same key that
     * assetUriFlow is seeded from and watches.
     */
    fun saveAssetUri(assetUri: String?) {
        assetUri?.let {
            stateSaver.save(it, "com.peltador.android.comments.extra.ASSET_URI")
        }
    }

    /**
     * Holds the summary's heading after a successful load, or the asset URI after a failed one.
     * The paged lists wait until it is non-empty and pass its value to the repository as their
     * asset URL.
     */
    private val summaryTextFlow = MutableStateFlow("")
    private val summaryTextState = summaryTextFlow.asStateFlow()
    fun getSummaryTextState() = summaryTextState


    /**
     * Read once from saved state and never written in this class, so it emits only its initial
     * value. 0 means no comment; any other id opens that comment's thread at start.
     */
    private val commentIdFlow = MutableStateFlow(savedStateHandle.get<Long>("com.peltador.android.comments.extra.COMMENT_ID") ?: 0L)
    /**
     * A fixed order, used only to sort the parent comments of an opened thread.
     */
    private val replySortOrder = ReplySortOrder.DEFAULT
    /**
     * These are the replies requested per comment in each list. When saved state holds nothing,
     * all comments asks for 3 and both picks lists ask for 0. The reporters' count has no default
     * and can reach the repository as null.
     */
    private val allCommentsRepliesCount: Int? = savedStateHandle.get<Int>("com.peltador.android.extra.ALL_COMMENTS_REPLIES_COUNT") ?: 3
    private val readersPicksRepliesCount: Int? = savedStateHandle.get<Int>("com.peltador.android.extra.READERS_PICKS_REPLIES_COUNT") ?: 0
    private val reportersRepliesCount: Int? = savedStateHandle.get<Int>("com.peltador.android.extra.REPORTERS_REPLIES_COUNT")
    private val nytPicksRepliesCount: Int? = savedStateHandle.get<Int>("com.peltador.android.extra.NYT_PICKS_REPLIES_COUNT") ?: 0

    /**
     * Starts with both flags false, every FlagType, an empty reply loading state and an empty
     * banner. getCommentsSummary fills in the open status and banner, and setReplyLoading replaces
     * the reply state.
     */
    private val screenState =
        MutableStateFlow(
            CommentsScreenState(
                false,
                false,
                FlagType.entries.toImmutableList(),
                ReplyLoadingState(),
                AlertBannerContent(),
            ),
        )
    /**
     * Starts with no tabs and AllTab(0) selected, so a RefreshIntent sent before the summary
     * arrives invalidates the all-comments source. getCommentsSummary later replaces both the tabs
     * and the selection.
     */
    private val filterFlow =
        MutableStateFlow(
            CommentsTabsState(
                persistentListOf(),
                AllTab(0),
                SortingOption.entries.toImmutableList(),
                false,
            ),
        )
    val filterState = filterFlow.asStateFlow()

    /** The sheet's state (whether the asset takes comments, its banner, which comment's replies load). */
    val state = screenState.asStateFlow()

    /** The asset whose comments show; a shared comment's link starts with it. */
    val articleUrl = assetUriState

    /**
     * Holds raw thread data without reader metadata. openCommentThreadFlow resets it to a loading
     * state, and getCommentThread then fills it or just clears the loading flag.
     */
    private val commentThreadFlow = MutableStateFlow(CommentThreadState())

    /**
     * Stays Newest until a SortIntent arrives; only the all-comments list is keyed on it.
     */
    private val sortingOptionFlow = MutableStateFlow(SortingOption.Newest)
    val sortingOptionState = sortingOptionFlow.asStateFlow()

    /**
     * Both flags stay false until getUserData succeeds. The banner reads isStaff, which is why the
     * summary loads after user data.
     */
    private val authorFlagsFlow = MutableStateFlow(CommenterRoles(false, false))

    /**
     * Each message goes to exactly one collector. Messages sent while nothing is collecting wait
     * in the buffer. showErrorMessage sends from a launched coroutine, so a full buffer suspends
     * that coroutine rather than the caller.
     */
    private val errorMessageChannel = Channel<String>(Channel.BUFFERED)
    val errorMessages = errorMessageChannel.receiveAsFlow()

    /**
     * These shared flows keep no replay, so an emission made while no subscriber is present is
     * lost.
     */
    val refreshEvents = MutableSharedFlow<Unit>()
    val scrollToTopEvents = MutableSharedFlow<Unit>()

    private val localSortingSelectedIdFlow = MutableStateFlow(emptyMap<SortingOption, Long>())

    /**
     * Re-emits the opened thread whenever the thread data or any of the three id sets changes.
     * Eagerly starts it at once, and until combine has a value from every source, it holds the
     * thread without metadata.
     */
    val commentThreadState =
        combine(
            commentThreadFlow,
            recommendedCommentIdsState,
            flaggedCommentIdsState,
            expandedRepliesState,
        ) { threadState, recommendedIds, flaggedIds, expandedReplies ->
            threadState.withMetadata(recommendedIds, flaggedIds, expandedReplies)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, commentThreadFlow.value)

    /**
     * Each collector launched here runs in viewModelScope until the view model is cleared.
     */
    init {
        val intentFilter =
            IntentFilter().apply {
                // The receiver is registered for connectivity and Wi-Fi state changes;
                // connectivityReceiver.isConnected() is later used to pick error messages.
                addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            }
        // Registered on the application context, so the registration is not tied to any activity,
        // and onCleared must undo it.
        registerBroadcastReceiver(
            application.applicationContext,
            connectivityReceiver,
            intentFilter,
            true,
        )
        // Runs in its own coroutine, so init does not wait for the refresh.
        refreshAgreementGate()
        recordSelectedTab()
        viewModelScope.launch {
            // Copies each saved-state value of the asset key into assetUriFlow, starting with the
            // current one. A StateFlow ignores a value equal to the one it already holds, so a
            // repeated URI triggers no reload.
            savedStateHandle
                .getStateFlow("com.peltador.android.comments.extra.ASSET_URI", "")
                .collect { assetUri -> assetUriFlow.update { assetUri } }
        }
        viewModelScope.launch {
            // StateFlow collection delivers the current value first, so the summary loads once at
            // start for the seeded URI. collect waits for each load to finish, and a URI that
            // arrives mid-load is handled afterwards; intermediate values may be conflated away.
            assetUriFlow.collect { getUserDataAndCommentsSummary() }
        }
        viewModelScope.launch {
            // An id of 0 means no comment was requested, so it is filtered out before opening a
            // thread.
            commentIdFlow
                .filter { it != 0L }
                .collect { commentId -> openCommentThreadFlow(commentId, null, false) }
        }
    }

    /**
     * Example: switching from Newest to another option with the same heading emits a new pair, so
     * flatMapLatest cancels the old repository flow and starts one for the new sort. The first
     * cachedIn lets combine re-transform the same PagingData whenever metadata changes, which
     * Paging allows only on cached data. The second cachedIn shares the merged result with UI
     * collectors.
     */
    val allComments =
        getAllComments()
            .flatMapLatest { (sortingOption, assetUrl) ->
                commentsRepository.getAllComments(assetUrl, sortingOption, allCommentsRepliesCount)
            }.cachedIn(pagingScope)
            .updateWithAllMetadata(isReadersPicks = false)
            .cachedIn(pagingScope)

    /**
     * Same pipeline as allComments, but without a sort key.
     */
    val readersPicksComments =
        getReadersPicksComments()
            .flatMapLatest { assetUrl ->
                commentsRepository.getReadersPicksComments(assetUrl, readersPicksRepliesCount)
            }.cachedIn(pagingScope)
            .updateWithAllMetadata(isReadersPicks = true)
            .cachedIn(pagingScope)

    /**
     * Same pipeline, with the reporters' reply count that may be null.
     */
    val reporterReplies =
        getReporterReplies()
            .flatMapLatest { assetUrl ->
                commentsRepository.getReporterReplies(assetUrl, reportersRepliesCount)
            }.cachedIn(pagingScope)
            .updateWithAllMetadata(isReadersPicks = false)
            .cachedIn(pagingScope)

    /**
     * Same pipeline, keyed only by the summary text and user status.
     */
    val nytPicksComments =
        getNYTPicksComments()
            .flatMapLatest { assetUrl ->
                commentsRepository.getNYTPicksComments(assetUrl, nytPicksRepliesCount)
            }.cachedIn(pagingScope)
            .updateWithAllMetadata(isReadersPicks = false)
            .cachedIn(pagingScope)

    /**
     * On the JVM, the property allComments compiles to a getter named getAllComments, so this
     * private function with the same name and no parameters would clash without JvmName. The next
     * two keys need it for the same reason. getNYTPicksComments differs from the getter
     * getNytPicksComments in letter case, so it needs none.
     */
    @JvmName("getAllCommentsKeys")
    private fun getAllComments() =
        combine(
            sortingOptionFlow,
            summaryTextState.filter { it.isNotEmpty() },
            userStatusState,
        ) { sortingOption, assetUrl, _ ->
            sortingOption to assetUrl
        }

    /**
     * userStatusState is read only as a trigger: a change in user status re-emits the same asset
     * URL, and flatMapLatest restarts the repository flow with it.
     */
    @JvmName("getReadersPicksCommentsKeys")
    private fun getReadersPicksComments() =
        combine(summaryTextState.filter { it.isNotEmpty() }, userStatusState) { assetUrl, _ -> assetUrl }

    @JvmName("getReporterRepliesKeys")
    private fun getReporterReplies() =
        combine(summaryTextState.filter { it.isNotEmpty() }, userStatusState) { assetUrl, _ -> assetUrl }

    private fun getNYTPicksComments() =
        combine(summaryTextState.filter { it.isNotEmpty() }, userStatusState) { assetUrl, _ -> assetUrl }

    // Merges the paged comments with the recommended, flagged and replies metadata
    private fun Flow<PagingData<CommentItem>>.updateWithAllMetadata(isReadersPicks: Boolean) =
        combine(
            this,
            recommendedCommentIdsState,
            flaggedCommentIdsState,
            expandedRepliesState,
            userStatusState,
        ) { pagingData, recommendedIds, flaggedIds, expandedReplies, userStatus ->
            // A comment the reader flagged leaves the list, as it leaves an opened thread.
            pagingData.filter { it.id !in flaggedIds }.map { comment ->
                comment.withMetadata(recommendedIds, flaggedIds, expandedReplies, userStatus, isReadersPicks)
            }
        }.filterNotNull()

    private fun refreshAgreementGate() {
        viewModelScope.launch {
            agreementRepository.refresh()
        }
    }

    /**
     * Collects for the view model's whole lifetime. Because filterState is a StateFlow, the
     * current selection is recorded at once.
     */
    private fun recordSelectedTab() {
        viewModelScope.launch {
            filterState.collect { tabsState ->
                selectedTab = tabsState.selectedSortOption.trackingName
            }
        }
    }

    /**
     * loadReplies returns a Result. The loading flag is cleared on both success and failure, and
     * only a failure reaches the user. Screen state holds one ReplyLoadingState, so a second load
     * replaces the state of the first.
     */
    private suspend fun getAllReplies(
        commentId: Long,
        showAll: Boolean,
    ) {
        setReplyLoading(commentId, true)
        loadReplies(commentId, showAll)
            .onSuccess {
                setReplyLoading(commentId, false)
            }.onFailure {
                setReplyLoading(commentId, false)
                showErrorMessage(it)
            }
    }

    /**
     * Parent comments are sorted by replySortOrder and passed through takeFirst with 10. The reply
     * author name works like this: if showNickname is true and a nickname exists, it uses that
     * nickname; if showNickname is false or the nickname is null, it uses the display name.
     */
    private suspend fun getCommentThread(
        commentId: Long,
        commentNumber: Int?,
        keepIds: Boolean,
    ) {
        commentsRepository
            .getCommentThread(commentId, commentNumber, keepIds)
            .onSuccess { thread ->
                commentThreadFlow.update { state ->
                    state.copy(
                        parentComments = takeFirst(orderComments(thread.parentComments, replySortOrder), 10).toImmutableList(),
                        replies =
                            thread.replies
                                .map { reply ->
                                    CommentThreadReply(
                                        reply.commentId,
                                        reply.commentBody,
                                        (if (reply.showNickname) reply.userNickname else null) ?: reply.userDisplayName,
                                        reply.createdAt,
                                        reply.showNickname,
                                        reply.recommendationCount,
                                        reply.replyCount,
                                        reply.userLocation,
                                        reply.userTitle?.let { userTitle ->
                                            UserTitle(userTitle.label, userTitle.style)
                                        },
                                    )
                                }.toImmutableList(),
                        isLoading = false,
                    )
                }
            }.onFailure {
                // On failure, the thread keeps the empty state set by openCommentThreadFlow, with
                // loading cleared. The error is logged but not shown to the user.
                commentThreadFlow.update { state -> state.copy(isLoading = false) }
                CommentsLogger.logError(it)
            }
    }

    /**
     * setQuery runs first so the thread repository works on the new asset. User data loads before
     * the summary because the banner reads isStaff. The two id fetches launch their own
     * coroutines, so this returns without waiting for them.
     */
    private suspend fun getUserDataAndCommentsSummary() {
        threadRepository.setQuery(assetUriFlow.value)
        getUserData()
        getCommentsSummary()
        fetchFlaggedCommentsIDs()
        fetchRecommendedCommentsIDs()
    }

    private fun fetchFlaggedCommentsIDs() {
        viewModelScope.launch {
            threadRepository.fetchFlaggedCommentIds()
        }
    }

    private fun fetchRecommendedCommentsIDs() {
        viewModelScope.launch {
            threadRepository.fetchRecommendedCommentIds()
        }
    }

    /**
     * Clearing the state first drops the previous thread, so its content never shows while the new
     * one loads. The launch lets callers return at once. commentNumber and keepIds go to the
     * repository unchanged.
     */
    private fun openCommentThreadFlow(
        commentId: Long,
        commentNumber: Int?,
        keepIds: Boolean,
    ) {
        // First reset Comment Thread screen state to re-show loader
        commentThreadFlow.update { CommentThreadState(isLoading = true) }
        // Load Comment Thread details
        viewModelScope.launch {
            getCommentThread(commentId, commentNumber, keepIds)
        }
    }

    /**
     * Only a failure is handled here, and it is shown to the user.
     */
    private suspend fun recommendComment(
        commentId: Long,
        recommend: Boolean,
    ) {
        threadRepository
            .recommend(commentId, recommend)
            .onFailure {
                showErrorMessage(it)
            }
    }

    /**
     * Undoes the init registration, then empties the session cache and the repository's
     * recommended and flagged id sets, so none of this sheet's ids remain in them.
     */
    override fun onCleared() {
        application.applicationContext.unregisterReceiver(connectivityReceiver)
        CommentsSessionCache.cache.update { emptyMap() }
        threadRepository.recommendedCommentIds.update { emptySet() }
        threadRepository.flaggedCommentIds.update { emptySet() }
    }

    /**
     * Public, so the UI can set it too. It tracks one comment at a time, and each call replaces
     * the previous comment's state.
     */
    fun setReplyLoading(
        commentId: Long,
        isLoading: Boolean,
    ) {
        screenState.update {
            it.copy(replyLoadingState = ReplyLoadingState(commentId, isLoading))
        }
    }

    /**
     * Tab example: 12 comments, 3 reader picks, 0 reporter replies and 5 NYT picks give All(12),
     * ReaderPicks(3) and NytPicks(5). The All tab always comes first, and any other tab appears
     * only when its count is above 0.
     */
    private suspend fun getCommentsSummary() {
        commentsRepository
            .getCommentsSummary(assetUriFlow.value)
            .onSuccess { commentsSummary ->
                val tabs = arrayListOf<CommentTab>(AllTab(commentsSummary.commentsCount))
                if (commentsSummary.readersPicksCount > 0) {
                    tabs.add(ReaderPicksTab(commentsSummary.readersPicksCount))
                }
                if (commentsSummary.reporterRepliesCount > 0) {
                    tabs.add(NytRepliesTab(commentsSummary.reporterRepliesCount))
                }
                if (commentsSummary.nytPicksCount > 0) {
                    tabs.add(NytPicksTab(commentsSummary.nytPicksCount))
                }
                val tabList = tabs.toImmutableList()

                // Remember selected tab, unless it is the default one
                val desiredTab =
                    if (filterFlow.value.selectedSortOption.trackingName != AllTab(0).trackingName) {
                        // A tab other than All that is already selected takes precedence over the
                        // summary's suggested tab.
                        filterFlow.value.selectedSortOption.trackingName
                    } else {
                        // When the current tab is All, the summary's selectedTab decides. If it is
                        // null or not in the list, the first tab, All, is chosen. Example: a
                        // selected ReaderPicks tab whose count drops to 0 is missing from the new
                        // list, so All becomes selected.
                        commentsSummary.selectedTab
                    }
                // Check if previous selected tab is available or select first one.
                val currentTabOption =
                    desiredTab?.let { name -> tabList.firstOrNull { it.trackingName == name } }
                        ?: tabList.firstOrNull()
                        ?: AllTab(0)
                filterFlow.update { tabState ->
                    tabState.copy(
                        tabs = tabList,
                        selectedSortOption = currentTabOption,
                    )
                }

                screenState.update {
                    // The context is cast to Application for getString.
                    val context: Context = contextProvider.context as Application
                    it.copy(
                        commentsOpened = commentsSummary.openStatus,
                        commentsClosedBecauseOfAge = commentsSummary.commentsCount == 0,
                        alertBannerText =
                            when {
                                // Article closed by staff, this state has more
                                // priority over banner types below.
                                !commentsSummary.openStatus ->
                                    AlertBannerContent(
                                        context.getString(R.string.comments_screen_header_comments_closed_title),
                                        context.getString(R.string.comments_screen_header_comments_closed_message),
                                        context.getString(R.string.comments_screen_header_comments_closed_email_url),
                                        context.getString(R.string.comments_screen_header_comments_closed_email_text),
                                    )

                                // openStatus is already known to be true here because the first
                                // branch caught false. The staff banner takes precedence over the
                                // summary's hint.
                                commentsSummary.openStatus && authorFlagsFlow.value.isStaff ->
                                    AlertBannerContent(
                                        context.getString(R.string.comments_screen_header_comment_as_staff_title),
                                        context.getString(R.string.comments_screen_header_comment_as_staff_message),
                                    )

                                // The hint is shown only when it holds non-blank text.
                                !commentsSummary.commentsHint.isNullOrBlank() ->
                                    AlertBannerContent(
                                        message = commentsSummary.commentsHint,
                                    )
                                // When no banner, fallback to default text
                                else ->
                                    AlertBannerContent(
                                        context.getString(R.string.comments_screen_header_your_voice_title),
                                        context.getString(R.string.comments_screen_header_your_voice_message),
                                        context.getString(R.string.comments_screen_header_your_voice_link_url),
                                        context.getString(R.string.comments_screen_header_your_voice_link_text),
                                        ".",
                                    )
                            },
                    )
                }

                // Set last, after the tabs and banner, because this value is what starts or
                // restarts the paged lists.
                summaryTextFlow.update { commentsSummary.heading }
            }.onFailure {
                // Error state fallback
                summaryTextFlow.update { assetUriFlow.value }
                // On failure, the fallback to the asset URI still gives the lists a non-empty key
                // whenever the URI is non-empty, so they can load without a summary. Unlike a user
                // data failure, this one is also shown to the user.
                showErrorMessage(it)
            }
    }

    private suspend fun getUserData() {
        commentsRepository
            .getUserData()
            .onSuccess { userData ->
                authorFlagsFlow.update {
                    // A null isAuthor or isStaff becomes false through the comparison with true.
                    it.copy(
                        isAuthor = userData.isAuthor == true,
                        isStaff = userData.isStaff == true,
                    )
                }
            }.onFailure {
                CommentsLogger.logError(it)
            }
    }

    /**
     * Suspending work runs in viewModelScope launches, so intent returns at once. RefreshIntent
     * reloads only the selected tab's list, by invalidating that tab's paging source when the
     * repository holds one.
     */
    fun intent(intent: CommentsIntent) {
        when (intent) {
            is AnalyticsIntent ->
                when (intent) {
                    // Sends a fixed impression event with the same fixed details every time.
                    AnalyticsIntent.CarouselImpression ->
                        eventTracker.tracker.sendEvent(
                            ImpressionEvent(),
                            EventDetails(
                                "comment-embed-carousel-impression",
                                "comment-embed-carousel-impression",
                                "comment-embed",
                            ),
                        )
                }

            is LoadRepliesIntent ->
                viewModelScope.launch {
                    getAllReplies(intent.commentId, intent.showAll)
                }

            is SortIntent -> {
                // The new sort reaches getAllComments and starts a new repository flow. The
                // repository's current all-comments paging source, if any, is also invalidated.
                sortingOptionFlow.update { intent.sortingOption }
                commentsRepository.allCommentsPagingSource?.invalidate()
            }

            is SelectTabIntent -> {
                val tab = intent.tab
                if (tab.trackingName != selectedTab) {
                    selectedTab = tab.trackingName
                }
                // Only the selection changes; each tab's list loads from its own key whether or
                // not it is selected.
                filterFlow.update { it.copy(selectedSortOption = tab) }
            }

            is RefreshIntent ->
                when (filterState.value.selectedSortOption) {
                    is AllTab -> commentsRepository.allCommentsPagingSource?.invalidate()
                    is NytPicksTab -> commentsRepository.nytPicksPagingSource?.invalidate()
                    is ReaderPicksTab -> commentsRepository.readersPicksPagingSource?.invalidate()
                    is NytRepliesTab -> commentsRepository.reporterRepliesPagingSource?.invalidate()
                }

            is RecommendIntent ->
                viewModelScope.launch {
                    recommendComment(intent.commentId, intent.recommend)
                }

            // A flagged comment leaves the lists once the API has taken the flag (the lists drop flagged ids).
            is FlagIntent ->
                viewModelScope.launch {
                    // The flag type is sent as its enum constant's name, and a failure is shown to
                    // the user.
                    threadRepository.flag(intent.commentId, intent.flagType.name).onFailure { showErrorMessage(it) }
                }
        }
    }

    /** The sheet's requests: open a comment's thread (its Replies view), or show the list from its top again. */
    fun onAction(action: CommentAction) {
        when (action) {
            is CommentAction.LoadReplies -> openCommentThreadFlow(action.commentId, action.page, false)
            // scrollToTopEvents keeps no replay, so a request emitted while nothing is collecting
            // is lost.
            CommentAction.ClearSearch -> viewModelScope.launch { scrollToTopEvents.emit(Unit) }
        }
    }

    /**
     * Example: a failure whose direct cause is UnknownHostException always gets the no-network
     * string. Any other failure is worded by errorMessageFor, using the receiver's current
     * connectivity. Only the direct cause is checked, not the throwable itself or deeper causes.
     */
    private fun showErrorMessage(throwable: Throwable) {
        val errorMessage =
            if (throwable.cause is UnknownHostException) {
                application.getString(R.string.no_network_message)
            } else {
                errorMessageFor(throwable, application, connectivityReceiver.isConnected())
            }
        viewModelScope.launch {
            errorMessageChannel.send(errorMessage)
        }
    }
}

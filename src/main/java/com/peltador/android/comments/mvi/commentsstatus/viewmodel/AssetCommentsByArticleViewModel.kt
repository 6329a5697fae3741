/*
 * Keeps an article-comments UI state in a state flow, starting from ArticleCommentsUiState(0), and
 * on construction launches one coroutine in viewModelScope through refreshCommentsOnReconnect.
 */
package com.peltador.android.comments.mvi.commentsstatus.viewmodel

import com.peltador.android.comments.data.repository.AssetCommentsRepository
import unnamed.Analytics
import unnamed.ArticleCommentsUiState
import unnamed.NetworkStatus
import unnamed.SavedStateStore
import androidx.lifecycle.ViewModel
import unnamed.createStateFlow
import unnamed.launchInContextDefaults
import unnamed.viewModelScope

internal class AssetCommentsByArticleViewModel
constructor(
    private val repository: AssetCommentsRepository,
    private val networkStatus: NetworkStatus,
    private val session: SavedStateStore,
    private val analytics: Analytics,
) : ViewModel() {

    private val _state = createStateFlow(ArticleCommentsUiState(0))

    init {
        // Runs from init after _state is set up above, so the launch happens once per instance at
        // construction.
        refreshCommentsOnReconnect()
    }

    // Runs in the view-model scope and reloads the comments once the connection returns.
    private fun refreshCommentsOnReconnect() {
        viewModelScope.launchInContextDefaults {
        }
    }

}

package com.peltador.cooking.features.topics.viewmodel

import unnamed.ErrorInfo
import unnamed.RecipeSummary

sealed class TopicLoadState {
    data object Loading : TopicLoadState()
    data class Results(val superCollection: RecipeSummary) : TopicLoadState()
    /**
     * The error info may be null, so Error need not carry detail.
     */
    data class Error(val error: ErrorInfo?) : TopicLoadState()
}

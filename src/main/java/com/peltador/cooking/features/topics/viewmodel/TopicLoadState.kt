/*
 * Header load result for TopicState: loading, loaded TopicDetails, or an error whose ErrorInfo may
 * be null.
 */
package com.peltador.cooking.features.topics.viewmodel

import unnamed.ErrorInfo
import unnamed.TopicDetails

sealed class TopicLoadState {
    data object Loading : TopicLoadState()
    data class Results(val superCollection: TopicDetails) : TopicLoadState()
    data class Error(val error: ErrorInfo?) : TopicLoadState()
}

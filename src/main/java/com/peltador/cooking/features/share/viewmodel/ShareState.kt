/*
 * Models failed, loading and ready share states, where only Ready carries a URL, and each
 * overrides toString with a short label.
 */
package com.peltador.cooking.features.share.viewmodel

sealed interface ShareState {

    data object FailedState : ShareState {
        override fun toString() = "Failed"
    }

    data object LoadingState : ShareState {
        override fun toString() = "Loading"
    }

    data class ReadyState(
        val url: String,
    ) : ShareState {
        override fun toString() = "Ready(url=$url)"
    }
}

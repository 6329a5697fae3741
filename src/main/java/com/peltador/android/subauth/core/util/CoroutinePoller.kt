package com.peltador.android.subauth.core.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/** Runs [fetcher] every [poll] interval on [context]; [forceRefresh] tells it of a fetch made outside the poll. */
abstract class CoroutinePoller<T : Any>(
    private val context: CoroutineDispatcher,
    private val fetcher: suspend () -> T,
) {
    abstract fun poll(delay: Long): Flow<T>

    abstract suspend fun forceRefresh()
}

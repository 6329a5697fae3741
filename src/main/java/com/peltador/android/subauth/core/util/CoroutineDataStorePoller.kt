package com.peltador.android.subauth.core.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.Logger

/**
 * Repeats fetcher on an interval, keeping the last poll time in the DataStore so the interval
 * carries across collections. A null DataStore always reads as no stored time.
 */
class CoroutineDataStorePoller<T : Any>(
    private val dataStore: DataStore<Preferences>?,
    private val pollTimeKey: Preferences.Key<Long>,
    private val delayOnEmpty: Boolean,
    private val context: CoroutineDispatcher,
    private val fetcher: suspend () -> T
) : CoroutinePoller<T>(context, fetcher) {

    override fun poll(delay: Long): Flow<T> = channelFlow {
        // Runs until the collector cancels and the channel closes for send.
        while (!isClosedForSend) {
            //the stored poll time
            val lastPoll = dataStore?.data
                ?.map { pref ->
                    pref[pollTimeKey]
                }
                ?.first() ?: -1L

            //if no stored poll time offer poll data
            //if lastpoll was 0 we don't want to treat it the same
            //as an empty poll
            if (lastPoll == -1L) {
                //if no data then treat post start as delayed poll
                if (delayOnEmpty) {
                    delay(delay)
                    send(fetcher())
                    resetPollTime()
                    continue
                }
                send(fetcher())
                // Stored after the send, so the next wait counts from this fetch.
                resetPollTime()
                delay(delay)
            } else {
                val currentTime = System.currentTimeMillis()
                //if delay is past run poll now
                if (currentTime > lastPoll + delay) {
                    send(fetcher())
                    resetPollTime()
                    delay(delay)
                } else {
                    //else delay until delay has finished then poll
                    delay(delay - (System.currentTimeMillis() - lastPoll))
                }
            }
        }
    }.flowOn(context)

    /** A refresh made outside the poll counts as a poll: the next one waits a whole interval. */
    override suspend fun forceRefresh() = resetPollTime()

    /**
     * Writes the current wall-clock time in ms. Does nothing when the DataStore is null.
     */
    suspend fun resetPollTime() {
        Logger.debug("Resetting poll time for $pollTimeKey")
        dataStore?.edit { last ->
            last[pollTimeKey] = System.currentTimeMillis()
        }
    }
}

/*
 * Keeps the user's newsletter subscriptions in a state flow and sends changes through a GraphQL
 * data source. Once this class is registered as a lifecycle observer, onCreate collects the auth
 * client's user events while the owner is started, using collectors that are given the shared flow
 * and this class. optIntoNewsletter waits for the first non-null value, adds one type and passes
 * the new set to doOptIntoNewsletter. That method either writes the set first and rolls it back on
 * failure, or writes it only after the request succeeds.
 */
package com.peltador.cooking.network.newsletter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.cooking.common.ResultType
import com.peltador.cooking.common.models.CookingAppRegiUser
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import com.peltador.cooking.schema.datasource.impl.NewsletterGraphqlDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import unnamed.DataResult
import unnamed.SubAuthClient

/** handles any network/await requests having to do with subscription data (as opposed to sign-up modal behavior) */
class NewsletterNetworkDataSource(
    internal val subAuthProvider: SubAuthClient,
    private val remoteDataSource: NewsletterGraphqlDataSource,
    internal val newsletterTypes: Set<String>,
    private val coroutineScope: CoroutineScope
) : DefaultLifecycleObserver {

    /**
     * Null means "not yet known", so waiters can skip it with filterNotNull, while an empty set is
     * a real answer.
     */
    private val _subscriptions = MutableStateFlow<Set<String>?>(null)

    /** The user's newsletter subscriptions; null until they are first published. */
    val subscriptions: StateFlow<Set<String>?> get() = _subscriptions

    /**
     * handles the fetching of newsletter subscriptions
     */
    internal suspend fun fetchNewsletterSubscriptions(): DataResult<Set<String>> {
        return try {
            val result = remoteDataSource.fetchNewsletterSubscriptions()
            // An empty result is reported as EMPTY_DATA rather than SUCCESS, so callers must treat
            // that type as "no subscriptions".
            if (result.isNotEmpty()) {
                DataResult(ResultType.SUCCESS, result)
            } else {
                DataResult(ResultType.EMPTY_DATA)

            }
        } catch (error: Exception) {
            DataResult(ResultType.ERROR, message = error.message.toString())
        }
    }

    /**
     * when optimistic, the new subscriptions are published before the request and rolled back on failure;
     * otherwise they are published only after the request succeeds
     */
    suspend fun doOptIntoNewsletter(
        newSubscriptions: Set<String>,
        optimistic: Boolean,
        source: String
    ): DataResult<Unit> {
        // This is read before the optimistic write so that a failed request can restore exactly
        // the earlier value, even when that value was null.
        val priorSubscriptions = _subscriptions.value
        if (optimistic)
            _subscriptions.value = newSubscriptions

        val result = try {
            remoteDataSource.updateNewsletterSubscriptions(newSubscriptions, source)
            DataResult(ResultType.SUCCESS, Unit)
        } catch (error: Exception) {
            DataResult(ResultType.ERROR, message = error.message.toString())
        }

        // For example, with {"a"} stored and {"a","b"} sent optimistically, the flow shows
        // {"a","b"} during the call and goes back to {"a"} if the request throws.
        if (optimistic && result.resultType != ResultType.SUCCESS) {
            _subscriptions.value = priorSubscriptions
        } else if (!optimistic && result.resultType == ResultType.SUCCESS) {
            _subscriptions.value = newSubscriptions
        }

        return result
    }

    suspend fun optIntoNewsletter(
        newsletterType: String,
        source: String
    ): DataResult<Unit> {
        val subscriptionsResult = waitForNewsletterSubscriptionsWithTimeout()
        // Any result other than SUCCESS, including a timeout, becomes ERROR, and no update request
        // is sent.
        return when (subscriptionsResult.resultType) {
            ResultType.SUCCESS -> {
                val currentSubscriptions = subscriptionsResult.data ?: setOf()
                // This is set addition, so opting into a type the user already has sends an
                // unchanged set: {"a"} + "a" stays {"a"}.
                val updatedSubscriptions = currentSubscriptions + newsletterType
                ((subAuthProvider as CookingSubauthClientImpl).currentUser() as? CookingAppRegiUser)?.regiInfo
                doOptIntoNewsletter(updatedSubscriptions, optimistic = true, source)
            }

            else -> {
                DataResult(ResultType.ERROR, message = subscriptionsResult.message ?: "")
            }
        }
    }

    internal suspend fun waitForNewsletterSubscriptionsWithTimeout(): DataResult<Set<String>> = try {
        withTimeout(timeMillis = 2000) {
            // This suspends until the flow holds a non-null set, and the 2000 ms limit turns a
            // missing value into an ERROR result.
            val subscriptions = _subscriptions.filterNotNull().first()
            DataResult(ResultType.SUCCESS, subscriptions)
        }
    } catch (timeOutError: TimeoutCancellationException) {
        DataResult(ResultType.ERROR, message = timeOutError.message.toString())
    } catch (noSubError: NoSuchElementException) {
        DataResult(ResultType.ERROR, message = noSubError.message.toString())
    }

    override fun onCreate(owner: LifecycleOwner) {
        // While the owner is started, each user's subscriptions (limited to the known newsletter types; null when
        // logged out) are fetched and published.
        coroutineScope.launch {
            // Collection is cancelled when the owner drops below STARTED and starts again when it
            // returns, so user events are collected anew after each restart.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                subAuthProvider.userEvents.collect(
                    RegiInfoFlowCollector(RegiInfoProductCodesCollector(_subscriptions, this@NewsletterNetworkDataSource), this@NewsletterNetworkDataSource)
                )
            }
        }
    }
}

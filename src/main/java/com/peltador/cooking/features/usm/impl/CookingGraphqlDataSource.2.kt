/*
 * Reads the user's recipe state from the backend and sends the six per-recipe mutations for
 * cooking, rating and saving. fetch turns a success response into a map keyed by recipe id and
 * yields null for every other outcome, retrying once when the backend asks. Each mutation result
 * passes through confirmed. On success it emits the recipe id on progressEvents, which callers
 * read as flow, and returns true; on failure it logs with the id and returns false.
 */
package com.peltador.cooking.features.usm.impl

import com.peltador.cooking.features.usm.Logger
import com.peltador.cooking.features.usm.MessageQueue
import com.peltador.cooking.schema.datasource.impl.UserInteractionMutation
import com.peltador.cooking.schema.datasource.impl.UserStateGraphqlDataSource

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import unnamed.GetCookingError
import unnamed.GetCookingFailed
import unnamed.GetCookingRetrying
import unnamed.GetCookingSuccess
import unnamed.GraphqlDataSource
import unnamed.MutationResult
import unnamed.RecipeUserState

/**
 * Reads and changes the user's recipe state through [UserStateGraphqlDataSource].
 */
class CookingGraphqlDataSource(
        private val dataSource: UserStateGraphqlDataSource,
        queue: MessageQueue
) : GraphqlDataSource {


    private val logger = Logger(queue, "CookingGraphqlDataSource")

    /**
     * Built with no replay and no buffer, so emit suspends until every current subscriber takes
     * the id, and an id emitted with no subscriber is dropped.
     */
    private val progressEvents = MutableSharedFlow<Long>()
    private val retryEvents = MutableSharedFlow<Long>()
    private val errorEvents = MutableSharedFlow<Long>()

    /**
     * Read-only view of progressEvents; collectors see only ids emitted after they subscribe.
     */
    override val flow = progressEvents.asSharedFlow()

    override suspend fun fetch(): Map<Long, RecipeUserState>? {
        logger.info { "Get CookingState from backend" }
        var result = dataSource.getCookingState()
        // A retrying response gets one more attempt after a short delay
        if (result is GetCookingRetrying) {
            logger.warn { "Request will be retried" }
            // Suspends for CACHE_TIMEOUT, one second, so the second call starts at least a second
            // after the first.
            delay(CACHE_TIMEOUT)
            result = dataSource.getCookingState()
        }

        // Only a success gives a map; failed, still-retrying and error results all log and return
        // null, so callers cannot tell them apart by the return value.
        return when (val state = result) {
            is GetCookingSuccess -> {
                state
                        .data
                        .associate {
                            // associate keeps the last entry when two items share a recipeId, and
                            // an empty data list gives an empty map rather than null.
                            it.recipeId to RecipeUserState(
                                    it.isSaved,
                                    it.savedAt,
                                    it.isCooked,
                                    it.cookedAt,
                                    it.rating,
                                    it.ratedAt
                            )
                        }
            }
            GetCookingFailed -> {
                logger.error { "Response failed" }
                null
            }
            // Reached only when the second attempt also answers retrying.
            GetCookingRetrying -> {
                logger.error { "Request will be retried" }
                null
            }
            is GetCookingError -> {
                logger.error { "Failed to fetch recipes cooked with cause: $result" }
                null
            }
        }
    }

    /**
     * The second mutate argument is false here and for rate and save, and true for the three
     * undoing calls. The result goes to confirmed with the tag and a body that emits the id.
     */
    override suspend fun cook(id: Long): Boolean = dataSource
            .mutate(
                    UserInteractionMutation.cook(UserStateGraphqlDataSource.recipeUri(id)),
                    false
            ) { it }
            .let { confirmed(it, "cook", id) { cookBody(id) } }

    override suspend fun uncook(id: Long): Boolean = dataSource
            .mutate(
                    UserInteractionMutation.uncook(UserStateGraphqlDataSource.recipeUri(id)),
                    true
            ) { it }
            .let { confirmed(it, "uncook", id) { uncookBody(id) } }

    override suspend fun rate(id: Long, stars: Int): Boolean = dataSource
            .mutate(
                    UserInteractionMutation.rate(UserStateGraphqlDataSource.recipeUri(id), stars),
                    false
            ) { it }
            .let { confirmed(it, "rate", id) { rateBody(id, stars) } }

    override suspend fun unrate(id: Long): Boolean = dataSource
            .mutate(
                    UserInteractionMutation.unrate(UserStateGraphqlDataSource.recipeUri(id)),
                    true
            ) { it }
            .let { confirmed(it, "unrate", id) { unrateBody(id) } }

    override suspend fun save(id: Long): Boolean = dataSource
            .mutate(
                    UserInteractionMutation.save(UserStateGraphqlDataSource.recipeUri(id)),
                    false
            ) { it }
            .let { confirmed(it, "save", id) { saveBody(id) } }

    override suspend fun unsave(id: Long): Boolean = dataSource
            .mutate(
                    UserInteractionMutation.unsave(UserStateGraphqlDataSource.recipeUri(id)),
                    true
            ) { it }
            .let { confirmed(it, "unsave", id) { unsaveBody(id) } }

    override fun clearEvents() {
        logger.debug { "Clearing events" }
    }

    private suspend fun cookBody(id: Long) {
        progressEvents.emit(id)
    }

    private suspend fun uncookBody(id: Long) {
        progressEvents.emit(id)
    }

    private suspend fun rateBody(id: Long, stars: Int) {
        progressEvents.emit(id)
    }

    private suspend fun unrateBody(id: Long) {
        progressEvents.emit(id)
    }

    private suspend fun saveBody(id: Long) {
        progressEvents.emit(id)
    }

    private suspend fun unsaveBody(id: Long) {
        progressEvents.emit(id)
    }

    /**
     * Maps a MutationResult to the Boolean that every mutation method returns. body runs only on
     * success and before true is returned, so a suspended emission also holds back the caller's
     * result.
     */
    private suspend fun confirmed(
            result: MutationResult,
            tag: String,
            id: Long,
            body: suspend () -> Unit
    ) : Boolean =
            when (result) {
                MutationResult.Success -> {
                    body()
                    true
                }
                is MutationResult.Failure -> {
                    // The message carries the recipe id.
                    logger.error(id) { "$tag error: $result" }
                    // Failure shows only in the log and the false result; nothing is emitted on
                    // progressEvents.
                    false
                }
            }


    companion object {
        const val INITIAL_LABEL = 0

        // Wait before the single retry of a fetch
        val CACHE_TIMEOUT = 1.seconds
    }

}

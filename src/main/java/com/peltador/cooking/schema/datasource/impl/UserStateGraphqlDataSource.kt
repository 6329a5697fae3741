/*
 * Turns graphql responses into domain results for the user state screen. getCookingState runs the
 * user state query once and checks it in a fixed order: auth failures, then exceptions and graphql
 * errors, then missing data, then extra pages. Only a complete snapshot is mapped to entries.
 * mutate checks the transport exception, then graphql errors, then the payload that the caller's
 * toPayload extracts. It can optionally treat not-found payload errors as success.
 */
package com.peltador.cooking.schema.datasource.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloGraphQLException
import com.apollographql.apollo.exception.ApolloHttpException
import com.peltador.cooking.common.models.asRecipeUri
import com.apollographql.apollo.api.Mutation
import unnamed.CookingStateEntry
import unnamed.GetCookingError
import unnamed.GetCookingFailed
import unnamed.GetCookingState
import unnamed.GetCookingSuccess
import unnamed.Logger
import unnamed.MutationPayload
import unnamed.MutationResult
import unnamed.UserStateQuery

/**
 * Runs the user state query and user state mutations against the graphql client and maps the
 * responses to [GetCookingState] and [MutationResult].
 */
class UserStateGraphqlDataSource(private val client: ApolloClient) {

    companion object {
        fun recipeUri(id: Long): String = id.asRecipeUri().toString()
    }

    /** Fetches the user state snapshot. A snapshot with further pages is reported as a failure. */
    suspend fun getCookingState(): GetCookingState {
        val response = client.query(UserStateQuery()).execute()
        val exception = response.exception
        val errors = response.errors.orEmpty()
        val interactions = response.data?.recipeBox?.interactions
        // Order matters: the two auth checks come before the generic exception and error branches,
        // so a 401 becomes GetCookingFailed rather than GetCookingError.
        return when {
            exception is ApolloHttpException && exception.statusCode == 401 ->
                GetCookingFailed

            // Matching ignores case, so a message of "Unauthorized" also counts as an auth
            // failure.
            errors.any { it.message.equals("unauthorized", ignoreCase = true) } ->
                GetCookingFailed

            exception != null -> GetCookingError(exception)

            errors.isNotEmpty() -> GetCookingError(ApolloGraphQLException(errors))

            // No exception and no errors but no interactions, such as a null recipeBox, is
            // reported as failed rather than as an error.
            interactions == null -> GetCookingFailed

            // Only one page is requested; for example, 20 edges of totalCount 35 with hasNextPage
            // gives an IncompleteSnapshotException instead of a partial list.
            interactions.pageInfo.hasNextPage ->
                GetCookingError(
                    IncompleteSnapshotException(
                        "user state snapshot is incomplete: the server has more pages " +
                            "after ${interactions.edges.size} of ${interactions.totalCount} interactions",
                    ),
                )

            else -> GetCookingSuccess(
                interactions.edges.mapNotNull { edge ->
                    val node = edge.node.onRecipeInteractions
                    // A sourceId such as "abc" yields null here, so mapNotNull drops only that
                    // entry and the rest of the snapshot still succeeds.
                    val id = node.sourceId.toLongOrNull()
                    if (id == null) {
                        Logger.debug("skipping user state entry with non-numeric sourceId '${node.sourceId}'")
                        null
                    } else {
                        // Each flag comes from whether its interaction object is present, and the
                        // matching timestamp is null when it is absent.
                        CookingStateEntry(
                            recipeId = id,
                            isSaved = node.saveInteraction != null,
                            savedAt = node.saveInteraction?.savedAt?.toString(),
                            isCooked = node.cookInteraction != null,
                            cookedAt = node.cookInteraction?.cookedAt?.toString(),
                            rating = node.rateInteraction?.rating,
                            ratedAt = node.rateInteraction?.ratedAt?.toString(),
                        )
                    }
                },
            )
        }
    }

    /**
     * Runs a mutation expected to return a [MutationPayload]. With [notFoundIsSuccess], a payload
     * whose errors are all "NotFoundError" counts as success.
     */
    suspend fun <T : Mutation.Data> mutate(
        mutation: Mutation<T>,
        notFoundIsSuccess: Boolean,
        toPayload: (T) -> MutationPayload,
    ): MutationResult {
        val response = client.mutation(mutation).execute()
        val exception = response.exception
        val errors = response.errors.orEmpty()
        // toPayload runs only when the response carries data.
        val payload = response.data?.let(toPayload)
        return when {
            exception != null -> MutationResult.Failure(exception.message, exception)
            errors.isNotEmpty() -> MutationResult.Failure(
                errors.first().message,
                ApolloGraphQLException(errors),
            )
            payload == null -> MutationResult.Failure("the response has no payload", null)
            // Payload errors are checked before the success flag. With notFoundIsSuccess, two
            // "NotFoundError" entries give Success, but adding a "ValidationError" gives the
            // failure message "NotFoundError, ValidationError".
            payload.errors.isNotEmpty() ->
                if (notFoundIsSuccess && payload.errors.all { it.first == "NotFoundError" }) {
                    MutationResult.Success
                } else {
                    MutationResult.Failure(
                        payload.errors.joinToString { it.first },
                        null,
                    )
                }
            // When the payload has no errors, its success flag alone decides the result.
            payload.success -> MutationResult.Success
            else -> MutationResult.Failure("the response has no userInteractions", null)
        }
    }
}

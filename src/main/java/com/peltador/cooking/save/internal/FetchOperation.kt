/*
 * Fetches one recipe's saved state from the user-relationship service as an Operation, or answers
 * locally when the cache is complete.
 */
package com.peltador.cooking.save.internal

import com.peltador.cooking.common.models.RegiInfo
import com.peltador.cooking.restmodels.models.UserRelationshipRequestBodyLegacy
import com.peltador.cooking.save.RecipeSaveManager
import unnamed.Operation
import unnamed.UserRelationshipService
import unnamed.toSaveState

internal data class FetchOperation(override val recipeId: Long, private val cacheContainsEverythingSaved: Boolean) : Operation {
    /**
     * Start and end are both Unknown, so a fetch proposes no state change of its own.
     */
    override val startState: RecipeSaveManager.State = RecipeSaveManager.State.Unknown
    override val endState: RecipeSaveManager.State = startState

    override suspend fun send(regiInfo: RegiInfo, service: UserRelationshipService): RecipeSaveManager.State {
        // When the cache holds every saved recipe, this recipe is taken as unsaved without sending
        // a request.
        if (cacheContainsEverythingSaved) return RecipeSaveManager.State.Unsaved
        // first throws NoSuchElementException if the response lacks this recipe id.
        return service.postUserRelationships(
                request = UserRelationshipRequestBodyLegacy(null, listOf(recipeId)),
                nytsCookie = regiInfo.nytSCookieHeader
        ).recipes.first { it.id == recipeId }.saved.toSaveState()
    }

    override fun toString(): String = "fetch recipe $recipeId state"
}

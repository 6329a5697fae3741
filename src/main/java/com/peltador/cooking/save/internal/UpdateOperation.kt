/*
 * Models one save or unsave request for a recipe as an Operation, with its initial and result
 * states taken from Action. send either returns the success state at once for a fake operation, or
 * calls the save service and maps the response to the success or the initial state.
 */
package com.peltador.cooking.save.internal

import com.peltador.cooking.common.models.RegiInfo
import com.peltador.cooking.restmodels.models.SaveOrUnsaveRecipeRequestBody
import com.peltador.cooking.save.RecipeSaveManager.State
import kotlinx.coroutines.rx2.await
import unnamed.Operation
import unnamed.RecipeSaveService

/**
 * The operation to update the saved state of a recipe
 */
internal class UpdateOperation(
    val action: Action,
    override val recipeId: Long,
    private val isFake: Boolean = false,
) : Operation {
    override val initialState: State = action.initialState()
    override val resultState: State = action.resultState()

    override suspend fun send(regiInfo: RegiInfo, service: RecipeSaveService): State {
        return if (isFake) {
            action.successState()
        } else {
            val body = SaveOrUnsaveRecipeRequestBody(recipeId, "recipe", null)
            // Both service methods take the same arguments, so a function reference picks the
            // endpoint and one call serves both actions.
            val x = if (action == Action.Save) service::saveRecipe else service::unsaveRecipe
            val response = x(regiInfo.regiId, regiInfo.nytSCookieHeader, body).await()
            // A failed response returns the initial state, undoing the expected result; exceptions
            // from await reach the caller.
            if (response.isSuccessful) action.successState() else action.initialState()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateOperation) return false
        if (action != other.action) return false
        if (recipeId != other.recipeId) return false
        return isFake == other.isFake
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + recipeId.hashCode()
        result = 31 * result + isFake.hashCode()
        return result
    }

    /**
     * For a fake save of recipe 42 with an action named Save this gives "Save recipe 42 (fake)".
     */
    override fun toString() = "${action.name} recipe $recipeId${if (isFake) " (fake)" else ""}"
}

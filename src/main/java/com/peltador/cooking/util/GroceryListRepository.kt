/*
 * Wraps the grocery list endpoints of GroceryListService in Rx Singles that first resolve the
 * signed-in user's RegiInfo and then pass its auth token with each request. Every public method
 * follows the same chain: read the auth state, flatMap into the service call, run that call on the
 * IO scheduler, deliver results on the main scheduler, and log success or failure. Deletions are
 * expressed as DeletableItem values, which buildDeleteRequest splits into recipe and ingredient
 * deletions for one request body.
 */
package com.peltador.cooking.util

import com.peltador.cooking.rest.models.AddRecipeToGroceryListRequest
import com.peltador.cooking.rest.models.CheckRecipeExistsInGroceryListRequest
import com.peltador.cooking.rest.models.DeleteFromGroceryListRequest
import com.peltador.cooking.rest.models.DeleteIngredientFromGroceryListItem
import com.peltador.cooking.rest.models.DeleteRecipeFromGroceryListItem
import com.peltador.cooking.rest.models.GroceryList
import com.peltador.cooking.rest.models.Recipe
import com.peltador.cooking.subauth.AppUser
import com.peltador.cooking.subauth.CookingSubAuthClient
import com.peltador.cooking.subauth.RegiInfo
import io.reactivex.Scheduler
import io.reactivex.Single
import unnamed.GroceryListService

/**
 * Service used to interact with Grocery List endpoints.
 */
class GroceryListRepository(
    private val service: GroceryListService,
    private val subAuthClient: CookingSubAuthClient,
    val ioThreadScheduler: Scheduler,
    val mainThreadScheduler: Scheduler
) {

    /**
     * A computed getter, so each access builds a fresh chain from observeAuthState and every
     * request uses the auth state current at that call.
     */
    private val regiInfo: Single<RegiInfo>
        get() = subAuthClient.observeAuthState()
            .map(AppUser::regiInfo)

    /**
     * Assumes request is to add a recipe to grocery list.
     */
    fun addRecipe(recipe: Recipe): Single<GroceryList> {
        // The body is built when addRecipe is called, before anything subscribes, so it captures
        // the recipe's uuid at that moment.
        val requestBody = AddRecipeToGroceryListRequest(recipe.uuid)
        // logOnSuccess and logOnError sit inside flatMap, so they only see the service call; an
        // error from regiInfo reaches the subscriber without these logs.
        return regiInfo
            .flatMap { regiInfo ->
            service.addRecipeToGroceryList(
                regiInfo.authToken(),
                requestBody
            )
                .subscribeOn(ioThreadScheduler)
                .observeOn(mainThreadScheduler)
                .logOnSuccess { "Adding recipe to grocery list succeeded." }
                .logOnError { "Failed to add recipe to grocery list." }
        }
    }

    fun deleteItems(items: List<DeletableItem>):
        Single<GroceryList> {
        // One call sends every item in a single request, whether it deletes a whole recipe or a
        // single ingredient.
        val requestBody = buildDeleteRequest(items)
        return regiInfo
            .flatMap { regiInfo ->
                service.deleteFromGroceryList(
                    regiInfo.authToken(),
                    requestBody
                )
                    .subscribeOn(ioThreadScheduler)
                    .observeOn(mainThreadScheduler)
                    .logOnSuccess { "Deleting recipe from grocery list succeeded." }
                    .logOnError { "Failed to delete recipe from grocery list." }
            }
    }

    /**
     * Checks if recipe exists for the user's grocery list.
     */
    fun exists(recipe: Recipe): Single<Boolean> {
        // The service replies with an object, and the last map keeps only its exists flag; that
        // map runs after observeOn, so it runs on the main scheduler.
        val requestBody = CheckRecipeExistsInGroceryListRequest(recipe.uuid)
        return regiInfo
            .flatMap { regiInfo ->
            service.checkRecipeExistsInGroceryList(
                regiInfo.authToken(),
                requestBody
            )
                .subscribeOn(ioThreadScheduler)
                .observeOn(mainThreadScheduler)
                .logOnSuccess { "Checking recipe existence in grocery list succeeded." }
                .logOnError { "Failed to check recipe existence in grocery list." }
                .map { it.exists }
        }
    }

    /**
     * Sends only the auth token, with no request body.
     */
    fun fetchGroceryList(): Single<GroceryList> {
        return regiInfo
            .flatMap { regiInfo ->
            service.fetchGroceryList(
                regiInfo.authToken()
            )
                .subscribeOn(ioThreadScheduler)
                .observeOn(mainThreadScheduler)
                .logOnSuccess { "Fetch grocery list succeeded." }
                .logOnError { "Failed to fetch grocery list." }
        }
    }

    /**
     * The private constructor forces callers through the two factories, so ingredientId is null
     * exactly for whole-recipe deletions.
     */
    data class DeletableItem private constructor(
        val recipeUri: String,
        val ingredientId: Int? = null
    ) {
        /**
         * If no ingredientId is provided, it means the request is for deleting a recipe.
         */
        companion object {
            fun createForRecipe(
                uri: String
            ) = DeletableItem(uri)

            fun createWithIngredient(
                recipeUri: String,
                ingredientId: Int
            ) = DeletableItem(recipeUri, ingredientId)
        }
    }

    private fun buildDeleteRequest(items: List<DeletableItem>):
        DeleteFromGroceryListRequest {
            // The filter here takes items whose ingredientId is null, and mapNotNull below takes
            // those where it is set, so each item goes into exactly one list. For example, [recipe
            // "a", ingredient ("a", 3)] gives recipes [a] and ingredients [(a, 3)]. Duplicates are
            // kept, and an empty input yields two empty lists.
            val itemsToDeleteRecipesFor = items.filter { item ->
                item.ingredientId == null
            }
            val deleteRecipeRequests = itemsToDeleteRecipesFor.map { item ->
                DeleteRecipeFromGroceryListItem(item.recipeUri)
            }
            val deleteIngredientRequests =
                items.mapNotNull { item ->
                    item.ingredientId?.let { ingredientId ->
                        DeleteIngredientFromGroceryListItem(item.recipeUri, ingredientId)
                    }
                }
            // Both lists keep the order of the input items.
            return DeleteFromGroceryListRequest(
                deleteRecipeRequests,
                deleteIngredientRequests
            )
        }
    }

/*
 * Loads the user's recently viewed collection, keeps only recipes and articles, looks up the saved
 * status of the recipes, and publishes the result through a read-only state flow.
 * fetchRecentlyViewed runs this in one coroutine: parse, then fetch relationships, then mark each
 * matching recipe's selected flag in place, then assign the list to the state. Failures other than
 * cancellation go to showError, which needs attachView to have been called and the presenter to be
 * bound.
 */
package com.peltador.cooking.presenters

import android.view.View

import com.peltador.cooking.activity.UserDataService
import com.peltador.cooking.common.models.RegiInfo
import com.peltador.cooking.common.models.Saved
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.restmodels.models.MultiCollectionsCollection

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import unnamed.ArticleCollectable
import unnamed.Collectable
import unnamed.CollectableMapper
import unnamed.CookingService
import unnamed.ErrorReporter
import unnamed.Logger
import unnamed.MainThreadScheduler
import unnamed.RecipeCollectable
import unnamed.UserRelationship

/**
 * Fetches and manages recently viewed recipes and articles.
 */
class RecentlyViewedPresenter(
    private val cookingService: CookingService,
    private val userDataService: UserDataService,
    private val subAuthClient: CookingSubAuthClient,
    private val mainThreadScheduler: MainThreadScheduler
) : BasePresenter() {

    private val recentlyViewedState = MutableStateFlow<List<Collectable>>(emptyList())
    val recentlyViewed = recentlyViewedState.asStateFlow()

    /**
     * Stays null until attachView; while it is null, errors are silently dropped.
     */
    private var view: View? = null

    fun attachView(view: View) {
        this.view = view
    }

    fun fetchRecentlyViewed() {

        scope.launch {
            try {
                // The cookie header is read from the current auth state on each call.
                val response = cookingService.getRecentlyViewedCollection(
                    regiInfo.nytSCookieHeader,
                    120,
                    0
                )

                // A null body or null collectables list becomes an empty list, so the later steps
                // still run.
                val recentlyViewed: List<Collectable> = parseCollectables(response.body)
                    ?: emptyList()
                // If this suspend call throws, the catch below handles it and the published state
                // keeps its old value.
                val userRelationships = fetchUserRelationships(recentlyViewed)

                mergeUserRelationships(recentlyViewed, userRelationships)

                // Runs after the merge, so collectors see the selected flags already set;
                // StateFlow skips emitting a list equal to the current one.
                recentlyViewedState.value = recentlyViewed
            } catch (cause: Throwable) {
                // Cancellation is only logged, so the user sees no error for it.
                when (cause) {
                    is CancellationException -> {
                        Logger.debug { "remote request cancelled" }
                    }
                    else -> showError(cause)
                }
            }
        }
    }

    // Keeps only recipes and articles from the response.
    private fun parseCollectables(collectionResponse: MultiCollectionsCollection?): List<Collectable>? {
        return collectionResponse?.collectables
            ?.let { CollectableMapper.map(it) }
            ?.filter { collectable ->
                collectable is RecipeCollectable || collectable is ArticleCollectable
            }
    }

    /**
     * Asynchronously fetches the user relationships (saved statuses) of recipes.
     */
    private suspend fun fetchUserRelationships(data: List<Collectable>): List<UserRelationship> {
        // For [recipe A, article B, recipe C], this yields the ids of A and C, in that order.
        val recipeIds = data
            .asSequence()
            .filterIsInstance<RecipeCollectable>()
            .map { it.recentlyViewed.recipe.id() }
            .toList()

        return userDataService.getSavedSuspending(recipeIds)
    }

    private fun mergeUserRelationships(data: List<Collectable>, userRelationships: List<UserRelationship>) : List<Collectable> {
        val recipeCollectables = data.asSequence().filterIsInstance<RecipeCollectable>()

        // Each relationship rescans the sequence for its recipe; a relationship with no matching
        // recipe changes nothing.
        userRelationships.forEach { (recipeId, isSaved, rating, cooked) ->
            val collectable = recipeCollectables.firstOrNull{it.collectable.recipe.id() == recipeId}?.recentlyViewed
            // Any status other than SAVED sets selected to false.
            collectable?.selected = isSaved.saved == Saved.Status.SAVED
        }

        return data
    }

    private fun showError(cause: Throwable) {
        // Both conditions are needed: the presenter must be bound and a view must be attached.
        if (bound) view?.let { ErrorReporter.showError(cause, it) }
    }

    private val regiInfo: RegiInfo
        get() = subAuthClient.authState.regiInfo
}

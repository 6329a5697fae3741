/*
 * Runs a manager from userStateManager() against an AppServer that refuses saves of recipe 43 and
 * returns recipe 44 as cooked and rated for the user-state query. Every other request is left to
 * interactionAnswer. The tests read the bodies the server recorded to see which operations reached
 * it. They read the manager's observed state to check both its immediate update and its state
 * after the server answers.
 */
package com.peltador.cooking.features.usm

import com.peltador.cooking.common.models.asRecipeUri
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.interactionAnswer
import com.peltador.cooking.testing.userStateManager
import com.peltador.cooking.testing.waitUntil
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RecipeUserState

/** The logged-in user's saves, cooks and ratings go through the user-state manager to the server. */
@RunWith(RobolectricTestRunner::class)
class UserStateManagerTest {
    /**
     * Recipe 43's uri as a string, matched in request bodies to pick the refusing reply.
     */
    private val refused = 43L.asRecipeUri().toString()

    @get:Rule
    val server = AppServer { request ->
        val body = request.body.clone().readUtf8()
        when {
            "GraphqlSaveRecipe" in body && refused in body -> MockResponse().setBody(
                """{"data":{"saveRecipe":{"__typename":"P","userInteractions":null,"errors":[{"__typename":"UserError","message":"no"}]}}}""",
            )
            "GraphqlUserState" in body -> MockResponse().setBody(
                """{"data":{"recipeBox":{"__typename":"RecipeBox","ownerId":"42","interactions":{"__typename":"C","totalCount":1,""" +
                    """"pageInfo":{"__typename":"PageInfo","hasNextPage":false},"edges":[{"__typename":"E","node":{"__typename":"N",""" +
                    """"uuid":"n","sourceId":"44","saveInteraction":null,"cookInteraction":{"__typename":"C","uuid":"c","cookedAt":"2026-01-01"},""" +
                    """"rateInteraction":{"__typename":"R","uuid":"r","rating":3,"ratedAt":"2026-01-02"}}}]}}}}""",
            )
            else -> interactionAnswer(request)
        }
    }

    /**
     * Bodies of all recorded requests, read from copies as in the handler.
     */
    private fun sent() = server.requests.map { it.body.clone().readUtf8() }

    @Test
    fun aSaveACookAndARatingReachTheServer() {
        val manager = userStateManager()
        var saved: Boolean? = null
        manager.save(42L) { saved = it }
        manager.toggleCooked(42L)
        manager.rate(42L, 5)
        val uri = 42L.asRecipeUri().toString()
        waitUntil({ "sent: ${sent()}" }) {
            // Each of the three operations must have been sent with recipe 42's uri; the order
            // they arrive in is not checked.
            sent().let { all -> listOf("GraphqlSaveRecipe", "GraphqlCookRecipe", "GraphqlRateRecipe").all { op -> all.any { op in it && uri in it } } }
        }
        assertTrue(sent().any { "GraphqlRateRecipe" in it && "\"rating\":5" in it })
        waitUntil { saved == true }
        // Saved, cooked and rated 5 together, once the save callback has reported success.
        assertEquals(RecipeUserState(isSaved = true, isCooked = true, rating = 5), manager.observeState(42L).value)
    }

    @Test
    fun aRefusedSaveIsPutBackAndASyncReadsTheServersState() {
        val manager = userStateManager()
        var saved: Boolean? = null
        manager.save(43L) { saved = it }
        // True right after save, before the server has answered.
        assertTrue(manager.observeSaved(43L).value)
        waitUntil { saved != null }
        assertEquals(false, saved)
        // The server's errors make the callback report false and put the saved flag back to false.
        assertFalse(manager.observeSaved(43L).value)

        // After resume, the GraphqlUserState reply fills recipe 44's cooked and rated fields.
        manager.resume()
        waitUntil({ "state: ${manager.observeState(44L).value}" }) { manager.observeState(44L).value.isCooked }
        // isSaved keeps its default because saveInteraction is null in the reply.
        assertEquals(RecipeUserState(isCooked = true, cookedAt = "2026-01-01", rating = 3, ratedAt = "2026-01-02"), manager.observeState(44L).value)
    }
}

/*
 * Fetches recipe 42 through the whole chain from RecipeDetailUseCase down to a Retrofit
 * CookingApiService, which is pointed at a MockWebServer. The server answers with one queued
 * recipe JSON and an x-nyt-geo header. The test then checks the request path and how the response
 * maps into the domain Recipe: its name, the display cooking time, the one step, the one
 * ingredient, tips from the notes and the geo from the header. NoUser fills the user-client slot
 * so that the fetch runs without any session.
 */
package com.peltador.cooking_network.recipeDetail

import android.app.Activity
import com.peltador.cooking.common.ResultType
import com.peltador.cooking.common.models.CookingAppUser
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking_domain.recipeDetail.RecipeDetailUseCase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.CookingApiService
import unnamed.RetrofitConfiguration

/** The recipe screen's fetch: the cooking API's recipe response becomes the domain Recipe. */
@RunWith(RobolectricTestRunner::class)
class RecipeDetailRepositoryImplTest {
    /**
     * Started by its first url() call in useCase, and shut down after each test.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /** Fetching a recipe needs no user; any other call fails the test. */
    private object NoUser : CookingSubAuthClient {
        // These are getters and bodies rather than initializers, so the errors fire only when a
        // member is used, not when the object is built.
        override val userEvents: Flow<CookingAppUser> get() = error("not used")
        override fun currentUser(): CookingAppUser = error("not used")
        override fun userStatus(): CookingAppUser = error("not used")
        override fun hasActiveSubscription(): Boolean = error("not used")
        override fun isCkgSubscriber(): Boolean = error("not used")
        override fun getSubscriberType(): CookingSubAuthClient.SubscriberType? = error("not used")
        override suspend fun fetchToken(): String = error("not used")
        override fun refreshEntitlements(activity: Activity) = error("not used")
        override suspend fun refreshSessionInfo(): CookingAppUser = error("not used")
        override suspend fun updatePurrCookie(value: String) = error("not used")
        override fun getEntitlements(): Set<String>? = error("not used")
        override fun isUpgradeable(): Boolean = error("not used")
        override fun getNytAdId(): String? = error("not used")
        override suspend fun getCookies(): Map<String, String> = error("not used")
    }

    private fun useCase(): RecipeDetailUseCase {
        val service = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
            .create(CookingApiService::class.java)
        // The data source gets the service wrapped in RetrofitConfiguration, together with NoUser
        // as its user client.
        return RecipeDetailUseCase(RecipeDetailRepositoryImpl(RecipeDetailNetworkDataSource(RetrofitConfiguration(service), NoUser)))
    }

    @Test
    fun fetchesTheRecipeFromTheCookingApi() {
        // One queued answer serves the single request. Its header, not the body, carries the geo
        // value checked last.
        server.enqueue(
            MockResponse().addHeader("x-nyt-geo", "US").setBody(
                """{"attribution":"","uuid":"u-42","avg_rating":4,"byline":"By Ann","cooking_time":{"display":"1 hour","minutes":"60"},""" +
                    """"directions":[{"name":"","steps":[{"number":1,"description":"Boil the water."}]}],"has_video":false,"id":42,""" +
                    """"name":"Tomato Soup","num_ratings":10,"nutritional_information":[],""" +
                    """"parts":[{"name":"","ingredients":[{"display_quantity":"2","display_text":"tomatoes"}]}],""" +
                    """"notes":[{"description":"Use ripe ones."}],"topnote":{"content":"A classic."},"url":"https://example.com/recipes/42","yield":"4 servings"}""",
            ),
        )

        // executeFetchRecipe suspends, so runBlocking waits for the server's reply.
        val result = runBlocking { useCase().executeFetchRecipe(42) }

        // The fetch has finished by now, so takeRequest returns the recorded request at once. The
        // id 42 goes into the path with no query.
        assertEquals("/api/v2/recipes/42", server.takeRequest().path)
        assertEquals(ResultType.SUCCESS, result.type)
        // With type SUCCESS, data holds the mapped recipe; a null here fails the test.
        val recipe = result.data!!
        assertEquals("Tomato Soup", recipe.name)
        assertEquals("1 hour", recipe.displayCookingTime)
        // The one directions group with its one step becomes stepGroups; likewise parts becomes
        // ingredientGroups.
        assertEquals("Boil the water.", recipe.stepGroups.single().steps.single().description)
        assertEquals("tomatoes", recipe.ingredientGroups.single().ingredients.single().displayText)
        // Each note's description becomes a tip, so [{"description":"Use ripe ones."}] maps to
        // ["Use ripe ones."]. The topnote content is not among the tips.
        assertEquals(listOf("Use ripe ones."), recipe.tips)
        assertEquals("US", recipe.geo)
    }
}

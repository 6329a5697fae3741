/*
 * Checks the home feed at three layers. HomeService parses the editorial JSON from a
 * MockWebServer, HomeRepo turns the parsed entries into view items in the bundled order, and
 * HomeViewModel loads ads into its ads state. The service and repository tests share the EDITORIAL
 * payload, whose item ids carry a kind and a number, and each test queues it once on a fresh
 * server. The other collaborators come from the application's own dependency container, built
 * lazily on first use, so these tests run the same mappers, order data source and user client the
 * app builds.
 */
package com.peltador.cooking.features.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.common.models.ProvidesCookingAppUserEvents
import com.peltador.cooking.features.home.model.ItemDiscriminator.KindTypes
import com.peltador.cooking.features.home.repo.HomeRepo
import com.peltador.cooking.features.home.repo.HomeScreenOrderDataSourceImpl
import com.peltador.cooking.features.home.service.models.EditorialHomepageCarousel
import com.peltador.cooking.features.home.service.models.EditorialHomepageRecipe
import com.peltador.cooking.features.home.viewmodels.HomeViewModel
import com.peltador.cooking.testing.waitUntil
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AdBannerItem
import unnamed.ApplicationComponentSupplier
import unnamed.CarouselItemHolder
import unnamed.DependencyContainer
import unnamed.FeatureFlags
import unnamed.HomeService
import unnamed.VideoCarouselItem

/** The home feed comes from the cooking API: each entry's "item" id picks how its content is read. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    @Test
    fun editorialHomepageLoadsFromTheServer() = runBlocking {
        // use shuts the server down when the block ends, including when an assertion fails.
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody(EDITORIAL))
            // The base URL is the server's root, so the path checked below comes only from the
            // service's own route.
            val items = HomeService.create(server.url("/").toString(), OkHttpClient()).fetchEditorialHomepage()

            assertEquals("/api/v2/homepage/editorial", server.takeRequest().path)
            // The three entries give three slots, with null for the unknown one, so the indexes
            // below still line up with the payload.
            assertEquals(3, items.size)
            val rotd = items[0]!!
            assertEquals(KindTypes.ROTD, rotd.discriminator.kind)
            assertEquals("Lentil Soup", (rotd.content as EditorialHomepageRecipe).name)
            val carousel = items[1]!!
            // The position 2 matches the number that ends the carousel's item id.
            assertEquals(2, carousel.discriminator.position)
            assertEquals("Weeknight", carousel.display?.title)
            assertEquals(listOf("Tacos"), (carousel.content as EditorialHomepageCarousel).cards.map { it.name })
            assertNull("an entry of an unknown kind is dropped, not the page", items[2])
        }
    }

    @Test
    fun homeRepoShowsTheFeedInTheStoredOrder() = runBlocking {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody(EDITORIAL))
            // Only the service points at this server; every other collaborator comes from the app
            // container.
            val repo = homeRepo(HomeService.create(server.url("/").toString(), OkHttpClient()))

            repo.loadInitialData()

            // The state is read as soon as loadInitialData returns, with no waiting, so the test
            // expects the load to finish within that call.
            val state = repo.state.value
            assertTrue(state.initialized)
            // The bundled order keeps the entries this response has and numbers its ad slots; a
            // signed-out user gets no personalized entries.
            assertEquals("Lentil Soup", (state.viewItems[0] as VideoCarouselItem).name)
            assertEquals(listOf(AdBannerItem(0), AdBannerItem(1)), state.viewItems.subList(1, 3))
            val carousel = state.viewItems[3] as CarouselItemHolder
            assertEquals("Weeknight", carousel.title)
            assertEquals(listOf("Tacos"), carousel.items.map { it.name })
            // The order ends with one more ad slot after the carousel, and the unknown entry
            // leaves no view item behind.
            assertEquals(listOf(AdBannerItem(2)), state.viewItems.drop(4))
        }
    }

    @Test
    fun fetchedAdsReachTheAdsStateAtTheirPosition() {
        // Built by hand from container providers, with the same homeRepo helper, so fetchAds runs
        // through the app's own ads use case.
        val viewModel = HomeViewModel(
            homeRepo(container.homeServiceProvider.get()),
            container.cookingAdsUseCase.get(),
            container.subauthClientProvider.get(),
        )

        // Asks for position 1; the wait below expects the ads list to be sized to cover positions
        // 0 and 1.
        viewModel.fetchAds(1, "mid2")

        // The stand-in ad server answers every slot with no ad, so both slots up to position 1
        // read null once the answer is in.
        waitUntil({ "ads state: ${viewModel.ads.value}" }) { viewModel.ads.value.ads.size == 2 }
        assertEquals(listOf(null, null), viewModel.ads.value.ads)
    }

    /**
     * Read on first use, which happens inside a test.
     */
    private val app: Application by lazy { ApplicationProvider.getApplicationContext() }

    /** The app's container, built as the application builds it. */
    private val container by lazy { ApplicationComponentSupplier(24, app).get() as DependencyContainer }

    /** The home repository as the view model component joins it, over [service]. */
    private fun homeRepo(service: HomeService): HomeRepo {
        // One FeatureFlags instance goes to both the repo and the order data source, so both read
        // the same flags.
        val flags = container.remoteConfigProvider.get() as FeatureFlags
        // The subauth client is passed twice, once cast to ProvidesCookingAppUserEvents; that cast
        // throws ClassCastException if the container's client does not implement the interface.
        return HomeRepo(
            service,
            container.editorialHomepageMapperProvider.get(),
            container.personalizedHomepageMapperProvider.get(),
            container.recentlyViewedRepositoryProvider.get(),
            container.subauthClientProvider.get() as ProvidesCookingAppUserEvents,
            container.subauthClientProvider.get(),
            flags,
            HomeScreenOrderDataSourceImpl(flags, container.subauthClientProvider.get(), container.moshiProvider.get(), app),
            container.newsletterRepositoryProvider.get(),
            container.collectionUriCacheProvider.get(),
        )
    }

    private companion object {
        /**
         * Three entries: a recipe of the day, a carousel numbered 2, and an entry of an unknown
         * kind with empty content, which must parse to null.
         */
        val EDITORIAL = """
            [
              {"item": "editorial-rotd-0",
               "content": {"id": 1, "name": "Lentil Soup", "byline": "A. Cook", "post_type": "recipe",
                           "summary": "Warm", "url": "https://cooking.peltador.com/recipes/1-lentil-soup"}},
              {"item": "editorial-carousel-2", "display": {"title": "Weeknight"},
               "content": {"id": 7, "post_type": "collection", "total_cards_count": 1, "video_recipe_ids": [],
                           "cards": [{"id": 5, "name": "Tacos"}], "video": null}},
              {"item": "editorial-mystery-3", "content": {}}
            ]
        """.trimIndent()
    }
}

/*
 * Resolves links through a DeepLinkResolver built over a cooking client, preferences and flags,
 * and compares the resulting screen objects. For a user without content access, each target is
 * wrapped in LaunchPadScreen, and a missing link becomes the launch pad over BrowseScreen. With
 * the CKG entitlement the target comes back itself, and a missing link gives null. An open-access
 * custom flag lets a registered user without that entitlement through. Logins go through a mock
 * server whose queued answer decides the entitlements.
 */
package com.peltador.cooking.navigation

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.common.models.InstacartReferringSource
import com.peltador.cooking.common.util.NetworkConnectivityStatus
import com.peltador.cooking.integrations.sparkpost.SparkpostClient
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.testing.cookingClient
import com.peltador.cooking.testing.logIn
import com.peltador.cooking.testing.loginAnswer
import com.peltador.cooking.testing.subauthFacade
import java.util.HashSet
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FeatureFlags
import unnamed.PreferencesStore
import unnamed.SubauthSessionStore
import unnamed.TagPagesFlag
import unnamed.TopicPagesFlag

/** A link opens its screen for a user with content access, and the launch pad in front of it for one without. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkResolverTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = MockWebServer()
    /**
     * lateinit, because the facade needs the server started first and the resolver needs the
     * facade.
     */
    private lateinit var facade: SubauthSessionStore
    private lateinit var resolver: DeepLinkResolver

    @Before
    fun setUp() {
        server.start()
        facade = subauthFacade(server)
        // These flags leave topic pages and the videos tab off, which the expectations in the
        // access test rely on.
        resolver = newResolver(FeatureFlags(HashSet<String>(), false, 0, null, null, false))
    }

    private fun newResolver(flags: FeatureFlags): DeepLinkResolver {
        // Preferences and the two page flags are built over the same preferences, so newResolver
        // gives each resolver a consistent set.
        val preferences = CookingPreferences(PreferencesStore(context.getSharedPreferences("prefs", Context.MODE_PRIVATE)))
        val connectivity = NetworkConnectivityStatus(context.getSystemService(ConnectivityManager::class.java)!!) { true }
        return DeepLinkResolver(
            cookingClient(facade),
            SparkpostClient(OkHttpClient(), connectivity),
            flags,
            preferences,
            TopicPagesFlag(flags, preferences),
            TagPagesFlag(flags, preferences),
        )
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * A null link stays null rather than being parsed.
     */
    private fun resolve(link: String?) = runBlocking { resolver.resolve(link?.let(Uri::parse)) }

    private fun logIn(entitlements: String) = runBlocking {
        // The given JSON objects become the entitlement list: for example, {"name":"CKG"} becomes
        // [{"name":"CKG"}].
        server.enqueue(loginAnswer("[$entitlements]"))
        facade.login("ann@example.com", "secret")
    }

    @Test
    fun withoutAccessEveryLinkOpensTheLaunchPadInFrontOfItsScreen() {
        // The recipe id comes from the leading number of the slug: 1015123-chicken-soup gives
        // 1015123.
        assertEquals(LaunchPadScreen(RecipeDetailScreen(1015123)), resolve("https://cooking.peltador.com/recipes/1015123-chicken-soup"))
        assertEquals(LaunchPadScreen(BrowseScreen()), resolve(null))

        // A NEWS entitlement logs the user in but still gives no content access, so the launch pad
        // stays in front of the recipe.
        logIn("""{"name":"NEWS"}""")
        assertEquals(LaunchPadScreen(RecipeDetailScreen(1015123)), resolve("https://cooking.peltador.com/recipes/1015123-chicken-soup"))
    }

    @Test
    fun withAccessALinkOpensItsScreen() {
        logIn("""{"name":"CKG"}""")

        // Query parameters carry over: comment-id=7 becomes commentId 7, and the referer value
        // becomes the referring source.
        assertEquals(
            RecipeDetailScreen(1015123, commentId = 7, referringSource = InstacartReferringSource),
            resolve("https://cooking.peltador.com/recipes/1015123-chicken-soup?comment-id=7&referer=instacart"),
        )
        // The collection id is the leading number of the first path segment, here 1234.
        assertEquals(CollectionScreen("1234"), resolve("https://cooking.peltador.com/1234-soups-nyt-cooking/"))
        // Topic pages are off, so a topic link opens in the web view.
        assertEquals(WebViewTabScreen(Uri.parse("https://cooking.peltador.com/topics/soup")), resolve("https://cooking.peltador.com/topics/soup"))
        // The videos tab is off, so a video link opens Browse.
        assertEquals(BrowseScreen(), resolve("https://cooking.peltador.com/videos/55"))
        // With access, a missing link resolves to null, not to Browse.
        assertNull(resolve(null))
    }

    @Test
    fun withOpenAccessOnARegisteredUserWithoutTheSubscriptionOpensTheLink() {
        // The open-access setting is passed as a custom flag string in the fifth FeatureFlags
        // argument. All other flags match the default resolver.
        resolver = newResolver(FeatureFlags(HashSet<String>(), false, 0, null, listOf("custom:android_open_access:true"), false))
        logIn("""{"name":"NEWS"}""")

        assertEquals(RecipeDetailScreen(1015123), resolve("https://cooking.peltador.com/recipes/1015123-chicken-soup"))
    }
}

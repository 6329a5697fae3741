/*
 * Feeds DeepLinkResult values to PendingDeeplinkListener and checks what it keeps in uri. A found
 * link with a deep_link_value is stored. Through asCookingUrl and toHomeScreen, with the
 * listener's two flag providers, it maps to a recipe detail screen. An error result keeps the
 * stored link, and a found result without a value clears it.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.peltador.cooking.common.models.asCookingUrl
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.navigation.RecipeDetailScreen
import java.util.HashSet
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A deferred deep link is kept until HomeActivity opens the home screen it names. */
@RunWith(RobolectricTestRunner::class)
class PendingDeeplinkListenerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Both flag providers below are built from these empty feature flags and the one preferences
     * store.
     */
    private val flags = FeatureFlags(HashSet<String>(), false, 0, null, null, false)
    private val preferences = CookingPreferences(PreferencesStore(context.getSharedPreferences("prefs", Context.MODE_PRIVATE)))
    private val listener = PendingDeeplinkListener({ TopicPagesFlag(flags, preferences) }, { TagPagesFlag(flags, preferences) })

    @Test
    fun foundLinkIsKeptUntilAFoundResultWithoutOne() {
        // The recipe id 1015123 expected below is the number in front of the slug in this path.
        val link = DeepLink.AFInAppEventType(JSONObject().put("deep_link_value", "https://cooking.peltador.com/recipes/1015123-chicken-soup"))
        listener.onDeepLinking(DeepLinkResult(link, null))
        val uri = listener.uri!!
        // What HomeActivity opens from it (homeScreenFromDeepLink)
        assertEquals(
            RecipeDetailScreen(1015123),
            uri.asCookingUrl()?.toHomeScreen(listener.entitlements.get().isEnabled(), listener.settings.get().isTagPagesEnabled()),
        )

        // A timeout result carries no link, and the stored uri is left as it was.
        listener.onDeepLinking(DeepLinkResult(null, DeepLinkResult.Error.TIMEOUT))
        assertEquals(uri, listener.uri)

        // A found link whose JSON is empty has no deep_link_value, so the stored uri is cleared.
        listener.onDeepLinking(DeepLinkResult(DeepLink.AFInAppEventType(JSONObject()), null))
        assertNull(listener.uri)
    }
}

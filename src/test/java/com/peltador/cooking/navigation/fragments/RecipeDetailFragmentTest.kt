package com.peltador.cooking.navigation.fragments

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.util.DisplayMetrics
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.IntentCompat
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.imageDecoderEnabled
import com.peltador.cooking.features.share.viewmodel.RecipeCardPreviewViewModel
import com.peltador.cooking.R
import com.peltador.cooking.activity.RecipePrintActivity
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.recipeDetail.RecipeDetailEffect
import com.peltador.cooking.recipeDetail.RecipeFullscreenActivity
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.RECIPE_LINK
import com.peltador.cooking.testing.TOMATO_SOUP
import com.peltador.cooking.testing.app
import com.peltador.cooking.testing.awaitTexts
import com.peltador.cooking.testing.click
import com.peltador.cooking.testing.currentPage
import com.peltador.cooking.testing.next
import com.peltador.cooking.testing.nodes
import com.peltador.cooking.testing.openLink
import com.peltador.cooking.testing.settle
import com.peltador.cooking.testing.tap
import com.peltador.cooking.testing.texts
import com.peltador.cooking.testing.waitFor
import com.peltador.cooking.testing.waitUntil
import androidx.lifecycle.ViewModelProvider
import java.util.Base64
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.json.JSONObject
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLegacyBitmap
import it.sephiroth.android.library.imagezoom.ImageViewTouch

/**
 * A subscriber who follows a recipe link lands on the recipe screen, which shows the recipe that the cooking API serves;
 * its Share opens the share sheet, whose taps and the app picked in the system's chooser are reported as share events.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeDetailFragmentTest {
    /** The home activity that the recipe link opened. */
    private lateinit var home: HomeActivity

    /** What the cooking API answers for recipe 42. */
    @Volatile private var recipe = MockResponse().setBody(TOMATO_SOUP)

    @get:Rule
    val server = AppServer {
        when {
            it.path == "/api/v2/recipes/42" -> recipe
            it.path == "/images/photo.png" -> MockResponse().setHeader("Content-Type", "image/png")
                .setBody(Buffer().write(Base64.getDecoder().decode(PHOTO_PNG)))
            it.body.clone().readUtf8().contains("createShareLink", ignoreCase = true) -> MockResponse().setBody(
                """{"data":{"createShareLink":{"appShare":null,"urlShare":{"shareUrl":"$GIFT_LINK","branchId":null}}}}""",
            )
            else -> null
        }
    }

    @Test
    fun aRecipeLinkOpensTheRecipe() {
        val texts = openRecipeLink { "Tomato Soup" in it }

        assertTrue(texts.toString(), "Tomato Soup" in texts)
        assertTrue(texts.toString(), "2 tomatoes" in texts)
        assertTrue(texts.toString(), "Boil the water." in texts)
    }

    @Test
    fun aRecipeThatFailsToLoadShowsTheErrorMessage() {
        recipe = MockResponse().setResponseCode(500)

        val texts = openRecipeLink { ERROR_MESSAGE in it }

        assertTrue(texts.toString(), ERROR_MESSAGE in texts)
    }

    @Test
    fun theShareButtonOpensTheShareSheetWhoseTargetsShareTheSubscribersGiftLink() {
        openRecipeLink { "Share recipe" in it }
        click(home.window.decorView, "Share recipe")

        val sheet = home.window.decorView
        waitFor({ "no share sheet; on screen: ${texts(sheet)}" }) { target(sheet, "More") }
        val shown = texts(sheet)
        assertTrue(shown.toString(), shown.containsAll(listOf("Tomato Soup", "Copy link", "Message", "Email", "More")))

        target(sheet, "Copy link")!!.tap()
        val clipboard = home.getSystemService(ClipboardManager::class.java)!!
        waitUntil({ "not copied: ${clipboard.primaryClip}" }) { clipboard.primaryClip?.getItemAt(0)?.text == GIFT_LINK }

        // The native option hands the same link to the system's chooser.
        target(sheet, "More")!!.tap()
        val chooser = waitFor({ "no chooser" }) { shadowOf(home).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = IntentCompat.getParcelableExtra(chooser, Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(GIFT_LINK, send.getStringExtra(Intent.EXTRA_TEXT))
        // The gift link is made once, for the recipe's URL.
        val mutations = server.requests.filter { it.body.clone().readUtf8().contains("createShareLink", ignoreCase = true) }
        assertEquals(1, mutations.size)
        assertTrue(mutations.single().body.clone().readUtf8().contains("\"targetIdentifier\":\"https://example.com/recipes/42\""))

        // The chooser tells the app which app the link went to; that and the Copy link tap reach the event server.
        val picked = chooser.extras!!.let { extras -> extras.keySet().map { extras.get(it) } }.filterIsInstance<IntentSender>().single()
        picked.sendIntent(home, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.whatsapp", "com.whatsapp.Share")), null, null)
        waitUntil({ "not reported: ${shareEvents()}" }) { shareEvents().containsAll(listOf("shareUrl", "com.whatsapp")) }
    }

    @Test
    @Config(shadows = [ColorSpaceBitmap::class])
    fun theInstagramStoryTargetHandsTheRecipeCardToInstagram() {
        // Instagram is installed: the sheet offers its story target, which Instagram's story activity takes.
        val instagram = ComponentName("com.instagram.android", "com.instagram.share.AddToStory")
        shadowOf(app.packageManager).apply {
            installPackage(PackageInfo().apply { packageName = instagram.packageName })
            addActivityIfNotPresent(instagram)
            addIntentFilterForActivity(instagram, IntentFilter("com.instagram.share.ADD_TO_STORY").apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataType("image/*")
            })
        }
        openRecipeLink { "Share recipe" in it }
        click(home.window.decorView, "Share recipe")
        val sheet = home.window.decorView
        val story = waitFor({ "no story target; on screen: ${texts(sheet)}" }) { target(sheet, "Instagram Stories") }
        // The screen draws a frame (the card is drawn through the layer that the target captures), then the target is tapped.
        sheet.draw(Canvas(Bitmap.createBitmap(sheet.width, sheet.height, Bitmap.Config.ARGB_8888)))
        story.tap()

        val sent = waitFor({ "nothing sent to Instagram" }) { shadowOf(app).nextStartedActivity }
        assertEquals("com.instagram.share.ADD_TO_STORY", sent.action)
        assertEquals(instagram.packageName, sent.`package`)
        val card = IntentCompat.getParcelableExtra(sent, "interactive_asset_uri", Uri::class.java)!!
        // The card's file (the app's file provider serves its cache directory) holds the captured card.
        val file = File(app.cacheDir, card.lastPathSegment!!)
        assertTrue("no card in $file", file.length() > 0)
    }

    @Test
    @Config(shadows = [ColorSpaceBitmap::class])
    fun theShareSheetsStickerPreviewsDownloadTargetSavesTheStickerToTheGallery() {
        openRecipeLink { "Share recipe" in it }
        click(home.window.decorView, "Share recipe")
        val sheet = home.window.decorView
        // The recipe card's targets leave out the image download; the next preview is a sticker, whose targets start with it.
        val previews = waitFor({ "no previews; on screen: ${texts(sheet)}" }) { nodes(sheet).firstOrNull { SemanticsActions.PageRight in it.config } }
        assertNull(target(sheet, "Save image"))
        previews.config[SemanticsActions.PageRight].action!!()
        val save = waitFor({ "no download target; on screen: ${texts(sheet)}" }) { target(sheet, "Save image") }
        settle()
        sheet.draw(Canvas(Bitmap.createBitmap(sheet.width, sheet.height, Bitmap.Config.ARGB_8888)))
        save.tap()

        // The sticker goes to the gallery (MediaStore's images) as a PNG in Pictures.
        val gallery = shadowOf(app.contentResolver)
        val saved = waitFor({ "nothing saved" }) { gallery.insertStatements.firstOrNull { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI } }
        assertEquals("image/png", saved.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals("Pictures", saved.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertTrue(saved.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".png"))
    }

    @Test
    fun theStoryCardShowsTheRecipePhotoThatTheServerSends() {
        recipe = MockResponse().setBody(withPhoto("/images/photo.png"))
        // The host's legacy graphics have no ImageDecoder, so the app's image loader decodes with BitmapFactory.
        SingletonImageLoader.setUnsafe(ImageLoader.Builder(app).imageDecoderEnabled(false).build())
        try {
            openRecipeLink { "Share recipe" in it }
            click(home.window.decorView, "Share recipe")
            val previews = ViewModelProvider(currentPage(home)!!)[RecipeCardPreviewViewModel::class.java]
            waitUntil({ "no photo: ${previews.readOnlyState.value}" }) { photo(home.window.decorView) != null }
            assertTrue(!previews.readOnlyState.value.isUsingDefaultImage)
        } finally {
            SingletonImageLoader.reset()
        }
    }

    @Test
    fun aRecipePhotoThatFailsToLoadLeavesTheStoryCardWithoutAPhoto() {
        recipe = MockResponse().setBody(withPhoto("/images/missing.png"))
        openRecipeLink { "Share recipe" in it }
        click(home.window.decorView, "Share recipe")
        val previews = ViewModelProvider(currentPage(home)!!)[RecipeCardPreviewViewModel::class.java]
        waitUntil({ "no failed load: ${previews.readOnlyState.value}" }) { previews.readOnlyState.value.isUsingDefaultImage }
        assertNull(photo(home.window.decorView))
    }

    @Test
    fun aTappedRecipePhotoOpensItFullScreen() {
        recipe = MockResponse().setBody(withPhoto("/images/photo.png"))
        openRecipeLink { "Tomato Soup" in it }
        waitFor({ "no photo; on screen: ${texts(home.window.decorView)}" }) { target(home.window.decorView, "Recipe image") }.tap()

        // The full-screen page shows the photo, which Glide loads from the server, in its zoomable view.
        val page = next(home) as RecipeFullscreenActivity
        val image = page.requireViewById<ImageViewTouch>(R.id.imageView)
        waitUntil({ "no photo on the full-screen page" }) { image.drawable != null }
    }

    @Test
    fun printOfferedEnablesThePrintScreen() {
        openRecipeLink { "Tomato Soup" in it }
        val page = waitFor { currentPage(home) as? RecipeDetailFragment }

        runBlocking {
            RecipeDetailEventCollector(page, page.requireView() as ComposeView, page.viewModel.readOnlyState)
                .emit(RecipeDetailEffect.PrintAvailability(enabled = true, printEnabled = true))
        }

        val printScreen = ComponentName(app, RecipePrintActivity::class.java)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(printScreen))
    }

    /** TOMATO_SOUP with a photo whose crop is at [path] on the local server. */
    private fun withPhoto(path: String) = TOMATO_SOUP.replace(
        "\"id\":42,",
        "\"id\":42,\"image\":{\"caption\":null,\"credit\":null,\"crops\":[{\"name\":\"articleLarge\",\"url\":\"http://localhost:8080$path\",\"height\":60,\"width\":80}]},",
    )

    /** The recipe photo that the share sheet's card (or a sticker) shows, if any. */
    private fun photo(root: View) = nodes(root, merged = false).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "Share.RecipePhoto" }

    /**
     * The elements of the share events that the event tracker has sent to the event server (the test's server, whose
     * 404 makes the tracker drop them from its buffer a moment after each send).
     */
    private fun shareEvents() = server.requestsTo("/track")
        .map { JSONObject(it.body.clone().readUtf8()).getJSONArray("events") }
        .flatMap { events -> List(events.length()) { events.getJSONObject(it) } }
        .filter { it.getJSONObject("eg_metadata").getString("event_type") == "shareTools" }
        .map { it.getJSONObject("event_data").optString("element") }

    /** The share sheet's target whose circle (a button) is described by [label]. */
    private fun target(root: View, label: String): SemanticsNode? = nodes(root).firstOrNull {
        SemanticsActions.OnClick in it.config && label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /**
     * Logs a subscriber in, follows the recipe link from the splash screen to the home activity and
     * returns the texts shown once [shown] holds.
     */
    private fun openRecipeLink(shown: (List<String>) -> Boolean): List<String> {
        home = openLink(RECIPE_LINK)
        return awaitTexts(home.window.decorView, shown)
    }

    private companion object {
        const val GIFT_LINK = "https://example.com/gift/abc"
        /** A 1x1 PNG. */
        const val PHOTO_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="
        const val ERROR_MESSAGE = "You are offline. The recipe could not be loaded."
    }
}

/** Robolectric's legacy Bitmap lacks the creator with a colour space that Compose's vector icons draw through; this adds it. */
@Implements(Bitmap::class)
class ColorSpaceBitmap : ShadowLegacyBitmap() {
    companion object {
        @JvmStatic
        @Implementation
        fun createBitmap(display: DisplayMetrics?, width: Int, height: Int, config: Bitmap.Config, hasAlpha: Boolean, colorSpace: ColorSpace?): Bitmap =
            Bitmap.createBitmap(display, width, height, config, hasAlpha)
    }
}

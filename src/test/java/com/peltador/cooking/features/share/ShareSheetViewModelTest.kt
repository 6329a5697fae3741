/*
 * Builds ShareSheetViewModel from real use cases and data sources, with all network traffic going
 * to one MockWebServer, and checks what the Copy link target puts on the clipboard. A folder
 * request gets its link from the folder share endpoint, and a recipe request sends the GraphQL
 * createShareLink mutation. Because both go to the same server, queued replies are handed out in
 * the order the requests arrive. copyLink sets the request, waits for a visible state built for
 * exactly that request, taps the COPY item and reads the first clip item. Each test queues its
 * replies before the call that uses them.
 */
package com.peltador.cooking.features.share

import android.content.ClipboardManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.ApolloClient
import com.peltador.cooking.domain.folderShare.GetFolderShareLinkUseCase
import com.peltador.cooking.features.share.data.ShareBottomSheetRequest
import com.peltador.cooking.features.share.data.ShareBottomSheetType
import com.peltador.cooking.features.share.data.ShareContentType
import com.peltador.cooking.features.share.sharing.usecase.image.SelectImageUseCaseImpl
import com.peltador.cooking.features.share.sharing.usecase.instagram.helpers.FileHandlerImpl
import com.peltador.cooking.features.share.sharing.usecase.instagram.usecase.DownloadStickerUseCaseImpl
import com.peltador.cooking.features.share.util.ShareItemsFetcherImpl
import com.peltador.cooking.features.share.viewmodel.ShareSheetAction
import com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel
import com.peltador.cooking.features.share.viewmodel.ShareToast
import com.peltador.cooking.network.folderShare.FolderShareNetworkDataSource
import com.peltador.cooking.schema.datasource.impl.ShareLinkGraphqlDataSource
import com.peltador.cooking.testing.cookingClient
import com.peltador.cooking.testing.loggedInFacade
import com.peltador.cooking.testing.service
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppInstalledChecker
import unnamed.BackgroundImageFactory
import unnamed.BitmapProcessor
import unnamed.CopyLinkUseCase
import unnamed.FolderService
import unnamed.InstagramStoryShareHandler
import unnamed.ShareEmailUseCase
import unnamed.ShareMessageUseCase

/** The share sheet's Copy link target copies the folder's link, or a subscriber's gift link for a recipe. */
@RunWith(RobolectricTestRunner::class)
class ShareSheetViewModelTest {
    /**
     * Started before and shut down after each test, so every test begins with an empty reply queue
     * and an empty request log.
     */
    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    /** A subscriber's view model, wired as the app's view model factory wires it, against the local server. */
    private fun viewModel(): ShareSheetViewModel = runBlocking {
        val client = cookingClient(loggedInFacade(server))
        val files = FileHandlerImpl(context, Dispatchers.IO)
        // The same client object is passed to the view model and to the folder data source.
        ShareSheetViewModel(
            ShareItemsFetcherImpl(AppInstalledChecker(context), CopyLinkUseCase(context), ShareEmailUseCase(context), ShareMessageUseCase(context)),
            ShareLinkGraphqlDataSource(ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build()),
            client,
            SelectImageUseCaseImpl(),
            InstagramStoryShareHandler(context, BackgroundImageFactory(files), files),
            DownloadStickerUseCaseImpl(BitmapProcessor(), files),
            CopyLinkUseCase(context),
            GetFolderShareLinkUseCase(FolderShareNetworkDataSource(service(server, FolderService::class.java), client)),
            Dispatchers.IO,
        )
    }

    /**
     * Only a few display strings, the id and ShareContentType.FOLDER are set. The id ends up in
     * the share request path; folder("77") produces collections/77/share.
     */
    private fun folder(id: String) = ShareBottomSheetRequest.SingleItemShareBottomSheetRequest(
        "", null, null, "Weeknight", null, null, null, null, "3 recipes", "folder", null, id, ShareContentType.FOLDER)

    /** Opens the sheet for [request] and taps its Copy link target; returns the clipboard's text. */
    private suspend fun copyLink(viewModel: ShareSheetViewModel, request: ShareBottomSheetRequest): String? {
        viewModel.submitAction(ShareSheetAction.SetRequest(request, "pv-1", {}, null))
        // Matching request == request skips states still describing an earlier request on the same
        // view model. The second gift-link share depends on this. The 30 s timeout turns a sheet
        // that never fills into a failure instead of a hang.
        val state = withTimeout(30_000) { viewModel.readOnlyState.first { it.isVisible && it.items.isNotEmpty() && it.request == request } }
        // first throws NoSuchElementException if the sheet offers no COPY item.
        state.items.first { it.type == ShareBottomSheetType.COPY }.onClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Null when nothing has been put on the clipboard, which the failing folder case expects.
        return clipboard.primaryClip?.getItemAt(0)?.text?.toString()
    }

    @Test
    fun copyLinkCopiesTheFolderLinkFromTheFolderApi() = runBlocking {
        val viewModel = viewModel()
        server.enqueue(MockResponse().setBody(
            """{"token":"tok-1","expires_at":"2027-01-01T00:00:00Z","share_link":"https://cooking.example/recipe-box/77?token=tok-1"}"""))

        assertEquals("https://cooking.example/recipe-box/77?token=tok-1", copyLink(viewModel, folder("77")))
        // takeRequest returns the first request the server received, here the folder share POST.
        // Its Cookie header must carry the logged-in facade's s-token.
        val request = server.takeRequest()
        assertEquals("POST /api/users/me/collections/77/share", "${request.method} ${request.path}")
        assertEquals(true, request.getHeader("Cookie")?.contains("s-token"))
    }

    @Test
    fun aFolderLinkThatFailsCopiesNothingAndShowsTheFolderLinkError() = runBlocking {
        val viewModel = viewModel()
        // The fetch starts with the request; a copy that finds it already failed fetches once more.
        server.enqueue(MockResponse().setResponseCode(403))
        server.enqueue(MockResponse().setResponseCode(403))
        // UNDISPATCHED starts collecting toastEvents on this thread before copyLink runs, so the
        // collector is already waiting when the copy emits its toast.
        val toast = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(30_000) { viewModel.toastEvents.first() } }

        assertEquals(null, copyLink(viewModel, folder("78")))
        assertEquals(ShareToast.FOLDER_LINK_ERROR, toast.await())
    }

    @Test
    fun aSubscriberCopiesTheGiftLinkAndFallsBackToTheRecipeUrlWhenItFails() = runBlocking {
        // The recipe's web url is what the mutation must send as targetIdentifier.
        val recipe = ShareBottomSheetRequest.RecipeShare(4, 120, "https://cooking.example/recipes/1", "nyt://recipe/1",
            "Soup", null, null, "1 hour")
        val viewModel = viewModel()
        server.enqueue(MockResponse().setBody(
            """{"data":{"createShareLink":{"appShare":null,"urlShare":{"shareUrl":"https://cooking.example/gift/abc","branchId":null}}}}"""))

        assertEquals("https://cooking.example/gift/abc", copyLink(viewModel, recipe))
        val mutation = server.takeRequest().body.readUtf8()
        assertEquals(true, mutation.contains("\"targetIdentifier\":\"https://cooking.example/recipes/1\""))
        // The next recipe shared from the same sheet gets its own gift link.
        server.enqueue(MockResponse().setBody(
            """{"data":{"createShareLink":{"appShare":null,"urlShare":{"shareUrl":"https://cooking.example/gift/def","branchId":null}}}}"""))
        // The second recipe takes the second queued reply. A link cached from the first share
        // would fail this check.
        assertEquals("https://cooking.example/gift/def", copyLink(viewModel,
            ShareBottomSheetRequest.RecipeShare(4, 120, "https://cooking.example/recipes/2", "nyt://recipe/2", "Stew", null, null, "1 hour")))

        // A fresh view model carries nothing over from the successful shares. The 500 makes the
        // gift link fail, so Copy link falls back to the recipe's own url.
        val failing = viewModel()
        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals("https://cooking.example/recipes/1", copyLink(failing, recipe))
    }
}

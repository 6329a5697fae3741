/*
 * Checks the organize sheet's OrganizeRecipeViewModel, wired to a real folder repository and a
 * logged-in client that both talk to one MockWebServer. Actions go in through submitAction, and
 * each step waits with first { } on readOnlyState for the state that action should produce. The
 * first test follows the server's queued replies in order: the folders list, then the save. The
 * second test needs no replies and only toggles the dialog flags.
 */
package com.peltador.cooking.organize

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.organize.data.OrganizeFolderRepository
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeFolderStatus
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeViewModel
import com.peltador.cooking.organize.data.mvi.OrganizerAction
import com.peltador.cooking.testing.cookingClient
import com.peltador.cooking.testing.loggedInFacade
import com.peltador.cooking.testing.service
import kotlinx.coroutines.delay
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
import unnamed.FeatureFlags
import unnamed.FolderService
import unnamed.MapperContext
import unnamed.OrganizeRecipeAction
import unnamed.PreferencesStore

/** The organize sheet's folders: loaded for a logged-in user, and a recipe saved into one of them. */
@RunWith(RobolectricTestRunner::class)
class OrganizeSheetFoldersTest {
    /**
     * Started before and shut down after each test.
     */
    private val server = MockWebServer()
    /**
     * Gives the view model real shared preferences under the "organize" name.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theSheetLoadsTheFoldersAndSavingARecipePostsItToTheFolder() = runBlocking {
        // Both tests build a client that is already logged in, so the requests carry the session
        // cookie.
        val client = cookingClient(loggedInFacade(server))

        val repository = OrganizeFolderRepository(service(server, FolderService::class.java), client, MapperContext())
        val viewModel = OrganizeRecipeViewModel(repository, client, FeatureFlags(HashSet<String>(), false, 0, null, null, false),
            PreferencesStore(context.getSharedPreferences("organize", Context.MODE_PRIVATE)))
        // Folder 12's recipe ids include 5, so for recipe 5 only folder 12 starts out selected.
        server.enqueue(MockResponse().setBody(
            """{"collections":[""" +
                """{"id":11,"slug":"weeknight","name":"Weeknight","url":"u11","uuid":"a","collectables_count":3,"collection_recipe_ids":[1,2,3]},""" +
                """{"id":12,"slug":"soups","name":"Soups","url":"u12","uuid":"b","collectables_count":1,"collection_recipe_ids":[5]}]}"""))
        // The reply to the save POST; its body is not used.
        server.enqueue(MockResponse().setBody("{}"))

        // Bounds every wait below, so a state that never arrives fails the test after 10 s instead
        // of hanging it.
        withTimeout(10_000) {
            viewModel.submitAction(OrganizeRecipeAction.UpdateRecipeId(5L))
            // Waits until the recipe id is in state before refreshing, so the folders are marked
            // against recipe 5.
            viewModel.readOnlyState.first { it.recipeId == 5L }
            viewModel.submitAction(OrganizeRecipeAction.Refresh)
            val loaded = viewModel.readOnlyState.first { it.status == OrganizeRecipeFolderStatus.Results }
            // The folder that holds the recipe comes first and is ticked.
            assertEquals(listOf(12L to true, 11L to false), loaded.folders.map { it.folderId to it.selected })
            // takeRequest returns requests in arrival order; this is the folders list fetch.
            val list = server.takeRequest()
            assertEquals("GET /api/v5/users/me/folders", "${list.method} ${list.path}")
            // The cookie sent matches the session cookie the logged-in facade holds.
            assertEquals("NYT-S=s-token", list.getHeader("Cookie"))

            viewModel.submitAction(OrganizeRecipeAction.ToggleFolderSavedState(11L))
            // Waits until folder 11 shows as selected after the toggle.
            val saved = viewModel.readOnlyState.first { state -> state.folders.first { it.folderId == 11L }.selected }
            // Folder 11's count goes from 3 to 4 once the recipe is added.
            assertEquals(4, saved.folders.first { it.folderId == 11L }.count)
            val post = server.takeRequest()
            assertEquals("POST /api/v2/users/42/collectables", "${post.method} ${post.path}")
            // The ids are sent as strings, and the type is recipe.
            assertEquals("""{"id":"5","collection_id":"11","type":"recipe"}""", post.body.readUtf8())
            // The folder the recipe went into is what the sheet reports when it closes.
            while (viewModel.readOnlyState.value.addedTo.isEmpty()) delay(10)
            // Only folder 11 was added during this sheet; folder 12 already held the recipe, so it
            // is not listed.
            assertEquals(mapOf(11L to "Weeknight"), viewModel.readOnlyState.value.addedTo)
        }
    }

    @Test
    fun theSheetsCancelsCloseItsDialogsAndUpgradeAsksForThePaywallUntilDismissed() = runBlocking<Unit> {
        val client = cookingClient(loggedInFacade(server))
        val repository = OrganizeFolderRepository(service(server, FolderService::class.java), client, MapperContext())
        val viewModel = OrganizeRecipeViewModel(repository, client, FeatureFlags(HashSet<String>(), false, 0, null, null, false),
            PreferencesStore(context.getSharedPreferences("organize", Context.MODE_PRIVATE)))

        withTimeout(10_000) {
            // Upgrade raises the open-access request that the sheet hands to its host's paywall; Dismiss ends it.
            viewModel.submitAction(OrganizerAction.Upgrade)
            // Upgrade sets showOpenAccessAlert, and Dismiss clears it.
            viewModel.readOnlyState.first { it.showOpenAccessAlert }
            viewModel.submitAction(OrganizerAction.Dismiss)
            viewModel.readOnlyState.first { !it.showOpenAccessAlert }
            // Cancel closes the folder options as CancelUnSave does.
            viewModel.submitAction(OrganizeRecipeAction.ShowFolderOptions)
            // Opening the folder options shows the remove alert.
            viewModel.readOnlyState.first { it.showRemoveAlert }
            viewModel.submitAction(OrganizerAction.Cancel)
            // Cancel clears showRemoveAlert in the same way CancelUnSave does afterwards.
            viewModel.readOnlyState.first { !it.showRemoveAlert }
            viewModel.submitAction(OrganizeRecipeAction.ShowFolderOptions)
            viewModel.readOnlyState.first { it.showRemoveAlert }
            // The options are opened again so that CancelUnSave is checked from the same starting
            // state.
            viewModel.submitAction(OrganizerAction.CancelUnSave)
            viewModel.readOnlyState.first { !it.showRemoveAlert }
        }
    }
}

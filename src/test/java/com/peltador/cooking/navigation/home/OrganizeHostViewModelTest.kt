/*
 * Checks that OrganizeHostViewModel passes each sheet request and save result to its collectors.
 * collect() starts two collectors on organizeRequests and one on organizeResults, all on a
 * main-immediate scope. Each test then drives the host and idles the main looper to deliver what
 * was emitted. Each test cancels the scope before comparing the collected lists, so nothing can be
 * added after the check.
 */
package com.peltador.cooking.navigation.home

import android.net.Uri
import android.os.Looper
import com.peltador.cooking.common.models.HomeReferringSource
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.interactionAnswer
import com.peltador.cooking.testing.userStateManager
import com.peltador.cooking.testing.waitUntil
import com.peltador.cooking.navigation.OrganizeScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.OrganizeRepository
import unnamed.SaveState

/** What a screen asks of the organize host reaches the home screen's collectors once. */
@RunWith(RobolectricTestRunner::class)
class OrganizeHostViewModelTest {
    /**
     * Server requests made by the host are answered with interactionAnswer.
     */
    @get:Rule
    val server = AppServer(::interactionAnswer)

    /**
     * Lazy so the host is built inside the test, after the rule has started the server.
     */
    private val host by lazy { OrganizeHostViewModel(userStateManager(), OrganizeRepository()) }
    /**
     * Collectors run on the main looper, which is why the tests idle it to deliver values.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val requests = mutableListOf<OrganizeScreen>()
    private val results = mutableListOf<SaveState>()

    private fun collect() {
        host.organizeRequests.onEach { requests += it }.launchIn(scope)
        host.organizeResults.onEach { results += it }.launchIn(scope)
        // A second collector on the same flow; the single-item expectation in the first test means
        // a request must reach only one of the two.
        host.organizeRequests.onEach { requests += it }.launchIn(scope)
    }

    @Test
    fun aSheetRequestReachesOneCollector() {
        collect()
        host.showSheet(7L, Uri.EMPTY, HomeReferringSource)
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()
        // Exactly one copy of the request: showing it to both collectors would add two.
        assertEquals(listOf(OrganizeScreen(7L, Uri.EMPTY, referringSource = HomeReferringSource)), requests)
    }

    @Test
    fun aSaveIntoFoldersComesBackAsItsResult() {
        collect()
        host.setSaved(7L, true, mapOf(3L to "Soups"), uri = Uri.EMPTY)
        // Waits for the first result before the second call, so the two results arrive in a fixed
        // order.
        waitUntil { results.isNotEmpty() }
        host.setSaved(7L, true, uri = Uri.EMPTY)
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()
        // The second save passed no folders and is reported with an empty map.
        assertEquals(listOf(SaveState.Saved(true, mapOf(3L to "Soups")), SaveState.Saved(true, emptyMap())), results)
    }

    @Test
    fun aDismissedSheetReportsTheFoldersTheRecipeWasAddedTo() {
        collect()
        host.onOrganizeScreenDismissed(7L, null, mapOf(3L to "Soups", 4L to "Stews"), true, Uri.EMPTY)
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()
        // A dismissal with both folders is reported as a save whose first value is null and whose
        // map holds those folders.
        assertEquals(listOf(SaveState.Saved(null, mapOf(3L to "Soups", 4L to "Stews"))), results)
    }
}

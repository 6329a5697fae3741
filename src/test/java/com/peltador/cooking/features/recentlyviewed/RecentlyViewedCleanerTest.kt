/*
 * Opens a recently viewed recipe through a shared helper, logs the user out through the app's
 * session store, and then polls the recently viewed DAO until the recipe with id 12 is gone.
 * waitUntil fails with the given message if the row is still there.
 */
package com.peltador.cooking.features.recentlyviewed

import com.peltador.cooking.navigation.fragments.openRecentlyViewedMisoSoup
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.container
import com.peltador.cooking.testing.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app, from its start, forgets the recipes a user viewed once that user logs out. */
@RunWith(RobolectricTestRunner::class)
class RecentlyViewedCleanerTest {
    @get:Rule
    val server = AppServer()

    @Test
    fun aLogOutClearsTheRecentlyViewedRecipes() {
        openRecentlyViewedMisoSoup()

        runBlocking { container().subauthSessionStore.get().logout() }
        val dao = container().recentlyViewedRepositoryProvider.get().localDao
        waitUntil({ "Miso Soup is still stored after the log-out" }) { runBlocking { dao.getByRecipeIdGeneric(12) } == null }
    }
}

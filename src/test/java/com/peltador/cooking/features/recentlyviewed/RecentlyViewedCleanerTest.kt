package com.peltador.cooking.features.recentlyviewed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.peltador.cooking.navigation.fragments.RecentlyViewedFragment
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.awaitTexts
import com.peltador.cooking.testing.container
import com.peltador.cooking.testing.launch
import com.peltador.cooking.testing.logIn
import com.peltador.cooking.testing.nodes
import com.peltador.cooking.testing.text
import com.peltador.cooking.testing.waitFor
import com.peltador.cooking.testing.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RecentlyViewedRecipeEntity
import unnamed.SubAuthFacadeImpl

/** The app, from its start, forgets the recipes a user viewed once that user logs out. */
@RunWith(RobolectricTestRunner::class)
class RecentlyViewedCleanerTest {
    @get:Rule
    val server = AppServer()

    @Test
    fun aLogOutClearsTheRecentlyViewedRecipes() {
        logIn()
        val dao = container().recentlyViewedRepositoryProvider.get().localDao
        runBlocking {
            dao.upsert(
                RecentlyViewedRecipeEntity(
                    recipeId = 12, viewedAt = 1_000, origin = "LOCAL", pendingSync = true, name = "Miso Soup",
                    byline = "B. Cook", cookTime = "20 minutes", avgRating = 5, ratingCount = 3, imageUrl = null,
                    hasVideo = false, url = "https://cooking.peltador.com/recipes/12-miso-soup",
                    uri = "nyt://recipe/12", sortKey = -1,
                ),
            )
        }
        val home = launch() as HomeActivity
        waitFor({ "no recently viewed row on home" }) {
            nodes(home.window.decorView, merged = false).firstOrNull { it.text() == "Recently Viewed" && SemanticsActions.OnClick in it.config }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        val fragment = waitFor { fragments(home.supportFragmentManager).filterIsInstance<RecentlyViewedFragment>().firstOrNull() }
        awaitTexts(fragment.requireView()) { "Miso Soup" in it }

        runBlocking { (container().subAuthFacade.get() as SubAuthFacadeImpl).logout() }
        waitUntil({ "Miso Soup is still stored after the log-out" }) { runBlocking { dao.getByRecipeIdGeneric(12) } == null }
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}

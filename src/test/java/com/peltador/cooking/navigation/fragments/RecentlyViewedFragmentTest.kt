package com.peltador.cooking.navigation.fragments

import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.awaitTexts
import com.peltador.cooking.testing.container
import com.peltador.cooking.testing.launch
import com.peltador.cooking.testing.logIn
import com.peltador.cooking.testing.nodes
import com.peltador.cooking.testing.text
import com.peltador.cooking.testing.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RecentlyViewedRecipeEntity

/** A subscriber opens the recently viewed screen from the home tab and sees the recipes that the app holds. */
@RunWith(RobolectricTestRunner::class)
class RecentlyViewedFragmentTest {
    @get:Rule
    val server = AppServer()

    @Test
    fun aSubscriberOpensTheRecentlyViewedRecipesFromHome() = openRecentlyViewedMisoSoup()
}

/**
 * Logs in as a subscriber, keeps Miso Soup (recipe 12) as a recipe viewed on this device, starts the app and opens the
 * recently viewed screen from the home tab; fails unless that screen shows it.
 */
fun openRecentlyViewedMisoSoup() {
    logIn()
    runBlocking {
        container().recentlyViewedRepositoryProvider.get().localDao.upsert(
            RecentlyViewedRecipeEntity(
                recipeId = 12, viewedAt = 1_000, origin = "LOCAL", pendingSync = true, name = "Miso Soup",
                byline = "B. Cook", cookTime = "20 minutes", avgRating = 5, ratingCount = 3, imageUrl = null,
                hasVideo = false, url = "https://cooking.peltador.com/recipes/12-miso-soup",
                uri = "nyt://recipe/12", sortKey = -1,
            ),
        )
    }
    val home = launch() as HomeActivity

    val title = waitFor({ "no recently viewed row on home" }) {
        nodes(home.window.decorView, merged = false).firstOrNull { it.text() == "Recently Viewed" && SemanticsActions.OnClick in it.config }
    }
    title.config[SemanticsActions.OnClick].action!!.invoke()

    val fragment = waitFor({ "the recently viewed screen did not open" }) {
        fragments(home.supportFragmentManager).filterIsInstance<RecentlyViewedFragment>().firstOrNull()
    }
    awaitTexts(fragment.requireView()) { "Miso Soup" in it }
}

private fun fragments(manager: FragmentManager): List<Fragment> =
    manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

package com.peltador.cooking.recipeDetail

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.peltador.android.statsig.override.LocalOverrides
import com.peltador.android.statsig.override.OverrideType
import com.peltador.cooking.StartRunner
import com.peltador.cooking.activity.WebViewActivity
import com.peltador.cooking.activity.launchpad.LaunchpadActivity
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.recipeDetail.models.CookModeTextSize
import com.peltador.cooking.recipeDetail.models.RecipePreparationMode
import com.peltador.standin.StandInServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ParameterOverride

/**
 * From the start, against the servers' stand-in: a registered reader without a subscription, whom open access (its
 * remote flag) lets reach recipes, is metered (the data file grants one recipe): a refused recipe holds back its
 * ingredients and offers the paywall sheet, as cook mode's usage gate does, and without open access the launch pad's
 * paywall; a subscriber switches a recipe into cook mode (its remote flag on) and picks its text size, and the recipe
 * screen's view model opens the share sheet and the recipe's Instacart link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RecipeMeterAndCookModeTest {
    private val standIn = StandInServer.of().start()

    @After
    fun stop() {
        standIn.stop()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        LocalOverrides.overrides.remove(COOK_MODE_LIMIT)
    }

    private fun flags(vararg keys: String) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(keys.associateWith { "true" })
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun recipeFragment(runner: StartRunner): RecipeDetailFragment {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((runner.top() as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<RecipeDetailFragment>().last()
    }

    /** Runs the main looper until [done] holds (the servers answer on other threads). */
    private fun await(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun aReaderWithoutASubscriptionIsMeteredThenSentToThePaywall() {
        val runner = StartRunner()
        runner.run(null, listOf("Log in", "Email address=cook@example.com", "Continue", "Password=secret123"))
        assertEquals(LaunchpadActivity::class.java, runner.top().javaClass)
        flags("android_open_access", "android_cookmode_enabled")
        // Statsig's free cook mode recipes: none.
        LocalOverrides.overrides[COOK_MODE_LIMIT] = ParameterOverride("0", OverrideType.NUMBER)

        // The meter grants the first recipe: it shows.
        runner.run("https://cooking.peltador.com/recipes/1001-tomato-soup", emptyList())
        assertEquals(runner.texts().toString(), HomeActivity::class.java, runner.top().javaClass)
        assertTrue(runner.texts().toString(), "1 onion, chopped" in runner.texts())
        val granted = recipeFragment(runner).viewModel.readOnlyState.value.meter
        assertTrue(granted.toString(), granted!!.granted)
        // Cook mode's usage gate keeps it: the banner's Subscribe opens the home screen's paywall sheet.
        runner.take(listOf("Cook Mode"))
        tapSubscribe(runner)
        val home = runner.top() as HomeActivity
        await { home.isPaywallVisible }
        assertTrue(runner.texts().toString(), home.isPaywallVisible)
        home.onBackPressedDispatcher.onBackPressed()
        await { !home.isPaywallVisible }

        // The second is refused: open access lets this reader past the launch pad's paywall, so the recipe stays,
        // its ingredients held back, and its Subscribe opens the paywall sheet (no bounce through the launch pad).
        runner.run("https://cooking.peltador.com/recipes/1002-lemon-pasta", emptyList())
        await { recipeFragment(runner).viewModel.readOnlyState.value.isLimitedAccess }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(runner.texts().toString(), HomeActivity::class.java, runner.top().javaClass)
        assertTrue(runner.texts().toString(), "8 ounces spaghetti" !in runner.texts())
        tapSubscribe(runner)
        await { home.isPaywallVisible }
        assertTrue(runner.texts().toString(), home.isPaywallVisible)

        // Without open access, a refused reader meets the launch pad's paywall, the recipe behind it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        runner.run("https://cooking.peltador.com/recipes/1003-crispy-rice", emptyList())
        assertEquals(runner.texts().toString(), LaunchpadActivity::class.java, runner.top().javaClass)
    }

    /** Taps the recipe page's Subscribe (the home screen's bar below also reads Subscribe). */
    private fun tapSubscribe(runner: StartRunner) {
        val page = (recipeFragment(runner).requireView() as ViewGroup).getChildAt(0) as RootForTest
        val subscribe = page.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Subscribe" } == true }
        generateSequence(subscribe) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    }

    @Test
    fun aSubscriberCooksARecipeInCookModeAtItsTextSizeAndOpensItsInstacartCart() {
        standIn.grantSubscription("cook@example.com")
        val runner = StartRunner()
        runner.run(null, listOf("Log in", "Email address=cook@example.com", "Continue", "Password=secret123"))
        flags("android_cookmode_enabled")

        runner.run("https://cooking.peltador.com/recipes/1001-tomato-soup", listOf("Cook Mode", "Text size", "Large"))
        val viewModel = recipeFragment(runner).viewModel
        assertEquals(RecipePreparationMode.CookMode, viewModel.readOnlyState.value.selectedPreparationMode)
        assertEquals(CookModeTextSize.Large, viewModel.readOnlyState.value.selectedCookModeTextSize)
        // A subscriber is not metered.
        assertEquals(null, viewModel.readOnlyState.value.meter)

        // The share sheet on the recipe, through the event collector.
        viewModel.submitAction(RecipeDetailAction.SharePrintRecipe)
        await { "Copy link" in runner.texts() }
        assertTrue(runner.texts().toString(), "Copy link" in runner.texts())

        // The recipe's cart link, fetched from the cooking API, opens in the web view.
        viewModel.submitAction(RecipeDetailAction.ShopInstacartClicked(1001, showSnackbar = false))
        var started: android.content.Intent? = null
        await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        assertEquals(WebViewActivity::class.java.name, started?.component?.className)
        assertTrue(started?.extras.toString(), started?.extras.toString().contains("instacart.com/store/recipes/1001-tomato-soup"))
    }

    private companion object {
        const val COOK_MODE_LIMIT = "android_cooking.cook_mode_free_recipe_limit"
    }
}

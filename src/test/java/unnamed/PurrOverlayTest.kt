/*
 * Tests the consent blocker on a PurrSubAuthManager whose directive lambda always yields a single
 * data-processing-consent directive, set to SHOW or HIDE. Two tests render PurrOverlay in a
 * Robolectric ComponentActivity and drive it through merged Compose semantics nodes found under
 * the window's decor view. The other tests drive TCFViewModel directly to check back handling, the
 * lose-changes dialog, retry and cancel. All managers use one preferences file, so a second
 * manager built within a test reads the choice the first one saved.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.compliance.purr.directive.PurrShowDataProcessingConsentDirective
import com.peltador.android.compliance.purr.directive.ToggleableDirectiveValue
import com.peltador.android.subauth.core.purr.PurrSubAuthManager
import com.peltador.subauth.ui.purr.tcf.TCFViewModel
import com.peltador.subauth.ui.purr.tcf.TCFViewModel.Companion.TCFExperience
import com.peltador.subauth.ui.purr.tcf.TCFViewModel.Companion.TCFScreenValue
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The consent (TCF) blocker card: shown when the directives ask for consent, and the choice saved. */
@RunWith(RobolectricTestRunner::class)
class PurrOverlayTest {
    /**
     * One file backs both the manager and its privacy store, which is what lets a restarted
     * manager read the saved choice back.
     */
    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("purr", Context.MODE_PRIVATE)

    /**
     * The lambda always yields a list holding only the consent directive with the given value.
     */
    private fun manager(consent: ToggleableDirectiveValue) =
        PurrSubAuthManager(preferences, DefaultPrivacyPreferenceStore(preferences), false) {
            listOf(PurrShowDataProcessingConsentDirective(consent))
        }

    /** The app's PURR client on the manager, as the graph's PurrConfigurationManager serves it. */
    private fun client(manager: PurrSubAuthManager) = object : PurrClient {
        // subAuth and the privacy configuration both come from the same manager, so this client
        // always reflects that manager's current state.
        override val subAuth = manager

        override fun getPrivacyConfiguration() = manager.currentConfiguration()
    }

    /**
     * Each call builds a new PurrUi and client. They share state only through the manager they
     * wrap.
     */
    private fun ui(manager: PurrSubAuthManager) = PurrUi(manager) { client(manager) }

    /**
     * Dispatchers.Unconfined for both dispatchers starts the view model's coroutines in the
     * calling thread, so state can be read right after each call.
     */
    private fun model(manager: PurrSubAuthManager) = TCFViewModel(
        client(manager), ui(manager), manager.privacyStore, TcfVendors(manager, manager.privacyStore), Dispatchers.Unconfined, Dispatchers.Unconfined,
    )

    /**
     * Ten idle steps of 20 ms, 200 ms in all, advance the paused main looper so that Compose
     * frames and posted work run.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /**
     * Walks the view tree depth-first and collects every Compose root below the given view.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Merged nodes put a button's text on the node that holds its click action, so one lookup
     * finds both.
     */
    private fun texts(root: View): List<SemanticsNode> =
        composeRoots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /**
     * A node's text pieces are joined into one string, and a node without text gives an empty
     * string.
     */
    private fun textOf(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }.orEmpty()

    @Test
    fun theConsentCardSavesTheChoiceAndIsNotAskedAgain() = runBlocking {
        val manager = manager(ToggleableDirectiveValue.SHOW)
        manager.fetchConfiguration()
        assertTrue(manager.shouldShowPrompt(false))
        assertFalse(manager.shouldShowPrompt(true))

        var dismissed = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The dismiss callback only sets a local flag, which is checked after the choice is made.
        activity.setContent { PurrOverlay(ui(manager)) { dismissed = true } }
        settle()
        val screen = activity.window.decorView
        assertTrue(texts(screen).any { textOf(it) == "Your privacy choices" })

        // The click is invoked through the node's semantics action rather than a touch, then
        // settle lets the overlay react.
        texts(screen).first { textOf(it) == "Reject all" }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()

        assertTrue(dismissed)
        assertFalse(manager.pendingPromptState().value)
        assertFalse(texts(screen).any { textOf(it) == "Your privacy choices" })
        // Reject all saves a GDPR opt-out preference on the manager's configuration.
        val saved = manager.currentConfiguration().preference!!
        assertEquals(PurrPrivacyPreferenceName.GDPR, saved.name)
        assertEquals(PurrPrivacyPreferenceValue.OPT_OUT, saved.value)

        // A new manager on the same preferences stands for a restart. It must not ask again, and
        // its configuration serialises to the directive plus the saved preference.
        val restarted = manager(ToggleableDirectiveValue.SHOW)
        restarted.fetchConfiguration()
        assertFalse(restarted.shouldShowPrompt(false))
        assertEquals("dpc=SHOW&GDPR=OPT_OUT", DirectiveSerializer().serialize(restarted.currentConfiguration()))
    }

    @Test
    fun managePreferencesGoesBackToTheCardWhichStaysUntilItIsAnswered() = runBlocking {
        val manager = manager(ToggleableDirectiveValue.SHOW)
        manager.fetchConfiguration()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { PurrOverlay(ui(manager)) {} }
        settle()
        val screen = activity.window.decorView
        // The back button is found by a content description containing "Back". It shows on the
        // preferences page but not on the card.
        fun backButtonShown() = texts(screen).any {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Back") == true
        }
        assertFalse(backButtonShown())

        texts(screen).first { textOf(it) == "Manage preferences" }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertTrue(backButtonShown())

        // The first back press leaves the preferences page for the card. The second leaves the
        // card on screen with the prompt still pending, because only a choice answers it.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertFalse(backButtonShown())
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(texts(screen).any { textOf(it) == "Your privacy choices" })
        assertTrue(manager.pendingPromptState().value)
    }

    @Test
    fun theConsentPageAsksBeforeLosingChangesAndGoesBackInItsOwnHistoryFirst() = runBlocking {
        val manager = manager(ToggleableDirectiveValue.SHOW)
        manager.fetchConfiguration()
        val model = model(manager)
        model.setExperience(TCFExperience.BLOCKER_CARD_EXPERIENCE, true)
        model.managePreferences()
        // While the page itself can go back, a back press is spent inside the page. It is counted
        // in webViewBackCount and stays on the preferences screen.
        model.canGoBackOnWebView(true)
        model.onBackPressed()
        assertEquals(1, model.state.value.webViewBackCount)
        assertEquals(TCFScreenValue.MANAGE_PREFERENCES, model.state.value.tcfScreen)

        model.canGoBackOnWebView(false)
        // After onFidesUIChanged, a back press with no page history left opens the lose-changes
        // dialog instead of leaving.
        model.onFidesUIChanged()
        model.onBackPressed()
        assertTrue(model.state.value.isShowLoseSavedChangesDialog)
        // Dismissing the dialog keeps the preferences page. Confirming it returns to the card with
        // the prompt still pending.
        model.onLoseSavedChangesDismissed()
        assertEquals(TCFScreenValue.MANAGE_PREFERENCES, model.state.value.tcfScreen)
        model.onBackPressed()
        model.onLoseSavedChangesConfirmed()
        assertEquals(TCFScreenValue.BLOCKER_CARD, model.state.value.tcfScreen)
        assertTrue(manager.pendingPromptState().value)
    }

    @Test
    fun aConsentPageThatFailsOffersRetryAndCancelReturnsToTheCard() = runBlocking {
        val manager = manager(ToggleableDirectiveValue.SHOW)
        manager.fetchConfiguration()
        val model = model(manager)
        model.setExperience(TCFExperience.BLOCKER_CARD_EXPERIENCE, true)
        model.managePreferences()
        // Opening the preferences page shows progress until the page reports that its load has
        // ended.
        assertTrue(model.state.value.isShowProgress)
        model.onRetryClicked()
        // Retry does nothing while no error is shown, so reloadCount stays at 0.
        assertEquals(0, model.state.value.reloadCount)
        // The page's error stays through its load's end.
        model.onPageError()
        model.onWebViewLoaded()
        assertTrue(model.state.value.isShowRetry)
        // With the error shown, retry reloads once, bringing reloadCount to 1 and showing progress
        // again. A load that then ends without an error clears both progress and retry.
        model.onRetryClicked()
        assertEquals(1, model.state.value.reloadCount)
        assertTrue(model.state.value.isShowProgress)
        model.onWebViewLoaded()
        assertFalse(model.state.value.isShowProgress || model.state.value.isShowRetry)

        model.onPageError()
        // Cancel after an error returns to the blocker card.
        model.onCancelClicked()
        assertTrue(model.shouldShowBlocker())
        // Once the blocker is hidden, the preferences page is back and loading again.
        model.setBlockerVisible(false)
        assertEquals(TCFScreenValue.MANAGE_PREFERENCES, model.state.value.tcfScreen)
        assertTrue(model.state.value.isShowProgress)
    }

    @Test
    fun noCardWhenTheDirectivesDoNotAskForConsent() = runBlocking {
        // With a HIDE directive, no prompt is wanted and none is left pending.
        val manager = manager(ToggleableDirectiveValue.HIDE)
        manager.fetchConfiguration()
        assertFalse(manager.shouldShowPrompt(false))
        assertFalse(manager.pendingPromptState().value)
    }
}

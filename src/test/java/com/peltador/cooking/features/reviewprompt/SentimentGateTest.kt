/*
 * Opens the home screen against AppServer and reports five completed saves to the organize host's
 * snackbar. It then finds the dialog that appears and closes it. The gate is the latest dialog
 * whose window contains the question text, and its close button is found by content description.
 * The click is run through the button's semantics action, and the main looper is idled before the
 * test checks the stored dismiss count and the dialog's visibility.
 */
package com.peltador.cooking.features.reviewprompt

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.app
import com.peltador.cooking.testing.node
import com.peltador.cooking.testing.nodes
import com.peltador.cooking.testing.openHome
import com.peltador.cooking.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.RecipeScaleState

/** After a subscriber's fifth save the home screen shows the sentiment gate; closing it counts a dismissal. */
@RunWith(RobolectricTestRunner::class)
class SentimentGateTest {
    @get:Rule
    val server = AppServer()

    @Test
    fun theFifthSaveShowsTheGateAndClosingItCountsADismissal() {
        val home = openHome()
        // What the organize sheet reports for each save that went through.
        repeat(5) { home.organizeHostViewModel.showSnackbar(RecipeScaleState(it + 1L, Uri.EMPTY, false, emptyMap(), true, null, true)) }

        val gate = waitFor({ "the sentiment gate did not show" }) {
            // getLatestDialog can be a different dialog, so takeIf keeps waiting until the latest
            // dialog's window holds the question text.
            ShadowDialog.getLatestDialog()?.takeIf { node(it.window!!.decorView, "Enjoying the app?") != null }
        }
        val close = waitFor { nodes(gate.window!!.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Close") } }

        // Invoking OnClick runs the close handler directly, without a pointer event.
        close.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // One close gives a dismiss count of exactly 1 in the default preferences, the file the
        // app's review store uses here.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("KEY_REVIEW_PROMPT_DISMISS_COUNT", 0))
        assertFalse(gate.isShowing)
    }
}

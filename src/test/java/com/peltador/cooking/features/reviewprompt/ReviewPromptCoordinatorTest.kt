/*
 * Drives real saves through OrganizeHostViewModel and OrganizeRepository against the AppServer
 * rule, then reads the coordinator's ratingState and the keys the review store wrote to prefs.
 * saveRecipes builds a new repository, host and coordinator on every call, but each
 * ReviewPromptStore wraps the same preferences file. The saved count, rated flag, last-shown time
 * and dismiss count therefore carry from one call to the next within a test unless the test clears
 * the file. Each call hooks the coordinator to the host's triggers, makes its saves, waits for the
 * repository's save events and drains the main looper before returning.
 */
package com.peltador.cooking.features.reviewprompt

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.common.models.CookingAppUser
import com.peltador.cooking.features.reviewprompt.impl.PlayReviewLauncher
import com.peltador.cooking.navigation.home.OrganizeHostViewModel
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.interactionAnswer
import com.peltador.cooking.testing.userStateManager
import com.peltador.cooking.testing.waitUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.Flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.OrganizeRepository
import unnamed.ReviewPromptStore
import unnamed.SubAuthClient
import unnamed.SubscriptionSkus
import unnamed.PurchasablesBySku

/** Saves made through the organize host count towards the review prompt, which only a subscriber sees. */
@RunWith(RobolectricTestRunner::class)
class ReviewPromptCoordinatorTest {
    @get:Rule
    val server = AppServer(::interactionAnswer)

    /**
     * Opened in mode 0, which is Context.MODE_PRIVATE. Every store built in saveRecipes reads and
     * writes this one object, which is how the tests preset or clear the prompt's keys.
     */
    private val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("review_prompt_test", 0)

    /** The subscription check the prompt asks; nothing else of the client is used. */
    private class Client(private val subscriber: Boolean) : SubAuthClient {
        override val userEvents: Flow<CookingAppUser> get() = throw UnsupportedOperationException()
        override fun currentUser(): CookingAppUser = throw UnsupportedOperationException()
        override fun userStatus(): CookingAppUser = throw UnsupportedOperationException()
        // Both subscription checks return the same flag, so the outcome does not depend on which
        // of the two the launcher asks.
        override fun hasActiveSubscription() = subscriber
        override fun isCkgSubscriber() = subscriber
        override fun getSubscriberType(): CookingSubAuthClient.SubscriberType? = null
        override suspend fun fetchToken(): String = error("not used")
        override fun refreshEntitlements(activity: Activity) = Unit
        override suspend fun refreshSessionInfo(): CookingAppUser = throw UnsupportedOperationException()
        override suspend fun updatePurrCookie(value: String) = Unit
        override fun getEntitlements(): Set<String>? = throw UnsupportedOperationException()
        override fun isUpgradeable(): Boolean = throw UnsupportedOperationException()
        override fun getNytAdId(): String? = throw UnsupportedOperationException()
        override suspend fun getCookies(): Map<String, String> = throw UnsupportedOperationException()
        override suspend fun fetchPurchasablesBySku(skus: SubscriptionSkus): PurchasablesBySku = throw UnsupportedOperationException()
        override fun supportEmailRequests(): Flow<Unit> = throw UnsupportedOperationException()
    }

    /**
     * Saves recipe ids 0 until count through the host and returns the coordinator once the
     * repository has emitted count save events; count 5 saves ids 0 to 4. observeTriggers is
     * called before the first setSaved, so the coordinator is already observing when the first
     * save's trigger can arrive.
     */
    private fun saveRecipes(subscriber: Boolean, count: Int): ReviewPromptCoordinator {
        val repository = OrganizeRepository()
        val host = OrganizeHostViewModel(userStateManager(), repository)
        val coordinator = ReviewPromptCoordinator(PlayReviewLauncher(ReviewPromptStore(prefs), Client(subscriber)), repository)
        coordinator.observeTriggers(host.reviewPromptTriggers)
        // A save ends once the server has taken it.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        var saved = 0
        repository.saveEvents.onEach { saved++ }.launchIn(scope)
        // Each call marks id it as saved with Uri.EMPTY; ids are distinct, so every call is a new
        // save.
        repeat(count) { host.setSaved(it.toLong(), true, uri = Uri.EMPTY) }
        waitUntil { saved == count }
        // Cancelling stops this call's saveEvents collector, so a later saveRecipes call is not
        // counted by it.
        scope.cancel()
        // Runs anything still queued on the main looper before the caller reads ratingState.
        shadowOf(Looper.getMainLooper()).idle()
        return coordinator
    }

    @Test
    fun theFifthSaveOfASubscriberShowsThePrompt() {
        // Four saves leave the prompt hidden. Clearing the file afterwards makes the next run
        // count from 0 rather than from 4, so the prompt appears on the fifth save of that run and
        // not on what would be the ninth save overall.
        assertFalse(saveRecipes(subscriber = true, count = 4).ratingState.value)
        prefs.edit().clear().commit()
        val coordinator = saveRecipes(subscriber = true, count = 5)
        assertTrue(coordinator.ratingState.value)
        // A shown prompt stores a last-shown time greater than 0, the default returned when the
        // key is absent.
        assertTrue(prefs.getLong("KEY_REVIEW_PROMPT_LAST_SHOWN_AT", 0L) > 0L)
    }

    @Test
    fun aNonSubscriberIsNotPromptedButHisSavesCount() {
        // Six saves by a non-subscriber give ratingState false, but the store's count still
        // reaches 6. The count is therefore kept whether or not the prompt may be shown.
        val coordinator = saveRecipes(subscriber = false, count = 6)
        assertFalse(coordinator.ratingState.value)
        assertEquals(6, prefs.getInt("KEY_REVIEW_PROMPT_SAVED_COUNT", 0))
    }

    @Test
    fun aRatingOrARecentPromptHoldsThePromptBack() {
        // 24 * 60 * 60 * 1000 = 86,400,000 milliseconds in one day.
        val day = 24 * 60 * 60 * 1000L
        prefs.edit().putBoolean("KEY_REVIEW_PROMPT_HAS_RATED", true).commit()
        assertFalse(saveRecipes(subscriber = true, count = 5).ratingState.value)
        // Each case clears the file first, so only its one key is set. A prompt last shown 29 days
        // ago holds the next one back, while one shown 31 days ago lets it show, so the required
        // gap lies between those two ages.
        prefs.edit().clear().putLong("KEY_REVIEW_PROMPT_LAST_SHOWN_AT", System.currentTimeMillis() - 29 * day).commit()
        assertFalse(saveRecipes(subscriber = true, count = 5).ratingState.value)
        prefs.edit().clear().putLong("KEY_REVIEW_PROMPT_LAST_SHOWN_AT", System.currentTimeMillis() - 31 * day).commit()
        assertTrue(saveRecipes(subscriber = true, count = 5).ratingState.value)
        // Three earlier dismissals are enough to hold the prompt back even when the saved count
        // reaches five.
        prefs.edit().clear().putInt("KEY_REVIEW_PROMPT_DISMISS_COUNT", 3).commit()
        assertFalse(saveRecipes(subscriber = true, count = 5).ratingState.value)
    }
}

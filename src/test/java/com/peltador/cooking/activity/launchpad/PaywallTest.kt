/*
 * Builds the paywall's repository and view model by hand and checks what a logged-out user is
 * offered. Each test gets its own MockWebServer, in-memory Room database and shared preferences,
 * and tearDown closes the first two. The repository goes from a client built over the server to
 * the items that getPaywallContent returns. The view model test sends actions and idles the main
 * looper after each one, then reads its state and item flows.
 */
package com.peltador.cooking.activity.launchpad

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.R
import com.peltador.cooking.integrations.localstorage.AppDatabase
import com.peltador.cooking.integrations.localstorage.usecase.CookModeUseCase
import com.peltador.cooking.integrations.localstorage.usecase.RecipeIngredientUseCase
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.recipe.LocalUserDataCleaner
import com.peltador.cooking.testing.cookingClient
import com.peltador.cooking.testing.subauthFacade
import com.squareup.moshi.Moshi
import java.util.HashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CookModePreferences
import unnamed.FeatureFlags
import unnamed.HeaderBlock
import unnamed.InternalAnalytics
import unnamed.PaywallLoginItem
import unnamed.PreferencesStore
import unnamed.PurchaseOptions
import unnamed.ResetAction
import unnamed.ShowPaywallAction
import unnamed.IngredientCheckboxStates
import unnamed.StringProvider

/** The paywall that a logged-out user without access is shown, with the store stand-in's products. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    /**
     * Started as the instance is built; JUnit builds one instance per test method, so each test
     * gets a fresh server, which tearDown shuts down.
     */
    private val server = MockWebServer().apply { start() }
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun tearDown() {
        database.close()
        server.shutdown()
    }

    /**
     * In-memory, so each test starts with empty tables that vanish on close; main-thread queries
     * are allowed because the Unconfined dispatcher may run DAO calls on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val preferences = CookingPreferences(PreferencesStore(context.getSharedPreferences("prefs", Context.MODE_PRIVATE)))

    /**
     * Each call builds a new repository over the same server and preferences.
     */
    private fun repository(): FirebasePaywallRepository {
        return FirebasePaywallRepository(cookingClient(subauthFacade(server)), StringProvider(context), Moshi.Builder().build(),
            FeatureFlags(HashSet<Any>(), false, 0, null, null, false),
            preferences)
    }

    @Test
    fun aLoggedOutUserSeesTheTriggersHeaderAndTheStoresOffers() = runBlocking {
        val repository = repository()

        // The items come in a fixed order for this trigger: the login row at index 0 and the
        // trigger's header at index 1.
        val items = repository.getPaywallContent(PaywallTrigger.NEW_FOLDER)

        assertFalse((items[0] as PaywallLoginItem).isLoggedIn)
        assertEquals(context.getString(R.string.paywall_header_new_folder), (items[1] as HeaderBlock).headerText)
        // The purchase options are found by type, not by index, and single() fails if there are
        // none or several.
        val purchase = items.filterIsInstance<PurchaseOptions>().single()
        assertFalse(purchase.isLoading)
        assertEquals("cooking_monthly", purchase.monthlyPurchasable?.sku)
        assertEquals("cooking_yearly", purchase.yearlyPurchasable?.sku)
        assertFalse(repository.isFreeTrial())
    }

    @Test
    fun showingThePaywallBuildsItsItemsForTheTriggerAndResetOnlyHidesIt() {
        val cleaner = LocalUserDataCleaner(CookModePreferences(), IngredientCheckboxStates(), CookModeUseCase(database.cookModeDao()),
            RecipeIngredientUseCase(database.recipeIngredientDao()), preferences)
        // With Dispatchers.Unconfined, launched work starts at once on the calling thread.
        val viewModel = PaywallViewModel(InternalAnalytics(), repository(), cleaner, CoroutineScope(Dispatchers.Unconfined),
            SavedStateHandle(), Dispatchers.Unconfined)

        viewModel.submitAction(ShowPaywallAction(PaywallTrigger.NEW_FOLDER))
        // Runs anything posted to the main looper before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(viewModel.readOnlyState.value.showPaywall)
        assertEquals(context.getString(R.string.paywall_header_new_folder), (viewModel.items.value[1] as HeaderBlock).headerText)
        // Reset clears showPaywall but keeps the last trigger, as the final assertion checks.
        viewModel.submitAction(ResetAction)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.readOnlyState.value.showPaywall)
        assertEquals(PaywallTrigger.NEW_FOLDER, viewModel.readOnlyState.value.trigger)
    }
}

package unnamed

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.activity.launchpad.FirebasePaywallRepository
import com.peltador.cooking.activity.launchpad.PaywallTrigger
import com.peltador.cooking.activity.launchpad.PaywallViewModel
import com.peltador.cooking.integrations.localstorage.AppDatabase
import com.peltador.cooking.integrations.localstorage.usecase.CookModeUseCase
import com.peltador.cooking.integrations.localstorage.usecase.RecipeIngredientUseCase
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.recipe.LocalUserDataCleaner
import com.peltador.cooking.testing.cookingClient
import com.peltador.cooking.testing.loginAnswer
import com.peltador.cooking.testing.subauthFacade
import com.squareup.moshi.Moshi
import java.time.Duration
import java.util.HashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home paywall sheet opens for a user without access when the paywall is asked for, and never for a subscriber. */
@OptIn(ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
class PaywallBottomSheetTest {
    private val server = MockWebServer().apply { start() }
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val preferences = CookingPreferences(PreferencesStore(context.getSharedPreferences("prefs", Context.MODE_PRIVATE)))
    private val facade = subauthFacade(server)

    @After
    fun tearDown() {
        database.close()
        server.shutdown()
    }

    /** Shows the paywall on a sheet and, while [waitUntilVisible], idles until the sheet is up (at most ten seconds). */
    private fun showPaywallOnASheet(waitUntilVisible: Boolean): Pair<ModalBottomSheetState, String> {
        val client = cookingClient(facade)
        val repository = FirebasePaywallRepository(client, StringProvider(context), Moshi.Builder().build(),
            FeatureFlags(HashSet<Any>(), false, 0, null, null, false), preferences)
        val cleaner = LocalUserDataCleaner(CookModePreferences(), StateFlowHolder2(), CookModeUseCase(database.cookModeDao()),
            RecipeIngredientUseCase(database.recipeIngredientDao()), preferences)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity, viewModelFactory {
            initializer { PaywallViewModel(InternalAnalytics(), repository, cleaner, CoroutineScope(Dispatchers.Unconfined), SavedStateHandle(), Dispatchers.Unconfined) }
        })[PaywallViewModel::class.java]
        lateinit var sheetState: ModalBottomSheetState
        activity.setContent {
            sheetState = rememberPaywallSheetState()
            PaywallBottomSheet(sheetState)
        }
        viewModel.submitAction(ShowPaywallAction(PaywallTrigger.NEW_FOLDER))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The app's own start (Firebase, remote config) may still be answering on other threads.
        val deadline = System.currentTimeMillis() + 10_000
        while (waitUntilVisible && !sheetState.isVisible && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        return sheetState to "asked: ${viewModel.readOnlyState.value.showPaywall}, user can view: ${client.currentUser().canViewContent()}, sheet: ${sheetState.currentValue} -> ${sheetState.targetValue}"
    }

    @Test
    fun theSheetOpensForALoggedOutUserButNotForASubscriber() {
        showPaywallOnASheet(waitUntilVisible = true).let { (sheet, seen) -> assertTrue(seen, sheet.isVisible) }

        server.enqueue(loginAnswer())
        runBlocking { facade.login("ann@example.com", "secret") }
        showPaywallOnASheet(waitUntilVisible = false).let { (sheet, seen) -> assertFalse(seen, sheet.isVisible) }
    }
}

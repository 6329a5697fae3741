package unnamed

import android.net.Uri
import com.peltador.cooking.common.models.ReferringSource
import com.peltador.cooking.navigation.OrganizeScreen
import com.peltador.cooking.navigation.home.Event
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Carries organize requests and their results from the screens that ask for them to the home
 * screen that shows them. A save that went through also counts towards the review prompt.
 */
class OrganizeRepository : PromptEnvironment {
    val sheetEvents = MutableSharedFlow<Event<OrganizeScreen?>>()
    val saveEvents = MutableSharedFlow<Event<SaveState>>()
    /** Recipes whose save needs a signed-in subscriber; the home screen opens its paywall sheet for each. */
    val saveLoginRequests = MutableSharedFlow<OrganizeScreen>()
    override val savedRecipeIds = MutableSharedFlow<Long>()

    suspend fun showSheet(id: Long, uri: Uri, location: ReferringSource?, scaleState: RecipeScaleState?) {
        showScreen(OrganizeScreen(id, uri, scaleState?.saveAction, referringSource = location))
    }

    suspend fun showScreen(organizeScreen: OrganizeScreen) {
        sheetEvents.emit(Event(organizeScreen))
    }

    suspend fun showSaveLoginSheet(id: Long, uri: Uri, location: ReferringSource) {
        saveLoginRequests.emit(OrganizeScreen(id, uri, true, referringSource = location))
    }

    suspend fun showSnackbar(scaleState: RecipeScaleState) {
        if (!scaleState.succeeded) {
            saveEvents.emit(Event(SaveState.GeneralError))
            return
        }
        saveEvents.emit(Event(SaveState.Saved(scaleState.saveAction, scaleState.addedTo)))
        if (scaleState.saveAction == true) savedRecipeIds.emit(scaleState.recipeId)
    }
}

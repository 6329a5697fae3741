/*
 * Exposes the organize and save flows for the home navigation host and turns UI actions into calls
 * on the repository and on the saved-state store. Each public action launches a coroutine in
 * viewModelScope, so callers never suspend. Save and sheet events come from the repository's
 * shared flows and are re-exposed both raw and unwrapped. Save toggles read the current saved
 * value from the store, change it only when needed, and end by requesting a snackbar built from
 * the outcome.
 */
package com.peltador.cooking.navigation.home

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.cooking.common.models.ReferringSource
import com.peltador.cooking.navigation.OrganizeScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.OrganizeRepository
import unnamed.RecipeScaleState
import unnamed.SaveState
import unnamed.UserStateManager

class OrganizeHostViewModel(
    private val store: UserStateManager, private val repository: OrganizeRepository
) : ViewModel() {
    private val saveEvents = repository.saveEvents
    private val sheetEvents = repository.sheetEvents
    internal val loading = MutableStateFlow(false)
    val saveEventFlow = saveEvents.asSharedFlow()
    val sheetEventFlow = sheetEvents.asSharedFlow()
    val saveLoginRequests = repository.saveLoginRequests.asSharedFlow()
    val isLoading = loading.asStateFlow()
    /**
     * Maps each sheet event through getContentIfNotHandled and drops null results; sheetEventFlow
     * re-exposes the same source without this step.
     */
    val organizeRequests = sheetEvents.map { it.getContentIfNotHandled() }.filterNotNull()
    /**
     * Same unwrapping as organizeRequests, applied to save events.
     */
    val organizeResults = saveEvents.map { it.getContentIfNotHandled() }.filterNotNull()
    /** True while no organize sheet is pending, so the review prompt waits for an open sheet to close. */
    val reviewPromptTriggers = loading.map { !it }

    fun showSheet(id: Long, uri: Uri, location: ReferringSource) {
        viewModelScope.launch {
            // Opening the sheet directly starts with no scale state; only the snackbar path builds
            // a RecipeScaleState.
            repository.showSheet(id, uri, location = location, scaleState = null)
        }
    }

    fun showSnackbar(scaleState: RecipeScaleState) {
        viewModelScope.launch {
            repository.showSnackbar(scaleState)
        }
    }

    fun onOrganizeScreenDismissed(
        recipeId: Long,
        saveAction: Boolean?,
        addedTo: Map<Long, String>,
        haveFoldersChanged: Boolean,
        recipeImage: Uri
    ) {
        // The dismissal work runs as a separate action object that receives this view model along
        // with every dismissal argument.
        viewModelScope.launch(block = OnOrganizeScreenDismissedAction(this, recipeId, saveAction, addedTo, haveFoldersChanged, recipeImage))
    }

    fun showOrganizeScreen(organizeScreen: OrganizeScreen) {
        viewModelScope.launch {
            repository.showScreen(organizeScreen)
        }
    }

    fun onSaveButtonClicked(
        id: Long,
        uri: Uri,
        location: ReferringSource,
        userHasValidSubscription: Boolean
    ) {
        viewModelScope.launch {
            // Subscribers toggle: the desired state is the negation of the current one, so a saved
            // recipe (true) becomes a request for false and ends in unsave.
            if (userHasValidSubscription) {
                setSaved(
                    id,
                    !store.observeSaved(id).value,
                    uri = uri,
                    location = location
                )
            } else {
                // Without a subscription the saved state is left alone and the save-login sheet is
                // shown instead.
                repository.showSaveLoginSheet(id, uri, location)
            }
        }
    }

    internal fun setSaved(
        id: Long,
        wantsToFavorite: Boolean?,
        extras: Map<Long, String> = emptyMap(),
        isReferred: Boolean = extras.isNotEmpty(),
        uri: Uri,
        location: ReferringSource? = null
    ) {
        // The Boolean given to this callback fills the same RecipeScaleState slot that the
        // no-change branches set to true.
        val action: (Boolean) -> Unit = {
            showSnackbar(
                RecipeScaleState(
                    id,
                    uri,
                    isReferred,
                    extras,
                    it,
                    location,
                    wantsToFavorite
                )
            )
        }
        // A null request changes nothing in the store and only shows the snackbar.
        if (wantsToFavorite == null) {
            action.invoke(true)
            return
        }
        val isFavorite = store.observeSaved(id).value
        // The store is called only when the request differs from the current value, so a repeated
        // save or unsave never reaches it.
        if (wantsToFavorite != isFavorite) {
            if (wantsToFavorite) {
                // The callback is handed to the store rather than invoked here, so the snackbar
                // depends on the store calling it.
                store.save(
                    id,
                    action
                )
            } else {
                store.unsave(
                    id,
                    action
                )
            }
        } else {
            action.invoke(true)
        }
    }
}

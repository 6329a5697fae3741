/*
 * Connects the recipe detail screen to its presenter's state flows. It first sends one recipe view
 * event, then attaches four flows to the Scope with launchLogged, each with its own log label.
 * Those flows update the save button and menu, the notes action text, the cooked status and the
 * rating. It needs a RecipeDetailActivity as its context receiver.
 */
package com.peltador.cooking.recipeDetail

import com.peltador.cooking.R
import com.peltador.cooking.common.models.Saved
import com.peltador.cooking.save.RecipeSaveManager
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.SaveButtonBinder
import unnamed.Scope
import unnamed.launchLogged

context(activity: RecipeDetailActivity)
suspend fun Scope.observeRecipeState() {
    with(activity) {
        with(presenter) {
            with(recipeEventSender) {
                sendRecipeView(activity.getRecipeIdOf(), activity.getRecipeSourceOf())
            }

            // Unknown states are dropped, so the button and prompt logic run only on a known saved
            // or unsaved value.
            saveState().filterNot { it == RecipeSaveManager.State.Unknown }
                .map { it.isSaved() }
                .onEach { isSaved ->
                    SaveButtonBinder.create(Saved.Status.fromBoolean(isSaved)).let {
                        // _menu is null until the options menu exists, and the item lookup can
                        // also return null; either way the result is passed on unchanged.
                        val saveMenu = _menu?.findItem(R.id.save)
                        updateSaveMenuItemFor(isSaved, saveMenu)
                        // A tap records the pending recipe box message for the state being toggled
                        // to (not isSaved), then asks the presenter to toggle, with
                        // sendSaveButtonTap as callback.
                        it.bind(binding.contentHolder.recipeLayout.saveButtonDefault, activity) {
                            activity.setPendingRecipeBoxMessage(!isSaved)
                            presenter.toggleSave(activity::sendSaveButtonTap)
                        }
                    }
                    when {
                        // The else branch runs only for an unsaved value while no prompt has been
                        // recorded and no save sheet is showing.
                        isSaved || cookingPreferences.hasShownSavePrompt() || activity.isSaveSheetShowing() -> {
                            if (activity.isPromptDismissed()) {
                                activity.getSaveSheet().show()
                            } else {
                                activity.setMarkedCooked(true)
                            }
                        }
                        else -> {
                            // It also records the shown prompt in cookingPreferences, which sends
                            // later emissions into the branch above while that preference reads
                            // true.
                            activity.showSavePromptFor()
                            activity.setSaved(true)
                            cookingPreferences.setShownSavePrompt(true)
                        }
                    }
                }
                .launchLogged(this@observeRecipeState, "saveStatus changed")

            // Each remaining flow hands every emission straight to one activity update method.
            notesActionText().onEach(activity::updateNotesActionText)
                .launchLogged(this@observeRecipeState, "notesActionText changed")

            cookedStatus().onEach(activity::updateCookedStatus)
                .launchLogged(this@observeRecipeState, "cookedStatus changed")

            ratingStatus().onEach { updateRatingFor(it) }
                .launchLogged(this@observeRecipeState, "rating status changed")
        }
    }
}

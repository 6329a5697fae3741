/*
 * Turns a recipe save click into a save or unsave, depending on whether the recipe is saved now,
 * and runs it through the organize presenter's save pipeline. It reads the recipe's current state
 * from RecipeSaveManager and builds the opposite operation. If the device is online, it tracks an
 * event for saves only and then runs the operation; if offline, it only shows the offline error.
 * Subscriptions go into the shared disposables, which are released before the superclass is
 * disposed.
 */
package com.peltador.cooking.organize

import com.peltador.cooking.activity.UserDataService
import com.peltador.cooking.common.models.RecipeSaveOperation
import com.peltador.cooking.common.util.NetworkConnectivityStatus
import com.peltador.cooking.integrations.push.di.PushModule
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.save.RecipeSaveManager
import unnamed.CookingService
import unnamed.RecipeSavedEvent
import unnamed.RxScheduler
import unnamed.plusAssign
import unnamed.trackEvent

abstract class ComposeCompatOrganizePresenter(
    mainThreadScheduler: RxScheduler,
    cookingService: CookingService,
    userDataService: UserDataService,
    subAuthClient: CookingSubAuthClient,
    cookingPreferences: CookingPreferences,
    private val networkConnectivityStatus: NetworkConnectivityStatus,
    fcmTokenStringProvider: PushModule.FcmTokenStringProvider,
    private val recipeSaveManager: RecipeSaveManager
) : OrganizeRecipePresenter(
    mainThreadScheduler,
    cookingService,
    userDataService,
    subAuthClient,
    cookingPreferences,
    fcmTokenStringProvider
) {

    fun onRecipeSaveClicked(recipeId: Long) {
        // Reads the state's current value at the moment of the click rather than subscribing, so
        // each click toggles whatever state is held right then.
        val savedState = recipeSaveManager.saveState(recipeId).value
        // The operation is built from the negated saved flag, so a saved recipe produces the
        // opposite operation to an unsaved one.
        val nextOperation = RecipeSaveOperation(
            recipeId,
            RecipeSaveOperation.Operation.fromBoolean(!savedState.isSaved),
            true
        )

        if (networkConnectivityStatus.isConnected()) {
            // don't track the save if user isn't saving
            if (nextOperation.operation == RecipeSaveOperation.Operation.SAVE) {
                trackEvent(RecipeSavedEvent(nextOperation.recipeId))
            }

            // The success and error handlers are both empty, so the outcome is not acted on here.
            // The subscription is kept only so dispose() can cancel it.
            disposables += performSaveOperation(nextOperation).subscribe({ }, { })
        } else {
            showOfflineError()
        }
    }

    override fun dispose() {
        // The subclass's subscriptions are released first, then the superclass is disposed.
        disposables.dispose()
        super.dispose()
    }
}

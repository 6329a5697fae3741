/*
 * Presenter that extends OrganizeRecipePresenter with a direct unsave action for one recipe. Most
 * constructor arguments go straight to the superclass. The unsave is sent as a RecipeSaveOperation
 * through the inherited updateRecipeSaveState, together with the inherited compositeDisposable().
 */
package com.peltador.cooking.presenters

import com.peltador.cooking.activity.UserDataService
import com.peltador.cooking.common.models.RecipeSaveOperation
import com.peltador.cooking.integrations.push.di.PushModule
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.organize.OrganizeRecipePresenter
import unnamed.CookingService
import unnamed.FE
import unnamed.mS0

class AllSavedRecipesPresenter(
    userDataService: UserDataService,
    ioThreadScheduler: mS0,
    mainThreadScheduler: mS0,
    cookingService: CookingService,
    subAuthClient: CookingSubAuthClient,
    cookingPreferences: CookingPreferences,
    fcmTokenStringProvider: PushModule.FcmTokenStringProvider
) : OrganizeRecipePresenter(
    mainThreadScheduler,
    cookingService,
    userDataService,
    subAuthClient,
    cookingPreferences,
    fcmTokenStringProvider
) {

    /**
     * The io scheduler is not passed to the superclass, so this class keeps it in its own field.
     * The main scheduler is passed on and also stored here.
     */
    private val ioScheduler = ioThreadScheduler
    private val mainScheduler = mainThreadScheduler

    /**
     * Sends the unsave at once; this method does not create a dialog.
     */
    fun showRemoveFromSavedDialog(recipeId: Long) {
        // Unsaves the recipe; both the result and any error are ignored.
        FE.a(
            compositeDisposable(),
            updateRecipeSaveState(
                RecipeSaveOperation(recipeId, RecipeSaveOperation.Operation.UNSAVE, true)
            ).q({ }, { })
        )
    }
}

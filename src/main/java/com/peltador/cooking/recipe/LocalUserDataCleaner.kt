/*
 * Wipes locally kept cook-mode and ingredient-checkbox data on logout. The in-memory maps are
 * reset first, then five cook-mode preference keys are removed, and finally both use cases' DAOs
 * are cleared.
 */
package com.peltador.cooking.recipe

import com.peltador.cooking.integrations.localstorage.usecase.CookModeUseCase
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.integrations.localstorage.usecase.RecipeIngredientUseCase
import unnamed.CookModePreferences
import unnamed.IngredientCheckboxStates

class LocalUserDataCleaner(
    private val cookModePreferences: CookModePreferences,
    private val recipeStore: IngredientCheckboxStates,
    private val clearCookModeUseCase: CookModeUseCase,
    private val clearRecipeUseCase: RecipeIngredientUseCase,
    private val keyValueStorage: CookingPreferences,
) {
    suspend fun clearOnLogout() {

        // The in-memory maps are emptied here and the persisted copies are removed below, so both
        // layers end up empty.
        cookModePreferences.flow.value = emptyMap()
        recipeStore.stateFlow.value = emptyMap()

        // Only these five keys are removed, and other entries in the same store are left
        // untouched.
        with(keyValueStorage.store) {
            remove("KEY_COOK_MODE_ONBOARDING_DISMISSED")
            remove("KEY_COOK_MODE_CLICK_COUNT")
            remove("KEY_COOK_MODE_TEXT_SIZE")
            remove("KEY_HAS_SEEN_COOK_MODE_TEXT_SIZE_MENU")
            remove("KEY_COOK_MODE_USED_RECIPE_IDS")
        }
        clearCookModeUseCase.dao.clearAll()
        clearRecipeUseCase.dao.clearAll()
    }
}

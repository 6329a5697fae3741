/*
 * Turns each one-shot recipe detail effect into a UI side effect on the hosting fragment: an error
 * message, a snackbar, starting or enabling the print activity, opening a web view, or showing the
 * share sheet. It reads the fragment's screen, view model and snackbar host, and the current value
 * of the state flow. Several branches call requireContext, which throws if the fragment is not
 * attached. Because emit suspends while a snackbar is shown, later effects wait until it closes.
 */
package com.peltador.cooking.navigation.fragments

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.ui.platform.ComposeView
import com.peltador.cooking.R
import com.peltador.cooking.activity.RecipePrintActivity
import com.peltador.cooking.navigation.WebViewScreen
import com.peltador.cooking.recipeDetail.RecipeDetailAction
import com.peltador.cooking.recipeDetail.RecipeDetailEffect
import com.peltador.cooking.recipeDetail.RecipeDetailState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import unnamed.ActionSnackbarVisuals
import unnamed.SnackbarAction
import unnamed.navigateFromFragment
import unnamed.showError

internal class RecipeDetailEventCollector(
    private val fragment: RecipeDetailFragment,
    private val composeView: ComposeView,
    private val uiStateFlow: StateFlow<RecipeDetailState>,
) : FlowCollector<RecipeDetailEffect> {
    override suspend fun emit(event: RecipeDetailEffect) {
        when (event) {
            RecipeDetailEffect.AddToGroceryListFailed ->  {
                showError(composeView, fragment.getString(R.string.recipe_grocery_list_failed))
            }
            RecipeDetailEffect.ShowInstacartSnackbar -> {
                // showSnackbar suspends until the snackbar is dismissed or its action is tapped,
                // so the collector is held for that time; both outcomes clear pendingAction.
                when (
                    fragment.snackbarHostState.showSnackbar(
                        ActionSnackbarVisuals(
                            message = "",
                            action = SnackbarAction.INSTACART,
                            duration = SnackbarDuration.Short,
                        )
                    )
                ) {
                    SnackbarResult.Dismissed -> {
                        fragment.pendingAction = null
                        // Only a dismissal without tapping the action submits ShowInstacart for
                        // this recipe back to the view model.
                        fragment.viewModel.submitAction(RecipeDetailAction.ShowInstacart(fragment.screen.recipeId))
                    }

                    SnackbarResult.ActionPerformed -> {
                        fragment.pendingAction = null
                    }
                }
            }
            is RecipeDetailEffect.LaunchPrintActivity -> {
                val context = fragment.requireContext()
                // The recipe id comes from the fragment's screen, and the two include flags come
                // from the effect itself.
                val intent = Intent(context, RecipePrintActivity::class.java).apply {
                    putExtra("com.peltador.cooking.recipe_id", fragment.screen.recipeId)
                    // Reads the restriction flag from the state at the moment the effect arrives,
                    // not from the effect.
                    putExtra("com.peltador.cooking.is_cook_mode_restricted", uiStateFlow.value.isCookModeCurrentRecipeRestricted)
                    putExtra("com.peltador.cooking.include_recipe_photo", event.includeRecipePhoto)
                    putExtra("com.peltador.cooking.include_ingredients_under_steps", event.includeIngredientsUnderSteps)
                }
                fragment.requireContext().startActivity(intent)
            }
            is RecipeDetailEffect.PrintAvailability -> {
                val context = fragment.requireContext()
                val componentName = ComponentName(context, RecipePrintActivity::class.java)
                val updatedState = if (event.enabled) {
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                } else {
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                }
                val packageManager = fragment.requireContext().packageManager
                // DONT_KILL_APP keeps the app process running while the print activity component
                // is switched on or off.
                packageManager.setComponentEnabledSetting(
                    /* componentName = */ componentName,
                    /* newState = */ updatedState,
                    /* flags = */ PackageManager.DONT_KILL_APP,
                )
                // The component state follows event.enabled, while the fragment is told
                // event.printEnabled; the two are separate fields of the effect.
                fragment.onPrintEnabledChanged(event.printEnabled)
            }
            is RecipeDetailEffect.OpenInstacartLink -> {
                // The URL string is parsed as it is, and the current recipe screen is passed as
                // the referring source.
                fragment.navigateFromFragment(
                    screen = WebViewScreen(
                        url = Uri.parse(event.url),
                        referringSource = fragment.screen.asReferringSource(),
                    )
                )
            }
            // The share sheet on the recipe (its story previews where a type is named).
            is RecipeDetailEffect.SharePrintRecipe -> event.recipe?.let { fragment.showShareRecipeSheet(it, event.initialPreviewType) }
            is RecipeDetailEffect.EmptyEffect -> Unit
        }
    }
}

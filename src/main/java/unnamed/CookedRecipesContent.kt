/*
 * Renders CookedRecipesViewModel's state as Compose UI. The view model's read-only state flow
 * drives recomposition, and a load action is sent once from inside the composable. Tapping a card
 * navigates through the hosting activity to that recipe's detail screen. Which body shows (the
 * error text, the empty text or the grid) is chosen from the error, the recipe list and the grid
 * state, in that order.
 */
package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.cooking.R
import com.peltador.cooking.domain.RecipeGridState
import com.peltador.cooking.navigation.RecipeDetailScreen
import com.peltador.cooking.recipebox.domain.mvi.CookedRecipesAction
import com.peltador.cooking.recipebox.domain.mvi.CookedRecipesViewModel

/**
 * The cooked recipes page: its title, then the user's cooked recipes two to a row (a recipe opens the recipe), or
 * that there are none, or the error that stopped the load. The recipes load when the page is first composed.
 */
@Composable
fun CookedRecipesContent(viewModel: CookedRecipesViewModel) {
    // This can be null when the composition has no hosting activity; a card click then does
    // nothing.
    val activity = LocalActivity.current
    val state by viewModel.readOnlyState.collectAsState()
    // Keyed on Unit, so the load is submitted once when the composable enters composition, not on
    // each recomposition; leaving and re-entering composition submits it again.
    LaunchedEffect(Unit) { viewModel.submitAction(CookedRecipesAction.LoadAction) }
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.cooked_recipes_title), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        when {
            // An error replaces the grid only when there are no recipes to show; recipes that are
            // already loaded stay on screen under an error.
            state.error != null && state.recipes.isEmpty() ->
                Text(stringResource(R.string.cooked_recipes_error), Modifier.padding(16.dp))
            // Checked after the error case, so an empty result that also carries an error shows
            // the error text, not the empty text.
            state.state == RecipeGridState.NoResults -> Text(stringResource(R.string.cooked_recipes_empty), Modifier.padding(16.dp))
            else -> LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxWidth()) {
                // One cell per card, filled left then right, two to a row.
                items(state.recipes) { card ->
                    Column(
                        Modifier.fillMaxWidth()
                            .clickable { if (activity != null) navigateToScreen(activity, RecipeDetailScreen(card.recipeId)) }
                            .padding(16.dp),
                    ) {
                        // A missing name shows as empty text, so the title line stays in place.
                        Text(card.recipeModel.name.orEmpty(), style = MaterialTheme.typography.titleMedium)
                        // With no byline, the second line is left out entirely.
                        card.recipeModel.byline?.let { Text(it) }
                    }
                }
            }
        }
    }
}

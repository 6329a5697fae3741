package unnamed

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.peltador.cooking.R
import com.peltador.cooking.common.models.SharedFolderReferringSource
import com.peltador.cooking.features.share.viewmodel.ShareSheetAction
import com.peltador.cooking.navigation.RecipeBoxSearchScreen
import com.peltador.cooking.navigation.RecipeDetailScreen
import com.peltador.cooking.navigation.fragments.FiltersDialogBottomSheetFragment
import com.peltador.cooking.navigation.fragments.SharedFolderFragment
import com.peltador.cooking.network.models.recipebox.RecipeBoxRecipe
import com.peltador.cooking.recipebox.domain.mvi.RecipeBoxViewModel
import com.peltador.cooking.recipebox.domain.mvi.SharedFolderError
import com.peltador.cooking.recipebox.paging.DomainErrorException
import com.peltador.cooking.restmodels.domain.DomainErrorCodes

/**
 * A shared folder's page: when its first page fails, only why (link expired, or can't open);
 * otherwise the folder's name and description, the filter bar (Filters opens the filters sheet on
 * the page's FilterViewModel, a chip removes its tag), a search button (the recipe box search in
 * this folder with the link's token), the count with the sort menu and the folder's
 * recipes, two to a row; a tapped recipe opens it.
 */
@Composable
internal fun SharedFolderContent(
    state: SharedFolderState,
    filtersState: RecipeBoxTags,
    recipes: LazyPagingItems<RecipeBoxRecipe>,
    // The share sheet's own actions.
    onShareAction: (ShareSheetAction) -> Unit,
) {
    val fragment = LocalView.current.findFragment<SharedFolderFragment>()
    // The fragment's own, as it is scoped to the fragment.
    val viewModel: RecipeBoxViewModel = hiltViewModel()
    val refresh = recipes.loadState.refresh
    val error = (refresh as? LoadState.Error)?.let {
        // An expired token has its own message; any other failure can't open the folder.
        if ((it.error as? DomainErrorException)?.error?.error == DomainErrorCodes.TOKEN_EXPIRED) SharedFolderError.EXPIRED else SharedFolderError.CANT_OPEN
    }
    if (error != null) {
        val message = if (error == SharedFolderError.EXPIRED) R.string.shared_folder_link_expired else R.string.shared_folder_cant_open
        Text(stringResource(message), Modifier.padding(20.dp))
        return
    }

    LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.padding(horizontal = 8.dp)) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(state.title, Modifier.weight(1f), fontWeight = FontWeight.Bold)
                // Search opens the recipe box search in this folder, with the link's token and the applied tags.
                IconButton(onClick = {
                    val screen = fragment.screen
                    fragment.navigateFromFragment(RecipeBoxSearchScreen(screen.collectionId, filtersState.tags, screen.asReferringSource(), screen.token))
                }) {
                    Icon(Icons.Filled.Search, stringResource(R.string.search_saved_recipes_button_description))
                }
                // Share shows only once the folder has a share link; it opens the folder's share sheet.
                state.shareLink?.let { link ->
                    TextButton(onClick = { fragment.shareFolder(link, state, recipes) }) {
                        Text(stringResource(R.string.folder_share_icon_content_description))
                    }
                }
            }
        }
        if (state.description.isNotBlank()) {
            item(span = { GridItemSpan(maxLineSpan) }) { Text(state.description) }
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            RecipeBoxFilterBar(Modifier, filtersState.removableTags, {
                FiltersDialogBottomSheetFragment()
                    .apply { arguments = Bundle().apply { putString("arg_expand_category", null) } }
                    .show(fragment.childFragmentManager, "SharedFolderTag")
            }) { tag ->
                fragment.folderViewModel.submitAction(PillRemoved(tag.id))
            }
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            Row(Modifier.fillMaxWidth().padding(bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                RecipeCountText(Modifier, state.totalCount, !filtersState.isDefault(), refresh is LoadState.Loading)
                Spacer(Modifier.weight(1f))
                if (state.totalCount > 0) {
                    RecipeBoxSortMenu(Modifier, state.sort) { sort ->
                        viewModel.submitAction(SelectFolderSort(fragment.screen.collectionId, sort))
                    }
                }
            }
        }
        items(recipes.itemCount) { index ->
            recipes[index]?.let { recipe ->
                Box(Modifier.clickable {
                    navigateToScreen(fragment.requireActivity(), RecipeDetailScreen(recipe.id, referringSource = SharedFolderReferringSource))
                }) {
                    RecipeCard(recipe)
                }
            }
        }
    }
}

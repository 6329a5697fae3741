/*
 * Composable function object that renders a recipe collection folder from its constructor values.
 * When offline and the folder has no loaded content, it shows only an offline could-not-load
 * message. Otherwise it fills a surface-coloured column and picks an error, loading or grid
 * section from folderState. Every other field, including the click, retry, sort, selection and
 * dismiss callbacks, is passed unchanged to FolderGridSection, so these fields have an effect only
 * in the Content state.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.peltador.cooking.R
import com.peltador.cooking.viewmodel.collectionFolder.CollectionFolderDataState
import com.peltador.cooking.viewmodel.collectionFolder.RecipeCollectionSortingUI

/**
 * Wrapper class to contain the collection folder content.
 */
class CollectionFolderContent(
    val isOnline: Boolean,
    val folderState: CollectionFolderDataState,
    val recipes: List<TitledRecipe.WithCollection>,
    val showHeader: Boolean,
    val gridState: androidx.compose.foundation.lazy.grid.b,
    val isSelectionMode: Boolean,
    val sections: List<CollectionSection?>,
    val sortingUi: RecipeCollectionSortingUI,
    val isEditable: Boolean,
    val onItemClick: (TitledRecipe.WithCollection, Collection?) -> Unit,
    val onItemLongClick: (TitledRecipe.WithCollection, Collection?) -> Unit,
    val onRetry: () -> Unit,
    val onSortChange: (TitledRecipe.WithCollection) -> Unit,
    val onSelectionChange: (Int) -> Unit,
    val onDismiss: (Int) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when {
            // Both conditions must hold for the message to show. For example, offline with Loading
            // shows the message, while offline with Content still draws the grid below.
            !isOnline && folderState !is CollectionFolderDataState.Content -> CouldNotLoadMessage(message = stringResource(R.string.offline_could_not_load_collection))
            else ->
                Column(
                    modifier =
                    Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.surface, RectangleShape),
                ) {
                    // Reached when online in any state, or offline with Content. Offline Error or
                    // Loading never gets here.
                    when (folderState) {
                        is CollectionFolderDataState.Error -> FolderErrorSection()
                        // Loading is matched by equality rather than with is, so it is a single
                        // object.
                        CollectionFolderDataState.Loading -> FolderLoadingSection()
                        is CollectionFolderDataState.Content ->
                            FolderGridSection(
                                contentState = folderState.folder,
                                recipes = recipes,
                                showHeader = showHeader,
                                gridState = gridState,
                                isSelectionMode = isSelectionMode,
                                sections = sections,
                                sortingUi = sortingUi,
                                isEditable = isEditable,
                                onItemClick = onItemClick,
                                onItemLongClick = onItemLongClick,
                                onRetry = onRetry,
                                onSortChange = onSortChange,
                                onSelectionChange = onSelectionChange,
                                onDismiss = onDismiss,
                            )
                    }
                }
        }
    }
}

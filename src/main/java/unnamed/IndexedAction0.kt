/*
 * Runs one of eleven unrelated no-argument actions, chosen by caseId, against a single receiver.
 * Each branch casts receiver to the type it expects, so pairing a caseId with the wrong receiver
 * throws ClassCastException. Any caseId outside 0 to 9 falls through to the last branch. Branches
 * that only cause effects return Unit; the rest return the value they build.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt
import com.airbnb.android.showkase.models.ShowkaseCurrentScreen
import com.peltador.cooking.common.models.CookingUrl
import com.peltador.cooking.navigation.CookedRecipesScreen
import com.peltador.cooking.navigation.fragments.AllFoldersFragment
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment
import com.peltador.cooking.organize.data.mvi.FolderAction
import com.peltador.cooking.recipebox.domain.RecipeBoxSort
import com.peltador.cooking.recipebox.domain.mvi.AllSavedRecipesViewModel
import com.peltador.cooking.recipebox.paging.SavedRecipesPagingSource
import com.peltador.cooking.recipebox.search.data.SearchSavedRecipesRepository
import com.peltador.subauth.ui.purr.webview.PurrUIWebViewActivity

class IndexedAction0(val caseId: Int, val receiver: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (this.caseId) {
            0 -> {
                (receiver as AllFoldersFragment).organizeViewModel.handleAction(FolderAction.Reset)
                Unit
            }
            1 -> {
                val vm = receiver as AllSavedRecipesViewModel
                // When the sort is MostRecent, the source page is RecipeBox and no sort order is
                // passed; any other sort sends its order with the Search source page.
                val sortIsMostRecent = vm.stateFlow.value.sort == RecipeBoxSort.MostRecent
                val repository = vm.repository
                val tags = vm.stateFlow.value.searchFilters
                val cookTime = vm.stateFlow.value.cookTime
                val sortOrder = vm.stateFlow.value.sort.getSortOrder()
                val rating = vm.stateFlow.value.rating
                val sourcePage = if (sortIsMostRecent) SearchSavedRecipesRepository.SourcePage.RecipeBox else SearchSavedRecipesRepository.SourcePage.Search
                val onFacetCounts = BlobParam(0, vm)
                val onCountsLoaded = CountsLoadedCallback(0, vm)
                // Builds a new paging source on every call from the filters, cook time and rating
                // in the state at that moment.
                SavedRecipesPagingSource(repository, tags = tags, cookTime = cookTime, userRecipesSortOrder = if (sortIsMostRecent) null else sortOrder, rating = rating, sourcePage = sourcePage, onFacetCounts = onFacetCounts, onCountsLoaded = onCountsLoaded)
            }
            2 -> {
                (receiver as androidx.room.paging.a).h?.h(null)
                Unit
            }
            3 -> CookingUrl.resolvePath(receiver as CookingUrl)
            // Only builds an error message; nothing is deleted here.
            4 -> "deleteItemAt: Invalid itemViewModel: ${receiver as ImmutableValue<*>}"
            5 -> (receiver as PurrUIWebViewActivity).networkStatus.currentStatus()
            6 -> {
                val fragment = receiver as RecipeBoxFragment
                cookingMainNavigateFromFragment(fragment, CookedRecipesScreen(fragment.currentScreen().asReferringSource()))
                Unit
            }
            7 -> {
                (receiver as (ShowkaseCurrentScreen) -> Unit).invoke(ShowkaseCurrentScreen.COMPONENTS_IN_A_GROUP)
                Unit
            }
            8 -> {
                (receiver as BackPressDispatcher?)?.onBackPressed()
                Unit
            }
            9 -> {
                val node = receiver as ContextMenuNode
                // When node.W is true, the text context menu helper is called with the node;
                // otherwise oha.b is returned.
                if (node.W) TextContextMenuModifierKt.a(node) else oha.b
            }
            else -> (((receiver as StateHolder3).value as ReelVideoPlayerState).videoPlayerStates.size)
        }
    }
}

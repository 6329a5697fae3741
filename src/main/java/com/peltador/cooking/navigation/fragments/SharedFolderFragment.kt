/*
 * Shows a shared recipe folder as a Compose page and wires its two state holders together.
 * RecipeBoxViewModel loads the folder and pages its recipes, while the fragment's FilterViewModel
 * holds the tag selection, the sheet state and the result counts. Effects in the composition feed
 * filter changes into the recipe box and push counts back into the filter state: committed counts
 * from the folder state while the sheet is closed, preview counts while it is open. Tags returned
 * from another screen replace the selection through a fragment result listener, and sharing goes
 * through a share sheet view model and an activity result launcher.
 */
package com.peltador.cooking.navigation.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.peltador.cooking.features.filters.ui.util.PillTag
import com.peltador.cooking.features.home.ui.theme.AndroidcookingTheme
import com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel
import com.peltador.cooking.features.share.component.ShareBottomSheet
import com.peltador.cooking.R
import com.peltador.cooking.network.models.recipebox.RecipeBoxRecipe
import androidx.paging.compose.LazyPagingItems
import unnamed.SharedFolderState
import unnamed.showFolderShareSheet
import com.peltador.cooking.navigation.SharedFolderScreen
import com.peltador.cooking.navigation.home.OrganizeHostViewModel
import com.peltador.cooking.recipebox.domain.mvi.RecipeBoxViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClearTags
import unnamed.CollectionTarget
import unnamed.ContentHost
import unnamed.ContentHostFactory
import unnamed.DefaultFilterSelected
import unnamed.EventTarget
import unnamed.FilterViewModel
import unnamed.MviFragment
import unnamed.SavedRecipesHost
import unnamed.SharedFolderContent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import unnamed.contentRoute
import unnamed.setTagsResultListener

@AndroidEntryPoint
class SharedFolderFragment : MviFragment<RecipeBoxViewModel>(), SavedRecipesHost {
    val screen: SharedFolderScreen by contentRoute()

    override val homeViewModel: OrganizeHostViewModel by activityViewModels()

    /**
     * Scoped to this fragment and reached directly by the extension helpers in this package, which
     * submit counts and loading flags to it.
     */
    val folderViewModel: FilterViewModel by viewModels()

    private val shareViewModel: ShareSheetViewModel by viewModels()

    /**
     * Created as a property initializer because activity result launchers must be registered
     * before the fragment is started; the result it returns is ignored.
     */
    private val launchShareIntent =
        registerForActivityResult(StartActivityForResult()) { }

    /**
     * Lazy, so it is built on first use in onCreate, after the launcher already exists.
     */
    private val contentHost: ContentHost by lazy {
        ContentHostFactory.create(this, launchShareIntent)
    }

    // The graph's Hilt base (MviFragment) stands for the generated one; the page has no injected fields.
    override fun injectMembers(component: Any) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the view with the screen's referring source replaced by one derived from the screen
        // itself, targeting this folder's collection.
        contentHost.logScreenView(
            screen.copy(referringSource = screen.asReferringSource()),
            EventTarget.simple(CollectionTarget(screen.collectionId))
        )

        // Tags picked elsewhere replace the current filter selection.
        setTagsResultListener { _, bundle ->
            val tags: ArrayList<PillTag> =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From Android 13 the typed lookup is used, and below that only the deprecated
                    // untyped one exists; in both branches a missing list returns early and leaves
                    // the selection untouched.
                    bundle.getParcelableArrayList(
                        "recipe_box_arg_tags",
                        PillTag::class.java
                    ) ?: return@setTagsResultListener
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelableArrayList("recipe_box_arg_tags")
                        ?: return@setTagsResultListener
                }
            // Clearing first makes the result a replacement rather than an addition, so an empty
            // list just clears every tag.
            folderViewModel.submitAction(ClearTags)
            tags.forEach { tag ->
                folderViewModel.submitAction(DefaultFilterSelected(tag))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The theme reads the window from the view's context, so the view takes the activity.
        return ComposeView(requireActivity()).apply {
            // Resolve the screen before composing.
            screen
            setContent {
                AndroidcookingTheme {
                    val sharedFolderViewModel: RecipeBoxViewModel = hiltViewModel()
                    val state = sharedFolderViewModel.state.collectAsState()
                    val filtersState = folderViewModel.state.collectAsState()
                    // Collected once here, as paging data can be collected only once.
                    val recipes = sharedFolderViewModel.pagingData.collectAsLazyPagingItems()
                    // True only while a refresh load runs; it is a key of the count effect, so the
                    // counts are written again once the refresh ends.
                    val isPagingRefreshing = recipes.loadState.refresh is LoadState.Loading

                    // Keyed on Unit, so the folder load starts once when this composition enters
                    // and not on each recomposition.
                    LaunchedEffect(Unit) {
                        sharedFolderViewModel.loadFolder(this@SharedFolderFragment)
                    }
                    // Restarts only when the removable tags change, so opening the sheet or
                    // updating counts does not apply the filters again.
                    LaunchedEffect(filtersState.value.removableTags) {
                        sharedFolderViewModel.applyFilters(filtersState)
                    }
                    // Runs again whenever the filters, the folder state or the refresh status
                    // change; the helper itself drops the update while the sheet is open, while no
                    // filter is set or during a refresh.
                    LaunchedEffect(filtersState.value, state.value, isPagingRefreshing) {
                        showResultCounts(filtersState, state, isPagingRefreshing)
                    }
                    // Any change to the filter state cancels the running coroutine and starts a
                    // new one, which makes the helper's 300 ms delay act as a debounce: two
                    // changes 100 ms apart produce only one preview request.
                    LaunchedEffect(filtersState.value) {
                        sharedFolderViewModel.updatePreviewCounts(this@SharedFolderFragment, filtersState)
                    }

                    // Share actions from the page go straight to the share view model.
                    SharedFolderContent(
                        state = state.value,
                        filtersState = filtersState.value,
                        recipes = recipes,
                        onShareAction = shareViewModel::submitAction
                    )
                    // The folder's share sheet (Share starts its request) over the page.
                    val shareState = shareViewModel.readOnlyState.collectAsState()
                    // The sheet is composed only while the share state marks it visible.
                    if (shareState.value.isVisible) {
                        ShareBottomSheet(shareState.value, shareViewModel::submitAction, onClose = {})
                    }
                }
            }
        }
    }

    /**
     * Opens the share sheet for this folder's [link], with the first recipe image found and the
     * recipe count; the sheet's More target hands the link to the system chooser.
     */
    fun shareFolder(link: String, state: SharedFolderState, recipes: LazyPagingItems<RecipeBoxRecipe>) {
        // Only items already loaded are searched; the first one whose first crop has a URL
        // supplies the image, and if none does the URL is null.
        val imageUrl = recipes.itemSnapshotList.items.firstNotNullOfOrNull { it.image?.crops?.firstOrNull()?.url }
        // The total count serves both as the plural selector and as the formatted number.
        val count = resources.getQuantityString(R.plurals.num_recipes_with_count, state.totalCount, state.totalCount)
        // The chooser intent from the sheet is started through the launcher registered above.
        showFolderShareSheet(screen.collectionId, link, state.title, null, imageUrl, count, shareViewModel) { intent ->
            launchShareIntent.launch(intent)
        }
    }
}

/*
 * Shows the grocery list as a RecyclerView of recipe rows, each followed by its ingredient rows,
 * and lets the user delete rows by swiping, select ingredients in an action mode, and share the
 * list as text. onAttach fills the service fields, onCreate binds the layout, builds the adapter
 * and starts the collectors, and onResume fetches and observes the list, which
 * onGroceryListResultReceived turns into adapter state. Adapter clicks pass through actionEvents
 * to the click handlers. These rewrite a deep copy of the adapter state and publish the selected
 * ingredients to selectedItems, which drives the action mode title and menu refresh. Selection
 * mode and selected ingredients survive configuration changes through the saved-state bundle and
 * are merged into the next loaded list.
 */
package com.peltador.cooking.navigation.fragments

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.MenuProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.peltador.cooking.R
import com.peltador.cooking.groceryList.GroceryViewModel
import com.peltador.cooking.common.ResultType
import com.peltador.cooking.domain.groceryList.GroceryListModel
import com.peltador.cooking.models.GroceryListActionableItemViewModel
import com.peltador.cooking.models.GroceryListIngredientItemViewModel
import com.peltador.cooking.models.GroceryListItemViewModel
import com.peltador.cooking.models.GroceryListRecipeItemViewModel
import com.peltador.cooking.util.GroceryListDividerDecoration
import com.peltador.cooking.navigation.GroceryListScreen
import com.peltador.cooking.navigation.home.HomeActivity

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import unnamed.ScreenAnalyticsTracker
import unnamed.AnalyticsTrackerProvider
import unnamed.ContentGroceryListBinding
import unnamed.DataResult
import unnamed.DependencyContainer
import unnamed.EmptyGroceryListItem
import unnamed.ExceptionLogger
import unnamed.FragmentComponentImpl
import unnamed.ErrorStateBinding
import unnamed.FragmentGroceryListBinding
import unnamed.GroceryListAdapter
import unnamed.GroceryListItemDeletion
import unnamed.GroceryListItemTouchHelperCallback
import unnamed.GroceryListContent
import unnamed.LandscapeOrientation
import unnamed.LogUtil
import unnamed.MultiTypeActionModeCallback
import unnamed.NetworkStatus
import unnamed.PortraitOrientation
import unnamed.RecipeScaleSessionManager
import unnamed.RecipeShareHelper
import unnamed.trackScreen

@AndroidEntryPoint
class GroceryListFragment : Fragment(), MenuProvider, AnalyticsTrackerProvider, GeneratedComponentManagerHolder {
    /**
     * Built in onCreate rather than onCreateView, so onCreateView only hands back its root.
     */
    private lateinit var binding: FragmentGroceryListBinding
    private val groceryListScreen: GroceryListScreen by lazy { GroceryListScreen() }
    private val showNavigationUp by lazy { isTablet() }
    /**
     * Set whenever selection mode is started, from the menu, a long click or a restored bundle;
     * finished in onPause.
     */
    var actionMode: ActionMode? = null
    /**
     * Null until the selection flow first emits, then whether at least one ingredient is selected.
     */
    var hasSelections: Boolean? = null
    private val actionModeCallback = MultiTypeActionModeCallback(this)
    /**
     * Sets the activity title only when the view model reports true; a false value leaves the
     * title unchanged.
     */
    private val viewStateObserver = Observer<Boolean> { value ->
        if (value) parentActivity.setTitle(getString(R.string.add_to_your_list_recipes_successfully))
    }

    /**
     * A swipe hands the adapter position to onSwiped, which turns the row into deletions.
     */
    private val itemTouchHelperCallback = GroceryListItemTouchHelperCallback(::onSwiped)

    // Item events from the adapter: the item and whether it was long-clicked
    private val actionEvents = MutableSharedFlow<Pair<GroceryListItemViewModel, Boolean>>(extraBufferCapacity = 1)
    /**
     * The single source of the current selection; both the title collector and the hasSelections
     * collector read it.
     */
    private val selectedItems = MutableStateFlow<List<GroceryListIngredientItemViewModel>>(emptyList())
    override val analyticsTracker: ScreenAnalyticsTracker by lazy { buildApplicationComponent().analyticsTracker }

    @Inject lateinit var groceryViewModel: GroceryViewModel
    lateinit var parentActivity: HomeActivity
    @Inject lateinit var networkStatus: NetworkStatus
    @Inject lateinit var recipeShareHelper: RecipeShareHelper
    lateinit var adapter: GroceryListAdapter
    @Inject lateinit var recipeScaleSessionManager: RecipeScaleSessionManager
    /**
     * Selections restored from the bundle, merged into the first successful load and then set to
     * null.
     */
    var ingredientSelections: ArrayList<Parcelable>? = null
    private lateinit var recyclerView: RecyclerView
    private val groceryListObserver = Observer<DataResult<Any>> { onGroceryListResultReceived(it) }
    private var componentManager: FragmentComponentManager? = null

    /**
     * Creates the component manager on first use and reuses it afterwards.
     */
    override fun componentManager(): FragmentComponentManager =
        componentManager ?: FragmentComponentManager(this).also { componentManager = it }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /** Sets the injected fields once, from the app graph, as a Hilt fragment base would. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The check makes the assignments run only once, even if the fragment is attached again to
        // a new context.
        if (!::groceryViewModel.isInitialized) {
            // The casts assume the generated component is a FragmentComponentImpl; any other type
            // throws ClassCastException here.
            val graph: DependencyContainer = (generatedComponent() as FragmentComponentImpl).singletonComponent
            networkStatus = graph.networkStatus.get()
            recipeShareHelper = RecipeShareHelper(context.resources)
            groceryViewModel = GroceryViewModel(graph.groceryListUseCaseProvider.get())
            recipeScaleSessionManager = graph.recipeScaleSessionManagerProvider.get()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bind the inflated layout's views by hand
        val layoutView = layoutInflater.inflate(R.layout.fragment_grocery_list, null, false)
        val contentRecyclerView = ViewBindings.findChildViewById<RecyclerView>(layoutView, R.id.content_grocery_list)
            ?: throw missingViewException(layoutView, R.id.content_grocery_list)
        // The RecyclerView serves as both the root and the list of the content binding.
        val content = ContentGroceryListBinding(contentRecyclerView, contentRecyclerView)
        val errorStateView = ViewBindings.findChildViewById<TextView>(layoutView, R.id.errorState)
            ?: throw missingViewException(layoutView, R.id.errorState)
        val errorState = ErrorStateBinding(errorStateView)
        val busyView = ViewBindings.findChildViewById<FrameLayout>(layoutView, R.id.grocery_list_busy_view)
            ?: throw missingViewException(layoutView, R.id.grocery_list_busy_view)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(layoutView, R.id.toolbar)
            ?: throw missingViewException(layoutView, R.id.toolbar)
        binding = FragmentGroceryListBinding(layoutView as CoordinatorLayout, content, errorState, busyView, toolbar)

        // The adapter only reports clicks; routing them through actionEvents leaves their handling
        // to the lifecycle-bound collectors below. recipeScaleSessionManager must already be set
        // by onAttach.
        adapter = GroceryListAdapter(
            { item, isLongClick -> actionEvents.tryEmit(item to isLongClick) },
            recipeScaleSessionManager,
        )
        // Uses PortraitOrientation when the tracker reports a tablet and LandscapeOrientation
        // otherwise, and records the screen once per onCreate.
        val orientation = if (analyticsTracker.isTablet) PortraitOrientation else LandscapeOrientation
        analyticsTracker.trackScreen(groceryListScreen, orientation)

        // The divider is added only if the drawable resolves.
        val drawable = requireContext().getDrawable(R.drawable.grocery_list_item_divider)
        drawable?.let { listDrawable ->
            binding.contentGroceryList.contentGroceryList.addItemDecoration(GroceryListDividerDecoration(listDrawable))
        }

        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(binding.contentGroceryList.contentGroceryList)

        recyclerView = binding.contentGroceryList.contentGroceryList
        recyclerView.adapter = adapter

        // When a configuration change ends with selection mode on, the action mode starts again
        // straight away, and the saved selections wait in ingredientSelections for the next load.
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean(BUNDLE_KEY_SELECTIONS_ENABLED)) {
                actionMode = (requireActivity() as HomeActivity).startSupportActionMode(actionModeCallback)
            }
            ingredientSelections = savedInstanceState
                    .getParcelableArrayList(BUNDLE_KEY_INGREDIENT_SELECTIONS)
        }

        // Must be set here, because onCreateView and viewStateObserver read it.
        parentActivity = requireActivity() as HomeActivity
        parentActivity.setSupportActionBar(binding.toolbar)
        val supportActionBar = parentActivity.supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.title = getString(R.string.grocery_list_title)
            // The home button is always shown as up; the extra home flags are set only when
            // showNavigationUp is true.
            if (showNavigationUp) {
                supportActionBar.setDisplayShowHomeEnabled(true)
                supportActionBar.setHomeButtonEnabled(true)
            }
        }

        lifecycleScope.launch {
            // All four collectors run only while the fragment is resumed and are cancelled on
            // pause, so clicks made at any other time are not handled.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Short clicks reach handleItemClicked, and only for actionable rows. catch logs
                // an error, but it also ends this collector until the next resume.
                actionEvents
                    .filter { (_, isLongClick) -> !isLongClick }
                    .map { (item, _) -> item }
                    .filterIsInstance<GroceryListActionableItemViewModel>()
                    .onEach(::handleItemClicked)
                    .catch { ExceptionLogger.logError(it) }
                    .launchIn(this)
                // Long clicks go to handleItemLongClicked, which first starts selection mode if
                // needed.
                actionEvents
                    .filter { (_, isLongClick) -> isLongClick }
                    .map { (item, _) -> item }
                    .filterIsInstance<GroceryListActionableItemViewModel>()
                    .onEach(::handleItemLongClicked)
                    .catch { ExceptionLogger.logError(it) }
                    .launchIn(this)
                // Every change to the selection rewrites the action mode title with the count. For
                // example, three selected ingredients give the format string the number 3.
                selectedItems
                    .map { it.size }
                    .onEach { count ->
                        actionMode?.title = getString(R.string.grocery_list_action_mode_title_format, count)
                    }
                    .launchIn(this)
                // distinctUntilChanged makes the action mode menu refresh only when the selection
                // changes between empty and non-empty, not on every count change.
                selectedItems
                    .map { it.isNotEmpty() }
                    .distinctUntilChanged()
                    .onEach { selectionsPresent ->
                        hasSelections = selectionsPresent
                        actionMode?.invalidate()
                    }
                    .launchIn(this)
            }
        }
    }

    private fun missingViewException(view: View, id: Int): NullPointerException {
        // getResourceName supplies the readable resource name of the ID for the message.
        return NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val app = this.parentActivity
        // Tying the menu provider to viewLifecycleOwner removes it when the view is destroyed, so
        // it is not added twice on recreation.
        app.addMenuProvider(this, viewLifecycleOwner)

        return binding.root
    }

    override fun onPause() {
        // Leaving the screen always ends selection mode.
        actionMode?.finish()
        super.onPause()
    }

    override fun onStop() {
        // Removes the observers added in onResume, so every stop and resume cycle has exactly one
        // of each.
        groceryViewModel.recipeExistsState.removeObserver(viewStateObserver)
        groceryViewModel.getGroceryListLiveData().removeObserver(groceryListObserver)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // The fetch is requested before observing, so the LiveData may deliver a cached value
        // first and then the LOADING and SUCCESS results.
        groceryViewModel.fetchGroceryList()
        groceryViewModel.recipeExistsState.observe(this, viewStateObserver)
        groceryViewModel.getGroceryListLiveData().observe(this, groceryListObserver)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // State is saved only during a configuration change while selection mode is on; at other
        // times nothing about selection is stored.
        val isInSelectionMode = adapter.groceryListState.isActionMode
        if (isInSelectionMode && requireActivity().isChangingConfigurations) {
            outState.putBoolean(BUNDLE_KEY_SELECTIONS_ENABLED, true)
            val recipeIdSelections = selectedItems.value
            outState.putParcelableArrayList(
                    BUNDLE_KEY_INGREDIENT_SELECTIONS,
                    (recipeIdSelections + (ingredientSelections ?: emptyList())) as ArrayList<Parcelable>,
            )
        }
        super.onSaveInstanceState(outState)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        val itemId = menuItem.itemId
        return when {
            // Up navigation goes through the nav controller.
            itemId == android.R.id.home -> {
                findNavController().navigateUp()
                true
            }
            itemId == R.id.grocery_list_edit -> {
                analyticsTracker.trackEvent("tapGLEditModeButton")
                // Enters selection mode; the title and menu then follow selectedItems.
                actionMode = (requireActivity() as HomeActivity).startSupportActionMode(actionModeCallback)
                true
            }
            itemId == R.id.grocery_list_share -> {
                // The share text is taken from the adapter's current rows, not fetched again.
                val groceryListState = adapter.groceryListState
                val listItems = groceryListState.items
                val resources = recipeShareHelper.resources
                val subject = resources.getString(R.string.grocery_list_share_email_subject)
                val recipes = listItems.filterIsInstance<GroceryListRecipeItemViewModel>()
                val recipeCount = listItems.count { it is GroceryListRecipeItemViewModel }
                // The footer starts with its title, then gives each recipe its name line and URL
                // line, with a blank line between recipes.
                val shareFooter = buildString {
                    append(resources.getString(R.string.grocery_list_share_email_footer_title))
                    recipes.forEachIndexed { index, recipe ->
                        if (index > 0) {
                            append("\n\n")
                        }
                        append(resources.getString(R.string.grocery_list_share_email_footer_item_name_format, recipe.name))
                        append('\n').append(
                            resources.getString(R.string.grocery_list_share_email_footer_item_url_format, recipe.shareUrl),
                        )
                    }
                }
                // The body is the plural header followed, for each recipe, by its name, an
                // optional subtitle, a "-" line and one line per ingredient name, then the footer.
                // For example, two recipes pick the plural form for 2 and give two blocks, each
                // after a blank line.
                val shareText = buildString {
                    append(resources.getQuantityString(R.plurals.grocery_list_share_header, recipeCount, recipeCount))
                    for (recipe in recipes) {
                        append("\n\n")
                        append(resources.getString(R.string.grocery_list_share_email_recipe_name_format, recipe.name))
                        recipe.subtitle?.let { append('\n').append(it) }
                        append('\n').append("-")
                        for (ingredient in groceryListState.ingredientsOf(recipe)) {
                            append('\n').append(ingredient.name)
                        }
                    }
                    append("\n\n", shareFooter)
                }
                analyticsTracker.trackEvent("tapShare", null, "grocery list", null)

                val excludedComponents = ArrayList<ComponentName>()
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                // Lists every activity that can handle the plain-text send, so that some of them
                // can be named for exclusion.
                val resolveInfos = requireActivity().packageManager.queryIntentActivities(shareIntent, 0)
                // Leave these apps and the print screen out of the chooser
                for (resolveInfo in resolveInfos) {
                    val activityInfo = resolveInfo.activityInfo
                    val packageName = activityInfo.packageName
                    val name = activityInfo.name
                    // The checks are substring matches on the package name and activity class
                    // name, so they also match any component whose names contain these strings.
                    if (packageName.contains("com.facebook.katana") ||
                        packageName.contains("com.pinterest") ||
                        name.contains("activity.RecipePrintActivity")
                    ) {
                        excludedComponents.add(ComponentName(packageName, name))
                    }
                }
                val chooserIntent = Intent.createChooser(shareIntent, "Share via")
                // The chooser receives the matched components as EXTRA_EXCLUDE_COMPONENTS; an
                // empty array excludes nothing.
                chooserIntent.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, excludedComponents.toTypedArray())
                startActivity(chooserIntent)
                true
            }
            else -> false
        }
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates the edit and share actions handled in onMenuItemSelected.
        inflater.inflate(R.menu.activity_grocery_list, menu)
    }

    private fun onSwiped(position: Int) {
        val adapterCopy = adapter
        val tracker = analyticsTracker
        val groceryListState = adapterCopy.groceryListState
        // A position outside the list gives null, and an empty deletion list is still passed to
        // the view model.
        val swipedItem = groceryListState.items.getOrNull(position)
        val deletions = if (swipedItem == null) {
            emptyList()
        } else {
            val itemsToDelete: List<GroceryListActionableItemViewModel> = when (swipedItem) {
                is GroceryListRecipeItemViewModel -> {
                    tracker.trackEvent("deleteGLRecipe", null, "recipe", swipedItem.recipeId, "swipe")
                    listOf(swipedItem)
                }
                is GroceryListIngredientItemViewModel -> {
                    tracker.trackEvent("deleteGLIngredient", swipedItem.name, "ingredient", null, "swipe")
                    val ingredients = listOf(swipedItem)
                    // The recipe goes too when its last ingredient is removed
                    groceryListState.recipes()
                        .find { it.recipeUri == swipedItem.recipeUri }
                        ?.let { recipe ->
                            if (groceryListState.ingredientsOf(recipe).size == 1) ingredients + recipe else ingredients
                        } ?: ingredients
                }
                else -> emptyList()
            }
            // A row that is neither a recipe nor an ingredient gives an empty list, and
            // checkNotNull then throws IllegalStateException.
            checkNotNull(itemsToDelete.ifEmpty { null }) { "Nothing to delete for $swipedItem" }
                .map { itemToDelete ->
                    when (itemToDelete) {
                        is GroceryListRecipeItemViewModel -> GroceryListItemDeletion(itemToDelete.recipeUri, null)
                        is GroceryListIngredientItemViewModel ->
                            GroceryListItemDeletion(itemToDelete.recipeUri, itemToDelete.id)
                    }
                }
        }
        groceryViewModel.deleteItems(deletions)
    }

    fun handleItemClicked(groceryListItem: GroceryListActionableItemViewModel) {
        // Clicks do nothing outside selection mode.
        if (!adapter.groceryListState.isActionMode) return
        when (groceryListItem) {
            is GroceryListRecipeItemViewModel -> {
                val adapterCopy = adapter
                val ingredientVms =
                        adapterCopy.groceryListState.ingredientsOf(groceryListItem)

                // Clicking a recipe selects all of its ingredients unless every one is already
                // selected, in which case it clears them all. With 2 of 3 selected, all() is
                // false, so all 3 become selected. A recipe with no ingredients makes all() true
                // and changes nothing.
                val selected = ingredientVms.all {
                    it.selected
                }

                // Changes are made to a deep copy and then applied through updateState, so the
                // adapter's current state is never changed in place.
                val groupedGroceryListItems = adapterCopy.groceryListState.deepCopy()
                val recipe = groupedGroceryListItems.recipes().find {
                    it.isSameItem(groceryListItem)
                }

                if (recipe != null) {
                    groupedGroceryListItems
                            .ingredientsOf(recipe)
                            .forEach { itemVm -> itemVm.selected = !selected }
                } else {
                    val message = "handleRecipeSelectionToggled: Failed to find the recipe " + groceryListItem
                    LogUtil.logError(message, message)
                }
                adapterCopy.updateState(groupedGroceryListItems)
            }
            is GroceryListIngredientItemViewModel -> {
                val adapterCopy = adapter
                val groupedGroceryListItems = adapterCopy.groceryListState.deepCopy()
                groupedGroceryListItems
                        .ingredients()
                        .find { it.isSameItem(groceryListItem) }
                        ?.let {
                            // The new value is the inverse of the clicked row's selection.
                            it.selected = !groceryListItem.selected
                        }
                adapterCopy.updateState(groupedGroceryListItems)
            }
        }
        // Read after updateState, so it reflects the new selection; setting it updates the title
        // and, when needed, the menu.
        val selections = adapter.groceryListState.selectedItems()
        selectedItems.value = selections
    }

    private fun handleItemLongClicked(groceryListItem: GroceryListActionableItemViewModel) {
        // A long click outside selection mode starts it first; the check that follows throws if
        // the adapter state did not switch to action mode.
        if (!adapter.groceryListState.isActionMode) {
            actionMode = (requireActivity() as HomeActivity).startSupportActionMode(actionModeCallback)
        }
        check(adapter.groceryListState.isActionMode) { "Action mode is not enabled." }
        handleItemClicked(groceryListItem)
    }

    fun updateErrorState() {
        // The error view is hidden while online and shown while offline.
        binding.errorState.root.isGone = networkStatus.isOnline()
    }

    /**
     * Loading shows the busy view; a loaded list replaces the rows (each recipe, then its
     * ingredients, or one empty row), keeping the action mode and the selection of ingredients
     * still listed, and any selection restored from saved state; anything else hides the busy view.
     */
    fun onGroceryListResultReceived(result: DataResult<Any>) {
        when (result.type) {
            ResultType.LOADING -> {
                updateErrorState()
                setBusyViewVisible(true)
            }
            ResultType.SUCCESS -> {
                setBusyViewVisible(false)
                updateErrorState()
                // A SUCCESS with null data stops here after hiding the busy view, and the adapter
                // keeps its previous rows.
                val data = result.data as GroceryListModel? ?: return
                val items = ArrayList<GroceryListItemViewModel>()
                for (recipe in data.recipes) {
                    items += GroceryListRecipeItemViewModel(
                        recipe.uri, recipe.recipeId, recipe.name.trim(),
                        recipe.yield.takeIf { it.isNotEmpty() }?.trim(), recipe.image_url?.takeIf { it.isNotEmpty() }, recipe.url,
                    )
                    items += recipe.ingredients.map {
                        GroceryListIngredientItemViewModel(false, false, recipe.uri, it.id, it.display_text.trim())
                    }
                }
                val current = adapter.groceryListState
                // An empty result becomes a single placeholder row, and the current action mode
                // flag carries over to the new content.
                val content = GroceryListContent(items.ifEmpty { listOf(EmptyGroceryListItem) }, current.isActionMode)
                // Rows from the current list come before restored ones, so firstOrNull prefers the
                // selection on screen whenever both match.
                val previous = current.ingredients() +
                    ingredientSelections.orEmpty().filterIsInstance<GroceryListIngredientItemViewModel>()
                for (model in content.ingredients()) {
                    // Rows are matched by both ingredient ID and recipe URI; new rows with no
                    // match start unselected, and every row's selectability follows the action
                    // mode.
                    val match = previous.firstOrNull { it.id == model.id && it.recipeUri == model.recipeUri }
                    model.selected = match?.selected ?: false
                    model.selectionEnabled = content.isActionMode
                }
                adapter.updateState(content)
                // The restored selections are used only by the first successful load.
                ingredientSelections = null
                selectedItems.value = adapter.groceryListState.selectedItems()
            }
            else -> setBusyViewVisible(false)
        }
    }

    fun setBusyViewVisible(busy: Boolean) {
        // Visible while loading, hidden for every other result type.
        binding.groceryListBusyView.isVisible = busy
    }

    private companion object {
        /**
         * Keys for the selection state saved in onSaveInstanceState and read back in onCreate.
         */
        private const val BUNDLE_KEY_INGREDIENT_SELECTIONS = "BUNDLE_KEY_INGREDIENT_SELECTIONS"
        private const val BUNDLE_KEY_SELECTIONS_ENABLED = "BUNDLE_KEY_SELECTIONS_ENABLED"
    }
}

package com.peltador.cooking.presenters

import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.utils.NetworkStatus
import com.peltador.cooking.eventtracker.sender.EventSender
import com.peltador.cooking.models.GroceryListActionableItemViewModel
import com.peltador.cooking.models.GroceryListIngredientItemViewModel
import com.peltador.cooking.models.GroceryListItem
import com.peltador.cooking.models.GroceryListState
import com.peltador.cooking.models.RecipeItemViewModel
import com.peltador.cooking.rest.models.GroceryList
import com.peltador.cooking.util.CookingUri
import com.peltador.cooking.util.ErrorMessenger
import com.peltador.cooking.util.GlideContextChecker
import com.peltador.cooking.util.GroceryListAdapter
import com.peltador.cooking.util.GroceryListRepository
import com.peltador.cooking.util.RecipeShareHelper
import com.peltador.cooking.util.castOrFilter
import com.peltador.cooking.util.whileSubscribedEnable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import unnamed.Logger

/**
 * Presenter for the grocery list.
 *
 * The list state is held by the adapter. Item actions from the adapter come back to the presenter, which updates
 * the state and sends fetch and delete requests to the repository.
 */
class GroceryListPresenter(
    private val repository: GroceryListRepository,
    glideContextChecker: GlideContextChecker,
    private val recipeShareHelper: RecipeShareHelper,
    private val networkStatus: NetworkStatus
) : BasePresenter() {

    /**
     * RecyclerView used for error messaging.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Ingredient selections restored from a saved bundle. They are merged into the next state that is applied and
     * then cleared.
     */
    private var ingredientSelections: List<GroceryListIngredientItemViewModel>? = null

    /**
     * Sender for analytics events.
     */
    private var eventSender: EventSender? = null

    /**
     * Stream of click and long-click actions coming from the adapter.
     */
    private val itemActionSubject: PublishSubject<ItemAction> = PublishSubject.create()

    /**
     * Adapter backing the grocery list.
     */
    private val adapter = GroceryListAdapter(glideContextChecker, itemActionSubject)

    /**
     * Disposables for Rx subscriptions made while bound; cleared on unbind.
     */
    private var rxDisposables = CompositeDisposable()

    /**
     * Disposables for [repository] fetch requests; cleared on unbind and before a new fetch.
     */
    private var fetchDisposables = CompositeDisposable()

    /**
     * Stream of the currently selected ingredients.
     */
    private val selectedItemsSubject: BehaviorSubject<List<GroceryListIngredientItemViewModel>> =
        BehaviorSubject.createDefault(emptyList())

    /**
     * Stream to react to selection changes.
     */
    val selectedItems = selectedItemsSubject.hide()

    /**
     * Stream to emit when action mode has been requested.
     */
    private val actionModeRequestedSubject: BehaviorSubject<Unit> = BehaviorSubject.create()

    /**
     * Stream to hear when action mode has been requested. Listen to [selectedItems] and [hasSelectedItems] to react to state changes.
     */
    val actionModeRequests = actionModeRequestedSubject.hide()

    /**
     * Stream to emit when the presenter is waiting for a repository operation to complete.
     */
    private val isBusySubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Stream to react to busy and idle states. Emits when busy state changes.
     */
    val isBusy = isBusySubject.distinctUntilChanged()

    /**
     * Stream to react to whether any ingredient is selected. Only emits when that changes, e.g.
     *  empty -> select one -> emits
     *  select one -> select another -> skip
     *  select all -> deselect all -> emits
     */
    val hasSelectedItems = selectedItems.map { it.isNotEmpty() }.distinctUntilChanged()

    /**
     * Stream to emit whether the grocery list has content.
     */
    private val hasContentSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Stream to react to when the grocery list has content.
     */
    val hasContent = hasContentSubject.hide().distinctUntilChanged()

    /**
     * Stream to emit when a share has been requested.
     */
    private val shareRequestSubject: PublishSubject<ShareContent> = PublishSubject.create()

    /**
     * Stream to hear when share has been requested and is ready to deploy via a chooser dialog.
     */
    val shareRequests = shareRequestSubject.hide()

    private fun handleNetworkErrorOnFetch(error: Throwable) {
        // An error state lets refreshIfNeeded fetch again on the next connectivity emission.
        applyState(GroceryListState.error())
        recyclerView?.let { safeRecyclerView ->
            ErrorMessenger.showError(error, safeRecyclerView)
        }
    }

    private fun applyState(state: GroceryListState) {
        val previousState = adapter.state
        // Selections restored from a bundle are applied once, to the next state, and then dropped.
        state.restoreFrom(previousState, ingredientSelections ?: emptyList())
        adapter.state = state
        ingredientSelections = null
        // The state is read back after the merge, so emitted values include the carried-over
        // selections.
        selectedItemsSubject.onNext(currentState().selectedIngredients)
        hasContentSubject.onNext(currentState().hasContent)
    }

    private fun refreshIfNeeded() {
        // A list that has already loaded is not fetched again when connectivity changes.
        if (currentState().isInitial || currentState().isError) {
            fetchDisposables.d() // cancel in-progress requests.
            fetchGroceryList()
        }
    }

    private fun handleRecipeSelectionToggled(recipe: RecipeItemViewModel) {
        val currentSelections = currentState().ingredientsOf(recipe)
        // If any ingredient is unselected, all are selected; otherwise all are deselected. With 2
        // of 3 selected, all 3 become selected; with all 3 selected, none stay selected. A recipe
        // with no ingredients gives false.
        val shouldSelect = currentSelections.any { it.isSelected.not() }
        val state = currentState().copy() // work on a copy of the current state
        state.recipes.firstOrNull { it.isSameAs(recipe) }?.let {
            state.ingredientsOf(it).forEach { ingredient -> ingredient.isSelected = shouldSelect }
        } ?: Logger.logError { "handleRecipeSelectionToggled: Failed to find the recipe $recipe" }
        // No selection is emitted here; handleItemClicked emits it after this returns.
        adapter.state = state
    }

    override fun onBind() {
        super.onBind()
        // Subscriptions are made on every bind and disposed on unbind, so bind and unbind must
        // alternate.
        setupRx()
    }

    private fun setupRx() {
        // distinctUntilChanged drops repeated equal values before refreshIfNeeded runs.
        rxDisposables += Observable.just(true)
            .t(networkStatus.connectivityChanges())
            .distinctUntilChanged()
            .G { it }
            .subscribe(
                { refreshIfNeeded() },
                Logger::error
            )

        rxDisposables += itemActionSubject
            .G { it.type == ItemAction.Type.CLICK }
            .map { it.item }
            .castOrFilter(GroceryListActionableItemViewModel::class.java)
            .subscribe(::handleItemClicked, Logger::error)

        rxDisposables += itemActionSubject
            .G { it.type == ItemAction.Type.LONG_CLICK }
            .map { it.item }
            .castOrFilter(GroceryListActionableItemViewModel::class.java)
            .subscribe(::handleItemLongClicked, Logger::error)
    }

    override fun onUnbind() {
        disposeRx()
        super.onUnbind()
    }

    private fun disposeRx() {
        rxDisposables.d()
        fetchDisposables.d()
    }

    /**
     * Attaches the list view and the analytics sender to the presenter.
     * @param recyclerView List that shows the grocery list; also used for error messaging.
     * @param eventSender Sender for analytics events.
     */
    fun attach(recyclerView: RecyclerView, eventSender: EventSender) {
        this.recyclerView = recyclerView
        // The adapter is created once with the presenter, so its state outlives detach and a later
        // attach.
        recyclerView.adapter = adapter
        this.eventSender = eventSender
    }

    private fun fetchGroceryList() {
        fetchDisposables += repository
            .fetchGroceryList()
            .whileSubscribedEnable(isBusySubject)
            .subscribe(
                ::handleGroceryListResponse,
                ::handleNetworkErrorOnFetch
            )
    }

    /**
     * Returns all currently-selected items as a [List] of [GroceryListRepository.DeletableItem] instances.
     */
    private fun getItemsToDelete(): List<GroceryListRepository.DeletableItem> {
        // A recipe is deleted along with its selected ingredients only when it has no ingredients
        // or all of them are selected. For example, a recipe with 3 ingredients, all selected,
        // gives 3 ingredient items plus 1 recipe item.
        val deletableItems = currentState().selectedIngredients.map {
            GroceryListRepository.DeletableItem.ingredient(it.recipeId, it.ingredientId)
        } + currentState().recipes
            .filter { currentState().ingredientsOf(it).run { isEmpty() || all { it.isSelected } } }
            .map {
                GroceryListRepository.DeletableItem.recipe(it.recipeId)
            }
        currentState()
            .recipes
            .filter { currentState().ingredientsOf(it).run { isEmpty() || all { it.isSelected } } }
            .also { deletedRecipes ->
                deletedRecipes.forEach {
                    val uri = Uri.parse(it.url)
                    if (uri.toString() != "") {
                        val recipeId = (CookingUri.parse(uri) as? CookingUri.Recipe)?.id
                        if (recipeId != null) eventSender?.recipeRemoved(recipeId.toString(), "tap")
                    }
                }
            }
            .also { deletedRecipes ->
                currentState().selectedIngredients.forEach { item ->
                    if (deletedRecipes.none { recipe -> recipe.recipeId == item.recipeId }) {
                        eventSender?.ingredientRemoved(item.name, "tap")
                    }
                }
            }
        return deletableItems
    }

    /**
     * Deletes all selected items through the repository. Completes once the repository has responded; errors are
     * shown to the user and passed on.
     */
    fun deleteSelectedItems(): Completable =
        Single.just(getItemsToDelete())
            .t { items -> repository.deleteItems(items).q(::handleGroceryListResponse) }
            .n { handleNetworkErrorOnDelete(it) }
            .whileSubscribedEnable(isBusySubject)
            .ignoreElement()

    /**
     * The adapter's state is the only copy of the list state; every change is assigned back to
     * adapter.state.
     */
    private fun currentState() = adapter.state

    private fun handleGroceryListResponse(groceryList: GroceryList) {
        applyState(GroceryListState.from(groceryList))
    }

    private fun toggleIngredient(item: GroceryListIngredientItemViewModel) {
        // The new flag is the negation of the clicked item's flag. If no ingredient in the copy
        // matches, the unchanged copy is still assigned.
        val state = currentState().copy()
        state
            .ingredients
            .firstOrNull { it.isSameAs(item) }
            ?.isSelected = item.isSelected.not()
        adapter.state = state
    }

    private fun handleItemClicked(item: GroceryListActionableItemViewModel) {
        // Outside selection mode, clicks change nothing and emit no selection.
        if (currentState().isSelectionEnabled.not()) {
            return
        }

        when (item) {
            is RecipeItemViewModel -> handleRecipeSelectionToggled(item)
            is GroceryListIngredientItemViewModel -> toggleIngredient(item)
        }

        val selectedItems = currentState().selectedIngredients
        selectedItemsSubject.onNext(selectedItems)
    }

    private fun handleItemLongClicked(item: GroceryListActionableItemViewModel) {
        if (currentState().isSelectionEnabled.not()) {
            // A long click outside selection mode first asks for action mode, then is handled as a
            // click.
            actionModeRequestedSubject.onNext(Unit)
        }

        // A subscriber to actionModeRequests must call enableSelection while handling the onNext
        // above. Otherwise require throws, and the error ends this long-click subscription through
        // Logger::error.
        require(currentState().isSelectionEnabled) { "Action mode is not enabled." }
        handleItemClicked(item)
    }

    fun enableSelection() {
        val state = currentState().copy()
        state.isSelectionEnabled = true
        // Only ingredients are made selectable; recipes are toggled through their ingredients.
        state.ingredients.forEach { it.isSelectable = true }
        adapter.state = state
    }

    fun disableSelection() {
        val state = currentState().copy()
        state.isSelectionEnabled = false
        for (ingredient in state.ingredients) {
            ingredient.isSelected = false
            ingredient.isSelectable = false
        }
        adapter.state = state
    }

    fun restoreInstanceState(bundle: Bundle) {
        // Only a request is emitted here; selection mode itself is enabled by whoever handles
        // actionModeRequests.
        if (bundle.getBoolean("BUNDLE_KEY_SELECTIONS_ENABLED")) {
            actionModeRequestedSubject.onNext(Unit)
        }
        // These are held until the next applyState, which is the next fetch or delete response.
        ingredientSelections = bundle.getParcelableArrayList("BUNDLE_KEY_INGREDIENT_SELECTIONS")
    }

    fun saveInstanceState(outState: Bundle) {
        outState.putBoolean("BUNDLE_KEY_SELECTIONS_ENABLED", currentState().isSelectionEnabled)
        // ingredientSelections is non-null only between a restore and the next applyState. Adding
        // it here keeps selections that are not yet applied across a second save.
        val selections = (selectedItemsSubject.value ?: emptyList()) + (ingredientSelections ?: emptyList())
        outState.putParcelableArrayList(
            "BUNDLE_KEY_INGREDIENT_SELECTIONS",
            selections as? ArrayList<GroceryListIngredientItemViewModel>
        )
    }

    fun share() {
        shareRequestSubject.onNext(recipeShareHelper.createShareContent(currentState()))
    }

    fun detach() {
        // Subscriptions are left to onUnbind. After detach, error messages and analytics events
        // are skipped through the null checks.
        recyclerView?.adapter = null
        recyclerView = null
        eventSender = null
    }

    /**
     * Sends a delete request to the repository for the recipe or ingredient at [position]. When the last ingredient
     * of a recipe is deleted, the recipe is deleted with it. If the request fails, the item at [position] is
     * refreshed in the adapter.
     */
    fun deleteItemAt(position: Int) {
        // A position outside the current items does nothing.
        val item = currentState().items.getOrNull(position) ?: return

        val deletables: List<GroceryListActionableItemViewModel> = when (item) {
            is RecipeItemViewModel -> {
                val recipeId = (CookingUri.parse(Uri.parse(item.url)) as? CookingUri.Recipe)?.id
                eventSender?.recipeRemoved(recipeId.toString(), "swipe")
                listOf(item)
            }
            is GroceryListIngredientItemViewModel -> {
                eventSender?.ingredientRemoved(item.name, "swipe")
                // Deleting the only remaining ingredient of a recipe deletes the recipe in the
                // same request.
                listOf(item).let { ingredientOnly ->
                    currentState().recipes.firstOrNull { it.recipeId == item.recipeId }?.let { recipe ->
                        if (currentState().ingredientsOf(recipe).size == 1) ingredientOnly + recipe else ingredientOnly
                    } ?: ingredientOnly
                }
            }
            else -> emptyList()
        }.takeIf { it.isNotEmpty() } ?: run {
            // Item types other than recipes and ingredients send no request.
            Logger.logError { "deleteItemAt: Invalid itemViewModel: $item" }
            return
        }

        // Swipe deletes go into rxDisposables, so refreshIfNeeded leaves them running and only
        // unbind clears them.
        rxDisposables += repository
            .deleteItems(deletables.map { it.toDeletableItem() })
            .whileSubscribedEnable(isBusySubject)
            .subscribe(
                ::handleGroceryListResponse,
                { error -> handleNetworkErrorOnDelete(error, position) }
            )
    }

    private fun handleNetworkErrorOnDelete(error: Throwable, position: Int? = null) {
        recyclerView?.let { view ->
            ErrorMessenger.showError(error, view)
        }

        // Only the swipe path passes a position; deleteSelectedItems leaves it null.
        position?.also { adapter.l(it) }
    }

    /**
     * Click or long click on an item of the list.
     */
    class ItemAction(val type: Type, val item: GroceryListItem) {

        enum class Type {
            CLICK,
            LONG_CLICK
        }
    }

    /**
     * Subject and body of a grocery list share.
     */
    data class ShareContent(val subject: String, val body: String)
}

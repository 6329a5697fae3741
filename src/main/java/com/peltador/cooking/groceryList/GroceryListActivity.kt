/*
 * Shows the grocery list as a RecyclerView and handles selecting, swiping away and sharing its
 * rows. Loaded lists arrive through a LiveData observer and replace the adapter's UI mapper,
 * keeping earlier and restored selections. Item clicks, selection changes and share requests flow
 * through Rx subjects, which drive the action-mode title, the action-mode delete item and the
 * options menu group. Rx subscriptions and the LiveData observer exist only between onResume and
 * onPause. Selection mode and selected ingredients are saved to the instance-state bundle and
 * restored in onCreate.
 */
package com.peltador.cooking.groceryList

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.peltador.cooking.common.ResultType
import com.peltador.cooking.common.util.castOrFilter
import com.peltador.cooking.eventtracker.sender.EventSender
import com.peltador.cooking.iterate.IterateSurveyReporter
import com.peltador.cooking.models.GroceryListIngredientItemViewModel
import com.peltador.cooking.models.GroceryListEntry
import com.peltador.cooking.models.RecipeGroceryItemViewModel
import com.peltador.cooking.util.DrawableDividerDecoration
import com.peltador.cooking.util.GroceryListAdapter

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList

import javax.inject.Inject

import unnamed.Drawables
import unnamed.ErrorNotifier
import unnamed.GroceryList
import unnamed.GroceryListBinding
import unnamed.Ids
import unnamed.LoadResult
import unnamed.Logger
import unnamed.Menus
import unnamed.NetworkStatus
import unnamed.RecipeShareHelper
import unnamed.ScopeProvider
import unnamed.Strings
import unnamed.SwipeCallback

/**
 * Shows the grocery list and lets the user select, remove and share its items.
 */
class GroceryListActivity : BaseGroceryListActivity() {
  companion object {
    private const val BUNDLE_KEY_SELECTIONS_ENABLED = "BUNDLE_KEY_SELECTIONS_ENABLED"
    private const val BUNDLE_KEY_INGREDIENT_SELECTIONS = "BUNDLE_KEY_INGREDIENT_SELECTIONS"
    /**
     * Intent extra read by isOpenedFromRecipe; when true it changes the up indicator and the event
     * sender's setup.
     */
    private const val OPEN_GROCERY_LIST_FROM_RECIPE =
      "com.peltador.cooking.open_grocery_list_from_recipe"
  }

  @Inject
  lateinit var networkStatus: NetworkStatus

  @Inject
  lateinit var groceryViewModel: GroceryViewModel

  @Inject
  lateinit var recipeShareHelper: RecipeShareHelper

  @Inject
  lateinit var iterateSurveyReporter: IterateSurveyReporter

  private var actionMode: ActionMode? = null

  private val disposables = CompositeDisposable()

  private val groceryListObserver = Observer<LoadResult<GroceryList>> {
    onGroceryListResultReceived(it)
  }

  private lateinit var binding: GroceryListBinding

  // Selections restored from saved state, applied once the list is loaded
  private var pendingSelections: List<GroceryListIngredientItemViewModel>? = null

  private var recyclerView: RecyclerView? = null

  /**
   * Starting action mode selects every item through GroceryListUIUtils, and ending it deselects
   * every item, so the selection lives exactly as long as the action mode.
   */
  private val actionModeCallback = object : ActionMode.Callback {
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
      if (item.itemId == Ids.actionDelete) {
        shareSelectedItems()
        // Dispatches an `onDestroyActionMode()` event and removes the action mode
        // from the toolbar
        mode.finish()
        return true
      }
      return false
    }

    override fun onDestroyActionMode(mode: ActionMode) {
      actionMode = null
      GroceryListUIUtils.deselectAll(adapter)
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
      mode.menuInflater.inflate(Menus.groceryListActionMode, menu)
      updateActionModeTitle(mode, 0)
      GroceryListUIUtils.selectAll(adapter)
      return true
    }

    // While deleteAvailable is null, no stream value has arrived yet, so the delete item keeps its
    // inflated enabled state.
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
      deleteAvailable?.let {
        menu.findItem(Ids.actionDelete)?.isEnabled = it
      }
      return true
    }
  }

  /**
   * Set from isDeleteAvailable and read by onPrepareActionMode after actionMode.invalidate().
   */
  private var deleteAvailable: Boolean? = null

  /**
   * Set from selectionsEnabled and read by onPrepareOptionsMenu after invalidateOptionsMenu();
   * while null the menu group is left as inflated.
   */
  private var groupEnabled: Boolean? = null

  private val itemTouchCallback = SwipeCallback(::onSwiped)

  private val itemActions = PublishSubject.create<GroceryViewModel.ItemAction>()

  /**
   * The adapter is given itemActions, and subscribeStreams splits that subject into click and
   * long-click handlers.
   */
  private val adapter = GroceryListAdapter(itemActions)

  /**
   * BehaviorSubject, so each new subscription in onResume gets the current selected ingredients at
   * once, and saveState can read its value.
   */
  private val ingredientItemsSubject =
    BehaviorSubject.createDefault<List<GroceryListIngredientItemViewModel>>(emptyList())

  private val ingredientItems: Observable<List<GroceryListIngredientItemViewModel>> =
    ingredientItemsSubject.hide()

  /**
   * Example: selections going from 3 items to 1 item emit nothing new, because both map to true;
   * going to 0 items emits false.
   */
  private val isDeleteAvailable: Observable<Boolean> =
    ingredientItems.map { it.isNotEmpty() }.distinctUntilChanged()

  // No data is sent on this subject, only reacts to event signals
  private val clearSelectionsSubject = PublishSubject.create<Unit>()

  // The observable stream that reacts to these events.
  private val clearSelections: Observable<Unit> = clearSelectionsSubject.hide()

  private val shareSubject = PublishSubject.create<ShareContent>()

  private val shareContent: Observable<ShareContent> = shareSubject.hide()

  private val selectionsEnabledSubject = BehaviorSubject.createDefault(false)

  private val selectionsEnabled: Observable<Boolean> =
    selectionsEnabledSubject.hide().distinctUntilChanged()

  /**
   * Lazy, so the launching intent is only read on first use, which is sendScreenView in onCreate.
   */
  private val eventSender by lazy {
    EventSender.create(this, isOpenedFromRecipe())
  }

  data class ShareContent(
    val subject: String,
    val body: String
  )

  /**
   * Read through the adapter each time, so callers see the mapper that applyUIMapper most recently
   * set.
   */
  private val uIMapper: GroceryListUIMapper
    get() = adapter.uiMapper

  private fun isOpenedFromRecipe(): Boolean =
    intent.getBooleanExtra(OPEN_GROCERY_LIST_FROM_RECIPE, false)

  /**
   * Clicks are ignored outside selection mode. After a toggle, the selected ingredients are
   * republished, which updates the action-mode title and delete availability.
   */
  private fun toggleItemSelection(itemViewModel: GroceryListEntry) {
    if (!uIMapper.isSelectionModeEnabled()) {
      return
    }
    when (itemViewModel) {
      is GroceryListIngredientItemViewModel ->
        GroceryListUIUtils.toggleIngredient(itemViewModel, adapter)
      is RecipeGroceryItemViewModel ->
        GroceryListUIUtils.toggleRecipeSelection(itemViewModel, adapter)
    }
    ingredientItemsSubject.onNext(uIMapper.selectedIngredients())
  }

  private fun shareSelectedItems() {
    submitItems(
        GroceryListUIUtils.collectSelectedItems(
            adapter,
            eventSender
        )
    )
  }

  private fun submitItems(items: List<GroceryListRow>) {
    groceryViewModel.updateItems(items)
  }

  /**
   * LOADING refreshes the offline banner and shows the progress bar. SUCCESS hides the progress
   * bar and shows the list only when data is non-null. ERROR and EMPTY_DATA show an error with no
   * throwable, and any other type is ignored.
   */
  private fun onGroceryListResultReceived(result: LoadResult<GroceryList>) {
    when (result.type) {
      ResultType.LOADING -> {
        updateEmptyState()
        setBusy(true)
      }
      ResultType.SUCCESS -> {
        setBusy(false)
        updateEmptyState()
        result.data?.apply(::showGroceryList)
      }
      ResultType.ERROR,
      ResultType.EMPTY_DATA -> {
        setBusy(false)
        showError(null)
      }
      else -> {}
    }
  }

  /**
   * Emitting on clearSelectionsSubject starts action mode only while subscribeStreams'
   * subscriptions are active.
   */
  private fun startSelection(itemViewModel: GroceryListEntry) {
    // A long click turns on selection mode before selecting the item
    if (!uIMapper.isSelectionModeEnabled()) {
      clearSelectionsSubject.onNext(Unit)
    }
    // If action mode still did not report selection mode as enabled, the long click fails with
    // IllegalArgumentException instead of toggling the item.
    if (!uIMapper.isSelectionModeEnabled()) {
      throw IllegalArgumentException("Action mode is not enabled.")
    }
    toggleItemSelection(itemViewModel)
  }

  private fun restoreState(bundle: Bundle) {
    if (bundle.getBoolean(BUNDLE_KEY_SELECTIONS_ENABLED)) {
      // Runs before subscribeStreams, so action mode is started directly rather than through
      // clearSelectionsSubject.
      startActionMode()
    }
    // Null when the key is absent; kept until the next applyUIMapper merges it into the loaded
    // list.
    pendingSelections = bundle.getParcelableArrayList(
        BUNDLE_KEY_INGREDIENT_SELECTIONS
    )
  }

  /**
   * Called by the swipe callback with the adapter position. The rows returned by deleteItemAt are
   * sent to the view model.
   */
  private fun onSwiped(index: Int) {
    submitItems(GroceryListUIUtils.deleteItemAt(index, adapter, eventSender))
  }

  private fun setupToolbar() {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      title = getString(Strings.groceryListTitle)
      if (isOpenedFromRecipe()) {
        setHomeAsUpIndicator(Drawables.upIndicatorFromRecipe)
        setHomeActionContentDescription(Strings.groceryListTitle)
      }
    }
  }

  /**
   * The offline view is shown whenever networkStatus reports no connection, whatever the load
   * result.
   */
  private fun updateEmptyState() {
    binding.offlineView.root.visibility =
      if (networkStatus.isConnected()) View.GONE else View.VISIBLE
  }

  private fun setupRecyclerView() {
    ContextCompat.getDrawable(this, Drawables.listDivider)?.let {
      binding.content.recyclerView.addItemDecoration(DrawableDividerDecoration(it))
    }
    ItemTouchHelper(itemTouchCallback).apply {
      attachToRecyclerView(binding.content.recyclerView)
    }
  }

  /**
   * Called from onResume and undone by disposeAll in onPause. The two BehaviorSubject-backed
   * streams replay their latest value here, so the title and the menu state are refreshed on every
   * resume. Each handler logs stream errors through Logger.
   */
  private fun subscribeStreams() {
    val itemClicks = itemActions.filter { it.type == GroceryViewModel.ItemAction.Type.CLICK }
        .map { it.item }.castOrFilter(GroceryListEntry::class.java)

    disposables += itemClicks.subscribe(::toggleItemSelection) {
      Logger.error(it)
    }

    val viewAction = itemActions.filter { it.type == GroceryViewModel.ItemAction.Type.LONG_CLICK }
        .map { it.item }.castOrFilter(GroceryListEntry::class.java)

    disposables += viewAction.subscribe(::startSelection) {
      Logger.error(it)
    }

    // Example: 2 selected ingredients give a title built from Strings.selectedCount with 2. This
    // is skipped when no action mode is showing.
    disposables += ingredientItems
        .map { it.size }
        .subscribe({
          actionMode?.let { mode -> updateActionModeTitle(mode, it) }
        }, {
          Logger.error(it)
        })

    disposables += clearSelections.subscribe({
      startActionMode()
    }, {
      Logger.error(it)
    })

    disposables += isDeleteAvailable.subscribe({
      deleteAvailable = it
      actionMode?.invalidate()
    }, {
      Logger.error(it)
    })

    disposables += selectionsEnabled.subscribe({
      groupEnabled = it
      invalidateOptionsMenu()
    }, {
      Logger.error(it)
    })

    disposables += shareContent.subscribe({
      share(it)
    }, {
      Logger.error(it)
    })
  }

  /**
   * clear() rather than dispose(), so the same CompositeDisposable can take new subscriptions on
   * the next onResume.
   */
  private fun disposeAll() {
    disposables.clear()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = GroceryListBinding.inflate(layoutInflater)
    setContentView(binding.root)
    iterateSurveyReporter.attach(supportFragmentManager, ScopeProvider.of(this).scope())
    eventSender.sendScreenView()
    setupToolbar()
    setupRecyclerView()
    recyclerView = binding.content.recyclerView
    // A saved state is restored last, after the adapter is attached.
    binding.content.recyclerView.adapter = adapter

    if (savedInstanceState != null) {
      restoreState(savedInstanceState)
    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(Menus.groceryList, menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        onBackPressedDispatcher.onBackPressed()
        true
      }
      Ids.actionSelect -> {
        eventSender.sendSelectEvent()
        startActionMode()
        true
      }
      // Share content is built from the current mapper. It is only delivered to share() while the
      // streams are subscribed.
      Ids.actionShare -> {
        emitShareContent()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  /**
   * The observer is removed first, so no load result reaches the activity after its subscriptions
   * are cleared.
   */
  override fun onPause() {
    groceryViewModel.groceryListResult().removeObserver(groceryListObserver)
    super.onPause()
    disposeAll()
  }

  override fun onPrepareOptionsMenu(menu: Menu): Boolean {
    groupEnabled?.run {
      menu.setGroupEnabled(Ids.listActionsGroup, this)
    }
    return super.onPrepareOptionsMenu(menu)
  }

  override fun onResume() {
    super.onResume()
    subscribeStreams()
    // refresh runs before observing, and the observer then receives whatever result the LiveData
    // holds.
    groceryViewModel.refresh()
    groceryViewModel.groceryListResult().observe(this, groceryListObserver)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    saveState(outState)
  }

  /**
   * Pending selections are still unapplied when no list has loaded since the restore. Both sources
   * are written so a second recreation keeps them. Example: 2 selected ingredients and null
   * pending saves a list of 2.
   */
  private fun saveState(outState: Bundle) {
    outState.putBoolean(BUNDLE_KEY_SELECTIONS_ENABLED, uIMapper.isSelectionModeEnabled())

    // Save current selections & any not-yet-applied selections
    val currentIngredients = ingredientItemsSubject.value.orEmpty()
    val finalSelection = currentIngredients + (pendingSelections ?: emptyList())
    outState.putParcelableArrayList(
        BUNDLE_KEY_INGREDIENT_SELECTIONS,
        ArrayList(finalSelection)
    )
  }

  private fun share(shareContent: ShareContent) {
    eventSender.sendShareEvent()
    val excludedComponents = ArrayList<ComponentName>()
    val shareIntent = Intent().apply {
      action = Intent.ACTION_SEND
      type = "text/plain"
      putExtra(Intent.EXTRA_SUBJECT, shareContent.subject)
      putExtra(Intent.EXTRA_TEXT, shareContent.body)
    }
    // Every activity that can handle the plain-text send intent is checked. Those whose package or
    // class name matches one of the substrings below are excluded from the chooser.
    val chooserExcludes = packageManager.queryIntentActivities(shareIntent, 0)
    for (resolveInfo in chooserExcludes) {
      val packageName = resolveInfo.activityInfo.packageName
      val resolverClassName = resolveInfo.activityInfo.name
      val isFacebook = packageName.contains("com.faceb@@k.k@tana")
      val isPinterest = packageName.contains("com.pinterest")
      val isClassName = resolverClassName.contains("activity.RecipePrintActivity")

      if (isFacebook || isPinterest || isClassName) {
        excludedComponents.add(ComponentName(packageName, resolverClassName))
      }
    }
    val chooserIntent = Intent.createChooser(shareIntent, "Share via")
    chooserIntent.putExtra(
        Intent.EXTRA_EXCLUDE_COMPONENTS,
        excludedComponents.toTypedArray()
    )
    startActivity(chooserIntent)
  }

  private fun emitShareContent() {
    val content = recipeShareHelper.createShareContent(uIMapper)
    shareSubject.onNext(content)
  }

  private fun setBusy(isBusy: Boolean) {
    binding.progressBar.visibility = if (isBusy) View.VISIBLE else View.GONE
  }

  private fun showError(throwable: Throwable?) {
    recyclerView?.apply {
      ErrorNotifier.show(throwable, this)
    }
  }

  private fun showGroceryList(data: GroceryList) = applyGroceryList(data)

  private fun applyGroceryList(groceryList: GroceryList) =
    applyUIMapper(GroceryListUIMapper.from(groceryList))

  /**
   * The new mapper takes over selections from the old mapper and from any restored
   * pendingSelections. Pending is then cleared so it is applied only once. The selected
   * ingredients and the selectable flag are then pushed to the streams that drive the action mode
   * and the menu group.
   */
  private fun applyUIMapper(newUIMapper: GroceryListUIMapper) {
    val oldMapper = adapter.uiMapper
    adapter.uiMapper = newUIMapper.mergeSelections(oldMapper, pendingSelections ?: emptyList())
    pendingSelections = null
    ingredientItemsSubject.onNext(uIMapper.selectedIngredients())
    selectionsEnabledSubject.onNext(uIMapper.isSelectable())
  }

  /**
   * Goes through actionModeCallback.onCreateActionMode, which selects all items and sets a
   * zero-count title.
   */
  private fun startActionMode() {
    actionMode = startSupportActionMode(actionModeCallback)
  }

  private fun updateActionModeTitle(mode: ActionMode, selectedItemsCount: Int) {
    mode.title = getString(Strings.selectedCount, selectedItemsCount)
  }
}

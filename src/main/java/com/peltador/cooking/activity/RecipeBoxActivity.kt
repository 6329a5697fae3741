/*
 * Runs the recipe box screen, which has a Compose saved-recipes carousel, a swipeable recipe list
 * and a loading view that switches to an offline view. onCreate builds the layout and hands every
 * carousel callback to either the presenter or the event sender. It then binds the list to the
 * presenter and listens for refresh requests. Busy-state updates are received only between
 * onResume and onPause. While the screen is busy the loader shows; once it is idle, the network
 * status picks between the content and the offline view.
 */
package com.peltador.cooking.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.peltador.cooking.R
import com.peltador.cooking.eventtracker.models.EventAction
import com.peltador.cooking.presenters.RecipeBoxPresenter
import com.peltador.cooking.recipebox.component.SavedRecipesCarousel
import com.peltador.cooking.recipebox.domain.mvi.SavedRecipesCarouselViewModel
import com.peltador.cooking.restmodels.domain.RefreshPageStatus
import kotlinx.coroutines.launch
import unnamed.CompositeDisposable
import unnamed.ErrorReporter
import unnamed.EventSender
import unnamed.NetworkStatus
import unnamed.RecipeBoxBinding
import unnamed.SavedRecipesCarouselAction
import unnamed.SavedRecipesCarouselState
import unnamed.SpacingItemDecoration
import unnamed.SwipeCallback
import unnamed.plusAssign

class RecipeBoxActivity : MviActivity<
        SavedRecipesCarouselState,
        SavedRecipesCarouselAction,
        SavedRecipesCarouselViewModel
        >(SavedRecipesCarouselViewModel::class.java) {

  // Must be assigned before onCreate runs, because onCreate reads it to build the carousel and
  // bind the list.
  lateinit var presenter: RecipeBoxPresenter

  lateinit var networkStatus: NetworkStatus

  // The same key goes to the carousel and to saveAll, so "save all" covers the set the carousel
  // was filtered by.
  private val filterKey: String = "all"
  private lateinit var binding: RecipeBoxBinding
  private val disposables = CompositeDisposable()
  // Built when the activity is constructed; a swiped row's position is passed to onSwiped, which
  // asks the presenter to remove that recipe.
  private val itemTouchHelperCallback: SwipeCallback = SwipeCallback(this::onSwiped)
  // Created lazily, so the sender is built on first use in onCreate rather than while the activity
  // is being constructed.
  private val eventSender: EventSender by lazy {
    EventSender.create(this)
  }

  companion object {
    fun createIntent(context: Context): Intent =
      Intent(context, RecipeBoxActivity::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = RecipeBoxBinding.inflate(layoutInflater).also { setContentView(it.root) }

    eventSender.sendPageEvent(action = EventAction.RecipeBox)

    binding.contentView.setContent {
      MaterialTheme {
        SavedRecipesCarousel(
          filterKey = filterKey,
          title = null,
          state = viewState.collectAsState().value,
          submitAction = viewModel::submitAction,
          refreshPageStatus = presenter.refreshPageStatus,
          trackCardView = { card, carousel, position ->
            eventSender.trackCardView(
              card.name, card.url, null, null, null, card.id, position, carousel.recipes.size
            )
          },
          trackRecentlySaved = { eventSender.trackRecentlySaved("recently saved", null, null, 1, 1) },
          toggleSaved = { card, _ ->
            presenter.toggleSaved(recipeId = card.id)
          },
          trackCardSave = { card, carousel, position ->
            eventSender.trackCardSave(
              card.name, card.url, null, null, null, card.id, card.isSaved, position, carousel.recipes.size
            )
            presenter.onCardSaved(recipeId = card.id)
          },
          saveAll = { presenter.saveAll(filterKey, resources.getString(R.string.all_saved)) }
        )
      }
    }

    setupRecyclerView(binding.recipeBoxList)
    presenter.bind(binding.recipeBoxList, eventSender, this)

    setupToolbar()

    // Only REFRESH_CATEGORIES emissions reload categories; any other status is ignored here. The
    // carousel also receives this same flow.
    lifecycleScope.launch {
      presenter.refreshPageStatus.collect { state ->
        if (state == RefreshPageStatus.REFRESH_CATEGORIES) {
          presenter.refreshCategories()
        }
      }
    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.main, menu)
    return true
  }

  // The presenter is released before the superclass tears the activity down.
  override fun onDestroy() {
    presenter.release()
    super.onDestroy()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when {
      // Home is the up arrow enabled in setupToolbar, and it acts like a back press.
      item.itemId == android.R.id.home -> {
        onBackPressedDispatcher.onBackPressed()
        true
      }

      else -> super.onOptionsItemSelected(item)
    }
  }

  // Clearing the subscriptions on pause means each onResume adds one fresh isBusy subscription
  // instead of stacking another.
  override fun onPause() {
    presenter.pause()
    disposeSubscriptions()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    // The subscription is made before presenter.resume, so busy changes raised while resuming
    // reach setBusy.
    subscribeBusy()
    presenter.resume()
  }

  private fun onSwiped(position: Int) {
    presenter.removeRecipeAt(position)
  }

  // With true, both the content and the offline view are hidden and the loader is shown. With
  // false, the loader is hidden and updateOfflineView decides what reappears.
  private fun setBusy(isBusy: Boolean) {
    if (isBusy) {
      binding.contentView.visibility = View.GONE
      findViewById<View>(R.id.recipe_box_offline).visibility = View.GONE
      binding.loadingView.visibility = View.VISIBLE
    } else {
      binding.loadingView.visibility = View.GONE
      updateOfflineView()
    }
  }

  private fun setupToolbar() {
    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.title = getString(R.string.recipe_box_title)
    // Every menu item opens the search screen, whichever item was tapped.
    toolbar.setOnMenuItemClickListener { menuItem ->
      startActivity(RecipeBoxSearchActivity.createIntent(this))
      true
    }
  }

  private fun setupRecyclerView(recipeBoxList: RecyclerView) {
    DividerItemDecoration(this, DividerItemDecoration.VERTICAL).let {
      // If the drawable cannot be loaded, the decoration keeps its default divider.
      getDrawable(R.drawable.recipe_box_list_divider)?.let { drawable -> it.setDrawable(drawable) }
      recipeBoxList.addItemDecoration(it)
    }
    recipeBoxList.addItemDecoration(SpacingItemDecoration())
    ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(recipeBoxList)
  }

  private fun subscribeBusy() {
    // Errors from the busy stream go to ErrorReporter instead of reaching setBusy.
    disposables += presenter.isBusy.subscribe(this::setBusy, ErrorReporter::error)
  }

  private fun disposeSubscriptions() {
    disposables.clear()
  }

  private fun updateOfflineView() {
    // When offline, contentView is not touched, so after setBusy(true) it stays hidden behind the
    // offline view.
    if (!networkStatus.isOnline()) {
      findViewById<View>(R.id.recipe_box_offline).visibility = View.VISIBLE
    } else {
      findViewById<View>(R.id.recipe_box_offline).visibility = View.GONE
      binding.contentView.visibility = View.VISIBLE
    }
  }
}

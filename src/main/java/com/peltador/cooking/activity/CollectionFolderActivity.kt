/*
 * Shows one recipe collection as a two-column card grid inside a CardGridFragment, taking the
 * collection id from an intent extra or from a deep-link URL. onCreate inflates the layout, sends
 * a page view, sets up the toolbar and grid, then binds the presenter to the id and layout. The
 * startPresenting and stopPresenting overrides start and stop the presenter; startPresenting also
 * subscribes to its view-model and share streams. Each item from the share stream becomes a share
 * chooser, and failures show a toast when online or an error snackbar when offline.
 */
package com.peltador.cooking.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.peltador.cooking.R
import com.peltador.cooking.eventtracker.models.EventAction
import com.peltador.cooking.eventtracker.sender.CollectionEventSender
import com.peltador.cooking.eventtracker.sender.PageEventSender
import com.peltador.cooking.presenters.CollectionFolderPresenter
import javax.inject.Inject
import unnamed.ActivityCollectionFolderBinding
import unnamed.ErrorSnackbar
import unnamed.Logger
import unnamed.ShareIntentFactory
import unnamed.Toasts
import unnamed.c80

class CollectionFolderActivity : BaseActivity() {
  private lateinit var binding: ActivityCollectionFolderBinding
  @Inject
  lateinit var presenter: CollectionFolderPresenter

  private val disposables = c80()
  /**
   * Kept apart from disposables: stopPresenting touches only disposables, while this one is
   * handled in bindViewModel and onDestroy.
   */
  private val shareDisposables = c80()

  private val eventSender by lazy { PageEventSender.forActivity(this) }
  private val eventSenderCollection by lazy { CollectionEventSender.forActivity(this) }
  /**
   * Null when the activity is opened through createIntent, which sets no data URI.
   */
  private val urlSegment by lazy { intent.data?.lastPathSegment }

  // Without an explicit extra, the id is the numeric prefix of the URL's last path segment.
  private val collectionId by lazy {
    (
      intent.getStringExtra("com.peltador.cooking.collection_id")
        ?: Regex("(\\d+)-.*").find(urlSegment.orEmpty())?.groupValues?.get(1)
        ?: Logger.e { "invalid url: $urlSegment" }
          .let { null }
      )
  }

  /**
   * Looked up on every access; the cast throws if the layout has no CardGridFragment under this
   * id.
   */
  private val cardGridFragment: CardGridFragment
    get() = supportFragmentManager.findFragmentById(R.id.card_grid_fragment) as CardGridFragment

  override fun showLoading() {
    binding.loadingIndicator.isVisible = true
  }

  override fun hideLoading() {
    binding.loadingIndicator.isVisible = false
  }

  override fun startPresenting() {
    presenter.start()
    bindViewModel()
  }

  override fun stopPresenting() {
    presenter.stop()
    disposables.e()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityCollectionFolderBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // The screen name is the raw URL segment, and the collection extras are attached only when an
    // id was resolved.
    eventSender.sendPageView(screenName = urlSegment,
      action = EventAction.DEFAULT.withExtra(collectionId?.let { EventAction.CollectionAction(it) })) {
      collectionId?.let { EventAction.CollectionPageContext(it) }
    }
    setupToolbar()
    setupGrid()
    cardGridFragment.setSpanCount(2)

    // The id may be null here when neither the extra nor the URL supplied one.
    presenter.bind(collectionId, binding.collectionFolderLayout, eventSenderCollection)
  }

  private fun setupGrid() {
    cardGridFragment.setGridPadding(
        0, 0, 0, resources.getDimension(R.dimen.collection_folder_padding_bottom).toInt()
    )
  }

  private fun setupToolbar() {
    setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.title = null
  }

  private fun bindViewModel() {
    disposables.b(
      presenter.viewModelStream().L({ cardGridFragment.submitCards(it, null, null) },
      { reportFailure(it, "viewmodel update failed") })
    )
    // bindViewModel runs on every startPresenting, so this comes before the new share subscription
    // is added.
    shareDisposables.e()
    shareDisposables.b(
      presenter.shareStream().G { ShareIntentFactory.create(it, resources) }
        .L({ startActivity(buildChooserIntent(it)) },
          { reportFailure(it, "Failed to share collection") })
    )
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.activity_collection_folder, menu)
    return true
  }

  override fun onDestroy() {
    shareDisposables.e()
    super.onDestroy()
  }

  override fun onPrepareOptionsMenu(menu: Menu): Boolean {
    return super.onPrepareOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        navigator().navigateUp()
        return true
      }
      R.id.share -> {
        // The share is tracked before the network check, so it is recorded even when offline.
        collectionId?.let { eventSenderCollection.trackShare(it) }
        if (networkStatus().isOnline) presenter.share()
        else showError()
      }
    }
    // The share branch does not return early, so its result also comes from super.
    return super.onOptionsItemSelected(item)
  }

  /**
   * Online, the failure is put down to the request and the caller's message is toasted; offline,
   * the throwable goes to the snackbar instead.
   */
  private fun reportFailure(e: Throwable, userFacingMessage: String) {
    if (networkStatus().isOnline) Toasts.show(this, userFacingMessage)
    else showError(e)
  }

  // Keeps the app's own print activity out of the share chooser.
  private fun buildChooserIntent(baseIntent: Intent) =
    Intent.createChooser(baseIntent, getString(R.string.share_collection)).apply {
      // Matches activities that handle the share intent by a substring of their class name.
      putExtra(
        Intent.EXTRA_EXCLUDE_COMPONENTS,
        packageManager.queryIntentActivities(baseIntent, 0)
          .map { it.activityInfo }
          .filter { activityInfo -> activityInfo.name.contains("activity.RecipePrintActivity") }
          .map { activityInfo -> ComponentName(activityInfo.packageName, activityInfo.name) }
          .toTypedArray()
      )
    }

  /**
   * The throwable defaults to null for the offline share case, where no error object exists.
   */
  private fun showError(e: Throwable? = null) {
    ErrorSnackbar.show(e, binding.collectionFolderLayout)
  }

  companion object {
    fun createIntent(context: Context, collectionId: String): Intent =
      Intent(context, CollectionFolderActivity::class.java).apply {
        // Uses the same key that collectionId reads first, so no URL is needed.
        putExtra("com.peltador.cooking.collection_id", collectionId)
      }
  }
}

/*
 * Shows the recipes of one saved collection, whose id comes from the launching intent, in a
 * Compose screen and passes most work to an injected presenter. onCreate inflates the layout, sets
 * up the toolbar and renders the screen. If an id is present, it then loads the collection and
 * binds the presenter to the views. The resume and pause hooks start and stop the presenter and a
 * reload subscription that closes the activity when it emits. A smart-collection flag from the
 * intent switches the toolbar title, the page event type and whether the edit menu is inflated.
 */
package com.peltador.cooking.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar

import com.peltador.cooking.R
import com.peltador.cooking.eventtracker.models.EventAction
import com.peltador.cooking.presenters.SavedRecipesPresenter
import com.peltador.cooking.recipebox.component.RecipeFolderScreen

import javax.inject.Inject

import unnamed.ActivityBinding
import unnamed.DeleteFolderDialogs
import unnamed.EditFolderDialogs
import unnamed.ErrorReporter
import unnamed.EventSender
import unnamed.MainThreadScheduler
import unnamed.Toasts
import unnamed.c80

class SavedRecipesActivity : BaseActivity() {

    companion object {
        private const val COLLECTION_ID_INTENT_EXTRA =
            "com.peltador.cooking.collection_id"
        private const val COLLECTION_TITLE_TEXT_ID =
            "com.peltador.cooking.title_text_id"
        private const val IS_SMART_COLLECTION = "smart_collection"

        /**
         * Each accessor is an extension lambda, so the companion can read the intent or presenter
         * of a given instance. Values are read again on every call rather than cached.
         */
        private val collectionIdOf: SavedRecipesActivity.() -> String? =
            { intent.getStringExtra(COLLECTION_ID_INTENT_EXTRA) }

        private val activeCollectionIdOf: SavedRecipesActivity.() -> String? =
            { presenter.activeCollectionId }

        private val titleTextOf: SavedRecipesActivity.() -> String? =
            { intent.getStringExtra(COLLECTION_TITLE_TEXT_ID) }

        private val isSmartCollectionOf: SavedRecipesActivity.() -> Boolean =
            { intent.getBooleanExtra(IS_SMART_COLLECTION, false) }

        /**
         * The title extra is written only when it is non-null. The smart flag is read back with
         * getBooleanExtra and a false default.
         */
        fun createIntent(
            context: Context,
            collectionId: String,
            title: String?,
            smartCollectionFlag: Boolean?
        ) = Intent(context, SavedRecipesActivity::class.java).apply {
            putExtra(COLLECTION_ID_INTENT_EXTRA, collectionId)
            putExtra(IS_SMART_COLLECTION, smartCollectionFlag)
            title?.let { putExtra(COLLECTION_TITLE_TEXT_ID, it) }
        }
    }

    @Inject
    lateinit var mainThreadScheduler: MainThreadScheduler

    @Inject
    lateinit var presenter: SavedRecipesPresenter

    private lateinit var binding: ActivityBinding
    private val disposables = c80()

    private val eventSender: EventSender by lazy { EventSender.forPage(this) }

    /**
     * Page views go through eventSender, while toolbar, menu and dialog actions report through
     * this collection-level sender.
     */
    private val userCollectionEventSender: EventSender by lazy { EventSender.forUserCollection(this) }

    private val setupToolbar: () -> Unit = {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // Non-smart collections get a null title here, so only smart collections show the
            // title extra.
            title = if (isSmartCollectionOf()) titleTextOf() else null
            // Only the opening of the overflow menu is reported; closing it sends nothing.
            addOnMenuVisibilityListener { isMenuVisible ->
                if (isMenuVisible) {
                    userCollectionEventSender.onOverflowMenuOpened()
                }
            }
        }
    }

    /**
     * Each emission of reloadRecipes closes the activity, and errors go to ErrorReporter. The
     * subscription is kept in disposables alongside the others started on resume.
     */
    private val setupRx: () -> Unit =
        {
            disposables.b(
                presenter.reloadRecipes()
                    .subscribe({ finish() }, ErrorReporter::error)
            )
        }

    /**
     * The id may be null here. deleteSavedCollection runs only from the dialog's callback, not
     * when the dialog opens.
     */
    private val showDeleteFolderDialog: (String?) -> Unit =
        { collectionId ->
            DeleteFolderDialogs.show(this, userCollectionEventSender, collectionId) {
                presenter.deleteSavedCollection()
            }
        }

    private val showEditFolderDialog: (String?) -> Unit =
        {
            if (it == null) {
                Toasts.showMessage(this, "missing collection name")
            } else {
                EditFolderDialogs.show(this, userCollectionEventSender, it) { updatedTitle ->
                    presenter.renameCollection(updatedTitle)
                }
            }
        }

    override fun resumeContentLoading() {
        presenter.resume()

        val pageEventAction: EventAction = if (isSmartCollectionOf()) {
            EventAction.SmartCollectionPage
        } else {
            EventAction.CollectionPage
        }
        // The trailing lambda supplies an optional collection event built from the title extra,
        // and yields null when there is no title.
        eventSender.sendPageEvent(pageType = pageEventAction) {
            titleTextOf()?.let { EventAction.CollectionEvent(it) }
        }

        setupRx()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBinding.inflate(layoutInflater)
        val coordinatorLayout: LinearLayout = binding.root

        setContentView(coordinatorLayout)

        setupToolbar()

        // The screen is set up before the id check, so without an id it still renders, using the
        // "all" folder.
        binding.composeView.setContent {
            RecipeFolderScreen(
                folderId= collectionIdOf() ?: "all",
                isDeletionModeActiveListener = { _, _, _ -> },
                onRecipeTapped = presenter::showRecipeDetails,
                onToggleSelection = presenter::showRemoveFromSavedDialog,
                selectedRecipesFlow = presenter.refreshPageStatus(),
                updateRecipesFlow = presenter.recipesForRecipeBox,
                isSmartCollection = isSmartCollectionOf()
            )

        }

        val collectionId = collectionIdOf()
        // Without an id the activity shows an error and returns here, so the presenter is neither
        // loaded nor bound.
        if (null == collectionId) {
            Toasts.showError(this, "missing collection id")
            return
        }

        presenter.loadCollection(
            collectionId = collectionId,
            recyclerView = binding.savedRecipesLayout
        )
        presenter.bind(coordinatorLayout, this, eventSender)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }

            R.id.delete_collection -> {
                userCollectionEventSender.onDeleteCollectionClicked()
                // Delete and rename act on the presenter's active collection id, not the intent
                // extra.
                showDeleteFolderDialog(activeCollectionIdOf())
                true
            }

            R.id.rename_collection -> {
                userCollectionEventSender.onRenameCollectionClicked()
                showEditFolderDialog(activeCollectionIdOf())
                true
            }

            R.id.search_icon -> {
                startActivity(RecipeBoxSearchActivity.createIntent(this, collectionIdOf()))
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Smart collections get no menu inflated here; onCreateOptionsMenu still returns true.
        if (!isSmartCollectionOf()) {
            menuInflater.inflate(R.menu.activity_saved_recipes, menu)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (isSmartCollectionOf()) {
            // Smart collections hide the edit group, and other collections re-enable it each time
            // the menu is prepared.
            menu?.setGroupVisible(R.id.edit_folder_menu_group, false)
        } else {
            menu?.setGroupEnabled(R.id.edit_folder_menu_group, true)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun pauseContentLoading() {
        // Runs in the reverse order of resumeContentLoading, handling the subscription container
        // first and then the presenter.
        disposables.e()
        presenter.pause()
    }

    override fun onDestroy() {
        // Mirrors the presenter.bind call in onCreate and runs before the base class teardown.
        presenter.unbind()
        super.onDestroy()
    }
}

/*
 * Shows a recipe's notes in three tabs (all, helpful, private) over a view pager, with per-tab
 * counts streamed from the injected NotesPresenter. onCreate inflates the binding, attaches the
 * survey reporter and builds the toolbar and the pager. onResume subscribes to the presenter's
 * streams, starts the presenter with the recipe id from the intent, sends a page view and may show
 * the offline view; onPause stops the presenter and clears the subscriptions, so each resume
 * subscribes again. The presenter can ask for the note editor, whose result may carry a message to
 * show or a request to switch to the private tab.
 */
package com.peltador.cooking.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.peltador.cooking.eventtracker.models.EventModels
import com.peltador.cooking.eventtracker.sender.NoteLandingEventSender
import com.peltador.cooking.eventtracker.sender.PageEventSender
import com.peltador.cooking.iterate.IterateSurveyReporter
import com.peltador.cooking.presenters.recipe_notes.NotesPresenter
import com.peltador.cooking.util.RecipeNotesPageAdapter
import javax.inject.Inject
import unnamed.ActivityNotesBinding
import unnamed.CompletionSignal
import unnamed.CountFormatter
import unnamed.DisposableBag
import unnamed.LayoutIds
import unnamed.LifecycleScopes
import unnamed.Logger
import unnamed.MenuIds
import unnamed.NetworkStatus
import unnamed.StringIds
import unnamed.StyleIds
import unnamed.ViewIds

class NotesActivity : BaseActivity() {

    /**
     * Holds every subscription made in subscribeToPresenter; it is cleared in onPause so that
     * repeated pause and resume cycles do not stack handlers.
     */
    private val disposables = DisposableBag()
    private lateinit var binding: ActivityNotesBinding
    private val eventSender: PageEventSender by lazy { PageEventSender.from(this) }
    private val eventSenderNoteLanding: NoteLandingEventSender by lazy { NoteLandingEventSender.from(this) }

    /**
     * Read from the intent on each access, and -1 when the extra is absent, as for an intent not
     * built with newIntent.
     */
    private val recipeId: Long
        get() = intent.getLongExtra(RECIPE_ID_KEY, -1)

    private fun handleActivityResult(data: Intent) {
        // The default of 0 means no message: only a positive resource id reaches showMessage, so a
        // missing extra or 0 shows nothing.
        val messageId: Int = data.getIntExtra(MESSAGE_TAG, 0)
        if (messageId > 0) {
            showMessage(messageId)
        }
        if (data.getBooleanExtra(SHOW_PRIVATE_TAG, false)) {
            // Switches the pager to the private tab when the editor result asks for it.
            binding.content.pager.setCurrentItem(RecipeNotesPageAdapter.Tab.PRIVATE.position)
        }
    }


    /**
     * The titles are compared with each tab's text in the selection listener, so analytics fire
     * only when a tab's text equals one of these strings exactly.
     */
    enum class RecipeNotesType(private val tab: String) {
        ALL("All"),
        HELPFUL("Helpful"),
        PRIVATE("Private");

        val tabTitle: String
            get() = tab
    }

    @Inject
    lateinit var presenter: NotesPresenter
    @Inject
    lateinit var networkStatus: NetworkStatus
    @Inject
    lateinit var iterateSurveyReporter: IterateSurveyReporter

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for the note editor request is handled; a null result is logged
        // and then passed to super like any other.
        if (requestCode == NOTE_EDITOR_REQUEST && resultCode == Activity.RESULT_OK) {
            data?.let { handleActivityResult(it) } ?: Logger.log("onActivityResult: No result found.")
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set before setupViewPager, which reads the pager and the tab layout
        // from it.
        binding = ActivityNotesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        iterateSurveyReporter.attach(supportFragmentManager, LifecycleScopes.from(this).scope())

        setupToolbar()
        setupViewPager()
        
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.recipe_notes, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation goes through the back dispatcher, so it behaves the same as a back
            // press.
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            ViewIds.refresh_recipe_notes -> refreshNotes()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPause() {
        // Stopping the presenter and clearing the bag mirror onResume, which starts and subscribes
        // again.
        presenter.stop()
        disposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The handlers are attached before presenter.start(recipeid) is called.
        subscribeToPresenter()
        val recipeid = recipeId
        presenter.start(recipeid)
        eventSender.sendPageView(
            content = EventModels.Content.of(EventModels.RecipeId(recipeid.toString()))
        )
        // Only makes the offline view visible; hiding it is left to the completion signal set up
        // in subscribeToPresenter.
        showOfflineView()
    }

    private fun hideOfflineView() {
        binding.offlineView.visibility = View.GONE
    }

    private fun refreshNotes() {
        eventSenderNoteLanding.sendRefreshNotes(recipeId)
        presenter.refresh()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(StringIds.your_notes)
        }
    }

    private fun setupViewPager() {
        val recipeId: Long = recipeId
        binding.content.pager.adapter = RecipeNotesPageAdapter(
            this,
            recipeId,
            supportFragmentManager
        )
        binding.tabLayout.setupWithViewPager(binding.content.pager)

        // Each tab gets a custom view whose tab_text starts with the tab's own text; the count
        // updates write into this TextView, and when it is missing their safe calls do nothing.
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.let { tab ->
                (layoutInflater.inflate(LayoutIds.recipe_notes_tab, null).apply {
                    findViewById<TextView>(ViewIds.tab_text).text = tab.text
                    tab.setCustomView(this)
                })
            }
        }
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                // The first selection happens during setup and is not tracked.
                private var hasSelected = false

                override fun onTabSelected(tab: TabLayout.Tab?) {

                    if (hasSelected) {
                        when {
                            // The counts are written to the custom view, not to tab.text, so
                            // tab.text keeps the plain title and still matches here; a tab whose
                            // text matches none of the three sends nothing.
                            tab?.text == RecipeNotesType.ALL.tabTitle -> eventSenderNoteLanding.sendNotesTabSelected(
                                recipeId,
                                getString(StringIds.all_recipes)
                            )
                            tab?.text == RecipeNotesType.HELPFUL.tabTitle -> eventSenderNoteLanding.sendNotesTabSelected(
                                recipeId,
                                getString(StringIds.helpful_recipes)
                            )
                            tab?.text == RecipeNotesType.PRIVATE.tabTitle -> eventSenderNoteLanding.sendNotesTabSelected(
                                recipeId,
                                getString(StringIds.private_recipes)
                            )
                        }
                    }
                    hasSelected = true
                    // The selected style is applied even on the first, untracked selection, so the
                    // starting tab looks selected.
                    tab?.customView?.findViewById<TextView>(ViewIds.tab_text)?.setTextAppearance(StyleIds.tab_text_selected)

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // Resets the style set in onTabSelected when another tab takes over.
                    tab?.customView?.findViewById<TextView>(ViewIds.tab_text)
                        ?.setTextAppearance(StyleIds.tab_text_unselected)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        // Opens on the helpful tab, picked by its ordinal in the adapter's Tab enum.
        binding.tabLayout.getTabAt(RecipeNotesPageAdapter.Tab.HELPFUL.ordinal)?.select()
    }

    private fun showOfflineView() {
        with(binding) {
            // Checked once per resume; a connection gained later does not hide the view from here.
            if (!networkStatus.isConnected()) offlineView.visibility = View.VISIBLE
        }
    }

    private fun subscribeToPresenter() {
        // Every error handler below logs through this alias.
        val parent = Logger

        disposables.add(
            presenter.totalCount().subscribe(
            { updateTotalCount(it) },
            { parent.error(it) }
        ))
        disposables.add(
            presenter.helpfulCount().subscribe(
            { updateHelpfulCount(it) },
            { parent.error(it) }
        ))
        disposables.add(
            presenter.privateCount().subscribe(
            { updatePrivateCount(it) },
            { parent.error(it) }
        ))
        // Each emitted recipe id opens the note editor, whose result comes back through
        // onActivityResult.
        disposables.add(
            presenter.noteEditorRequests().subscribe(
            { launchNoteEditor(it) },
            { parent.error(it) }
        ))
        // Hide the offline view once every stream has completed.
        disposables.add(
            CompletionSignal.merge(
            listOf(
                presenter.totalCount(),
                presenter.helpfulCount(),
                presenter.privateCount(),
                presenter.noteEditorRequests()
            ).map { CompletionSignal.fromStream(it) }
        ).subscribe({ hideOfflineView() }, { }))
    }

    /**
     * The argument is a string resource id; an unknown id throws Resources.NotFoundException,
     * which is logged instead of ending the activity.
     */
    private fun showMessage(message: Int) {
        try {
            Snackbar.make(
                binding.tabLayout,
                getString(message),
                Snackbar.LENGTH_LONG
            ).apply {
                // Clearing the background leaves the snackbar's own backdrop undrawn.
                view.background = null
            }.show()
        } catch (e: Resources.NotFoundException) {
            Logger.logError(e, "showMessage: Invalid message $message")
        }
    }

    private fun launchNoteEditor(recipeId: Long) {
        // The request code must match NOTE_EDITOR_REQUEST for onActivityResult to handle the
        // reply.
        startActivityForResult(
            NoteEditorActivity.createIntent(
                this,
                recipeId
            ), NOTE_EDITOR_REQUEST
        )
    }

    /**
     * Updates only the all tab's custom TextView; if the tab or its view is missing, nothing
     * changes.
     */
    private fun updateTotalCount(notesCount: Int) {
        val tab =
            binding.tabLayout.getTabAt(RecipeNotesPageAdapter.Tab.ALL.ordinal)
        val tabText = tab?.customView?.findViewById<TextView>(ViewIds.tab_text)

        tabText?.text = formatTabLabel(
            getString(StringIds.all_recipes),
            notesCount
        )
    }

    private fun updateHelpfulCount(notesCount: Int) {
        val tab =
            binding.tabLayout.getTabAt(RecipeNotesPageAdapter.Tab.HELPFUL.ordinal)
        val tabText = tab?.customView?.findViewById<TextView>(ViewIds.tab_text)
        tabText?.text = formatTabLabel(getString(StringIds.helpful_recipes), notesCount)
    }

    private fun updatePrivateCount(notesCount: Int) {
        val tab =
            binding.tabLayout.getTabAt(RecipeNotesPageAdapter.Tab.PRIVATE.ordinal)
        val tabText = tab?.customView?.findViewById<TextView>(ViewIds.tab_text)
        tabText?.text = formatTabLabel(getString(StringIds.private_recipes), notesCount)
    }

    /**
     * With a count of 0 or less the plain label is returned, so a tab with no notes shows just its
     * name; with a count of 5 the result is the label, a space and CountFormatter.format(5, 1000)
     * in parentheses.
     */
    private fun formatTabLabel(label: String, count: Int): String {
        return if (count > 0) {
            "$label (${CountFormatter.format(
                count,
                1000
            )})"
        } else {
            label
        }
    }

    companion object {

        /**
         * Sent with launchNoteEditor and checked in onActivityResult; the two must agree.
         */
        private const val NOTE_EDITOR_REQUEST = 1001
        /**
         * Boolean extra in the editor's result that selects the private tab.
         */
        private const val SHOW_PRIVATE_TAG = "com.peltador.cooking.SHOW_PRIVATE_NOTES"
        /**
         * Int extra in the editor's result holding a string resource id for the snackbar.
         */
        private const val MESSAGE_TAG = "com.peltador.cooking.SHOW_MESSAGE"
        private const val RECIPE_ID_KEY = "com.peltador.cooking.recipe_id"

        /**
         * Sets only the recipe id, which the recipeId property reads back; callers that skip this
         * get -1.
         */
        fun newIntent(context: Context, recipeID: Long): Intent {
            return Intent(context, NotesActivity::class.java).apply {
                putExtra(RECIPE_ID_KEY, recipeID)
            }
        }
    }
}

/*
 * Runs the screen where a user writes a note for a recipe, picks public or private visibility and
 * posts it through NoteEditorPresenter. The author and body fields push every edit into the author
 * and body subjects, and the visibility dialog pushes into isPublicNote; all three are exposed
 * through the NoteEditorView interface. The presenter calls back to show errors, progress, the
 * character count and the enabled state of the post action, and finally closeView. Presenter
 * streams are subscribed in onResume and cleared in onPause, so they only update the UI while the
 * activity is in the foreground.
 */
package com.peltador.cooking.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.peltador.cooking.eventtracker.models.EventPage
import com.peltador.cooking.eventtracker.sender.NoteEventSender
import com.peltador.cooking.eventtracker.sender.PageEventSender
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.presenters.recipe_notes.NoteEditorPresenter
import com.peltador.cooking.presenters.recipe_notes.NoteEditorPresenter.NoteEditorView
import javax.inject.Inject
import unnamed.ActivityNoteEditorBinding
import unnamed.CompositeDisposable
import unnamed.DeviceIdProvider
import unnamed.DrawableIds
import unnamed.ErrorDisplay
import unnamed.IntegerIds
import unnamed.Logger
import unnamed.MenuIds
import unnamed.StringIds
import unnamed.Subject
import unnamed.ThemeIds
import unnamed.ViewIds
import unnamed.plusAssign

class NoteEditorActivity : BaseActivity(), NoteEditorView {

    private lateinit var binding: ActivityNoteEditorBinding
    /**
     * Stays null until onCreateOptionsMenu runs, so binding it waits for whichever comes later,
     * the menu or onResume.
     */
    private var postNoteMenuItem: MenuItem? = null

    @Inject
    lateinit var presenter: NoteEditorPresenter

    @Inject
    lateinit var preferences: CookingPreferences

    override val body: Subject<String> = Subject.create<String>()

    override val authorSubject: Subject<String> = Subject.create<String>()

    /**
     * Starts as true, so the label and the dialog show public until the user picks otherwise.
     */
    override val isPublicNote: Subject<Boolean> = Subject.createDefault(true)

    /**
     * Holds the busy, visibility, post-enabled and dialog subscriptions; onPause clears them all.
     */
    private val disposables = CompositeDisposable()
    /**
     * Only the layouts of these fields are updated by showFieldErrors.
     */
    private val errorFields = setOf(
        Field.AUTHOR,
        Field.BODY
    )

    // EventSender
    private val eventSender by lazy {
        PageEventSender.from(this)
    }

    private val eventSenderNoteFrom by lazy {
        NoteEventSender.from(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setupToolbar and setupTextFields use it. Attaching the
        // presenter last means the setText calls in setupTextFields emit into the subjects before
        // attach runs.
        binding = ActivityNoteEditorBinding.inflate(layoutInflater).also { setContentView(it.root) }
        setupToolbar()
        setupTextFields()

        presenter.attach(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_note_editor, menu)
        postNoteMenuItem = menu.findItem(ViewIds.action_post_note)
        maybeSetupPostNoteMenuItemRx()
        return true
    }

    /**
     * Home consumes the event and returns true; the post action runs its handler, then returns the
     * superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            eventSenderNoteFrom.sendCloseButtonTap(recipeId)
            x().g()
            true
        }
        ViewIds.action_post_note -> {
            onPostNoteClicked()
            super.onOptionsItemSelected(item)
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * The presenter is paused and the subscriptions are dropped before the superclass pause runs.
     */
    override fun onPause() {
        presenter.pause()
        disposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()

        // A page view is sent on every resume, with the recipe id as a string.
        eventSender.sendPageView(
            page = EventPage.Factory.create(EventPage.Recipe(recipeId.toString()))
        )

        setupRx()
    }

    override fun showError(error: Throwable) {
        ErrorDisplay.show(error, binding.noteEditorLayout)
    }

    /**
     * Falls back to an empty string when the provider returns null.
     */
    override fun getDeviceId(): String = DeviceIdProvider.get(this) ?: ""

    override fun showMessage(message: String) {
        Snackbar.make(binding.noteEditorLayout, message, Snackbar.LENGTH_LONG).apply {
            C().background = null
            S()
        }
    }

    override fun showMessageResource(@StringRes message: Int) {
        showMessage(resources.getString(message))
    }

    /**
     * Read from the intent on each access, with -1 marking a missing extra. createIntent(context,
     * 42) yields 42, while an intent without the extra gets -1 and throws.
     */
    override val recipeId: Long
        get() = intent.getLongExtra("com.peltador.cooking.recipe_id", -1).takeUnless { it == -1L }
            ?: throw IllegalArgumentException("Not recipe id was passed to the activity!")

    override fun showFieldErrors(errors: Set<NoteEditorPresenter.Error>, clearOnly: Boolean) {
        // Maps each field to whether its presenter error is in the set.
        val errorStates = errorFields.associateWith { errors.contains(it.error) }
        errorStates.forEach { (field, hasError) ->
            val layout = findViewById<TextInputLayout>(field.layout)
            // When only clearing, touch just the layouts whose shown error is now resolved
            if (clearOnly && (!layout.L() || hasError)) return@forEach
            // With errors {AUTHOR_EMPTY} and clearOnly false, the author layout gets its error
            // text and the body layout is cleared. With clearOnly true, the author layout is
            // skipped, and the body layout is touched only if layout.L() returns true.
            val errorString = if (hasError) getString(field.errorText) else null
            setFieldError(layout, errorString)
        }
    }

    override fun showCharacterCount(length: Int) {
        // Shows the current length next to the maximum read from resources.
        binding.content.characterCount.text =
            getString(StringIds.note_editor_character_count, length, resources.getInteger(IntegerIds.max_note_length))
    }

    override fun setPostButtonVisible(visible: Boolean) {
        binding.content.postButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The result is always RESULT_OK; each flag adds its own extra for the caller to read.
     */
    override fun closeView(flags: List<NoteEditorView.CloseViewFlag>) {
        val result = Intent().apply {
            if (flags.contains(NoteEditorView.CloseViewFlag.SHOW_PRIVATE_NOTES))
                putExtra("com.peltador.cooking.SHOW_PRIVATE_NOTES", true)
            if (flags.contains(NoteEditorView.CloseViewFlag.SHOW_PUBLIC_NOTE_POST_MESSAGE))
                putExtra("com.peltador.cooking.SHOW_MESSAGE", StringIds.note_posted_public)
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * Picks the enum entry from the flag, then sets both the visible text and the helper text from
     * it.
     */
    private fun updateVisibilityLabel(isPublic: Boolean) = (if (isPublic) Visibility.PUBLIC else Visibility.PRIVATE).run {
        binding.content.visibilityText.setText(text)
        binding.content.visibilityLayout.helperText = getString(helperText)
    }

    private fun hideKeyboard() {
        binding.content.bodyText.clearFocus()
        binding.content.authorText.clearFocus()
        // Uses the window token of the progress view, which sits in this activity's window.
        getSystemService(InputMethodManager::class.java)
            .hideSoftInputFromWindow(binding.progress.windowToken, 0)
    }

    private fun showProgress(show: Boolean) {
        binding.progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Null turns the error display off and clears it; any other message sets the error text.
     */
    private fun setFieldError(textInputLayout: TextInputLayout, message: CharSequence?) {
        if (message == null) {
            textInputLayout.isErrorEnabled = false
        } else {
            textInputLayout.error = message
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(ViewIds.actionBar))
        supportActionBar?.v(true)
        supportActionBar?.A(DrawableIds.ic_close_white_24dp)
        supportActionBar?.z(StringIds.create_new_note)
        supportActionBar?.F(getString(StringIds.back_toolbar_button))
    }

    /**
     * The watchers are added before setText, so the stored author name and the empty body are
     * emitted into the subjects.
     */
    private fun setupTextFields() = binding.content.run {
        authorText.addTextChangedListener(object : TextWatcherBase {
            override fun afterTextChanged(s: Editable) {
                authorSubject.onNext(s.toString())
            }
        })
        // Prefills the author saved by onPostNoteClicked on an earlier post.
        authorText.setText(preferences.noteAuthorName)
        visibilityText.setOnClickListener { showVisibilitySelectionDialog() }
        bodyText.addTextChangedListener(object : TextWatcherBase {
            override fun afterTextChanged(s: Editable) {
                body.onNext(s.toString())
            }
        })
        bodyText.setText("")
    }

    /**
     * Runs on every resume, after onPause has cleared the earlier subscriptions.
     */
    private fun setupRx() {
        maybeSetupPostNoteMenuItemRx()

        disposables += presenter.isBusy.subscribe(
            ::showProgress,
            Logger::error
        )

        disposables += isPublicNote.subscribe(
            ::updateVisibilityLabel,
            Logger::error
        )
    }

    /**
     * Does nothing until the menu item exists.
     */
    private fun maybeSetupPostNoteMenuItemRx() {
        postNoteMenuItem?.let { menuItem ->
            disposables += presenter.isPostEnabled.subscribe(
                { menuItem.isEnabled = it },
                Logger::error
            )
        }
    }

    private fun showVisibilitySelectionDialog() {
        // Takes one value from isPublicNote, which starts as true, to preselect the current choice
        // in the dialog.
        disposables += isPublicNote.firstOrError().subscribe(
            {
                val visibility = if (it) Visibility.PUBLIC else Visibility.PRIVATE
                showVisibilityDialog(visibility)
            },
            Logger::error
        )
    }

    private fun showVisibilityDialog(currentVisibility: Visibility) {
        AlertDialog.Builder(this, ThemeIds.dialogTheme).run {
            n(StringIds.note_visibility_dialog_title)
            setSingleChoiceItems(
                arrayOf(
                    getString(Visibility.PUBLIC.text),
                    getString(Visibility.PRIVATE.text)
                ),
                currentVisibility.ordinal
            ) { dialog, which ->
                if (which >= Visibility.values().size) {
                    Logger.logError { "showVisibilityDialog: Invalid item selected: $which" }
                }
                isPublicNote.onNext(which == Visibility.PUBLIC.ordinal)
                dialog.dismiss()
            }
            create()
        }.show()
    }

    /**
     * Saves the typed author to preferences before posting, so the next editor opens with it.
     */
    private fun onPostNoteClicked() {
        binding.content.authorText.text?.let {
            preferences.noteAuthorName = it.toString()
        }
        // Hands the tap-event sender to the presenter as a function reference.
        presenter.postNote(eventSenderNoteFrom::sendAddNoteButtonTap)

        hideKeyboard()
    }

    /**
     * Stubs the two unused callbacks, so each watcher implements only afterTextChanged.
     */
    private interface TextWatcherBase : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * Declaration order matters: the ordinals are the dialog item indexes and drive the PUBLIC
     * check.
     */
    private enum class Visibility(@StringRes val text: Int, @StringRes val helperText: Int) {
        PUBLIC(StringIds.note_visibility_public, StringIds.note_visibility_public_subtitle),
        PRIVATE(StringIds.note_visibility_private, StringIds.note_visibility_private_subtitle);
    }

    private enum class Field(
        @IdRes val layout: Int,
        @StringRes val errorText: Int
    ) {
        AUTHOR(ViewIds.authorTextInput, StringIds.note_editor_error_no_author),
        BODY(ViewIds.noteTextLayout, StringIds.note_editor_error_empty);

        /**
         * Links each field to the presenter error that marks it as invalid.
         */
        val error: NoteEditorPresenter.Error
            get() = when (this) {
                AUTHOR -> NoteEditorPresenter.Error.AUTHOR_EMPTY
                BODY -> NoteEditorPresenter.Error.BODY_EMPTY
            }
    }

    companion object {
        /**
         * The extra key must match the one the recipeId getter reads.
         */
        fun createIntent(context: Context, recipeID: Long): Intent {
            return Intent(context, NoteEditorActivity::class.java)
                .apply { putExtra("com.peltador.cooking.recipe_id", recipeID) }
        }
    }
}

/*
 * Owns the remove-recipe dialog and the folder-list dialog for organizing recipes, and relays
 * their user events out through PublishSubjects exposed as observables. initDialogs must run
 * first: it creates both fragments and subscribes to their events. The show methods then set fresh
 * arguments on the held fragments and show them. dismissDialogs disposes every subscription and
 * drops both fragments, after which show calls only log an error. Because the subjects are
 * PublishSubjects, subscribers receive only events emitted after they subscribe.
 */
package com.peltador.cooking.organize

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.peltador.cooking.eventtracker.sender.EventSender
import com.peltador.cooking.models.UserFolderModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import unnamed.DisposableBag
import unnamed.Logger
import unnamed.NewFolderDialog
import unnamed.R

class OrganizeRecipeDialogManager(
    private val activity: FragmentActivity
) {
    val hostActivity = activity

    /**
     * Lazy, so the cast to AppCompatActivity happens on first use. It throws then if the activity
     * is not an AppCompatActivity.
     */
    private val rbEventSender by lazy {
        EventSender.from(activity as AppCompatActivity)
    }

    private var removeRecipeDialog: OrganizeRemoveRecipeDialogFragment? = null
    private var folderListDialog: OrganizeRecipeBoxFolderListDialogFragment? = null

    private val disposables = DisposableBag()

    private val folderNameSubject = PublishSubject.create<String>()
    val folderNameEvents: Observable<String> = folderNameSubject

    private val organizationDoneSubject = PublishSubject.create<OrganizeRecipeBoxFolderListDialogFragment.OrganizationDone>()
    val organizationDoneEvents: Observable<OrganizeRecipeBoxFolderListDialogFragment.OrganizationDone> = organizationDoneSubject

    private val optionClickSubject = PublishSubject.create<OrganizeRemoveRecipeDialogFragment.OptionClicked>()
    val optionClickEvents: Observable<OrganizeRemoveRecipeDialogFragment.OptionClicked> = optionClickSubject

    /**
     * Returns false whenever no folder list dialog is held, either before initDialogs or after
     * dismissDialogs.
     */
    val isFolderListDialogVisible: Boolean get() =
        folderListDialog?.S0() ?: false

    val isFolderListDialogAlive: Boolean
        get() = folderListDialog?.let { !it.J0() } ?: false

    val isRemoveDialogAlive: Boolean
        get() = removeRecipeDialog?.let { !it.J0() } ?: false

    /**
     * Inflates a throwaway layout only to reach a Context for the InputMethodManager. The keyboard
     * is then hidden against the activity window's decor view token. If the service lookup gives
     * null, nothing happens.
     */
    private fun hideKeyboard() {
        val recipeTitleEditTextContainer = LayoutInflater
            .from(activity.applicationContext).inflate(R.layout.recipe_title_edit_text_container, null)
        val recipeTitleEditText = recipeTitleEditTextContainer.findViewById<EditText>(R.id.recipe_title_edit_text)

        val inputMethodManager = recipeTitleEditTextContainer.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

        inputMethodManager?.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    }

    /**
     * An entered name goes out on folderNameEvents, and a cancel only sends the tracking event.
     */
    private fun newFolderClicked() {
        NewFolderDialog.show(
            activity,
            {
                // forward the entered folder name
                folderNameSubject.onNext(it)
            },
            {
                rbEventSender.sendNewFolderCancelEvent()
            }
        )
    }

    /**
     * The same fragment instance is reused, so each call replaces its arguments ("recipe_id",
     * "with_user_feedback") before showing it under a fixed tag. If initDialogs hasn't run, only
     * an error is logged.
     */
    fun showRemoveRecipeDialog(recipeId: Long, withUserFeedback: Boolean) {
        removeRecipeDialog?.apply {
            l2(
                Bundle().also {
                    it.putLong("recipe_id", recipeId)
                    it.putBoolean("with_user_feedback", withUserFeedback)
                }
            )
            Q2(this@OrganizeRecipeDialogManager.activity.supportFragmentManager, "OrganizeRemoveRecipeDialogFragment")
        } ?: Logger.error { "organizeRemoveRecipeDialogFragment not initialized!" }

    }

    /**
     * The arguments come from newInstance, so recipe id and source are packed the same way as a
     * freshly created fragment.
     */
    fun showRecipeBoxFolderListDialog(
        recipeId: Long,
        source: OrganizeRecipeBoxFolderListDialogFragment.Companion.OrganizeRecipeSource
    ) {
        folderListDialog?.apply {
            l2(
                OrganizeRecipeBoxFolderListDialogFragment.newInstance(recipeId, source)
            )
            Q2(this@OrganizeRecipeDialogManager.activity.supportFragmentManager, "OrganizeRecipeBoxFolderListDialogFragment")
        } ?: Logger.error { "organizeRecipeBoxFolderListDialogFragment not initialized!" }
    }

    /**
     * Each call builds new fragments. Subscriptions made for earlier fragments stay in the bag
     * until dismissDialogs.
     */
    fun initDialogs(userFoldersChanged: Observable<List<UserFolderModel>>) {
        removeRecipeDialog = OrganizeRemoveRecipeDialogFragment(
            rbEventSender
        )
        folderListDialog = OrganizeRecipeBoxFolderListDialogFragment()

        setupRx(userFoldersChanged)
    }

    /**
     * Only the subscriptions are disposed; the subjects are never completed, so outside
     * subscribers stay attached but receive nothing further.
     */
    fun dismissDialogs() {
        disposables.dispose()
        removeRecipeDialog = null
        folderListDialog = null
    }

    /**
     * Subscribes only to fragments held at call time, so calling it before initDialogs subscribes
     * to nothing.
     */
    fun setupRx(userFoldersChanged: Observable<List<UserFolderModel>>) {

        folderListDialog?.let { folderListFragment ->
            folderListFragment.newFolderClicks()
                .subscribe({
                    newFolderClicked()
                }, { Logger.error(it) })
                .also {
                    disposables.add(it)
                }

            folderListFragment.organizationDone()
                .subscribe({
                    // The keyboard is hidden before the event is relayed to
                    // organizationDoneEvents.
                    hideKeyboard()
                    organizationDoneSubject.onNext(it)
                }, { Logger.error(it) })
                .also {
                    disposables.add(it)
                }

            // The folder stream is consumed only while this subscription lives, which ends at
            // dismissDialogs.
            userFoldersChanged
                .subscribe({
                    // Folder updates that arrive while folderListFragment.J0() is true are
                    // dropped, not queued.
                    if (!folderListFragment.J0()) {
                        folderListFragment.setFolders(it)
                    }
                }, { Logger.error(it) })
                .also {
                    disposables.add(it)
                }
        }

        removeRecipeDialog?.let { removeFragment ->
            removeFragment.optionClicks()
                .subscribe({
                    // Option clicks are passed through unchanged to optionClickEvents.
                    optionClickSubject.onNext(it)
                }, { Logger.error(it) })
                .also {
                    disposables.add(it)
                }
        }
    }
}

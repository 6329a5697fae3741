/*
 * Manages the two recipe-organizing dialogs, the organize-or-remove choice and the folder list,
 * and republishes their events as streams the host can observe. openDialogs creates fresh fragment
 * instances and then subscribes to them, and release clears every subscription and drops both
 * fragments. Fragment events pass through this class's own PublishSubjects, so subscribers keep
 * the same stream across fragment instances but receive only events emitted after they subscribe.
 */
package com.peltador.cooking.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.peltador.cooking.R
import com.peltador.cooking.common.models.RecipeType
import com.peltador.cooking.models.UserFolderModel
import io.reactivex.subjects.PublishSubject
import unnamed.DisposableBag
import unnamed.EventStream
import unnamed.FolderNameDialogs
import unnamed.Logger
import unnamed.RecipeBoxEventSender

class OrganizeRecipeDialogManager(private val activity: FragmentActivity) {

    /**
     * Created on first use; the activity must be an AppCompatActivity, or the cast throws
     * ClassCastException.
     */
    private val rbEventSender: RecipeBoxEventSender by lazy {
        RecipeBoxEventSender.forActivity(activity as AppCompatActivity)
    }

    private var removeDialog: OrganizeRemoveRecipeDialogFragment? = null

    private var folderListDialog: OrganizeRecipeBoxFolderListDialogFragment? = null

    /**
     * Holds every subscription made by bindFolderListeners until release clears them.
     */
    private val disposables = DisposableBag()
    private val folderNameSubject = PublishSubject.create<String>()
    val folderNameEvents: EventStream<String> = folderNameSubject
    private val organizationDoneSubject =
        PublishSubject.create<OrganizeRecipeBoxFolderListDialogFragment.OrganizationDone>()
    val organizationDoneEvents: EventStream<OrganizeRecipeBoxFolderListDialogFragment.OrganizationDone> =
        organizationDoneSubject
    private val optionClickedSubject =
        PublishSubject.create<OrganizeRemoveRecipeDialogFragment.OptionClicked>()
    val optionClickedEvents: EventStream<OrganizeRemoveRecipeDialogFragment.OptionClicked> =
        optionClickedSubject

    /**
     * False when no folder list fragment exists, for example before openDialogs or after release;
     * otherwise it is the negation of F0().
     */
    val isFolderListActive: Boolean
        get() = folderListDialog?.let { !it.F0() } ?: false

    val isFolderListVisible: Boolean
        get() = folderListDialog?.O0() ?: false

    val isRemoveDialogActive: Boolean
        get() = removeDialog?.let { !it.F0() } ?: false

    val hostActivity = activity

    /**
     * showRemoveDialog puts this localized label, not the enum name, into the remove dialog's
     * arguments, and parseRecipeType maps it back.
     */
    fun getRecipeTypeLabel(recipeType: RecipeType) = when (recipeType) {
        RecipeType.RECIPE -> activity.baseContext.getString(R.string.recipe_type_recipe)
        RecipeType.EXTERNAL_RECIPE -> activity.baseContext.getString(R.string.recipe_type_external_recipe)
    }

    /**
     * Skips any dialog field that is still null, so it has an effect only after the fragments are
     * assigned. Each call adds subscriptions without removing earlier ones. Errors are only
     * logged, and under RxJava rules a source that has errored emits nothing further.
     */
    fun bindFolderListeners(userFoldersChanged: EventStream<List<UserFolderModel>>) {
        folderListDialog?.apply {
            disposables.add(newFolderEvents.subscribe({
                showNewFolderDialog()
            }, {
                Logger.logThrowable(it)
            }))

            disposables.add(organizationDoneEvents.subscribe(
                {
                    hideKeyboard()
                    organizationDoneSubject.onNext(it)
                },
                {
                    Logger.logThrowable(it)
                }
            ))

            disposables.add(userFoldersChanged.subscribe(
                {
                    // Folder updates are dropped while F0() returns true, the same check that
                    // isFolderListActive negates.
                    if (!F0()) {
                        updateFolders(it)
                    }
                },
                {
                    Logger.logThrowable(it)
                }
            ))
        }
        removeDialog?.apply {
            disposables.add(optionClickedEvents.subscribe(
                {
                    optionClickedSubject.onNext(it)
                },
                {
                    Logger.logThrowable(it)
                }
            ))
        }
    }

    private fun showNewFolderDialog() {
        // The entered name only reaches folderNameEvents; creating the folder is left to
        // subscribers.
        FolderNameDialogs.showCreateFolderDialog(activity, rbEventSender) { folderName ->
            folderNameSubject.onNext(folderName)
        }
    }

    private fun hideKeyboard(): Unit {
        val inflater: LayoutInflater = LayoutInflater.from(activity.applicationContext)
        // A freshly inflated view is not attached to a window, so its token is null and the elvis
        // chain supplies the token of the focused view, or else of the decor view.
        val v: View = inflater.inflate(R.layout.create_folder_view, null)
        val folderNameField: EditText = v.findViewById(R.id.create_folder_folder_name)
        val mgr: InputMethodManager? =
            v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        mgr?.hideSoftInputFromWindow(
            folderNameField.windowToken ?: (activity.currentFocus ?: activity.window.decorView).windowToken,
            0
        )
    }

    fun showRemoveDialog(
        recipeId: Long,
        withUserFeedback: Boolean,
        recipeType: RecipeType
    ) {
        // The three keys must match those OrganizeRemoveRecipeDialogFragment reads in
        // onViewCreated; for RecipeType.RECIPE the type entry holds the recipe_type_recipe string.
        removeDialog?.apply {
            val bundle = Bundle().also {
                it.putLong("recipe_id", recipeId)
                it.putBoolean("with_user_feedback", withUserFeedback)
                it.putString("recipe_type", getRecipeTypeLabel(recipeType))
            }
            d2(bundle)
            H2(this@OrganizeRecipeDialogManager.activity.e0(), "OrganizeRemoveRecipeDialogFragment")
        } ?: run {
            // 6 is the error log priority
            if (Logger.minPriority() <= 6) {
                Logger.error("organizeRemoveRecipeDialogFragment not initialized!")
            }
        }
    }

    fun showFolderListDialog(
        recipeId: Long,
        source: OrganizeRecipeBoxFolderListDialogFragment.Companion.OrganizeRecipeSource,
        recipeType: RecipeType
    ) {
        // If openDialogs has not run, or release has cleared the field, this only logs an error
        // and creates no dialog.
        folderListDialog?.apply {
            d2(OrganizeRecipeBoxFolderListDialogFragment.createArguments(recipeId, source, recipeType))
            H2(this@OrganizeRecipeDialogManager.activity.e0(), "OrganizeRecipeBoxFolderListDialogFragment")
        } ?: run {
            // 6 is the error log priority
            if (Logger.minPriority() <= 6) {
                Logger.error("organizeRecipeBoxFolderListDialogFragment not initialized!")
            }
        }
    }

    fun openDialogs(userFoldersChanged: EventStream<List<UserFolderModel>>) {
        // New instances replace any earlier ones before binding, so the new subscriptions target
        // only these fragments.
        removeDialog = OrganizeRemoveRecipeDialogFragment()
        folderListDialog = OrganizeRecipeBoxFolderListDialogFragment()
        bindFolderListeners(userFoldersChanged)
    }

    fun release() {
        // After this, the show methods only log errors and all three is* properties return false
        // until openDialogs runs again.
        disposables.clear()
        removeDialog = null
        folderListDialog = null
    }

    companion object
}

/*
 * Coordinates saving, unsaving and organizing recipes into folders for one screen. saveRecipe
 * picks a path by operation: a save goes to the user data service and shows a snackbar, while an
 * unsave only opens a remove dialog whose option clicks come back through the dialog manager's
 * streams. attach must run before onStart, because onStart hands the folder stream to the dialog
 * manager and subscribes to its new-folder, organization-done and remove-option streams; onStop
 * clears those subscriptions again. Folder lists reach the dialog through folderChangesSubject,
 * finished requests go out on savedSubject, and each change is also emitted on a shared flow.
 * Snackbars anchor to the view with id anchor and, when the callback is attached, let the sub-auth
 * holder show its prompt once they are dismissed.
 */
package com.peltador.cooking.organize

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.peltador.cooking.R
import com.peltador.cooking.activity.UserDataService
import com.peltador.cooking.common.models.RecipeSaveOperation
import com.peltador.cooking.common.models.RecipeSaveOperation.Operation
import com.peltador.cooking.common.models.RegiInfo
import com.peltador.cooking.common.models.Saved
import com.peltador.cooking.eventtracker.sender.EventSender
import com.peltador.cooking.integrations.push.di.PushModule.FcmTokenStringProvider
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.models.UserFolderModel
import com.peltador.cooking.presenters.BasePresenter
import com.peltador.cooking.restmodels.domain.SavedRecipeChange
import com.peltador.cooking.restmodels.models.CollectionNugget
import com.peltador.cooking.restmodels.models.GroupedCollectionsResponse
import com.peltador.cooking.organize.OrganizeRecipeBoxFolderListDialogFragment.OrganizationDone
import com.peltador.cooking.organize.OrganizeRecipeBoxFolderListDialogFragment.Companion.OrganizeRecipeSource
import com.peltador.cooking.organize.OrganizeRemoveRecipeDialogFragment.OptionClicked
import com.peltador.cooking.organize.OrganizeRemoveRecipeDialogFragment.Option
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.CookingService
import unnamed.CookingSubAuthHolder
import unnamed.ErrorPresenter
import unnamed.OrganizeRecipeDialogErrors
import java.util.ArrayList

/**
 * Contains the logic to save, unsave and organize recipes into folders, showing the related
 * dialogs and snackbars.
 */
open class OrganizeRecipePresenter(
    private val mainThreadScheduler: Scheduler,
    private val cookingService: CookingService,
    private val userDataService: UserDataService,
    private val subAuthClient: CookingSubAuthClient,
    private val cookingPreferences: CookingPreferences,
    private val fcmTokenStringProvider: FcmTokenStringProvider,
) : BasePresenter() {

    /**
     * Set in attach and cleared in detach; every use goes through a null check, so dialog work
     * requested after detach does nothing.
     */
    private var dialogManager: OrganizeRecipeDialogManager? = null
    /**
     * Set in attach; snackbars and error display do nothing while this is null.
     */
    private var view: View? = null
    private var activity: AppCompatActivity? = null

    // Emits changes to saved recipes and to folder contents
    private val savedRecipeChanges = MutableSharedFlow<SavedRecipeChange>()
    /**
     * Public read-only view of the flow; with the default replay of zero, a collector only
     * receives changes emitted after it starts collecting.
     */
    val savedRecipeChangeShared: SharedFlow<SavedRecipeChange> = savedRecipeChanges.asSharedFlow()
    /**
     * Assigned in init. The undo snackbar always adds it, and the plain saved snackbar adds it
     * only when a rating prompt is wanted.
     */
    private var snackbarCallback: BaseTransientBottomBar.BaseCallback<Snackbar>

    // The whole list of folders associated with this user, each marked as whether the recipe in
    // context is in it or not.
    private var userFolders: MutableList<UserFolderModel> = ArrayList()
    /**
     * Has no replay, so the dialog sees only lists emitted after it subscribes. Each emission
     * passes the userFolders list object itself.
     */
    private val folderChangesSubject = PublishSubject.create<List<UserFolderModel>>()
    /**
     * Receives the result of every folder add or remove request and every unsave; exposed as
     * savedObservable.
     */
    private val savedSubject = PublishSubject.create<Saved>()
    /**
     * Cleared in onStop rather than disposed, so the same container takes new subscriptions on the
     * next onStart.
     */
    private val disposables = CompositeDisposable()

    init {
        snackbarCallback = object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                snackbarHost?.showPromptIfNeeded()
            }
        }
    }

    /**
     * Builds a fresh dialog manager on every call and binds it to the given activity.
     */
    open fun attach(
        view: View,
        fragmentActivity: FragmentActivity,
        eventSender: EventSender,
    ) {
        this.view = view
        val dialogManager = OrganizeRecipeDialogManager(fragmentActivity)
        this.dialogManager = dialogManager
        this.eventSender = eventSender
        // The holder is created inside a launched coroutine, so snackbarHost may still be null
        // right after attach returns; every use of it accepts null.
        scope().launch {
            snackbarHost = CookingSubAuthHolder(
                dialogManager.activity,
                cookingPreferences,
                dialogManager::isVisible,
                fcmTokenStringProvider()
            )
        }
        // This cast throws ClassCastException if the dialog manager's activity is not an
        // AppCompatActivity.
        activity = dialogManager.activity as AppCompatActivity
    }

    /**
     * Drops the dialog manager, snackbar host and event sender. Subscriptions are left for onStop
     * to clear, and view and activity keep their values.
     */
    open fun detach() {
        dialogManager = null
        snackbarHost = null
        eventSender = null
    }

    val savedObservable: Observable<Saved> = savedSubject

    protected fun compositeDisposable(): CompositeDisposable {
        return disposables
    }

    /**
     * Hands the folder stream to the dialog manager before setupRx subscribes to the dialog's
     * events. Without a prior attach, both steps are skipped.
     */
    override fun onStart() {
        dialogManager?.setFolderUpdates(folderChangesSubject.hide())
        super.onStart()
        setupRx()
        snackbarHost?.update(subAuthClient)
    }

    /**
     * Releasing the dialog manager comes first; clearing the disposables then cancels any folder
     * or unsave requests still running.
     */
    override fun onStop() {
        dialogManager?.release()
        disposables.clear()
        super.onStop()
    }

    /**
     * Performs the given operation.
     *
     * @param operation [RecipeSaveOperation] that is to be performed (either
     * SAVE, UNSAVE or ORGANIZE_REMOVE)
     * @return [Single] wrapping the [Saved] object to be returned from the operation
     */
    fun saveRecipe(operation: RecipeSaveOperation): Single<Saved> {
        // UNSAVE returns a Single that never emits; the real outcome arrives later on
        // savedObservable if the user picks removal. ORGANIZE_REMOVE answers at once without a
        // network call.
        return when (operation.operation) {
            Operation.ORGANIZE_REMOVE -> handleRemove(operation)
            Operation.UNSAVE -> handleUnsave(operation)
            Operation.SAVE -> handleSave(operation)
        }
    }

    /**
     * Entry point for callers outside this class; emits RecipeHasBeenSavedOrUnsaved to collectors
     * of the shared flow.
     */
    fun onRecipeSavedOrUnsaved() {
        refreshSavedState(SavedRecipeChange.RecipeHasBeenSavedOrUnsaved)
    }

    fun showNetworkError(throwable: Throwable? = null) {
        // isAttached comes from BasePresenter; errors are shown only while attached and a view is
        // present.
        if (isAttached) {
            view?.let { ErrorPresenter.show(throwable, it) }
        }
    }

    private fun organizeRecipeOptionFromRemoveClicked(optionClicked: OptionClicked) {
        when (optionClicked.option) {
            // Opening the folder list with the UNSAVE source means a later successful organization
            // shows the saved snackbar without the rating-prompt callback.
            Option.ORGANIZE_IN_FOLDERS -> showFolderListDialog(
                optionClicked.recipeId,
                OrganizeRecipeSource.UNSAVE
            )
            Option.REMOVE_FROM_RECIPE_BOX -> unsave(optionClicked.recipeId, optionClicked.withUserFeedback)
        }
    }

    /**
     * Appends a folder the server just created, marked selected and ADDED, then pushes the whole
     * list to the dialog so the new folder appears checked.
     */
    private fun addUserFolder(userFolder: CollectionNugget) {
        userFolders.add(
            UserFolderModel.fromCollection(
                userFolder,
                true,
                UserFolderModel.Changed.ADDED
            )
        )
        userFolders.reversed()
        folderChangesSubject.onNext(userFolders)
    }

    /**
     * This method is called from the dialog manager when the user is done organizing recipe in
     * folders. It looks at the changes made to the list of folders and if ones come back as
     * selected than we hit an API to save the recipe in that folder, if one that was previously
     * checked and comes back as unchecked, than we remove the recipe from the folder.
     *
     * @param done [OrganizationDone]
     */
    private fun userFolderOrganizationDone(done: OrganizationDone) {
        val changes = done.changes
        val source = done.source
        // flatMapSingle runs the requests concurrently, so results can arrive in any order. For
        // example, two changes give two Saved emissions and two refreshes, then one snackbar. The
        // completion branch runs only if every request succeeds; the first error goes to
        // showNetworkError and skips the snackbar. With an empty change list, no request is made
        // and the flow completes straight away into onFolderOrganizationNoChanges.
        disposables.add(
            Observable.fromIterable(changes)
                .flatMapSingle { (recipeId, folderId, isFolderBeingSelected) ->
                    if (isFolderBeingSelected) {
                        userDataService.addRecipeToFolder(
                            recipeId,
                            folderId
                        )
                    } else {
                        userDataService.removeRecipeFromFolder(recipeId, folderId)
                    }
                }
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { saved: Saved ->
                        refreshSavedState(SavedRecipeChange.FolderContentHasChanged)
                        savedSubject.onNext(saved)
                    },
                    { error: Throwable -> showNetworkError(error) },
                    {
                        if (changes.isNotEmpty()) {
                            onFolderOrganizationSuccess(source)
                        } else {
                            onFolderOrganizationNoChanges(source)
                        }
                    }
                )
        )
    }

    /**
     * Only organization that started from the undo action of a save (source SAVE) attaches the
     * rating-prompt callback.
     */
    private fun onFolderOrganizationSuccess(source: OrganizeRecipeSource) {
        showSavedSnackbar(source == OrganizeRecipeSource.SAVE)
    }

    /**
     * With no changes, a SAVE-sourced dialog shows the prompt directly because no snackbar will be
     * dismissed; other sources do nothing.
     */
    private fun onFolderOrganizationNoChanges(source: OrganizeRecipeSource) {
        if (source == OrganizeRecipeSource.SAVE) {
            val snackbarHost = snackbarHost
            if (snackbarHost != null) {
                snackbarHost.showPromptIfNeeded()
                return
            }
        }
    }

    /**
     * Fetches the full list of user folders together with the folders the given recipe is a
     * part of, and marks each user folder as selected when the recipe is in it.
     *
     * @param recipeId the recipe id
     */
    private fun fetchRecipeCollections(recipeId: Long) {
        // Destructuring keeps only the first component of the recipe-collections response, the
        // folder ids that hold the recipe.
        val recipeCollectionsSingle =
            userDataService.getRecipeCollections(
                recipeId
            ).map { (collectionIds) -> collectionIds }
        val userCollectionsSingle =
            cookingService.getUserCollections(regiInfo().nytSCookieHeader)
                .map { obj: GroupedCollectionsResponse -> obj.collections }
        // zip waits for both requests. If either one fails, the error goes to
        // OrganizeRecipeDialogErrors and no list is emitted.
        disposables.add(
            Single.zip(recipeCollectionsSingle, userCollectionsSingle) { first, second ->
                Pair(
                    first,
                    second
                )
            }
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { collectionsPair ->
                        val recipeCollections = collectionsPair.first
                        val userCollectionNuggets = collectionsPair.second
                        val newUserFoldersList: MutableList<UserFolderModel> = ArrayList()
                        for (nugget in userCollectionNuggets) {
                            // For example, user folders with ids 1, 2 and 3 against recipe
                            // collections [2] give only folder 2 selected. Every entry starts as
                            // UNCHANGED.
                            val selected = recipeCollections.contains(
                                nugget.id
                            )
                            newUserFoldersList.add(
                                UserFolderModel.fromCollection(
                                    nugget,
                                    selected,
                                    UserFolderModel.Changed.UNCHANGED
                                )
                            )
                        }
                        // Replaces the whole list with the server's view, so earlier local
                        // additions are replaced by what the server returned.
                        userFolders = newUserFoldersList.toMutableList()
                        folderChangesSubject.onNext(userFolders)
                    },
                    { throwable -> OrganizeRecipeDialogErrors.error(throwable) })
        )
    }

    /**
     * Reads regiInfo from subAuthClient.firstValue() on every call, so each fetch uses the current
     * cookie header.
     */
    private fun regiInfo(): RegiInfo = subAuthClient.firstValue().regiInfo

    /**
     * For ORGANIZE_REMOVE, wraps Saved(recipeId, true) in a Single that succeeds at once. Any
     * other operation gets a Single that never emits.
     */
    private fun handleRemove(operation: RecipeSaveOperation): Single<Saved> {
        return when (operation.operation) {
            Operation.ORGANIZE_REMOVE -> Single.just(
                Saved(operation.recipeId, true)
            )
            else -> Single.never()
        }
    }

    /**
     * doAfterSuccess runs on the main thread after the caller has received the value. With user
     * feedback, the undo snackbar shows a count of 1 and its action reopens the folder list with
     * the SAVE source; without feedback, only the sub-auth prompt is offered.
     */
    private fun handleSave(operation: RecipeSaveOperation): Single<Saved> =
        userDataService.saveRecipe(operation.recipeId)
            .observeOn(mainThreadScheduler)
            .doAfterSuccess { saved: Saved ->
                if (operation.withUserFeedback) {
                    showSavedSnackbarWithUndo(saved.id, 1)
                    recipeEventSenderFlag = true
                } else {
                    val ch = snackbarHost
                    if (ch != null) {
                        ch.showPromptIfNeeded()
                    }
                }
            }

    /**
     * Shows the remove dialog only when the dialog manager allows it. The returned Single never
     * emits, because the result comes later through removeOptionClicks and unsave.
     */
    private fun handleUnsave(operation: RecipeSaveOperation): Single<Saved> {
        dialogManager?.apply {
            if (canShowRemoveDialog()) {
                showRemoveDialog(operation.recipeId, operation.withUserFeedback)
            }
        }
        return Single.never()
    }

    /**
     * emit suspends, so it runs inside a coroutine from the presenter's scope instead of blocking
     * the caller.
     */
    private fun refreshSavedState(change: SavedRecipeChange) {
        scope().launch {
            savedRecipeChanges.emit(change)
        }
    }

    private fun setupRx() {
        val dialogManager = dialogManager
        if (dialogManager != null) {
            // An error from createFolder ends this subscription, so new folder names are ignored
            // until setupRx runs again on the next onStart.
            disposables.add(
                dialogManager.newFolderNames()
                    .flatMapSingle { folderName: String ->
                        userDataService.createFolder(
                            folderName
                        ).observeOn(
                            mainThreadScheduler
                        )
                    }
                    .subscribe(
                        { newUserFolder -> addUserFolder(newUserFolder) },
                        { throwable -> OrganizeRecipeDialogErrors.error(throwable) })
            )
            disposables.add(
                dialogManager.organizationDoneEvents()
                    .subscribe(
                        { organizationDone -> userFolderOrganizationDone(organizationDone) },
                        { throwable -> OrganizeRecipeDialogErrors.error(throwable) })
            )
            disposables.add(
                dialogManager.removeOptionClicks()
                    .subscribe(
                        { optionClicked -> organizeRecipeOptionFromRemoveClicked(optionClicked) },
                        { throwable -> OrganizeRecipeDialogErrors.error(throwable) })
            )
        }
    }

    /**
     * The background is cleared and the snackbar is anchored to the view with id anchor, searched
     * from the root view. Nothing is shown without a view.
     */
    private fun showSavedSnackbar(showRatingPrompt: Boolean) {
        val view = view
        if (view != null) {
            val snackbarContent = view.context.resources.getString(
                R.string.organize_recipe_saved
            )
            val snackbar = Snackbar.make(
                view,
                snackbarContent,
                Snackbar.LENGTH_LONG
            )
            if (showRatingPrompt) {
                snackbar.addCallback(snackbarCallback)
            }
            snackbar.view.background = null
            snackbar
                .setAnchorView(view.rootView.findViewById(R.id.anchor))
                .show()
        }
    }

    private fun showSavedSnackbarWithUndo(recipeId: Long, folderCount: Int) {
        val view = view
        if (view != null) {
            // folderCount is both the plural selector and the format argument; the single caller
            // passes 1, which selects the singular form.
            val snackbarContent = view.context.resources.getQuantityString(
                R.plurals.organize_recipe_saved_count,
                folderCount,
                folderCount
            )
            val snackbar = Snackbar.make(
                view,
                snackbarContent,
                Snackbar.LENGTH_LONG
            )
                .addCallback(snackbarCallback)
                .setAction(
                    R.string.organize_recipe_undo
                ) { showFolderListDialog(recipeId, OrganizeRecipeSource.SAVE) }
            snackbar.view.background = null
            snackbar
                .setAnchorView(view.rootView.findViewById(R.id.anchor))
                .show()
            // The saved event is sent only when the snackbar was actually shown, that is, when a
            // view exists.
            eventSender?.trackRecipeSaved()
        }
    }

    /**
     * Has no dismissal callback, so removing a recipe never leads to the sub-auth prompt.
     */
    private fun showUnsavedSnackbar() {
        val view = view
        if (view != null) {
            val snackbarContent = view.context.resources.getString(
                R.string.organize_recipe_removed
            )
            val snackbar = Snackbar.make(
                view,
                snackbarContent,
                Snackbar.LENGTH_LONG
            )
            snackbar.view.background = null
            snackbar
                .setAnchorView(view.rootView.findViewById(R.id.anchor))
                .show()
        }
    }

    /**
     * Starts the folder fetch before showing the dialog; the list reaches the dialog later through
     * folderChangesSubject.
     */
    private fun showFolderListDialog(recipeId: Long, source: OrganizeRecipeSource) {
        dialogManager?.apply {
            if (canShowFolderListDialog()) {
                fetchRecipeCollections(recipeId)
                showFolderList(recipeId, source)
            }
        }
    }

    private fun unsave(recipeId: Long, withUserFeedback: Boolean) {
        // On success, emits FolderContentHasChanged rather than RecipeHasBeenSavedOrUnsaved, then
        // publishes the result. The removed snackbar appears only when feedback was requested.
        disposables.add(
            userDataService.unsaveRecipe(recipeId)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { unsaved ->
                        refreshSavedState(SavedRecipeChange.FolderContentHasChanged)
                        savedSubject.onNext(unsaved)
                        if (withUserFeedback) {
                            showUnsavedSnackbar()
                        }
                    },
                    { throwable -> showNetworkError(throwable) })
        )
    }

    /**
     * Set in attach and cleared in detach; the saved-event call after the undo snackbar is skipped
     * while it is null.
     */
    private var eventSender: EventSender? = null
    /**
     * Becomes true once a save with user feedback has shown the undo snackbar.
     */
    private var recipeEventSenderFlag = false
    /**
     * Created by attach's coroutine and cleared by detach; shows the sub-auth prompt after
     * snackbars are dismissed or when no snackbar is shown.
     */
    private var snackbarHost: CookingSubAuthHolder? = null
}

/*
 * Coordinates saving, unsaving and folder organization of recipes for one screen by turning save
 * requests and dialog events into user-data-service calls and showing snackbars as feedback.
 * attach must run before onStart, because setupRx subscribes to the dialog manager's streams only
 * if one is already set; onStop drops those subscriptions. Results reach callers through
 * saveStatuses, and folder lists through folders. userFolders is shared state:
 * fetchRecipeCollections replaces it wholesale and addUserFolder prepends to it, and each change
 * is re-emitted on foldersSubject.
 */
package com.peltador.cooking.presenters

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.peltador.cooking.R
import com.peltador.cooking.RecipeFolderController
import com.peltador.cooking.activity.OrganizeRecipeBoxFolderListDialogFragment
import com.peltador.cooking.activity.OrganizeRecipeDialogManager
import com.peltador.cooking.activity.OrganizeRecipeSource
import com.peltador.cooking.activity.OrganizeRemoveRecipeDialogFragment
import com.peltador.cooking.activity.RecipeType
import com.peltador.cooking.activity.UserDataService
import com.peltador.cooking.eventtracker.sender.RecipeSavedEventSender
import com.peltador.cooking.eventtracker.sender.ScreenEventSenders
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.models.RecipeSaveOperation
import com.peltador.cooking.models.RecipeSaveStatus
import com.peltador.cooking.models.UserFolderModel
import com.peltador.cooking.models.UserFolderModel.Changed
import com.peltador.cooking.rest.models.CollectionFragment
import com.peltador.cooking.subauth.AppUser
import com.peltador.cooking.subauth.CookingSubAuthClient
import com.peltador.cooking.subauth.RegiInfo
import com.peltador.cooking.util.ErrorMessenger
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.toObservable
import io.reactivex.subjects.PublishSubject
import unnamed.CookingService
import unnamed.Logger

/**
 * Results are moved to mainThreadScheduler before any view or subject is touched;
 * ioThreadScheduler is applied only to the collections fetch.
 */
open class OrganizeRecipePresenter(
    private val ioThreadScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    private val cookingService: CookingService,
    private val userDataService: UserDataService,
    private val subAuthClient: CookingSubAuthClient,
    private val cookingPreferences: CookingPreferences
) : BasePresenter() {
    /**
     * Set in attach by casting the dialog manager's activity, so attach throws if that activity is
     * not an AppCompatActivity.
     */
    private var activity: AppCompatActivity? = null
    private var dialogManager: OrganizeRecipeDialogManager? = null
    /**
     * A new controller is built on every attach and cleared in detach, after which every
     * folderController?. call does nothing.
     */
    private var folderController: RecipeFolderController? = null
    /**
     * Anchors every snackbar and error message; while it is null those calls silently do nothing.
     */
    private var view: View? = null
    private var sender1: ScreenEventSenders? = null
    private var sender2: ScreenEventSenders? = null
    private var sender3: ScreenEventSenders? = null
    private var sender4: ScreenEventSenders? = null
    private var savedEventSender: RecipeSavedEventSender? = null

    /**
     * Exposed as plain Observables so only this presenter can emit; being PublishSubjects, late
     * subscribers get no earlier values.
     */
    val folders: Observable<List<UserFolderModel>>
    val saveStatuses: Observable<RecipeSaveStatus>

    private val foldersSubject = PublishSubject.create<List<UserFolderModel>>()
    private val saveStatusSubject = PublishSubject.create<RecipeSaveStatus>()

    /**
     * clear() rather than dispose() keeps the container usable, so the next onStart can add
     * subscriptions again.
     */
    private var disposables = CompositeDisposable()
    private var userFolders: MutableList<UserFolderModel> = mutableListOf()

    private var hasChangedFolders = false

    /**
     * Fires on any dismissal (timeout, swipe or action tap) and tells the folder controller that
     * organizing has finished; it is attached to every saved snackbar and to folders-updated
     * snackbars that come from a save.
     */
    private var snackbarCallback: BaseTransientBottomBar.BaseCallback<Snackbar> =
        object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                folderController?.onOrganizeFinished()
            }
        }

    /**
     * A getter, so each access builds a fresh Single from whoever is the current user at
     * subscription time.
     */
    private val regiInfo: Single<RegiInfo>
        get() = subAuthClient.currentUser().map(AppUser::regiInfo)

    init {
        folders = foldersSubject
        saveStatuses = saveStatusSubject
    }

    /**
     * A SAVE yields the service's status, while an UNSAVE never emits, so its outcome arrives only
     * later through saveStatuses once the user confirms in the dialog.
     */
    fun saveOperation(operation: RecipeSaveOperation): Single<RecipeSaveStatus> {
        return when (operation.operation) {
            RecipeSaveOperation.Operation.SAVE -> saveRecipe(operation, operation.recipeType)
            RecipeSaveOperation.Operation.UNSAVE -> confirmUnsave(operation)
        }
    }

    private fun saveRecipe(operation: RecipeSaveOperation, type: RecipeType): Single<RecipeSaveStatus> {

        // Save for External Type or regular Saved Type
        val saveStatusSingle: Single<RecipeSaveStatus> = if (type==RecipeType.EXTERNAL_RECIPE) {
            userDataService.saveExternalRecipe(operation.recipeId)
        } else {
            userDataService.saveRecipe(operation.recipeId)
        }

        // doOnSuccess runs before the status reaches the subscriber; the count 1 selects the
        // singular plural form of the saved message.
        return saveStatusSingle
            .doOnSuccess { saveStatus ->
                operation.apply {
                    if (withUserFeedback) {
                        showRecipesSaved(saveStatus.recipeId, 1, operation.recipeType)
                        hasChangedFolders = true
                    }
                }
            }
    }

    /**
     * If there is no dialog manager, or it refuses to show the dialog, nothing happens and the
     * returned Single still never emits.
     */
    private fun confirmUnsave(operation: RecipeSaveOperation): Single<RecipeSaveStatus> {
        dialogManager?.apply {
            if (canShowRemoveRecipeDialog()) {
                showRemoveRecipeDialog(operation.recipeId, operation.withUserFeedback, operation.recipeType)
            }
        }

        return Single.never()
    }

    fun showNetworkError(throwable: Throwable) {
        view?.apply {
            ErrorMessenger.showError(throwable, this)
        }
    }

    fun showError(throwable: Throwable, message: String) {
        view?.apply {
            ErrorMessenger.showError(throwable, this, message)
        }
    }

    /**
     * Subscriptions are set up before the folder controller starts, so dialog events it triggers
     * are already observed.
     */
    override fun onStart() {
        super.onStart()

        setupRx()

        folderController?.start(subAuthClient)

    }

    override fun onStop() {
        disposables.clear()

        super.onStop()
    }

    /**
     * With no dialog manager attached, none of the three subscriptions is made and they are not
     * retried until the next onStart.
     */
    private fun setupRx() {
        dialogManager?.apply {

            disposables.add(newFolderNames()
                .flatMapMaybe {
                    userDataService.createFolder(it)
                        .observeOn(mainThreadScheduler)
                        .doOnError { error -> showNetworkError(error) }
                        .toMaybe()
                        .onErrorComplete()
                }
                .subscribe(
                    { addUserFolder(it) },
                    { Logger.logError(it) }
                )
            )

            disposables.add(organizationDone()
                .subscribe(
                    { userFolderOrganizationDone(it) },
                    { Logger.logError(it) }
                )
            )

            disposables.add(
                removeOptionClicked()
                    .subscribe(
                        { organizeRecipeOptionFromRemoveClicked(it) },
                        { Logger.logError(it) }
                    )
            )
        }
    }

    /**
     * Organizing from the remove dialog uses source UNSAVE, so the later folders-updated snackbar
     * carries no dismissal callback.
     */
    private fun organizeRecipeOptionFromRemoveClicked(option: OrganizeRemoveRecipeDialogFragment.OptionClicked) {
        when (option.option) {
            OrganizeRemoveRecipeDialogFragment.Option.ORGANIZE_IN_FOLDERS -> unsaveFromFolders(option.recipeId, OrganizeRecipeSource.UNSAVE, option.recipeType)
            OrganizeRemoveRecipeDialogFragment.Option.REMOVE_FROM_RECIPE_BOX -> unsave(option.recipeId, option.withFeedback, option.recipeType)
        }
    }

    open fun attach(view: View, organizeRecipeDialogManager: OrganizeRecipeDialogManager) {
        this.view = view
        this.dialogManager = organizeRecipeDialogManager
        folderController = RecipeFolderController(organizeRecipeDialogManager.activity, cookingPreferences, organizeRecipeDialogManager)
        activity = organizeRecipeDialogManager.activity as AppCompatActivity
        sender1 = ScreenEventSenders.forRecipeSave(activity!!)
        sender2 = ScreenEventSenders.forOrganize(activity!!)
        sender3 = ScreenEventSenders.forRemove(activity!!)
        sender4 = ScreenEventSenders.forFolderCreate(activity!!)
        savedEventSender = RecipeSavedEventSender.create(activity!!)
    }

    /**
     * Only the dialog manager and folder controller are cleared; view, activity and the senders
     * stay set until the next attach.
     */
    open fun detach() {
        dialogManager = null
        folderController = null
    }

    /**
     * Example: SAVE with changes shows the snackbar with its callback, so onOrganizeFinished runs
     * on dismissal; SAVE without changes calls it at once; UNSAVE without changes does nothing.
     */
    private fun organizeFolderDone(result: OrganizeRecipeSource, changed: Boolean) {
        if (changed) {
            showFoldersUpdated(result == OrganizeRecipeSource.SAVE)
        } else if (result == OrganizeRecipeSource.SAVE) {
            folderController?.onOrganizeFinished()
        }
    }

    private fun showFoldersUpdated(showUndo: Boolean) {
        view?.apply {
            val snackBar =
                    Snackbar.make(this, context.resources.getString(R.string.organize_folders_updated), Snackbar.LENGTH_LONG)

            if (showUndo) {
                snackBar.addCallback(snackbarCallback)
            }

            // Removing the background drawable strips the snackbar's default backing.
            snackBar.view.background = null
            snackBar.show()
        }
    }

    /**
     * size serves as both the plural quantity and the format argument, so 1 gives the singular
     * text containing the number 1.
     */
    private fun showRecipesSaved(recipeId: Long, size: Int, type: RecipeType) {
        view?.apply {
            val snackBar =
                    Snackbar.make(this, context.resources.getQuantityString(R.plurals.organize_recipes_saved, size, size), Snackbar.LENGTH_LONG)

            snackBar.addCallback(snackbarCallback)
            // The action reopens the folder list for this recipe with source SAVE; tapping it also
            // dismisses the snackbar, which triggers snackbarCallback.
            snackBar.setAction(R.string.organize_add_to_folder) {
                unsaveFromFolders(recipeId, OrganizeRecipeSource.SAVE, type)
            }
            snackBar.view.background = null
            snackBar.show()
            savedEventSender?.trackRecipeSaved()
        }
    }

    private fun showRemovedFromRecipeBox() {
        view?.apply {
            val snackBar =
                    Snackbar.make(this, context.resources.getString(R.string.organize_removed_from_recipe_box), Snackbar.LENGTH_LONG)
            snackBar.view.background = null
            snackBar.show()
        }
    }

    /**
     * The fetch starts before the dialog opens, and its folder list arrives asynchronously through
     * foldersSubject.
     */
    private fun unsaveFromFolders(
        recipeId: Long,
        source: OrganizeRecipeSource,
        type: RecipeType
    ) {
        if (dialogManager?.canShowFolderListDialog() == true) {
            fetchRecipeCollections(recipeId)
            dialogManager?.showFolderListDialog(recipeId, source, type)
        }
    }

    /**
     * Both branches behave the same and differ only in the service call; a failure shows a network
     * error, and nothing is emitted to saveStatuses.
     */
    private fun unsave(recipeId: Long, withFeedback: Boolean, type: RecipeType) {
        if (type == RecipeType.EXTERNAL_RECIPE) {
            disposables.add(
                    userDataService.removeExternalRecipe(recipeId)
                            .observeOn(mainThreadScheduler)
                            .subscribe({
                                saveStatusSubject.onNext(it)
                                if (withFeedback) {
                                    showRemovedFromRecipeBox()
                                }
                            }, {
                                showNetworkError(it)
                            }))
            return
        }
        disposables.add(
                userDataService.removeRecipe(recipeId)
                        .observeOn(mainThreadScheduler)
                        .subscribe({
                            saveStatusSubject.onNext(it)
                            if (withFeedback) {
                                showRemovedFromRecipeBox()
                            }
                        }, {
                            showNetworkError(it)
                        })
        )
    }

    /**
     * Each change becomes an add or a remove request and the requests run concurrently, with every
     * status emitted as it arrives. Example: two changes give two statuses, then
     * organizeFolderDone(source, true). An empty list completes at once with changed false. If any
     * request fails, the completion handler never runs.
     */
    private fun userFolderOrganizationDone(done: OrganizeRecipeBoxFolderListDialogFragment.OrganizationDone) {
        val ids = done.changes
        val source = done.source
        disposables.add(ids.toObservable()
                .flatMapSingle {
                    if (it.selected) {
                        userDataService.addToFolder(it.recipeId, it.folderId)
                    } else {
                        userDataService.removeFromFolder(it.recipeId, it.folderId)
                    }
                }
                .observeOn(mainThreadScheduler)
                .subscribe({ saveStatusSubject.onNext(it)
                }, { showNetworkError(it) }, { organizeFolderDone(source, ids.isNotEmpty()) })
        )

    }

    private fun addUserFolder(userFolder: CollectionFragment) {
        // The new folder is marked as selected and ADDED.
        userFolders.add(0, UserFolderModel.from(userFolder, true, Changed.ADDED))
        // The new folder is inserted at the front, so it ends up first.
        // Example: [A, B] plus C becomes [C, A, B].

        foldersSubject.onNext(userFolders)
    }

    /**
     * zip waits for both the recipe's collection ids and the user's collections, and marks each
     * collection as selected if the recipe is in it. Example: collections 10, 20 and 30 with
     * recipe ids [20] give only 20 selected. The result replaces userFolders, so folders added
     * earlier are dropped, and errors are only logged.
     */
    private fun fetchRecipeCollections(recipeId: Long) {
        disposables.add(
            Singles.zip(
                userDataService.getRecipe(recipeId).map { it.collectionIds },
                regiInfo.flatMap {
                    // subscribeOn applies only to this fetch; getRecipe runs on whatever scheduler
                    // the service itself uses.
                    cookingService.fetchCollections(it.regiId).subscribeOn(ioThreadScheduler).map { response -> response.userCollections }
                }
            )
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { pair ->
                        val recipeFolderIds = pair.first
                        val allFolders = pair.second
                        userFolders =
                            allFolders.map { UserFolderModel.from(
                                it,
                                recipeFolderIds.contains(it.id),
                                Changed.UNCHANGED
                            ) }.toMutableList()

                        foldersSubject.onNext(userFolders)
                    },
                    { Logger.logError(it) }
                ))
    }

}

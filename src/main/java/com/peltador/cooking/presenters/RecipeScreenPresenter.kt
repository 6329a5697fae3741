/*
 * Drives a recipe screen: it loads the recipe with its notes, its save and cooked status, the note
 * count and whether the recipe is in a grocery list, then pushes each into a subject that the view
 * observes. Button handlers read the latest values cached in fields, update the screen status
 * before the backend call returns, and put the previous status back if the call fails.
 * `loadRecipe` must run first, because before that the recipe field is null and every status is
 * the UNKNOWN default. All subscriptions are collected in one `CompositeDisposable` that
 * `onDestroy` clears.
 */
package com.peltador.cooking.presenters

import android.view.View
import com.peltador.analytics.base.RecipeEvent
import com.peltador.cooking.activity.NotesService
import com.peltador.cooking.activity.OrganizeRecipeDialogManager
import com.peltador.cooking.activity.RecipeType
import com.peltador.cooking.activity.UserDataService
import com.peltador.cooking.models.CookOperationResult
import com.peltador.cooking.models.CookedStatusViewModel
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.models.RecipeCookOperation
import com.peltador.cooking.models.RecipeCookedStatus
import com.peltador.cooking.models.RecipeCookedStatusViewModel
import com.peltador.cooking.models.RecipeSaveOperation
import com.peltador.cooking.models.RecipeSaveStatus
import com.peltador.cooking.models.RecipeSaveStatusViewModel
import com.peltador.cooking.models.RecipeScreenModel
import com.peltador.cooking.models.SaveOperationResult
import com.peltador.cooking.models.SaveStatusViewModel
import com.peltador.cooking.models.ViewStatus
import com.peltador.cooking.rest.models.GroceryList
import com.peltador.cooking.rest.models.RecentlyViewedRequestBody
import com.peltador.cooking.rest.models.Recipe
import com.peltador.cooking.subauth.AppUser
import com.peltador.cooking.subauth.CookingSubAuthClient
import com.peltador.cooking.util.GroceryListRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.NoSuchElementException
import retrofit2.HttpException
import unnamed.Analytics
import unnamed.CookingService
import unnamed.Logger
import unnamed.RecipeRepository
import unnamed.RecipeRepository.RecipeWithNotes

/**
 * Returns the recipe as nullable; `recipeObservable` casts the mapped stream back to non-null
 * `Recipe`.
 */
private object ExtractRecipe : Function<RecipeRepository.RecipeWithNotes, Recipe?> {
    override fun apply(t: RecipeRepository.RecipeWithNotes): Recipe? = t.recipe
}

private object ToGroceryListsStatus : Function<Boolean, RecipeScreenPresenter.GroceryListsStatus> {
    override fun apply(t: Boolean) =
        if (t) RecipeScreenPresenter.GroceryListsStatus.TRUE else RecipeScreenPresenter.GroceryListsStatus.FALSE
}

/**
 * Any recipe that was added counts as being in a grocery list, whatever list came back.
 */
private object ToTrueStatus : Function<GroceryList, RecipeScreenPresenter.GroceryListsStatus> {
    override fun apply(t: GroceryList) = RecipeScreenPresenter.GroceryListsStatus.TRUE
}

/**
 * Negative counts show nothing and other counts are put in brackets, so 3 gives "(3)", 0 gives
 * "(0)" and -1 gives "".
 */
private object FormatCountText : Function<Int, String> {
    override fun apply(t: Int) = if (t < 0) "" else "($t)"
}

private object MapToScreenModel : Function<UserDataService.RecipeUserData, RecipeScreenModel> {
    override fun apply(t: UserDataService.RecipeUserData) =
        RecipeScreenModel(
            t.recipe,
            t.saveStatus,
            t.cookedStatus
        )
}

/**
 * Logs the viewed event with the string that the recently-viewed call emitted, together with the
 * recipe id captured when the consumer was built.
 */
private class LogRecipeViewed(private val recipeId: Long) : Consumer<String> {
    override fun accept(t: String) = Analytics.log(RecipeViewedEvent(recipeId, t))
}

/**
 * Adds public comment and private note counts, so (4, 2) gives 6.
 */
private object SumPair : Function<Pair<Int, Int>, Int> {
    override fun apply(t: Pair<Int, Int>) = t.first.plus(t.second)
}

private class PushStatus<T : Any>(private val subject: BehaviorSubject<T>) : Consumer<T> {
    override fun accept(t: T) = subject.onNext(t)
}

private class PushCount(private val subject: BehaviorSubject<Int>) : Consumer<Int> {
    override fun accept(t: Int) = subject.onNext(t)
}

private object LogGroceryListStatus : Consumer<Boolean> {
    override fun accept(t: Boolean) = Analytics.log(GroceryListRecipeExistsEvent(t))
}

/**
 * Note count failures are only logged, so the count keeps its last value, which starts at 0.
 */
private val LogNoteCountError: Consumer<Throwable> = Consumer { Logger.error(it) }

private val IgnoreCookedStatus: Consumer<RecipeCookedStatus> = Consumer { }

private val NoOpAction = Action { }

class RecipeScreenPresenter(
    private val ioThreadScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    private val cookingService: CookingService,
    private val userDataService: UserDataService,
    private val notesService: NotesService,
    private val subAuthClient: CookingSubAuthClient,
    cookingPreferences: CookingPreferences,
    private val recipeRepository: RecipeRepository,
    private val groceryListRepository: GroceryListRepository
) : OrganizeRecipePresenter(
    ioThreadScheduler,
    mainThreadScheduler,
    cookingService,
    userDataService,
    subAuthClient,
    cookingPreferences
) {
    private val disposables = CompositeDisposable()
    /**
     * Latest loaded recipe, read synchronously by the share, grocery, cooked and save handlers;
     * those handlers return early, or throw in the save case, while it is null.
     */
    private var recipeWithNotes: RecipeWithNotes? = null
    /**
     * A publish subject does not replay, so views that subscribe to `recipeObservable` after the
     * recipe arrives miss it.
     */
    private val recipeWithNotesSubject: PublishSubject<RecipeWithNotes> = PublishSubject.create()
    /**
     * Starts as UNKNOWN with recipe id 0, so save presses are ignored until real data arrives.
     */
    private val saveStatusSubject: BehaviorSubject<RecipeSaveStatusViewModel> =
            BehaviorSubject.createDefault(
                RecipeSaveStatusViewModel.from(
                        RecipeSaveStatus(
                        0,
                            RecipeSaveStatus.Status.UNKNOWN
                        )))
    private val shareRecipeSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Default 0 makes the view show "(0)" until both note counts load.
     */
    private val numberOfNotesSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    private val cookedStatusSubject: BehaviorSubject<RecipeCookedStatusViewModel> = BehaviorSubject.createDefault(
        RecipeCookedStatusViewModel.from(
            RecipeCookedStatus(
                0,
                RecipeCookedStatus.Status.UNKNOWN
            )))
    /**
     * Also read once per grocery button press through `firstOrError`; because it always holds a
     * value, that read never fails for lack of an item.
     */
    private val groceryListStatusSubject: BehaviorSubject<GroceryListsStatus> =
            BehaviorSubject.createDefault(GroceryListsStatus.UNKNOWN)
    private val groceryListActionSubject: PublishSubject<GroceryListsAction> =
            PublishSubject.create()

    enum class GroceryListsStatus {
        TRUE,
        FALSE,
        UNKNOWN
    }

    enum class GroceryListsAction {
        SHOW_ADDED_TO_GROCERY_LIST_MESSAGE,
        OPEN_GROCERY_LIST
    }

    /**
     * `distinctUntilChanged` merges the TRUE set before the add call with the TRUE pushed after it
     * succeeds, so the view sees one change.
     */
    val groceryListStatusObservable: Observable<GroceryListsStatus> =
        groceryListStatusSubject.hide().distinctUntilChanged()

    val groceryListActionObservable: Observable<GroceryListsAction> =
        groceryListActionSubject.hide()

    /**
     * Data models
     */

    @Suppress("UNCHECKED_CAST")
    val recipeObservable: Observable<Recipe> = recipeWithNotesSubject
        .map(ExtractRecipe)
        .observeOn(mainThreadScheduler) as Observable<Recipe>

    /**
     * Duplicates are dropped before formatting, so repeated equal sums do not re-render.
     */
    val numberOfNotesObservable: Observable<String> = numberOfNotesSubject
        .distinctUntilChanged()
        .map(FormatCountText)

    /**
     * Mirrors the last value pushed to `saveStatusSubject` so click handlers can read it without
     * subscribing.
     */
    private var saveStatusViewModel: RecipeSaveStatusViewModel =
                RecipeSaveStatusViewModel.from(
                RecipeSaveStatus(
                    0,
                        RecipeSaveStatus.Status.UNKNOWN
                ))

    val saveStatusObservable: Observable<RecipeSaveStatusViewModel> = saveStatusSubject
        .observeOn(mainThreadScheduler)

    /**
     * Mirror of `cookedStatusSubject`, written together with it in `setCookedStatus`.
     */
    private var cookedStatusViewModel: RecipeCookedStatusViewModel =
            RecipeCookedStatusViewModel.from(
            RecipeCookedStatus(
                0,
                    RecipeCookedStatus.Status.UNKNOWN
            ))

    val cookedStatusObservable: Observable<RecipeCookedStatusViewModel> = cookedStatusSubject
        .observeOn(mainThreadScheduler)

    /**
     * Call this when the share button is pressed, and we will dispatch the current Recipe on
     * [sharedRecipeObservable].
     */
    fun onShareButtonClicked() {
        // Analytics are logged only when a recipe is loaded, but the share signal below is sent
        // either way.
        recipeWithNotes?.recipe?.run {
            Analytics.log(RecipeEvent(id, url))
        }

        shareRecipeSubject.onNext(Unit)
    }

    /**
     * The filter and map read the field when the signal arrives, so presses made before loading
     * are dropped instead of emitting null.
     */
    val sharedRecipeObservable: Observable<Recipe?> = shareRecipeSubject
        .filter { recipeWithNotes?.recipe != null }
        .map { recipeWithNotes?.recipe }

    private fun fetchRecipeData(recipeId: Long) = userDataService
        .fetchRecipe(recipeId)
        .map(MapToScreenModel)

    /**
     * The backend call is chosen from the operation: UNCOOK calls `uncookRecipe` and COOK calls
     * `cookRecipe`, both with the operation's recipe id.
     */
    private fun performCookOperation(cookOperation: RecipeCookOperation) =
        when (cookOperation.operation) {
            RecipeCookOperation.Operation.UNCOOK -> userDataService.uncookRecipe(cookOperation.recipeId)
            RecipeCookOperation.Operation.COOK -> userDataService.cookRecipe(cookOperation.recipeId)
        }

    /**
     * Sorts load failures: a missing element is only logged as a warning, HTTP 422 and
     * `IllegalArgumentException` show "Recipe not found", and every other error shows the network
     * error.
     */
    private fun logError(t: Throwable) {
        when (t) {
            is NoSuchElementException -> Logger.warning(t, "No matching element error")
            is HttpException -> if (t.code().equals(422)) {
                showError(t, "Recipe not found")
            } else {
                showNetworkError(t)
            }
            is IllegalArgumentException -> showError(t, "Recipe not found")
            else -> showNetworkError(t)
        }
    }

    /**
     * Picks an event constructor from the status the press is moving to, so a target of SAVED logs
     * `RecipeSavedEvent`; other statuses fall back to `RecipeActionEvent`.
     */
    private fun sendRecipeActionEvent(recipe: Recipe, vs: ViewStatus) = when {
        vs == CookedStatusViewModel.COOKED -> ::RecipeCookedEvent
        vs == CookedStatusViewModel.UNCOOKED -> ::RecipeUncookedEvent
        vs == SaveStatusViewModel.SAVED -> ::RecipeSavedEvent
        vs == SaveStatusViewModel.UNSAVED -> ::RecipeUnsavedEvent
        else -> ::RecipeActionEvent
    }.let { event ->
        Analytics.log(event(recipe.id, recipe.url))
    }

    /**
     * Each auth state value that arrives sends another recently-viewed post built from that user's
     * cookie and id.
     */
    private fun postRecentlyViewed(recipeId: Long) = getRegiInfo()
        .flatMap {
            cookingService.recentlyViewed(it.cookie, it.userId, RecentlyViewedRequestBody(recipeId, "recipe"))
                    .subscribeOn(ioThreadScheduler)
        }

    /**
     * The field is set before the subject emits, so subscribers that read it back during the
     * emission get the new value.
     */
    private fun setCookedStatus(cookedStatus: RecipeCookedStatusViewModel) {
        cookedStatusViewModel = cookedStatus
        cookedStatusSubject.onNext(cookedStatus)
    }

    /**
     * A null recipe clears the field but emits nothing, so observers keep showing the previous
     * recipe.
     */
    private fun setRecipeWithNotes(recipe: RecipeWithNotes?) {
        recipeWithNotes = recipe
        recipe?.run(recipeWithNotesSubject::onNext)
    }

    private fun setSaveStatus(saveStatus: RecipeSaveStatusViewModel) {
        saveStatusViewModel = saveStatus
        saveStatusSubject.onNext(saveStatus)
    }

    /**
     * Starts five independent loads; none waits for another, and a failure in one leaves the
     * others running.
     */
    private fun setupRx(recipeId: Long) {
        disposables.add(recipeRepository.fetchRecipeWithNotes(recipeId)
                .observeOn(mainThreadScheduler)
                .subscribe(::setRecipeWithNotes, ::logError))

        // Save and cooked status arrive together in one screen model and are applied in that order
        // on the main thread.
        disposables.add(fetchRecipeData(recipeId).observeOn(mainThreadScheduler)
                .subscribe({
                    setSaveStatus(it.saveStatus)
                    setCookedStatus(it.cookedStatus)
                }, ::logError))

        disposables.add(postRecentlyViewed(recipeId)
                .observeOn(mainThreadScheduler)
                .subscribe(LogRecipeViewed(recipeId), ::logError))

        val recipeCommentCount = notesService
                .fetchRecipeNotes(recipeId)
                .map { it.totalCommentsFound() }

        val privateNotesCount = notesService.fetchPrivateNotes(recipeId)
                .map { it.size }

        // `zip` waits for both counts; if either fails, nothing is pushed and the error is only
        // logged.
        disposables.add(Singles.zip(recipeCommentCount, privateNotesCount)
                .map(SumPair)
                .observeOn(mainThreadScheduler)
                .subscribe(PushCount(numberOfNotesSubject), LogNoteCountError))

        // Checks the grocery list again for each recipe that is emitted; an error becomes UNKNOWN
        // and ends this stream.
        disposables.add(recipeObservable
            .flatMapSingle { groceryListRepository.checkRecipeExists(it) }
            .doOnNext(LogGroceryListStatus)
            .map(ToGroceryListsStatus)
            .onErrorReturnItem(GroceryListsStatus.UNKNOWN)
            .subscribe(PushStatus(groceryListStatusSubject), ::logError)
        )
    }

    private fun getRegiInfo() = subAuthClient.observeAuthState().map(AppUser::regiInfo)

    /**
     * Subscriptions are cleared before the base class is torn down, so no callback runs against a
     * destroyed presenter.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Does nothing if no recipe is loaded yet.
     */
    fun onAddToGroceryListButtonPressed() {
        val recipe = recipeWithNotes?.recipe
                ?: return

        disposables += groceryListStatusSubject
            .firstOrError()
            .flatMap {
                when (it) {
                    // Sets TRUE before the add call so the button reflects the press at once; on
                    // failure FALSE is pushed back through the final subscribe.
                    GroceryListsStatus.FALSE -> {
                        groceryListStatusSubject.onNext(GroceryListsStatus.TRUE)
                        groceryListRepository
                                .addRecipe(recipe)
                                .doOnSuccess {
                                    groceryListActionSubject.onNext(GroceryListsAction.SHOW_ADDED_TO_GROCERY_LIST_MESSAGE)
                                }
                                .map(ToTrueStatus)
                                .doOnError { showNetworkError(Throwable("Failed to add recipe to Grocery List")) }
                                .onErrorReturnItem(GroceryListsStatus.FALSE)
                    }
                    // The recipe is already in a list, so the press asks the view to open the
                    // grocery list and leaves the status unchanged.
                    GroceryListsStatus.TRUE -> {
                        groceryListActionSubject.onNext(GroceryListsAction.OPEN_GROCERY_LIST)
                        Single.just(it)
                    }
                    // While the check is pending or has failed, presses are only logged.
                    GroceryListsStatus.UNKNOWN -> {
                        Logger.debug("onAddToGroceryListButtonPressed: Grocery List status not known!")
                        Single.just(it)
                    }
                }
            }
            .subscribe(PushStatus(groceryListStatusSubject), ::showNetworkError)
    }

    fun onCookedButtonPressed() {
        // Presses are ignored while the cooked status is still the UNKNOWN default.
        if (cookedStatusViewModel.status == CookedStatusViewModel.UNKNOWN) return

        recipeWithNotes?.recipe?.let { sendRecipeActionEvent(it, cookedStatusViewModel.status.next()) }

        // The operation targets `next()` of the current status, while the map below records the
        // current status, before `doOnNext` overwrites it, as the value to put back on failure.
        Observable.just(RecipeCookOperation(cookedStatusViewModel.recipeId, RecipeCookOperation.Operation.fromViewStatus(cookedStatusViewModel.status.next())))
                .map {
                    CookOperationResult(
                            operation = it,
                            status = RecipeCookedStatus(cookedStatusViewModel.recipeId, RecipeCookedStatus.Status.fromViewStatus(cookedStatusViewModel.status))
                    )
                }
                .doOnNext { setCookedStatus(RecipeCookedStatusViewModel.from(RecipeCookedStatus.from(it.operation))) }
                .flatMapSingle { (operation, status) ->
                    performCookOperation(operation)
                            .observeOn(mainThreadScheduler)
                            .doOnError {
                                // On failure the recorded earlier status is shown again, and
                                // `onErrorReturnItem` keeps the error from reaching the outer
                                // subscriber.
                                showNetworkError(it)
                                setCookedStatus(RecipeCookedStatusViewModel.from(status))
                            }
                            .onErrorReturnItem(status)
                }
                .observeOn(mainThreadScheduler)
                .subscribe(IgnoreCookedStatus, ::showNetworkError)
                .addTo(disposables)
    }

    /**
     * Throws `IllegalStateException` when no recipe is loaded, unlike the other handlers, which
     * return.
     */
    fun onSaveButtonClicked(eventSender: (Long) -> Unit) {
        // If the recipe is not available, we can't do anything useful.
        val recipe = recipeWithNotes?.recipe ?: throw IllegalStateException("Recipe not available!")

        // Only operate if the saved state is known
        val oldSaveState = saveStatusViewModel.takeIf {
            it.viewStatus != SaveStatusViewModel.fromStatus(RecipeSaveStatus.Status.UNKNOWN)
        } ?: return

        // Logs the event for the status this press moves to.
        sendRecipeActionEvent(recipe, saveStatusViewModel.viewStatus.next())

        // `eventSender` runs only when moving away from UNSAVED, and it gets the recipe id.
        if (oldSaveState.viewStatus.name == "UNSAVED") {
            eventSender(recipe.id)
        }

        disposables += Observable.just(RecipeSaveOperation(
                                recipeId = recipe.id,
                                operation = RecipeSaveOperation.Operation.toOperation(saveStatusViewModel.viewStatus.next()),
                 legacy = true,
                            recipeType = RecipeType.RECIPE))
                .map {
                    // Records the status as it was before the optimistic update, for the error
                    // path below.
                    SaveOperationResult(
                            operation = it,
                            status = RecipeSaveStatus(recipeId = recipe.id, status = RecipeSaveStatus.Status.fromViewStatus(saveStatusViewModel.viewStatus)))
                }
                .doOnNext { it ->
                    if (it.operation.operation == RecipeSaveOperation.Operation.SAVE) {
                        // Only saves are shown at once; an unsave waits for `observeSaveStatus` to
                        // report the new status.
                        setSaveStatus(RecipeSaveStatusViewModel.from(RecipeSaveStatus.fromOperation(it.operation)))
                    }
                }
                .flatMapSingle { (operation, status) ->
                    performSaveOperation(operation)
                            .observeOn(mainThreadScheduler)
                            .doOnError {
                                // Shows the error and puts back the recorded earlier status.
                                showNetworkError(it)
                                setSaveStatus(RecipeSaveStatusViewModel.from(status))
                            }
                            .onErrorReturnItem(status)
                }
                .ignoreElements()
                    .observeOn(mainThreadScheduler)
                .subscribe(NoOpAction, ::showNetworkError)

        // Each press adds another `observeSaveStatus` subscription; every status it emits replaces
        // the view status, and an error restores the state read at the start of this press.
        disposables += observeSaveStatus()
                .subscribe({ status ->
                    setSaveStatus(RecipeSaveStatusViewModel.from(status))
                }, { error ->
                    setSaveStatus(oldSaveState)
                    logError(error)
                })
    }

    override fun attachView(
        view: View,
        organizeRecipeDialogManager: OrganizeRecipeDialogManager
    ) {
        super.attachView(view, organizeRecipeDialogManager)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * The base state is reset before the new loads subscribe; subscriptions from an earlier load
     * stay in `disposables` until `onDestroy`.
     */
    fun loadRecipe(recipeId: Long) {
        super.reset()
        setupRx(recipeId)
    }
}

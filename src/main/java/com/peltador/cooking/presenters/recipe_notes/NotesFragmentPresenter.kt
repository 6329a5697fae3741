/*
 * Loads a recipe's notes page by page and republishes the growing list. loadRecipeNotes connects
 * the reload signal to loadNextPage and asks for a first page when no notes are held. Later
 * requestReload calls fetch another page only while the last page was non-empty and isLoading is
 * false. Each page comes from the subclass's fetchNotesPage, is appended to the shared notes list
 * and is pushed through notesSubject, while isLoading and hasLoaded drive the progress flag.
 */
package com.peltador.cooking.presenters.recipe_notes

import android.view.View

import com.peltador.cooking.common.models.RegiInfo
import com.peltador.cooking.common.util.whileSubscribedEnable
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient

import io.reactivex.subjects.PublishSubject

import unnamed.BehaviorSubject
import io.reactivex.disposables.CompositeDisposable
import unnamed.DeviceIdProvider
import unnamed.Logger
import unnamed.Observable
import unnamed.Observables
import unnamed.RecipeNote
import unnamed.Scheduler
import unnamed.Single
import unnamed.withLatestFrom

/** Base class for loading and consuming a stream of [RecipeNote] items for a recipe. */
abstract class NotesFragmentPresenter(
    private val subAuthClient: CookingSubAuthClient,
    private val mainThread: Scheduler
) {

    /**
     * Holds both the reload subscription and each page fetch, so dispose ends them all together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Accumulates every page received; its size is the offset of the next request, so it must only
     * grow by appending.
     */
    private val notes = mutableListOf<RecipeNote>()

    private val isLoading = BehaviorSubject.createDefault(false)
    private val hasLoaded = BehaviorSubject.createDefault(false)
    /**
     * Starts true so the first reload passes the filter; an empty page sets it false.
     */
    private val canLoadMore = BehaviorSubject.createDefault(true)
    private val reloadSubject = PublishSubject.create<Unit>()
    private val notesSubject = BehaviorSubject.create<List<RecipeNote>>()
    /**
     * True only while loading before any page has arrived; once hasLoaded is true, later page
     * loads leave it false.
     */
    private val showProgress: Observable<Boolean> =
            Observables
                .combineLatest(isLoading, hasLoaded)
                .map { (isLoading, hasLoaded) -> isLoading && !hasLoaded }
                .distinctUntilChanged()

    private var attachedView: View? = null

    private val currentRegiInfo: RegiInfo
        get() = subAuthClient.currentUser().regiInfo

    /** Fetches a page using the given [regiInfo], [deviceId] and note [offset]. */
    abstract fun fetchNotesPage(
        recipeId: Long,
        regiInfo: RegiInfo,
        deviceId: String,
        offset: Int
    ): Single<List<RecipeNote>>

    fun getNotes(): BehaviorSubject<List<RecipeNote>> = notesSubject

    /** Emits true while the first page of notes is loading; stays false for further pages. */
    val progressState: Observable<Boolean> get() = showProgress

    private fun handleNotesResponse(responseNotes: List<RecipeNote>) {
        // Appends rather than replaces: pages of 20 and 15 give 35 notes, and the next request
        // uses offset 35.
        notes += responseNotes
        hasLoaded.onNext(true)
        notesSubject.onNext(notes)
        // An empty page ends paging, because the reload filter then drops every later
        // requestReload.
        canLoadMore.onNext(responseNotes.isNotEmpty())
        Logger.verbose { "Loaded ${responseNotes.size} notes. Total now: ${notes.size}" }
    }

    fun requestReload() = reloadSubject.onNext(Unit)

    private fun loadNextPage(recipeId: Long) {
        val regiInfo = currentRegiInfo
        // With no attached view, or a view without a context, the device id falls back to an empty
        // string.
        val deviceId = attachedView?.context?.let { DeviceIdProvider.getDeviceId(it) }.orEmpty()
        // A failed fetch is only logged, so notes and canLoadMore stay as they were and a later
        // reload retries the same offset.
        disposables.add(
            fetchNotesPage(recipeId, regiInfo, deviceId, notes.size)
                .observeOn(mainThread)
                .whileSubscribedEnable(isLoading)
                .subscribe(
                    this::handleNotesResponse,
                    { t ->
                        Logger.error(
                            "Failed to fetch notes for recipe: $recipeId: ${t.localizedMessage}"
                        )
                    }
                )
        )
    }

    private fun bindStreams(recipeId: Long) {
        // Mark as loaded when notes are already present.
        hasLoaded.onNext(notes.isNotEmpty())
        // Both subjects have defaults, so the first reload signal is not dropped for lack of a
        // value; it passes only when more pages may exist and isLoading is false.
        disposables.add(
            reloadSubject
                .withLatestFrom(
                    canLoadMore.distinctUntilChanged(),
                    isLoading.distinctUntilChanged()
                )
                .filter { (_, canLoad, isLoading) -> canLoad && !isLoading }
                .map { recipeId }
                .subscribe(
                    this::loadNextPage,
                    { t -> Logger.error(t) }
                )
        )
    }

    private fun requestReloadIfEmpty() {
        if (notes.isEmpty()) {
            requestReload()
        }
    }

    /**
     * Binding comes first because reloadSubject does not replay, so a signal sent earlier would be
     * lost.
     */
    fun loadRecipeNotes(recipeId: Long) {
        bindStreams(recipeId)
        requestReloadIfEmpty()
    }

    /**
     * An io.reactivex CompositeDisposable disposes anything added after this, so no further loads
     * take effect.
     */
    fun dispose() = disposables.dispose()

    fun attachView(view: View) {
        attachedView = view
    }

    fun detachView() {
        attachedView = null
    }
}

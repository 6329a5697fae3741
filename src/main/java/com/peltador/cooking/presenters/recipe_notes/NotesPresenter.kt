/*
 * Fetches note counts for a recipe and relays post requests as recipe ids. setRecipeId remembers
 * the id and starts two fetches, a comment summary and the private notes list. Their results are
 * zipped into a total, helpful and private triple, which is written to three count subjects on the
 * main thread. postNote re-emits the remembered id on recipeIds for subscribers to act on.
 */
package com.peltador.cooking.presenters.recipe_notes

import com.peltador.cooking.activity.NotesService

import io.reactivex.subjects.PublishSubject

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.CompositeDisposable
import unnamed.Logger
import unnamed.Observable
import unnamed.Scheduler
import unnamed.Singles

/**
 * Presenter for notes. Collects, processes and publishes counts of notes for a recipe.
 */
class NotesPresenter(
        private val notesService: NotesService,
        private val mainThreadScheduler: Scheduler
) {
    private val disposables = CompositeDisposable()

    /**
     * A PublishSubject, so subscribers added after postNote fires do not get that id.
     */
    private val recipeIdSubject = PublishSubject.create<Long>()
    // Recipe ids from postNote, emitted on the main thread.
    val recipeIds: Observable<Long> = recipeIdSubject.observeOn(mainThreadScheduler)

    /**
     * Stays null until setRecipeId is called, and postNote depends on it.
     */
    private var lastRecipeId: Long? = null

    /**
     * Each count starts at 0 and replays its latest value to new subscribers of the public streams
     * below.
     */
    private val totalCount = BehaviorSubject.createDefault(0)
    private val helpfulCount = BehaviorSubject.createDefault(0)
    private val privateCount = BehaviorSubject.createDefault(0)

    val totalCounts: Observable<Int> = totalCount
    val helpfulCounts: Observable<Int> = helpfulCount
    val privateCounts: Observable<Int> = privateCount

    private fun handleNoteCounts(counts: Triple<Int, Int, Int>) {
        totalCount.onNext(counts.first)
        helpfulCount.onNext(counts.second)
        privateCount.onNext(counts.third)
        Logger.verbose { "Loaded note counts. Total: ${counts.first}, helpful: ${counts.second}, private: ${counts.third}" }
    }

    private fun loadNoteCounts(recipeId: Long) {
        // Each source falls back to zeros on error, so the zip still emits when one fetch fails: a
        // summary of 12 total and 3 helpful with a failed private fetch publishes (12, 3, 0).
        val commentSummaryStream = notesService.fetchCommentSummary(recipeId)
                .map { it.totalCount to it.helpfulCount }
                .onErrorReturnItem(0 to 0)
        val privateNoteStream = notesService.fetchPrivateRecipeNotes(recipeId)
                .map { it.size }
                .onErrorReturnItem(0)
        // The nested pair is flattened, so ((12, 3), 2) becomes (12, 3, 2) before handleNoteCounts
        // runs on the main thread.
        disposables.add(
                Singles.zip(commentSummaryStream, privateNoteStream)
                        .map { loggedInNoteStats -> Triple(loggedInNoteStats.first.first, loggedInNoteStats.first.second, loggedInNoteStats.second) }
                        .observeOn(mainThreadScheduler)
                        .subscribe(
                                this::handleNoteCounts,
                                {
                                    throwable -> Logger.error(throwable)
                                }
                        )
        )
    }

    fun postNote() {
        // Without an earlier setRecipeId, nothing is emitted and only an error is logged.
        lastRecipeId?.let{
            recipeIdSubject.onNext(it)
        } ?: Logger.error("postNote: No recipe id defined!")
    }

    fun setRecipeId(recipeId: Long) {
        lastRecipeId = recipeId
        // Each call starts a fresh fetch, and its counts replace the current values when it
        // completes.
        loadNoteCounts(recipeId)
    }

    fun dispose() = disposables.dispose()
}

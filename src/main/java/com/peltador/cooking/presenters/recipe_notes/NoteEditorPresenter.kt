/*
 * Drives a recipe note editor: it takes the public flag, author and body inputs from a bound view,
 * validates them as they change, and posts the note as public or private through NotesService.
 * bindView must run first, because the view and all three input streams are lateinit. onResume
 * then wires validation and display subscriptions once, and postNote combines the public flag with
 * errorsSubject, which the validation subscription feeds. Posting yields a PostNoteResponse, built
 * either from validation errors or from the service call, and handleNotePostedResponse turns it
 * into closing the view or showing an error.
 */
package com.peltador.cooking.presenters.recipe_notes

import com.peltador.cooking.activity.NotesService
import com.peltador.cooking.common.models.RegiInfo
import com.peltador.cooking.common.util.trackInProgress
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import unnamed.Dn0
import unnamed.Fc1
import unnamed.HO0
import unnamed.IC
import unnamed.Logger
import unnamed.NT0
import unnamed.StringIds
import unnamed.Xn0
import unnamed.vT0
import unnamed.vo
import unnamed.xe

class NoteEditorPresenter(
    private val notesService: NotesService,
    private val subAuthClient: CookingSubAuthClient,
    private val mainThreadScheduler: HO0
) {

    private lateinit var view: NoteEditorView
    /**
     * Assigned only in bindView; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var isPublic: Dn0<Boolean>
    private lateinit var author: Dn0<String>
    private lateinit var body: Dn0<String>

    private val disposables: vo = vo()
    /**
     * Keeps setupRx to a single run, so repeated onResume calls do not add duplicate
     * subscriptions.
     */
    private var rxSetUp = false
    /**
     * Starts as an empty set; the validation subscription in setupRx passes each new error set to
     * onNext, and postNote reads it to decide whether to call the service.
     */
    private val errorsSubject: xe<Set<NoteEditorPresenter.Error>> =
        xe.T<Set<NoteEditorPresenter.Error>>(
            emptySet()
        )
    private val notePostingInProgressSubject: xe<Boolean> =
        xe.T<Boolean>(false)
    private val notePostingInProgress =
        notePostingInProgressSubject
            .n()
            .D(mainThreadScheduler)
    /**
     * Derived from the same posting flag as notePostingInProgress but negated, so posting true
     * gives available false.
     */
    private val isPostNoteAvailable =
        notePostingInProgressSubject
            .n()
            .C { !it }
            .D(mainThreadScheduler)

    /**
     * The device id, recipe id and regiInfo are read at the moment the posting code calls them,
     * not cached at bind time.
     */
    private fun deviceId(): String {
        return view.getDeviceId()
    }

    private fun recipeId(): Long {
        return view.getRecipeId()
    }

    private fun regiInfo(): RegiInfo {
        return subAuthClient.getUserState().regiInfo
    }

    private fun handleNotePostedFailure(t: Throwable) {
        view.showPostNoteFailure(t)
    }

    private fun handleNotePostedResponse(response: PostNoteResponse) {
        Logger.info("handleResponse: success: ${response.success}, public: ${response.isPublic}")

        if (response.success) {
            val closeViewFlags = mutableListOf<NoteEditorView.CloseViewFlag>()

            // The two checks are complementary, so exactly one flag is added: a public post gives
            // [SHOW_PUBLIC_NOTE_POST_MESSAGE] and a private one gives [SHOW_PRIVATE_NOTES].
            if (response.isPublic) {
                closeViewFlags.add(NoteEditorView.CloseViewFlag.SHOW_PUBLIC_NOTE_POST_MESSAGE)
            }

            if (!response.isPublic) {
                closeViewFlags.add(NoteEditorView.CloseViewFlag.SHOW_PRIVATE_NOTES)
            }

            view.closeView(Fc1.T(closeViewFlags))
        } else {
            Logger.e { "handleNotePostedResponse: Failed to send note: $response" }
            // Checks run in priority order, so a response with {NETWORK, BODY_EMPTY} shows only
            // the network error. A failed response with an empty error set shows nothing beyond
            // the log line.
            if (response.errors.contains(Error.NETWORK)) {
                view.showErrorRes(StringIds.network_error)
            } else if (response.errors.contains(NoteEditorPresenter.Error.OTHER)) {
                // An OTHER failure shows its errorMessage when that is non-null, otherwise the
                // generic error string.
                response.errorMessage?.let(view::showErrorMessage) ?: view.showErrorRes(StringIds.generic_error)
            } else if (response.errors.contains(NoteEditorPresenter.Error.AUTHOR_EMPTY) || response.errors.contains(
                    NoteEditorPresenter.Error.BODY_EMPTY
                )
            ) {
                // Uses the default clearOnly=false, unlike the live validation in setupRx, which
                // only clears feedback.
                view.showErrorFeedback(response.errors)
            }
        }
    }

    /**
     * Takes the body stream's value and posts it without an author. The returned note id is
     * ignored and success maps to a private response, while the value passed to p is a private
     * NETWORK failure built through the single-error constructor.
     */
    private fun postPrivateNote(notesEventSender: (Long, String, String) -> Unit): vT0<NoteEditorPresenter.PostNoteResponse> {
        return body.u()
            .i { body ->
                notesService.postPrivateNote(
                    deviceId = deviceId(),
                    recipeId = recipeId(),
                    body = body,
                    regiInfo = regiInfo(),
                    notesEventSender = notesEventSender
                )
            }
            .l { noteId ->
                PostNoteResponse(
                    success = true,
                    isPublic = false
                )
            }
            .p(
                PostNoteResponse(
                    success = false,
                    isPublic = false,
                    error = Error.NETWORK
                )
            )
    }

    /**
     * Mirrors postPrivateNote but pairs body and author through NT0.a. The destructuring order
     * (body, author) must match the argument order, or the two fields would be swapped.
     */
    private fun postPublicNote(notesEventSender: (Long, String, String) -> Unit): vT0<NoteEditorPresenter.PostNoteResponse> =
        NT0.a(body.u(), author.u())
            .i { (body, author) ->
                notesService.postPublicNote(
                    deviceId = deviceId(),
                    recipeId = recipeId(),
                    author = author,
                    body = body,
                    regiInfo = regiInfo(),
                    notesEventSender = notesEventSender
                )
            }
            .l { noteId ->
                PostNoteResponse(
                    success = true,
                    isPublic = true
                )
            }
            .p(
                PostNoteResponse(
                    success = false,
                    isPublic = true,
                    error = Error.NETWORK
                )
            )


    /**
     * For example, public with author " " and body "" gives {AUTHOR_EMPTY, BODY_EMPTY}, while
     * private with author "" and body "x" gives an empty set.
     */
    private fun validateNoteErrors(isPublic: Boolean, author: String, body: String): Set<NoteEditorPresenter.Error> {
        val errors = mutableSetOf<NoteEditorPresenter.Error>()

        if (isPublic) {
            if (author.isBlank()) {
                errors += NoteEditorPresenter.Error.AUTHOR_EMPTY
            }
        }

        // Body uses isEmpty while author uses isBlank, so a whitespace-only body passes but a
        // whitespace-only author does not.
        if (body.isEmpty()) {
            errors += NoteEditorPresenter.Error.BODY_EMPTY
        }

        return errors.toSet()
    }

    /**
     * Must precede onResume and postNote; it captures the view and its three input streams that
     * the rest of the presenter reads.
     */
    fun bindView(view: NoteEditorPresenter.NoteEditorView) {
        this.view = view

        isPublic = view.getIsPublic()
        author = view.getAuthor()
        body = view.getBody()
    }

    fun getNotePostingInProgress(): Dn0<Boolean> = notePostingInProgress

    fun getIsPostNoteAvailable(): Dn0<Boolean> = isPostNoteAvailable

    /**
     * Each call adds a new subscription to disposables. The result reaches the view only through
     * handleNotePostedResponse or handleNotePostedFailure.
     */
    fun postNote(notesEventSender: (Long, String, String) -> Unit) {
        IC.a(
            disposables,
            Xn0.a(isPublic, errorsSubject)
                .u()
                .i { (isPublic, errors) ->

                    if (errors.isNotEmpty()) {
                        Logger.info("postNote: Invalid note content")
                        // The errors come from validateNoteErrors, so a failure built here never
                        // calls the service and leads handleNotePostedResponse to
                        // showErrorFeedback.
                        vT0.k(
                            PostNoteResponse(
                                success = false,
                                isPublic = isPublic,
                                errors = errors
                            )
                        )
                    } else if (isPublic) {
                        postPublicNote(notesEventSender)
                    } else {
                        postPrivateNote(notesEventSender)
                    }
                }
                .n(mainThreadScheduler)
                .trackInProgress(notePostingInProgressSubject)
                .q(::handleNotePostedResponse, ::handleNotePostedFailure)
        )
    }

    fun setupRx() {
        IC.a(
            disposables,
            isPublic.H(view::setVisible, Logger::error)
        )

        // Recomputes the error set from every combination of the three inputs and asks the view to
        // clear stale feedback (clearOnly=true) before the set reaches errorsSubject.
        IC.a(
            disposables,
            Xn0.b(isPublic, author, body)
                .C { (isPublic, author, body) ->
                    validateNoteErrors(
                        isPublic = isPublic,
                        author = author,
                        body = body
                    )
                }
                .q { errors ->
                    errors@ view.showErrorFeedback(errors, clearOnly = true)
                }
                .n()
                .H(errorsSubject::onNext, Logger::error)
        )

        // Sends the body's character count to the view; an empty body gives 0.
        IC.a(
            disposables,
            body.C(CharSequence::length)
                .H(view::applyBodyTextLength, Logger::error)
        )
    }

    /**
     * Subscriptions are set up on the first resume and added to disposables, which onDestroy
     * handles.
     */
    fun onResume() {
        if (!rxSetUp) {
            rxSetUp = true
            setupRx()
        }
    }

    /**
     * Passes every subscription collected by setupRx and postNote to disposables.e().
     */
    fun onDestroy() {
        disposables.e()
    }

    /**
     * Supplies the inputs as streams plus the device and recipe ids, and receives every display
     * call the presenter makes.
     */
    interface NoteEditorView {
        fun getIsPublic(): Dn0<Boolean>
        fun getAuthor(): Dn0<String>
        fun getBody(): Dn0<String>

        fun applyBodyTextLength(length: Int)

        fun closeView(flags: List<CloseViewFlag>)

        fun showErrorFeedback(errors: Set<Error>, clearOnly: Boolean = false)

        fun setVisible(visible: Boolean)

        fun getDeviceId(): String

        fun getRecipeId(): Long

        fun showErrorMessage(message: String)

        fun showErrorRes(message: Int)

        fun showPostNoteFailure(throwable: Throwable)

        enum class CloseViewFlag {
            SHOW_PUBLIC_NOTE_POST_MESSAGE,
            SHOW_PRIVATE_NOTES
        }
    }

    /**
     * AUTHOR_EMPTY and BODY_EMPTY come from validateNoteErrors, NETWORK comes from the posting
     * fallbacks, and OTHER selects the message-or-generic branch in handleNotePostedResponse.
     */
    enum class Error {
        AUTHOR_EMPTY,
        BODY_EMPTY,
        NETWORK,
        OTHER
    }

    private data class PostNoteResponse(
        val success: Boolean,
        val isPublic: Boolean,
        val errors: Set<NoteEditorPresenter.Error> = emptySet(),
        val errorMessage: String? = null
    ) {
        /**
         * Wraps a single error into a one-element set, and turns null into an empty set, so
         * callers can pass error= instead of errors=.
         */
        constructor(
            success: Boolean,
            isPublic: Boolean,
            error: NoteEditorPresenter.Error?,
            errorMessage: String? = null
        ) : this(success, isPublic, error?.let { setOf(it) } ?: emptySet(), errorMessage)
    }
}

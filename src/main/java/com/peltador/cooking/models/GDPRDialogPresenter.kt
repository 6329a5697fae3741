/*
 * Runs the accept and reject actions of a consent dialog. Each suspend call checks connectivity,
 * calls the client, then switches to the main thread to show a snackbar, record the event, log and
 * dismiss the dialog. Offline, no client call is made and the dialog's own view is hidden instead.
 * Anything thrown lands in a catch that dismisses the dialog, shows the error text and logs the
 * throwable. updateOptOut picks accept or reject from markers in a URL and does no UI work.
 */
package com.peltador.cooking.models

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.peltador.cooking.activity.GDPRDialog
import com.peltador.cooking.common.util.NetworkConnectivityStatus
import com.peltador.cooking.eventtracker.sender.GdprEventSender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.reactivex.disposables.CompositeDisposable
import unnamed.ErrorReporter
import unnamed.PurrManagerClient
import unnamed.ViewUtils

class GDPRDialogPresenter(
    private val purrManagerClient: PurrManagerClient,
    private val networkConnectivityStatus: NetworkConnectivityStatus
) {
    /**
     * Set from outside the presenter; while it is null, dismiss, hide and openCookiePolicy are
     * silently skipped.
     */
    var dialog: GDPRDialog? = null
    private var consentState: CompositeDisposable = CompositeDisposable()

    /**
     * Substring match, so the marker counts anywhere in the URL, for example at the end of a page
     * address after its path.
     */
    private fun isAcceptUrl(url: String): Boolean = url.contains("#nyt-t=ok")
    private fun isRejectUrl(url: String): Boolean = url.contains("#nyt-t=out")

    suspend fun acceptPolicy(
        rootView: View?,
        successSnackbarText: String,
        errorSnackbarText: String,
        eventSender: GdprEventSender
    ) {
        try {
            if (networkConnectivityStatus.isConnected()) {
                purrManagerClient.accept()
                // UI work is moved to the main dispatcher because the suspend caller may be
                // running on a background one.
                withContext(Dispatchers.Main) {
                    // With a null rootView both the snackbar and the tracking event are skipped,
                    // but the info log and dismiss still run.
                    rootView?.let { view ->
                        Snackbar.make(view, successSnackbarText, Snackbar.LENGTH_SHORT).show()
                        eventSender.trackAccepted(successSnackbarText)
                    }
                    ErrorReporter.info("gdpr consent")
                    dialog?.dismiss()
                }
            } else {
                // Offline: handled on the dialog's own view
                dialog?.view?.let { ViewUtils.hide(view = it) }
            }
        } catch (e: Throwable) {
            // This also catches failures thrown inside the main-thread block above, not only from
            // the client call.
            withContext(Dispatchers.Main) {
                dialog?.dismiss()
                rootView?.let { view ->
                    Snackbar.make(view, errorSnackbarText, Snackbar.LENGTH_SHORT).show()
                    eventSender.trackAccepted(errorSnackbarText)
                }
                ErrorReporter.logError(e)
            }
        }
    }

    fun openCookiePolicy() {
        dialog?.openCookiePolicy()
    }

    /**
     * Same flow as acceptPolicy, but it calls reject and trackRejected.
     */
    suspend fun rejectPolicy(
        rootView: View?,
        successSnackbarText: String,
        errorSnackbarText: String,
        eventSender: GdprEventSender
    ) {
        try {
            if (networkConnectivityStatus.isConnected()) {
                purrManagerClient.reject()
                withContext(Dispatchers.Main) {
                    rootView?.let { view ->
                        Snackbar.make(view, successSnackbarText, Snackbar.LENGTH_SHORT).show()
                        eventSender.trackRejected(successSnackbarText)
                    }
                    ErrorReporter.info("gdpr reject")
                    dialog?.dismiss()
                }
            } else {
                // Offline: handled on the dialog's own view
                dialog?.view?.let { ViewUtils.hide(view = it) }
            }
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) {
                dialog?.dismiss()
                rootView?.let { view ->
                    Snackbar.make(view, errorSnackbarText, Snackbar.LENGTH_SHORT).show()
                    eventSender.trackRejected(errorSnackbarText)
                }
                ErrorReporter.logError(e)
            }
        }
    }

    suspend fun updateOptOut(url: String) {
        try {
            // Accept is checked first, so a URL holding both markers counts as accept; one with
            // neither does nothing.
            when {
                isAcceptUrl(url) -> {
                    purrManagerClient.accept()
                }
                isRejectUrl(url) -> {
                    purrManagerClient.reject()
                }
            }
        } catch (e: Throwable) {
            // Errors are logged and swallowed, so the caller never sees a failure.
            ErrorReporter.error(e, "error on showOrHide opt out")
        }

    }
}

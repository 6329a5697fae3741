/*
 * Wraps the Play Services credentials client in RxJava: saveCredential yields a Completable and
 * requestCredentials a Single, each starting a client task and turning its outcome into emitter
 * calls. When a task fails with a resolvable error, the emitter is stored in a field and the
 * system resolution screen is launched with a fixed request code. The hosting activity must then
 * forward its onActivityResult here so the stored emitter can finish. Only one pending save and
 * one pending request emitter are held at a time, so a newer resolution replaces the earlier one.
 */
package com.peltador.android.ecomm.login.helper

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleObserver
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import unnamed.ErrorReporter
import java.util.NoSuchElementException
import java.util.concurrent.atomic.AtomicInteger

class GoogleCredentialManager(
    private val activity: Activity,
    private val resolveHints: Boolean = false
) : LifecycleObserver {

    /**
     * Built from the application context with the save dialog forced on, so saving can surface a
     * confirmation prompt that ends in a resolution.
     */
    protected var credentialsClient: CredentialsClient = Credentials.getClient(
        activity.applicationContext,
        CredentialsOptions.Builder().forceEnableSaveDialog().build()
    )

    private var saveSubscriber: CompletableEmitter? = null
    /**
     * Declared with in-variance so an emitter for any supertype of Credential can be stored and
     * still receive a Credential.
     */
    private var requestSubscriber: SingleEmitter<in Credential>? = null

    companion object {
        // Request codes used when resolving through the Smart Lock UI
        private var requestCodeBase = 11003
        private val requestCodeCounter = AtomicInteger()
        /**
         * Computed once when the companion is initialised: the counter starts at 0, so the request
         * code is 11003 and the save code is 11004; swapping these two lines swaps the codes.
         */
        private val credentialRequestCode = requestCodeBase + requestCodeCounter.andIncrement
        private val credentialSaveCode = requestCodeBase + requestCodeCounter.andIncrement
    }

    private fun resolveSaveTask(subscriber: CompletableEmitter, task: Task<Void>) {
        var resolved = false
        if (task.isSuccessful) {
            // Credentials saved
            ErrorReporter.debug("Credential Save was successful")
            subscriber.onComplete()
            resolved = true
        } else {
            (task.exception)?.let {
                if (it is ResolvableApiException) {
                    ErrorReporter.info(it, "Credential Save is resolving...")
                    saveSubscriber = subscriber
                    // The emitter is stored before launching, because the outcome only arrives
                    // later through onActivityResult with credentialSaveCode.
                    it.startResolutionForResult(activity, credentialSaveCode)
                    resolved = true
                } else {
                    ErrorReporter.debug(it, "Credential Save was unsuccessful")
                    subscriber.onError(it)
                    resolved = true
                }
            }
        }
        // Reached only when the task failed but carried no exception, so the subscriber still ends
        // with an error instead of never terminating.
        if (!resolved) {
            ErrorReporter.debug("Credential Save was successful")
            subscriber.onError(RuntimeException("Credential Not saved"))
        }
    }

    private fun resolveRequestTask(subscriber: SingleEmitter<in Credential>, task: Task<CredentialRequestResponse>) {
        var resolved = false
        if (task.isSuccessful) {
            // Credentials found
            if (task.result != null) {
                val credential = task.result!!.credential
                ErrorReporter.debug("readCredentials Success: ${credential.id}")
                subscriber.onSuccess(credential)
            } else {
                ErrorReporter.warn("Credential Request was successful but result was empty")
                subscriber.onError(NoSuchElementException())
            }
            resolved = true
        } else {
            // Credentials not found, try to resolve
            (task.exception)?.let {
                if (it is ResolvableApiException) {
                    // SIGN_IN_REQUIRED means no saved credential exists and only a hint picker
                    // could be shown; without resolveHints this is reported as
                    // NoSuchElementException rather than opening that picker.
                    if (it.statusCode == CommonStatusCodes.SIGN_IN_REQUIRED && !resolveHints) {
                        ErrorReporter.warn("Credential Save Request resolve requires sign-in but not allowed (resolveHints = $resolveHints)")
                        subscriber.onError(NoSuchElementException())
                        resolved = true
                    } else {
                        ErrorReporter.info(it, "Credential Request is resolving...")
                        requestSubscriber = subscriber
                        // The result returns through onActivityResult under credentialRequestCode,
                        // where the stored requestSubscriber is completed.
                        it.startResolutionForResult(activity, credentialRequestCode)
                        resolved = true
                    }
                } else {
                    ErrorReporter.debug(it, "Credential Request was unsuccessful")
                    subscriber.onError(NoSuchElementException())
                    resolved = true
                }
            }
        }
        // Same fallback as in resolveSaveTask: a failed task with no exception still ends the
        // Single with NoSuchElementException.
        if (!resolved) {
            ErrorReporter.warn("Credential Save Request was unsuccessful")
            subscriber.onError(NoSuchElementException())
        }
    }

    fun saveCredential(credential: Credential): Completable = Completable.create { subscriber ->
        ErrorReporter.debug("saveCredential: *** : ${credential.id}")
        credentialsClient.save(credential)
            .run {
                // An already finished task is handled at once inside subscribe; otherwise
                // continueWith runs the same handler when the task completes.
                if (isComplete) {
                    resolveSaveTask(subscriber, this)
                } else {
                    continueWith { it ->
                        resolveSaveTask(subscriber, it)
                    }
                }
            }
    }

    fun requestCredentials(request: CredentialRequest): Single<Credential> = Single.create<Credential> { subscriber ->
        ErrorReporter.debug("requestCredentials")
        credentialsClient.request(request)
            .run {
                // Same pattern as saveCredential: handle a finished task now, or defer the
                // handling to continueWith.
                if (isComplete) {
                    resolveRequestTask(subscriber, this)
                } else {
                    continueWith { it ->
                        resolveRequestTask(subscriber, it)
                    }
                }
            }
    }

    /**
     * Returns true only for this manager's two request codes, so the caller knows the result was
     * consumed. Stored emitters are not cleared afterwards, and the safe calls do nothing when no
     * resolution is pending.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        var resolved = false
        if (requestCode == credentialRequestCode) {
            resolved = true
            // Success requires RESULT_OK and an intent carrying the credential extra; a cancel or
            // missing data ends the Single with NoSuchElementException.
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("com.google.android.gms.credentials.Credential")) {
                ErrorReporter.debug("Credential Request was resolved & successful")
                val credential: Credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential")
                requestSubscriber?.onSuccess(credential)
            } else {
                ErrorReporter.warn("Credential Request was not successful")
                requestSubscriber?.onError(NoSuchElementException())
            }
        } else if (requestCode == credentialSaveCode) {
            resolved = true
            // For saves only the result code matters: RESULT_OK completes, anything else, such as
            // the user declining, errors.
            if (resultCode == Activity.RESULT_OK) {
                ErrorReporter.debug("Credential Save was resolved & successful")
                saveSubscriber?.onComplete()
            } else {
                ErrorReporter.warn("Credential Save was not successful")
                saveSubscriber?.onError(RuntimeException("Credential Not saved"))
            }
        }
        return resolved
    }
}

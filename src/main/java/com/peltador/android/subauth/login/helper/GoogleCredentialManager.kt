/*
 * Reads and saves sign-in credentials through one shared credentials client and exposes each
 * operation as a reactive source whose emitter receives the outcome. Each operation starts a task
 * and routes it into handleReadResult or handleSaveResult, either right away or from a listener.
 * When the task fails with a ResolvableApiException, the emitter is parked in pendingReadEmitter
 * or pendingSaveEmitter and resolution is started on the activity. The host activity must then
 * forward its activity results to handleActivityResult, which settles the parked emitter using the
 * matching request code.
 */
package com.peltador.android.subauth.login.helper

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.Intent
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import java.util.NoSuchElementException
import java.util.concurrent.atomic.AtomicInteger
import unnamed.e62
import unnamed.f10
import unnamed.j10
import unnamed.jl4
import unnamed.l44
import unnamed.o90
import unnamed.q10
import unnamed.r44
import unnamed.r60
import unnamed.r90
import unnamed.t90
import unnamed.u90
import unnamed.vg4
import unnamed.z44

/**
 * resolveHints only matters for reads: when false, a read that fails with SIGN_IN_REQUIRED errors
 * out instead of starting resolution.
 */
class GoogleCredentialManager(
    private val activity: Activity,
    private val resolveHints: Boolean
) : e62 {

    /**
     * The client is built once per manager and reused by every read and save through
     * getCredentialsClient.
     */
    private val credentialsClient: t90 = u90.a().d().c().let {
        r90.a(activity.applicationContext, it)
    }

    /**
     * Each holds at most one emitter, assigned just before resolution starts, so a second
     * resolution of the same kind replaces the first before its result arrives.
     */
    private var pendingSaveEmitter: j10? = null
    private var pendingReadEmitter: r44<in Credential>? = null

    /**
     * Every path ends by handing the emitter either the credential through e or a
     * NoSuchElementException through a, unless resolution is started, in which case
     * handleActivityResult settles it later.
     */
    private fun handleReadResult(
        emitter: r44<in Credential>,
        task: vg4<o90>
    ) {
        if (task.q()) {
            // A completed task whose n() or n().c() is null counts as empty and yields
            // NoSuchElementException.
            if (task.n()?.c() != null) {
                val credential = task.n()!!.c()!!
                jl4.i("readCredentials Success: ${credential.u()}")
                emitter.e(credential)
            } else {
                jl4.f("Credential Request was successful but result was empty")
                emitter.a(NoSuchElementException())
            }
        } else {
            val e = task.m()
            if (e != null) {
                if (e is ResolvableApiException) {
                    val resolvableApiException = e as ResolvableApiException
                    // Only SIGN_IN_REQUIRED is gated by resolveHints; any other resolvable status
                    // is always resolved.
                    if (resolvableApiException.b() == CommonStatusCodes.SIGN_IN_REQUIRED && !resolveHints) {
                        jl4.f("Credential Save Request resolve requires sign-in but not allowed (resolveHints = $resolveHints)")
                        emitter.a(NoSuchElementException())
                    } else {
                        jl4.l(e, "Credential Request is resolving...")
                        // The emitter must be stored before c is called, because the result comes
                        // back through handleActivityResult under readRequestCode.
                        pendingReadEmitter = emitter
                        resolvableApiException.c(
                            activity,
                            readRequestCode
                        )
                    }
                } else {
                    jl4.h(e, "Credential Request was unsuccessful")
                    emitter.a(NoSuchElementException())
                }
            } else {
                jl4.f("Credential Save Request was unsuccessful")
                emitter.a(NoSuchElementException())
            }
        }
    }

    /**
     * A failure with an exception that is not resolvable passes that same exception to the
     * emitter, unlike reads, which always substitute NoSuchElementException.
     */
    private fun handleSaveResult(
        emitter: j10,
        task: vg4<Void>
    ) {
        if (task.q()) {
            jl4.i("Credential Save was successful")
            emitter.b()
        } else {
            val e = task.m()
            if (e != null) {
                if (e is ResolvableApiException) {
                    val resolvableApiException = e as ResolvableApiException
                    jl4.l(e, "Credential Save is resolving...")
                    pendingSaveEmitter = emitter
                    resolvableApiException.c(
                        activity,
                        saveRequestCode
                    )
                } else {
                    jl4.h(e, "Credential Save was unsuccessful")
                    emitter.a(e)
                }
            } else {
                jl4.i("Credential Save was successful")
                // This branch covers a task that neither succeeded nor carried an exception.
                emitter.a(RuntimeException("Credential Not saved"))
            }
        }
    }

    /**
     * Returns false only for request codes this class did not issue, so the caller can pass those
     * results on. If no emitter is pending for the code, the result is dropped.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        var ret = true

        when (requestCode) {
            readRequestCode -> {
                // A credential is accepted only if the result is RESULT_OK, data is present and
                // carries Credential.EXTRA_KEY; any other combination yields
                // NoSuchElementException.
                if (resultCode == RESULT_OK && data != null && data.hasExtra(Credential.EXTRA_KEY)) {
                    val credential = data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                    if (credential == null) {
                        jl4.f("Credential Request was not successful: empty credential")
                        pendingReadEmitter?.a(NoSuchElementException())
                    } else {
                        jl4.i("Credential Request was resolved & successful")
                        pendingReadEmitter?.e(credential)
                    }
                } else {
                    jl4.f("Credential Request was not successful")
                    pendingReadEmitter?.a(NoSuchElementException())
                }
            }
            saveRequestCode -> {
                if (resultCode == RESULT_OK) {
                    jl4.i("Credential Save was resolved & successful")
                    pendingSaveEmitter?.b()
                } else {
                    jl4.f("Credential Save was not successful")
                    pendingSaveEmitter?.a(RuntimeException("Credential Not saved"))
                }
            }
            else -> ret = false
        }

        return ret
    }


    fun getCredentialsClient(): t90 {
        return credentialsClient
    }

    /**
     * Each time the lambda runs, a new s(request) task starts and its outcome goes to the
     * subscriber through handleReadResult.
     */
    fun requestCredentials(request: CredentialRequest): l44<Credential> {
        return l44.g(z44<Credential> { subscriber ->
            jl4.i("requestCredentials")
            getCredentialsClient()
                .s(request)
                .also {
                    // When p() is already true the task is handled synchronously on the current
                    // thread; otherwise handling waits for the listener registered with j.
                    if (it.p()) {
                        handleReadResult(
                            subscriber,
                            it
                        )
                    } else {
                        it.j(r60 { task ->
                            handleReadResult(
                                subscriber,
                                task = task
                            )
                        })
                    }
                }
        })
    }

    /**
     * The log line prints "***" in place of G() because logSensitiveData is false; u() is always
     * logged.
     */
    fun saveCredential(credential: Credential): f10 {

        return f10.e(q10 { subscriber ->
            jl4.i("saveCredential: ${ if (logSensitiveData) credential.G() else "***"} : ${credential.u()}")
            getCredentialsClient()
                .t(credential)
                .also {
                    if (it.p()) {
                        handleSaveResult(subscriber, it)
                    } else {
                        it.j(r60 { task ->
                            handleSaveResult(
                                subscriber,
                                task = task
                            )
                        })
                    }
                }
        })
    }

    companion object {
        private val logSensitiveData = false
        private const val baseRequestCode = 11003
        private val requestCodeCounter = AtomicInteger()
        /**
         * The counter starts at 0 and read is initialized first, so readRequestCode is 11003 and
         * saveRequestCode is 11004.
         */
        private val readRequestCode = baseRequestCode + requestCodeCounter.getAndIncrement()
        private val saveRequestCode = baseRequestCode + requestCodeCounter.getAndIncrement()
    }
}

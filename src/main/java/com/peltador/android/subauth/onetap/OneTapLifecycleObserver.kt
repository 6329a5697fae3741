/*
 * Looks up a server client ID when the host starts and passes it to the One Tap client. On
 * ON_START, the code runs only if isDisabled is false, networkMonitor.a() returns true and
 * credentialsRequested is false. It then requests the "google" response from subAuth's q62, turns
 * that response's a() into a client ID with extractClientId, and calls client.e with any non-null
 * ID. The subscription goes into disposable, whose g() runs on ON_DESTROY, and failures go to
 * ErrorLogger.
 */
package com.peltador.android.subauth.onetap

import androidx.appcompat.app.e
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.l
import com.peltador.android.subauth.b
import com.peltador.android.subauth.data.response.lire.LIREResponse
import unnamed.bt2
import unnamed.d30
import unnamed.dc1
import unnamed.e62
import unnamed.jl2
import unnamed.jl4
import unnamed.kr3
import unnamed.q50
import unnamed.q62
import unnamed.sr0
import unnamed.sx3
import unnamed.w32

class OneTapLifecycleObserver(
    private val subscribeScheduler: sx3,
    private val observeScheduler: sx3,
    private val subAuthClientLazy: w32,
    private val disposable: d30,
    private val host: e,
    private val flagsProvider: sr0,
    private val networkMonitor: jl2,
    private val subAuth: b
) : e62 {
    private var credentialsRequested: Boolean = false

    /**
     * Each read calls getValue() on the lazy holder and casts the result to bt2, so a value of any
     * other type throws ClassCastException.
     */
    private val client
        get() = subAuthClientLazy.getValue() as bt2

    // True when the flag is set, false otherwise.
    private val isDisabled: Boolean
        get() {
            return flagsProvider.i()
        }

    /**
     * Parses the JSON into LIREResponse with fromJson from subAuth.r().f() and returns its
     * data.oauthCredentials.clientId.
     */
    private fun extractClientId(ssoResponse: String): String {
        val lireResponse =
            subAuth.r()
                .f()
                .fromJson(ssoResponse, LIREResponse::class.java)

        return lireResponse.data.oauthCredentials.clientId
    }

    @l(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        jl4.i("Lifecycle.Event.ON_DESTROY")
        host.h().c(this)
        disposable.g()
    }

    @l(Lifecycle.Event.ON_START)
    fun onStart() {
        jl4.i("Lifecycle.Event.ON_CREATE")
        if (!isDisabled && networkMonitor.a() && !credentialsRequested) {
            disposable.a(
                (subAuth.r().b().get() as q62)
                    .c("google")
                    .T(dc1<kr3<String>, String> { response ->
                        extractClientId(response.a())
                    })
                    .h0(subscribeScheduler)
                    .V(observeScheduler)
                    .d0(q50<String> {
                        it?.let { client.e(it) }
                    }, ErrorLogger)
            )
        }
    }

    /**
     * Error consumer for the chain in onStart: it only logs, so a failed lookup never reaches
     * client.e.
     */
    private object ErrorLogger : q50<Throwable> {
        override fun accept(t: Throwable) {
            jl4.h(t, "Unable to retrieve SSO Credentials (serverClientId) for One Tap")
        }
    }
}

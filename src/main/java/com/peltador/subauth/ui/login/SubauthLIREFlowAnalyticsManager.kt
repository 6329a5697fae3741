/*
 * Turns screen changes in the login flow into analytics. Each screen change first passes a
 * labelled AnalyticsEvent with code 10 to the listener manager, then emits any LireEvent values
 * the EventFactory builds through the collector. The failure path uses code 13 and emits a single
 * event, and emitEmailOptIn emits one exit event carrying the login state. Every method suspends
 * on emit, so callers must run them from a coroutine.
 */
package com.peltador.subauth.ui.login

import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager
import com.peltador.android.subauth.core.auth.AuthClient
import unnamed.AccountReadyEmailOptInScreen
import unnamed.AnalyticsEvent
import unnamed.CreateAccountScreen
import unnamed.CreateAccountViewType
import unnamed.CreateNewPasswordScreen
import unnamed.CreateNewPasswordViewType
import unnamed.EmailFirstScreen
import unnamed.EntryViewType
import unnamed.EventFactory
import unnamed.ExitLireScreen
import unnamed.GoogleSsoLoginHelper
import unnamed.LireContext
import unnamed.LireEvent
import unnamed.LireFlowExitEvent
import unnamed.LireFlowType
import unnamed.LireScreen
import unnamed.LoginScreen
import unnamed.LoginViewType
import unnamed.LoginWithOtcScreen
import unnamed.LoginWithOtcViewType
import unnamed.OnOpenAuthConfirmationScreenEvent
import unnamed.Unreachable
import unnamed.VerifyEmailFailedViewType
import unnamed.VerifyEmailScreen
import unnamed.VerifyEmailViewType
import unnamed.WebScreen
import unnamed.lg6

class SubauthLIREFlowAnalyticsManager(
    loginHelper: GoogleSsoLoginHelper,
    private val collector: lg6<Any?>,
    private val listener: SubauthListenerManager
) {
    /**
     * The helper passed in must be an AuthClient at runtime, or construction throws
     * ClassCastException; its analyticsConfig and the constant 1 configure the factory that all
     * methods below share.
     */
    private val eventFactory: EventFactory = EventFactory((loginHelper as AuthClient).analyticsConfig, 1)
    suspend fun emitEmailOptIn(isLoggedIn: Boolean) {
        collector.emit(LireFlowExitEvent(isLoggedIn))
    }

    suspend fun onVerifyEmailFailed(errorMessage: String?) {
        // The listener call comes before the factory event is emitted; a null errorMessage is
        // written into the label as the text null.
        listener.daoQueryFunction(AnalyticsEvent("Verify Email Failed Error ($errorMessage", 13))
        val event = eventFactory.eventFor(
            VerifyEmailFailedViewType.ENTRY_VIEW,
            errorMessage
        )
        collector.emit(event)
    }

    suspend fun onLIREPageEvent(
        lireScreen: LireScreen?,
        context: LireContext?,
        lireFlowType: LireFlowType?
    ) {
        // Null means the screen yields no factory events, so only the listener call happens.
        val stringSet: List<LireEvent?>?
        when (lireScreen) {
            is EmailFirstScreen -> {
                listener.daoQueryFunction(AnalyticsEvent("Main (Email First)", 10))
                // Copies the factory's events into a new mutable list; they are emitted the same
                // way as in the other branches.
                val entryEvents = mutableListOf<LireEvent?>()
                stringSet = entryEvents
                entryEvents.addAll(eventFactory.eventsFor(EntryViewType.ENTRY_VIEW))
            }
            is CreateAccountScreen -> {
                listener.daoQueryFunction(AnalyticsEvent("Create Account", 10))
                stringSet = eventFactory.eventsFor(CreateAccountViewType.ENTRY_VIEW)
            }
            is LoginScreen -> {
                listener.daoQueryFunction(AnalyticsEvent("Login", 10))
                stringSet = eventFactory.eventsFor(LoginViewType.ENTRY_VIEW)
            }
            is CreateNewPasswordScreen -> {
                listener.daoQueryFunction(AnalyticsEvent("Create New Password (RegiLite)", 10))
                stringSet = eventFactory.eventsFor(CreateNewPasswordViewType.ENTRY_VIEW)
            }
            is AccountReadyEmailOptInScreen -> {
                // The label is built from the flow type's name, so a flow type named X gives
                // "Account Ready Email Opt In (X)".
                val event = OnOpenAuthConfirmationScreenEvent(lireFlowType)
                listener.daoQueryFunction(AnalyticsEvent("Account Ready Email Opt In (${event.lireFlowType.name})", 10))
                stringSet = eventFactory.eventsFor(event)
            }
            is VerifyEmailScreen -> {
                listener.daoQueryFunction(AnalyticsEvent("Verify Email (RegiLite)", 10))
                stringSet = eventFactory.eventsFor(VerifyEmailViewType.ENTRY_VIEW)
            }
            // Matched by equality rather than by type; this screen and WebScreen report to the
            // listener but emit nothing.
            ExitLireScreen -> {
                listener.daoQueryFunction(AnalyticsEvent("Main Client Screen (Exiting LIRE)", 10))
                stringSet = null
            }
            is LoginWithOtcScreen -> {
                listener.daoQueryFunction(AnalyticsEvent("LoginWithOTC", 10))
                stringSet = eventFactory.eventsFor(LoginWithOtcViewType.ENTRY_VIEW)
            }
            is WebScreen -> {
                listener.daoQueryFunction(AnalyticsEvent("Web Screen (${lireScreen.url}", 10))
                stringSet = null
            }
            else -> {
                // A null screen also ends up here, because none of the checks above match null; if
                // fail() returns, the method exits without any listener call or emit.
                Unreachable.fail()
                return
            }
        }
        if (stringSet == null) return
        // Each element, including any null entry, is emitted in list order, and the method
        // suspends on each emit.
        stringSet.forEach { collector.emit(it) }
    }

}

/*
 * Turns subauth user events into a flow and collects it in a scope owned by this manager. start()
 * maps the provider's userEvents, wraps the mapped flow once more, and passes the result to d.q
 * together with the scope. The provider is cast to CookingSubauthClientImpl, so any other
 * SessionProvider type throws ClassCastException in start().
 */
package com.peltador.cooking.integrations.subauth.purr;

import kotlinx.coroutines.CoroutineDispatcher;
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl;

import kotlin.coroutines.e;

import kotlinx.coroutines.flow.d;
import kotlinx.coroutines.flow.j;

import unnamed.ContentHelper;
import unnamed.ContextScopeHandle;
import unnamed.LoginStore;
import unnamed.MappedFlow;
import unnamed.SessionProvider;

/**
 * Observes the user events of subauth and collects them in its own scope.
 */
public final class PurrLoginManager {
    public final LoginStore loginStore;
    public final SessionProvider subauth;
    public final CoroutineDispatcher dispatcher;
    public ContextScopeHandle coroutineScope;

    public PurrLoginManager(
            LoginStore loginStore,
            SessionProvider subauth,
            CoroutineDispatcher dispatcher
    ) {
        this.loginStore = loginStore;
        this.subauth = subauth;
        this.dispatcher = dispatcher;
    }

    public final void start() {
        MappedFlow loggedOutEvents = new MappedFlow(((CookingSubauthClientImpl) subauth).userEvents, new PurrLoginManager$start$1(this, null), 1);
        j logInState = new j(loggedOutEvents, new PurrLoginManager$start$2(3, null));
        // The scope is built from dispatcher on the first start() and kept in coroutineScope, so
        // later calls reuse it. Each call still builds and passes a new flow.
        ContextScopeHandle scope = coroutineScope;
        if (scope == null) {
            scope = ContentHelper.createScope(e.c(kotlinx.coroutines.a.a(), dispatcher));
            coroutineScope = scope;
        }

        d.q(logInState, scope);
    }
}

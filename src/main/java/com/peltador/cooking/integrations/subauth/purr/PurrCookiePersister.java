/*
 * Serializes a privacy configuration to JSON and hands the string, together with this persister,
 * to a coroutine launched on the given scope. Through the persister, that coroutine can reach the
 * preferences and the cookie writer. Null input does nothing.
 */
package com.peltador.cooking.integrations.subauth.purr;

import android.content.SharedPreferences;

import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration;

import unnamed.CoroutineScopeHandle;
import unnamed.CoroutineUtils;
import unnamed.NetworkClient;
import unnamed.SubAuthFacade;

/**
 * Persists a PURR privacy configuration as a cookie.
 */
public final class PurrCookiePersister {
    public final SharedPreferences preferences;
    public final CoroutineScopeHandle scope;
    public final SubAuthFacade cookieWriter;

    public PurrCookiePersister(
            SharedPreferences preferences,
            SubAuthFacade cookieWriter,
            CoroutineScopeHandle scope) {
        this.preferences = preferences;
        this.cookieWriter = cookieWriter;
        this.scope = scope;
    }

    public final void persistAsCookie(final PrivacyConfiguration data) {
        if (data != null) {
            // Serialization happens here, on the caller's thread and before the launch, so the
            // coroutine receives only the finished JSON string.
            String jsonRep = NetworkClient.toJson(data);
            CoroutineUtils.launch(scope, null, null, new PurrCookiePersister$persistAsCookie$2$1(this, jsonRep, null), 3);
        }
    }
}

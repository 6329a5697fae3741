/*
 * Sends survey display, dismissal and embed requests, each running as a coroutine on a fixed
 * context. displaySurvey, dismissSurvey and embed each wrap their request in a suspending block
 * and hand it to executeAsync, which launches that block together with an optional callback.
 */
package com.seldalio.iterate.data.remote;

import com.seldalio.iterate.EmbedResultCallback;
import com.seldalio.iterate.model.EmbedContext;
import com.seldalio.iterate.model.Survey;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.d;

import unnamed.ApiCallback;
import unnamed.CoroutineContext2;
import unnamed.CoroutineUtilsKt;
import unnamed.DefaultDispatcher;
import unnamed.DispatcherProvider;

public final class IterateApiClient {

    public final CoroutineContext coroutineContext;
    public final String apiKey;
    public final String baseUrl;

    public IterateApiClient(String str) {
        // Reading the field makes sure the dispatcher holder is initialized first.
        DefaultDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
        CoroutineContext2 c = CoroutineContext2.instance;
        // A null API key throws here, before any field is set.
        str.getClass();
        c.getClass();
        this.apiKey = str;
        this.baseUrl = "https://seldalio.com";
        this.coroutineContext = c;
    }

    public final void displaySurvey(Survey survey) {
        survey.getClass();
        // Display and dismissal pass a null callback; only embed supplies one.
        executeAsync(null, new DefaultIterateApi$displayed$1(survey, this, null));
    }

    public final void dismissSurvey(Survey survey) {
        survey.getClass();
        executeAsync(null, new DefaultIterateApi$dismissed$1(survey, this, null));
    }

    public final void embed(EmbedContext embedContext, EmbedResultCallback callback) {
        executeAsync(callback, new DefaultIterateApi$embed$1(this, embedContext, null));
    }

    public final void executeAsync(EmbedResultCallback callback, Function1 function1) {
        // The callback is cast to ApiCallback, so a non-null callback of another
        // EmbedResultCallback type throws ClassCastException before launch, while null passes the
        // cast.
        CoroutineUtilsKt.launch(d.a(this.coroutineContext), null, null, new DefaultIterateApi$executeAsync$1(this, (ApiCallback) callback, function1, null), 3);
    }
}

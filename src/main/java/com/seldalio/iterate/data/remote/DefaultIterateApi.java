/*
 * Survey client that runs each request as a coroutine. embed, sendDisplayed and sendDismissed each
 * wrap their work in a block and pass it to executeAsync. executeAsync launches that block in a
 * scope created from the stored coroutine context. Only embed passes a callback; the displayed and
 * dismissed reports pass null.
 */
package com.seldalio.iterate.data.remote;

import com.seldalio.iterate.IterateCallback;
import com.seldalio.iterate.model.EmbedContext;
import com.seldalio.iterate.model.Survey;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import unnamed.ContentHelper;
import unnamed.CoroutineUtils;
import unnamed.DefaultCoroutineContext;
import unnamed.DispatcherRegistry;
import unnamed.TaskDispatcher;

public final class DefaultIterateApi {
    public final String apiKey;
    public final String baseUrl;
    public final CoroutineContext coroutineContext;

    public DefaultIterateApi(String apiKey) {
        TaskDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
        DefaultCoroutineContext ioContext = DefaultCoroutineContext.INSTANCE;
        // Throws NullPointerException for a null key, so an instance never holds a null key.
        apiKey.getClass();
        ioContext.getClass();
        this.apiKey = apiKey;
        this.baseUrl = "https://seldalio.com";
        this.coroutineContext = ioContext;
    }

    public final void embed(EmbedContext context, IterateCallback callback) {
        executeAsync(callback, new DefaultIterateApi$embed$1(this, context, null));
    }

    /**
     * Static with an explicit instance. Throws NullPointerException for a null instance or survey
     * before anything is launched.
     */
    public static void sendDisplayed(DefaultIterateApi $this, Survey survey) {
        $this.getClass();
        survey.getClass();
        $this.executeAsync(null, new DefaultIterateApi$displayed$1(survey, $this, null));
    }

    public static void sendDismissed(DefaultIterateApi $this, Survey survey) {
        $this.getClass();
        survey.getClass();
        $this.executeAsync(null, new DefaultIterateApi$dismissed$1(survey, $this, null));
    }

    public final void executeAsync(final IterateCallback callback, final Function1 block) {
        // Returns once the coroutine is launched; the block and callback are captured by it and
        // are not run on the caller's stack.
        CoroutineUtils.launch(ContentHelper.createScope(coroutineContext), null, null, new DefaultIterateApi$executeAsync$1(this, callback, block, null), 3);
    }
}

/*
 * Works with the com.seldalio.iterate library through static calls on b. At construction and on
 * every resetAndInit, the app context and an API key from Secrets are passed to b.e. sendEvent
 * forwards a screen event by name to b.g, with properties built from the current user traits, the
 * page context and the event. A coroutine launched on the given scope receives this reporter.
 */
package com.peltador.cooking.iterate.impl;

import android.content.Context;

import androidx.fragment.app.i;

import com.seldalio.iterate.b;
import com.seldalio.iterate.model.StringToAnyMap;
import com.peltador.android.eventtracker.context.PageContext;
import com.peltador.cooking.Secrets;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.flow.b0;

import unnamed.ActionInvoker;
import unnamed.ComposableLambdaFactory;
import unnamed.CoroutineScopeHandle;
import unnamed.CoroutineUtils;
import unnamed.EventTracker;
import unnamed.IterateEventProperties;
import unnamed.Logger2;
import unnamed.ScreenState;
import unnamed.SurveyReporter;
import unnamed.UserTraits;

public final class RealIterateSurveyReporter implements SurveyReporter {
    public final Context appContext;
    public final ConcurrentHashMap surveysById;
    public final b0 initialized;
    public final RealIterateUserTraitsProvider userTraitsProvider;
    public final EventTracker eventTracker;

    public RealIterateSurveyReporter(Context appContext, RealIterateUserTraitsProvider userTraitsProvider, EventTracker eventTracker, CoroutineScopeHandle scope) {
        this.appContext = appContext;
        this.userTraitsProvider = userTraitsProvider;
        this.eventTracker = eventTracker;
        this.surveysById = new ConcurrentHashMap();
        // The state flow starts at FALSE. resetAndInit passes FALSE to initialized.l again before
        // calling b.e.
        this.initialized = ComposableLambdaFactory.mutableStateFlow(Boolean.FALSE);
        // Must run after appContext and initialized are assigned. Calling it above those lines
        // would hand b.e a null context and call l on a null field.
        resetAndInit();
        CoroutineUtils.launch(scope, null, null, new RealIterateSurveyReporter$1(this, null), 3);
    }

    /**
     * Force a full iterate reset & re-initialize.
     */
    public final void resetAndInit() {
        Logger2.verbose("iterate resetAndInit");
        // Order within the reset is b.f(), then FALSE to initialized, then b.e with the key and an
        // ActionInvoker holding this reporter.
        b.f();
        initialized.l(null, Boolean.FALSE);
        String apiKey = Secrets.ITERATE_API_KEY.getValue();
        b.e(appContext, apiKey, new ActionInvoker(10, this));
    }

    public final void sendEvent(ScreenState event, i fragmentManager, PageContext pageContext) {
        // Traits are read from the provider's state flow at call time. An event sent before the
        // provider's coroutines replace the first value carries UserTraits.DEFAULT.
        StringToAnyMap properties = new IterateEventProperties((UserTraits) this.userTraitsProvider.traitsFlow.getValue(), pageContext, event).toMap();
        String eventName = event.name;
        Logger2.verbose("sending iterate event " + eventName + ": " + properties);
        b.g(eventName, fragmentManager, properties);
    }
}

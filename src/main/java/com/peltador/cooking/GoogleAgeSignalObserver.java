package com.peltador.cooking;

import android.app.Application;

import com.peltador.cooking.integrations.statsig.StatsigCookingParameterStore;

import unnamed.a52;
import unnamed.ak2;
import unnamed.al5;
import unnamed.ck;
import unnamed.ck1;
import unnamed.k62;
import unnamed.kt7;
import unnamed.l52;
import unnamed.nm;

/**
 * Starts the age-signal coroutine at most once per observer, and only while the Statsig flag is
 * on.
 */
public final class GoogleAgeSignalObserver implements l52 {
    public final Application application;
    public boolean started;
    public final ck1 scope;

    public GoogleAgeSignalObserver(Application application) {
        super();
        k62 dispatcher = ak2.a;
        kotlin.coroutines.a b = a52.c;
        b.getClass();
        this.application = application;
        this.scope = nm.l(b.plus(kt7.b()));
    }

    @Override
    public final void T(al5 owner) {
        // started is set only when the flag is on, so a later T call can still start the work once
        // the flag turns on.
        if (!this.started && StatsigCookingParameterStore.INSTANCE.getGoogleAgeApiEnabled()) {
            this.started = true;
            GoogleAgeSignalObserver$onResume$1 onResumeBlock = new GoogleAgeSignalObserver$onResume$1(this, null);
            ck.L(this.scope, null, null, onResumeBlock, 3);
        }
    }
}

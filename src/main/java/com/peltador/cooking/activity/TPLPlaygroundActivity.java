/*
 * Activity that hands TplPlaygroundComposables.content to la1.a once injection setup has run in
 * onCreate. It follows the same pattern as AutoplayingSettingsActivity, with 15 in place of 1 in
 * its InjectingContextListener and no options-menu handling.
 */
package com.peltador.cooking.activity;

import android.os.Bundle;

import unnamed.InjectingContextListener;
import unnamed.TplPlaygroundComposables;
import unnamed.la1;
import unnamed.qr;
import unnamed.v7;
import unnamed.ws3;
import unnamed.xhb;
import unnamed.zl;

public final class TPLPlaygroundActivity extends qr implements ws3 {
    public static final int DEFAULT_VALUE = 0;
    public volatile v7 componentManager;
    public final Object componentManagerLock;
    public boolean injected = false;

    public TPLPlaygroundActivity() {
        super();
        this.componentManagerLock = new Object();
        // Registered before any context exists, as in the other injected activities.
        addOnContextAvailableListener(new InjectingContextListener(this, 15));
    }

    @Override
    public final v7 g() {
        Object componentManagerLock;
        // Double-checked locking on the volatile field, so only one v7 is ever stored even if two
        // threads call g() at once.
        if (this.componentManager == null) {
            componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new v7(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object c() {
        return g().c();
    }

    @Override
    public final xhb getDefaultViewModelProviderFactory() {
        return zl.p(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        g().d();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        injectOnCreate(savedInstanceState);
        // injectOnCreate must come first, so g().d() has run before the content is set.
        la1.a(this, TplPlaygroundComposables.content);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        g().a();
    }
}

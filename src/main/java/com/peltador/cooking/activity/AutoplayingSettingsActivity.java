/*
 * Activity for the autoplaying settings screen. It sets the toolbar as its action bar, passes the
 * action bar the autoplaying_settings_header string, and puts an AutoplaySettingsFragment in
 * content_container on a fresh start. A v7 component manager is created once under a lock. g().d()
 * runs right after the base onCreate and g().a() after the base onDestroy, and the constructor
 * registers an InjectingContextListener before any context exists.
 */
package com.peltador.cooking.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.peltador.cooking.R;

import unnamed.AutoplaySettingsFragment;
import unnamed.InjectingContextListener;
import unnamed.g60;
import unnamed.qr;
import unnamed.s4;
import unnamed.v7;
import unnamed.ws3;
import unnamed.xhb;
import unnamed.zl;

public final class AutoplayingSettingsActivity extends qr implements ws3 {
    /**
     * Volatile so that the unlocked null check in g() sees a manager another thread built inside
     * the lock.
     */
    public volatile v7 componentManager;
    public final Object componentManagerLock;
    public boolean injected = false;

    public AutoplayingSettingsActivity() {
        super();
        this.componentManagerLock = new Object();
        // Registered in the constructor, so the listener is in place before the context becomes
        // available and before onCreate runs.
        addOnContextAvailableListener(new InjectingContextListener(this, 1));
    }

    @Override
    public final v7 g() {
        Object componentManagerLock;
        // Double-checked locking. The outer check skips the lock once the manager is set, and the
        // inner check stops two threads that both saw null from each creating a v7.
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
        // onCreate calls this first, so g().d() has run before the layout, the toolbar and the
        // fragment are set up.
        super.onCreate(savedInstanceState);
        g().d();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        injectOnCreate(savedInstanceState);
        setContentView(R.layout.activity_autoplaying_settings);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        s4 actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.q(true);
            actionBar.o(true);
            actionBar.v(R.string.autoplaying_settings_header);
        }
        // Only on a fresh start. When savedInstanceState is non-null, the fragment manager
        // restores its fragments from saved state and this setup is skipped.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager.getClass();
            final g60 supportFragmentManager2 = new g60(supportFragmentManager);
            supportFragmentManager2.i(R.id.content_container, new AutoplaySettingsFragment(), null, 1);
            supportFragmentManager2.f();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Mirrors the create path, with g().a() running after the base onDestroy just as g().d()
        // runs after the base onCreate.
        g().a();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        // android.R.id.home
        if (item.getItemId() == 16908332) {
            // The home item goes to the back-pressed dispatcher's c() and is consumed by returning
            // true. Every other item falls through to the base class.
            getOnBackPressedDispatcher().c();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

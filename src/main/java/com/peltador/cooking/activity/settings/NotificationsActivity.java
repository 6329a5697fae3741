/*
 * Hosts the notification settings screen. onCreate runs the base onCreate and the component's d()
 * through injectAndCreate, installs the layout's toolbar as the action bar titled with the
 * notifications header, and on a fresh start adds a NotificationsFragment to content_container.
 * One lazily built v7 component is shared by getComponent, injectAndCreate and onDestroy, which
 * calls a() on it after super.onDestroy.
 */
package com.peltador.cooking.activity.settings;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.i;

import com.peltador.cooking.R;

import unnamed.ActionBar;
import unnamed.BaseActivity;
import unnamed.ComposerUtils;
import unnamed.ContextAvailableListener;
import unnamed.GeneratedComponentOwner;
import unnamed.ViewModelFactory;
import unnamed.g60;
import unnamed.v7;

public final class NotificationsActivity extends BaseActivity implements GeneratedComponentOwner {
    /**
     * The field is volatile so a thread that skips the lock in getActivityComponent still sees a
     * fully assigned instance.
     */
    public volatile v7 activityComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public NotificationsActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 8));
    }

    @Override
    public final Object getComponent() {
        return getActivityComponent().c();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ComposerUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        injectAndCreate(bundle);
        setContentView(R.layout.notifications_activity);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.q(true);
            actionBar.o(true);
            actionBar.v(R.string.settings_notifications_header);
        }
        // A non-null bundle means the activity is being recreated, and the fragment manager
        // restores the existing fragment itself, so adding it again would stack a second copy.
        if (bundle == null) {
            i fragmentManager = getSupportFragmentManager();
            fragmentManager.getClass();
            g60 transaction = new g60(fragmentManager);
            transaction.i(R.id.content_container, new NotificationsFragment(), null, 1);
            transaction.f();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getActivityComponent().a();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        // The toolbar's home button is routed to the back dispatcher and the event is reported as
        // handled. Every other item falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().c();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final v7 getActivityComponent() {
        // Double-checked locking: the unlocked read skips the lock once the component exists, and
        // the recheck inside ensures concurrent first callers create only one v7.
        if (activityComponent == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (activityComponent == null) {
                    activityComponent = new v7(this);
                }
            }
        }
        return activityComponent;
    }

    /**
     * super.onCreate runs before d() is called on the component.
     */
    public final void injectAndCreate(Bundle bundle) {
        super.onCreate(bundle);
        getActivityComponent().d();
    }
}

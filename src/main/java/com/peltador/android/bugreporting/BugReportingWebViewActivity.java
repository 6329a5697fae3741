/*
 * Activity that shows the URL from its launching intent in Compose content, with Hilt injection
 * through an ActivityComponentHolder that is created lazily. The holder is notified in
 * performCreate, supplies the generated component and the view model factory, and is released in
 * onDestroy.
 */
package com.peltador.android.bugreporting;

import android.os.Bundle;

import unnamed.ActivityComponentHolder;
import unnamed.BaseComponentActivity;
import unnamed.ComponentManagerHolder;
import unnamed.ComposeBlockLambda;
import unnamed.ComposeContentSetter;
import unnamed.ComposerUtils;
import unnamed.ContextAvailableListener;
import unnamed.ViewModelFactory;

public final class BugReportingWebViewActivity extends BaseComponentActivity implements ComponentManagerHolder {
    public static final int $stable;
    /**
     * Volatile so that a holder published inside the lock is seen by threads that take the
     * unlocked check in getComponentManager.
     */
    public volatile ActivityComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    static {
        $stable = 0;
    }

    public BugReportingWebViewActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 3));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ComposerUtils.createHiltFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void performCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().onActivityCreated();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentHolder getComponentManager() {
        // The first check skips locking once a holder exists. The second check inside the lock
        // ensures that two racing threads create only one holder.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate and the holder notification run before the content is set.
        performCreate(bundle);
        // Null when the intent has no url extra; the value is passed to the content lambda
        // unchanged.
        String stringExtra = getIntent().getStringExtra("url");
        ComposeContentSetter.setComposeContent(this, new androidx.compose.runtime.internal.a(-1995641533, new ComposeBlockLambda(stringExtra, 0), true));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is released only after the superclass has finished destroying the activity.
        getComponentManager().release();
    }
}

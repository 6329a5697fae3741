/*
 * Connects a back-handling InputHandler to the platform back-invoked dispatcher. It registers its
 * callback at the stored priority when dispatch becomes enabled and removes it when dispatch is
 * disabled.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCallbackRegistrar extends InputHandler {
    public final OnBackInvokedCallback callback;
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public boolean registered;

    public BackCallbackRegistrar(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // On SDK 33 exactly, an anonymous callback forwards to handleOnBackPressed; on any other
        // version, BackCallbackAdapter wraps this instance instead.
        this.callback = Build.VERSION.SDK_INT == 33 ? new OnBackInvokedCallback() {
            @Override // android.window.OnBackInvokedCallback
            public final void onBackInvoked() {
                BackCallbackRegistrar.this.handleOnBackPressed();
            }
        } : new BackCallbackAdapter(this);
    }

    @Override
    public final void onDispatchChanged(boolean enabled) {
        // The registered flag makes a repeated call with the same value do nothing, so the
        // callback is never registered twice or unregistered while absent.
        if (enabled && !this.registered) {
            BackInvokedRegistration.register(this.dispatcher, this.priority, this.callback);
            this.registered = true;
        } else if (!enabled && this.registered) {
            BackInvokedUnregistration.unregister(this.dispatcher, this.callback);
            this.registered = false;
        }
    }
}

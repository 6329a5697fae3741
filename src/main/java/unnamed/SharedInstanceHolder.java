/*
 * Process-wide holder that creates one context holder lazily; getInstance synchronizes on the
 * singleton, so concurrent first calls still create only one.
 */
package unnamed;

import android.content.Context;

public final class SharedInstanceHolder {

    public static final SharedInstanceHolder INSTANCE;
    public AppContextHolder instance;

    static {
        SharedInstanceHolder sharedInstanceHolder = new SharedInstanceHolder();
        sharedInstanceHolder.instance = null;
        INSTANCE = sharedInstanceHolder;
    }

    public static AppContextHolder getInstance(Context context) {
        AppContextHolder holder;
        SharedInstanceHolder sharedInstanceHolder = INSTANCE;
        synchronized (sharedInstanceHolder) {
            if (sharedInstanceHolder.instance == null) {
                // The application context is stored when there is one, otherwise the context
                // passed in; after the first call, later calls ignore their context argument.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                AppContextHolder created = new AppContextHolder();
                created.context = context;
                sharedInstanceHolder.instance = created;
            }
            holder = sharedInstanceHolder.instance;
        }
        return holder;
    }
}

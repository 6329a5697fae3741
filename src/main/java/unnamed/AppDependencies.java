package unnamed;

import android.content.Context;

/**
 * Accessors for collaborators shared across the app, one getter for each.
 */
public interface AppDependencies {
    Context getContext();

    AppDispatcher getDispatcher();

    AppPreferences getPreferences();

    AppRepository getRepository();

    AppStore getStore();
}

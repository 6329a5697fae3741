/*
 * Exposes the shared context, coroutine dispatcher, preferences, repository and store through
 * getters.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;

public interface AppDependencies {
    Context getContext();

    CoroutineDispatcher getDispatcher();

    AppPreferences getPreferences();

    AppRepository getRepository();

    AppStore getStore();
}

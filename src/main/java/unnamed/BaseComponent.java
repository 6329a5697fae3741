package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Set;

/**
 * Base of the application graph (DependencyContainer): it marks the graph as a Hilt component, so
 * dagger.hilt.EntryPoints hands it out, and joins the entry points that the application and its workers read.
 */
public abstract class BaseComponent implements GeneratedComponent, CookingEntryPoint, ApplicationInjector,
        com.peltador.cooking.features.recentlyviewed.rest.MarkRecipeViewedWorker.RecentlyViewedDataSourceProvider,
        com.peltador.cooking.integrations.push.impl.NotificationImageWorker.EntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * What Hilt fragments read when attached (FragmentGetContextFix): the app binds no
     * @DisableFragmentGetContextFix flag, so the set is empty.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}

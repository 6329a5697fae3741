package unnamed;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the application graph (DependencyContainer): it marks the graph as a Hilt component, so
 * dagger.hilt.EntryPoints hands it out, and joins the entry points that the application and its workers read.
 */
public abstract class BaseComponent implements GeneratedComponent, CookingEntryPoint, ApplicationInjector,
        com.peltador.cooking.features.recentlyviewed.rest.MarkRecipeViewedWorker.RecentlyViewedDataSourceProvider {
}

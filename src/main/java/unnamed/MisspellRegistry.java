/*
 * A static initializer runs once, on first initialization of the class. It registers a dependency
 * entry named "Misspell", passing the same four-item definition list twice and empty lists in the
 * other two slots. DEFAULT_LEVEL is set to 0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class MisspellRegistry
{
    public static final int DEFAULT_LEVEL;
    
    static {
        DEFAULT_LEVEL = 0;
        EmptyList empty = EmptyList.INSTANCE;
        List list = ListUtils.listOf(new RelayGraphDefinition[] { LeadingDefinition.INSTANCE, NodeHolder.INSTANCE, PublishedStatus.INSTANCE, TrailingDefinition.INSTANCE });
        DependencyInfoRegistry.registerDependencies(list, "Misspell", empty, list, empty);
    }
}

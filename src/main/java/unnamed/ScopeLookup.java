/*
 * Lookup contract for a scope: name sets for its classes, functions and variables, plus the
 * functions and variables it contributes for a name and lookup location. EmptyScopeLookup is a
 * shared instance whose name queries all answer with empty sets.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public interface ScopeLookup extends NameScope {
    /**
     * Holds the Holder singleton, not EmptyScopeLookup.INSTANCE.
     */
    public static final Holder EMPTY = Holder.INSTANCE;

    /**
     * Only the three name queries are overridden here, and each returns the empty set.
     */
    public static final class EmptyScopeLookup extends AbstractScopeLookup {
        public static final EmptyScopeLookup INSTANCE = new EmptyScopeLookup();

        @Override
        public Set<ModuleSource> getClassNames() {
            return EmptySet.INSTANCE;
        }

        @Override
        public Set<ModuleSource> getFunctionNames() {
            return EmptySet.INSTANCE;
        }

        @Override
        public Set<ModuleSource> getVariableNames() {
            return EmptySet.INSTANCE;
        }
    }

    Set<ModuleSource> getFunctionNames();

    Collection getContributedFunctions(ModuleSource name, NoLookupLocation location);

    Set<ModuleSource> getClassNames();

    Collection<? extends kotlin.reflect.jvm.internal.impl.descriptors.g> getContributedVariables(ModuleSource name, NoLookupLocation location);

    Set<ModuleSource> getVariableNames();

    public final class Holder {
        public static final Holder INSTANCE = new Holder();
    }
}

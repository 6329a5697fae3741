/*
 * Abstract lookup scope that forwards every query to a worker scope supplied by the subclass,
 * null-checking the name or filter first. Name sets, functions, variables, classifiers and
 * filtered descriptors all come straight from the worker. getInnermostScope follows chains of such
 * delegating scopes down to the first worker that is not one.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public abstract class DelegatingMemberScope implements ScopeLookup {
    /**
     * Called again on each forwarded query; this class keeps no copy of the result.
     */
    public abstract ScopeLookup getWorkerScope();

    @Override
    public final Set<ModuleSource> getFunctionNames() {
        return this.getWorkerScope().getFunctionNames();
    }

    @Override
    public Collection getContributedFunctions(ModuleSource name, NoLookupLocation location) {
        name.getClass();
        return this.getWorkerScope().getContributedFunctions(name, location);
    }

    @Override
    public final Set<ModuleSource> getClassNames() {
        return this.getWorkerScope().getClassNames();
    }

    @Override
    public Collection<kotlin.reflect.jvm.internal.impl.descriptors.g> getContributedVariables(ModuleSource name, NoLookupLocation location) {
        name.getClass();
        // The worker's result is cast to the descriptor type, unchecked, so elements of another
        // type would fail only when read.
        return (Collection<kotlin.reflect.jvm.internal.impl.descriptors.g>) this.getWorkerScope().getContributedVariables(name, location);
    }

    @Override
    public final ScopeClassifier getContributedClassifier(ModuleSource name, NoLookupLocation location) {
        // Unlike the other lookups, this one also null-checks the location before forwarding.
        name.getClass();
        location.getClass();
        return this.getWorkerScope().getContributedClassifier(name, location);
    }

    @Override
    public Collection<ScopeDescriptor> getContributedDescriptors(DescriptorFilter descriptorKindFilter, Function1<? super ModuleSource, Boolean> nameFilter) {
        descriptorKindFilter.getClass();
        return this.getWorkerScope().getContributedDescriptors(descriptorKindFilter, nameFilter);
    }

    @Override
    public final Set<ModuleSource> getVariableNames() {
        return this.getWorkerScope().getVariableNames();
    }

    /**
     * Recurses while the worker is itself delegating. Example: if A's worker is B (delegating) and
     * B's worker is C (not delegating), A returns C.
     */
    public final ScopeLookup getInnermostScope() {
        if (this.getWorkerScope() instanceof DelegatingMemberScope) {
            ScopeLookup scope = this.getWorkerScope();
            scope.getClass();
            return ((DelegatingMemberScope) scope).getInnermostScope();
        }
        return this.getWorkerScope();
    }
}

/*
 * A DeclarationScope that forwards every lookup to a delegate scope. In mode 0 the delegate comes
 * from a LazyValue built from the store and the given function, which is invoked through
 * getDelegate. In mode 1 the delegate is passed in directly. Mode 1 also re-orders contributed
 * descriptors, functions and variables through CookingHelpers.sortWithGroups, each with its own
 * DescriptorSelectors entry. Name sets and classifier lookups are forwarded unchanged in both
 * modes. The getContributions, getFunctions and getVariables helpers do the plain forwarding that
 * both modes build on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public final class LazyScopeDelegate implements DeclarationScope {
    public LazyScopeDelegate(ValueStore store, Function0 function0) {
        this.mode = 0;
        // Null check: a null store throws before the LazyValue is built.
        store.getClass();
        this.source = new LazyValue(store, new WrappedFunction(6, function0));
    }

    public LazyScopeDelegate(DeclarationScope scope) {
        this.mode = 1;
        this.source = scope;
    }

    @Override
    public final Set getFunctionNames() {
        return getDelegate().getFunctionNames();
    }

    @Override
    public Collection getContributedDescriptors(DescriptorFilter filter, Function1 nameFilter) {
        switch (this.mode) {
            case 1:
                filter.getClass();
                // Splits the contributions into EqualityPair instances and all others, keeping
                // encounter order. For example, [a, P1, b, P2] gives matching [P1, P2] and others
                // [a, b]. Only the matching list is then sorted by group.
                Iterable iterable = (Iterable) getContributions(filter, nameFilter);
                ArrayList matching = new ArrayList();
                ArrayList others = new ArrayList();
                for (Object next : iterable) {
                    // Each contribution is cast to Node first, so a non-Node element throws
                    // ClassCastException.
                    if (((Node) next) instanceof EqualityPair) {
                        matching.add(next);
                    } else {
                        others.add(next);
                    }
                }
                Pair pair = new Pair(matching, others);
                List matched = (List) pair.a();
                List remaining = (List) pair.b();
                matched.getClass();
                return CollectionsKt.b0(CookingHelpers.sortWithGroups(matched, DescriptorSelectors.forDescriptors), remaining);
            default:
                return getContributions(filter, nameFilter);
        }
    }

    @Override
    public final Set getVariableNames() {
        return getDelegate().getVariableNames();
    }

    @Override
    public Collection getContributedFunctions(UrlPath urlPath, NoLookupLocation noLookupLocation) {
        switch (this.mode) {
            case 1:
                urlPath.getClass();
                // Mode 1 returns functions sorted with the function selector, while the default
                // mode returns the delegate's collection as is.
                return CookingHelpers.sortWithGroups(getFunctions(urlPath, noLookupLocation), DescriptorSelectors.forFunctions);
            default:
                return getFunctions(urlPath, noLookupLocation);
        }
    }

    @Override
    public final Set getClassifierNames() {
        return getDelegate().getClassifierNames();
    }

    @Override
    public Collection getContributedVariables(UrlPath urlPath, NoLookupLocation noLookupLocation) {
        switch (this.mode) {
            case 1:
                urlPath.getClass();
                return CookingHelpers.sortWithGroups(getVariables(urlPath, noLookupLocation), DescriptorSelectors.forVariables);
            default:
                return getVariables(urlPath, noLookupLocation);
        }
    }

    @Override
    public final ClassifierRef getContributedClassifier(UrlPath urlPath, NoLookupLocation noLookupLocation) {
        // Both arguments are null-checked before the lookup is forwarded.
        urlPath.getClass();
        noLookupLocation.getClass();
        return getDelegate().getContributedClassifier(urlPath, noLookupLocation);
    }

    /**
     * Follows nested LazyScopeDelegate delegates down to the first scope that is not one. For
     * example, A wrapping B wrapping scope S returns S.
     */
    public final DeclarationScope unwrapDelegate() {
        if (getDelegate() instanceof LazyScopeDelegate) {
            DeclarationScope delegate = getDelegate();
            delegate.getClass();
            return ((LazyScopeDelegate) delegate).unwrapDelegate();
        }
        return getDelegate();
    }

    public final Collection getContributions(DescriptorFilter filter, Function1 nameFilter) {
        filter.getClass();
        return getDelegate().getContributedDescriptors(filter, nameFilter);
    }

    public final Collection getFunctions(UrlPath urlPath, NoLookupLocation noLookupLocation) {
        urlPath.getClass();
        return getDelegate().getContributedFunctions(urlPath, noLookupLocation);
    }

    public final Collection getVariables(UrlPath urlPath, NoLookupLocation noLookupLocation) {
        urlPath.getClass();
        return getDelegate().getContributedVariables(urlPath, noLookupLocation);
    }

    /**
     * In mode 0 each call invokes the LazyValue. In any other mode the stored source is cast and
     * returned.
     */
    public final DeclarationScope getDelegate() {
        switch (this.mode) {
            case 0:
                return (DeclarationScope) ((LazyValue) this.source).invoke();
            default:
                return (DeclarationScope) this.source;
        }
    }

    public final int mode;
    /**
     * Holds a LazyValue in mode 0 and a DeclarationScope in mode 1, and getDelegate relies on that
     * pairing for its casts.
     */
    public final Object source;
}

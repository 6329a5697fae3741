/*
 * Groups a list of FilterSpec predicates under one text label. A context matches only when every
 * predicate passes, while collectInto and findAll pass the context to each predicate in list order
 * and merge what they return.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Composite filter specification that combines multiple filters
 */
public final class CompositeMatcher implements FilterSpec {
    public final List predicates;
    public final String description;

    public CompositeMatcher(List list, String str) {
        list.getClass();
        this.predicates = list;
        this.description = str;
        list.size();
        CollectionsKt.u0(list).size();
    }

    @Override 
    public final boolean matches(FilterContext context) {
        context.getClass();
        List list = this.predicates;
        // An empty list matches any context; otherwise the first predicate that fails stops the
        // loop and returns false.
        if (list != null && list.isEmpty()) {
            return true;
        }
        Iterator it = this.predicates.iterator();
        while (it.hasNext()) {
            if (!Id3Utils.matchesFilter((FilterSpec) it.next(), context)) {
                return false;
            }
        }
        return true;
    }

    @Override 
    public final void collectInto(FilterContext context, ArrayList out) {
        context.getClass();
        Iterator it = this.predicates.iterator();
        while (it.hasNext()) {
            FilterSpec filterSpec = (FilterSpec) it.next();
            filterSpec.getClass();
            context.getClass();
            filterSpec.collectInto(context, out);
        }
    }

    @Override 
    public final Collection findAll(FilterContext context, Function1 findFunc) {
        context.getClass();
        // A HashSet merges the results, so an element returned by several predicates appears once
        // and no order is kept.
        AbstractCollection collection = new HashSet();
        Iterator it = this.predicates.iterator();
        while (it.hasNext()) {
            collection.addAll(((FilterSpec) it.next()).findAll(context, findFunc));
        }
        return collection;
    }

    @Override 
    public final String toString() {
        return this.description;
    }
}

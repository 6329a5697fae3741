/*
 * Boolean predicate whose test is picked by kind. Kind 0 checks an annotation set against the
 * stored context, and any other kind checks whether a context's key equals it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PredicateSwitch implements Function1 {
    public final int kind;
    public final FilterContext target;

    public PredicateSwitch(FilterContext filterContext, int i) {
        this.kind = i;
        this.target = filterContext;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null argument throws NullPointerException here, in both branches.
                obj.getClass();
                return Boolean.valueOf(((AnnotationSet) obj).matches(this.target));
            default:
                obj.getClass();
                FilterContext filterContext = (FilterContext) obj;
                // Contexts with no filters never match, even when their key equals the target.
                return Boolean.valueOf(!filterContext.filters.isEmpty() && filterContext.key().equals(this.target));
        }
    }
}

/*
 * Wraps a FilterContext so it can act as both a qualified-name owner and a name element.
 */
package unnamed;

public final class FilterContextWrapper implements QualifiedNameOwner, NameElement {
    public final FilterContext filterContext;

    public FilterContextWrapper(FilterContext filterContext) {
        super();
        this.filterContext = filterContext;
    }
}

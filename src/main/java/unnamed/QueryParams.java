/*
 * Immutable holder for query options. It stores the item list, sort order, limit and filter as
 * given, and has getters for the first three.
 */
package unnamed;

import java.util.List;

public final class QueryParams implements QueryOptions {
    public final ValidationResult sortOrder;
    public final List items;
    /**
     * Boxed Integer, so unlike an int the limit can be null.
     */
    public final Integer limit;
    public final Filter filter;

    public QueryParams(List list, ValidationResult sortOrder, Integer limit, Filter filter) {
        this.items = list;
        this.sortOrder = sortOrder;
        this.limit = limit;
        this.filter = filter;
    }

    @Override
    public final ValidationResult getSortOrder() {
        return this.sortOrder;
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final Integer getLimit() {
        return this.limit;
    }

}

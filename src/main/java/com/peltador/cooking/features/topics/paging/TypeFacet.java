/*
 * Adapts one stored type bucket to the TopicTypeFacet interface: the caller supplies the resolved
 * enum type, and only the count is read from the stored facet.
 */
package com.peltador.cooking.features.topics.paging;

import com.peltador.cooking.schema.domain.model.TopicContentType;

import unnamed.TopicTypeFacet;

public final class TypeFacet implements TopicTypeFacet {

    public final TopicContentType type;
    public final int count;

    public TypeFacet(TopicContentType type, AggregationsCodec.StoredTypeFacet storedTypeFacet) {
        this.type = type;
        this.count = storedTypeFacet.getCount();
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final TopicContentType getType() {
        return type;
    }
}

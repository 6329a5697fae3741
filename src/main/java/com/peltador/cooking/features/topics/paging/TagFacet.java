/*
 * Adapts one stored tag bucket to the TopicTagFacet interface, copying the tag name and its count
 * once at construction so the getters return fixed values.
 */
package com.peltador.cooking.features.topics.paging;

import unnamed.TopicTagFacet;

public final class TagFacet implements TopicTagFacet {

    public final String name;
    public final int count;

    public TagFacet(AggregationsCodec.StoredTagFacet storedTagFacet) {
        this.name = storedTagFacet.getTagName();
        this.count = storedTagFacet.getCount();
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final int getCount() {
        return count;
    }
}

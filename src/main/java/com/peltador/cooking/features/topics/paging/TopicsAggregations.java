/*
 * Converts stored aggregation data into the TopicAggregations view. Each stored cook-time, tag and
 * type entry is wrapped in its facet adapter in stored order, and the getters hand out the
 * resulting lists as they are.
 */
package com.peltador.cooking.features.topics.paging;

import com.peltador.cooking.schema.domain.model.TopicContentType;

import java.util.ArrayList;
import java.util.List;

import unnamed.TopicAggregations;
import unnamed.TopicCookTimeFacet;
import unnamed.TopicTagFacet;
import unnamed.TopicTypeFacet;

public final class TopicsAggregations implements TopicAggregations {

    public final ArrayList<TopicTypeFacet> typeFacets;
    public final ArrayList<TopicTagFacet> tagFacets;
    public final ArrayList<TopicCookTimeFacet> cookTimeFacets;
    public final Integer topRatedCount;

    public TopicsAggregations(AggregationsCodec.StoredAggregations aggs) {
        this.topRatedCount = aggs.getTopRatedCount();
        ArrayList<TopicCookTimeFacet> cookTimes =
                new ArrayList<>(aggs.getCookTimes().size());
        for (AggregationsCodec.StoredCookTimeFacet facet : aggs.getCookTimes()) {
            cookTimes.add(new CookTimeFacet(facet));
        }
        this.cookTimeFacets = cookTimes;
        ArrayList<TopicTagFacet> tags = new ArrayList<>(aggs.getTags().size());
        for (AggregationsCodec.StoredTagFacet facet : aggs.getTags()) {
            tags.add(new TagFacet(facet));
        }
        this.tagFacets = tags;
        ArrayList<TopicTypeFacet> types = new ArrayList<>(aggs.getTypes().size());
        for (AggregationsCodec.StoredTypeFacet facet : aggs.getTypes()) {
            TopicContentType type;
            // Unrecognized type names fall back to UNKNOWN
            try {
                type = TopicContentType.valueOf(facet.getType());
            } catch (Throwable e) {
                type = TopicContentType.UNKNOWN;
            }
            types.add(new TypeFacet(type, facet));
        }
        this.typeFacets = types;
    }

    @Override
    public final List<TopicTypeFacet> getTypeFacets() {
        return typeFacets;
    }

    @Override
    public final List<TopicTagFacet> getTagFacets() {
        return tagFacets;
    }

    @Override
    public final List<TopicCookTimeFacet> getCookTimeFacets() {
        return cookTimeFacets;
    }

    @Override
    public final Integer getTotal() {
        // The total reported to callers is the stored top-rated count, which can be null because
        // it is a boxed Integer.
        return topRatedCount;
    }
}

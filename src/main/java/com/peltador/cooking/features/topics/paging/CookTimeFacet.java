/*
 * Adapts one stored cook-time bucket to the TopicCookTimeFacet interface, copying its bounds and
 * count once at construction.
 */
package com.peltador.cooking.features.topics.paging;

import unnamed.TopicCookTimeFacet;

public final class CookTimeFacet implements TopicCookTimeFacet {

    public final Double maxCookTime;
    public final Double minCookTime;
    public final int count;

    public CookTimeFacet(AggregationsCodec.StoredCookTimeFacet storedCookTimeFacet) {
        // The gte value becomes the minimum and the lte value the maximum. Both stay boxed
        // Doubles, so a null bound passes through as null.
        this.minCookTime = storedCookTimeFacet.getGteMinutes();
        this.maxCookTime = storedCookTimeFacet.getLteMinutes();
        this.count = storedCookTimeFacet.getCount();
    }

    @Override
    public final Double getMinCookTime() {
        return minCookTime;
    }

    @Override
    public final Double getMaxCookTime() {
        return maxCookTime;
    }

    @Override
    public final int getCount() {
        return count;
    }
}

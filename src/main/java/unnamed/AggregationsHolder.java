/*
 * Builds an adapter for AggregationsCodec$StoredAggregations once, at construction, from the given
 * factory with no annotations; a null factory throws.
 */
package unnamed;

import com.peltador.cooking.features.topics.paging.AggregationsCodec$StoredAggregations;

public final class AggregationsHolder {

    public final ValueAdapter store;

    public AggregationsHolder(AdapterFactory moshi) {
        moshi.getClass();
        moshi.getClass();
        this.store = moshi.adapter(AggregationsCodec$StoredAggregations.class, AdapterDefaults.noAnnotations);
    }
}

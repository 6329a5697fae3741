/*
 * Immutable pairing of a value with the record key it belongs to.
 */
package unnamed;

public final class RecordValue {
    public final Object value;
    public final com.apollographql.cache.normalized.api.b recordKey;

    public RecordValue(Object value, com.apollographql.cache.normalized.api.b recordKey) {
        this.value = value;
        this.recordKey = recordKey;
    }
}

/*
 * Holds two values whose meaning depends on which method is called. The caller must pass types
 * that match that method, or its casts fail with a ClassCastException.
 */
package unnamed;

import io.reactivex.internal.operators.single.SingleFlatMap;

public final class SingleFlatMapper implements ThrowingFunction, BlockRunner.Block {
    public final Object source;
    public final Object value;

    public SingleFlatMapper(Object source, Object value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public Object apply(Object obj) {
        TaskSource2 taskSource = (TaskSource2) this.source;
        KeyValueStore store = (KeyValueStore) taskSource.holder.store;
        NullCheckKt.requireNonNull(obj, "item is null");
        ItemWrapper item = new ItemWrapper<>(obj);
        Object value = this.value;
        // The non-null item is stored under value in the source's store before the SingleFlatMap
        // is built, and StoreLookupFunction is given that same key.
        store.put(value, item);
        PendingSingle pending = new PendingSingle<>();
        StoreLookupFunction lookup = new StoreLookupFunction(taskSource, value);
        return new SingleFlatMap<>(pending, lookup);
    }

    @Override
    public Object get() {
        BatchRunner runner = (BatchRunner) this.source;
        Iterable items = (Iterable) this.value;
        runner.dao.insertAll(items);
        return null;
    }
}

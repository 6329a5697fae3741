/*
 * One class serves several callbacks over a single key in a KeyedStore, and kind selects the
 * behaviour. In apply, kind 0 caches the item under the key and returns a follow-up built with
 * kind 4, while other kinds look the key up. In accept, kind 1 caches the item, and other kinds
 * post a (key, value) entry to the store's updates.
 */
package unnamed;

import java.util.AbstractMap;
import com.google.common.cache.LoadingCache;

public final class KeyedOperator implements OperatorFunction {
    public final int kind;
    public final KeyedStore owner;
    public final Object key;

    public KeyedOperator(KeyedStore owner, Object key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 0: {
                LoadingCache cache = (LoadingCache) ((CacheHolder) owner.holder).cache;
                // A null item fails here with the message "item is null" before anything is
                // cached.
                NullChecks.requireNonNull(input, "item is null");
                cache.put(key, new CachedValue(input));
                ValueSource source = new ValueSource();
                // Kind 4 falls into the default branch of both apply and accept.
                KeyedOperator keyedOperator = new KeyedOperator(owner, key, 4);
                return new io.reactivex.internal.operators.single.c(source, keyedOperator, 0);
            }
            default: {
                Boolean flag = (Boolean) input;
                io.reactivex.internal.operators.maybe.a lookup = owner.lookup(key);
                return new MaybeWrapper(0, lookup);
            }
        }
    }

    public void accept(Object input) {
        switch (kind) {
            case 1: {
                LoadingCache cache = (LoadingCache) owner.cache;
                NullChecks.requireNonNull(input, "item is null");
                cache.put(key, new CachedValue(input));
                return;
            }
            default: {
                Object value = ((KeyedResult) input).value;
                ((io.reactivex.subjects.a) owner.updates).L(new AbstractMap.SimpleEntry<>(key, value));
                return;
            }
        }
    }
}

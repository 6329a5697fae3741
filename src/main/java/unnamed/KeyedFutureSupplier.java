/*
 * Supplies a future per call, built by k.g from a new FetchTask that carries the key and value;
 * the reported cache version is the constant 31.
 */
package unnamed;

public final class KeyedFutureSupplier
        implements FutureSupplier {
    public final String key;
    public final int value;

    public KeyedFutureSupplier(String key, int value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final ResultFuture fetchData() {
        return com.google.android.gms.internal.ads.k.g(new FetchTask(key, value));
    }

    @Override
    public final int getCacheVersion() {
        return 31;
    }
}

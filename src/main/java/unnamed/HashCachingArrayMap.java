/*
 * Caches the map's hash code and clears the cache in each overridden mutator before delegating, so
 * the next hashCode call recomputes it from the superclass.
 */
package unnamed;

public final class HashCachingArrayMap<K, V> extends BaseArrayMap<K, V> {
	public int cachedHash;
	@Override
	public final void putAll(ArrayMapSource<? extends K, ? extends V> map) {
		cachedHash = 0;
		super.putAll(map);
	}
	@Override
	public final void clear() {
		cachedHash = 0;
		super.clear();
	}
	@Override
	public final V removeAt(int index) {
		cachedHash = 0;
		return super.removeAt(index);
	}
	@Override
	public final V put(K k, V v) {
		cachedHash = 0;
		return super.put(k, v);
	}
	@Override
	public final V setValueAt(int index, V value) {
		cachedHash = 0;
		return super.setValueAt(index, value);
	}
	@Override
	public final int hashCode() {
		int cachedHash = this.cachedHash;
		// Zero doubles as "not computed", so a map whose real hash is 0 recomputes on every call.
		if (cachedHash == 0) {
			this.cachedHash = cachedHash = super.hashCode();
		}
		return cachedHash;
	}
}

/*
 * Base entry pairing a fixed comparable key with a payload that can be replaced.
 */
package unnamed;

public abstract class SortedEntry<T> {
	public final Comparable key;
	public EntryValue payload;

	public SortedEntry(Comparable key, EntryValue payload) {
		this.key = key;
		this.payload = payload;
	}
}

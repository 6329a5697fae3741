/*
 * Read-only iterator over a LazyElementsDescriptor's elements array that yields items front to
 * back while a remaining-count runs down from size to zero; remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayElementIterator implements Iterator, IteratorMarker {
	public final LazyElementsDescriptor source;
	public int index;

	public ArrayElementIterator(LazyElementsDescriptor lazyElementsDescriptor) {
		this.source = lazyElementsDescriptor;
		this.index = lazyElementsDescriptor.size;
	}

	@Override
	public final boolean hasNext() {
		return this.index > 0;
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	@Override
	public final Object next() {
		LazyElementsDescriptor lazyElementsDescriptor = this.source;
		// index holds how many items are left, so size minus index is the forward position: with
		// size 3, successive calls read slots 0, 1, 2.
		int i = lazyElementsDescriptor.size - this.index;
		this.index--;
		Object obj = lazyElementsDescriptor.elements[i];

		return obj;
	}
}

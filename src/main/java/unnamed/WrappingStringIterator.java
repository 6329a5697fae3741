/*
 * An Iterator view that wraps each String from delegate in a new TextValue, with hasNext passed
 * straight through. A non-String element throws ClassCastException.
 */
package unnamed;

import java.util.Iterator;

public final class WrappingStringIterator implements Iterator {
	public final Iterator delegate;

	public WrappingStringIterator(Iterator delegate) {
		this.delegate = delegate;
	}

	@Override
	public final boolean hasNext() {
		return this.delegate.hasNext();
	}

	@Override
	public final Object next() {
		return new TextValue((String)this.delegate.next());
	}
}

/*
 * Interface with one method, getValue, returning an untyped Object.
 */
package unnamed;

public abstract interface ValueProvider3
{

	public abstract Object getValue();
}

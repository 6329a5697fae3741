/*
 * A final subclass of GenericBase with no members of its own.
 */
package unnamed;

public final class GenericStub<T> extends GenericBase<T> {
}

package unnamed;

/**
 * Empty abstract generic base class with no fields or methods of its own.
 */
public abstract class TypedHolder<T> {
}

/*
 * Generic final class with no members, typed by a ProtoMessage container type and a value type.
 */
package unnamed;

public final class TypedReferenceHolder<ContainingType extends ProtoMessage, Type> {
}

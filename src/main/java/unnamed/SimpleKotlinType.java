/*
 * View of a Kotlin type that exposes its constructor, arguments, bounds, attributes and
 * nullability; replaceAttributes yields a SimpleKotlinType with the given attributes.
 */
package unnamed;

import java.util.ArrayList;

public interface SimpleKotlinType extends CallableDescriptor, TypeSystemMarker {
    SimpleKotlinType getOriginal();

    ArrayList getArguments();

    BoundTypeDescriptor getLowerBound();

    TypeConstructorDescriptor getConstructor();

    BoundTypeDescriptor getUpperBound();

    SimpleKotlinType replaceAttributes(kotlin.reflect.jvm.internal.impl.types.a attributes);

    TypeAttributeSet getAttributes();

    boolean isMarkedNullable();
}

/*
 * Builds the shared type descriptors once in the static initializer, and each accessor returns
 * that same instance on every call.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class KotlinTypes {
    public static KotlinType2 anyType() {
        return ANY_TYPE;
    }

    public static KotlinType2 cloneableType() {
        return CLONEABLE_TYPE;
    }

    public static KotlinType2 serializableType() {
        return SERIALIZABLE_TYPE;
    }

    public static final KotlinType2 ANY_TYPE;
    public static final KotlinType2 NULLABLE_ANY_TYPE;
    public static final KotlinType2 CLONEABLE_TYPE;
    public static final KotlinType2 SERIALIZABLE_TYPE;
    public static final TypeDescriptor UNIT_TYPE;

    static {
        TypeFactory factory = Reflections.FACTORY;
        KClassRef anyClass = factory.classOf(Object.class);
        List list = Collections.EMPTY_LIST;
        // Object, Cloneable and Serializable are each built with no type arguments;
        // NULLABLE_ANY_TYPE differs from ANY_TYPE only by passing true as the last flag.
        ANY_TYPE = factory.typeOf(anyClass, list, false);
        NULLABLE_ANY_TYPE = factory.typeOf(factory.classOf(Object.class), list, true);
        CLONEABLE_TYPE = factory.typeOf(factory.classOf(Cloneable.class), list, false);
        SERIALIZABLE_TYPE = factory.typeOf(factory.classOf(Serializable.class), list, false);
        EmptyList emptyList;
        // Unit is built directly as a TypeDescriptor with empty lists and TypeAttributes.EMPTY.
        UNIT_TYPE = new TypeDescriptor(factory.classOf(Unit.class), emptyList = EmptyList.INSTANCE, false, emptyList, null, false, false, false, null, TypeAttributes.EMPTY);
    }
}

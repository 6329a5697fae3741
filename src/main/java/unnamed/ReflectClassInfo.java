/*
 * Exposes a read-only view of a class for reflection: its kind flags (interface, annotation, enum,
 * record, sealed), qualified name, owner and supertypes, and lists of its fields, methods,
 * constructors, record components and inner class names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public interface ReflectClassInfo extends ClassifierInfo, MemberModifiers, GenericType {
    List getRecordComponents();

    boolean isSealedType();

    Collection<ClassifierType> getSupertypes();

    List getConstructors();

    PathNode getQualifiedName();

    ArrayList getInnerClassNames();

    boolean isInterfaceType();

    kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a getOwner();

    boolean isAnnotationType();

    List getFields();

    boolean isEnumType();

    boolean isRecordType();

    List getMethods();
}

/*
 * Declares the operations a loader uses to turn serialized Kotlin metadata for declarations into
 * lists of annotations of type A. Most methods take a DeclarationContainer for where the
 * declaration lives plus the protobuf message for the declaration itself. Callable-related methods
 * also take an AnnotatedCallableKind, and parameter-level ones add a parameter index and the
 * parameter's own message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$EnumEntry;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public interface AnnotationLoader<A> {
    List<A> loadCallableAnnotations(DeclarationContainer container, kotlin.reflect.jvm.internal.impl.protobuf.h proto, AnnotatedCallableKind kind);

    List<A> loadEnumEntryAnnotations(DeclarationContainer container, ProtoBuf$EnumEntry proto);

    List<A> loadExtensionReceiverAnnotations(DeclarationContainer container, kotlin.reflect.jvm.internal.impl.protobuf.h proto, AnnotatedCallableKind kind);

    List<A> loadPropertyBackingFieldAnnotations(DeclarationContainer container, ProtoBuf$Property proto);

    List<A> loadPropertyDelegateFieldAnnotations(DeclarationContainer container, ProtoBuf$Property proto);

    List<A> loadReceiverValueParameterAnnotations(DeclarationContainer container, kotlin.reflect.jvm.internal.impl.protobuf.h proto, AnnotatedCallableKind kind, int parameterIndex, ProtoBuf$ValueParameter proto2);

    List<A> loadValueParameterAnnotations(DeclarationContainer container, kotlin.reflect.jvm.internal.impl.protobuf.h proto, AnnotatedCallableKind kind, int parameterIndex, ProtoBuf$ValueParameter proto2);

    /**
     * Unlike the container-based methods, this and loadTypeParameterAnnotations take a
     * TypeComponents argument instead of a container, and they return a raw ArrayList rather than
     * List<A>.
     */
    ArrayList loadTypeAnnotations(ProtoBuf$Type proto, TypeComponents nameResolver);

    ArrayList loadTypeParameterAnnotations(ProtoBuf$TypeParameter proto, TypeComponents nameResolver);

    List<A> loadClassAnnotations(DeclarationContainer.ClassContainer container);
}

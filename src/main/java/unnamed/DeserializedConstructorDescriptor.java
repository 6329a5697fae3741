/*
 * Constructor descriptor that carries its protobuf form along with the name resolver, type table,
 * version requirement table and container source it was read with. Both copy hooks go through
 * createCopy. createCopy builds a new instance that shares those references and the primary flag,
 * then copies stableParameterNames across. The modifier queries and hasStableParameterNames all
 * return false.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable;

public final class DeserializedConstructorDescriptor extends ConstructorDescriptorImpl implements DeserializedMemberDescriptor {

    /**
     * Returned by getProto and shared by reference with every copy.
     */
    public final ProtoBuf$Constructor proto;

    public final StringTable nameResolver;

    public final TypeTable typeTable;

    /**
     * Stored and handed on to copies; no getter in this class reads it.
     */
    public final VersionRequirementTable versionRequirementTable;

    public final ContainerSource containerSource;

    public DeserializedConstructorDescriptor(
            ContainingClass containingClass,
            kotlin.reflect.jvm.internal.impl.descriptors.c e,
            AnnotationList annotationList,
            boolean isPrimary,
            CallableMemberDescriptor.Kind kind,
            ProtoBuf$Constructor proto,
            StringTable nameResolver,
            TypeTable typeTable,
            VersionRequirementTable versionRequirementTable,
            ContainerSource containerSource,
            SourceElement source) {
        // A null source becomes SourceElement.NO_SOURCE, so the superclass never receives null
        // here.
        super(containingClass, e, annotationList, isPrimary, kind, source == null ? SourceElement.NO_SOURCE : source);
        this.proto = proto;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.containerSource = containerSource;
    }

    /**
     * isExternal, isInline and isSuspend return false whatever the proto contains.
     */
    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    /**
     * Returns false whatever stableParameterNames holds.
     */
    @Override
    public final boolean hasStableParameterNames() {
        return false;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.protobuf.h getProto() {
        return this.proto;
    }

    @Override
    public final StringTable getNameResolver() {
        return this.nameResolver;
    }

    @Override
    public final TypeTable getTypeTable() {
        return this.typeTable;
    }

    @Override
    public final ContainerSource getContainerSource() {
        return this.containerSource;
    }

    @Override
    public final FunctionDescriptorBase newCopyBuilder(
            AnnotationList annotationList,
            TypeElement typeElement,
            ModuleSource modality,
            SourceElement source,
            CallableMemberDescriptor.Kind kind,
            kotlin.reflect.jvm.internal.impl.descriptors.e e) {
        // modality is not passed on; the copy is built only from typeElement, e, kind, annotations
        // and source.
        return createCopy(typeElement, e, kind, annotationList, source);
    }

    @Override
    public final ConstructorDescriptorImpl copy(
            AnnotationList annotationList,
            TypeElement typeElement,
            ModuleSource modality,
            SourceElement source,
            CallableMemberDescriptor.Kind kind,
            kotlin.reflect.jvm.internal.impl.descriptors.e e) {
        return createCopy(typeElement, e, kind, annotationList, source);
    }

    /**
     * typeElement must be a ContainingClass and e a descriptors.c, or the casts throw
     * ClassCastException.
     */
    public final DeserializedConstructorDescriptor createCopy(
            TypeElement typeElement,
            kotlin.reflect.jvm.internal.impl.descriptors.e e,
            CallableMemberDescriptor.Kind kind,
            AnnotationList annotationList,
            SourceElement source) {
        DeserializedConstructorDescriptor result = new DeserializedConstructorDescriptor(
                (ContainingClass) typeElement,
                (kotlin.reflect.jvm.internal.impl.descriptors.c) e,
                annotationList,
                this.isPrimary,
                kind,
                this.proto,
                this.nameResolver,
                this.typeTable,
                this.versionRequirementTable,
                this.containerSource,
                source);
        // The constructor does not set stableParameterNames, so it is copied here; without this
        // step the copy would lose this descriptor's value.
        result.stableParameterNames = this.stableParameterNames;
        return result;
    }
}

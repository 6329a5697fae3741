/*
 * Backs the lazily computed parts of Kotlin reflection's class data behind one function object
 * whose invoke dispatches on caseIndex. Cases 0 through 9 require the receiver to be a KClassImpl
 * and data to be its KClassData. Most of these cases either read Kotlin metadata or fall back to
 * Java reflection or descriptors, as steered by ReflectionFlags. Any other index treats data as an
 * Http2Session and the receiver as a FrameReader, reads frames until the stream ends or fails,
 * then shuts the session down. The three fields are fixed at construction, and nothing is kept
 * between calls.
 */
package unnamed

import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Type
import java.util.Objects
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.TypeNullability
import kotlin.reflect.jvm.internal.impl.km.ClassKind
import okhttp3.internal.http2.ErrorCode
import com.google.common.io.Closeables

/**
 * Computes one lazily evaluated value selected by [caseIndex]: a part of a reflected
 * class's data, or, for any other index, the HTTP/2 frame reading loop.
 */
class ClassDataComputation(
    val caseIndex: Int,
    val data: Any?,
    val receiver: Any?,
) : () -> Any? {

    /**
     * Takes the receiver first and the case index last, and forwards them to the primary
     * constructor in the order caseIndex, data, receiver.
     */
    constructor(receiver: KClassImpl<*>, data: KClassData, caseIndex: Int) : this(caseIndex, data, receiver)

    /**
     * A caseIndex paired with the wrong argument types fails with ClassCastException at the casts
     * inside its case. Nothing is cached here, so every call recomputes its result.
     */
    override operator fun invoke(): Any? =
        when (this.caseIndex) {
            0 -> {
                val klass = this.receiver as KClassImpl<*>
                val data = this.data as KClassData
                // With the flag off, the class model comes from the descriptor; with it on, it
                // comes from the class's own @Metadata annotation.
                if (!ReflectionFlags.readMetadataAnnotation) {
                    when (val descriptor = data.descriptor()) {
                        is FunctionTypeClass -> {
                            // Only simple function kinds map to a model, chosen by arity; any
                            // other function kind throws.
                            if (descriptor.functionKind() is SimpleFunctionKind) {
                                FunctionClassModels.forArity(descriptor.arity())
                            } else {
                                throw KotlinReflectionInternalError(
                                    "Unsupported function type kind: ${descriptor.functionKind()} ($descriptor)"
                                )
                            }
                        }
                        is kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b ->
                            ProtoClassConverter.convert(descriptor.B(), descriptor.A().c(), false, 6)
                        else -> null
                    }
                } else {
                    // A class without @Metadata, or whose parsed metadata is not a class entry,
                    // yields null.
                    klass.jClass.getAnnotation(Metadata::class.java)?.let {
                        (MetadataParsing.parseMetadata(it) as? ClassMetadataEntry)?.classModel()
                    }
                }
            }
            1 -> {
                val klass = this.receiver as KClassImpl<*>
                val data = this.data as KClassData
                val jClass = klass.jClass

                // Computes the supertypes; java.lang.Object gets an empty list, so walks up the
                // hierarchy stop there.
                val supertypes = when {
                    jClass === Any::class.java -> {
                        emptyList<ReflectedType>()
                    }
                    !ReflectionFlags.useDescriptors -> {
                        val result = ArrayList<ReflectedType>()
                        // Metadata supertypes are used when present; a class without metadata uses
                        // its Java generic superclass and interfaces instead.
                        val superclassInfo = data.metadata()?.supertypes()
                        if (superclassInfo != null) {
                            superclassInfo.forEach { supertype ->
                                val kType = (supertype.classifier() as? ClassClassifier)?.className()
                                // Every metadata supertype must name a class; a supertype with any
                                // other classifier throws here.
                                if (kType == null) {
                                    throw KotlinReflectionInternalError(
                                        "Supertype of $klass not a class: ${supertype.classifier()}"
                                    )
                                } else {
                                    val superclassName = MetadataMapping.classIdOf(kType)
                                    // The supertype is loaded with the class's own loader, and a
                                    // name that cannot be loaded throws rather than being skipped.
                                    val superClass = ClassLoading.tryLoad(ClassLoaders.forClass(jClass), superclassName)
                                        ?: throw KotlinReflectionInternalError(
                                            "Unsupported superclass of $klass: $superclassName"
                                        )
                                    result.add(
                                        MetadataMapping.toSupertype(
                                            supertype,
                                            ClassLoaders.forClass(jClass),
                                            data.typeParameterScope(),
                                            IndexedSupplier(klass, superClass, superclassName, 4)
                                        )
                                    )
                                }
                            }
                            // Arrays also report Cloneable, as every Java array implements it.
                            if (jClass.isArray) {
                                result.add(StandardTypes.cloneableType())
                            }
                            // Serializable is added only for classes whose qualified name starts
                            // with kotlin., that implement it in Java, and whose list does not
                            // already hold it, so it never appears twice.
                            if (Serializable::class.java.isAssignableFrom(jClass)
                                && !result.contains(StandardTypes.serializableType())
                            ) {
                                val name = data.qualifiedName.invoke()
                                if (name != null && name.startsWith("kotlin.", false)) {
                                    result.add(StandardTypes.serializableType())
                                }
                            }
                        } else {
                            var superclass: Type? = jClass.genericSuperclass
                            // An Object superclass is skipped here; Any is added back below when
                            // the fallback applies.
                            if (superclass != null && superclass != Any::class.java) {
                                result.add(
                                    JavaTypeConversion.toKType(
                                        superclass,
                                        kotlin.collections.b.c(),
                                        TypeNullability.NOT_NULL,
                                        false,
                                        4
                                    )
                                )
                            }
                            for (superinterface in jClass.genericInterfaces) {
                                result.add(
                                    JavaTypeConversion.toKType(
                                        superinterface,
                                        kotlin.collections.b.c(),
                                        TypeNullability.NOT_NULL,
                                        false,
                                        4
                                    )
                                )
                            }
                        }
                        // Example: an interface with no supertypes, or a type whose supertypes are
                        // all interfaces or annotation classes, gets Any appended; a list holding
                        // a class-kind KClassImpl supertype does not.
                        if (result.isEmpty() || result.all { supertype ->
                                val supertypeKlass = supertype.classifier()

                                supertypeKlass is KClassImpl<*> && supertypeKlass.O()
                                    .let { it == ClassKind.INTERFACE || it == ClassKind.ANNOTATION_CLASS }
                            }
                        ) {
                            result.add(StandardTypes.anyType())
                        }

                        ListUtils.compact(result)
                    }
                    else -> {
                        val result = ArrayList<ReflectedType>()
                        // Descriptor path: each supertype is paired with an IndexedFunction built
                        // from it and data.owner.
                        val supertypes = data.descriptor().typeConstructor().supertypes()

                        val ownerClass = data.owner
                        supertypes.forEach { supertypeInfo ->
                            result.add(
                                DescriptorType(
                                    Objects.requireNonNull(supertypeInfo),
                                    IndexedFunction(21, supertypeInfo, ownerClass)
                                )
                            )
                        }
                        // Types that BuiltInChecks reports as having no supertypes skip the Any
                        // fallback, so their list can stay empty.
                        if (!BuiltInChecks.isWithoutSupertypes(data.descriptor())) {
                            if (result.isEmpty() || result.all { supertype ->
                                    val supertypeKlass = supertype.classifier()

                                    supertypeKlass is KClassImpl<*> && (
                                        supertypeKlass.O() == ClassKind.INTERFACE
                                            || supertypeKlass.O() == ClassKind.ANNOTATION_CLASS
                                        )
                                }
                            ) {
                                result.add(StandardTypes.anyType())
                            }
                        }

                        ListUtils.compact(result)
                    }
                }

                supertypes
            }
            2 -> {
                val klass = this.receiver as KClassImpl<*>
                val data = this.data as KClassData

                val jClass = klass.jClass
                val loader = ClassLoaders.forClass(jClass)
                val metadata = data.metadata()
                // Lists sealed subclasses, using metadata names first and otherwise the JVM's
                // permitted subclasses.
                val components = when {
                    metadata != null -> {
                        val valueParameterNames = metadata.sealedSubclassNames()
                        val result = ArrayList<ReflectedClass>()
                        // Names whose class cannot be loaded are dropped, so the result can be
                        // shorter than the metadata list.
                        valueParameterNames.forEach { valueParameterName ->
                            MetadataMapping.loadClass(loader, valueParameterName)?.let {
                                result.add(it)
                            }
                        }
                        result
                    }
                    // Compared with true so that a null answer counts as not sealed.
                    SealedClassSupport.isSealed(jClass) == true -> {
                        // A null permitted-subclasses result gives an empty list.
                        SealedClassSupport.permittedSubclasses(jClass)
                            ?.map { klass1 -> KClassConversion.kotlinClass(klass1) }
                            ?: emptyList<ReflectedClass>()
                    }
                    else -> emptyList<ReflectedClass>()
                }

                components
            }
            3 -> {
                val data = this.data as KClassData
                val jClass = (this.receiver as KClassImpl<*>).jClass

                val metadata = data.metadata()
                val companionObject = if (metadata != null && kotlin.reflect.jvm.internal.impl.km.a.d(metadata)) {
                    // Without an explicit underlying type, the type is taken from the single
                    // property named by inlineUnderlyingPropertyName that has no type parameters
                    // and no receiver; single throws if zero or several properties match.
                    if (metadata.inlineUnderlyingType() == null) {
                        val underlyingProperty = metadata.properties().single { property ->
                            property.name() == metadata.inlineUnderlyingPropertyName()
                                && property.typeParameters().isEmpty() && property.receiverType() == null
                        }

                        // Resolves the type with the class's own loader and its type parameter
                        // scope.
                        MetadataMapping.toType(
                            underlyingProperty.returnType(),
                            jClass.classLoader,
                            data.typeParameterScope()
                        )
                    } else {
                        metadata.inlineUnderlyingType()?.let { type ->
                            MetadataMapping.toType(type, jClass.classLoader, data.typeParameterScope())
                        }
                    }
                } else {
                    null
                }

                companionObject
            }
            4 -> {
                val data = this.data as KClassData
                val klass = this.receiver as KClassImpl<*>

                // Either puts the constructor descriptors ahead of the function descriptors in one
                // list, or scans the class's members through MemberScanner.
                val members = if (data.combinesMemberLists()) {
                    data.getConstructorDescriptors.invoke() +
                        data.getFunctionDescriptors.invoke()
                } else {
                    MemberScanner.membersOf(klass)
                }

                members
            }
            5 -> {
                val klass = this.receiver as KClassImpl<*>
                val data = this.data as KClassData

                // Interfaces, objects, companion objects and enum entries report no constructors.
                val declaredNonStaticMembers = if (klass.O() == ClassKind.INTERFACE
                    || klass.O() == ClassKind.OBJECT
                    || klass.O() == ClassKind.COMPANION_OBJECT
                    || klass.O() == ClassKind.ENUM_ENTRY
                ) {
                    emptyList<Any?>()
                } else if (!ReflectionFlags.useDescriptors
                    && data.metadata() != null
                ) {
                    (klass.Q()?.constructors() ?: emptyList()).map { field ->
                        MetadataMapping.toConstructor(field, klass)
                    }
                } else {
                    // Used when descriptors are on or metadata is missing; each entry from C is
                    // wrapped in a DescriptorFunction.
                    klass.C().map { propDescriptor ->
                        DescriptorFunction(klass, propDescriptor)
                    }
                }

                declaredNonStaticMembers
            }
            6 -> {
                val data = this.data as KClassData
                val klass = (this.receiver as KClassImpl<*>).jClass

                val nestedClasses = ArrayList<ReflectedClass>()
                val metadata = data.metadata()
                if (metadata != null) {
                    // The variable named classKind holds the class id from metadata, and each
                    // nested name is appended to it as an identifier.
                    val classKind = MetadataMapping.classIdOf(metadata.name())
                    val loader = ClassLoaders.forClass(klass)
                    // Nested classes that fail to load are skipped; the ones that load are
                    // obtained through ClassReferences.shared.getOrCreate.
                    metadata.nestedClassNames().forEach { name ->
                        (ClassLoading.tryLoad(
                            loader,
                            classKind.createNestedClassId(Names.identifier(name))
                        )?.let { ClassReferences.shared.getOrCreate(it) })?.let { nestedClasses.add(it) }
                    }
                } else {
                    // Without metadata, all Java member classes from declaredClasses are included.
                    klass.declaredClasses.forEach { nestedClass ->
                        nestedClasses.add(ClassReferences.shared.getOrCreate(nestedClass))
                    }
                }

                nestedClasses
            }
            7 -> {
                val data = this.data as KClassData
                val klass = (this.receiver as KClassImpl<*>).jClass

                val metadata = data.metadata()
                // Only objects and companion objects have an instance; every other kind, and a
                // class without metadata, yields null.
                if (metadata != null
                    && (kotlin.reflect.jvm.internal.impl.km.a.a(metadata) == ClassKind.OBJECT
                        || kotlin.reflect.jvm.internal.impl.km.a.a(metadata) == ClassKind.COMPANION_OBJECT)
                ) {
                    val objectInstanceFieldName = "INSTANCE"
                    // A companion whose outer class id is not in IntrinsicCompanions is read from
                    // a field of the enclosing class named after the companion's simple name. For
                    // example, a companion named Companion inside Foo is read from Foo's field
                    // Companion. Objects and listed companions use their own INSTANCE field.
                    val ownerClassKind = if (kotlin.reflect.jvm.internal.impl.km.a.a(metadata) == ClassKind.COMPANION_OBJECT
                        && MetadataMapping.classIdOf(metadata.name()).outerClassId() !in IntrinsicCompanions.classIds
                    ) {
                        klass.enclosingClass.getDeclaredField(
                            MetadataMapping.simpleName(metadata.name())
                        )
                    } else {
                        klass.getDeclaredField(objectInstanceFieldName)
                    }

                    // Reads the field with a null receiver, as for a static field; a missing field
                    // has already thrown NoSuchFieldException at getDeclaredField.
                    ownerClassKind.get(null)
                } else {
                    null
                }
            }
            8 -> {
                val klass = this.receiver as KClassImpl<*>
                val data = this.data as KClassData

                // Type parameters come from Java reflection when there is no metadata, from the
                // metadata scope when there is, and from the descriptor when descriptors are
                // enabled.
                if (!ReflectionFlags.useDescriptors) {
                    if (data.metadata() == null) {
                        JavaTypeConversion.toTypeParameters(klass.jClass.typeParameters)
                    } else {
                        data.typeParameterScope().parameters()
                    }
                } else {
                    data.descriptor().declaredTypeParameters().map { typeParameter ->
                        DescriptorTypeParameter(klass, Objects.requireNonNull(typeParameter))
                    }
                }
            }
            9 -> {
                val data = this.data as KClassData
                val klass = this.receiver as KClassImpl<*>

                // Builds the scope passed to metadata type conversions in the other cases; a class
                // without metadata gets the empty scope.
                if (data.metadata() == null) {
                    TypeParameterScope.EMPTY
                } else {
                    val typeParameterNames = data.metadata()!!.typeParameters()
                    // An enclosing class adds its scope only when the metadata passes km.a.c and
                    // its reference is a KClassImpl; otherwise the parent scope is null, as for a
                    // top-level class, which has no enclosingClass.
                    val enclosingClassName = klass.jClass.enclosingClass?.takeIf {
                        kotlin.reflect.jvm.internal.impl.km.a.c(data.metadata()!!)
                    }?.let { enclosingClass -> ClassReferences.shared.getOrCreate(enclosingClass) }
                    val enclosingClassTypeParameters = (enclosingClassName as? KClassImpl<*>)?.d
                        ?.value
                        ?.typeParameterScope()

                    TypeParameterScopes.create(
                        typeParameterNames,
                        enclosingClassTypeParameters,
                        klass,
                        ClassLoaders.forClass(klass.jClass)
                    )
                }
            }
            else -> {
                val handler = this.data as Http2Session
                val reader = this.receiver as FrameReader

                // Both codes start as INTERNAL_ERROR, so an exception that is not an IOException
                // still shuts the session down with that code in finally.
                var connectionErrorCode = ErrorCode.INTERNAL_ERROR
                var streamErrorCode = ErrorCode.INTERNAL_ERROR
                var exitCause: IOException? = null

                try {
                    // The first read passes true and must succeed; after that, frames are read
                    // with false until readNextFrame returns false. This object is passed as the
                    // second argument to each read.
                    if (reader.readNextFrame(true, this@ClassDataComputation)) {
                        while (reader.readNextFrame(false, this@ClassDataComputation)) {
                        }
                    } else {
                        // This throw is caught just below, so a missing preface ends with
                        // PROTOCOL_ERROR and this exception as the cause.
                        throw IOException("Required SETTINGS preface not received")
                    }

                    // Reached only when the reader reports a normal end: the connection closes
                    // with NO_ERROR and streams get CANCEL.
                    connectionErrorCode = ErrorCode.NO_ERROR
                    streamErrorCode = ErrorCode.CANCEL
                } catch (e: IOException) {
                    exitCause = e
                    connectionErrorCode = ErrorCode.PROTOCOL_ERROR
                    streamErrorCode = ErrorCode.PROTOCOL_ERROR
                } finally {
                    // Runs on every exit path: the session shuts down first, then the reader is
                    // closed, and an IOException from closing is not rethrown.
                    handler.shutdown(connectionErrorCode, streamErrorCode, exitCause)
                    Closeables.closeQuietly(reader)
                }
                // The loop produces no value, so invoke returns Unit.
                Unit
            }
        }
}

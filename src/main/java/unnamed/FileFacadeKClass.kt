/*
 * Wraps the Java Class of a Kotlin file facade and answers reflection lookups from FileFacadeData,
 * which is built lazily. Name lookups go to that data's scope. Indexed property lookups
 * deserialize entries of the package proto, and type-alias lookups read the first part's extension
 * list. Equality, hashing, toString and the class that p returns all rest on jClass, while H
 * prefers the multifile facade when the data has one.
 */
package unnamed

import java.util.ArrayList

import kotlin.LazyThreadSafetyMode
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

class FileFacadeKClass(val jClass: Class<*>) : kotlin.reflect.jvm.internal.d() {
    // Facade metadata, created once on first access
    val data = lazy(LazyThreadSafetyMode.PUBLICATION) { FileFacadeData(this) }

    override fun C(): Collection<*> {
        // Always empty, and it never reads data, so calling it does not force the metadata to
        // load.
        return emptyList<Any>()
    }

    override fun D(name: UrlPath): Collection<*> {
        return data.value.scope.findFunctions(name, NoLookupLocation.FROM_REFLECTION)
    }

    override fun E(i: Int): ReflectedPropertyDescriptor? {
        val scope = data.value.scope
        // Only a DeserializedPackageScope carries the package proto, so any other scope makes this
        // return null.
        val packageScope = scope as? DeserializedPackageScope
        if (packageScope != null) {
            val context = packageScope.context
            val packageProto = packageScope.packageProto
            val localVariable = JvmProtoExtensions.packageLocalVariable
            // i picks an entry of the package's local-variable extension, and a null entry gives
            // null.
            val property = ProtoExtensionAccess.getExtensionAt(packageProto, localVariable, i) as ProtoBuf.Property?
            if (property != null) {
                return ReflectionDescriptors.deserialize(
                    jClass,
                    FacadeDeserializer(this),
                    property,
                    context.nameResolver,
                    MultiTypeHolder2(packageProto.F()),
                    context.metadataVersion,
                    LocalPropertyFactory.loader,
                ) as ReflectedPropertyDescriptor?
            }
        }
        return null
    }

    override fun F(i: Int): LocalTypeAlias? {
        // Only the first part is consulted, and no parts means null.
        val part = data.value.parts.firstOrNull()
        if (part != null) {
            val key = TypeAliasList.extensionKey
            val aliases = (ExtensionLookup.getExtension(part.extensions, key) as TypeAliasList).aliases
            if (aliases != null) {
                // getOrNull turns an index past the end into null, e.g. index 2 in a two-alias
                // list.
                return aliases.getOrNull(i) as LocalTypeAlias?
            }
        }
        return null
    }

    override fun H(): Class<*> {
        return data.value.multifileFacade ?: jClass
    }

    override fun I(name: UrlPath): Collection<*> {
        return data.value.scope.findVariables(name, NoLookupLocation.FROM_REFLECTION)
    }

    fun collectClassNames(): ArrayList<Any?> {
        val collection = ArrayList<Any?>()
        for (part in data.value.parts) {
            CollectionUtils.addAll(collection, part.classNames)
        }
        return collection
    }

    fun collectFacadeNames(): ArrayList<Any?> {
        val collection = ArrayList<Any?>()
        for (part in data.value.parts) {
            CollectionUtils.addAll(collection, part.facadeNames)
        }
        return collection
    }

    override fun equals(other: Any?): Boolean {
        // Two wrappers of the same Java class are equal, which matches hashCode below.
        return other is FileFacadeKClass && this.jClass == other.jClass
    }

    override fun hashCode(): Int {
        return this.jClass.hashCode()
    }

    override fun p(): Class<*> {
        return jClass
    }

    override fun toString(): String {
        return "file class " + ReflectClassIds.classIdOf(this.jClass).asFqName()
    }

    companion object {
        const val FLAGS: Int = 0
    }
}

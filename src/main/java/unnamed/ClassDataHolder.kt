/*
 * Bundles a class's protobuf metadata with its name resolver, metadata version and source element,
 * and gives the bundle value semantics. Two holders are equal exactly when all four components are
 * equal.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement

class ClassDataHolder(
    val nameResolver: TypeComponents,
    val classProto: ProtoBuf.Class,
    val metadataVersion: MetadataVersion,
    val sourceElement: SourceElement
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassDataHolder) return false

        if (nameResolver != other.nameResolver) return false
        if (classProto != other.classProto) return false
        if (metadataVersion != other.metadataVersion) return false
        if (sourceElement != other.sourceElement) return false

        return true
    }

    /**
     * Folds the four component hashes in declaration order with multiplier 31, using the same
     * fields that equals compares, so equal holders hash equally.
     */
    override fun hashCode(): Int {
        var result = nameResolver.hashCode()
        result = 31 * result + classProto.hashCode()
        result = 31 * result + metadataVersion.hashCode()
        result = 31 * result + sourceElement.hashCode()
        return result
    }

    /**
     * Prints under the label ClassData, listing all four components.
     */
    override fun toString() =
        "ClassData(nameResolver=$nameResolver, classProto=$classProto, metadataVersion=$metadataVersion, " +
            "sourceElement=$sourceElement)"

}

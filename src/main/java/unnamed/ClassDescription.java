/*
 * Describes a Kotlin class for messages: presentableString quotes its name as Class '…', and
 * toString puts the simple name of this class before it. Only kotlinClass is kept; the other
 * constructor arguments are not stored.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerAbiStability;

public final class ClassDescription implements SourceDescription
{
    public ClassDescription(kotlin.reflect.jvm.internal.impl.load.kotlin.g kotlinClass, VersionIncompatibility incompatibility, DeserializedContainerAbiStability abiStability)
    {
        this.kotlinClass = kotlinClass;
    }

    @Override
    public final String presentableString()
    {
        return "Class '" + this.kotlinClass.f().a().a.a + '\'';
    }

    public final String toString()
    {
        return ClassDescription.class.getSimpleName() + ": " + this.kotlinClass;
    }

    public final kotlin.reflect.jvm.internal.impl.load.kotlin.g kotlinClass;
}

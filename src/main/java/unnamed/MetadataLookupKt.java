/*
 * Finds a class through the resolver's first match and returns the value of a Loaded result, or
 * null when nothing resolves.
 */
package unnamed;

public final class MetadataLookupKt {
    public static final kotlin.reflect.jvm.internal.impl.load.kotlin.g findKotlinClass(ItemResolver kotlinClassFinder, ClassKey classId, ProtoContext jvmMetadataVersion) {
        // The getClass calls throw NullPointerException on any null argument.
        kotlinClassFinder.getClass();
        classId.getClass();
        jvmMetadataVersion.getClass();
        ItemResolver.Result2.Loaded loaded = kotlinClassFinder.resolveFirst(classId, jvmMetadataVersion);
        if (loaded != null) {
            return loaded.value;
        }
        return null;
    }
}

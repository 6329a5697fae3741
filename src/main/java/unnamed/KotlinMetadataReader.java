/*
 * When constructed, parses the function payload of a Kotlin Metadata annotation and passes it to a
 * function metadata reader; nothing from this is stored in fields. An empty d1 array skips the
 * parsing. The no-argument constructor does no work at all.
 */
package unnamed;

import java.util.Objects;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;

public final class KotlinMetadataReader extends RecipeSupport {
    public KotlinMetadataReader(Metadata metadata) {
        String[] stringArray = metadata.d1();
        // An empty d1 array is treated the same as an absent one, so no proto is read.
        if (stringArray.length == 0) {
            stringArray = null;
        }
        if (stringArray != null) {
            Pair pair = JvmProtoReader.readFunctionDataFrom(stringArray, metadata.d2());
            JvmStringTable strings = (JvmStringTable)pair.a();
            ProtoBuf$Function function = (ProtoBuf$Function)pair.b();
            MetadataVersionInfo version = new MetadataVersionInfo(metadata.mv());
            MetadataVersionInfo minimumVersion = new MetadataVersionInfo(1, 4, 0);
            // The flag is true for metadata versions below 1.4.0; for example, mv {1, 3, 70}
            // compares below and gives true.
            boolean bl = version.compareWith(minimumVersion) < 0;
            // l0() must be non-null, or requireNonNull throws NullPointerException before read is
            // called.
            FunctionMetadataReader.read(function, new ReadContext(strings, new MultiTypeHolder2(Objects.requireNonNull(function.l0())), VersionRequirementTables.EMPTY, bl, null, 48));
        }
        new MetadataVersionInfo(metadata.mv());
        metadata.xi();
    }

    public KotlinMetadataReader() {}
}

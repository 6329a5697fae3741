/*
 * Holds version requirements read from a requirement table. A table with zero requirements maps to
 * the shared EMPTY instance, backed by Kotlin's EmptyList. Any other table is wrapped with its
 * requirement list, and a null list throws NullPointerException.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirement;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTable;

public final class VersionRequirements {
    public static final VersionRequirements EMPTY = new VersionRequirements(EmptyList.INSTANCE);
    public final List requirements;

    public static final class Factory {
        public static VersionRequirements fromTable(ProtoBuf$VersionRequirementTable table) {
            if (table.getRequirementCount() == 0) {
                return VersionRequirements.EMPTY;
            }
            List<ProtoBuf$VersionRequirement> m = table.getRequirementList();
            return new VersionRequirements(Objects.requireNonNull(m));
        }
    }

    public VersionRequirements(List requirements) {
        this.requirements = requirements;
    }
}

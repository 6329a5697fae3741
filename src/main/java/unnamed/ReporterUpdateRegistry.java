/*
 * Builds the ReporterUpdate type once, at class load, from four update types and empty lists.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ReporterUpdateRegistry {

    public static final int version = 0;

    static {
        final EmptyList immutableList = EmptyList.a;
        // List order fixes the order of the four types, and buildType receives that list in two
        // positions.
        List updates = ListFactory.listOf(new RelayGraphDefinition[]{FirstReporterUpdateType.INSTANCE, SecondReporterUpdateType.INSTANCE, ThirdReporterUpdateType.INSTANCE, FourthReporterUpdateType.INSTANCE});
        Mp3Math.buildType(updates, "ReporterUpdate", immutableList, updates, immutableList);
    }

}

/*
 * At class load, registers a collection named LegacyCollection built from six relay graph
 * definitions, passing the definition list in two argument positions and an empty list in the
 * other two.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class LegacyCollections
{
    public static final int version;
    
    static {
        version = 0;
        final EmptyList empty = EmptyList.INSTANCE;
        final List definitions = ListFactory.listOf(new RelayGraphDefinition[]{FirstLegacyDefinition.INSTANCE, SecondLegacyDefinition.INSTANCE, ThirdLegacyDefinition.INSTANCE, FourthLegacyDefinition.INSTANCE, FifthLegacyDefinition.INSTANCE, SixthLegacyDefinition.INSTANCE});
        Mp3Math.defineCollection(definitions, "LegacyCollection", empty, definitions, empty);
    }
}

/*
 * Its static initializer passes the shared and trust graph definitions under the name
 * "ScoopTrustModule" to Mp3Math.register, once, when the class is first initialised.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class TrustModuleRegistry {
    public static final int version;

    static {
        version = 0;
        EmptyList emptyList = EmptyList.a;
        List list = ListFactory.of(new RelayGraphDefinition[]{SharedGraphDefinition.instance, TrustGraphDefinition.instance});
        Mp3Math.register(list, "ScoopTrustModule", emptyList, list, emptyList);
    }
}

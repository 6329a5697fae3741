/*
 * Holds a fixed, ordered list of five network timing phase names, from firstByte to dns.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class NetworkPhases {
    public static final List<String> phaseNames = CollectionsKt.listOf(new String[]{"firstByte", "download", "ssl", "connect", "dns"});
}

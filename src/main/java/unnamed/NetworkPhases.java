package unnamed;

import java.util.List;

/**
 * Names of request timing phases, read as a fixed list.
 */
public final class NetworkPhases {
    public static final List<String> phaseNames = ListFactory.listOf(new String[]{"firstByte", "download", "ssl", "connect", "dns"});
}

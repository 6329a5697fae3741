/*
 * A lookup table from java.net.Proxy.Type ordinals to switch case numbers. DIRECT maps to 1, HTTP
 * maps to 2, and any other type, such as SOCKS, stays 0. Each entry is wrapped in a
 * NoSuchFieldError catch so the table still builds if that constant is missing at runtime.
 */
package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] map = new int[Proxy.Type.values().length];
        try {
            map[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$java$net$Proxy$Type = map;
    }
}

/*
 * Wraps the given map through DelegatingMap and adds no members of its own.
 */
package unnamed;

import java.util.Map;

public final class ArgumentMap extends DelegatingMap {
    public ArgumentMap(Map map) {
        super(map);
    }
}

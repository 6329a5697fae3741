/*
 * Maps Class keys to ClassFactory values through register, where registering a class again
 * replaces its factory; size 1 gets a default HashMap and any other size gets capacity 3.
 */
package unnamed;

import java.util.HashMap;

public final class ClassRegistry {
    public final HashMap map;

    public ClassRegistry(int size) {
        switch (size) {
            case 1:
                this.map = new HashMap();
                return;
            default:
                this.map = new HashMap(3);
                return;
        }
    }

    public void register(Class clazz, ClassFactory factory) {
        map.put(clazz, factory);
    }
}

/*
 * Sets up builtins on a LockBasedStorageManager named "DefaultBuiltIns". The field f is built from
 * ResultFactory2.instance through kotlin.b.b.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class ni2 extends PrimitiveTypeMapper {
    public static final LazyRef<ni2> f = kotlin.b.b(ResultFactory2.instance);

    public ni2() {
        this(0);
    }

    /**
     * The int argument is ignored, so both constructors end up building the same storage manager
     * and calling setUpModule with false.
     */
    public ni2(int i) {
        super(new LockBasedStorageManager("DefaultBuiltIns"));
        setUpModule(false);
    }
}

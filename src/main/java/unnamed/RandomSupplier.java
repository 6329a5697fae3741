/*
 * Provider whose get reads the shared RandomHolder.random field and returns null.
 */
package unnamed;

import java.util.Random;

public final class RandomSupplier implements Provider4 {

    @Override
    public final Object get() {
        Random random = RandomHolder.random;
        return null;
    }
}

/*
 * Abstract Kotlin Random whose subclasses supply the backing java.util.Random through getImpl.
 */
package unnamed;

import kotlin.random.Random;

public abstract class PlatformRandom extends Random {
    public PlatformRandom() {
        super();
    }

    public abstract java.util.Random getImpl();

    public PlatformRandom(int marker) {
        super();
    }
}

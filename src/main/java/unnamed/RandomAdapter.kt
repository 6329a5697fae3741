/*
 * A Kotlin Random whose subclasses must also expose it as a java.util.Random.
 */
package unnamed

import kotlin.random.Random

abstract class RandomAdapter : Random() {
    abstract fun asJavaRandom(): java.util.Random
}

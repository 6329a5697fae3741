/*
 * A random source that hands each call the current thread's ThreadLocalRandom. The Int constructor
 * ignores its argument.
 */
package unnamed

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource() : PlatformRandomBase() {
    constructor(ignored: Int) : this()

    override fun delegate(): Random = ThreadLocalRandom.current()
}

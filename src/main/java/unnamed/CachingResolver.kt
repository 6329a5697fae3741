package unnamed

import java.net.InetAddress
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Caches lookups per hostname for ttl, timed by the injected nano clock. On a miss, expiry or
 * empty entry it resolves through delegate and replaces the entry.
 */
public class CachingResolver(
    clock: DefaultNanoClock,
) : HostResolver {
    public val clock: NanoClock = clock

    public val cache: LinkedHashMap<String, ResolvedHost> = LinkedHashMap()

    override fun lookup(hostname: String): List<InetAddress> {

        val existing: ResolvedHost? = synchronized(cache) { cache[hostname] }
        // Serve the cached addresses while the entry has not expired and still holds addresses
        if (existing != null) {
            val age: Duration =
                (clock.nanoTime() - existing.resolutionTimestamp).toDuration(DurationUnit.NANOSECONDS)
            // Age is measured from when the entry was stored. Later hits do not extend it.
            if (age < ttl && existing.addresses.isNotEmpty()) {
                with(existing.addresses) {
                    // Locking the list itself makes concurrent hits rotate and copy it one at a
                    // time.
                    synchronized(this) {
                        // Cycle the cached addresses in round robin fashion.
                        val toMove: InetAddress? = this.firstOrNull()
                        if (toMove != null) {
                            this.remove(toMove)
                            this.add(toMove)
                        }
                    }
                }

                // A copy is returned, so callers never see later rotations.
                return with(existing.addresses) {
                    synchronized(this) {
                        this.toList()
                    }
                }
            }
        }

        val resolved: List<InetAddress> = delegate.lookup(hostname)
        // The entry keeps its own ArrayList copy, so rotation never alters the list delegate
        // returned.
        val entry = ResolvedHost(clock.nanoTime(), hostname, ArrayList(resolved))
        synchronized(cache) {
            cache[hostname] = entry
        }

        return synchronized(resolved) {
            resolved.toList()
        }
    }

    /**
     * Duration after which cached entries should be considered stale
     */
    public val ttl: Duration = DEFAULT_TTL

    /**
     * The [HostResolver] used for the actual resolution
     */
    public val delegate: HostResolver = HostResolver.SYSTEM

    /**
     * Internal class for holding a local cache of the resolved hosts and the associated timestamp of their resolution.
     */
    public class ResolvedHost(
        val resolutionTimestamp: Long,
        val hostname: String,
        val addresses: ArrayList<InetAddress>,
    ) {
        /**
         * Equality includes the current address order, so an entry compares unequal to itself
         * before a rotation.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResolvedHost) return false

            return hostname == other.hostname &&
                addresses == other.addresses &&
                resolutionTimestamp == other.resolutionTimestamp
        }

        override fun hashCode(): Int {
            var result = hostname.hashCode()
            result = 31 * result + addresses.hashCode()
            result = 31 * result + resolutionTimestamp.hashCode()
            return result
        }

        override fun toString(): String {
            return "ResolvedHost(hostname=$hostname, addresses=$addresses, resolutionTimestamp=$resolutionTimestamp)"
        }
    }

    public companion object {
        /**
         * Default time after which cached entries expire
         */
        public val DEFAULT_TTL: Duration = 30.minutes
    }
}

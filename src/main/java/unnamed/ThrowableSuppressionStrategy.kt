/*
 * Uses the platform's own suppressed-exception list when the Android SDK level is 19 or higher or
 * cannot be read, and otherwise defers to the superclass. The level is read once by reflection
 * when AndroidVersion is first used.
 */
package unnamed

open class ThrowableSuppressionStrategy() : SuppressionStrategy() {
    constructor(marker: Int) : this()

    final override fun getSuppressed(throwable: Throwable): List<Throwable> {
        return when (AndroidVersion.sdkInt) {
            null, in 19..Int.MAX_VALUE -> throwable.suppressed.asList()
            else -> super.getSuppressed(throwable)
        }
    }

    final override fun recordSuppressed(throwable: Throwable, suppressed: Throwable) {
        when (AndroidVersion.sdkInt) {
            null,
            in 19..Int.MAX_VALUE,
            -> throwable.addSuppressed(suppressed)

            else -> super.recordSuppressed(throwable, suppressed)
        }
    }

    object AndroidVersion {
        /** The Android SDK level, or null when it cannot be read. */
        val sdkInt: Int? =
            try {
                val buildClass = Class.forName("android.os.Build\$VERSION")
                // A non-Int field value becomes null through as?. A missing class or field is
                // caught and also gives null, and takeIf then turns zero or negative levels into
                // null.
                buildClass.getField("SDK_INT").get(null) as? Int
            } catch (e: Throwable) {
                null
            }?.takeIf { it > 0 }
    }
}

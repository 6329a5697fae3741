/*
 * Carries settings for the Datadog Android SDK. Five values come from the constructor, and the
 * rest are fixed in the class body, so every instance shares them. Equality, hash and text form
 * cover both groups. The hash and text also fold in three constant slots that have no field behind
 * them.
 */
package unnamed

public class DatadogConfig(
    @JvmField public val clientToken: String,
    @JvmField public val sampleRates: DatadogSampleRates,
    @JvmField public val tracedHosts: Map<*, *>,
    @JvmField public val enabledProducts: Set<*>,
    @JvmField public val rumConfigurationCustomizer: Function1<*, *>?,
) {
    /**
     * The fixed values below are not constructor parameters, so two configs can differ only in
     * token, sample rates, traced hosts, enabled products or customizer.
     */
    @JvmField public val rumApplicationId: String = "<RUM_APPLICATION_ID>"

    @JvmField public val env: String = "prd"

    @JvmField public val service: String = "android-cooking"

    @JvmField public val variant: String = "<RUM_APPLICATION_ID>"

    @JvmField public val clearSessionIdOnDiscard: Boolean = true

    @JvmField public val loggerName: String = "com.example.App"

    @JvmField public val useManualViewTracking: Boolean = true

    @JvmField public val useDeveloperModeWhenDebuggable: Boolean = true

    /**
     * An empty map has a hash of 0, so tracerTags contributes nothing but the multiply by 31 in
     * hashCode.
     */
    @JvmField public val tracerTags: Map<*, *> = emptyMap<Any, Any>()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DatadogConfig) return false
        // Compares all fourteen fields. The three constant slots seen in hashCode and toString are
        // left out, and because those slots never vary, equals stays consistent with hashCode.
        return clientToken == other.clientToken && rumApplicationId == other.rumApplicationId &&
            env == other.env && service == other.service && variant == other.variant &&
            sampleRates == other.sampleRates && tracedHosts == other.tracedHosts &&
            enabledProducts == other.enabledProducts &&
            clearSessionIdOnDiscard == other.clearSessionIdOnDiscard &&
            loggerName == other.loggerName &&
            useManualViewTracking == other.useManualViewTracking &&
            useDeveloperModeWhenDebuggable == other.useDeveloperModeWhenDebuggable &&
            tracerTags == other.tracerTags &&
            rumConfigurationCustomizer == other.rumConfigurationCustomizer
    }

    override fun hashCode(): Int {
        var result = clientToken.hashCode()
        result = 31 * result + rumApplicationId.hashCode()
        result = 31 * result + env.hashCode()
        result = 31 * result + service.hashCode()
        result = 31 * result + variant.hashCode()
        result = 31 * result + sampleRates.hashCode()
        result = 31 * result + tracedHosts.hashCode()
        result = 31 * result + enabledProducts.hashCode()
        result = 31 * result + clearSessionIdOnDiscard.hashCode()
        result = 31 * result + loggerName.hashCode()
        result = 31 * result + useManualViewTracking.hashCode()
        // A constant slot: false.hashCode() is 1237 under Java's Boolean hash, so this step always
        // mixes in the same number.
        result = 31 * result + false.hashCode()
        result = 31 * result + useDeveloperModeWhenDebuggable.hashCode()
        // Kotlin's hashCode on null returns 0, so this step, like the final one, only multiplies
        // the running result by 31.
        result = 31 * result + null.hashCode()
        result = 31 * result + tracerTags.hashCode()
        result = 31 * result + (rumConfigurationCustomizer?.hashCode() ?: 0)
        result = 31 * result + null.hashCode()
        return result
    }

    /**
     * Prints fixed text for trackBackgroundEvents, verbosity and onRumSessionStarted, matching the
     * three constant slots in hashCode rather than any field.
     */
    override fun toString(): String = "DatadogConfig(" + "clientToken=$clientToken, " +
        "rumApplicationId=$rumApplicationId, " + "env=$env, " + "service=$service, " +
        "variant=$variant, " + "sampleRates=$sampleRates, " + "tracedHosts=$tracedHosts, " +
        "enabledProducts=$enabledProducts, " + "clearSessionIdOnDiscard=$clearSessionIdOnDiscard, " +
        "loggerName=$loggerName, " + "useManualViewTracking=$useManualViewTracking, " +
        "trackBackgroundEvents=${false}, " +
        "useDeveloperModeWhenDebuggable=$useDeveloperModeWhenDebuggable, " + "verbosity=${null}, " +
        "tracerTags=$tracerTags, " +
        "rumConfigurationCustomizer=$rumConfigurationCustomizer, " + "onRumSessionStarted=${null})"
}

/*
 * Carries the meter's access answer as three flags, granted, hitRegiwall and hitPaywall, all false
 * by default. The DataResult extension builds it from the service response's three flags and keeps
 * the result's type and message.
 */
package unnamed

class MeterResponseModel(
    val granted: Boolean = false,
    val hitRegiwall: Boolean = false,
    val hitPaywall: Boolean = false
) {
    /**
     * Not a constructor parameter and never reassigned, so every instance holds the same value and
     * it never makes two models unequal.
     */
    val errorMessage: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeterResponseModel) return false

        if (granted != other.granted) return false
        if (hitRegiwall != other.hitRegiwall) return false
        if (hitPaywall != other.hitPaywall) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    /**
     * Folds the same four fields as equals, in the same order, so equal models always share a hash
     * code.
     */
    override fun hashCode(): Int {
        var result = granted.hashCode()
        result = 31 * result + hitRegiwall.hashCode()
        result = 31 * result + hitPaywall.hashCode()
        result = 31 * result + errorMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return "MeterResponseModel(granted=$granted, hitRegiwall=$hitRegiwall, hitPaywall=$hitPaywall, errorMessage=$errorMessage)"
    }
}

/** The meter's answer as the app reads it (MeterRepository.fetchPaywallType); a failure keeps its message. */
fun DataResult<com.peltador.cooking.network.meter.responseModels.MeterServiceResponse>.toExternalModel(): DataResult<MeterResponseModel> =
    DataResult(type, data?.let { MeterResponseModel(it.granted, it.hitRegiwall, it.hitPaywall) }, message)

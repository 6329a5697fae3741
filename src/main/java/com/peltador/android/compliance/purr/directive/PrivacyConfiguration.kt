package com.peltador.android.compliance.purr.directive

/**
 * The privacy directives that apply to this user, and the user's saved preference.
 */
data class PrivacyConfiguration(
    val directives: List<PurrPrivacyDirective> = emptyList(),
    val preference: PurrUserPrivacyPreference? = null,
) {
    /** The first directive of that type, or null. */
    fun <T : PurrPrivacyDirective> getDirective(type: Class<T>): T? =
        directives.firstOrNull { type.isInstance(it) }?.let(type::cast)

    /** The user's TC string of the TCF data, or null. */
    fun getTcfString(): String? = getDirective(PurrTcfDataDirective::class.java)?.tcString

    /** The number of vendors of the current TCF notice; 0 without one. */
    fun getVendorCount(): Int = getDirective(PurrTcfDataDirective::class.java)?.notice?.vendorCount ?: 0

    /**
     * The directives as the saved preference leaves them: after a CCPA opt-out the data-sale
     * directive shows the user as opted out, unless the directives hide it.
     */
    fun reEvaluateDirectives(): PrivacyConfiguration {
        val optedOut = preference?.name == PurrPrivacyPreferenceName.CCPA && preference.value == PurrPrivacyPreferenceValue.OPT_OUT
        val dataSale = getDirective(PurrDataSaleOptOutDirectiveV2::class.java)
        if (!optedOut || dataSale?.value == DataSaleOptOutDirectiveValueV2.HIDE) return this
        return copy(directives = directives.filterNot { it is PurrDataSaleOptOutDirectiveV2 } +
            PurrDataSaleOptOutDirectiveV2(DataSaleOptOutDirectiveValueV2.SHOW_OPTED_OUT))
    }
}

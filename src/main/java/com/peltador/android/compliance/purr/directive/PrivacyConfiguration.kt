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
}

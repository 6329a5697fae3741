/*
 * Public directive with an opt-out visibility flag and an optional preference, which default to
 * false and null.
 */
package com.peltador.android.compliance.purr.directive

data class PurrDataSalesOptOutDirective(
    val shouldShow: Boolean = false,
    val preference: String? = null
) : PurrPrivacyDirective()

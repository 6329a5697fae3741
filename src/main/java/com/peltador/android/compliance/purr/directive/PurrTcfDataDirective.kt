package com.peltador.android.compliance.purr.directive

import unnamed.CurrentTcfNotice

/**
 * The TCF data of PURR's answer, as TcfPurrResponseParser reads it: the user's TC string and notice version
 * (tcfPref's userTcfData), the current TCF notice (its accept-all and reject-all TC strings, version and vendor
 * count) and the GPP string.
 */
data class PurrTcfDataDirective(
    val tcString: String?,
    val noticeVersion: String?,
    val notice: CurrentTcfNotice?,
    val gppString: String? = null,
) : PurrPrivacyDirective

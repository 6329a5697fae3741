/*
 * Pairs current TCF notice data with user TCF data, which may be absent.
 */
package com.peltador.android.compliance.purr.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TcfPreferenceData(
    val currentNoticeData: CurrentTCFNoticeData,
    val userTCFData: UserTCFData?
)

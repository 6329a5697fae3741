/*
 * Display data for a horizontal video with a required title.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FranchiseHorizontalVideoDisplay(val title: String)

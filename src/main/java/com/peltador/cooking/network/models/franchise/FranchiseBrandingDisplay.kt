/*
 * Branding details for a franchise; title, description, topic and image are each nullable.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FranchiseBrandingDisplay(
        val title: String?,
        val description: String?,
        val topic: String?,
        val image: FranchiseImage?
)

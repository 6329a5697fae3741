/*
 * A FranchiseItem with an item string and a required FranchiseBrandingDisplay whose own fields are
 * all nullable.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonClass
import unnamed.FranchiseItem

@JsonClass(generateAdapter = true)
data class FranchiseBranding(
        override val item: String,
        val display: FranchiseBrandingDisplay
) : FranchiseItem

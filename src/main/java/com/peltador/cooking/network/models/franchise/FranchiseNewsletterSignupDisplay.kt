/*
 * Holds the two required strings of a newsletter signup display: its signup code and its
 * description.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FranchiseNewsletterSignupDisplay(
  val newsletterSignupCode: String,
  val description: String
)

package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonClass as c25

/**
 * Both strings are required, and the adapter rejects null or missing keys.
 */
@c25(generateAdapter = true)
data class FranchiseNewsletterSignupDisplay(
  val newsletterSignupCode: String,
  val description: String
)

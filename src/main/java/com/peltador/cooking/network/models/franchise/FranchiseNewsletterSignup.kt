package com.peltador.cooking.network.models.franchise

import unnamed.FranchiseItem
import com.squareup.moshi.JsonClass as c25

/**
 * Both fields are non-null, and its adapter throws when either one is missing or null.
 */
@c25(generateAdapter = true)
data class FranchiseNewsletterSignup(
  override val item: String,
  val display: FranchiseNewsletterSignupDisplay
) : FranchiseItem

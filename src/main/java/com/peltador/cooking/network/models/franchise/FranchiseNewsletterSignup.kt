/*
 * A franchise item made of its item string and a required newsletter signup display.
 */
package com.peltador.cooking.network.models.franchise

import unnamed.FranchiseItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FranchiseNewsletterSignup(
  override val item: String,
  val display: FranchiseNewsletterSignupDisplay
) : FranchiseItem

package com.peltador.cooking.network.models.franchise

import unnamed.FranchiseModel
import unnamed.c25

/**
 * Both fields are non-null, and its adapter throws when either one is missing or null.
 */
@c25(generateAdapter = true)
data class FranchiseNewsletterSignup(
  val item: String,
  val display: FranchiseNewsletterSignupDisplay
) : FranchiseModel

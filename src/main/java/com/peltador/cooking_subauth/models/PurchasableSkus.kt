/*
 * Monthly and annual product IDs; @Keep shields it from shrinking.
 */
package com.peltador.cooking_subauth.models

import androidx.annotation.Keep

@Keep
data class PurchasableSkus(
    val monthlyProductID: String,
    val annualProductID: String
)

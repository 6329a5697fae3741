/*
 * Marks a failed purchase as an error result, delegating PurchaseResult members to the response
 * and exposing its error string.
 */
package com.peltador.cooking.ecomm

import com.peltador.android.ecomm.ECommManager

internal class PurchaseError(response: ECommManager.PurchaseResponse) :
    CookingECommClient.ErrorResult,
    CookingECommClient.PurchaseResult by CookingECommClient.PurchaseResult.from(response) {
    val errorString = response.errorString
}

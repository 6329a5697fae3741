/*
 * Marks a cancelled purchase as a non-error result, delegating PurchaseResult members to one built
 * from the response.
 */
package com.peltador.cooking.ecomm

import com.peltador.android.ecomm.ECommManager

internal class PurchaseCancelled(response: ECommManager.PurchaseResponse) :
    CookingECommClient.NonErrorResult,
    CookingECommClient.PurchaseResult by CookingECommClient.PurchaseResult.from(response)

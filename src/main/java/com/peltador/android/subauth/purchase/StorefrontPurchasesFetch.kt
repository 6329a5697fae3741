/*
 * Suspending callable that returns the storefront purchases fetched through the manager.
 */
package com.peltador.android.subauth.purchase

import unnamed.StorefrontPurchases

internal class StorefrontPurchasesFetch(private val manager:SubauthPurchaseManager){
suspend operator fun invoke(): StorefrontPurchases = manager.fetchStorefrontPurchases()}

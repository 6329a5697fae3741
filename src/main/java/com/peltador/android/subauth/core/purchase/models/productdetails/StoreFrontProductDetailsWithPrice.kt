/*
 * Wraps store product details and splits their offers into a primary and a secondary offer, each
 * with its first price, held in one PricingModel. The other properties read from that model once,
 * when the object is built.
 */
package com.peltador.android.subauth.core.purchase.models.productdetails

import unnamed.PricingModel
import unnamed.StoreFrontProductDetails

class StoreFrontProductDetailsWithPrice(
    private val storeFrontProductDetails: StoreFrontProductDetails
) {
    // With several offers, the one carrying an offer id is the secondary one and
    // the one without is the primary one.
    val pricingModel: PricingModel by lazy {
        when {
            // A single offer is always primary, whatever its offer id.
            offers.size == 1 -> PricingModel(
                secondaryOffer = null,
                secondaryPrice = null,
                primaryOffer = offers[0],
                primaryPrice = offers[0].prices?.first()
            )
            // Example: offers [A(offerId=null), B(offerId="x")] give primary A and secondary B. An
            // empty-string offer id matches both searches. If every offer has a non-empty id, the
            // primary offer and primary price are null.
            offers.size > 1 -> PricingModel(
                secondaryOffer = offers.firstOrNull { it.offerId != null },
                secondaryPrice = offers.firstOrNull { it.offerId != null }?.prices?.first(),
                primaryOffer = offers.firstOrNull { it.offerId.isNullOrEmpty() },
                primaryPrice = offers.firstOrNull { it.offerId.isNullOrEmpty() }?.prices?.first()
            )
            else -> PricingModel(
                secondaryOffer = null,
                secondaryPrice = null,
                primaryOffer = null,
                primaryPrice = null
            )
        }
    }

    /**
     * This first read runs the lazy block while the object is built. So these values are fixed
     * then and do not follow later reads of offers.
     */
    val primaryDisplayPrice = pricingModel.primaryPrice?.displayPrice
    private val primaryCurrencyCode = pricingModel.primaryPrice?.currencyCode
    val primaryOffer = pricingModel.primaryOffer
    val primaryPriceAmount = pricingModel.primaryPrice?.amount
    val primaryPriceDuration = pricingModel.primaryPrice?.duration
    val primaryPrice = pricingModel.primaryPrice

    val secondaryDisplayPrice = pricingModel.secondaryPrice?.displayPrice
    val secondaryCurrencyCode = pricingModel.secondaryPrice?.currencyCode
    private val secondaryOffer = pricingModel.secondaryOffer
    val secondaryPriceAmount = pricingModel.secondaryPrice?.amount
    private val secondaryPriceDuration = pricingModel.secondaryPrice?.duration
    val secondaryPrice = pricingModel.secondaryPrice

    /**
     * True exactly when primaryDisplayPrice is non-null.
     */
    private val hasDisplayPrice = pricingModel.primaryPrice?.displayPrice != null

    val storeFrontProductId get() = storeFrontProductDetails.productId
    val storeFrontDescription get() = storeFrontProductDetails.description
    val offers get() = storeFrontProductDetails.offers
    val storeFrontName get() = storeFrontProductDetails.name
}

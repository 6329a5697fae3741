/*
 * Holds a serializable copy of one billing SkuDetails entry so that storefront code can keep it
 * without the billing object. Instances are made only through fromSkuDetails, which copies the
 * accessor results in order and turns the introductory cycle count into an Integer by parsing its
 * text form. Equality and hashing use only sku, description, price and title, so two entries that
 * differ only in trial or introductory terms are treated as equal.
 */
package com.peltador.android.subauth.storefront.data.models;

import com.android.billingclient.api.SkuDetails;

import java.io.Serializable;

import unnamed.Logger;

public class StoreFrontSkuDetails implements Serializable {

    /**
     * A fixed ID keeps serialized instances readable as long as the field layout stays compatible.
     */
    private static final long serialVersionUID = 1950692337074823140L;

    private final String sku;

    private final String title;

    private final String description;

    private final String price;

    /**
     * getDblPrice unboxes this to a double when it returns it.
     */
    private final Long dblPrice;

    private final String currencyCode;

    private String subscriptionPeriod;

    private String freeTrialPeriod;

    private String introductoryPrice;

    private Long introductoryPriceAmountMicros;

    private String introductoryPricePeriod;

    private Integer introductoryPriceCycles;

    private StoreFrontSkuDetails(final String sku, final String title, final String description,
                                 final String price, final Long dblPrice,
                                 final String currencyCode,
                                 final String subscriptionPeriod, final String freeTrialPeriod,
                                 final String introductoryPrice, final Long introductoryPriceAmountMicros,
                                 final String introductoryPricePeriod, final Integer introductoryPriceCycles) {
        this.sku = sku;
        this.title = title;
        this.description = description;
        this.price = price;
        this.dblPrice = dblPrice;
        this.currencyCode = currencyCode;
        this.subscriptionPeriod = subscriptionPeriod;
        this.freeTrialPeriod = freeTrialPeriod;
        this.introductoryPrice = introductoryPrice;
        this.introductoryPriceAmountMicros = introductoryPriceAmountMicros;
        this.introductoryPricePeriod = introductoryPricePeriod;
        this.introductoryPriceCycles = introductoryPriceCycles;
    }

    public static StoreFrontSkuDetails fromSkuDetails(SkuDetails skuDetails) {
        // The arguments are positional and must follow the constructor's parameter order, because
        // many of them share the type String and a swap would not be caught at compile time.
        return new StoreFrontSkuDetails(
                skuDetails.k(),
                skuDetails.m(),
                skuDetails.a(),
                skuDetails.h(),
                skuDetails.i(),
                skuDetails.j(),
                skuDetails.l(),
                skuDetails.b(),
                skuDetails.c(),
                skuDetails.d(),
                skuDetails.f(),
                parseIntroductoryCycles(String.valueOf(skuDetails.e()))
        );
    }

    /**
     * Text such as "3" gives 3. Text that is not a decimal integer, such as "2.5" or "", is logged
     * and gives 0, so the result is never null.
     */
    private static Integer parseIntroductoryCycles(String cycles) {
        int integerCycles = 0;
        try {
            integerCycles = Integer.parseInt(cycles);
        } catch (NumberFormatException e) {
            Logger.error(e, "Caught NumberFormatException while parsing Introductory Cycles");
        }
        return integerCycles;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public double getDblPrice() {
        return dblPrice;
    }

    public String getDescription() {
        return description;
    }

    public String getIntroductoryPrice() {
        return introductoryPrice;
    }

    @Override
    public boolean equals(Object o) {
        // Only these four fields are compared, and non-instances (including null) are never equal.
        if (o instanceof StoreFrontSkuDetails) {
            return sku.equals(((StoreFrontSkuDetails) o).getSku())
                    && description.equals(((StoreFrontSkuDetails) o).getDescription())
                    && price.equals(((StoreFrontSkuDetails) o).getPrice())
                    && title.equals(((StoreFrontSkuDetails) o).getTitle());
        }
        return false;
    }

    /**
     * The value is in micros, so 990000 stands for 0.99 in the currency.
     */
    public double getIntroductoryPriceAmountMicros() {
        return introductoryPriceAmountMicros;
    }

    public Integer getIntroductoryPriceCycles() {
        return introductoryPriceCycles;
    }

    public String getIntroductoryPricePeriod() {
        return introductoryPricePeriod;
    }

    @Override
    public int hashCode() {
        // Equal objects concatenate to the same string and so get the same hash, which keeps this
        // consistent with equals.
        return (sku + description + price + title).hashCode();
    }

    public String getPrice() {
        return price;
    }

    public String getSku() {
        return sku;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public String getTitle() {
        return title;
    }
}

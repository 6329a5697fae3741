/*
 * Keeps a serializable snapshot of one store product, built only through the static factory from a
 * GoogleProductResponse. The factory maps productId to sku and priceAmountMicros to the numeric
 * price, and copies the subscription and introductory fields as they are. Equality and hashing use
 * just sku, description, price and title, so two snapshots that differ only in currency, numeric
 * price or subscription data count as the same item.
 */
package com.peltador.android.ecomm.storefront.data.models;

import com.peltador.android.external.registerlib.GoogleProductResponse;

import java.io.Serializable;

public class StoreFrontSkuDetails implements Serializable {
  private static final long serialVersionUID = 1950692337074823140L;
  private final String currencyCode;
    /**
     * Holds the product's priceAmountMicros value, not a price in currency units.
     */
    private final Long dblPrice;
    private final String description;
    private final String price;
    private final String sku;
    private final String title;
  private String subscriptionPeriod;
  private String freeTrialPeriod;
  private String introductoryPrice;
  private Long introductoryPriceAmountMicros;
  private String introductoryPricePeriod;
  private Integer introductoryPriceCycles;

  private StoreFrontSkuDetails(String sku, String title, String description, String price, Long dblPrice,
      String currencyCode, String subscriptionPeriod, String freeTrialPeriod, String introductoryPrice,
      Long introductoryPriceAmountMicros, String introductoryPricePeriod,
      Integer introductoryPriceCycles) {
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

  /**
   * Takes every field straight from the response with no checks, so nulls pass through unchanged.
   */
  public static StoreFrontSkuDetails fromGoogleProductResponse(GoogleProductResponse googleProductResponse) {
    return new StoreFrontSkuDetails(googleProductResponse.productId(),
        googleProductResponse.title(),
        googleProductResponse.description(),
        googleProductResponse.price(),
        googleProductResponse.priceAmountMicros(),
        googleProductResponse.priceCurrencyCode(),
        googleProductResponse.subscriptionPeriod(),
        googleProductResponse.freeTrialPeriod(),
        googleProductResponse.introductoryPrice(),
        googleProductResponse.introductoryPriceAmountMicros(),
        googleProductResponse.introductoryPricePeriod(),
        googleProductResponse.introductoryPriceCycles());
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  /**
   * Casts the micros value with no scaling, so a price reported as 1990000 micros returns
   * 1990000.0. Unboxing throws NullPointerException when the value is null.
   */
  public double getDblPrice() {
    return (double) dblPrice;
  }

  public String getDescription() {
    return description;
  }

  public String getPrice() {
    return price;
  }

  public String getSku() {
    return sku;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj != null && (obj instanceof StoreFrontSkuDetails)) {
      StoreFrontSkuDetails storeFrontSkuDetails = (StoreFrontSkuDetails)obj;
      // Calls equals on this object's own four fields, so a null sku, description, price or title
      // here throws NullPointerException.
      return sku.equals(storeFrontSkuDetails.getSku()) && description.equals(
          storeFrontSkuDetails.getDescription()) && price.equals(storeFrontSkuDetails.getPrice())
          && title.equals(storeFrontSkuDetails.getTitle());
    } else {
      return false;
    }
  }

  public String getTitle() {
    return title;
  }

  @Override
  public int hashCode() {
    // Hashes the concatenation of the same four fields equals compares, so equal objects always
    // give equal hashes; a null field adds the text "null".
    return (sku + description + price + title).hashCode();
  }
}

/*
 * Mutable, serializable record of one store purchase result: product, receipt, buyer, order, price
 * and currency, plus flags for error, cancel and already-owned and an optional login response.
 * Callers fill it through the constructors or the setters. equals and hashCode both use every
 * field, so two results with the same content compare as equal.
 */
package com.peltador.android.ecomm.data.response;

import com.google.common.base.k;
import com.peltador.android.ecomm.ECommManager;

import java.io.Serializable;
import java.util.Objects;

public class StoreFrontPurchaseResponse implements Serializable {
    private String sku;
    private int itemType;
    private String receipt;
    private String userId;
    private String orderId;
    private double price;
    private String currency;
    private boolean isError;
    private boolean isCancel;
    private boolean isAlreadyOwned;
    private String errorString;
    private ECommManager.LoginResponse loginResponse;

    /**
     * Starts with no error; the other constructors run this first, so every instance begins in
     * that state.
     */
    public StoreFrontPurchaseResponse() {
        this.isError = false;
    }

    /**
     * Delegates with a null orderId, which setOrderId can fill in later.
     */
    public StoreFrontPurchaseResponse(String sku, String receipt, String userId, double price, String currency, int itemType) {
        this(sku, receipt, userId, null, price, currency, itemType);
    }

    public StoreFrontPurchaseResponse(String sku, String receipt, String userId, String orderId, double price, String currency, int itemType) {
        this();
        this.sku = sku;
        this.receipt = receipt;
        this.userId = userId;
        this.orderId = orderId;
        this.price = price;
        this.currency = currency;
        this.itemType = itemType;
    }

    /**
     * Resets the flag that setCancel raises. Being protected, it can only be called from
     * subclasses or from classes in this package.
     */
    protected void clearCancel() {
        this.isCancel = false;
    }

    /**
     * Compares all twelve fields. Strings and the login response go through Objects.equals, so a
     * null matches a null, and price is compared with primitive ==.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreFrontPurchaseResponse)) {
            return false;
        }
        StoreFrontPurchaseResponse other = (StoreFrontPurchaseResponse) obj;
        if (Objects.equals(this.sku, other.sku) && this.itemType == other.itemType && Objects.equals(this.receipt, other.receipt) && Objects.equals(this.userId, other.userId) && Objects.equals(this.orderId, other.orderId) && this.price == other.price && Objects.equals(this.currency, other.currency) && this.isError == other.isError && this.isCancel == other.isCancel && this.isAlreadyOwned == other.isAlreadyOwned && Objects.equals(this.errorString, other.errorString) && Objects.equals(this.loginResponse, other.loginResponse)) {
            return true;
        }
        return false;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getErrorString() {
        return this.errorString;
    }

    public boolean getIsAlreadyOwned() {
        return this.isAlreadyOwned;
    }

    public boolean getIsCancel() {
        return this.isCancel;
    }

    public boolean getIsError() {
        return this.isError;
    }

    public int getItemType() {
        return this.itemType;
    }

    public ECommManager.LoginResponse getLoginResponse() {
        return this.loginResponse;
    }

    public String getOrderid() {
        return this.orderId;
    }

    public double getPrice() {
        return this.price;
    }

    public String getReceipt() {
        return this.receipt;
    }

    public String getSku() {
        return this.sku;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Folds the same fields as equals with the usual multiply-by-31 chain, and int overflow simply
     * wraps. Null strings add 0 and booleans add 1 or 0. For example, a null sku with itemType 2
     * gives (0 + 31) * 31 + 2 = 963 before the next multiply.
     */
    public int hashCode() {
        int hashCode;
        String sku = this.sku;
        int i = 0;
        if (sku == null) {
            hashCode = 0;
        } else {
            hashCode = sku.hashCode();
        }
        int i2 = (((hashCode + 31) * 31) + this.itemType) * 31;
        String receipt = this.receipt;
        int hashCode2 = (i2 + (receipt == null ? 0 : receipt.hashCode())) * 31;
        String userId = this.userId;
        int hashCode3 = (hashCode2 + (userId == null ? 0 : userId.hashCode())) * 31;
        String orderId = this.orderId;
        int hashCode4 = (hashCode3 + (orderId == null ? 0 : orderId.hashCode())) * 31;
        // Boxing uses Double.hashCode, which folds the 64-bit pattern of price into an int.
        Double price = Double.valueOf(this.price);
        int hashCode5 = hashCode4 + price.hashCode();
        int i3 = hashCode5 * 31;
        String currency = this.currency;
        int hashCode6 = i3 + (currency == null ? 0 : currency.hashCode());
        int i4 = ((hashCode6 * 31) + (this.isError ? 1 : 0)) * 31;
        int hashCode8 = (i4 + (this.isCancel ? 1 : 0)) * 31;
        int i5 = (hashCode8 + (this.isAlreadyOwned ? 1 : 0)) * 31;
        String errorString = this.errorString;
        int hashCode9 = (i5 + (errorString == null ? 0 : errorString.hashCode())) * 31;
        ECommManager.LoginResponse loginResponse = this.loginResponse;
        // A null login response adds 0; otherwise its enum ordinal is added, so reordering that
        // enum's constants changes the hash.
        if (loginResponse != null) {
            i = loginResponse.ordinal();
        }
        return hashCode9 + i;
    }

    /**
     * Only raises the flag; clearCancel is the way back.
     */
    public void setCancel() {
        this.isCancel = true;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Stores the text as given and sets isError from k.a's result on that text, so the flag and
     * the string are updated together here.
     */
    public void setError(String errorString) {
        this.isError = !k.a(errorString);
        this.errorString = errorString;
    }

    /**
     * Raises the flag; no member of this class lowers it again.
     */
    public void setIsAlreadyOwned() {
        this.isAlreadyOwned = true;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLoginResponse(ECommManager.LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

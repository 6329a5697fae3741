/*
 * Holds the four subauth clients passed in at construction and returns each one unchanged through
 * the CookingSubAuthClient.PurchasableOffers getters. The fields are public and final, so every
 * caller sees the same instances for the object's whole lifetime.
 */
package com.peltador.cooking.integrations.subauth;

import unnamed.SubauthClientAdapter;

public final class SubauthClientConfig implements CookingSubAuthClient.PurchasableOffers {
    public final CookingSubAuthClient.Client credentialsClient;
    public final CookingSubAuthClient.Client productClient;
    public final CookingSubAuthClient.Client accountClient;
    public final CookingSubAuthClient.Client entitlementClient;

    /**
     * The arguments map to the fields by position, so swapping two adapters at the call site would
     * silently swap the client that each getter returns.
     */
    public SubauthClientConfig(SubauthClientAdapter credentialsClient, SubauthClientAdapter productClient, SubauthClientAdapter accountClient, SubauthClientAdapter entitlementClient) {
        this.credentialsClient = credentialsClient;
        this.productClient = productClient;
        this.accountClient = accountClient;
        this.entitlementClient = entitlementClient;
    }

    @Override
    public CookingSubAuthClient.Client getProductClient() {
        return this.productClient;
    }

    @Override
    public CookingSubAuthClient.Client getCredentialsClient() {
        return this.credentialsClient;
    }

    @Override
    public CookingSubAuthClient.Client getAccountClient() {
        return this.accountClient;
    }

    @Override
    public CookingSubAuthClient.Client getEntitlementClient() {
        return this.entitlementClient;
    }
}

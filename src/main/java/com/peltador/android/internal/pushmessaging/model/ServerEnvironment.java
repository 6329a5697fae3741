/*
 * Holds a server environment's name, messaging URL and site URL as final fields set once in the
 * constructor. ProductionEnvironment is the only concrete subtype here and provides a shared
 * PRODUCTION instance.
 */
package com.peltador.android.internal.pushmessaging.model;

public abstract class ServerEnvironment {
    public final String name;
    public final String messagingUrl;
    public final String siteUrl;

    public ServerEnvironment(String name, String messagingUrl, String siteUrl) {
        this.name = name;
        this.messagingUrl = messagingUrl;
        this.siteUrl = siteUrl;
    }

    public static final class ProductionEnvironment extends ServerEnvironment {
        /**
         * Its name matches the "Production" default that SubscriptionMapperKt uses when Data has
         * no ENV entry.
         */
        public static final ProductionEnvironment PRODUCTION = new ProductionEnvironment("Production",
                "https://messaging-sub.api.example", "https://s1.example");

        public ProductionEnvironment(String name, String messagingUrl, String siteUrl) {
            super(name, messagingUrl, siteUrl);
        }
    }
}

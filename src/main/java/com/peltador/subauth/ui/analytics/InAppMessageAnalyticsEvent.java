/*
 * Defines the two in-app message analytics events, dismissal and impression, each as one shared
 * instance.
 */
package com.peltador.subauth.ui.analytics;

public abstract class InAppMessageAnalyticsEvent {

    public static final class Dismissal extends InAppMessageAnalyticsEvent {
        public static final Dismissal INSTANCE = new Dismissal();
    }

    public static final class Impression extends InAppMessageAnalyticsEvent {
        public static final Impression INSTANCE = new Impression();
    }
}

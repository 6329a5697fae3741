/*
 * Maps a registration id and a subscriber flag to one of the Status values.
 */
package com.peltador.cooking.feedback;

public final class FeedbackStatusResolver {
    /**
     * The id must not be null, because length() is called on it directly. Example: ("", true)
     * gives SubscribedUnlinked, and ("abc", false) gives Registered.
     */
    public static Status resolveStatus(String nytRegiId, boolean isSubscriber) {
        if (isSubscriber && nytRegiId.length() > 0) {
            return Status.Subscribed;
        } else if (isSubscriber && nytRegiId.length() <= 0) {
            return Status.SubscribedUnlinked;
        } else if (nytRegiId.length() > 0) {
            return Status.Registered;
        } else if (nytRegiId.length() <= 0) {
            return Status.Unregistered;
        } else {
            return Status.Unknown;
        }
    }
}

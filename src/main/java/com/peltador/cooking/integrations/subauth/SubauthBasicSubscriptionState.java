/*
 * Marker for the basic variant of CookingSubAuthClient.State, holding no data.
 */
package com.peltador.cooking.integrations.subauth;

public final class SubauthBasicSubscriptionState implements CookingSubAuthClient.State.Basic, CookingSubAuthClient.State {
}

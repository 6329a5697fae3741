/*
 * Marker for the logged-out variant of CookingSubAuthClient.State, holding no data.
 */
package com.peltador.cooking.integrations.subauth;

public final class SubauthLoggedOutState implements CookingSubAuthClient.State.LoggedOut, CookingSubAuthClient.State {
}

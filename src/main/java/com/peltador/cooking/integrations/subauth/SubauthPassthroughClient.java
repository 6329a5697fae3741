/*
 * Empty implementation of CookingSubAuthClient.State with no fields or behaviour.
 */
package com.peltador.cooking.integrations.subauth;

public final class SubauthPassthroughClient implements CookingSubAuthClient.State {
}

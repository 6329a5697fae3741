/*
 * Parsed cookie payload exposing only its Capabilities; ImmutableCookieValue implements it.
 */
package com.peltador.android.ecomm.data.response.lire;

@SuppressWarnings("unused")
public interface CookieValue {

    Capabilities getCapabilities();

}

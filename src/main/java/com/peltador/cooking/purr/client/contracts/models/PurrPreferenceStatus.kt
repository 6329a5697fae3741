/*
 * Two display states, HIDE or SHOW, with no attached data.
 */
package com.peltador.cooking.purr.client.contracts.models

enum class PurrPreferenceStatus {
  HIDE,
  SHOW;
}

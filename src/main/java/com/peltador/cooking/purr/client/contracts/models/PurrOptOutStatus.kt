/*
 * Three display states: hidden, an opt-out action, or an opted-out message.
 */
package com.peltador.cooking.purr.client.contracts.models

enum class PurrOptOutStatus {
  HIDE,
  SHOW_OPT_OUT_ACTION,
  SHOW_OPTED_OUT_MSG;
}

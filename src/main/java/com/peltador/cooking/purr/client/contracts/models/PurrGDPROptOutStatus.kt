/*
 * Four ways the GDPR choice can be offered: hidden, opt-out only, opt-in only, or both.
 */
package com.peltador.cooking.purr.client.contracts.models

enum class PurrGDPROptOutStatus {
    HIDE,
    ALLOW_OPT_OUT,
    ALLOW_OPT_IN,
    ALLOW_OPT_IN_OR_OUT
}

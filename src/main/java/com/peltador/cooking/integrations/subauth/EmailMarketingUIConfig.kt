/*
 * Lists whether the marketing opt-in is shown and, if it is shown, whether it starts checked.
 */
package com.peltador.cooking.integrations.subauth

enum class EmailMarketingUIConfig {
    CHECKED,
    UNCHECKED,
    DO_NOT_DISPLAY
}

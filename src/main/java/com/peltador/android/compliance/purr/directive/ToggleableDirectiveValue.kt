/*
 * Two states, hide or show, for a toggleable directive.
 */
package com.peltador.android.compliance.purr.directive

enum class ToggleableDirectiveValue {
    HIDE,
    SHOW
}

package com.peltador.cooking.features.filters.ui.util

/** A filter pill's state: picked, not picked, or shown with a remove button. */
enum class PillStatus {
    SELECTED,
    UNSELECTED,
    REMOVABLE
}

package com.peltador.android.compliance.purr.directive

/** The data-sale opt-out directive's values: hidden, shown, or shown to a user who opted out. */
enum class DataSaleOptOutDirectiveValueV2 {
    HIDE,
    SHOW,
    SHOW_OPTED_OUT,
}

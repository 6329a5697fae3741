package com.peltador.cooking.activity.launchpad

/** What opened the paywall; a change of trigger makes PaywallViewModel rebuild its items. */
enum class PaywallTrigger {
    NEW_FOLDER
}

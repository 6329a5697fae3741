package com.peltador.cooking.activity.launchpad

import androidx.annotation.StringRes
import com.peltador.cooking.R

/** What opened the paywall; a change of trigger makes PaywallViewModel rebuild its items. */
enum class PaywallTrigger {
    NEW_FOLDER,

    /** A save by a user without a valid subscription (OrganizeHostViewModel.onSaveButtonClicked). */
    SAVE_RECIPE;

    /** The paywall headline for this trigger, used when the remote copy gives none. */
    @StringRes
    fun headerTextResId(): Int? = when (this) {
        NEW_FOLDER -> R.string.paywall_header_new_folder
        SAVE_RECIPE -> null
    }
}

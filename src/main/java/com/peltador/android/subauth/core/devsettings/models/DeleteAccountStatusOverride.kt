package com.peltador.android.subauth.core.devsettings.models

/**
 * Dev-settings choice of the result the account delete flow should give instead of the server's.
 */
enum class DeleteAccountStatusOverride {
    NoOverride,
    Success,
    Error_Existing_P1_User,
    Error_Existing_P3_User,
    Error_Anon_User,
    Error_Missing_Cookies,
    Error_Server,
    Error_Unknown,
}

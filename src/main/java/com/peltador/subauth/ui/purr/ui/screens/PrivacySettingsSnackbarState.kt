/*
 * Which snackbar to show, if any: NONE, two CCPA variants, or a generic versus device-offline
 * error.
 */
package com.peltador.subauth.ui.purr.ui.screens

enum class PrivacySettingsSnackbarState {
    NONE,
    CCPA_REGI,
    CCPA_ANON,
    ERROR,
    ERROR_DEVICE_OFFLINE
}

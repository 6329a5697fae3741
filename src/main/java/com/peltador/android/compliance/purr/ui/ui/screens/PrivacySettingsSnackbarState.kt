/*
 * Declares the snackbar states: NONE, CCPA and GDPR variants, and two error cases.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

enum class PrivacySettingsSnackbarState {
    NONE,
    CCPA_REGI,
    CCPA_ANON,
    GDPR_REGI,
    GDPR_ANON,
    ERROR,
    ERROR_DEVICE_OFFLINE
}

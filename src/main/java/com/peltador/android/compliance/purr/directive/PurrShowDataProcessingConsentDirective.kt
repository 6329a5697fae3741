package com.peltador.android.compliance.purr.directive

/**
 * SHOW asks the app to show the data-processing consent prompt.
 */
data class PurrShowDataProcessingConsentDirective(val value: ToggleableDirectiveValue) : PurrPrivacyDirective

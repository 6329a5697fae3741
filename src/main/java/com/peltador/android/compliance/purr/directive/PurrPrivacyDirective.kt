package com.peltador.android.compliance.purr.directive

/**
 * A privacy directive of the PURR configuration: one rule that says what the app may show or do.
 */
interface PurrPrivacyDirective

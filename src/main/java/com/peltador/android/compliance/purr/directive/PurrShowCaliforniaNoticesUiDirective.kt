package com.peltador.android.compliance.purr.directive

/** Whether the privacy settings show California's notices. */
data class PurrShowCaliforniaNoticesUiDirective(val value: ToggleableDirectiveValue) : PurrPrivacyDirective

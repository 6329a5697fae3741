package com.peltador.android.compliance.purr.directive

/** Whether the privacy settings offer to limit the use of sensitive personal information. */
data class PurrShowLimitSensitivePIUiDirective(val value: ToggleableDirectiveValue) : PurrPrivacyDirective

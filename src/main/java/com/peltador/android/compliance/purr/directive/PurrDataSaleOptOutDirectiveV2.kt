package com.peltador.android.compliance.purr.directive

/** Whether the "do not sell my personal information" option shows, and whether the user opted out. */
data class PurrDataSaleOptOutDirectiveV2(val value: DataSaleOptOutDirectiveValueV2) : PurrPrivacyDirective

package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The app's colours as ARGB values, read by composables through LocalAppColors.
 */
class AppColors(val background: Int)

val LocalAppColors = staticCompositionLocalOf { AppColors(background = 0xFFFFFFFF.toInt()) }

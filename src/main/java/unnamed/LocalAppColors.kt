package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The app's colour palette as composables read it.
 */
val LocalAppColors = staticCompositionLocalOf { appColors }

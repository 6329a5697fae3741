/*
 * Provides the app's Material 3 theme. It holds fixed dark and light colour schemes that share one
 * primary colour, plus a composable that chooses a scheme, sets the window's status-bar appearance
 * flag, and wraps the content in MaterialTheme with the shared Typography.
 */
package com.peltador.cooking.features.home.ui.theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

private val darkColors = darkColorScheme(
  primary = Color(0xFFDF321B),
  secondary = Color(0xFFCCC2DC),
  tertiary = Color(0xFFEFB8C8),
)

private val lightColors = lightColorScheme(
  primary = Color(0xFFDF321B),
  secondary = Color(0xFF625B71),
  tertiary = Color(0xFF7D5260),
)

@Composable
fun AndroidcookingTheme(
  darkTheme: Boolean = isSystemInDarkTheme(),
  dynamicColor: Boolean = true,
  content: @Composable () -> Unit
) {
  val colorScheme = when {
    // Wallpaper-based colours are used only on API 31 (S) or later. For example, with dynamicColor
    // true on API 30 and darkTheme true, the result falls through to darkColors.
    dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
      val context = LocalContext.current
      if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
    }
    darkTheme -> darkColors
    else -> lightColors
  }
  val view = LocalView.current
  // This step is skipped in edit mode, where the view's context may not be an Activity for the
  // cast below.
  if (!view.isInEditMode) {
    // SideEffect runs only after a composition is applied, so the window is touched once per
    // successful recomposition and not during an abandoned one.
    SideEffect {
      val window = (view.context as Activity).window
      WindowCompat.getInsetsController(window,view).isAppearanceLightStatusBars = darkTheme
    }
  }

  MaterialTheme(
    colorScheme = colorScheme,
    typography = Typography,
    content = content
  )
}

package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The app's named colours for its Compose screens, taken from the app theme's colour scheme. */
class ThemeColorSet(
    val backgroundColor: Color,
    val content: Color,
    val contentSecondary: Color,
    val accent: Color,
    val cursor: Color,
    val inputBackground: Color,
    val inputText: Color,
    val menuBackground: Color,
)

@Composable
@ReadOnlyComposable
fun themeColors(): ThemeColorSet = with(MaterialTheme.colorScheme) {
    ThemeColorSet(
        backgroundColor = surface,
        content = onSurface,
        contentSecondary = onSurfaceVariant,
        accent = primary,
        cursor = primary,
        inputBackground = surfaceVariant,
        inputText = onSurfaceVariant,
        menuBackground = surfaceContainer,
    )
}

/** The app's text sizes for its Compose screens. */
class ThemeTextSizes(val bodyFontSize: TextUnit = 15.sp, val bodyLineHeight: TextUnit = 20.sp)

private val textSizes = ThemeTextSizes()

fun themeTextSizes(): ThemeTextSizes = textSizes

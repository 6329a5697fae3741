/*
 * Provides the app's Compose theme through two static composition locals. Invoking AppTheme picks
 * the light or dark AppThemeColors set and a default AppThemeTypography, and provides both to its
 * content. The accessors on AppTheme read those locals. palette and appColors are small holders
 * rebuilt from the current colours on each read. AppThemeColors keeps thirteen base colours and
 * maps many role names onto them through getters, so changing a role means editing one getter.
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * The app's Compose theme. Screens wrap their content in `AppTheme { ... }` and read
 * `AppTheme.colors`, `AppTheme.typography`, `AppTheme.palette` and `AppTheme.appColors` inside it;
 * outside it they get the light values.
 */
object AppTheme {

    /** Throws CancellationException when the given context's job is no longer active. */
    fun ensureInitialized(context: CoroutineContext) = context.ensureActive()

    /**
     * ReadOnlyComposable because the getter only reads a composition local and emits no UI.
     */
    val colors: AppThemeColors
        @Composable @ReadOnlyComposable get() = LocalAppThemeColors.current

    val typography: AppThemeTypography
        @Composable @ReadOnlyComposable get() = LocalAppThemeTypography.current

    /**
     * Both fields come from contentPrimary, since textColor is an alias of it, so they are always
     * equal.
     */
    val palette: AppThemePalette
        @Composable @ReadOnlyComposable get() =
            LocalAppThemeColors.current.let { AppThemePalette(it.textColor, it.contentPrimary) }

    /**
     * cardBackground maps to surface, so cards follow whichever surface colour the current light
     * or dark set carries.
     */
    val appColors: AppThemeCardColors
        @Composable @ReadOnlyComposable get() =
            LocalAppThemeColors.current.let { AppThemeCardColors(it.surface, it.placeholder) }

    /**
     * darkTheme defaults to the system setting, read at composition. Passing it explicitly
     * overrides that.
     */
    @Composable
    operator fun invoke(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
        // The locals are static, so a change of darkTheme recomposes the whole content, not only
        // the composables that read the colours.
        CompositionLocalProvider(
            LocalAppThemeColors provides if (darkTheme) AppThemeColors.dark else AppThemeColors.light,
            LocalAppThemeTypography provides AppThemeTypography(),
            content = content
        )
    }
}

/** Text and content colors of the theme; the dark set swaps the light and dark tones. */
data class AppThemeColors(
    val contentPrimary: Color,
    val contentSecondary: Color,
    val background: Color,
    val surface: Color,
    val placeholder: Color,
    val accent: Color,
    val error: Color,
    val divider: Color,
    val onMedia: Color,
    val overlay: Color,
    val menuBackground: Color,
    val buttonDisabled: Color,
    val textOrange: Color,
) {
    /**
     * Each role getter returns one of the base colours. For example, ctaContainer, linkText,
     * highlightColor and textActive all follow accent and change together.
     */
    val content get() = contentPrimary
    val textColor get() = contentPrimary
    val textPrimary get() = contentPrimary
    val textActive get() = accent
    val textPlaceholder get() = contentSecondary
    val textFieldBorder get() = divider
    val highlightColor get() = accent
    val linkText get() = accent
    val surfaceColor get() = surface
    val dialogBackground get() = surface
    val overlayBackground get() = overlay
    val saveIcon get() = onMedia
    val threeDotsIcon get() = onMedia
    val passwordToggle get() = contentSecondary
    val borderDisabled get() = buttonDisabled
    val ctaContainer get() = accent
    val ctaContent get() = onMedia
    val ctaDisabledContent get() = contentSecondary
    val ctaDisabledBorder get() = buttonDisabled
    /**
     * The snackbar is inverted against the screen: contentPrimary is its background and background
     * is its content colour.
     */
    val snackbarBackground get() = contentPrimary
    val snackbarContent get() = background
    val appBarBackground get() = background
    val appBarContent get() = contentPrimary

    companion object {
        val light = AppThemeColors(
            contentPrimary = Color(0xFF121212),
            contentSecondary = Color(0xFF666666),
            background = Color(0xFFFFFFFF),
            surface = Color(0xFFF8F8F8),
            placeholder = Color(0xFFE2E2E2),
            accent = Color(0xFFDF321B),
            error = Color(0xFFA90111),
            divider = Color(0xFFCCCCCC),
            onMedia = Color(0xFFFFFFFF),
            overlay = Color(0x99000000),
            menuBackground = Color(0xFFFFFFFF),
            buttonDisabled = Color(0xFFBBBBBB),
            textOrange = Color(0xFFE8710A),
        )
        /**
         * dark copies light and overrides eight colours. accent, error, onMedia, overlay and
         * textOrange keep the same values in both sets.
         */
        val dark = light.copy(
            contentPrimary = Color(0xFFF5F5F5),
            contentSecondary = Color(0xFFBBBBBB),
            background = Color(0xFF121212),
            surface = Color(0xFF202020),
            placeholder = Color(0xFF363636),
            divider = Color(0xFF414141),
            menuBackground = Color(0xFF202020),
            buttonDisabled = Color(0xFF5A5A5A),
        )
    }
}

/** Text styles of the theme. */
data class AppThemeTypography(
    val title: TextStyle = TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.Bold),
    val subtitle: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Medium),
    val body: TextStyle = TextStyle(fontSize = 15.sp, lineHeight = 21.sp),
    val label: TextStyle = TextStyle(fontSize = 13.sp, lineHeight = 17.sp, fontWeight = FontWeight.Medium),
    val inlineError: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
) {
    /**
     * Aliases over the base styles: toggleLabel is label, snackbarText and dialogText are body,
     * and inputFooter is inlineError.
     */
    val toggleLabel get() = label
    val snackbarText get() = body
    val dialogText get() = body
    val inputFooter get() = inlineError
}

data class AppThemePalette(val textColor: Color, val primaryText: Color)

data class AppThemeCardColors(val cardBackground: Color, val placeholder: Color)

/**
 * When no AppTheme call sits above the reader, this default lambda supplies the light set.
 */
private val LocalAppThemeColors = staticCompositionLocalOf { AppThemeColors.light }

private val LocalAppThemeTypography = staticCompositionLocalOf { AppThemeTypography() }

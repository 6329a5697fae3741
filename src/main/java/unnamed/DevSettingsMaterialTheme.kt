package unnamed

import androidx.compose.runtime.Composable

/**
 * The theme the dev settings screens draw in: the app provides one per key and
 * AppProvidersModule.selectDevSettingsTheme picks the one under the highest key.
 */
fun interface DevSettingsMaterialTheme {
    @Composable
    operator fun invoke(content: @Composable () -> Unit)
}

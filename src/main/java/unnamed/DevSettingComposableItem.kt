package unnamed

import androidx.compose.runtime.Composable

/**
 * A dev setting that draws its own row in DevSettingsActivity's list.
 */
interface DevSettingComposableItem : DevSettingItem {
    @Composable
    fun Draw()
}

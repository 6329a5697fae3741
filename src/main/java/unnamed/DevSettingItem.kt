package unnamed

/**
 * One entry of the dev settings; DevSettingsSearchManager indexes it by its title.
 */
interface DevSettingItem {
    val title: String
}

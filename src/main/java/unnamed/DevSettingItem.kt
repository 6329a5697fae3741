package unnamed

/**
 * One entry of the dev settings; DevSettingsSearchManager indexes it by its title. A group gives
 * its section to the children that have none; [requestRestart] restarts the app after a change.
 */
interface DevSettingItem {
    val title: String
    var section: DevSettingSection?
    val sortKey: String
    var requestRestart: Boolean
}

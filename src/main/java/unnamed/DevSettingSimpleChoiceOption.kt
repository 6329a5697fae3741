/*
 * Presents a preference choice as an ItemInfo, with summary as subtitle, the restart flag as
 * isFavorite and prefValue as id.
 */
package unnamed

data class DevSettingSimpleChoiceOption(
    val prefValue: String,
    override val title: String,
    val summary: String? = null,
    val requestRestart: Boolean = false
) : ItemInfo {
    override val subtitle: String? get() = summary
    override val isFavorite get() = requestRestart
    override val id get() = prefValue
}

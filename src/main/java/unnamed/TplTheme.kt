/*
 * Value holder for six component themes, each defaulting to a new default instance. Two themes are
 * equal when all six parts are equal.
 */
package unnamed

class TplTheme(
    val button: ButtonTheme = ButtonTheme(),
    val dialog: ElementSpec = ElementSpec(),
    val storyList: StoryListTheme = StoryListTheme(),
    val system: SystemTheme = SystemTheme(),
    val toast: ToastTheme = ToastTheme(),
    val tile: TileTheme = TileTheme(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TplTheme) return false

        if (button != other.button) return false
        if (dialog != other.dialog) return false
        if (storyList != other.storyList) return false
        if (system != other.system) return false
        if (toast != other.toast) return false
        if (tile != other.tile) return false

        return true
    }

    /**
     * A 31-multiplier fold over the same fields, in the same order as equals, so equal themes hash
     * equally. For example, if every part hashes to 1, the result is 29583456.
     */
    override fun hashCode(): Int {
        var result = button.hashCode()
        result = 31 * result + dialog.hashCode()
        result = 31 * result + storyList.hashCode()
        result = 31 * result + system.hashCode()
        result = 31 * result + toast.hashCode()
        result = 31 * result + tile.hashCode()
        return result
    }

    override fun toString(): String {
        return "TPLTheme(button=$button, dialog=$dialog, storyList=$storyList, system=$system, toast=$toast, tile=$tile)"
    }


}

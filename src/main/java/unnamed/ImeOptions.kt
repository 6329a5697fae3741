/*
 * Value object for the input-method settings of a text field, compared and hashed field by field.
 * Capitalization, keyboard type and IME action stay raw Int codes and are turned into names only
 * in toString, which, like hashCode, keeps a slot for platform options that is always empty.
 */
package unnamed

class ImeOptions constructor(
    val singleLine: Boolean,
    val capitalization: Int, // KeyboardCapitalization
    val autoCorrect: Boolean,
    val keyboardType: Int, // KeyboardType
    val imeAction: Int, // ImeAction
    val hintLocales: TagList
) {
    companion object {
        /**
         * Baseline: multi-line, capitalization code 0, autocorrect on, keyboard type and IME
         * action code 1, no hint locales.
         */
        val DEFAULT = ImeOptions(
            singleLine = false,
            capitalization = 0,
            autoCorrect = true,
            keyboardType = 1,
            imeAction = 1,
            hintLocales = TagList.EMPTY
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImeOptions) return false
        if (singleLine != other.singleLine) return false
        if (capitalization != other.capitalization) return false
        if (autoCorrect != other.autoCorrect) return false
        if (keyboardType != other.keyboardType) return false
        if (imeAction != other.imeAction) return false
        if (hintLocales != other.hintLocales) return false
        return true
    }

    override fun hashCode(): Int {
        var result = singleLine.hashCode()
        // Int codes are mixed in as they are; for DEFAULT the first two steps give 31 * 1237 + 0 =
        // 38347, since false hashes to 1237.
        result = 31 * result + capitalization
        result = 31 * result + autoCorrect.hashCode()
        result = 31 * result + keyboardType
        result = 31 * result + imeAction
        // platformImeOptions is always null and adds nothing
        result = 31 * result
        // equals compares hintLocales itself but the hash uses its items, so TagLists that compare
        // equal must hold equal items for the equals/hashCode contract to hold.
        result = 31 * result + hintLocales.items.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImeOptions(" +
                "singleLine=$singleLine, " +
                "capitalization=${KeyboardCapitalization.name(capitalization)}, "+
                "autoCorrect=$autoCorrect, " +
                "keyboardType=${KeyboardType.name(keyboardType)}, "+
                "imeAction=${ImeAction.name(imeAction)}, " +
                "platformImeOptions=null, " +
                "hintLocales=$hintLocales)"
    }
}

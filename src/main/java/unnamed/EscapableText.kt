/*
 * Holds a piece of text together with a flag that decides whether its printed form is quoted.
 */
package unnamed

class EscapableText(text: String, val escaped: Boolean) : TextElement() {
    private val text = text

    override fun getText(): String {
        return text
    }

    /**
     * getText always returns the raw text. Here the text goes through QuotedStrings.appendQuoted
     * only when escaped is true.
     */
    override fun toString(): String {
        var result = text
        if (escaped) {
            val b = StringBuilder()
            QuotedStrings.appendQuoted(b, result)
            result = b.toString()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check compares exact runtime classes, so subclasses never compare equal.
        if (other == null || javaClass != other.javaClass) return false
        val otherText = other as EscapableText?
        if (escaped != otherText!!.escaped) return false
        return text == otherText.text
    }

    /**
     * The hash uses the same two fields as equals, with escaped mixed in first.
     */
    override fun hashCode(): Int {
        var result = escaped.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }
}

/*
 * Wraps a view id string. Two instances are equal exactly when their strings match, and toString
 * prints View(id=...).
 */
package unnamed

class ViewId3(
    val `value`: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ViewId3) {
            return false
        }
        return `value` == other.`value`
    }

    override fun hashCode(): Int {
        return `value`.hashCode()
    }

    override fun toString(): String {
        return StringBuilderHelper.concat("View(id=", `value`, ")")
    }
}

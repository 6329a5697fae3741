/*
 * Quartile marker that passes its number as text to LabeledExtras as the label, together with
 * optional extras. Equality and hashing use the number and the extras.
 */
package unnamed

class Quartile(
    val quartile: Int,
    override val extras: Map<String?, Any?>?
) : LabeledExtras(
    quartile.toString(), extras
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Quartile) {
            return false
        }
        val that = other
        if (quartile != that.quartile) {
            return false
        }
        if (extras != that.extras) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = quartile
        // Null extras hash as 0, so quartile 2 with no extras hashes to 31 * 2 = 62.
        result = 31 * result + if (extras != null) extras!!.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "Quartile(" +
                "quartile=" + quartile + "" +
                ", extras=" + extras + "" +
                ")"
    }
}

/*
 * Text helpers. One joins a collection into a formatted block ending in a brace. The other
 * compares two signatures and also accepts the first when it is the second wrapped in a single
 * outer pair of parentheses.
 */
package unnamed

object SignatureUtils {

    @JvmStatic
    fun formatCollection(collection: Collection<*>): String {
        // For items a and b, the join yields a newline, "a,", a newline, "b" and a newline before
        // formatting; an empty collection gives " }".
        return if (collection.isNotEmpty()) {
            TextBlocks.format(collection.joinToString(",\n", "\n", "\n")) + "},"
        } else " }"
    }


    @JvmStatic
    fun matchesSignature(signature1: String, signature2: String?): Boolean {
        if (signature1 == signature2) {
            return true
        }
        if (signature1.isEmpty()) {
            return false
        }
        var balance = 0
        var count = 0
        val length = signature1.length
        while (count < length) {
            val char = signature1[count]
            // The outer pair must open at index 0 and first close at the last index. "(int)"
            // against "int" matches, "(a)(b)" fails at index 2, and "((a)" ends unbalanced.
            if (count == 0 && char != '(') {
                return false
            }
            if (char == '(')
                balance++
            else if (char == ')') {
                balance--
                if (balance == 0 && count != length - 1) {
                    return false
                }
            }
            count++
        }
        return if (balance == 0) { // Only drop parens if we closed the "main set"
            val interiorSignature = signature1.substring(1, signature1.length - 1)
            return interiorSignature.trim() == signature2
        } else false
    }
}

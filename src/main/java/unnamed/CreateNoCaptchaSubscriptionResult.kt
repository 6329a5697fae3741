/*
 * Value type pairing a result type name with an optional message, compared and hashed by both
 * fields.
 */
package unnamed

class CreateNoCaptchaSubscriptionResult(
    public val typeName: String,
    public val message: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateNoCaptchaSubscriptionResult) return false

        return typeName == other.typeName && message == other.message
    }

    override fun hashCode(): Int {
        var result = typeName.hashCode()
        // A null message hashes as 0, which matches equals treating two null messages as equal.
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreateNoCaptchaNewsletterSubscription(__typename=$typeName, message=$message)"
    }
}

/*
 * Modifier node that writes its string into a MessageImpl's text, whether creating a new message
 * or merging into an existing one. Equality depends on value alone.
 */
package unnamed

private class TypedString(val value: String) : ModifierNodeWithSpecs() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedString) return false

        return value == other.value
    }

    override fun hashCode() = value.hashCode()

    override fun newMessage(): Message = MessageImpl().also { it.text = value }

    /**
     * Overwrites any existing text. A Message that is not a MessageImpl fails the cast.
     */
    override fun mergeInto(message: Message) {
        (message as MessageImpl).text = value
    }
}

/*
 * Converts source with converter and keeps the node registered with the latest converted value;
 * equality and hashing cover both fields.
 */
package unnamed

private class ConverterElement(
    val source: ConverterSource,
    val converter: Converter
) : ModifierNodeBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConverterElement) return false

        if (source != other.source) return false
        if (converter != other.converter) return false
        return true
    }

    override fun createNode(): ContentNode {
        val converted = converter.convert(source)
        val converterNode = ConverterNode()
        converterNode.current = converted
        converterNode.register(converted)
        return converterNode
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + converter.hashCode()
        return result
    }

    override fun updateNode(node: ContentNode) {
        // The node must be one built by createNode, or this cast fails.
        val converterNode = node as ConverterNode
        // Conversion runs again on every update. The old current has to be unregistered before it
        // is overwritten, since afterwards it can no longer be reached for unregistering.
        val converted = converter.convert(source)
        converterNode.unregister(converterNode.current)
        converterNode.current = converted
        converterNode.register(converted)
    }
}

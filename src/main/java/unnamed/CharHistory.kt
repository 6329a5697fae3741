package unnamed

class CharHistory {

    val maxLength = 100000

    class Node(var p: Node?, var v: TextChunk)

    public var tail: Node? = null

    var totalLength = 0

    public var lastTime: Long? = null

    public var pending: Node? = null

    public var dirty = false

    fun append(newChunk: TextChunk) {
        dirty = false
        // A chunk equal to the tail is ignored; one with identical text replaces the tail in
        // place, adding no node and leaving totalLength unchanged.
        if (newChunk != tail?.v) {
            if (newChunk.content.text == tail?.v?.content?.text) {
                tail?.v = newChunk
            } else {
                //if not duplicate, link new tail node to last
                tail = Node(tail, newChunk)
                //a new entry clears the pending chain
                pending = null
                totalLength += tail!!.v.content.text.length

                //over the length limit: drop the oldest node
                if (totalLength > maxLength && tail?.p != null) {
                    // Walks to the node just after the oldest and unlinks the oldest, dropping one
                    // node per append.
                    var n = tail
                    while (n?.p?.p != null) {
                        n = n.p
                    }
                    n?.p?.let { totalLength -= it.v.content.text.length }
                    n?.p = null
                }
            }
        }
    }
}

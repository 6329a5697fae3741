/*
 * Pairs an owner with a long key, hashing them as owner hash times 31 plus key hash.
 */
package unnamed

data class BackHandlerInfo(
    public val compositeKey: Long,
    public val owner: Any
) : lc4(10) {
    override fun hashCode(): Int = owner.hashCode() * 31 + compositeKey.hashCode()

    override fun toString(): String = "BackHandlerInfo(owner=$owner, compositeKey=$compositeKey)"
}

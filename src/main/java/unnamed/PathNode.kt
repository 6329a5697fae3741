/*
 * Wraps a ClassId in a node that builds children and lazily computes and caches its parent;
 * equality uses only the wrapped value.
 */
package unnamed

import java.util.Objects

class PathNode {
    val value: ClassId

    @Transient
    var cachedParent: PathNode? = null

    constructor(value: ClassId) {
        this.value = value
    }

    constructor(value: ClassId, cachedParent: PathNode?) {
        this.value = value
        this.cachedParent = cachedParent
    }

    constructor(path: String) {
        this.value = ClassId(this, path)
    }

    fun child(name: ModuleSource): PathNode = PathNode(this.value.child(name), this)

    /**
     * Returns the cached parent if there is one; otherwise builds the parent from value.parent()
     * and caches it. For a root, it calls CoroutineErrors.fail("root") and returns null if that
     * call returns.
     */
    fun parent(): PathNode? {
        val cached = this.cachedParent
        if (cached != null) {
            return cached
        }
        val current = this.value
        if (!current.isRoot()) {
            val parent = PathNode(current.parent())
            this.cachedParent = parent
            return parent
        }
        CoroutineErrors.fail("root")
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PathNode) {
            return false
        }
        return this.value == other.value
    }

    override fun hashCode(): Int {
        // Hashes only value.text, while equals compares whole values.
        return this.value.text.hashCode()
    }

    override fun toString(): String {
        return this.value.toString()
    }

    object Factory {
        @JvmStatic
        fun topLevel(name: ModuleSource): PathNode =
            PathNode(ClassId(Objects.requireNonNull(name.text()), ROOT.value, name))
    }

    companion object {
        @JvmField
        val ROOT = PathNode("")
    }
}

/*
 * Identifies a class by a package path, a class path relative to that package, and a local flag,
 * and converts it to and from slash-separated strings. fromString parses these strings, and
 * asString and toString write them. escapeClassName wraps class names that contain a slash in
 * backticks, so the parser can tell those slashes from package separators. Nested and outer
 * identifiers come from taking a child or the parent of the relative path, and both keep the
 * package and the local flag. equals and hashCode use all three fields, so identifiers work as map
 * keys.
 */
package unnamed

public class ClassId(
    @JvmField
    public val packageFqName: PathNode,
    @JvmField
    public val relativeClassName: PathNode,
    @JvmField
    public val isLocal: Boolean
) {
    init {
        val segment = relativeClassName.segment
        segment.isRoot()
    }

    /**
     * Builds a top-level identifier from a single name, and it is never local.
     */
    constructor(packageFqName: PathNode, topLevelName: ModuleSource) : this(
        packageFqName,
        PathNode.Factory.create(topLevelName),
        false
    )

    /**
     * For package "a.b" and class "C" this gives the node "a.b.C". With a root package, the
     * relative class node is returned unchanged.
     */
    public fun getOuterPackageClassId(): PathNode {
        val segment = packageFqName.segment
        return if (segment.isRoot()) relativeClassName
        else PathNode("${segment.text}.${relativeClassName.segment.text}")
    }

    /**
     * Package dots become slashes, so package "a.b" with class "C" gives "a/b/C". A root package
     * gives only the escaped class name.
     */
    public fun asString(): String {
        return if (packageFqName.segment.isRoot()) {
            escapeClassName(relativeClassName)
        } else {
            val replace = packageFqName.segment.text.replace('.', '/')
            "$replace/${escapeClassName(relativeClassName)}"
        }
    }

    public fun createNestedClassId(name: ModuleSource): ClassId {
        return ClassId(packageFqName, relativeClassName.resolveChild(name), isLocal)
    }

    /**
     * Returns null when the parent of the relative path is root, which is when this class is not
     * nested.
     */
    public fun getOuterClassId(): ClassId? {
        val parent = relativeClassName.parent()
        val segment = parent.segment
        return if (segment.isRoot()) null else ClassId(packageFqName, parent, isLocal)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ClassId) {
            return false
        }
        if (packageFqName != other.packageFqName) {
            return false
        }
        if (relativeClassName != other.relativeClassName) {
            return false
        }
        return isLocal == other.isLocal
    }

    /**
     * Combines the same three fields that equals compares, so equal identifiers always hash alike.
     */
    override fun hashCode(): Int {
        var result = packageFqName.hashCode()
        result = result * 31 + relativeClassName.hashCode()
        return result * 31 + isLocal.hashCode()
    }

    public fun getShortClassName(): ModuleSource {
        return relativeClassName.segment.shortName()
    }

    object ClassIdFactory {
        @JvmStatic
        public fun fromString(string: String, isLocal: Boolean): ClassId {
            val len = string.length
            val quoted = string.indexOf('`')
            val rightFslash = string.lastIndexOf("/", if (quoted == -1) len else quoted)

            var packageFqName = ""
            var className: String

            if (rightFslash == -1) {
                className = string
            } else {
                packageFqName = string.substring(0, rightFslash).replace('/', '.')
                className = string.substring(rightFslash + 1)
            }

            className = className.replace("`", "")

            return ClassId(PathNode(packageFqName), PathNode(className), isLocal)
        }

        @JvmStatic
        public fun fromFqName(fqName: PathNode): ClassId {
            return ClassId(fqName.parent(), fqName.segment.shortName())
        }
    }

    /**
     * True when the relative path has a parent that is not root, as in "Outer.Inner".
     */
    public fun isNestedClass(): Boolean {
        val segment = relativeClassName.parent().segment
        return !segment.isRoot()
    }

    override fun toString(): String {
        val asString = asString()
        // A leading slash marks an identifier with a root package, which keeps "/C" apart from a
        // package-qualified form.
        return if (packageFqName.segment.isRoot()) "/$asString" else asString
    }

    companion object {
        @JvmStatic
        public fun escapeClassName(fqName: PathNode): String {
            val asString = fqName.segment.text
            return if (asString.contains('/')) {
                "`$asString`"
            } else {
                asString
            }
        }
    }
}

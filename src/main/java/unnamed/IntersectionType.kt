/*
 * An intersection of Kotlin types used as a type constructor over an ordered set of its components
 * with duplicates removed. Equality and the cached hash depend only on that set, so the same types
 * in any order compare equal. The components serve as supertypes, and memberScope builds a simple
 * type whose scope spans all of them.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class IntersectionType(collection: Collection<KotlinType>) : CollectionMarker,
    IntersectionTypeConstructor {
    @JvmField
    var lastSupertype: KotlinType? = null

    @JvmField
    val types: LinkedHashSet<KotlinType>

    @JvmField
    val hash: Int

    /**
     * Orders types by the string that function yields for each, so rendering does not depend on
     * insertion order.
     */
    class TypeStringComparator(@JvmField val function: (KotlinType) -> Any) :
        Comparator<KotlinType> {
        override fun compare(o: KotlinType, o1: KotlinType): Int {
            val s: String = function(o).toString()
            return NullSafeComparator.compareNullable(s, function(o1).toString())
        }
    }

    init {
        collection.isEmpty()
        // LinkedHashSet drops duplicate types and keeps first-seen order. The hash is computed
        // once, from this set.
        types = LinkedHashSet<KotlinType>(collection)
        val hashComputer: Int = types.hashCode()
        hash = hashComputer
    }

    override val declarationDescriptor: ClassifierDescriptor?
        get() = null

    override val supertypes: Collection<KotlinType>
        get() = types

    override val builtIns: BuiltIns
        get() {
            // The first type in insertion order supplies builtIns. An empty set makes next() throw
            // NoSuchElementException.
            val builtIns: BuiltIns = types.iterator().next().constructor.builtIns
            return builtIns
        }

    val memberScope: MemberScope
        get() {
            val scope: MemberScope = TypeFactory.simpleTypeWithMemberScope(
                TypeAttributes.Empty, this, emptyList(), false,
                IntersectionScope.create("member scope for intersection type", types),
                LambdaDispatcher8(2, this)
            )
            return scope
        }

    override val parameters: List<TypeArgument>
        get() = emptyList()

    override val isDenotable: Boolean
        get() = false

    // Renders the types sorted by their string form, e.g. "{A & B}"
    fun joinToString(function: (KotlinType) -> Any): String {
        val result: String = types.sortedWith(TypeStringComparator(function)).joinToString(
            " & ", "{", "}",
            transform = TypeRenderLambda(1, function)
        )
        return result
    }

    override fun hashCode(): Int {
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IntersectionType) {
            return false
        }
        val c: Set<KotlinType> = other.types
        // Set equality ignores order, which matches the order-independent hash.
        return types == c
    }

    override fun toString(): String {
        return joinToString(TypeToString.INSTANCE)
    }
}

/*
 * Serves as one single-argument function whose behaviour depends on arity, and casts function and
 * p1 to the types each case needs. Case 1 maps an annotation source, and case 2 gathers method
 * descriptors for a name. Case 3 picks the stored value closest to a path. The fallback adds a
 * parameter with default qualifiers to a signature builder.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

class MultiCaseFunction1(
  val arity: Int,
  val function: Any?
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (arity) {
            0 -> {
                // Case 0 only reads the element at the index and returns null, so an index out of
                // range throws from get.
                val index = (p1 as Number).toInt()
                (function as List<*>)
                    .get(index)
                return null
            }

            1 -> {
                function as AnnotationIterable
                p1 as JavaClassSource
                return JavaAnnotationMapper.mapAnnotation(
                    p1,
                    function.context,
                    function.fromJava
                )
            }

            2 -> {
                function as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b
                p1 as ModuleSource
                val mainScope = function.c_3
                // When c_3 is non-null, its f member answers directly. Otherwise each result of
                // e.invoke().d(p1) goes through t and is kept only if r accepts it. The list is
                // then passed to j before being returned.
                return if (mainScope != null) {
                    (mainScope.f as LockBasedStorageManager.k).invoke(p1) as Collection<*>
                } else {
                    val list = ArrayList<JavaMethodDescriptor>()
                    for (method in function.e.invoke().d(p1)) {
                        val descriptor = function.t(method)
                        if (function.r(descriptor)) {
                            list.add(descriptor)
                        }
                    }
                    function.j(p1, list)
                    list
                }
            }

            3 -> {
                function as CrossProcessLock
                p1 as PathNode
                // Keep entries stored under this path or under its parent.
                val matches = LinkedHashMap<Any?, Any?>()
                for ((key, value) in function.valuesByName as Map<*, *>) {
                    val path = key as PathNode
                    // For example, a non-root path a/b keeps only keys a/b and its parent a, while
                    // a root path keeps only a key equal to itself.
                    if (p1 != path && (if (p1.path.isRoot()) null else p1.parent()) != path) {
                        continue
                    }
                    matches[key] = value
                }
                // No matching key gives null rather than an empty result.
                if (matches.isEmpty()) {
                    return null
                }
                // The first entry with the shortest relative name wins.
                val closest = matches.entries.minByOrNull {
                    kotlin.reflect.jvm.internal.impl.name.a.b(it.key as PathNode, p1).path.text.length
                }
                return closest?.value
            }

            else -> {
                val type = function as String
                val builder = p1 as SignatureEnhancement.ClassBuilder.FunctionBuilder
                // The same default qualifiers object fills all four qualifier arguments.
                val qualifiers = EnhancementQualifiers.defaultQualifiers
                builder.parameter(
                    type,
                    qualifiers,
                    qualifiers,
                    qualifiers,
                    qualifiers
                )
                return Unit
            }
        }
    }
}

/*
 * A Function0 whose invoke casts target and argument to whatever types caseIndex requires. Case 0
 * passes the argument to a callback and returns Unit. Case 1 looks up the one member of a
 * container whose JVM descriptor equals the facade's w. Any other index returns a list of metadata
 * entries, read either from the class's @Metadata annotation or from a metadata source. If the
 * arguments do not fit the case, the casts throw ClassCastException.
 */
package unnamed

import com.peltador.cooking.recipeDetail.models.CookModeTextSize

import kotlin.Metadata
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

// Runs one of three deferred computations, chosen by caseIndex
@Suppress("UNCHECKED_CAST")
class ReflectionCallable(val caseIndex: Int, val target: Any?, val argument: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            (target as Function1<CookModeTextSize?, Unit>).invoke(argument as CookModeTextSize?)
            Unit
        }
        1 -> run {
            val facade = target as kotlin.reflect.jvm.internal.b
            val name = argument as String
            val container = facade.v
            val jvmDescriptor = facade.w

            // The name "<init>" takes its candidates from container.J(). Any other name is looked
            // up through K with the name as an identifier.
            val members = (if (name == "<init>")
                (container.J() as Iterable<*>).toList()
            else
                container.K(MemberNames.identifier(name))) as Iterable<*>

            val result = members.filter {
                kotlin.reflect.jvm.internal.m0.c(it as kotlin.reflect.jvm.internal.impl.descriptors.e).a() == jvmDescriptor
            }

            // Both zero matches and more than one match throw. The message lists the rendered
            // candidates, or says none were found when that list is empty.
            if (result.size != 1) {
                val found = members.joinToString("\n", transform = ReflectionLambdas.renderMember as (Any?) -> CharSequence)
                throw KotlinReflectionInternalError("Function '$name' (JVM signature: $jvmDescriptor) not resolved in $container:${if (found.isEmpty()) " no members found" else "\n$found"}", 0)
            }

            result.single() as kotlin.reflect.jvm.internal.impl.descriptors.e
        }
        else -> run {
            val owner = target as kotlin.reflect.jvm.internal.a0
            val argument = argument as kotlin.reflect.jvm.internal.a0.a
            val container = owner.c

            // Either read from the class's @Metadata annotation or built from the deserialized source
            val kmLambdas: List<Any?> =
                if (ReflectionFlags.readMetadataDirectly) {
                    val metadata = container.getAnnotation(Metadata::class.java)
                        ?.let(ParsedMetadata.Reader::read)
                    // A missing annotation or any other metadata kind gives an empty list.
                    when (metadata) {
                        is ParsedMetadata.ClassMetadata -> listOf(metadata.content)
                        is ParsedMetadata.MultiFileFacadeMetadata -> (metadata.partClassNames as Iterable<String>).flatMap { implClassName ->
                            val implClass = container.classLoader
                                .loadClass(implClassName.replace('/', '.'))
                            // Each part's class name has its slashes replaced by dots before
                            // loading. The parts' lists are then joined in the order the metadata
                            // names them.
                            val part = Reflections.instance.containerFor(implClass) as ClassContainer
                            (part as kotlin.reflect.jvm.internal.a0).d.value.c.value as List<Any?>
                        }
                        is ParsedMetadata.FileFacadeMetadata -> listOf(metadata.content)
                        else -> emptyList()
                    }
                } else {
                    (argument.e.invoke() as MetadataSource).let { descriptor ->
                        when (descriptor) {
                            is DeserializedSource -> listOf(descriptor)
                            is CompositeSource -> ArrayUtils.toList(descriptor.parts)
                            else -> emptyList()
                        }
                    }.map {
                        // Every entry must be a DeserializedSource. Its proto and name resolver
                        // are read with false and 6 passed as the remaining arguments.
                        val member = it as DeserializedSource
                        MetadataFunctions.read(member.proto, member.context.nameResolver, false, 6)
                    }
                }

            kmLambdas
        }
    }
}

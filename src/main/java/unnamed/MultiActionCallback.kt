/*
 * Runs one of several unrelated callbacks, chosen by the integer kind fixed at construction, and
 * casts the stored receiver and argument to the types that branch expects. The branches either
 * resolve a store owner with a fallback, forward values to other functions, build a map of
 * alternative JSON names, close resources, or navigate to a search screen. If the kind does not
 * match the stored objects, nothing fails until invoke runs, which then throws ClassCastException.
 */
package unnamed

import com.peltador.cooking.navigation.RecipeBoxSearchScreen
import com.peltador.cooking.navigation.fragments.SharedFolderFragment
import com.peltador.cooking.organize.data.mvi.FoldersView
import kotlinx.serialization.json.internal.JsonException
import java.io.Closeable
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * Kinds 0 to 5 select their own branches; any other value, including a negative one, falls through
 * to the fragment navigation branch.
 */
internal class MultiActionCallback(private val kind: Int, private val receiver: Any?, private val argument: Any?) : Function0<Any?> {

    override fun invoke(): Any? {
        val kind = this.kind
        val argument = this.argument
        val receiver = this.receiver
        when (kind) {
            0 -> {
                receiver as StoreOwnerHolder
                // Prefers the holder source's current store owner; if the source or its result is
                // null, the argument is returned instead.
                val storeOwner = receiver.source?.currentStoreOwner()
                if (storeOwner != null) return storeOwner
                return argument as StoreOwner
            }

            1 -> {
                receiver as Function1<Any?, Unit>
                argument as Ref.ObjectRef<*>
                // The element is read when invoke runs, so the value most recently assigned to the
                // reference is passed.
                receiver(argument.element)
                return Unit
            }

            2 -> {
                receiver as Function0<*>
                argument as Function0<*>
                // The receiver runs before the argument, so an exception from the receiver means
                // the argument never runs.
                receiver()
                argument()
                return Unit
            }

            3 -> {
                receiver as Function1<FoldersView, Unit>
                argument as FoldersView
                receiver(argument)
                return Unit
            }

            4 -> {
                receiver as ElementDescriptor
                argument as JsonFormat

                val map = LinkedHashMap<String, Int>()
                val settings = argument.settings
                JsonDescriptors.inspect(argument, receiver)
                val size = receiver.elementCount()
                for (i in 0 until size) {
                    val annotations = receiver.elementAnnotations(i).filterIsInstance<JsonAlternativeNames>()
                    (annotations.firstOrNull() as JsonAlternativeNames?)?.names?.forEach { name ->
                        val isEnum = receiver.kind() == ElementKind.EnumKind
                        val strName = if (isEnum) "enum value" else "property"
                        // Only the first JsonAlternativeNames annotation of each element is read,
                        // and each name maps to one index. For example, if elements 0 and 2 both
                        // list 'id', element 2 throws and the message names both elements.
                        if (map.containsKey(name)) throw JsonException("The suggested name '$name' for $strName ${receiver.elementName(i)} is already one of the names for $strName ${receiver.elementName(map.getValue(name))} in $receiver")
                        map[name] = i
                    }
                }
                // Returns the shared empty map when no element declares alternative names.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }

            5 -> {
                receiver as Ref.ObjectRef<*>
                argument as Ref.ObjectRef<*>
                val closeable = receiver.element as Closeable
                IoUtils.closeQuietly(closeable)
                val handle = argument.element as ResourceCache.Handle?
                if (handle != null) IoUtils.closeQuietly(handle)
                return Unit
            }

            else -> {
                receiver as SharedFolderFragment
                argument as ValueState<*>
                // The destination combines the screen's collection id, referring source and token
                // with the folder name currently held in the state.
                receiver.navigateFromFragment(RecipeBoxSearchScreen(receiver.screen.collectionId, (argument.value as SharedFolderState).name, receiver.screen.asReferringSource(), receiver.screen.token))
                return Unit
            }

        }
    }

}

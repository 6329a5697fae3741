/*
 * A no-argument action whose behavior is picked by kind, with first, second and third holding that
 * case's captured values. It either applies a sort option and clears a flag, forwards to the
 * credential provider's lambda, sets a flag and passes a newsletter label on, or runs a
 * folder-delete handler and stores a name pair. Each branch casts the three values to its own
 * types, so building one with the wrong kind throws ClassCastException. Only kind 1 returns its
 * own result; the others return Unit.
 */
package unnamed

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

class SwitchedAction3(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The callback runs before the flag is cleared, so if it throws, the flag stays
                // true.
                val function = first as Function1<SortingOption, Unit>
                val data = second as SortingOption
                val al = third as MutableValue<Boolean>
                function.invoke(data)
                al.value = false
            }

            1 -> {
                return CredentialProviderPlayServicesImpl.`$r8$lambda$_y5WH3MEXM44F4UiflADvlnUoCA`(
                    first as Executor,
                    second as CredentialCallback,
                    third as Ref.ObjectRef<*>
                )
            }

            2 -> {
                val function = first as Function1<String, Unit>
                val data = second as NewsletterData
                val al = third as MutableValue<Boolean>
                // Here the flag is set before the callback runs, and a null label is passed on as
                // an empty string.
                al.value = true
                val fetchNewNewsletterBlock = data.label() ?: ""
                function.invoke(fetchNewNewsletterBlock)
            }

            else -> {
                val savedRecipesFragment = first as SavedRecipesFragment
                val dy = second as ReadableValue<*>
                val al = third as MutableValue<Any?>
                // The handler is taken from the lazy value and run before the collection check, so
                // handle() runs even when the name is missing.
                val folderDeleteHandler = savedRecipesFragment.folderDeleteHandlerLazy.value as FolderDeleteHandler
                folderDeleteHandler.handle()

                // This value is the collection's name. When it is null, an error is reported and
                // al keeps its old value. Otherwise al becomes the pair of that name and the
                // String read from dy.
                val collectionId = savedRecipesFragment.collectionState().collection?.name
                if (collectionId == null) {
                    ClassNames.reportError(savedRecipesFragment, "missing collection name")
                } else {
                    val collectionName = dy.value as String
                    al.value = Pair(collectionId, collectionName)
                }
            }
        }
        return Unit
    }
}

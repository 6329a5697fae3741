/*
 * Packs several zero-argument actions into one Function0, chosen by kind and run against target
 * and argument cast to the types that kind expects. Kinds 0 to 4 perform side effects and return
 * Unit, while any other kind returns the topic that the dao loads by the string id. A target or
 * argument of the wrong type for a kind fails with a cast exception.
 */
package unnamed

import com.peltador.cooking.features.comments.ui.NoteEditorType
import com.peltador.cooking.features.topics.repo.TopicRepositoryImpl
import com.peltador.cooking.navigation.RecipeBoxSearchScreen
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment

class SwitchingFunction(val kind: Int, val target: Any?, val argument: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // Pre-fills the reply editor with "@name " and uses parent id 0 when the comment has
            // none.
            0 -> (target as NoteEditorController).openEditor(CommentTabType(NoteEditorType.Reply, TextChunk("@${(argument as BaseCommentUiData).commenterName} ")), argument.parentId ?: 0L, true)
            1 -> (target as Function1<FolderItem, Unit>).invoke(argument as FolderItem)
            2 -> {
                if ((target as Function0<Boolean>).invoke()) {
                    // The page opens only when the guard function returns true.
                    NavigationBarController.openPage(argument as NavigationBarController, "Privacy FAQ")
                }
            }
            3 -> {
                val fragment = target as RecipeBoxFragment
                (argument as MutableValue<Boolean>).value = true
                // Persists the dismissal after the in-memory value is set to true.
                fragment.cookingPreferences.store.putBoolean("KEY_SHARE_FOLDER_PROMO_DISMISSED", true)
            }
            4 -> {
                val frag = target as SavedRecipesFragment
                frag.navigateFromFragment(RecipeBoxSearchScreen(frag.currentFolder().collectionId, (argument as MutableValue<FilterState>).value.filterText, frag.currentFolder().asReferringSource()))
            }
            else -> {
                return (target as TopicRepositoryImpl).dao.loadTopic(argument as String)
            }
        }
        return Unit
    }
}

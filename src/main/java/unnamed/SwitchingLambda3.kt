/*
 * Dispatches one callback over many targets: the switching number fixed at construction picks a
 * branch, which casts the stored target and the single argument to the types that branch expects
 * and acts on them. Most branches return Unit; the text-field branch returns true, the route
 * branch a Boolean, the function branch whatever that function returns, and the fallback a
 * formatted plural string. Any switching number outside 0 to 11 lands in the fallback, which needs
 * a Resources target and an Int argument.
 */
package unnamed

import android.app.Activity
import android.content.res.Resources
import android.widget.Toast
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import com.peltador.android.bugreporting.BugReportingActivity
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.cooking.common.models.RecipeReferringSource
import com.peltador.cooking.navigation.NutritionalInfoScreen
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption

class SwitchingLambda3(
   @JvmField val switching: Int,
   @JvmField val switchTarget: Any?
) : (Any?) -> Any? {
   @Suppress("UNCHECKED_CAST")
   override fun invoke(p1: Any?): Any? {
      val switching = this.switching
      val target = this.switchTarget
      // Each branch casts without checking, so the target and argument must have the types that
      // branch expects or the cast throws ClassCastException.
      return when (switching) {
         0 -> {
            val activity: Activity = target as BugReportingActivity
            val message = p1 as String
            Toast.makeText(activity, message, 0).show()
            activity.finish()
            Unit
         }
         1 -> {
            val model = target as CommentsViewModel
            val comment = p1 as CommentItem
            model.onIntent(CommentsIntent.RecommendComment(comment.id, !comment.isRecommended))
            Unit
         }
         2 -> {
            val model = target as PagingViewModel
            val intValue = p1 as Int
            val stateFlow = model.stateFlow
            // Reads the current state and swaps in the new PageState only if it is still that
            // value, retrying until the swap wins, so the new page replaces whatever is current
            // even under concurrent writes.
            do {
               val previous = stateFlow.value
            } while (!stateFlow.compareAndSet(previous, PageState(intValue)))
            Unit
         }
         3 -> {
            val semantics = target as TextFieldSemantics
            val source = p1 as TextSource
            val flag = true
            // Both editor flags are set to true before the notify call, so it runs with the field
            // already marked active and touched.
            semantics.editor.activeState.value = flag
            semantics.editor.touchedState.value = flag
            val editor: EditorState = semantics.editor
            val sequence: CharSequence = source.text()
            TextFieldSemantics.notifyTextChanged(editor, sequence as String, semantics.isFocused, semantics.isEditable)
            flag
         }
         4 -> {
            val controller = target as CreatePasswordCredentialController
            val exception = p1 as CreateCredentialException
            // The failure is handed to the controller's executor as a runnable rather than handled
            // on the calling thread.
            controller.executor.execute(SwitchingRunnable(1, controller, exception))
            Unit
         }
         5 -> {
            val connection = target as SocketConnection
            connection.close(1001, null)
            Unit
         }
         6 -> {
            val state = target as MutableValue<String>
            val text = p1 as String
            state.value = text
            Unit
         }
         7 -> {
            val placeable = target as androidx.compose.ui.layout.p
            androidx.compose.ui.layout.p.a.h(p1 as androidx.compose.ui.layout.p.a, placeable, 0, 0)
            Unit
         }
         8 -> {
            val holder = target as ControllerHolder
            holder.controller.invalidate()
            Unit
         }
         9 -> {
            val holder = target as RouteHolder
            val route = (p1 as String)
            // True when the route is not yet among the holder's routes.
            !holder.routes().contains(route)
         }
         10 -> {
            val fragment = target as RecipeDetailFragment
            // The opening is tracked even when info is null; navigation happens only for non-null
            // info.
            val info = p1 as NutritionInfo?
            fragment.analytics().trackNutritionalInfoOpened(fragment.screen().recipeId)
            if (info != null) {
               val description = info.description
               val model: RecipeDetailViewModel = fragment.viewModel()
               val recipeId = fragment.screen().recipeId
               val option: RecipeScaleOption = model.recipeRepository.scaleOption(recipeId)
               val recipe: Recipe? = model.recipe()
               var header: String?
               if (recipe != null) {
                  // A scaled option formats the scaled header around the yield stored for that
                  // option with its span tags stripped, e.g. <span class="scaled">4</span>
                  // servings becomes 4 servings; a missing yield gives an empty argument.
                  if (option != RecipeScaleOption.ORIGINAL) {
                     val scaledYield: String? = recipe.yieldMap[option]
                     val args = arrayOf<Any>(
                        (scaledYield ?: "").replace("<span class=\"scaled\">", "").replace("</span>", "")
                     )
                     header = model.strings.getString(com.peltador.cooking.R.string.nutritional_scaled_header, *args)
                  } else {
                     // The original option uses the header of the first nutritional entry, or an
                     // empty string if there is none or its header is null.
                     val first: NutritionInfo? = recipe.nutritionalInformation.firstOrNull()
                     header = if (first != null) first.header ?: "" else ""
                  }
                  if (header == null) {
                     header = ""
                  }
               } else {
                  // Without a loaded recipe the screen still opens, with an empty header.
                  header = ""
               }
               val recipeId1 = fragment.screen().recipeId
               val source: RecipeReferringSource = fragment.screen().asReferringSource()
               ScreenNavigator.navigateFromFragment(fragment, NutritionalInfoScreen(recipeId1, header, description, source))
            }
            Unit
         }
         11 -> {
            val function = target as Function0<*>
            function.invoke()
         }
         else -> {
            val resources = target as Resources
            val args = arrayOfNulls<Any>(1)
            val count = p1 as Int
            args[0] = count
            // The count both chooses the plural form and is the single value formatted into it.
            val quantityString = resources.getQuantityString(
               com.peltador.cooking.R.plurals.timer_picker_seconds_selected,
               count,
               *args
            )
            quantityString
         }
      }
   }
}

/*
 * Builds save-result Snackbars on parentView, with strings looked up by resource id through
 * resourceResolver. showSaveStatus picks a message, an optional action label and a click action
 * for each SaveState and passes them to createSnackbar. createSnackbar underlines the label and
 * attaches it and the action to the action button. Each built snackbar is then finished with
 * TinkKeyAdapter.styleSnackbar and anchorView.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.peltador.cooking.R

class SnackbarPresenter(
    @JvmField val resourceResolver: ActionHandler3,
    parentView: ConstraintLayout,
    @JvmField val anchorView: View
) {
    @JvmField
    val parentView: View = parentView

    fun createSnackbar(
        message: CharSequence,
        actionText: CharSequence?,
        action: () -> Unit
    ): Snackbar {
        val snackbar: Snackbar = Snackbar.j(parentView, message)
        // With a null actionText, the action lambda is ignored and the action button is not
        // touched here.
        if (actionText != null) {
            // The label starts with a space and only the actionText part is underlined. Example:
            // "View" becomes " View", with the underline over indexes 1 to 5.
            val ncomments: SpannableStringBuilder = SpannableStringBuilder().append(" ")
            val underline = UnderlineSpan()
            val start: Int = ncomments.length
            ncomments.append(actionText)
            ncomments.setSpan(
                underline,
                start, ncomments.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val function0 = SnackbarActionInvoker(action)
            // The button comes from the first child of snackbar.i cast to SnackbarContentLayout; a
            // child of any other type makes the cast throw.
            val actionView: Button =
                (snackbar.i.getChildAt(0) as SnackbarContentLayout).actionView
            if (!TextUtils.isEmpty(ncomments)) {
                snackbar.C = true
                actionView.setVisibility(0)
                actionView.setText(ncomments)
                actionView.setOnClickListener(SnackbarActionClickListener(snackbar, function0))
            } else {
                actionView.setVisibility(8)
                actionView.setOnClickListener(null as View.OnClickListener?)
                snackbar.C = false
            }
        }
        return snackbar
    }

    /**
     * A Saved state with an empty folderNames map and a null savedToRecipeBox leaves snackbar
     * null, so nothing further is done.
     */
    fun showSaveStatus(scope: ViewModelScope, state: SaveState) {
        var snackbar: Snackbar? = null
        when (state) {
            SaveState.NoteError -> {
                // Error states pass no action text, so this SnackbarErrorAction is never attached.
                val h: SnackbarErrorAction = SnackbarErrorAction(5)
                snackbar = createSnackbar(
                    resourceResolver(R.string.post_note_error) as CharSequence,
                    null as CharSequence?, h
                )
            }
            SaveState.GeneralError -> {
                val r: SnackbarErrorAction = SnackbarErrorAction(5)
                snackbar = createSnackbar(
                    resourceResolver(R.string.error_message_general) as CharSequence,
                    null as CharSequence?,
                    r
                )
            }
            is SaveState.Saved -> {
                val haderror: Boolean? = state.savedToRecipeBox
                val namesbyfolderid: Map<Long, String> = state.folderNames
                // Folder names take precedence; savedToRecipeBox is read only when the map is
                // empty. Example: {7 to "Dinner"} gives added_to + " Dinner" with a View action
                // built from id 7.
                if (namesbyfolderid.size == 1) {
                    val firstEntry: Map.Entry<Long, String> = namesbyfolderid.entries.first()
                    val firstId: Long = firstEntry.key
                    val firstName: String = firstEntry.value
                    snackbar = createSnackbar(
                        resourceResolver(R.string.added_to).toString() + " " + firstName,
                        resourceResolver(R.string.view) as CharSequence,
                        SnackbarViewFolderAction(scope, firstName, firstId, state)
                    )
                } else if (!namesbyfolderid.isEmpty()) {
                    // Example: three entries give added_to + " 3 " + folders. Here the View action
                    // receives only scope, not any folder id.
                    val s: String =
                        (resourceResolver(R.string.added_to).toString() + " " + namesbyfolderid.size + " " + resourceResolver(
                            R.string.folders
                        ))
                    snackbar = createSnackbar(
                        s,
                        resourceResolver(R.string.view) as CharSequence,
                        SwitchFunction0(8, scope)
                    )
                } else if (haderror == true) {
                    // This label is underlined here and again by createSnackbar, which also puts a
                    // space in front of it.
                    val builder: SpannableStringBuilder = SpannableStringBuilder()
                    val underline = UnderlineSpan()
                    val start: Int = builder.length
                    builder.append(resourceResolver(R.string.new_organize_add_to_folder_button) as CharSequence)
                    builder.setSpan(
                        underline,
                        start,
                        builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    val showsnackbar: SnackbarAddToFolderAction = SnackbarAddToFolderAction(3, scope, state)
                    snackbar = createSnackbar(
                        resourceResolver(R.string.new_organize_saved_to_recipe_box) as CharSequence,
                        builder,
                        showsnackbar
                    )
                } else if (haderror == false) {
                    val message: SpannableStringBuilder =
                        SpannableStringBuilder()
                            .append(resourceResolver(R.string.new_organize_removed_from_recipe_box) as CharSequence)
                            .append(" ")
                    // StyleSpan(1) is Typeface.BOLD and covers only the recipe_box text. The
                    // removal message has no action.
                    val bold = StyleSpan(1)
                    val start: Int = message.length
                    val boldText: CharSequence = resourceResolver(R.string.recipe_box) as CharSequence
                    message.append(boldText)
                    message.setSpan(
                        bold,
                        start,
                        message.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    snackbar = createSnackbar(
                        message,
                        null as CharSequence?,
                        SnackbarRemovedAction(5)
                    )
                }
            }
        }
        // Only a snackbar that was built gets styled and given anchorView.
        if (snackbar != null) {
            TinkKeyAdapter.styleSnackbar(snackbar)
            snackbar.g(anchorView)
            snackbar.k()
        }
    }

}

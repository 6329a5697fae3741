/*
 * Groups an optional control action with optional footer text and footer action.
 */
package unnamed

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent.ExpansionAction

data class Controls(
    val controlAction: ExpansionAction?,
    val footerText: String?,
    val footerAction: ExpansionAction?
)

/*
 * Suspending contract for showing a titled dialog on a view and loading its AuthResult.
 */
package unnamed

import androidx.fragment.app.d

interface FragmentDialogHandler : ActivityHandler {

    suspend fun showDialog(
        view: d,

        title: String,

        message: String,
    )

    suspend fun loadResult(view: d): AuthResult
}

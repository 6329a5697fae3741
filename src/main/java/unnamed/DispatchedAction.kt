/*
 * Bundles three untyped objects with a type code into one no-argument callback; invoke casts them
 * back and runs either a navigation step (code 0) or a progress report (any other code).
 */
package unnamed

import android.app.Activity

/**
 * Runs one of two actions, chosen by [type], on the objects it was built with.
 */
class DispatchedAction(
    val receiver: Any?,
    val argument: Any?,
    val extra: Any?,
    val type: Int
) : Function0<Unit> {

    override fun invoke() {
        when (type) {
            0 -> {
                val navigationBarController = receiver as NavigationBarController
                val str = argument as String?
                val activity = extra as Activity?
                val current = navigationBarController.stateHolder.current()
                val route = current?.destination?.screen?.route
                // A null current entry gives a null route, which also equals a null argument, so
                // in that case the activity finishes.
                if (route == str) {
                    activity?.finish()
                } else {
                    navigationBarController.navigateBack()
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val function1 = receiver as (Any?) -> Any?
                val progressBarViewModel = argument as ProgressBarViewModel
                val state = extra as ObservableState<*>
                // The callback sees the progress value before the dragging flag is cleared.
                function1.invoke((state.value as ProgressBarUiState).progress)
                progressBarViewModel.dispatch(ProgressBarAction.SetDragging(false))
            }
        }
    }
}

/*
 * On dispose, reads the list held by state at that moment and passes each entry in list order to
 * navController.b().b.
 */
package unnamed;

import java.util.List;

public final class NavEntryDisposer implements Cleanup {

    public final StateHolder3 state;
    public final androidx.navigation.compose.b navController;

    public NavEntryDisposer(StateHolder3 state, androidx.navigation.compose.b navController) {
        this.state = state;
        this.navController = navController;
    }

    @Override
    public final void dispose() {
        for (ComposeState entry : (List<ComposeState>) state.getValue()) {
            navController.b().b(entry);
        }
    }
}

/*
 * Handles a PlaybackException for a BrowseFragment by resetting the fragment's player view model
 * and then updating playback with the flag fixed at construction.
 */
package unnamed;

import androidx.media3.common.PlaybackException;

import com.peltador.cooking.navigation.fragments.BrowseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrowseFragmentAction implements Function1 {

    public final BrowseFragment fragment;
    public final boolean enabled;

    public BrowseFragmentAction(BrowseFragment browseFragment, boolean enabled) {

        this.fragment = browseFragment;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        ((PlaybackException) obj).getClass();
        BrowseFragment browseFragment = this.fragment;
        // The reset runs before updatePlayback, and each call fetches the view model anew through
        // getPlayerViewModel().
        browseFragment.getPlayerViewModel().resetPlayer();
        browseFragment.getPlayerViewModel().updatePlayback(this.enabled);
        return Unit.INSTANCE;
    }
}

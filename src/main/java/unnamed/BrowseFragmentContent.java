/*
 * Makes a Modifier clickable inside composition, so that a tap is passed to the held
 * BrowseFragment through a BrowseClickHandler.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.peltador.cooking.navigation.fragments.BrowseFragment;

public final class BrowseFragmentContent implements ComposableFunction3 {
    public final BrowseFragment browseFragment;

    public BrowseFragmentContent(BrowseFragment browseFragment) {
        this.browseFragment = browseFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        // Hands the third argument and a fixed group key to ComposeGroups, which returns the value
        // remembered in the current slot.
        Object remembered = ComposeGroups.startGroupAndRemember((Number) obj3, modifier, composer, -1053682469);
        // If the slot is still empty, a new interaction source is created; otherwise the
        // remembered one is reused, so the same source survives recomposition.
        Modifier clickableModifier = ClickableModifiers.clickable(modifier, (InteractionSourceRef) (remembered == Composer.Companion.getEmpty() ? ComposeUtils2.createInteractionSource(composer) : remembered), null, false, null, new BrowseClickHandler(this.browseFragment), 28);
        composer.D();
        return clickableModifier;
    }
}

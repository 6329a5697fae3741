/*
 * Composable three-argument lambda that takes a Modifier2 and a Composer and returns the modifier
 * wrapped by VisibilityTracking.trackVisibility. Across recompositions it keeps a visibility flag
 * that starts as TRUE and a coroutine scope, and it gets a RequestHandler from the composer's slot
 * or creates one. These go into a PlayerVisibilityCallback together with the player, content and
 * config. The two branches differ only in the mode number passed to that callback.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class PlayerLayerContent implements ComposableFunction32 {
    /**
     * 0 runs the first branch; any other value runs the default branch, which passes mode 1 to the
     * callback.
     */
    public final int caseId;
    public final String tag;
    public final TrackingProvider trackingProvider;
    public final Function2 content;
    public final PlayerConfig onEvent;
    public final ExoPlayer player;

    public PlayerLayerContent(String str, TrackingProvider trackingProvider, Function2 function2, PlayerConfig playerConfig, ExoPlayer exoPlayer, int i) {
        this.caseId = i;
        this.tag = str;
        this.trackingProvider = trackingProvider;
        this.content = function2;
        this.onEvent = playerConfig;
        this.player = exoPlayer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseId;
        SlotMarker empty = ComposerSlots.EMPTY;
        switch (i) {
            case 0: {
                Modifier2 modifier = (Modifier2) obj;
                Composer composer = (Composer) obj2;
                GapComposer gapComposer = (GapComposer) composer;
                // Starts a group keyed -747606785 that p(false) closes before the return, so the
                // slot reads below happen in the same order on every recomposition and each O()
                // call meets the same slot.
                gapComposer.a0(-747606785);
                Object visibility = gapComposer.O();
                // O() returns the empty marker on the first composition, so a mutable state
                // holding TRUE is created and stored with k0; later compositions get that same
                // state back.
                if (visibility == empty) {
                    visibility = androidx.compose.runtime.e.k(Boolean.TRUE);
                    gapComposer.k0(visibility);
                }
                CloseableSource closeableSource = (MutableState) visibility;
                Object scopeValue = gapComposer.O();
                // Same pattern for a coroutine scope on an empty context, so one scope lives
                // across recompositions.
                if (scopeValue == empty) {
                    scopeValue = EffectHelpers.rememberScope(EmptyCoroutineContext.INSTANCE, gapComposer);
                    gapComposer.k0(scopeValue);
                }
                ScopeHandle scope = (ScopeHandle) scopeValue;
                // The flag is read at composition time and given to trackVisibility as its current
                // value.
                boolean zBooleanValue = (Boolean) closeableSource.getValue();
                Object objO = gapComposer.O();
                // An empty slot means a new RequestHandler is created from the composer.
                RequestHandler requestHandler = (RequestHandler) (objO == empty ? StringBuilderHelper.create(gapComposer) : objO);
                ExoPlayer player = this.player;
                Function2 content = this.content;
                PlayerConfig onEvent = this.onEvent;
                // The callback is given the scope, the visibility state, content, onEvent and
                // player; the last argument is 0 here and 1 in the default branch.
                PlayerVisibilityCallback callback = new PlayerVisibilityCallback(scope, closeableSource, content, onEvent, player, 0);
                // The third argument is null; the tag and the tracking provider stored at
                // construction are passed through.
                Modifier2 result = VisibilityTracking.trackVisibility(modifier, requestHandler, null, zBooleanValue, this.tag, trackingProvider, callback);
                gapComposer.p(false);
                return result;
            }
            // Same steps as case 0; only the callback mode differs.
            default: {
                Modifier2 modifier = (Modifier2) obj;
                Composer composer = (Composer) obj2;
                GapComposer gapComposer = (GapComposer) composer;
                gapComposer.a0(-747606785);
                Object visibility = gapComposer.O();
                if (visibility == empty) {
                    visibility = androidx.compose.runtime.e.k(Boolean.TRUE);
                    gapComposer.k0(visibility);
                }
                CloseableSource closeableSource = (MutableState) visibility;
                Object scopeValue = gapComposer.O();
                if (scopeValue == empty) {
                    scopeValue = EffectHelpers.rememberScope(EmptyCoroutineContext.INSTANCE, gapComposer);
                    gapComposer.k0(scopeValue);
                }
                ScopeHandle scope = (ScopeHandle) scopeValue;
                boolean zBooleanValue = (Boolean) closeableSource.getValue();
                Object objO = gapComposer.O();
                RequestHandler requestHandler = (RequestHandler) (objO == empty ? StringBuilderHelper.create(gapComposer) : objO);
                ExoPlayer player = this.player;
                Function2 content = this.content;
                PlayerConfig onEvent = this.onEvent;
                PlayerVisibilityCallback callback = new PlayerVisibilityCallback(scope, closeableSource, content, onEvent, player, 1);
                Modifier2 result = VisibilityTracking.trackVisibility(modifier, requestHandler, null, zBooleanValue, this.tag, trackingProvider, callback);
                gapComposer.p(false);
                return result;
            }
        }
    }
}

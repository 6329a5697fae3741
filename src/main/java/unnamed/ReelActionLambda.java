/*
 * No-argument function whose behaviour is fixed by the constructor used. Kind 0 calls a
 * three-argument composable with fields of a VideoPlayerState, then sends
 * ResetShouldShowOnboarding to onDone. Kind 1 either passes a copy of a ColorGroup to onDone while
 * its search is active, or calls the fallback with COMPONENT_GROUPS. Both paths return Unit.
 */
package unnamed;

import com.airbnb.android.showkase.models.ShowkaseCurrentScreen;
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelPlayerAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReelActionLambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Function1 onDone;
    public final Object payload;

    public ReelActionLambda(ComposableFunction3 composableFunction3, VideoPlayerState videoPlayerState, Function1 function1) {
        this.kind = 0;
        this.target = composableFunction3;
        this.payload = videoPlayerState;
        this.onDone = function1;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        Function1 onDone = this.onDone;
        Object target = this.target;
        switch (kind) {
            case 0:
                ComposableFunction3 composableFunction3 = (ComposableFunction3) target;
                VideoPlayerState state = (VideoPlayerState) payload;
                String str = state.recipeName;
                // String.valueOf turns a null recipe URL into the text "null" rather than failing.
                String valueOf = String.valueOf(state.recipeUrl);
                Long recipeId = state.recipeId;
                // A missing recipe id falls back to 1.
                composableFunction3.invoke(str, valueOf, recipeId != null ? recipeId.longValue() : 1L);
                // The onboarding reset is sent only after the composable call has returned.
                onDone.invoke(ReelPlayerAction.ResetShouldShowOnboarding.INSTANCE);
                break;
            default:
                ColorGroup group = (ColorGroup) target;
                Function1 fallback = (Function1) payload;
                // While search is active, onDone receives a copy built by ColorGroup.copy from the
                // group with null and false arguments and 15 as its last argument.
                if (group.searchActive) {
                    onDone.invoke(ColorGroup.copy(group, null, false, null, 15));
                } else {
                    // Otherwise the result of DelegatingTask2.emptyCopy is discarded, and the
                    // fallback is invoked with ShowkaseCurrentScreen.COMPONENT_GROUPS.
                    DelegatingTask2.emptyCopy(group);
                    fallback.invoke(ShowkaseCurrentScreen.COMPONENT_GROUPS);
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * The argument order differs from the fields: the second argument becomes onDone, and the
     * third becomes the fallback kept in payload.
     */
    public ReelActionLambda(ColorGroup colorGroup, Function1 function1, Function1 function12) {
        this.kind = 1;
        this.target = colorGroup;
        this.onDone = function1;
        this.payload = function12;
    }
}

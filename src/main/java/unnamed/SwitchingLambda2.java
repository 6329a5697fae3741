/*
 * One Function0 class serving several unrelated callbacks: caseId, fixed at construction, picks
 * the branch, and receiver is cast to the type that branch needs. Cases 0 to 8 each expect their
 * own receiver type, and any other id, negative ids included, takes the default branch. A receiver
 * of the wrong type for its case throws ClassCastException at invoke time.
 */
package unnamed;

import com.peltador.cooking.common.models.CookingUrl;
import com.peltador.cooking.common.models.CookingUrlKt;
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment;
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;
import com.peltador.subauth.ui.login.SubauthLoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingLambda2 implements Function0 {
	public final int caseId;
	public final Object receiver;

	public SwitchingLambda2(int i, Object obj) {
		caseId = i;
		receiver = obj;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		switch (caseId) {
            case 0:


                return ((androidx.compose.material3.internal.b) receiver).e();
            case 1:


                return CookingUrl.toUrlString((CookingUrl) receiver);
            case 2:


                // Converts the card's recipeUrl with asRecipeUrl, passes it through orHomepage and
                // returns its string form.
                return CookingUrlKt.orHomepage(CookingUrlKt.asRecipeUrl(((RecipeCardItem) receiver).recipeUrl)).toString();
            case 3:


                return ((SubauthLoginViewModel) receiver).stateProvider.get();
            case 4:

                String url = ((DeepLink2) receiver).url;
                // True only for a non-null url that DeepLink2.urlPattern.g accepts.
                return Boolean.valueOf((url == null || !DeepLink2.urlPattern.g(url)) ? false : true);
            case 5:

                ToggleState mutableValue = (ToggleState) receiver;
                // Flips the boolean held in the ToggleState on each call.
                mutableValue.setValue(!((Boolean) mutableValue.getValue()).booleanValue());


                return Unit.INSTANCE;
            case 6:


                return FolderDeleteHandler.INSTANCE.handle((RecipeBoxFragment) receiver);
            case 7:


                ((RecipeDetailFragment) receiver).c().l0();


                return Unit.INSTANCE;
            case 8:


                SavedStateOwner savedStateOwner = (SavedStateOwner) receiver;
                savedStateOwner.getLifecycle().a(new OwnerLifecycleObserver(savedStateOwner));


                return Unit.INSTANCE;
            default:

                long packedValue = ((PackedPosition) ((StateHolder3) receiver).getValue()).packedValue;
                // Copies the packed long into a new PackedPosition rather than returning the
                // stored instance.
                return new PackedPosition(packedValue);
        }
	}
}

/*
 * Puts one of two click actions behind a single Function0, chosen by the variant fixed at
 * construction. Variant 0 sends an unsave action for a recipe and then reports the recipe id to
 * onSuccess. Variant 1 records a hero save in analytics only when the item is not yet saved, then
 * calls the save handler with the item and 0.
 */
package unnamed;

import com.peltador.cooking.organize.data.mvi.FolderAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchAction implements Function0 {
    public final int variant;
    public final Object first;
    public final Object third;
    /**
     * Field meaning depends on the variant: in variant 0, third holds the recipe and second the
     * success callback; in variant 1, second holds the analytics and third the save handler.
     */
    public final Object second;

    public DispatchAction(Function1 dispatch, OrganizeRecipeState recipe, Function1 onSuccess) {
        this.variant = 0;
        this.first = dispatch;
        this.third = recipe;
        this.second = onSuccess;
    }

    public DispatchAction(CollectionRecipeItem collectionRecipeItem, SearchAnalytics searchAnalytics, Function2 onHeroSave) {
        this.variant = 1;
        this.first = collectionRecipeItem;
        this.second = searchAnalytics;
        this.third = onHeroSave;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (variant) {
            case 0:
                Function1 dispatch = (Function1) firstValue;
                OrganizeRecipeState recipe = (OrganizeRecipeState) thirdValue;
                Function1 onSuccess = (Function1) secondValue;
                // The unsave action is dispatched first, so onSuccess runs only after it has been
                // sent.
                dispatch.invoke(new FolderAction.UnSave(recipe.recipeId));
                onSuccess.invoke(recipe.recipeId);
                return Unit.INSTANCE;
            // Any variant other than 0 takes this branch.
            default:
                CollectionRecipeItem collectionRecipeItem = (CollectionRecipeItem) firstValue;
                SearchAnalytics searchAnalytics = (SearchAnalytics) secondValue;
                Function2 onHeroSave = (Function2) thirdValue;
                // Analytics fire only for an item that is not yet saved; the handler below is
                // called either way.
                if (!collectionRecipeItem.isSaved.getValue().booleanValue()) {
                    searchAnalytics.onHeroSaved.invoke(collectionRecipeItem);
                }
                onHeroSave.invoke(collectionRecipeItem, 0);
                return Unit.INSTANCE;
        }
    }
}

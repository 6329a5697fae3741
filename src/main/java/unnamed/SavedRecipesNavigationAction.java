/*
 * No-argument callback that opens the saved recipes of one collection, in a way set by kind. Kind
 * 0 navigates the target navigator to a SavedRecipesScreen. Any other kind hands the same name,
 * collection id and options to a three-argument callback held as target. Both branches read
 * options by casting scaleState to OrganizerChanges, so it must be one.
 */
package unnamed;

import com.peltador.cooking.common.models.TypeAliasesKt;
import com.peltador.cooking.navigation.SavedRecipesScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SavedRecipesNavigationAction implements Function0 {
    public final int kind;
    public final Object target;
    public final String collectionName;
    public final long collectionId;
    public final RecipeScaleState scaleState;

    public SavedRecipesNavigationAction(Object obj, String str, long j, RecipeScaleState recipeScaleState, int i) {
        this.kind = i;
        this.target = obj;
        this.collectionName = str;
        this.collectionId = j;
        this.scaleState = recipeScaleState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        RecipeScaleState recipeScaleState = this.scaleState;
        long j = this.collectionId;
        String str = this.collectionName;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The raw long id goes through asCollectionId here, as it does in the callback
                // branch.
                ScreenHelpers.navigateTo((NavigatorRef) obj, new SavedRecipesScreen(str, TypeAliasesKt.asCollectionId(j), ((OrganizerChanges) recipeScaleState).options));
                return Unit.INSTANCE;
            default:
                ComposableFunction32 composableFunction32 = (ComposableFunction32) obj;
                // A null callback makes this branch do nothing, and it still returns Unit.
                if (composableFunction32 != null) {
                    composableFunction32.invoke(str, TypeAliasesKt.asCollectionId(j), ((OrganizerChanges) recipeScaleState).options);
                }
                return Unit.INSTANCE;
        }
    }
}

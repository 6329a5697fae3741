/*
 * Holds eleven unrelated one-argument callbacks in one class, and the variant fixed at
 * construction picks which branch invoke runs. Each branch casts the argument to the type it
 * expects. Most branches first call getClass() so that null fails fast with NullPointerException,
 * and several return Unit.INSTANCE because they run only for their side effect.
 */
package unnamed;

import android.content.Context;

import com.peltador.cooking.features.share.data.RecipeCardBackground;
import com.peltador.cooking.schema.datasource.impl.UserStateGraphqlDataSource;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction12 implements Function1 {
    public final int variant;

    public SwitchFunction12(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A variant outside 0 to 9 falls into the default branch, so any other number is treated
        // as the unrate-mutation mapper.
        switch (this.variant) {
            case 0:
                LayoutElement element = (LayoutElement) obj;
                element.getClass();
                SuppressibleNode node = (SuppressibleNode) element;
                // Clears the suppressed flag and then asks the owning node to update, so the
                // change takes effect. The branch always answers false.
                node.suppressed = false;
                Nodes.ownerOf(node).requestUpdate();
                return Boolean.FALSE;
            case 1:
                Scope2 scope2 = (Scope2) obj;
                return new MicrosValue(MultiModeAdapter.toMicros(scope2));
            case 2:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            case 3:
                Pair pair = (Pair) obj;
                pair.getClass();
                // Returns the pair's c() component cast to String, so a non-String value there
                // throws ClassCastException.
                return (String) pair.c();
            case 4:
                SavedRecipeStore.RecipeRating recipeRating = (SavedRecipeStore.RecipeRating) obj;
                recipeRating.getClass();
                return new TaggedValue(2, recipeRating);
            case 5:
                SupportDatabase database = (SupportDatabase) obj;
                database.getClass();
                // Removes only the recently viewed rows whose origin is 'SERVER' and leaves rows
                // from other origins in place.
                SqlStatement statement = database.prepare("DELETE FROM recently_viewed WHERE origin = 'SERVER'");
                try {
                    statement.execute();
                } finally {
                    // The finally block closes the statement even when execute throws, so a failed
                    // delete does not leave it open.
                    statement.close();
                }
                return Unit.INSTANCE;
            case 6:
                VectorValue2D vectorValue = (VectorValue2D) obj;
                float v1 = vectorValue.v1;
                float v2 = vectorValue.v2;
                // Pack both float bit patterns into one long: v1 in the high 32 bits, v2 in the low 32 bits
                long high = Float.floatToRawIntBits(v1);
                // The mask stops a negative v2 bit pattern from sign-extending over v1. For
                // example, v1 = 1.0f (0x3F800000) and v2 = 2.0f (0x40000000) pack to
                // 0x3F80000040000000.
                long packed = Float.floatToRawIntBits(v2) & 0xffffffffL | high << 32;
                return new PackedPosition(packed);
            case 7:
                ((RecipeCardBackground) obj).getClass();
                return Unit.INSTANCE;
            case 8:
                Refreshable refreshable = (Refreshable) obj;
                refreshable.getClass();
                refreshable.refresh();
                return Unit.INSTANCE;
            case 9:
                ((Context) obj).getClass();
                return "";
            default:
                // A null unrateRecipe yields null. Otherwise each error becomes a Pair of its code
                // and message, and hasInteractions records whether userInteractions was present.
                GraphqlUnrateRecipeMutation.Data data = (GraphqlUnrateRecipeMutation.Data) obj;
                data.getClass();
                GraphqlUnrateRecipeMutation.UnrateRecipe unrateRecipe = data.unrateRecipe;
                UserStateGraphqlDataSource.UserStatePayload userStatePayload = null;
                if (unrateRecipe != null) {
                    boolean hasInteractions = unrateRecipe.userInteractions != null;
                    Iterable errors = unrateRecipe.errors;
                    // The initial capacity comes from IterableSizes.sizeOrDefault, with 10 passed
                    // as the fallback.
                    ArrayList list = new ArrayList<>(IterableSizes.sizeOrDefault(errors, 10));
                    for (GraphqlUnrateRecipeMutation.Error error : (Iterable<GraphqlUnrateRecipeMutation.Error>) errors) {
                        list.add(new Pair(error.code, error.message));
                    }
                    userStatePayload = new UserStateGraphqlDataSource.UserStatePayload(list, hasInteractions);
                }
                return userStatePayload;
        }
    }
}

/*
 * One Function1 with five unrelated branches, chosen by a mode fixed at construction: a semantics
 * receiver is passed to a helper, a long is unboxed, a rating's value is read, a packed position
 * is unpacked into a Vector2D, or a GraphQL cook-recipe mutation result becomes a user-state
 * payload. Every call with the same instance runs the same branch.
 */
package unnamed;

import com.peltador.cooking.schema.datasource.impl.UserStateGraphqlDataSource;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction8 implements Function1 {
    public final int mode;

    public DispatchFunction8(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1) {
        // Modes 0 to 3 have their own branches, and any other value, not just 4, goes to the
        // mutation branch.
        switch (this.mode) {
            case 0: {
                SemanticsPropertySetter receiver = (SemanticsPropertySetter)p1;
                androidx.compose.ui.semantics.b.c(receiver);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Long)p1).longValue();
                return Unit.INSTANCE;
            }
            case 2: {
                SavedRecipeStore.RecipeRating rating = (SavedRecipeStore.RecipeRating)p1;
                return rating.getValue();
            }
            case 3: {
                PackedPosition position = (PackedPosition)p1;
                // The high 32 bits hold x and the low 32 bits hold y as float bits. For example,
                // 0x3F800000 in the high half becomes x = 1.0f. The mask clears the sign bit of
                // each half before the comparison, so the check ignores signs.
                long packed = position.packedValue;
                // Unspecified positions (both halves NaN) map to the fallback vector.
                return (0x7fffffff7fffffffL & packed) != 9205357640488583168L
                        ? new Vector2D(Float.intBitsToFloat((int)(packed >> 32)),
                        Float.intBitsToFloat((int)(position.packedValue & 0xffffffffL))) : VectorDefaults.UNSPECIFIED;
            }
            default: {
                // The argument must be a Data2 or the cast throws.
                GraphqlCookRecipeMutation.Data2 data = (GraphqlCookRecipeMutation.Data2)p1;
                GraphqlCookRecipeMutation.MutationResult result = data.mutation;
                UserStateGraphqlDataSource.UserStatePayload payload;
                // A null mutation gives a null payload. Otherwise each error becomes a (code,
                // message) Pair, kept in list order, and hasPayload records only whether a payload
                // was present, not its contents.
                if (result != null) {
                    boolean hasPayload = result.payload != null;
                    Iterable errors = result.errors;
                    // The helper's result only sets the initial capacity of the list, so it does
                    // not affect the contents.
                    ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(errors, 10));
                    for (GraphqlCookRecipeMutation.Error error : (Iterable<GraphqlCookRecipeMutation.Error>)errors) {
                        String code = error.code;
                        String message = error.message;
                        arrayList.add(new Pair(code, message));
                    }
                    payload = new UserStateGraphqlDataSource.UserStatePayload(arrayList, hasPayload);
                } else {
                    payload = null;
                }
                return payload;
            }
        }
    }
}

/*
 * Routes one Function1 to four behaviours chosen by actionType, casting the argument and the
 * stored payload to the types each case needs. Case 0 sends a BrowseFragment to a collection
 * screen. Case 1 evaluates a Sized payload with an Evaluator read from a scope. Case 2 forwards
 * pointer changes to a two-argument action, and any other tag sets a callback on a scope's
 * semantics. If actionType does not match the payload or argument types, the casts fail with
 * ClassCastException.
 */
package unnamed;

import com.peltador.cooking.common.models.HomeReferringSource;
import com.peltador.cooking.navigation.CollectionScreen;
import com.peltador.cooking.navigation.fragments.BrowseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class ActionDispatcher3 implements Function1 {

    public final int actionType;
    public final Object actionPayload;

    public ActionDispatcher3(int obj, Object ctx) {
        actionType = obj;
        actionPayload = ctx;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (actionType) {
            case 0:
                String recipeId = (String) arg;
                BrowseFragment fragment = (BrowseFragment) actionPayload;

                // getClass() here forces a NullPointerException for a null id before any screen is
                // built.
                recipeId.getClass();
                CollectionScreen screen = new CollectionScreen(recipeId, HomeReferringSource.INSTANCE);
                ScreenNavigationKt.navigateFromFragment(fragment, screen);
                return Unit.INSTANCE;
            case 1:
                Sized sized = (Sized) actionPayload;

                Evaluator eval = (Evaluator) ((LocalScope) arg).currentValue(EvaluatorLocals.local);
                return eval.evaluate(sized);
            case 2:
                PointerInputChange change = (PointerInputChange) arg;
                Function2 action = (Function2) actionPayload;

                // The mask 4294967295L keeps the low 32 bits of the packed position, which are
                // reinterpreted as a float; the change is consumed only after the action returns.
                action.invoke(change, Float.valueOf(Float.intBitsToFloat((int) (MaterialThemeAccess.unpackPosition(change, false) & 4294967295L))));
                change.consume();
                return Unit.INSTANCE;
            // Any actionType other than 0, 1 or 2 takes this branch.
            default:
                ModifierScope fragment2 = (ModifierScope) arg;
                Function1 callback = (Function1) actionPayload;

                fragment2.getClass();
                fragment2.getSemantics().set(callback, "offset");
                return Unit.INSTANCE;
            
        }
    }
}

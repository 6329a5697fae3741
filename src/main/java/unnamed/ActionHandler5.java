/*
 * Kotlin function object that runs one of two actions, chosen by the kind its constructor sets.
 * Kind 0 configures a semantics property setter with a SwitchingAction that is bound to an action
 * state and its callbacks. Kind 1 inserts a list of video rows into a given database through the
 * DAO's insertion adapter. Both branches return Unit.
 */
package unnamed;

import java.util.ArrayList;

import androidx.compose.ui.semantics.b;

import com.peltador.cooking.integrations.localstorage.dao.InspirationVideosDaoImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandler5 implements Function1 {
    public final int kind;
    /**
     * Holds the action state for kind 0 or the DAO for kind 1. invoke casts it back by kind.
     */
    public final Object owner;
    public final Object payload;

    public ActionHandler5(boolean z, String string, String string2, String string3, ActionState actionState, Callbacks2 callbacks2) {
        this.kind = 0;
        // Only the action state and the callbacks are kept, as owner and payload.
        this.owner = actionState;
        this.payload = callbacks2;
    }

    public ActionHandler5(InspirationVideosDaoImpl inspirationVideosDaoImpl, ArrayList arrayList) {
        this.kind = 1;
        this.owner = inspirationVideosDaoImpl;
        this.payload = arrayList;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Object object2 = this.payload;
        Object object3 = this.owner;
        switch (n) {
            case 0: {
                ActionState actionState = (ActionState)object3;
                Callbacks2 callbacks2 = (Callbacks2)object2;
                SemanticsPropertySetter semanticsPropertySetter = (SemanticsPropertySetter)object;
                b.l(semanticsPropertySetter, 6);
                b.d(semanticsPropertySetter, new SwitchingAction(3, actionState, callbacks2));
                return Unit.INSTANCE;
            }
            // Every kind other than 0 takes this branch, so here owner and payload are the DAO and
            // the list from the second constructor.
            default: {
                InspirationVideosDaoImpl inspirationVideosDaoImpl = (InspirationVideosDaoImpl)object3;
                ArrayList arrayList = (ArrayList)object2;
                Database database = (Database)object;
                // getClass() throws NullPointerException on a null database before any insert
                // starts.
                database.getClass();
                inspirationVideosDaoImpl.videoInsertionAdapter.insert(database, arrayList);
                return Unit.INSTANCE;
            }
        }
    }
}

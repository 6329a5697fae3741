/*
 * Packs four unrelated one-argument callbacks into one Function1, chosen by kind and fed by the
 * captured first and second objects. Kinds 0 to 2 run UI callbacks, and any other kind upserts a
 * list of entities into the database passed to invoke.
 */
package unnamed;

import android.database.SQLException;

import com.peltador.cooking.features.share.viewmodel.ShareSheetAction;
import com.peltador.cooking.integrations.localstorage.dao.TopicGridDao_Impl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.KeyboardActionScope;

public final class DispatchFunction12 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchFunction12(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                Function1 action = (Function1) this.first;
                Function0 predicate = (Function0) this.second;
                Throwable throwable = (Throwable) o;
                // The Hide action goes to the first function before the second function is called.
                action.invoke(ShareSheetAction.Hide.instance);
                predicate.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                ScreenOperations screen = (ScreenOperations) this.first;
                OperationTarget target = (OperationTarget) this.second;
                // Stores the incoming value with the captured target as a new entry in the
                // screen's operations list; it is not applied here.
                screen.operations.add(new ScreenOperations.ValueOperation(target, o));
                return Unit.INSTANCE;
            }
            case 2: {
                CallbackHolder holder = (CallbackHolder) this.first;
                Function0 action = (Function0) this.second;
                ((KeyboardActionScope) o).getClass();
                // The holder is set inactive before the action runs, so the action already sees it
                // as inactive.
                holder.setActive(false);
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                TopicGridDao_Impl impl = (TopicGridDao_Impl) this.first;
                List<Object> entities = (List<Object>) this.second;
                Database connection = (Database) o;
                // getClass on the connection and the adapter throws NullPointerException early if
                // either is null.
                connection.getClass();
                UpsertAdapter adapter = impl.topicRecipeAdapter;
                adapter.getClass();
                // A null list writes nothing, and an empty list loops zero times.
                if (entities != null) {
                    // Insert each entity; on a conflict fall back to updating it
                    for (Object obj : entities) {
                        try {
                            ((InsertAdapter) adapter.insertAdapter).insert(connection, obj);
                        }
                        catch (SQLException e) {
                            // The update is tried only if this call returns without throwing for
                            // the caught exception.
                            UpsertAdapter.checkUniqueConstraint(e);
                            ((AbstractDecoder) adapter.updateAdapter).encodeSerializable(connection, obj);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

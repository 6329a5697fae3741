/*
 * A single Function1 that runs one of six actions chosen by kind, with first and second holding
 * that action's captured objects. Each branch casts its objects and its argument to the types it
 * needs, so pairing a kind with the wrong objects fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.cooking.coreui.arch.BaseViewModel;
import com.peltador.cooking.integrations.localstorage.dao.RecentlyViewedDao_Impl;
import com.peltador.cooking.organize.data.mvi.FoldersView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchedActionFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * This overload stores the function in first and the other object in second, the order the
     * branches read them in.
     */
    public SwitchedActionFunction(int kind, Object second, Function1 first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public SwitchedActionFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 0 writes the text into the state before the callback sees it; a null text
            // throws first.
            case 0 -> {
                Function1 callback = (Function1) first;
                MutableValue state = (MutableValue) second;
                String text = (String) p1;
                text.getClass();
                state.setValue(text);
                callback.invoke(text);
                return Unit.INSTANCE;
            }
            // Kind 1 registers items.size() entries on the lazy list builder, keyed by
            // ListKeyLambda and drawn by ListItemContent inside a composable lambda with a fixed
            // key. For example, three items register three entries.
            case 1 -> {
                List items = (List) first;
                Function2 content = (Function2) second;
                LazyListBuilder builder = (LazyListBuilder) p1;
                builder.getClass();
                int size = items.size();
                ListKeyLambda keys = new ListKeyLambda(1, items);
                ListItemContent itemContent = new ListItemContent(items, content);
                builder.items(size, null, keys, new ComposableLambdaImpl(2039820996, true, itemContent));
                return Unit.INSTANCE;
            }
            // Kind 2 sends QueryChanged to the view model before forwarding the query to the
            // callback.
            case 2 -> {
                BaseViewModel model = (FilterViewModel) second;
                Function1 callback = (Function1) first;
                String query = (String) p1;
                query.getClass();
                model.send(new FilterAction.QueryChanged(query));
                callback.invoke(query);
                return Unit.INSTANCE;
            }
            // Kind 3 runs before() and then passes the view to the callback.
            case 3 -> {
                Function0 before = (Function0) second;
                Function1 callback = (Function1) first;
                FoldersView view = (FoldersView) p1;
                view.getClass();
                before.invoke();
                callback.invoke(view);
                return Unit.INSTANCE;
            }
            // Kind 4 registers the observer and returns an ObserverDisposal for it instead of
            // Unit.
            case 4 -> {
                ObserverRegistry registry = (ObserverRegistry) first;
                RegisteredObserver observer = (RegisteredObserver) second;
                DisposableScope scope = (DisposableScope) p1;
                ObserverRegistry.register(registry, observer);
                return new ObserverDisposal(observer);
            }
            // Every other kind, for example 5 or 9, inserts the entity through the recently viewed
            // adapter on the given database.
            default -> {
                RecentlyViewedDao_Impl dao = (RecentlyViewedDao_Impl) first;
                RecentlyViewedRecipeEntity entity = (RecentlyViewedRecipeEntity) second;
                SupportDatabase db = (SupportDatabase) p1;
                db.getClass();
                dao.recentlyViewedAdapter.insert(db, entity);
                return Unit.INSTANCE;
            }
        }
    }

}

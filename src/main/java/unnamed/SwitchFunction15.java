/*
 * A single-argument function whose kind selects one of five unrelated behaviours, with first and
 * second holding that kind's captured values. Kind 0 shares a comment link, kind 1 registers a
 * lifecycle observer and returns a cleanup, kind 2 fills semantics properties, and kind 3 runs a
 * recent-search query. Any other kind updates stored purchases and returns that call's result, so
 * the return value is Unit only for kinds 0, 2 and 3.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.semantics.SemanticsProperties;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.cooking.search.ui.SearchOverlay;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction15 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchFunction15(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                Context context = (Context) first;
                CommentsViewModel commentsViewModel = (CommentsViewModel) second;
                BaseCommentUiData comment = (BaseCommentUiData) arg;
                comment.getClass();
                // The share URL is read from the view model's current state at call time and
                // passed along with the comment's id.
                com.peltador.cooking.features.comments.ui.CommentsScreenComposables.shareCommentUrl(context, (String) commentsViewModel.state.shareUrl.getValue(), comment.id);
                return Unit.INSTANCE;
            case 1:
                LifecycleHost lifecycleHost = (LifecycleHost) first;
                Function0 function0 = (Function0) second;
                ((DrawScopeFrame) arg).getClass();
                // The observer wraps function0. The returned ViewCleanup keeps both the host and
                // the observer so they are available when it is disposed.
                LifecycleCallbackObserver observer = new LifecycleCallbackObserver(function0);
                lifecycleHost.getLifecycle().register(observer);
                return new ViewCleanup(1, lifecycleHost, observer);
            case 2:
                String str = (String) first;
                Function0 function02 = (Function0) second;
                SemanticsPropertySetter semanticsPropertySetter = (SemanticsPropertySetter) arg;
                PropertyReference<Object>[] propertyReferences = androidx.compose.ui.semantics.b.a_4;
                androidx.compose.ui.semantics.c cVar = SemanticsProperties.u;
                PropertyReference<Object> propertyReference = androidx.compose.ui.semantics.b.a_4[11];
                Float f = Float.valueOf(1.0f);
                cVar.getClass();
                // Sets property u to 1.0f, then sets the string, then adds an action that invokes
                // function02.
                semanticsPropertySetter.set(cVar, f);
                androidx.compose.ui.semantics.b.g(semanticsPropertySetter, str);
                androidx.compose.ui.semantics.b.d(semanticsPropertySetter, new ActionWrapper(0, function02));
                return Unit.INSTANCE;
            case 3:
                Function0 function03 = (Function0) first;
                SearchOverlay searchOverlay = (SearchOverlay) second;
                String query = (String) arg;
                query.getClass();
                // The first callback runs before the search starts, and the query is reported with
                // RECENT_SEARCH as its source.
                function03.invoke();
                searchOverlay.onSearch.invoke(query, SearchOverlay.SearchSource.RECENT_SEARCH);
                return Unit.INSTANCE;
            // first must be the purchase store, second the set and arg the database handle, or the
            // casts fail.
            default:
                return com.peltador.android.subauth.core.database.purchase.PurchaseStore.updatePurchases((com.peltador.android.subauth.core.database.purchase.PurchaseStore) first, (Set) second, (DatabaseHandle) arg);
        }
    }
}

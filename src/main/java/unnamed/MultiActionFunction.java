/*
 * Packs nine unrelated single-argument callbacks into one Function1 class. kind, fixed at
 * construction, picks the branch, arg1 and arg2 hold the values that branch captured, and the
 * invoke argument is the per-call input. Kinds 0 to 7 have their own branches, and every other
 * kind, negatives included, runs the share-intent default. Each branch casts without checks, so a
 * kind paired with arguments of other types fails with ClassCastException when invoked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Lifecycle;

import com.peltador.cooking.schema.domain.model.SearchResultsSort;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionFunction implements Function1 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public MultiActionFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AccessibilityHelper accessibilityHelper = (AccessibilityHelper) this.arg1;
                AccessibilityManager accessibilityManager = (AccessibilityManager) this.arg2;
                Lifecycle.Event event = (Lifecycle.Event) obj;
                // Only ON_RESUME refreshes accessibility from the captured manager; other
                // lifecycle events are ignored and still return Unit.
                if (event == Lifecycle.Event.ON_RESUME) {
                    accessibilityHelper.updateAccessibility(accessibilityManager);
                }
                return Unit.INSTANCE;
            case 1:
                ComposableSlot composableSlot = (ComposableSlot) this.arg1;
                ComposeView composeView = (ComposeView) this.arg2;
                ((DrawScopeFrame) obj).getClass();
                return new ViewCleanup(0, composableSlot, composeView);
            case 2:
                Function1 function1 = (Function1) this.arg1;
                BaseCommentUiData baseCommentUiData = (BaseCommentUiData) this.arg2;
                ((BaseCommentUiData) obj).getClass();
                // The argument is null-checked, yet the function receives the captured arg2, not
                // the invoke argument.
                function1.invoke(baseCommentUiData);
                return Unit.INSTANCE;
            case 3:
                Function1 function12 = (Function1) this.arg1;
                MutableValue mutableValue = (MutableValue) this.arg2;
                Float f = (Float) obj;
                f.getClass();
                // The flag is cleared before the value is forwarded, so the function already sees
                // false if it reads mutableValue.
                mutableValue.setValue(Boolean.FALSE);
                function12.invoke(f);
                return Unit.INSTANCE;
            case 4:
                androidx.compose.material3.n stateHolder = (androidx.compose.material3.n) this.arg1;
                Function0 function0 = (Function0) this.arg2;
                Throwable cause = (Throwable) obj;
                // The cause is not read; function0 runs only when d() on the state holder returns
                // false.
                if (!stateHolder.d()) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                Factory factory = (Factory) this.arg1;
                ResolutionContext resolutionContext = (ResolutionContext) this.arg2;
                ComposeState state = (ComposeState) obj;
                ComposeState result = null;
                state.getClass();
                Node node = state.node;
                if (node == null) {
                    node = null;
                }
                // A state without a node yields null, as does a node the factory cannot resolve.
                if (node == null) {
                    return null;
                }
                Node resolved = factory.resolve(node, state.getParams(), resolutionContext);
                if (resolved == null) {
                    return null;
                }
                // An unchanged node keeps the same state object; a different node gets a new state
                // whose parameters the resolved node adapts.
                if (resolved.equals(node)) {
                    result = state;
                } else {
                    result = factory.getStateFactory().createState(resolved, resolved.adaptParams(state.getParams()));
                }
                return result;
            case 6:
                SearchLandingSection searchLandingSection = (SearchLandingSection) this.arg1;
                Function1 function13 = (Function1) this.arg2;
                LazyScope lazyScope = (LazyScope) obj;
                lazyScope.getClass();
                ArrayList list = searchLandingSection.cards;
                // The item count is the list size at this call, and each item's content comes from
                // IndexedItemContent over the same list and callback.
                lazyScope.items(list.size(), null, new CardItemsKey(1, list), new ComposableLambdaImpl(802480018, true, new IndexedItemContent(list, function13, 1)));
                return Unit.INSTANCE;
            case 7:
                SearchResultsSort searchResultsSort = (SearchResultsSort) this.arg1;
                SearchResultsSort searchResultsSort2 = (SearchResultsSort) this.arg2;
                // Passes the setter and whether the two sorts are the same reference to b.m.
                androidx.compose.ui.semantics.b.m((SemanticsPropertySetter) obj, searchResultsSort == searchResultsSort2);
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.arg1;
                String str = (String) this.arg2;
                Uri regularUri = (Uri) obj;
                regularUri.getClass();
                // Builds a plain-text SEND intent with the captured string as its title and the
                // URI text as its body, then starts a chooser with no title; the URI was
                // null-checked first.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TITLE", str);
                intent.putExtra("android.intent.extra.TEXT", regularUri.toString());
                context.startActivity(Intent.createChooser(intent, null));
                return Unit.INSTANCE;
        }
    }
}

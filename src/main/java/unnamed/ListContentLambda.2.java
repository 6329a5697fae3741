/*
 * Function1 that fills a ListScope with one items block sized to the list, passing a header block,
 * an item block built from the list, and composable content that receives every captured field.
 * All nine fields come straight from the constructor and are only forwarded, never changed.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListContentLambda implements Function1 {
    public final List items;
    public final String title;
    public final float height;
    public final Function1 onBack;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function1 onRetry;
    public final Function1 onAction;
    public final Function1 onClose;

    public ListContentLambda(List items, String title, float height, Function1 onBack, Function1 onSelect, Function1 onDismiss, Function1 onRetry, Function1 onAction, Function1 onClose) {
        this.items = items;
        this.title = title;
        this.height = height;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.onClose = onClose;
    }

    public Object invoke(Object obj) {
        ListScope listScope = (ListScope) obj;
        listScope.getClass();
        ListHeader lambda = new ListHeader(0);
        // Size is read on each invoke, so the block count follows the list as it is when the scope
        // is filled.
        int size = this.items.size();
        List list = this.items;
        listScope.items(size, new ItemsHeaderBlock(0, lambda, list), new ItemsBlock(0, this.items), new ComposableLambdaImpl(802480018, true, new ListContent(list, this.title, this.height, this.onBack, this.onSelect, this.onDismiss, this.onRetry, this.onAction, this.onClose)));
        return Unit.INSTANCE;
    }
}

/*
 * Item-building lambda for a list scope. When invoked with the scope, it registers one item per
 * entry of the bug list, with a content type computed from that list and a composable body. That
 * body also receives the busy list and the two callbacks and reel state this object holds. It
 * always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.airbnb.android.showkase.ui.ShowkaseComponentStylesScreenKt$ShowkaseComponentStylesScreen$lambda$9$lambda$8$$inlined$items$default$1;
import com.airbnb.android.showkase.ui.ShowkaseComponentStylesScreenKt$ShowkaseComponentStylesScreen$lambda$9$lambda$8$$inlined$items$default$3;
import com.airbnb.android.showkase.ui.ShowkaseComponentStylesScreenKt$ShowkaseComponentStylesScreen$lambda$9$lambda$8$$inlined$items$default$4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowkaseItemsBuilder implements Function1 {
    public final List bugsItems;
    public final List busyItems;
    public final Function1 extendHeader;
    public final ReelState onDrawerStateChanged;
    public final Function1 resetExtendHeader;

    public ShowkaseItemsBuilder(List list, List list2, Function1 function1, ReelState reelState, Function1 function12) {
        this.bugsItems = list;
        this.busyItems = list2;
        this.extendHeader = function1;
        this.onDrawerStateChanged = reelState;
        this.resetExtendHeader = function12;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ItemListScope scope = (ItemListScope) obj;
        ShowkaseComponentStylesScreenKt$ShowkaseComponentStylesScreen$lambda$9$lambda$8$$inlined$items$default$1 contentTypeOf = ShowkaseComponentStylesScreenKt$ShowkaseComponentStylesScreen$lambda$9$lambda$8$$inlined$items$default$1.a;
        List bugs = this.bugsItems;
        // The item count comes from the bug list alone; busyItems is only forwarded to the item
        // body, so the two lists are never checked against each other.
        int size = bugs.size();
        ShowkaseComponentStylesScreenKt$ShowkaseComponentStylesScreen$lambda$9$lambda$8$$inlined$items$default$3 indexedContentType = new ShowkaseComponentStylesScreenKt$ShowkaseComponentStylesScreen$lambda$9$lambda$8$$inlined$items$default$3(bugs, contentTypeOf);
        ShowkaseComponentStylesScreenKt$ShowkaseComponentStylesScreen$lambda$9$lambda$8$$inlined$items$default$4 itemContent = new ShowkaseComponentStylesScreenKt$ShowkaseComponentStylesScreen$lambda$9$lambda$8$$inlined$items$default$4(bugs, this.busyItems, extendHeader, onDrawerStateChanged, resetExtendHeader);
        // Passes null as the second argument and wraps the item body in a composable lambda with a
        // fixed key and true as its flag.
        scope.items(size, null, indexedContentType, new ComposableLambdaImpl(-632812321, true, itemContent));
        return Unit.INSTANCE;
    }
}

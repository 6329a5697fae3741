/*
 * Supplies the body of a lazy column. Given the LazyItemsScope, it turns the captured map's entry
 * set into a list and registers one lazy item per entry. The content-type lambda gets that list
 * and a default-key object. The item-content lambda gets the list together with the selection
 * callback, the screen state and the expand, collapse and retry callbacks, so each row can render
 * its entry and report actions back.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.airbnb.android.showkase.ui.ShowkaseCategoriesScreenKt$ShowkaseCategoriesScreen$lambda$4$lambda$3$$inlined$items$default$1;
import com.airbnb.android.showkase.ui.ShowkaseCategoriesScreenKt$ShowkaseCategoriesScreen$lambda$4$lambda$3$$inlined$items$default$3;
import com.airbnb.android.showkase.ui.ShowkaseCategoriesScreenKt$ShowkaseCategoriesScreen$lambda$4$lambda$3$$inlined$items$default$4;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CategoriesListBuilder implements Function1 {
    public final Map $this_items;
    public final Function1 $onSelect$inlined;
    public final ColorGroup $screenState$inlined;
    public final Function0 $onExpand$inlined;
    public final Function0 $onCollapse$inlined;
    public final Function0 $onRetry$inlined;

    public CategoriesListBuilder(Map map, Function1 function1, ColorGroup sablierState, Function0 function02, Function0 function03, Function0 function04) {
        this.$this_items = map;
        this.$onSelect$inlined = function1;
        this.$screenState$inlined = sablierState;
        this.$onExpand$inlined = function02;
        this.$onCollapse$inlined = function03;
        this.$onRetry$inlined = function04;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyItemsScope LazyColumn = (LazyItemsScope) obj;
        // The list is rebuilt on every invocation, so the rows reflect the map's contents at the
        // moment the scope is populated.
        List entries = CollectionsKt.r0((Iterable) this.$this_items.entrySet());
        ShowkaseCategoriesScreenKt$ShowkaseCategoriesScreen$lambda$4$lambda$3$$inlined$items$default$1 defaultKey = ShowkaseCategoriesScreenKt$ShowkaseCategoriesScreen$lambda$4$lambda$3$$inlined$items$default$1.a;
        int size = entries.size();
        ShowkaseCategoriesScreenKt$ShowkaseCategoriesScreen$lambda$4$lambda$3$$inlined$items$default$3 contentType = new ShowkaseCategoriesScreenKt$ShowkaseCategoriesScreen$lambda$4$lambda$3$$inlined$items$default$3(entries,
                defaultKey);
        ShowkaseCategoriesScreenKt$ShowkaseCategoriesScreen$lambda$4$lambda$3$$inlined$items$default$4 itemContent = new ShowkaseCategoriesScreenKt$ShowkaseCategoriesScreen$lambda$4$lambda$3$$inlined$items$default$4(entries,
                this.$onSelect$inlined, this.$screenState$inlined, this.$onExpand$inlined, this.$onCollapse$inlined, this.$onRetry$inlined);
        // No key function is passed, and the content lambda is wrapped in a tracked
        // ComposableLambdaImpl with a fixed key; the item count is the list size, so an empty map
        // adds no rows.
        LazyColumn.items(size, null, contentType, new ComposableLambdaImpl(-632812321, true, itemContent));
        return Unit.INSTANCE;
    }
}

/*
 * Carries one of two composable calls as a Function2 of a composer and an int: mode 1 renders the
 * collection sorting menu and mode 0 the comment sheet. Each constructor fixes the mode and stores
 * its arguments in the shared fields, and invoke unpacks them for that mode. The stored changed
 * flags are forwarded, not the int that invoke receives.
 */
package unnamed;

import com.peltador.cooking.viewmodel.collectionFolder.RecipeCollectionSortingUI;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchableFunction2 implements Function2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function1 function;
    public final int changedFlags;

    /**
     * Sorting menu constructor: sortWithCustomOption goes into function, and the other values fill
     * the three slots in parameter order.
     */
    public SwitchableFunction2(androidx.compose.ui.b modifier, List titles,
            RecipeCollectionSortingUI orderType, Function1 sortWithCustomOption,
            int changedFlags) {
        this.mode = 1;
        this.first = modifier;
        this.second = titles;
        this.third = orderType;
        this.function = sortWithCustomOption;
        this.changedFlags = changedFlags;
    }

    /**
     * Comment sheet constructor: onDismiss goes into function and onExpand into third. invoke
     * reads them back in that order, so renderSheet receives onDismiss before onExpand.
     */
    public SwitchableFunction2(CommentThreadUiState uiState,
            ComposableFunction3 commentThreadContent,
            Function1 onDismiss,
            Function1 onExpand,
            int changedFlags) {
        this.mode = 0;
        this.first = uiState;
        this.second = commentThreadContent;
        this.function = onDismiss;
        this.third = onExpand;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object number) {
        switch (mode) {
            case 0: {
                CommentThreadUiState uiState = (CommentThreadUiState) first;
                ComposableFunction3 commentThreadContent = (ComposableFunction3) second;
                Function1 onDismiss = function;
                Function1 onExpand = (Function1) third;
                androidx.compose.runtime.a composer_ = (androidx.compose.runtime.a) composer;
                ((Integer) number).intValue();
                // The int argument is only unboxed, which throws if it is null, and its value is
                // not used. Bit 0 is set before interleaveBits; for example, stored flags of 6
                // become 7.
                int changed = changedFlags | 1;
                int transformed = ComposeUtilsKt.interleaveBits(changed);
                SheetContent.renderSheet(uiState, commentThreadContent, onDismiss, onExpand, composer_, transformed);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) first;
                List titles = (List) second;
                RecipeCollectionSortingUI orderType = (RecipeCollectionSortingUI) third;
                androidx.compose.runtime.a composer_ = (androidx.compose.runtime.a) composer;
                ((Integer) number).intValue();
                int changed = changedFlags | 1;
                int transformed = ComposeUtilsKt.interleaveBits(changed);
                // function is passed straight through as the custom sort callback.
                CollectionFolderComposables.SortingMenu(modifier, titles, orderType, function, composer_, transformed);
                return Unit.INSTANCE;
            }
        }
    }
}

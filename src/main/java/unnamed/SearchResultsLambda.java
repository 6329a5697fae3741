/*
 * Packs two composable callbacks into one Function2; kind chooses which one runs, and its
 * arguments are captured at construction. The fields are shared by both kinds with different
 * meanings. For the tab kind they hold the tab, index, selection callback and modifier; for the
 * dialog kind they hold the title, message, confirm callback and dismiss callback. invoke takes
 * the composer and checks only the type of the passed int.
 */
package unnamed;

import com.peltador.cooking.search.SearchTab;
import com.peltador.cooking.search.ui.SearchResultsPageKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchResultsLambda implements Function2 {

    public final int changedFlags;
    public final int kind;

    public final Object action;
    public final Object primary;
    public final Object secondary;
    public final Function callback;

    /**
     * The fifth argument is not stored; kind 1 sends invoke to the dialog branch.
     */
    public SearchResultsLambda(String title, String message, Function0 onConfirm, Function0 onDismiss, int unused, int changedFlags) {
        this.kind = 1;
        this.primary = title;
        this.secondary = message;
        this.callback = onConfirm;
        this.action = onDismiss;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 0 sends invoke to the SearchTabs branch; index may be null because it is kept boxed.
     */
    public SearchResultsLambda(SearchTab tab, Integer index, Function1 onSelect, androidx.compose.ui.b modifier, int changedFlags) {
        this.kind = 0;
        this.primary = tab;
        this.secondary = index;
        this.callback = onSelect;
        this.action = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i1;
        androidx.compose.runtime.a composer;
        switch (this.kind) {
            case 0: {
                SearchTab tab = (SearchTab) this.primary;
                Integer index = (Integer) this.secondary;
                Function1 onSelect = (Function1) this.callback;
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) this.action;
                composer = (androidx.compose.runtime.a) composerArg;
                ((Integer) changedArg).intValue();
                // The captured flags get their low bit set before interleaveBits, so flags of 6
                // become 7.
                i1 = this.changedFlags | 0x01;
                SearchResultsPageKt.SearchTabs(tab, index, onSelect, modifier, composer, ComposeUtilsKt.interleaveBits(i1));
                return Unit.INSTANCE;
            }
            default: {
                String title = (String) this.primary;
                String message = (String) this.secondary;
                Function0 onConfirm = (Function0) this.callback;
                Function0 onDismiss = (Function0) this.action;
                composer = (androidx.compose.runtime.a) composerArg;
                ((Integer) changedArg).intValue();
                // Here interleaveBits receives only 1, and the captured flags go as the separate
                // last argument.
                i1 = ComposeUtilsKt.interleaveBits(0x01);
                OrderScreens.TwoButtonDialog(title, message, onConfirm, onDismiss, composer, i1, this.changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

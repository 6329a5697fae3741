/*
 * Replays a TabItem call whenever it is invoked with a composer, passing a stored annotated
 * string, the no-results switch, the retry callback and the modifier.
 */
package unnamed;

import com.peltador.cooking.search.ui.SearchResultsPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.AnnotatedString;

public final class SearchResultsPageInvoker implements Function2 {

    public final boolean showNoResults;
    public final AnnotatedString searchModel;
    public final Function0 onRetry;
    public final androidx.compose.ui.b modifier;

    public SearchResultsPageInvoker(AnnotatedString searchModel, boolean showNoResults, Function0 onRetry, androidx.compose.ui.b modifier, int flags) {
        this.searchModel = searchModel;
        this.showNoResults = showNoResults;
        this.onRetry = onRetry;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object composerObj, final Object changedObj) {
        final androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
        ((Integer) changedObj).getClass();
        // The flags are computed from the constant 1, so every invocation passes the same value,
        // whatever the changed argument holds; that argument is only null-checked above.
        int updatedFlags = ComposeUtilsKt.interleaveBits(1);

        SearchResultsPageKt.TabItem(searchModel, showNoResults, onRetry, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

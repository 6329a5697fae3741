/*
 * Composable lambda that takes a composer and an int, and renders either a no-results view or a
 * search message with the stored modifier and text, chosen by type.
 */
package unnamed;

import com.peltador.cooking.search.ui.SearchResultsPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableAction implements Function2 {
    public final int type;
    public final androidx.compose.ui.b modifier;
    public final String text;
    
    public ComposableAction(final androidx.compose.ui.b modifier, final String text, final int flags, final int type) {
        this.type = type;
        this.modifier = modifier;
        this.text = text;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int type = this.type;
        final androidx.compose.ui.b modifier = this.modifier;
        final String text = this.text;
        final androidx.compose.runtime.a composer = (androidx.compose.runtime.a)o;
        ((Number)o2).intValue();
        // type 0 selects NoResults; any other value, for example 1, falls to default and renders
        // SearchMessages.Message.
        switch (type) {
            default: {
                // Both branches pass interleaveBits(1) ahead of the composer, modifier and text.
                SearchMessages.Message(ComposeUtilsKt.interleaveBits(1), composer, modifier, text);
                return Unit.INSTANCE;
            }
            case 0: {
                SearchResultsPageKt.NoResults(ComposeUtilsKt.interleaveBits(1), composer, modifier, text);
                return Unit.INSTANCE;
            }
        }
    }
}

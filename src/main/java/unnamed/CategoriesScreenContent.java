/*
 * Compose content lambda that draws the Showkase categories screen from its captured state and
 * callbacks. invoke receives the composer and change flags, then calls
 * ShowkaseCategoriesScreenKt.a with the six captured values.
 */
package unnamed;

import com.airbnb.android.showkase.ui.ShowkaseCategoriesScreenKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CategoriesScreenContent implements Function2 {
    public final Function0 onSearch;
    public final Map categories;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final Function0 onSettings;
    public final ColorGroup state;

    /**
     * The trailing int argument is not stored.
     */
    public CategoriesScreenContent(ColorGroup state, Function1 onSelect, Map categories, Function0 onBack, Function0 onSearch, Function0 onSettings, int unused) {
        this.state = state;
        this.onSelect = onSelect;
        this.categories = categories;
        this.onBack = onBack;
        this.onSearch = onSearch;
        this.onSettings = onSettings;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).intValue();
        // The flags handed down are the fixed value interleaveBits(1), and do not depend on
        // changedArg.
        int flags = ComposeUtilsKt.interleaveBits(1);
        ShowkaseCategoriesScreenKt.a(this.state, this.onSelect, this.categories, this.onBack, this.onSearch, this.onSettings, composer, flags);
        return Unit.INSTANCE;
    }
}

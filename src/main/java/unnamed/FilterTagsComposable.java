/*
 * A composable lambda that captures a filter bar's modifier, tag list, filter state, view model,
 * enabled flag, spacing and two callbacks. On each invocation it forwards these unchanged,
 * together with the composer, to FilterBarComponent. The captured values are fixed at
 * construction, so a new instance is needed whenever any of them changes.
 */
package unnamed;

import com.peltador.cooking.features.filters.repository.DefaultTagsType;
import com.peltador.cooking.features.filters.ui.component.FilterBarComponentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterTagsComposable implements Function2 {
    public final androidx.compose.ui.b modifier;
    public final List tags;
    public final FilterState filterState;
    public final FilterViewModel tagColors;
    public final boolean enabled;
    public final float spacing;
    public final Function1 onTagClick;
    public final Function0 onDismiss;

    public FilterTagsComposable(androidx.compose.ui.b modifier, List tags, FilterState filterState, FilterViewModel tagColors, boolean enabled, float spacing, Function1 onTagClick, Function0 onDismiss, int changed) {
        DefaultTagsType type = DefaultTagsType.Search;
        this.modifier = modifier;
        this.tags = tags;
        this.filterState = filterState;
        this.tagColors = tagColors;
        this.enabled = enabled;
        this.spacing = spacing;
        this.onTagClick = onTagClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DefaultTagsType type = DefaultTagsType.Search;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // The flags handed to FilterBarComponent come from DimensionUtils.adjustFlags applied to a
        // fixed constant, not from the incoming integer.
        int flags = DimensionUtils.adjustFlags(36359);
        FilterBarComponentKt.FilterBarComponent(this.modifier, this.tags, this.filterState, this.tagColors, this.enabled, this.spacing, this.onTagClick, this.onDismiss, composer, flags);
        // Function2 requires an object result, so Unit is returned after the call.
        return Unit.INSTANCE;
    }
}

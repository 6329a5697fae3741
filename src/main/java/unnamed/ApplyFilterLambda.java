/*
 * Takes a tag string and, only when built with enabled true, sends a TagSelected event carrying it
 * to the view model; it returns Unit in every case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApplyFilterLambda implements Function1 {

    public final boolean enabled;
    public final FilterViewModel sink;

    public ApplyFilterLambda(boolean enabled, FilterViewModel sink) {
        this.enabled = enabled;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object tpl) {
        String str2 = (String) tpl;
        // A null tag fails here with NullPointerException, even when disabled.
        str2.getClass();
        if (enabled) {
            Events.TagSelected tagSelected = new Events.TagSelected(str2);
            this.sink.handle(tagSelected);
        }
        return Unit.INSTANCE;
    }
}

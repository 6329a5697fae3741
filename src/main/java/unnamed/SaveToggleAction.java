/*
 * A click action for a savable item. It reports the item's current saved state through
 * updateSaved, then passes the item's id and uri to the onSaveChanged callback.
 */
package unnamed;

import android.net.Uri;

import com.peltador.cooking.common.models.Saved;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SaveToggleAction implements Function0 {
    public final ShareSink $analytics;
    public final RecipeCarousel $savable;
    public final Function2<Long, Uri, Unit> $onSaveChanged;

    public SaveToggleAction(ShareSink shareSink, RecipeCarousel recipeCarousel, Function2<? super Long, ? super Uri, Unit> function2) {
        this.$analytics = shareSink;
        this.$savable = recipeCarousel;
        this.$onSaveChanged = (Function2<Long, Uri, Unit>) function2;
    }

    @Override
    public final Object invoke() {
        // The casts require the captured object to also be an IdentifiedItem, SavableItem and
        // UriItem, or a ClassCastException is thrown. The saved state is read when the action
        // runs, not when it is created.
        this.$analytics.updateSaved(((IdentifiedItem) this.$savable).getId(), Saved.Status.Companion.fromBoolean(((Boolean) ((SavableItem) this.$savable).savedState().getValue()).booleanValue()));
        this.$onSaveChanged.invoke(Long.valueOf(((IdentifiedItem) this.$savable).getId()), ((UriItem) this.$savable).getUri());
        return Unit.INSTANCE;
    }
}

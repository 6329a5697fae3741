/*
 * Holds a share call until it is invoked. On invoke it reads the title, URL and parameter map from
 * the bundle and asks the provider for a current index. It then passes these, plus the index fixed
 * at construction, to the sink and returns Unit.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredShareAction implements Function0 {
    public final int index;
    public final ListenerBundle recipe;
    public final IntProvider boardImageIndexProvider;
    public final ShareSink shareSink;

    public DeferredShareAction(ListenerBundle clickListeners, IntProvider intSupplier, ShareSink shareDelegate, int remainingImages) {
        recipe = clickListeners;
        boardImageIndexProvider = intSupplier;
        shareSink = shareDelegate;
        index = remainingImages;
    }

    @Override
    public final Object invoke() {
        String title = recipe.getTitle();
        String url = recipe.getUrl();
        // The provider is queried on every invocation, so a change in its value after construction
        // is seen.
        int boardImageIndex = ((Number) boardImageIndexProvider.invoke()).intValue();
        Map<String, String> recipeIdMap = recipe.getParams();
        shareSink.share(title, url, recipeIdMap, boardImageIndex, index);
        return Unit.INSTANCE;
    }
}

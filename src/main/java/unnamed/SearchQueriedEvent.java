/*
 * Defines a singleton analytics event descriptor that pairs the search-queried event name with the
 * search asset type.
 */
package unnamed;

import com.peltador.cooking.integrations.analytics.base.AssetType;
import com.peltador.cooking.integrations.analytics.base.EventName;

public final class SearchQueriedEvent implements AssetTypeProvider, EventNameProvider {
    public static final SearchQueriedEvent INSTANCE;
    public final EventName eventName;
    public final AssetType assetType;

    static {
        // Every instance holds the same two constants, so one shared instance serves all uses.
        INSTANCE = new SearchQueriedEvent();
    }

    public SearchQueriedEvent() {
        super();
        this.eventName = EventName.searchQueried;
        this.assetType = AssetType.search;
    }

    // Both interfaces are delegated to the enum constants
    @Override
    public final AssetType getAssetType() {
        return this.assetType.getAssetType();
    }

    @Override
    public final EventName getEventName() {
        return this.eventName.getEventName();
    }
}

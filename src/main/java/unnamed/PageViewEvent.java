/*
 * An analytics page-view event that always reports the home asset type and the pageView name, with
 * the timestamp given at construction.
 */
package unnamed;

import com.peltador.cooking.integrations.analytics.base.AssetType;
import com.peltador.cooking.integrations.analytics.base.EventName;

public final class PageViewEvent implements AnalyticsEvent, EventNameProvider, AssetTypeProvider {
    public final AssetType assetType = AssetType.home;
    public final long timestampMillis;
    public final EventName eventName = EventName.pageView;

    public PageViewEvent(long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final AssetType getAssetType() {
        // Returns what the constant's own getAssetType method gives, rather than the constant
        // itself.
        return this.assetType.getAssetType();
    }

    @Override
    public final EventName getEventName() {
        // Like the asset type, this goes through the constant's own getter.
        return this.eventName.getEventName();
    }

    @Override
    public final long getTimestamp() {
        return this.timestampMillis;
    }
}

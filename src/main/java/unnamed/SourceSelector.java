/*
 * Builds analytics events for one content key. buildSegment makes a single Segment whose key comes
 * from SegmentKeys and the given string. buildSegments returns at most two events, a CustomInfo
 * when the context has custom info and an AssetVisit when it has an asset.
 */
package unnamed;

import java.util.List;

public final class SourceSelector {
    public final String key;

    public SourceSelector(String contentId) {
        this.key = contentId;
    }

    public final AnalyticsEvent.Segment buildSegment(AnalyticsContext context, String str) {
        context.getClass();
        return new AnalyticsEvent.Segment(context, SegmentKeys.Companion.build(this.key, context, str), context.eventSource);
    }

    public final List<AnalyticsEvent> buildSegments(AnalyticsContext context) {
        context.getClass();
        PairArrayMap customInfo = context.customInfo;
        AnalyticsEvent.CustomInfo customInfoSegmentCustomMap = null;
        if (customInfo != null) {
            customInfoSegmentCustomMap = new AnalyticsEvent.CustomInfo(context, customInfo);
        }
        AnalyticsEvent.AssetVisit segmentAssetVisit = null;
        if (context.asset != null) {
            // The asset visit key is built with null as the third argument, whereas buildSegment
            // passes str.
            segmentAssetVisit = new AnalyticsEvent.AssetVisit(context, SegmentKeys.Companion.build(this.key, context, null));
        }
        // Custom info comes before the asset visit, and entries that stayed null are filtered out,
        // so a context with neither gives an empty list.
        return LongArrayOps.filterNotNull(new AnalyticsEvent[]{customInfoSegmentCustomMap, segmentAssetVisit});
    }
}

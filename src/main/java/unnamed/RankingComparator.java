/*
 * Orders TrackSelectionRules.TrackInfo objects by score first, then by rank, using one ordering
 * for both steps. The ordering is TrackSelectionRules.ORDERING when the left item is both
 * preferred and supported, otherwise ORDERING.e(). Only the left item's flags choose it; the right
 * item contributes just its score and rank.
 */
package unnamed;

import java.util.Comparator;

public final class RankingComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        TrackSelectionRules.TrackInfo leftInfo = (TrackSelectionRules.TrackInfo) left;
        TrackSelectionRules.TrackInfo rightInfo = (TrackSelectionRules.TrackInfo) right;

        boolean isPreferred = leftInfo.isPreferred;
        int rank = leftInfo.rank;
        com.google.common.collect.g ordering;
        if (isPreferred && leftInfo.isSupported) {
            ordering = TrackSelectionRules.ORDERING;
        } else {
            ordering = TrackSelectionRules.ORDERING.e();
        }

        leftInfo.settings.getClass();
        Integer leftValue = leftInfo.score;
        Integer rightValue = rightInfo.score;

        return ComparisonChain.START.compare(leftValue, rightValue, ordering)
                .compare(rank, rightInfo.rank, ordering).result();
    }
}

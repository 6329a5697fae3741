/*
 * Defers one query about a CookingUrl: invoke runs the static CookingUrl reader chosen by the
 * index given at construction and returns its result as an Object. Each instance always calls the
 * same reader on the same URL, so it can be handed wherever a no-argument function is expected.
 */
package unnamed;

import com.peltador.cooking.common.models.CookingUrl;

import kotlin.jvm.functions.Function0;

public final class CookingUrlProbe implements Function0 {

    public final CookingUrl url;

    /**
     * Selects the reader; fixed for the life of the instance.
     */
    public final int index;

    /**
     * Only stores the two values; no reader runs until invoke.
     */
    public CookingUrlProbe(CookingUrl cookingUrl, int i) {
        this.index = i;
        this.url = cookingUrl;
    }

    /**
     * Calls the reader anew on each invoke with the stored URL; nothing is cached.
     */
    @Override
    public final Object invoke() {
        int i = this.index;
        CookingUrl cookingUrl = this.url;
        // Indexes 0 to 20 each map to their own reader; every other value, such as 21 or -1, falls
        // to default and calls queryHasNewsletter.
        switch (i) {
            case 0:
                return CookingUrl.readPartnerReferer(cookingUrl);
            case 1:
                return CookingUrl.readUnlockedArticleCode(cookingUrl);
            case 2:
                return CookingUrl.readShareToken(cookingUrl);
            case 3:
                return CookingUrl.videoIdOrNull(cookingUrl);
            case 4:
                return CookingUrl.pathHasRecipe(cookingUrl);
            case 5:
                return CookingUrl.readTrackingId(cookingUrl);
            case 6:
                return CookingUrl.recipeIdLookup(cookingUrl);
            case 7:
                return CookingUrl.looksLikeRecipeBoxPath(cookingUrl);
            case 8:
                return CookingUrl.looksLikeCollectionPath(cookingUrl);
            case 9:
                return CookingUrl.looksLikeFranchisePath(cookingUrl);
            case 10:
                return CookingUrl.pathHasTopic(cookingUrl);
            case 11:
                return CookingUrl.looksLikeTagPath(cookingUrl);
            case 12:
                return CookingUrl.looksLikeCookingPath(cookingUrl);
            case 13:
                return CookingUrl.longIdSegment(cookingUrl);
            case 14:
                return CookingUrl.hasCollectionId(cookingUrl);
            case 15:
                return CookingUrl.lastSegmentSafe(cookingUrl);
            case 16:
                return CookingUrl.hasFranchiseSlug(cookingUrl);
            case 17:
                return CookingUrl.hasTopicSlug(cookingUrl);
            case 18:
                return CookingUrl.hasTagSlug(cookingUrl);
            case 19:
                return CookingUrl.hasVideosPath(cookingUrl);
            case 20:
                return CookingUrl.parseCommentId(cookingUrl);
            default:
                return CookingUrl.queryHasNewsletter(cookingUrl);
        }
    }
}

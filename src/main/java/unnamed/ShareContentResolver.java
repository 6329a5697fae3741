/*
 * Gets the content type and content id from share requests. getContentType handles each request
 * subtype: single-item requests return their string type directly, while video, gift article and
 * recipe shares turn a nullable ShareContentType into its value. getContentId only reads
 * single-item requests and returns null for every other subtype.
 */
package unnamed;

import com.peltador.cooking.features.share.data.ShareBottomSheetRequest;
import com.peltador.cooking.features.share.data.ShareContentType;

public final class ShareContentResolver implements ShareContentProvider {
    @Override // unnamed.ShareContentProvider
    public final String getContentType(ShareBottomSheetRequest shareBottomSheetRequest) {
        ShareContentType type;
        shareBottomSheetRequest.getClass();
        // Checked first, so a request that is a SingleItemShareBottomSheetRequest takes this
        // branch even if it also matches a later subtype.
        if (shareBottomSheetRequest instanceof ShareBottomSheetRequest.SingleItemShareBottomSheetRequest) {
            return ((ShareBottomSheetRequest.SingleItemShareBottomSheetRequest) shareBottomSheetRequest).getContentType();
        }
        if (shareBottomSheetRequest instanceof ShareBottomSheetRequest.VideoShare) {
            type = ((ShareBottomSheetRequest.VideoShare) shareBottomSheetRequest).getContentType();
            // A null type yields null rather than an exception. Gift article and recipe shares
            // behave the same way.
            if (type != null) {
                return type.getValue();
            }
        } else if (shareBottomSheetRequest instanceof ShareBottomSheetRequest.GiftArticleShare) {
            type = ((ShareBottomSheetRequest.GiftArticleShare) shareBottomSheetRequest).getContentType();
            if (type != null) {
                return type.getValue();
            }
        } else {
            // Any subtype not matched above reaches throwNoWhenBranch; the return null after it
            // only completes the method.
            if (!(shareBottomSheetRequest instanceof ShareBottomSheetRequest.RecipeShare)) {
                ComposeUtils3.throwNoWhenBranch();
                return null;
            }
            type = ((ShareBottomSheetRequest.RecipeShare) shareBottomSheetRequest).getContentType();
            if (type != null) {
                return type.getValue();
            }
        }
        // Reached only when a video, gift article or recipe share has a null type.
        return null;
    }

    @Override // unnamed.ShareContentProvider
    public final String getContentId(ShareBottomSheetRequest shareBottomSheetRequest) {
        shareBottomSheetRequest.getClass();
        if (shareBottomSheetRequest instanceof ShareBottomSheetRequest.SingleItemShareBottomSheetRequest) {
            return ((ShareBottomSheetRequest.SingleItemShareBottomSheetRequest) shareBottomSheetRequest).getContentId();
        }
        // Only single-item requests supply an id here. Video, gift article and recipe shares all
        // yield null.
        return null;
    }
}

/*
 * Builds the share sheet's list of ShareTarget items for one request. A folder request gets the
 * two messaging targets, and any other request gets the two stories targets. allTypes is built
 * from these, the copy, message, email and download targets, and MORE. Each type becomes one
 * ShareTarget with a title, an icon and a click block. Types tied to an app package are skipped
 * when installChecker reports that package as not installed.
 */
package com.peltador.cooking.features.share.util;

import com.peltador.cooking.R;
import com.peltador.cooking.features.share.data.ShareBottomSheetRequest;
import com.peltador.cooking.features.share.data.ShareBottomSheetType;
import com.peltador.cooking.features.share.sharing.usecase.instagram.data.GiftStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import unnamed.FeatureFlags;
import unnamed.GiftRepository;
import unnamed.InstallChecker;
import unnamed.ListUtils;
import unnamed.PackageInstallChecker;
import unnamed.ResourceProvider;
import androidx.browser.trusted.sharing.ShareTarget;
import unnamed.Unreachable;

public final class ShareItemsFetcherImpl {

    /**
     * Queried once for each app-bound share type; it is cast to PackageInstallChecker, so it must
     * be one.
     */
    public final InstallChecker installChecker;

    public final ResourceProvider resourceProvider;

    public final GiftRepository giftRepository;

    public final FeatureFlags featureFlags;

    public ShareItemsFetcherImpl(InstallChecker installChecker, ResourceProvider resourceProvider, GiftRepository giftRepository, FeatureFlags featureFlags) {
        this.installChecker = installChecker;
        this.resourceProvider = resourceProvider;
        this.giftRepository = giftRepository;
        this.featureFlags = featureFlags;
    }

    /**
     * Returns a new list in allTypes order. Every item carries the giftStatus passed in, because
     * itemStatus is always set from giftStatus. shareAction and moreAction are handed to the click
     * blocks rather than called here.
     */
    public final ArrayList createShareItems(ShareBottomSheetRequest shareBottomSheetRequest, GiftStatus giftStatus, Function1 shareAction, Function1 moreAction) {
        GiftStatus itemStatus;
        String packageName;
        boolean isFolder = shareBottomSheetRequest.isFolder();
        List appTargets = ListUtils.listOf(isFolder ? new ShareBottomSheetType[]{ShareBottomSheetType.INSTAGRAM_MESSAGES, ShareBottomSheetType.FACEBOOK_MESSAGES} : new ShareBottomSheetType[]{ShareBottomSheetType.INSTAGRAM_STORIES, ShareBottomSheetType.FACEBOOK_STORIES});
        List baseTargets = ListUtils.listOf(new ShareBottomSheetType[]{ShareBottomSheetType.COPY, ShareBottomSheetType.MESSAGE, ShareBottomSheetType.EMAIL, ShareBottomSheetType.DOWNLOAD_IMAGE});
        ArrayList allTypes = CollectionsKt.c0(CollectionsKt.b0(baseTargets, appTargets), ShareBottomSheetType.MORE);
        ArrayList arrayList2 = new ArrayList();
        Iterator it = allTypes.iterator();
        while (it.hasNext()) {
            ShareBottomSheetType shareBottomSheetType = (ShareBottomSheetType) it.next();
            // App a share type depends on; items for apps that are not installed are skipped.
            switch (shareBottomSheetType.ordinal()) {
                // Ordinals 3 and 5 share one package, while 4 and 6 each have their own. Types
                // without a package are never skipped.
                case 3:
                case 5:
                    packageName = "com.instagram.android";
                    break;
                case 4:
                    packageName = "com.facebook.katana";
                    break;
                case 6:
                    packageName = "com.facebook.orca";
                    break;
                default:
                    packageName = null;
                    break;
            }
            // A missing app drops the item. For example, a non-folder request with neither stories
            // app installed yields only copy, message, email, save image and more.
            if (packageName != null && !((PackageInstallChecker) this.installChecker).isInstalled(packageName)) {
                itemStatus = giftStatus;
            } else {
                switch (shareBottomSheetType.ordinal()) {
                    case 0:
                        itemStatus = giftStatus;
                        arrayList2.add(new ShareTarget(shareBottomSheetType, itemStatus, R.string.copy_link, R.drawable.ic_link, new ShareItemsFetcherImpl$createShareItem$1(shareAction, this, null)));
                        break;
                    case 1:
                        itemStatus = giftStatus;
                        arrayList2.add(new ShareTarget(shareBottomSheetType, itemStatus, R.string.message, R.drawable.ic_share_msg, new ShareItemsFetcherImpl$createShareItem$2(shareAction, this, null)));
                        break;
                    case 2:
                        itemStatus = giftStatus;
                        // Only the email block also receives the request itself.
                        arrayList2.add(new ShareTarget(shareBottomSheetType, itemStatus, R.string.email, R.drawable.ic_mail, new ShareItemsFetcherImpl$createShareItem$3(shareAction, shareBottomSheetRequest, this, null)));
                        break;
                    case 3:
                        itemStatus = giftStatus;
                        // The story and save-image blocks are built without shareAction.
                        arrayList2.add(new ShareTarget(shareBottomSheetType, itemStatus, R.string.instagram_stories, R.drawable.ic_instagram_story, new ShareItemsFetcherImpl$createShareItem$4(1, null)));
                        break;
                    case 4:
                        itemStatus = giftStatus;
                        arrayList2.add(new ShareTarget(shareBottomSheetType, itemStatus, R.string.facebook_stories, R.drawable.ic_fb, new ShareItemsFetcherImpl$createShareItem$5(1, null)));
                        break;
                    case 5:
                        itemStatus = giftStatus;
                        // Both messaging items use one block class and differ only in the package
                        // string passed to it.
                        arrayList2.add(new ShareTarget(shareBottomSheetType, itemStatus, R.string.instagram_messages, R.drawable.ic_instagram_story, new ShareItemsFetcherImpl$createMessageAppItem$1(shareAction, this, "com.instagram.android", null)));
                        break;
                    case 6:
                        itemStatus = giftStatus;
                        arrayList2.add(new ShareTarget(shareBottomSheetType, itemStatus, R.string.facebook_messages, R.drawable.ic_fb, new ShareItemsFetcherImpl$createMessageAppItem$1(shareAction, this, "com.facebook.orca", null)));
                        break;
                    case 7:
                        itemStatus = giftStatus;
                        arrayList2.add(new ShareTarget(shareBottomSheetType, itemStatus, R.string.save_image, R.drawable.ic_download_sticker, new ShareItemsFetcherImpl$createShareItem$6(1, null)));
                        break;
                    case 8:
                        itemStatus = giftStatus;
                        // MORE is the only item given moreAction as well as shareAction.
                        arrayList2.add(new ShareTarget(shareBottomSheetType, itemStatus, R.string.more, R.drawable.ic_more, new ShareItemsFetcherImpl$createShareItem$7(shareAction, moreAction, null)));
                        break;
                    default:
                        // No other ordinal is expected here; if one occurs, Unreachable.fail is
                        // reached and the method yields null.
                        Unreachable.fail();
                        return null;
                }
            }
            giftStatus = itemStatus;
        }
        return arrayList2;
    }
}

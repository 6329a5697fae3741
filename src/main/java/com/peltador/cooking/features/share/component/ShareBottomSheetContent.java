/*
 * Builds the share sheet body for one item scope. When the flag argument is true, the sheet state
 * reports no story targets and the preview is not a sticker, it only emits a full-width box whose
 * height comes from the resources reader applied to the window width. Otherwise it picks which
 * share targets to show and stores a size callback and three action lambdas in composer slots. It
 * passes these to AppUtils5.ShareCarousel with the download flag and the close callback. All three
 * action lambdas capture the sheet state and the bitmaps, and two of them also capture the preview
 * type.
 */
package com.peltador.cooking.features.share.component;

import android.graphics.Bitmap;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.features.share.data.ShareBottomSheetType;
import com.peltador.cooking.features.share.data.StoryPreviewType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import unnamed.ComposableItemContent;
import unnamed.CloseCallback;
import unnamed.FloatReader;
import unnamed.VideoCarouselView;
import unnamed.AppUtils5;
import unnamed.ShareTarget;
import unnamed.AppComposeUtils;
import unnamed.SheetStateHolder;
import unnamed.WindowSizeSource;
import unnamed.ListUtils;
import unnamed.ModifierCompanion;
import unnamed.ComposerEmptyMarker;
import unnamed.ComposeDefaults2;
import unnamed.Modifier2;
import androidx.compose.runtime.Composer;
import unnamed.ShareSheetState;
import unnamed.SizeModifierFactory;
import unnamed.WindowSizeFunction;
import unnamed.ItemScope;
import unnamed.WindowSizeInfo;
import unnamed.CloseableSource;

public final class ShareBottomSheetContent implements ComposableItemContent {
    public final StoryPreviewType storyPreviewType;
    public final ShareSheetState shareOptions;
    public final FloatReader resources;
    public final List sheetItems;
    public final Bitmap previewBitmap;
    public final CloseableSource onStoryAction;
    public final Function1 onItemClick;
    public final Bitmap shareBitmap;
    public final CloseCallback onClose;
    public final WindowSizeSource windowInfo;
    public final SheetStateHolder sheetState;

    public ShareBottomSheetContent(StoryPreviewType storyPreviewType, ShareSheetState shareSheetState, FloatReader resources,
            List sheetItems, Bitmap previewBitmap, CloseableSource closeableSource, Function1 function1, Bitmap capturedBitmap,
            CloseCallback closeCallback, WindowSizeSource windowSizeSource, SheetStateHolder sheetStateHolder) {
        this.storyPreviewType = storyPreviewType;
        this.shareOptions = shareSheetState;
        this.resources = resources;
        this.sheetItems = sheetItems;
        this.previewBitmap = previewBitmap;
        this.onStoryAction = closeableSource;
        this.onItemClick = function1;
        this.shareBitmap = capturedBitmap;
        this.onClose = closeCallback;
        this.windowInfo = windowSizeSource;
        this.sheetState = sheetStateHolder;
    }

    @Override
    public final Object render(Object obj, Object object2, Object object3, Object object4) {
        ItemScope columnScope = (ItemScope) obj;
        // object2 is unboxed directly, so a null Boolean throws a NullPointerException here;
        // object4 is only cast to Integer and never used.
        boolean z = (Boolean) object2;
        Composer composer = (Composer) object3;
        ((Integer) object4).getClass();
        columnScope.getClass();
        StoryPreviewType sticker = StoryPreviewType.STICKER;
        StoryPreviewType storyPreviewType = this.storyPreviewType;
        int isSticker;
        if (storyPreviewType == sticker) {
            isSticker = 1;
        } else {
            isSticker = 0;
        }
        ModifierCompanion companion = ModifierCompanion.companion;
        ShareSheetState shareOptions = this.shareOptions;
        WindowSizeSource windowInfo = this.windowInfo;
        // The carousel branch runs unless all three hold: z is true, there are no story targets,
        // and the preview is not a sticker. A sticker preview therefore always reaches the
        // carousel.
        if (!z || !shareOptions.noStoryTargets || isSticker != 0) {
            GapComposer composer2 = (GapComposer) composer;
            composer2.a0(-1189096113);
            Iterable sheetItems = this.sheetItems;
            // The loop stops at the first DOWNLOAD_IMAGE target; with none in the list, found ends
            // as null, so downloadTarget is null.
            Iterator iterator = sheetItems.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (((ShareTarget) found).type != ShareBottomSheetType.DOWNLOAD_IMAGE);
            ShareTarget downloadTarget = (ShareTarget) found;
            List list = new ArrayList<>();
            // Keeps only the two story types and the two message types, in their original order;
            // every other type, DOWNLOAD_IMAGE included, is dropped.
            for (Object item : sheetItems) {
                ShareBottomSheetType type = ((ShareTarget) item).type;
                if (type != ShareBottomSheetType.INSTAGRAM_STORIES && type != ShareBottomSheetType.FACEBOOK_STORIES
                        && type != ShareBottomSheetType.FACEBOOK_MESSAGES && type != ShareBottomSheetType.INSTAGRAM_MESSAGES) {
                    continue;
                }
                list.add(item);
            }
            // Example with targets [INSTAGRAM_STORIES, DOWNLOAD_IMAGE, a third type]: a sticker
            // passes [DOWNLOAD_IMAGE] and [INSTAGRAM_STORIES] to CollectionsKt.b0. When z is false
            // the list becomes [INSTAGRAM_STORIES, third type], and when z is true it stays
            // [INSTAGRAM_STORIES]. A sticker with no download target hands null to
            // ListUtils.listOf.
            if (isSticker != 0) {
                list = CollectionsKt.b0(ListUtils.listOf(downloadTarget), list);
            } else if (!z) {
                list = new ArrayList<>();
                for (Object item : sheetItems) {
                    if (((ShareTarget) item).type == ShareBottomSheetType.DOWNLOAD_IMAGE) {
                        continue;
                    }
                    list.add(item);
                }
            }
            // The WindowSizeFunction is created only when the slot read returns the empty marker;
            // no change check rebuilds it when windowInfo differs.
            Object sizeCallback = composer2.O();
            ComposerEmptyMarker emptyMarker = ComposeDefaults2.empty;
            if (sizeCallback == emptyMarker) {
                sizeCallback = new WindowSizeFunction(windowInfo, 2);
                composer2.k0(sizeCallback);
            }
            Modifier2 modifier = VideoCarouselView.onSizeChanged(companion, (Function1) sizeCallback);
            boolean isDownloadingSticker = shareOptions.isDownloadingSticker;
            // The story action is rebuilt when the preview type's ordinal, either bitmap or either
            // callback is reported changed, or when its slot is empty. sheetState is captured but
            // takes no part in this check.
            boolean changed = composer2.d(storyPreviewType.ordinal());
            Bitmap previewBitmap = this.previewBitmap;
            changed |= composer2.h(previewBitmap);
            CloseableSource onStoryAction = this.onStoryAction;
            changed |= composer2.f(onStoryAction);
            Function1 onItemClick = this.onItemClick;
            changed |= composer2.f(onItemClick);
            Bitmap shareBitmap = this.shareBitmap;
            changed |= composer2.h(shareBitmap);
            Object storyAction = composer2.O();
            SheetStateHolder sheetState = this.sheetState;
            if (changed || storyAction == emptyMarker) {
                storyAction = new ShareBottomSheetKt$ShareBottomSheet$6$1$11$6$2$3$1(storyPreviewType, previewBitmap,
                        onItemClick, shareBitmap, onStoryAction, sheetState, null);
                composer2.k0(storyAction);
            }
            // The message action checks the same five inputs as the story action, under its own
            // flag.
            boolean messageChanged = composer2.d(storyPreviewType.ordinal()) | composer2.h(previewBitmap)
                    | composer2.f(onStoryAction) | composer2.f(onItemClick) | composer2.h(shareBitmap);
            Object messageAction = composer2.O();
            if (messageChanged || messageAction == emptyMarker) {
                messageAction = new ShareBottomSheetKt$ShareBottomSheet$6$1$11$6$2$4$1(storyPreviewType, previewBitmap,
                        onItemClick, shareBitmap, onStoryAction, sheetState, null);
                composer2.k0(messageAction);
            }
            // The download action depends only on shareBitmap and onItemClick, so a new preview
            // type or preview bitmap alone does not rebuild it.
            boolean downloadChanged = composer2.h(shareBitmap) | composer2.f(onItemClick);
            Object downloadAction = composer2.O();
            if (downloadChanged || downloadAction == emptyMarker) {
                downloadAction = new ShareBottomSheetKt$ShareBottomSheet$6$1$11$6$2$5$1(shareBitmap, onItemClick, sheetState,
                        null);
                composer2.k0(downloadAction);
            }
            AppUtils5.ShareCarousel(modifier, list, (Function1) storyAction, (Function1) messageAction,
                    (Function1) downloadAction, isDownloadingSticker, onClose, composer2, 6);
            composer2.p(false);
        } else {
            GapComposer composer2 = (GapComposer) composer;
            composer2.a0(-1189599274);
            Modifier2 fillWidth = SizeModifierFactory.fillMaxWidth(companion, 1.0F);
            // The window width is read on every render of this branch and passed to resources.read
            // to give the height of the placeholder box.
            int size = ((WindowSizeInfo) windowInfo).getWidth();
            AppComposeUtils.containerBox(composer2, SizeModifierFactory.height(fillWidth, this.resources.read(size)));
            composer2.p(false);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Chooses between a share carousel and a full-width spacer for the share sheet. When the Boolean
 * argument is false, story preview is disabled on shareState, or the preview type is STICKER, it
 * filters the sheet items and builds share, download and sticker handlers for ShareCarousel.
 * Otherwise it draws a spacer whose height comes from resources. The carousel's size observer and
 * the spacer's height both go through that same resources object.
 */
package com.peltador.cooking.features.share.component;

import android.graphics.Bitmap;

import androidx.compose.runtime.a$a_2$a;

import com.peltador.cooking.features.share.data.ShareBottomSheetType;
import com.peltador.cooking.features.share.data.StoryPreviewType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import unnamed.ComposeUtilsKt3;
import unnamed.DecayProvider;
import unnamed.Density3;
import unnamed.ListFactory;
import unnamed.MutableValue;
import unnamed.NavigationController;
import unnamed.QuadFunction;
import unnamed.ScopedTarget;
import unnamed.ShareBottomSheetItem;
import unnamed.ShareCarouselKt;
import unnamed.ShareEventListener;
import unnamed.SizeModifiers;
import unnamed.Spacers;
import unnamed.StateHolder3;
import unnamed.SwitchedHandler;

public final class ShareSheetContent implements QuadFunction {
    public final StoryPreviewType $storyPreviewType;
    public final NavigationController $shareState;
    public final Density3 $density;
    public final List $sheetItems;
    public final Bitmap $storyPreviewUri;
    public final StateHolder3 $storyPreviewImage;
    public final Function1 $onItemSelected;
    public final Bitmap $stickerImage;
    public final ShareEventListener $callbacks;
    public final DecayProvider $resources;
    public final MutableValue $stickerBitmap;

    public ShareSheetContent(StoryPreviewType storyPreviewType, NavigationController shareState, Density3 density, List sheetItems,
            Bitmap storyPreviewUri, StateHolder3 storyPreviewImage, Function1 onItemSelected, Bitmap stickerImage,
            ShareEventListener callbacks, DecayProvider resources, MutableValue stickerBitmap) {
        this.$storyPreviewType = storyPreviewType;
        this.$shareState = shareState;
        this.$density = density;
        this.$sheetItems = sheetItems;
        this.$storyPreviewUri = storyPreviewUri;
        this.$storyPreviewImage = storyPreviewImage;
        this.$onItemSelected = onItemSelected;
        this.$stickerImage = stickerImage;
        this.$callbacks = callbacks;
        this.$resources = resources;
        this.$stickerBitmap = stickerBitmap;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        ScopedTarget scope = (ScopedTarget) o;
        boolean visible = (Boolean) o1;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o2;
        ((Integer) o3).getClass();
        scope.getClass();
        StoryPreviewType storyPreviewType = this.$storyPreviewType;
        boolean isSticker = storyPreviewType == StoryPreviewType.STICKER;
        androidx.compose.ui.b.a modifier = androidx.compose.ui.b.a.b;
        NavigationController shareState = this.$shareState;
        DecayProvider resources = this.$resources;
        // For example, visible true, storyPreviewEnabled true and type RECIPE_CARD take the spacer
        // branch; if any one of these three fails, the carousel is shown.
        if (!visible || !shareState.storyPreviewEnabled || isSticker) {
            composer.J(-1189096113);
            Iterable sheetItems = this.$sheetItems;
            Iterator iterator = sheetItems.iterator();
            Object found;
            // Finds the first DOWNLOAD_IMAGE item; downloadImageEntry is null when the list has
            // none.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (((ShareBottomSheetItem) found).type != ShareBottomSheetType.DOWNLOAD_IMAGE);
            ShareBottomSheetItem downloadImageEntry = (ShareBottomSheetItem) found;
            List items = new ArrayList<>();
            // Keeps only the story and message items, in their original order.
            for (Object item : sheetItems) {
                ShareBottomSheetType type = ((ShareBottomSheetItem) item).type;
                if (type == ShareBottomSheetType.INSTAGRAM_STORIES || type == ShareBottomSheetType.FACEBOOK_STORIES
                        || type == ShareBottomSheetType.FACEBOOK_MESSAGES || type == ShareBottomSheetType.INSTAGRAM_MESSAGES) {
                    items.add(item);
                }
            }
            // isSticker is checked first, so a sticker preview puts the download entry ahead of
            // the filtered items even when not visible. A hidden preview uses every item except
            // DOWNLOAD_IMAGE. For example, [DOWNLOAD_IMAGE, INSTAGRAM_STORIES, FACEBOOK_MESSAGES]
            // keeps that order for a sticker and becomes [INSTAGRAM_STORIES, FACEBOOK_MESSAGES]
            // when not visible.
            if (isSticker) {
                items = CollectionsKt.b0(ListFactory.listOf(downloadImageEntry), items);
            } else if (!visible) {
                items = new ArrayList<>();
                for (Object item : sheetItems) {
                    if (((ShareBottomSheetItem) item).type != ShareBottomSheetType.DOWNLOAD_IMAGE) {
                        items.add(item);
                    }
                }
            }
            Object rememberedHandler = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The size handler is created once and then kept; it holds resources, the same object
            // the spacer branch reads for its height.
            if (rememberedHandler == empty) {
                rememberedHandler = new SwitchedHandler(6, resources);
                composer.p(rememberedHandler);
            }
            androidx.compose.ui.b carouselModifier = ComposeUtilsKt3.observeSize(modifier, (Function1) rememberedHandler);
            boolean loading = shareState.loading;
            Bitmap storyPreviewUri = this.$storyPreviewUri;
            StateHolder3 storyPreviewImage = this.$storyPreviewImage;
            Function1 onItemSelected = this.$onItemSelected;
            Bitmap stickerImage = this.$stickerImage;
            // onShare and onDownload are rebuilt on the same keys: the preview type ordinal, the
            // card bitmap, the preview image holder, onItemSelected and the sticker bitmap.
            boolean invalid = composer.d(storyPreviewType.ordinal()) | composer.w(storyPreviewUri)
                    | composer.I(storyPreviewImage) | composer.I(onItemSelected) | composer.w(stickerImage);
            Object rememberedShare = composer.v();
            MutableValue stickerBitmap = this.$stickerBitmap;
            if (invalid || rememberedShare == empty) {
                rememberedShare = new ShareBottomSheetKt$ShareBottomSheet$6$1$11$6$2$3$1(storyPreviewType, storyPreviewUri,
                        onItemSelected, stickerImage, storyPreviewImage, stickerBitmap, null);
                composer.p(rememberedShare);
            }
            Function1 onShare = (Function1) rememberedShare;
            boolean invalidDownload = composer.d(storyPreviewType.ordinal()) | composer.w(storyPreviewUri)
                    | composer.I(storyPreviewImage) | composer.I(onItemSelected) | composer.w(stickerImage);
            Object rememberedDownload = composer.v();
            if (invalidDownload || rememberedDownload == empty) {
                rememberedDownload = new ShareBottomSheetKt$ShareBottomSheet$6$1$11$6$2$4$1(storyPreviewType, storyPreviewUri,
                        onItemSelected, stickerImage, storyPreviewImage, stickerBitmap, null);
                composer.p(rememberedDownload);
            }
            Function1 onDownload = (Function1) rememberedDownload;
            // The sticker handler is keyed only on stickerImage and onItemSelected.
            boolean invalidSticker = composer.w(stickerImage) | composer.I(onItemSelected);
            Object rememberedSticker = composer.v();
            if (invalidSticker || rememberedSticker == empty) {
                rememberedSticker = new ShareBottomSheetKt$ShareBottomSheet$6$1$11$6$2$5$1(stickerImage, onItemSelected,
                        stickerBitmap, null);
                composer.p(rememberedSticker);
            }
            ShareCarouselKt.ShareCarousel(carouselModifier, items, onShare, onDownload, (Function1) rememberedSticker, loading,
                    $callbacks, composer, 6);
            composer.D();
        } else {
            composer.J(-1189599274);
            // The spacer spans the full width, and its height is resources.intValue() converted
            // through density.toDp.
            androidx.compose.ui.b fullWidth = SizeModifiers.fillWidth(modifier, 1.0F);
            int height = resources.intValue();
            Spacers.spacer(composer, SizeModifiers.height(fullWidth, this.$density.toDp(height)));
            composer.D();
        }
        return Unit.INSTANCE;
    }
}

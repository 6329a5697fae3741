/*
 * Builds the share sheet's horizontally paged carousel of story previews, and picks a sticker
 * image for a sticker kind. ShareHistoryCarousel reads the request and the selected preview type
 * from the NavigationController. It assembles a preview list with the recipe card first, then one
 * preview per eligible sticker type, then a custom photo. It derives the starting page from the
 * selected type. The list, the callbacks, the item sizes and the controller go to a
 * PagedItemComposable that draws each page. Both functions end by storing a recompose lambda built
 * from their arguments when the composer returns a scope.
 */
package com.peltador.cooking.features.share.component;

import android.content.res.Configuration;

import androidx.compose.foundation.pager.g;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.peltador.cooking.features.share.data.ShareBottomSheetRequest;
import com.peltador.cooking.features.share.data.StickerType;
import com.peltador.cooking.features.share.data.StoryPreviewType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import unnamed.ActionDispatcher;
import unnamed.AlignmentStrategy;
import unnamed.BaseList;
import unnamed.BranchErrors;
import unnamed.CarouselPagerState;
import unnamed.ChatStickerImage;
import unnamed.ComposableLambdas;
import unnamed.ComposeUtils;
import unnamed.CrownStickerImage;
import unnamed.Dimensions;
import unnamed.DpValue;
import unnamed.EffectRunner;
import unnamed.EnumEntryList;
import unnamed.GiftStickerImage;
import unnamed.HistoryCarouselRecompose;
import unnamed.IntStringAppender;
import unnamed.MultiCaseLambda2;
import unnamed.NavigationController;
import unnamed.PaddingSpec;
import unnamed.PagedItemComposable;
import unnamed.PagerLayout;
import unnamed.ShareImageKt;
import unnamed.Size2;
import unnamed.SizeModifiers;
import unnamed.StoriesStickerImage;
import unnamed.StoryPreview;
import unnamed.ThemeLocals;

public final class ShareHistoryCarouselKt {
    public static final void ShareHistoryCarousel(androidx.compose.ui.b modifier, NavigationController shareBottomSheetState, Function1 onShowHistory, Function1 onItemClick, Function0 onShowMore, float itemWidth, float itemHeight, androidx.compose.runtime.a aVar, int changed) {
        shareBottomSheetState.getClass();
        onShowHistory.getClass();
        onItemClick.getClass();
        onShowMore.getClass();
        GapComposer composer = aVar.h(514477573);
        int dirty = changed | 6 | (composer.w(shareBottomSheetState) ? 32 : 16) | (composer.w(onShowHistory) ? 256 : 128) | (composer.c(itemWidth) ? 131072 : 65536) | (composer.c(itemHeight) ? 1048576 : 524288);
        androidx.compose.ui.b appliedModifier;
        if (composer.o(dirty & 1, (599187 & dirty) != 599186)) {
            composer.u0();
            // The caller's modifier is kept only when bit 1 of changed is set and composer.b0() is
            // false. Every other path replaces it with androidx.compose.ui.b.a.b, and that
            // replacement is what the recompose lambda receives.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                appliedModifier = modifier;
            } else {
                appliedModifier = androidx.compose.ui.b.a.b;
            }
            composer.U();
            ShareBottomSheetRequest shareBottomSheetRequest = shareBottomSheetState.request;
            StoryPreviewType storyPreviewType = shareBottomSheetState.storyPreviewType;
            // A null display text becomes the empty string, so the blank check below treats a
            // missing text like an empty one.
            String displayText = shareBottomSheetRequest.getDisplayText();
            if (displayText == null) {
                displayText = "";
            }
            boolean isTextBlank = StringsKt.H(displayText);
            boolean textChanged = composer.b(!isTextBlank);
            Object previews = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The preview list is rebuilt only when the tracked blank flag changes or the stored
            // value is still `empty`. Other changes to the request leave the cached list in place.
            // For example, with three sticker types of which one needs text, a blank text gives
            // four pages: the recipe card, two stickers and the custom photo. A non-blank text
            // gives five.
            if (textChanged || previews == empty) {
                ListBuilder builder = kotlin.collections.a.a();
                builder.add(StoryPreview.RecipeCardPreview.INSTANCE);
                EnumEntryList entries = StickerType.ENTRIES;
                ArrayList stickers = new ArrayList();
                BaseList entryList = (BaseList) entries;
                BaseList.Itr entryIterator = entryList.new Itr();
                while (entryIterator.hasNext()) {
                    StickerType stickerType = (StickerType) entryIterator.next();
                    // Stickers that need the request's text are left out when it is blank
                    if (!stickerType.needsDisplayText() || !isTextBlank) {
                        stickers.add(stickerType);
                    }
                }
                Iterator it = stickers.iterator();
                while (it.hasNext()) {
                    builder.add(new StoryPreview.StickerPreview((StickerType) it.next()));
                }
                builder.add(StoryPreview.CustomPhotoPreview.INSTANCE);
                previews = builder.s();
                composer.p(previews);
            }
            List<? extends StoryPreview> list = (List) previews;
            // A null selection is tracked as -1, so switching between no selection and the type
            // with ordinal 0 still counts as a change.
            boolean selectionChanged = composer.I(list) | composer.d(storyPreviewType == null ? -1 : storyPreviewType.ordinal());
            Object initialPage = composer.v();
            if (selectionChanged || initialPage == empty) {
                // Linear search for the first preview whose getType() equals the selected type.
                // When nothing matches, the index becomes -1, then null, and the pager starts at
                // page 0. For example, a type matching the third entry gives index 2, so the pager
                // opens on page 2.
                if (storyPreviewType != null) {
                    Iterator<? extends StoryPreview> it2 = list.iterator();
                    int index = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            index = -1;
                            break;
                        } else {
                            if (it2.next().getType() == storyPreviewType) {
                                break;
                            } else {
                                index++;
                            }
                        }
                    }
                    Integer num = index >= 0 ? Integer.valueOf(index) : null;
                    initialPage = Integer.valueOf(num != null ? num.intValue() : 0);
                } else {
                    initialPage = 0;
                }
                composer.p(initialPage);
            }
            int page = ((Number) initialPage).intValue();
            composer.y(491761969, list);
            boolean listChanged = composer.w(list);
            Object pageCountProvider = composer.v();
            if (listChanged || pageCountProvider == empty) {
                // The ActionDispatcher wraps the current list and is passed to g.b as its
                // Function0 together with the starting page. Recreating it when the list changes
                // keeps it tied to the list being shown.
                pageCountProvider = new ActionDispatcher(10, list);
                composer.p(pageCountProvider);
            }
            CarouselPagerState pagerState = g.b(page, (Function0) pageCountProvider, composer, 0, 2);
            composer.T(false);
            // The effect object is recreated when the onShowHistory bits in dirty equal 256, or
            // when the pager state or the list differs. It is then run by launchedEffect keyed on
            // the same pager state and list.
            boolean effectKeysChanged = (dirty & 896) == 256 | (composer.I(pagerState) | composer.w(list));
            Object effect = composer.v();
            if (effectKeysChanged || effect == empty) {
                effect = new ShareHistoryCarouselKt$ShareHistoryCarousel$1$1(pagerState, list, onShowHistory, null);
                composer.p(effect);
            }
            EffectRunner.launchedEffect(pagerState, list, (Function2) effect, composer);
            // Side padding that centres one item of the given width on the screen
            float sidePadding = (((Configuration) composer.K(AndroidCompositionLocals_androidKt.a)).screenWidthDp - itemWidth) / 2;
            DpValue padding = new DpValue(sidePadding);
            DpValue zero = new DpValue(0.0f);
            // If an item is wider than the screen, the side padding is clamped to zero. For
            // example, a 360 dp screen with a 280 dp item gives 40 dp, but a 400 dp item gives -20
            // dp, which becomes 0.
            if (padding.compareTo(zero) < 0) {
                padding = zero;
            }
            float height;
            // With a non-blank text, the carousel height is itemHeight plus 16 and 26, so a 300 dp
            // item gives 342 dp. A blank text keeps exactly itemHeight.
            if (!isTextBlank) {
                composer.J(-1934050365);
                ThemeLocals.current(composer).getClass();
                Size2.RecipeCard recipeCard = Dimensions.current(composer).recipeCard;
                height = 16.0f + itemHeight + 26.0f;
                composer.T(false);
            } else {
                composer.J(-1933957117);
                composer.T(false);
                height = itemHeight;
            }
            // The modifier is stretched to full width, then passed through
            // IntStringAppender.padding with 32, then fixed to the height chosen above.
            androidx.compose.ui.b sizedModifier = SizeModifiers.height(IntStringAppender.padding(composer, SizeModifiers.fillWidth(appliedModifier, 1.0f), 0.0f, 32.0f, 1), height);
            // The clamped side padding becomes the pager's content padding, which lets the first
            // and last items sit centred rather than flush with the edge.
            PaddingSpec contentPadding = ComposeUtils.paddingValues(padding.value, 0.0f, 2);
            ThemeLocals.current(composer).getClass();
            ComposableLambdaImpl content = ComposableLambdas.remember(577964388, new PagedItemComposable(list, onItemClick, itemWidth, itemHeight, shareBottomSheetState, onShowMore), composer);
            PagerLayout.horizontalPager(pagerState, sizedModifier, contentPadding, null, 1, 40.0f, AlignmentStrategy.Alignments.HorizontalStart, null, false, null, null, null, content, composer, 1597440, 16264);
        } else {
            composer.C();
            appliedModifier = modifier;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope == null) {
            return;
        }
        // The recompose lambda holds appliedModifier rather than the incoming modifier, together
        // with the other original arguments and changed.
        scope.d = new HistoryCarouselRecompose(appliedModifier, shareBottomSheetState, onShowHistory, onItemClick, onShowMore, itemWidth, itemHeight, changed);
    }

    public static final void StickerIcon(StickerType stickerType, androidx.compose.runtime.a aVar, int changed) {
        GapComposer composer = aVar.h(-1422769741);
        int dirty = (composer.d(stickerType.ordinal()) ? 4 : 2) | changed;
        if (composer.o(dirty & 1, (dirty & 3) != 2)) {
            // The image is picked by ordinal: 0 share image, 1 stories, 2 chat, 3 crown, 4 gift.
            // Any other ordinal calls BranchErrors.noWhenBranch and returns before a recompose
            // lambda is stored.
            switch (stickerType.ordinal()) {
                case 0:
                    composer.J(-1482117948);
                    ShareImageKt.shareImage(null, null, composer, 0);
                    composer.T(false);
                    break;
                case 1:
                    composer.J(-1482116311);
                    StoriesStickerImage.StoriesStickerImage(null, null, composer, 0);
                    composer.T(false);
                    break;
                case 2:
                    composer.J(-1482114428);
                    ChatStickerImage.ChatStickerImage(null, null, composer, 0);
                    composer.T(false);
                    break;
                case 3:
                    composer.J(-1482112667);
                    CrownStickerImage.CrownStickerImage(null, null, composer, 0);
                    composer.T(false);
                    break;
                case 4:
                    composer.J(-1482110875);
                    GiftStickerImage.GiftStickerImage(null, null, composer, 0);
                    composer.T(false);
                    break;
                default:
                    composer.J(-1482119270);
                    composer.T(false);
                    BranchErrors.noWhenBranch();
                    return;
            }
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope == null) {
            return;
        }
        // MultiCaseLambda2 receives changed and the sticker type so the same sticker can be
        // redrawn on recomposition.
        scope.d = new MultiCaseLambda2(changed, 3, stickerType);
    }
}

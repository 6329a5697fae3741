/*
 * Builds the share sheet UI in Compose. ShareBottomSheet wires two view models, string resources,
 * an image-pick launcher and four launched effects into a modal bottom sheet. ShareHistoryCarousel
 * builds a horizontal pager of share items centred on the screen, and StickerIcon draws the icon
 * for one sticker type. Each function opens a group on the GapComposer, folds its arguments into a
 * dirty bit set, and then either runs its body or skips it. At the end it hands any returned
 * handle an updater built from the same arguments. Objects kept between calls, such as callbacks,
 * effect bodies, item lists and indices, are created only when the slot read back is the EMPTY
 * marker or a relevant argument changed.
 */
package com.peltador.cooking.features.share.component;

import android.content.res.Configuration;
import android.graphics.Bitmap;

import androidx.compose.material3.l;
import androidx.compose.material3.n;
import androidx.compose.material3.p;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.platform.g;
import androidx.compose.ui.platform.o;

import com.peltador.cooking.R;
import com.peltador.cooking.features.share.data.ShareBottomSheetRequest;
import com.peltador.cooking.features.share.data.StickerType;
import com.peltador.cooking.features.share.data.StoryPreviewType;
import com.peltador.cooking.features.share.viewmodel.RecipeCardPreviewViewModel;
import com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import unnamed.AIStickerInputCardKt;
import unnamed.ActivityLauncher;
import unnamed.AlignmentDefaults;
import unnamed.AppUtils;
import unnamed.BaseTabBarPropsKt;
import com.peltador.cooking.coreui.arch.BaseViewModel;
import unnamed.BottomSheetContent;
import unnamed.CarouselListState;
import unnamed.CommonUtils;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeDefaults2;
import unnamed.ComposerApi;
import unnamed.ComposerEmptyMarker;
import unnamed.ContentPadding;
import unnamed.CountingPagerState;
import unnamed.DpValue;
import unnamed.Effects;
import unnamed.EmptyExtras;
import unnamed.EntryIterator;
import unnamed.EnumEntryList;
import unnamed.ErrorUtils;
import unnamed.ImagePickContract;
import unnamed.IndexedAction;
import unnamed.IndexedCallback;
import unnamed.IndexedSupplier;
import unnamed.IndexedUpdater;
import unnamed.LayoutFactory;
import unnamed.MaterialThemeHolder;
import unnamed.MiscUtils;
import unnamed.Modifier2;
import unnamed.ModifierCompanion;
import unnamed.ModifierUtils;
import unnamed.PagerStateFactory;
import unnamed.PlatformService;
import unnamed.ReadOnlyAbstractList;
import unnamed.RecentlyViewedCarousel;
import unnamed.RecipeCardPreviewState;
import unnamed.RecompositionHandle;
import unnamed.ScaffoldGraphKt;
import unnamed.SharableStickerIconKt;
import unnamed.ShareBottomSheetUpdater;
import unnamed.ShareHistoryPageContent;
import unnamed.ShareHistoryUpdater;
import unnamed.ShareItem;
import unnamed.ShareItemEnd;
import unnamed.ShareItemStart;
import unnamed.ShareItemSticker;
import unnamed.ShareSheetActions;
import unnamed.ShareSheetSingletons;
import unnamed.ShareSheetState;
import unnamed.SharedUtils2;
import unnamed.SizeModifierFactory;
import unnamed.StateHolder;
import unnamed.StoreOwner;
import unnamed.TextStyleToken;
import unnamed.ThemeLocals;
import unnamed.ThemeProvider;
import unnamed.ThemeTokens;
import unnamed.UGCWidgetIconKt;
import unnamed.Unreachable;
import unnamed.VerticalAlignment;
import unnamed.ViewModelExtras;
import unnamed.ViewModelFactory;
import unnamed.ViewModelHelper;
import unnamed.ViewModelOwner;
import unnamed.ViewModelOwners;

public abstract class ShareComponents {
    /**
     * Requires non-null shareState, onShareClick, onDismiss, actions and events. The modifier
     * argument is neither checked nor applied when the body runs: the sheet uses the default
     * modifier tagged Share.BottomSheet, and that default modifier is also what the updater
     * receives.
     */
    public static final void ShareBottomSheet(ShareSheetState shareState, Function1 onShareClick, Modifier2 modifier, Function0 onDismiss, ShareSheetActions actions, CarouselListState events, ComposerApi parent, int changed) {
        // Calling getClass on each required argument throws NullPointerException at once when it
        // is null, before any composer work is done.
        shareState.getClass();
        onShareClick.getClass();
        onDismiss.getClass();
        actions.getClass();
        events.getClass();
        GapComposer composer = (GapComposer) parent;
        composer.c0(701257362);
        // Each argument owns a field in dirty: 4, 32 or 16384 is set when the check on the
        // composer succeeds for that argument, and 2, 16 or 8192 otherwise. The modifier field is
        // fixed at 0x180 without any check.
        int dirty = changed | (composer.h(shareState) ? 4 : 2) | (composer.h(onShareClick) ? 32 : 16) | 0x180
                | (composer.f(actions) ? 16384 : 8192);
        // The events field is computed only when the caller left both of its bits in changed
        // clear; otherwise the caller's value stands.
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(events) ? 131072 : 65536;
        }
        Modifier2 usedModifier;
        // The body runs only when this call returns true; its second argument is false exactly
        // when the masked dirty bits equal 74898. In the else branch the body is skipped and the
        // passed modifier is kept for the updater.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            n sheetState = l.f(6, 2, composer);
            List items = shareState.items;
            boolean isRequestValid = shareState.isRequestValid;
            composer.b0(1890788296);
            // Both view models are found the same way. A current store owner is required, and
            // without one the code returns right after the error call, so nothing is drawn and no
            // updater is set.
            StoreOwner viewModelStoreOwner = ViewModelOwners.current(composer);
            if (viewModelStoreOwner == null) {
                ErrorUtils.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelFactory factory = ViewModelHelper.createFactory(viewModelStoreOwner, composer);
            composer.b0(1729797275);
            // Owners that implement ViewModelOwner supply their default creation extras; any other
            // owner gets EmptyExtras.EMPTY.
            ViewModelExtras extras = viewModelStoreOwner instanceof ViewModelOwner
                    ? ((ViewModelOwner) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                    : EmptyExtras.EMPTY;
            BaseViewModel previewViewModel = AppUtils.viewModel(RecipeCardPreviewViewModel.class, viewModelStoreOwner, factory, extras, composer);
            composer.p(false);
            composer.p(false);
            RecipeCardPreviewViewModel recipeCardPreviewViewModel = (RecipeCardPreviewViewModel) previewViewModel;
            // previewState is read through getValue each time a field of RecipeCardPreviewState is
            // needed below, so every read sees its value at that point.
            StateHolder previewState = androidx.compose.runtime.e.b(recipeCardPreviewViewModel.readOnlyState, composer);
            composer.b0(1890788296);
            StoreOwner viewModelStoreOwner2 = ViewModelOwners.current(composer);
            if (viewModelStoreOwner2 == null) {
                ErrorUtils.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelFactory factory2 = ViewModelHelper.createFactory(viewModelStoreOwner2, composer);
            composer.b0(1729797275);
            ViewModelExtras extras2 = viewModelStoreOwner2 instanceof ViewModelOwner
                    ? ((ViewModelOwner) viewModelStoreOwner2).getDefaultViewModelCreationExtras()
                    : EmptyExtras.EMPTY;
            BaseViewModel sheetViewModel = AppUtils.viewModel(ShareSheetViewModel.class, viewModelStoreOwner2, factory2, extras2, composer);
            composer.p(false);
            composer.p(false);
            ShareSheetViewModel shareViewModel = (ShareSheetViewModel) sheetViewModel;
            // The copied-message object is created only while the slot holds the EMPTY marker and
            // is reused after that. It is handed to both the message effect and the sheet content.
            Object cachedMessageState = composer.O();
            ComposerEmptyMarker empty = ComposeDefaults2.EMPTY;
            if (cachedMessageState == empty) {
                cachedMessageState = new p();
                composer.k0(cachedMessageState);
            }
            p copiedMessageState = (p) cachedMessageState;
            int messageGroupKey;
            int messageRes;
            // A valid request selects the folder-link message and an invalid one the recipe-link
            // message. Each choice passes its own key value together with the resource.
            if (isRequestValid) {
                messageGroupKey = 438220168;
                messageRes = R.string.folder_link_copied_to_clipboard;
            } else {
                messageGroupKey = 438297544;
                messageRes = R.string.recipe_link_copied_to_clipboard;
            }
            String copiedMessage = ModifierUtils.stringResource(composer, messageGroupKey, messageRes, composer, false);
            String saveImageError = RecentlyViewedCarousel.stringResource(R.string.save_image_error, composer);
            String shareImageError = RecentlyViewedCarousel.stringResource(R.string.share_image_selection_error, composer);
            String shareFolderError = RecentlyViewedCarousel.stringResource(R.string.share_folder_link_error, composer);
            StoryPreviewType initialPreviewType;
            // A valid request always opens on RECIPE_CARD; otherwise the preview type comes from
            // the preview view model's current state.
            if (isRequestValid) {
                initialPreviewType = StoryPreviewType.RECIPE_CARD;
            } else {
                initialPreviewType = ((RecipeCardPreviewState) previewState.getValue()).previewType;
            }
            // The selected sticker holder starts from a value taken from StickerType.ENTRIES and,
            // like the message object, is created only while the slot is empty.
            Object cachedSticker = composer.O();
            if (cachedSticker == empty) {
                cachedSticker = androidx.compose.runtime.e.k(CollectionsKt.K(StickerType.ENTRIES));
                composer.k0(cachedSticker);
            }
            StateHolder selectedSticker = (StateHolder) cachedSticker;
            Bitmap effectiveStickerBitmap;
            // The sticker's ordinal picks one of the five bitmap fields of the preview state; for
            // example, a sticker with ordinal 2 uses bitmap2. Any other ordinal reaches
            // Unreachable.fail, and the function returns without drawing or setting an updater.
            switch (((StickerType) selectedSticker.getValue()).ordinal()) {
                case 0:
                    effectiveStickerBitmap = ((RecipeCardPreviewState) previewState.getValue()).bitmap0;
                    break;
                case 1:
                    effectiveStickerBitmap = ((RecipeCardPreviewState) previewState.getValue()).bitmap1;
                    break;
                case 2:
                    effectiveStickerBitmap = ((RecipeCardPreviewState) previewState.getValue()).bitmap2;
                    break;
                case 3:
                    effectiveStickerBitmap = ((RecipeCardPreviewState) previewState.getValue()).bitmap3;
                    break;
                case 4:
                    effectiveStickerBitmap = ((RecipeCardPreviewState) previewState.getValue()).bitmap4;
                    break;
                default:
                    Unreachable.fail();
                    return;
            }
            // The main preview image follows the same request flag: folderBitmap for a valid
            // request, recipeBitmap otherwise.
            Bitmap previewBitmap = isRequestValid
                    ? ((RecipeCardPreviewState) previewState.getValue()).folderBitmap
                    : ((RecipeCardPreviewState) previewState.getValue()).recipeBitmap;
            ImagePickContract imagePickContract = new ImagePickContract(1);
            // onShareClickBits holds the onShareClick field of dirty. It equals 32 when the check
            // at the top succeeded for onShareClick, and the same test also rebuilds the dismiss
            // callback below.
            int onShareClickBits = dirty & 0x70;
            boolean onShareClickChanged = onShareClickBits == 32;
            Object cachedPickCallback = composer.O();
            // The pick callback wraps onShareClick, so a new onShareClick gives the launcher a new
            // callback rather than the one built around the earlier function.
            if (onShareClickChanged || cachedPickCallback == empty) {
                cachedPickCallback = new IndexedCallback(18, onShareClick);
                composer.k0(cachedPickCallback);
            }
            ActivityLauncher activityLauncher = CommonUtils.rememberActivityLauncher(imagePickContract, (Function1) cachedPickCallback, composer);
            Unit unit = Unit.INSTANCE;
            // The launcher effect body is rebuilt when the share view model or the launcher
            // changes. It is keyed on Unit.INSTANCE, a constant, so the key itself never changes.
            boolean launcherChanged = composer.h(shareViewModel) | composer.h(activityLauncher);
            Object cachedLauncherEffect = composer.O();
            if (launcherChanged || cachedLauncherEffect == empty) {
                cachedLauncherEffect = new ShareBottomSheetKt$ShareBottomSheet$1$1(shareViewModel, activityLauncher, null);
                composer.k0(cachedLauncherEffect);
            }
            Effects.launchedEffect(composer, unit, (Function2) cachedLauncherEffect);
            // The message effect body receives all four resolved strings and the copied-message
            // object. It is rebuilt when any of these strings or the share view model changes, and
            // it is also keyed on Unit.INSTANCE.
            boolean messagesChanged = composer.h(shareViewModel) | composer.f(copiedMessage) | composer.f(saveImageError)
                    | composer.f(shareImageError) | composer.f(shareFolderError);
            Object cachedMessageEffect = composer.O();
            if (messagesChanged || cachedMessageEffect == empty) {
                cachedMessageEffect = new ShareBottomSheetKt$ShareBottomSheet$2$1(shareViewModel, copiedMessage, saveImageError,
                        shareImageError, shareFolderError, copiedMessageState, null);
                composer.k0(cachedMessageEffect);
            }
            Effects.launchedEffect(composer, unit, (Function2) cachedMessageEffect);
            // The preview effect is keyed on the request id, so only a request with a different id
            // gives a new key. A new shareState or preview view model merely rebuilds the effect
            // body.
            String requestId = shareState.request.getId();
            boolean previewChanged = composer.h(recipeCardPreviewViewModel) | composer.h(shareState);
            Object cachedPreviewEffect = composer.O();
            if (previewChanged || cachedPreviewEffect == empty) {
                cachedPreviewEffect = new ShareBottomSheetKt$ShareBottomSheet$3$1(recipeCardPreviewViewModel, shareState, null);
                composer.k0(cachedPreviewEffect);
            }
            Effects.launchedEffect(composer, requestId, (Function2) cachedPreviewEffect);
            Boolean sheetVisible = sheetState.d();
            // The sheet effect body is rebuilt when the sheet state object changes or the events
            // field of dirty equals 131072, the value set above when the check on events
            // succeeded. Its key is the Boolean read from sheetState.
            boolean sheetChanged = composer.f(sheetState) | (dirty & 0x70000) == 131072;
            Object cachedSheetEffect = composer.O();
            if (sheetChanged || cachedSheetEffect == empty) {
                cachedSheetEffect = new ShareBottomSheetKt$ShareBottomSheet$4$1(sheetState, events, null);
                composer.k0(cachedSheetEffect);
            }
            Effects.launchedEffect(composer, sheetVisible, (Function2) cachedSheetEffect);
            PlatformService platformService = (PlatformService) composer.j(o.h);
            long containerColor = ((ThemeTokens) composer.j(ThemeLocals.tokens)).containerColor;
            ModifierCompanion defaultModifier = ModifierCompanion.defaultModifier;
            Modifier2 sheetModifier = ComposableLambdaFactory.testTag(defaultModifier, "Share.BottomSheet");
            // The dismiss callback is rebuilt only when the preview view model, onShareClick or
            // onDismiss changes.
            boolean dismissChanged = composer.h(recipeCardPreviewViewModel) | onShareClickBits == 32 | composer.h(onDismiss);
            Object cachedDismiss = composer.O();
            if (dismissChanged || cachedDismiss == empty) {
                cachedDismiss = new IndexedAction(recipeCardPreviewViewModel, onShareClick, onDismiss, 19);
                composer.k0(cachedDismiss);
            }
            Function0 onDismissRequest = (Function0) cachedDismiss;
            androidx.compose.runtime.internal.a dragHandle = ShareSheetSingletons.dragHandle;
            // The sheet content receives every value worked out above, including the chosen
            // sticker bitmap and the preview bitmap. These are recomputed on each run of the body
            // and passed in again.
            BottomSheetContent content = new BottomSheetContent(previewState, shareState, recipeCardPreviewViewModel, platformService,
                    sheetState, onShareClick, onDismiss, events, initialPreviewType, selectedSticker, actions, items, previewBitmap,
                    effectiveStickerBitmap, copiedMessageState);
            MiscUtils.ModalBottomSheet(onDismissRequest, sheetState, sheetModifier, false, containerColor, dragHandle,
                    ComposableLambdaFactory.rememberComposableLambda(-220886891, composer, content), composer, 1769472);
            usedModifier = defaultModifier;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        // Whether the body ran or was skipped, a returned handle gets an updater holding the
        // original changed value and usedModifier, not the dirty bits.
        RecompositionHandle recompositionCallback = composer.t();
        if (recompositionCallback != null) {
            recompositionCallback.updater = new ShareBottomSheetUpdater(shareState, onShareClick, usedModifier, onDismiss, actions, events, changed);
        }
    }

    /**
     * Requires non-null shareState and all three callbacks. itemWidth and itemHeight size each
     * page, and itemWidth also sets the side padding through the screen width.
     */
    public static final void ShareHistoryCarousel(Modifier2 modifier, ShareSheetState shareState, Function1 onItemClick, Function1 onAction, Function0 onRetry, float itemWidth, float itemHeight, ComposerApi parent, int changed) {
        shareState.getClass();
        onItemClick.getClass();
        onAction.getClass();
        onRetry.getClass();
        GapComposer composer = (GapComposer) parent;
        composer.c0(514477573);
        // The modifier field is fixed at 6. onAction and onRetry get no check, so their fields
        // come only from changed.
        int dirty = changed | 6 | (composer.h(shareState) ? 32 : 16) | (composer.h(onItemClick) ? 256 : 128)
                | (composer.c(itemWidth) ? 131072 : 65536) | (composer.c(itemHeight) ? 1048576 : 524288);
        Modifier2 usedModifier;
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.W();
            // The caller's modifier is kept only when bit 0 of changed is set and the check on the
            // composer fails. In every other case, including a call with bit 0 clear, the default
            // modifier replaces it.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                usedModifier = modifier;
            } else {
                usedModifier = ModifierCompanion.defaultModifier;
            }
            composer.q();
            ShareBottomSheetRequest request = shareState.request;
            StoryPreviewType storyPreviewType = shareState.initialPreviewType;
            String imageUrl = request.getImageUrl();
            // A null imageUrl is checked as an empty string, so a missing URL and an empty one
            // give the same isBlank.
            boolean isBlank = StringsKt.H(imageUrl == null ? "" : imageUrl);
            // The item list is rebuilt only when this image flag changes or the slot is empty, not
            // for every new shareState.
            boolean hasImageChanged = composer.g(!isBlank);
            Object cachedItems = composer.O();
            ComposerEmptyMarker empty = ComposeDefaults2.EMPTY;
            if (hasImageChanged || cachedItems == empty) {
                // The list begins with ShareItemStart and ends with ShareItemEnd, with one
                // ShareItemSticker for each kept StickerType in entry order. For example, if one
                // entry requires an image and isBlank is true, that entry is dropped and the list
                // holds Start, the other stickers, then End.
                ListBuilder builder = kotlin.collections.a.a();
                builder.add(ShareItemStart.INSTANCE);
                EnumEntryList entries = StickerType.ENTRIES;
                ArrayList stickers = new ArrayList<>();
                ReadOnlyAbstractList entryList = (ReadOnlyAbstractList) entries;
                entryList.getClass();
                EntryIterator entryIterator = new EntryIterator(entryList);
                while (entryIterator.hasNext()) {
                    Object entry = entryIterator.next();
                    // Stickers that need an image are left out when the request has none
                    if (((StickerType) entry).requiresImage() && isBlank) {
                        continue;
                    }
                    stickers.add(entry);
                }
                for (StickerType sticker : (ArrayList<StickerType>) stickers) {
                    builder.add(new ShareItemSticker(sticker));
                }
                builder.add(ShareItemEnd.INSTANCE);
                cachedItems = builder.w();
                composer.k0(cachedItems);
            }
            List items = (List) cachedItems;
            // A null preview type is keyed as -1, so switching between null and a real type still
            // counts as a change.
            boolean startChanged = composer.f(items) | composer.d(storyPreviewType == null ? -1 : storyPreviewType.ordinal());
            Object cachedStartIndex = composer.O();
            if (startChanged || cachedStartIndex == empty) {
                int initialPage;
                // The start page is the index of the first item whose type equals the preview
                // type. Start sits at index 0, so a match on the first kept sticker gives page 1.
                // No match, or a null type, falls back to page 0, the Start item.
                if (storyPreviewType != null) {
                    Iterator itemIterator = items.iterator();
                    int index = 0;
                    while (true) {
                        if (!itemIterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (((ShareItem) itemIterator.next()).getType() == storyPreviewType) {
                            break;
                        }
                        index++;
                    }
                    Integer foundIndex = index;
                    if (index < 0) {
                        foundIndex = null;
                    }
                    if (foundIndex != null) {
                        initialPage = foundIndex;
                    } else {
                        initialPage = 0;
                    }
                } else {
                    initialPage = 0;
                }
                cachedStartIndex = initialPage;
                composer.k0(cachedStartIndex);
            }
            int startIndex = ((Number) cachedStartIndex).intValue();
            composer.Y(491761969, items);
            boolean itemsChanged = composer.h(items);
            Object cachedPageCount = composer.O();
            if (itemsChanged || cachedPageCount == empty) {
                // The page count comes from a supplier over items, which is created again whenever
                // items changes.
                cachedPageCount = new IndexedSupplier(1, items);
                composer.k0(cachedPageCount);
            }
            CountingPagerState countingPagerState = PagerStateFactory.rememberPagerState(startIndex, (Function0) cachedPageCount, composer, 0, 2);
            composer.p(false);
            // The effect body is rebuilt when the onItemClick field of dirty equals 256 (the value
            // set when the check on onItemClick succeeded) or when the pager state or items
            // change. The effect itself is keyed on the pager state and items.
            boolean effectChanged = (dirty & 0x380) == 256 | (composer.f(countingPagerState) | composer.h(items));
            Object cachedEffect = composer.O();
            if (effectChanged || cachedEffect == empty) {
                cachedEffect = new ShareHistoryCarouselKt$ShareHistoryCarousel$1$1(countingPagerState, items, onItemClick, null);
                composer.k0(cachedEffect);
            }
            Effects.launchedEffectWithKeys(countingPagerState, items, (Function2) cachedEffect, composer);
            // The side padding centres one page on the screen. With a 360-wide screen and
            // itemWidth 200 it is (360 - 200) / 2 = 80. An item wider than the screen gives a
            // negative value, which is clamped to 0.
            float startPadding = (((Configuration) composer.j(g.a)).screenWidthDp - itemWidth) / 2.0F;
            DpValue startPadding2 = new DpValue(startPadding);
            DpValue zeroPadding = new DpValue(0.0F);
            if (startPadding2.compareTo(zeroPadding) < 0) {
                startPadding2 = zeroPadding;
            }
            float pagerHeight;
            // With an image the pager is taller by 16 + 26, so itemHeight 300 gives 342; without
            // one it is exactly itemHeight.
            if (!isBlank) {
                composer.a0(-1934050365);
                ThemeProvider.current(composer).getClass();
                TextStyleToken caption = MaterialThemeHolder.current(composer).caption;
                pagerHeight = 16.0F + itemHeight + 26.0F;
                composer.p(false);
            } else {
                composer.a0(-1933957117);
                composer.p(false);
                pagerHeight = itemHeight;
            }
            // The pager fills the width of usedModifier, then takes the padding and the height
            // worked out above.
            Modifier2 carouselModifier = SizeModifierFactory.height(
                    ModifierUtils.padding(composer, SizeModifierFactory.fillMaxWidth(usedModifier, 1.0F), 0.0F, 32.0F, 1), pagerHeight);
            VerticalAlignment verticalAlignment = AlignmentDefaults.centerVertically;
            ContentPadding contentPadding = LayoutFactory.horizontalPadding(startPadding2.value, 0.0F, 2);
            ThemeProvider.current(composer).getClass();
            // Each page is drawn by ShareHistoryPageContent, which receives the item list,
            // onAction, both item sizes, shareState and onRetry.
            SharedUtils2.HorizontalPager(countingPagerState, carouselModifier, contentPadding, null, 1, 40.0F, verticalAlignment, null, false, null, null, null,
                    ComposableLambdaFactory.rememberComposableLambda(577964388, composer,
                            new ShareHistoryPageContent(items, onAction, itemWidth, itemHeight, shareState, onRetry)),
                    composer, 1597440, 16264);
        } else {
            composer.U();
            usedModifier = modifier;
        }
        // The updater keeps the original changed value and usedModifier, so a restart after the
        // default was chosen passes the default modifier in.
        RecompositionHandle recompositionCallback = composer.t();
        if (recompositionCallback != null) {
            recompositionCallback.updater = new ShareHistoryUpdater(usedModifier, shareState, onItemClick, onAction, onRetry, itemWidth, itemHeight, changed);
        }
    }

    /**
     * Draws one fixed icon composable for each StickerType ordinal from 0 to 4, and each case runs
     * inside its own group.
     */
    public static final void StickerIcon(StickerType stickerTypeStr, ComposerApi parent, int changed) {
        GapComposer composer = (GapComposer) parent;
        composer.c0(-1422769741);
        // The dirty field depends only on the ordinal, so two sticker values with equal ordinals
        // count as the same argument.
        int dirty = (composer.d(stickerTypeStr.ordinal()) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            // Any ordinal outside 0 to 4 throws the exception built by
            // ModifierUtils.unexpectedControlFlowException.
            switch (stickerTypeStr.ordinal()) {
                case 0:
                    composer.a0(-1482117948);
                    SharableStickerIconKt.SharableStickerIcon(null, null, composer, 0);
                    composer.p(false);
                    break;
                case 1:
                    composer.a0(-1482116311);
                    UGCWidgetIconKt.UGCWidgetIcon(null, null, composer, 0);
                    composer.p(false);
                    break;
                case 2:
                    composer.a0(-1482114428);
                    BaseTabBarPropsKt.BaseTabBarProps(null, null, composer, 0);
                    composer.p(false);
                    break;
                case 3:
                    composer.a0(-1482112667);
                    ScaffoldGraphKt.ScaffoldGraph(null, null, composer, 0);
                    composer.p(false);
                    break;
                case 4:
                    composer.a0(-1482110875);
                    AIStickerInputCardKt.AIStickerInputCard(null, null, composer, 0);
                    composer.p(false);
                    break;
                default:
                    throw ModifierUtils.unexpectedControlFlowException(composer, -1482119270, false);
            }
        } else {
            composer.U();
        }
        // The updater stores the sticker type and the original changed value rather than dirty.
        RecompositionHandle recompositionCallback = composer.t();
        if (recompositionCallback != null) {
            recompositionCallback.updater = new IndexedUpdater(stickerTypeStr, changed, 29);
        }
    }
}

/*
 * Builds the share modal bottom sheet for a recipe or a folder and wires up its side effects. It
 * resolves a RecipeCardPreviewViewModel and a ShareSheetViewModel from the current
 * ViewModelStoreOwner, reads the preview state, and picks the preview type, sticker bitmap and
 * card bitmap from it. Four launched effects then tie the share view model to a result launcher,
 * feed localized messages to a SnackbarHostState, run a preview effect keyed on the share URI, and
 * run a sheet effect with callbacks. All of this is handed to ShareSheetBody, which is composed
 * inside modalBottomSheet together with a dismiss handler.
 */
package com.peltador.cooking.features.share.component;

import android.graphics.Bitmap;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.l;
import androidx.compose.material3.n;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.g;

import com.peltador.cooking.R;
import com.peltador.cooking.features.share.data.StickerType;
import com.peltador.cooking.features.share.data.StoryPreviewType;
import com.peltador.cooking.features.share.viewmodel.RecipeCardPreviewViewModel;
import com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AccessibilityUtilsKt;
import unnamed.ActivityResultLaunchers;
import unnamed.ComposableLambdas;
import unnamed.CoroutineErrors;
import unnamed.DeferredLauncher;
import unnamed.Density3;
import unnamed.DismissRequestHandler;
import unnamed.EffectRunner;
import unnamed.HiltViewModelFactoryProvider;
import unnamed.LaunchResultHandler;
import unnamed.LocalViewModelStoreOwnerProvider;
import unnamed.MessageBuilder3;
import unnamed.ModalSheets;
import unnamed.MutableValue;
import unnamed.NavigationController;
import unnamed.ReaderUtils;
import unnamed.RecipeCardPreviewState;
import unnamed.ScreenViewModel;
import unnamed.ScreenViewModelFactory;
import unnamed.ShareActivityContract;
import unnamed.ShareBottomSheetItem;
import unnamed.ShareBottomSheetRestart;
import unnamed.ShareEventListener;
import unnamed.ShareSheetBody;
import unnamed.SharingStartedEagerly;
import unnamed.ThemeColors;
import unnamed.ThemeLocals;
import unnamed.UnitCallbackHolder;
import unnamed.ViewModelExtras;
import unnamed.ViewModelOwner;
import unnamed.ViewModelResolver;
import unnamed.WhenErrors;

public final class ShareBottomSheetKt {
    public static final void ShareBottomSheet(NavigationController shareState, Function1 onItemSelected,
            androidx.compose.ui.b modifier, Function0 onClose, UnitCallbackHolder storyPreviewCacheDirProvider,
            ShareEventListener callbacks, androidx.compose.runtime.a outerComposer, int outerChanged) {
        shareState.getClass();
        onItemSelected.getClass();
        onClose.getClass();
        storyPreviewCacheDirProvider.getClass();
        callbacks.getClass();
        GapComposer composer = outerComposer.h(701257362);
        // These checks are ORed in whatever outerChanged says, and modifier is always marked
        // 0x180. The onClose field (0xc00) comes only from outerChanged, and callbacks (0x30000)
        // is checked only when the caller left that field zero.
        int dirty = outerChanged | (composer.w(shareState) ? 4 : 2) | (composer.w(onItemSelected) ? 32 : 16) | 0x180
                | (composer.I(storyPreviewCacheDirProvider) ? 16384 : 8192);
        if ((outerChanged & 0x30000) == 0) {
            dirty |= composer.w(callbacks) ? 131072 : 65536;
        }
        androidx.compose.ui.b resultModifier;
        // The second argument is false only when bit 0 is clear and every field has its low bit
        // set: shareState 0x2, onItemSelected 0x10, modifier 0x80, onClose 0x400,
        // storyPreviewCacheDirProvider 0x2000, callbacks 0x10000, summing to 74898. If
        // outerChanged lacks 0x400, the argument is always true.
        if (composer.o(dirty & 1, (0x12493 & dirty) != 74898)) {
            n sheetState = l.f(6, 2, composer);
            List<ShareBottomSheetItem> sheetItems = shareState.items;
            boolean isFolderType = shareState.isFolder;
            composer.u(1890788296);
            // With no owner, CoroutineErrors.illegalState is called and the function returns
            // before any sheet content or restart object is set up.
            ViewModelOwner previewOwner = LocalViewModelStoreOwnerProvider.current(composer);
            if (previewOwner == null) {
                CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ScreenViewModelFactory previewFactory = HiltViewModelFactoryProvider.factoryFor(previewOwner, composer);
            composer.u(1729797275);
            // Owners that are instances of g supply their default creation extras; any other owner
            // gets ViewModelExtras.Empty.
            ViewModelExtras previewExtras = previewOwner instanceof g ? ((g) previewOwner).getDefaultViewModelCreationExtras()
                    : ViewModelExtras.Empty.INSTANCE;
            ScreenViewModel resolvedPreview = ViewModelResolver.resolve(RecipeCardPreviewViewModel.class, previewOwner,
                    previewFactory, previewExtras, composer);
            composer.T(false);
            composer.T(false);
            RecipeCardPreviewViewModel previewViewModel = (RecipeCardPreviewViewModel) resolvedPreview;
            MutableValue previewState = androidx.compose.runtime.n.b(previewViewModel.previewState, composer);
            // The same owner lookup is repeated for ShareSheetViewModel, which is resolved
            // separately from the preview model.
            composer.u(1890788296);
            ViewModelOwner shareOwner = LocalViewModelStoreOwnerProvider.current(composer);
            if (shareOwner == null) {
                CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ScreenViewModelFactory shareFactory = HiltViewModelFactoryProvider.factoryFor(shareOwner, composer);
            composer.u(1729797275);
            ViewModelExtras shareExtras = shareOwner instanceof g ? ((g) shareOwner).getDefaultViewModelCreationExtras()
                    : ViewModelExtras.Empty.INSTANCE;
            ScreenViewModel resolvedShare = ViewModelResolver.resolve(ShareSheetViewModel.class, shareOwner, shareFactory,
                    shareExtras, composer);
            composer.T(false);
            composer.T(false);
            ShareSheetViewModel shareSheetViewModel = (ShareSheetViewModel) resolvedShare;
            Object rememberedSnackbar = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (rememberedSnackbar == empty) {
                rememberedSnackbar = new SnackbarHostState();
                composer.p(rememberedSnackbar);
            }
            // One SnackbarHostState is kept across recompositions; both the message effect and
            // ShareSheetBody get it.
            SnackbarHostState snackbarError = (SnackbarHostState) rememberedSnackbar;
            int copiedGroupKey;
            int copiedMessageRes;
            // Folders and recipes use different copied-link strings, each looked up under its own
            // group key.
            if (isFolderType) {
                copiedGroupKey = 438220168;
                copiedMessageRes = R.string.folder_link_copied_to_clipboard;
            } else {
                copiedGroupKey = 438297544;
                copiedMessageRes = R.string.recipe_link_copied_to_clipboard;
            }
            String copiedMessage = MessageBuilder3.groupedString(composer, copiedGroupKey, copiedMessageRes, composer, false);
            String saveImagePermissionErrorMessage = SharingStartedEagerly.stringResource(R.string.save_image_error, composer);
            String saveImageErrorMessage = SharingStartedEagerly.stringResource(R.string.share_image_selection_error, composer);
            String generateSharedFolderErrorMessage = SharingStartedEagerly.stringResource(R.string.share_folder_link_error,
                    composer);
            StoryPreviewType previewType;
            // Folders always use RECIPE_CARD; recipes follow selectedPreviewType from the current
            // preview state.
            if (isFolderType) {
                previewType = StoryPreviewType.RECIPE_CARD;
            } else {
                previewType = ((RecipeCardPreviewState) previewState.getValue()).selectedPreviewType;
            }
            Object rememberedSticker = composer.v();
            if (rememberedSticker == empty) {
                // The selected sticker is held in its own mutable value, seeded from
                // StickerType.ENTRIES through CollectionsKt.K and kept across recompositions.
                rememberedSticker = androidx.compose.runtime.n.g(CollectionsKt.K(StickerType.ENTRIES));
                composer.p(rememberedSticker);
            }
            MutableValue stickerBitmap = (MutableValue) rememberedSticker;
            // Ordinals 0 to 4 map to the mini, crown, glam, stamp and nameplate bitmaps of the
            // preview state; for example, ordinal 2 picks glamStickerBitmap. Any other ordinal
            // calls WhenErrors.noMatchingBranch and returns.
            int ordinal = ((StickerType) stickerBitmap.getValue()).ordinal();
            Bitmap stickerImage;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                WhenErrors.noMatchingBranch();
                                return;
                            }
                            stickerImage = ((RecipeCardPreviewState) previewState.getValue()).nameplateBitmap;
                        } else {
                            stickerImage = ((RecipeCardPreviewState) previewState.getValue()).stampStickerBitmap;
                        }
                    } else {
                        stickerImage = ((RecipeCardPreviewState) previewState.getValue()).glamStickerBitmap;
                    }
                } else {
                    stickerImage = ((RecipeCardPreviewState) previewState.getValue()).crownStickerBitmap;
                }
            } else {
                stickerImage = ((RecipeCardPreviewState) previewState.getValue()).miniStickerBitmap;
            }
            // Folders use folderCardBitmap and recipes use cardBitmap.
            Bitmap storyPreviewUri = isFolderType ? ((RecipeCardPreviewState) previewState.getValue()).folderCardBitmap
                    : ((RecipeCardPreviewState) previewState.getValue()).cardBitmap;
            // A new ShareActivityContract is created on every composition. The result handler that
            // forwards to onItemSelected is rebuilt only when onItemSelected's field equals 32.
            ShareActivityContract activityCaller = new ShareActivityContract();
            int onItemSelectedDirty = dirty & 0x70;
            boolean onItemSelectedChanged = onItemSelectedDirty == 32;
            Object rememberedResultHandler = composer.v();
            if (onItemSelectedChanged || rememberedResultHandler == empty) {
                rememberedResultHandler = new LaunchResultHandler(1, onItemSelected);
                composer.p(rememberedResultHandler);
            }
            DeferredLauncher screenResultLauncher = ActivityResultLaunchers.rememberLauncher(activityCaller,
                    (Function1) rememberedResultHandler, composer);
            Unit unit = Unit.INSTANCE;
            // The actions lambda is rebuilt when the view model or the launcher changes, but the
            // effect key is Unit.INSTANCE, which never changes.
            boolean invalidActions = composer.w(shareSheetViewModel) | composer.w(screenResultLauncher);
            Object rememberedActions = composer.v();
            if (invalidActions || rememberedActions == empty) {
                rememberedActions = new ShareBottomSheetKt$ShareBottomSheet$1$1(shareSheetViewModel, screenResultLauncher, null);
                composer.p(rememberedActions);
            }
            EffectRunner.launchedEffect(composer, unit, (Function2) rememberedActions);
            // The message lambda is rebuilt whenever the view model or any of the four resolved
            // strings changes, so it holds the current text.
            boolean invalidMessages = composer.w(shareSheetViewModel) | composer.I(copiedMessage)
                    | composer.I(saveImagePermissionErrorMessage) | composer.I(saveImageErrorMessage)
                    | composer.I(generateSharedFolderErrorMessage);
            Object rememberedMessages = composer.v();
            if (invalidMessages || rememberedMessages == empty) {
                rememberedMessages = new ShareBottomSheetKt$ShareBottomSheet$2$1(shareSheetViewModel, copiedMessage,
                        saveImagePermissionErrorMessage, saveImageErrorMessage, generateSharedFolderErrorMessage, snackbarError,
                        null);
                composer.p(rememberedMessages);
            }
            EffectRunner.launchedEffect(composer, unit, (Function2) rememberedMessages);
            // The preview effect is keyed on the URI of shareState.shareable, so a shareable with
            // a different URI gives a new key.
            String shareUri = shareState.shareable.getShareUri();
            boolean invalidPreview = composer.w(previewViewModel) | composer.w(shareState);
            Object rememberedPreview = composer.v();
            if (invalidPreview || rememberedPreview == empty) {
                rememberedPreview = new ShareBottomSheetKt$ShareBottomSheet$3$1(previewViewModel, shareState, null);
                composer.p(rememberedPreview);
            }
            EffectRunner.launchedEffect(composer, shareUri, (Function2) rememberedPreview);
            // The sheet effect is keyed on a Boolean read from sheetState. Its lambda is rebuilt
            // when sheetState changes or the callbacks field equals 131072.
            Boolean showSheet = sheetState.d();
            boolean invalidSheet = composer.I(sheetState) | (dirty & 0x70000) == 131072;
            Object rememberedSheet = composer.v();
            if (invalidSheet || rememberedSheet == empty) {
                rememberedSheet = new ShareBottomSheetKt$ShareBottomSheet$4$1(sheetState, callbacks, null);
                composer.p(rememberedSheet);
            }
            EffectRunner.launchedEffect(composer, showSheet, (Function2) rememberedSheet);
            Density3 density = (Density3) composer.K(CompositionLocalsKt.h);
            long containerColor = ((ThemeColors) composer.K(ThemeLocals.colors)).background;
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b taggedModifier = AccessibilityUtilsKt.testTag(companion, "Share.BottomSheet");
            // Keyed on previewViewModel, onItemSelected and onClose, so the handler always
            // holds the current callbacks.
            boolean invalidDismiss = composer.w(previewViewModel) | onItemSelectedDirty == 32 | composer.w(onClose);
            Object rememberedDismiss = composer.v();
            if (invalidDismiss || rememberedDismiss == empty) {
                rememberedDismiss = new DismissRequestHandler(previewViewModel, onItemSelected, onClose);
                composer.p(rememberedDismiss);
            }
            Function0 onDismissRequest = (Function0) rememberedDismiss;
            ComposableLambdaImpl dragHandle = ReaderUtils.dragHandle;
            // ShareSheetBody gets the previewState holder itself, not its current value, along
            // with every value computed above.
            ShareSheetBody sheetBody = new ShareSheetBody(previewState, shareState, previewViewModel, density, sheetState,
                    onItemSelected, onClose, callbacks, previewType, stickerBitmap, storyPreviewCacheDirProvider, sheetItems,
                    storyPreviewUri, stickerImage, snackbarError);
            // The sheet receives the tagged modifier, false, the theme background color and
            // ReaderUtils.dragHandle; its content is ShareSheetBody, wrapped through
            // ComposableLambdas.remember.
            ModalSheets.modalBottomSheet(onDismissRequest, sheetState, taggedModifier, false, containerColor, dragHandle,
                    ComposableLambdas.remember(-220886891, sheetBody, composer), composer, 1769472);
            resultModifier = companion;
        } else {
            composer.C();
            resultModifier = modifier;
        }
        // The restart object gets resultModifier and the original outerChanged, not the computed
        // dirty.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ShareBottomSheetRestart(shareState, onItemSelected, resultModifier, onClose,
                    storyPreviewCacheDirProvider, callbacks, outerChanged);
        }
    }
}

/*
 * Composes a recipe-detail header that shows an optional gallery image and up to two inline video
 * players. CarouselVideosRdp reads state from two VideoPlayerViewModels and a
 * VideosPlayingViewModel, caches submit-action callbacks and analytics callbacks, and builds two
 * VideoCarouselItemListeners. It then passes everything to RecipeDetailImageAndVideoCarousel. That
 * method lays out a spaced column with a drag modifier and registers effects keyed on the playing
 * state, the drag value and the featured-impression flag. It then emits the image with an enlarge
 * badge when a group name exists, and a player for each view model whose config has a non-empty
 * videoUrl. Both methods build per-argument change masks first and, at the end, attach a restart
 * object that captures all of their arguments.
 */
package com.peltador.cooking.recipeDetail.ui;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.e;
import androidx.compose.ui.node.d;
import androidx.media3.exoplayer.ExoPlayer;

import com.peltador.cooking.R;
import com.peltador.cooking.features.videos.ui.player.PlayerComposablesKt;
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;
import com.peltador.cooking.recipeDetail.ui.viewmodel.VideosPlayingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ActionFunction;
import unnamed.AlignmentDefaults;
import unnamed.AudioFocusListener;
import unnamed.BoxMeasurePolicyFactory;
import unnamed.BoxPolicy;
import unnamed.BundleArgs;
import unnamed.CarouselVideosRdpRestart;
import unnamed.ClickCallback;
import unnamed.ClickElement;
import unnamed.ClickRole;
import unnamed.ClickableModifiers;
import unnamed.ClipShapes;
import unnamed.CloseableSource;
import unnamed.ColorBlack;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeCompat;
import unnamed.ComposeDefaults2;
import unnamed.ComposeHelpers5;
import unnamed.ComposeShapeHolder;
import unnamed.ComposeUtils2;
import unnamed.ComposeUtilsKt;
import unnamed.ComposerEmptyMarker;
import unnamed.ComposerUtils;
import unnamed.ContentInvalidator;
import unnamed.ContentScaleDefaults;
import unnamed.CookingAnalyticsTracker;
import unnamed.CurrentTimeUpdated;
import unnamed.DispatchTask;
import unnamed.DispatchingFunction22;
import unnamed.Disposable;
import unnamed.DragModifierState;
import unnamed.FillModifier;
import unnamed.FloatStateCompat;
import unnamed.HashUtils;
import unnamed.ImageAndVideoCarouselRestart;
import unnamed.IngredientGroup;
import unnamed.LayoutFactory;
import unnamed.Logger2;
import unnamed.MapStringHelper;
import unnamed.MeasurePolicyFactory;
import unnamed.Modifier2;
import unnamed.ModifierCompanion;
import unnamed.ModifierFactory;
import unnamed.PlayerConfig;
import unnamed.Recipe;
import unnamed.RecentlyViewedCarousel;
import unnamed.SizeModifierFactory;
import unnamed.SortIcon;
import unnamed.SpacedArrangement;
import unnamed.StateStream;
import unnamed.TemplateInvoker;
import unnamed.ThemeColors;
import unnamed.ThemeLocals;
import unnamed.ThemeProvider;
import unnamed.ThemeStyle;
import unnamed.ThemeValues;
import unnamed.VideoCarouselItemListener;
import unnamed.VideoCarouselView;
import unnamed.VideoPlayingForUuid;
import unnamed.VideosPlayingUiState;
import unnamed.VideosPlayingViewModel;
import unnamed.qb0;
import unnamed.r26;
import unnamed.sc1;
import unnamed.sj7;

/**
 * Holder for two static composable functions; it has no fields and no instance members.
 */
public abstract class RecipeDetailImageAndVideoCarouselKt {
   /**
    * Requires non-null exoPlayer and exoPlayer2 before it draws anything, and dereferences recipe,
    * videosPlayingViewModel and both video view models without null checks. playerConfig is only
    * tested for null, which picks the item count given to the vertical carousel listener.
    */
   public static final void CarouselVideosRdp(Recipe recipe, VideoPlayerViewModel videoPlayerViewModel1, VideoPlayerViewModel videoPlayerViewModel2, CookingAnalyticsTracker cookingAnalyticsTracker, PlayerConfig playerConfig, float sizeA, float sizeB, float sizeC, VideosPlayingViewModel videosPlayingViewModel, AudioFocusListener audioFocusListener, ExoPlayer exoPlayer, ExoPlayer exoPlayer2, Function2 onEventA, Function0 onEventB, Function1 onEventC, sc1 composer, int changed) {
      GapComposer startRestartGroup = (GapComposer) composer;
      startRestartGroup.c0(-2075668094);
      // Bit flags recording which parameters changed since the last composition.
      int nchanges = changed | (startRestartGroup.h(recipe) ? 4 : 2);
      // Each argument owns a three-bit slot that starts one bit above the previous slot: recipe
      // uses 2 or 4, videoPlayerViewModel1 uses 16 or 32, videoPlayerViewModel2 uses 128 or 256,
      // and so on. The higher value is chosen when h or c returns true.
      nchanges |= startRestartGroup.h(videoPlayerViewModel1) ? 32 : 16;
      nchanges |= startRestartGroup.h(videoPlayerViewModel2) ? 256 : 128;
      nchanges |= startRestartGroup.h(cookingAnalyticsTracker) ? 2048 : 1024;
      // Ten slots fill one int up to bit 30, so the remaining five arguments go into a second word
      // built next. sizeA, sizeB and sizeC go through c, while the object arguments go through h.
      int maskedNchanges = nchanges | (startRestartGroup.h(playerConfig) ? 16384 : 8192) | (startRestartGroup.c(sizeA) ? 131072 : 65536)
            | (startRestartGroup.c(sizeB) ? 1048576 : 524288) | (startRestartGroup.c(sizeC) ? 8388608 : 4194304)
            | (startRestartGroup.h(videosPlayingViewModel) ? 67108864 : 33554432) | (startRestartGroup.h(audioFocusListener) ? 536870912 : 268435456);
      // Reassigning nchanges loses nothing, because its first four slots were already folded into
      // maskedNchanges. The second word restarts at 2/4, so exoPlayer occupies the first slot and
      // onEventC the fifth slot (8192/16384).
      nchanges = (startRestartGroup.h(exoPlayer) ? 4 : 2) | (startRestartGroup.h(exoPlayer2) ? 32 : 16) | (startRestartGroup.h(onEventA) ? 256 : 128)
            | (startRestartGroup.h(onEventB) ? 2048 : 1024) | (startRestartGroup.h(onEventC) ? 16384 : 8192);
      // With changed 0 and every h/c call false, maskedNchanges is 2|16|128|...|268435456 =
      // 0x12492492 = 306783378, and the second word is 2|16|128|1024|8192 = 9362. Both comparisons
      // then fail, and only bit 0 of maskedNchanges can still affect what R receives. Any argument
      // reporting a change makes the condition true.
      if (startRestartGroup.R(maskedNchanges & 1, (maskedNchanges & 0x12492493) != 306783378 || (nchanges & 0x2493) != 9362)) {
         // A null player stops the whole body. A CarouselVideosRdpRestart is still attached, with
         // 0 as its last argument instead of the 1 used on the normal path, and the method returns
         // before reaching the shared end block.
         if (exoPlayer == null || exoPlayer2 == null) {
            // Both players are required; schedule a restart and skip this pass.
            Object[] args = new Object[0];
            Logger2.dispatch("CarouselVideosRdp composed before its ExoPlayers were created",
                  new TemplateInvoker("CarouselVideosRdp composed before its ExoPlayers were created", 0, args));
            Disposable endRestartGroup = startRestartGroup.t();
            if (endRestartGroup != null) {
               endRestartGroup.updateBlock = new CarouselVideosRdpRestart(recipe, videoPlayerViewModel1, videoPlayerViewModel2, cookingAnalyticsTracker, playerConfig, sizeA, sizeB, sizeC, videosPlayingViewModel, audioFocusListener, exoPlayer, exoPlayer2, onEventA, onEventB, onEventC, changed, 0);
               return;
            }
            return;
         }

         // Two items when a playerConfig is supplied, otherwise one. Only the vertical carousel
         // listener receives this count; the featured listener always gets 1.
         int itemCount = playerConfig != null ? 2 : 1;
         // The carousel fills the width and is sized by sizeC, while sizeA and sizeB are forwarded
         // as the image and video heights.
         Modifier2 modifier = SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), sizeC);
         VideosPlayingUiState currentlyPlaying = (VideosPlayingUiState) e.b(videosPlayingViewModel.readOnlyState, startRestartGroup).getValue();
         IngredientGroup ingredientGroup = recipe.ingredientGroup;
         // A recipe without an ingredient group yields a null name. The callee then skips the
         // image box entirely.
         String galleryGroupName = ingredientGroup != null ? ingredientGroup.galleryGroupName : null;
         // The cached submitAction wrapper is rebuilt only when videoPlayerViewModel1's slot reads
         // 32 (changed) or h reports it. Otherwise the object returned by O is reused, unless that
         // object is the EMPTY marker.
         boolean topViewModelChanged = (maskedNchanges & 0x70) == 32 || startRestartGroup.h(videoPlayerViewModel1);
         Object rememberedTopAction = startRestartGroup.O();
         ComposerEmptyMarker empty = ComposeDefaults2.EMPTY;
         // The same pattern guards each cached callback below. A fresh object is built and handed
         // to k0 when a key changed or when O returned ComposeDefaults2.EMPTY.
         if (topViewModelChanged || rememberedTopAction == empty) {
            rememberedTopAction = new CarouselVideosRdpKt$CarouselVideosRdp$2$1(1, videoPlayerViewModel1,
                  VideoPlayerViewModel.class, "submitAction",
                  "submitAction(Lcom/peltador/cooking/coreui/arch/Action;)V", 0);
            startRestartGroup.k0(rememberedTopAction);
         }

         ActionFunction submitActionOnTopPlayer = (ActionFunction) rememberedTopAction;
         // Both VideoPlayingForUuid values come from the view models' eventFlow, each read through
         // e.a with a CurrentTimeUpdated of 0L.
         VideoPlayingForUuid topVideoPlayer = (VideoPlayingForUuid) e.a(videoPlayerViewModel1.eventFlow, new CurrentTimeUpdated(0L), null, startRestartGroup, 0, 2).getValue();
         VideoPlayingForUuid bottomVideoPlayer = (VideoPlayingForUuid) e.a(videoPlayerViewModel2.eventFlow, new CurrentTimeUpdated(0L), null, startRestartGroup, 0, 2).getValue();
         // The bottom wrapper uses the third slot (mask 0x380, changed value 256), so it tracks
         // videoPlayerViewModel2 independently of the top one.
         boolean bottomViewModelChanged = (maskedNchanges & 0x380) == 256 || startRestartGroup.h(videoPlayerViewModel2);
         Object rememberedBottomAction = startRestartGroup.O();
         if (bottomViewModelChanged || rememberedBottomAction == empty) {
            rememberedBottomAction = new CarouselVideosRdpKt$CarouselVideosRdp$3$1(1, videoPlayerViewModel2,
                  VideoPlayerViewModel.class, "submitAction",
                  "submitAction(Lcom/peltador/cooking/coreui/arch/Action;)V", 0);
            startRestartGroup.k0(rememberedBottomAction);
         }

         ActionFunction submitActionOnBottomPlayer = (ActionFunction) rememberedBottomAction;
         // The vertical carousel listener is built from videoPlayerViewModel2's state streams,
         // with false and itemCount. The featured listener on the next line uses
         // videoPlayerViewModel1, true and a count of 1. Both listeners are rebuilt on every pass
         // through this branch, because they are not cached.
         VideoCarouselItemListener verticalCarouselListener = new VideoCarouselItemListener(false, cookingAnalyticsTracker, recipe.id, videosPlayingViewModel, videoPlayerViewModel2.readOnlyState, videoPlayerViewModel2.playbackState, recipe.title, itemCount, onEventA, onEventB);
         VideoCarouselItemListener featuredVideoItemListener = new VideoCarouselItemListener(true, cookingAnalyticsTracker, recipe.id, videosPlayingViewModel, videoPlayerViewModel1.readOnlyState, videoPlayerViewModel1.playbackState, recipe.title, 1, onEventA, onEventB);
         // videosPlayingViewModel lives in the ninth slot (mask 0xe000000), and 67108864 is its
         // changed value.
         boolean playingViewModelChanged = (maskedNchanges & 0xe000000) == 67108864 || startRestartGroup.h(videosPlayingViewModel);
         Object rememberedPlayingAction = startRestartGroup.O();
         if (playingViewModelChanged || rememberedPlayingAction == empty) {
            rememberedPlayingAction = new CarouselVideosRdpKt$CarouselVideosRdp$4$1(1, videosPlayingViewModel,
                  VideosPlayingViewModel.class, "submitAction",
                  "submitAction(Lcom/peltador/cooking/coreui/arch/Action;)V", 0);
            startRestartGroup.k0(rememberedPlayingAction);
         }

         ActionFunction submitActionOnVideosPlaying = (ActionFunction) rememberedPlayingAction;
         Function1 submitTopAction = (Function1) submitActionOnTopPlayer;
         Function1 submitBottomAction = (Function1) submitActionOnBottomPlayer;
         Function1 submitPlayingAction = (Function1) submitActionOnVideosPlaying;
         // This key check relies only on h rather than the masks, so the DispatchTask is rebuilt
         // when either the tracker or the recipe is reported changed.
         boolean trackerOrRecipeChanged = startRestartGroup.h(cookingAnalyticsTracker) | startRestartGroup.h(recipe);
         Object rememberedSessionStart = startRestartGroup.O();
         if (trackerOrRecipeChanged || rememberedSessionStart == empty) {
            rememberedSessionStart = new DispatchTask(7, cookingAnalyticsTracker, recipe);
            startRestartGroup.k0(rememberedSessionStart);
         }

         Function0 onSessionStart = (Function0) rememberedSessionStart;
         // The DispatchingFunction22 depends on the tracker alone, so a new recipe keeps the same
         // instance.
         boolean trackerChanged = startRestartGroup.h(cookingAnalyticsTracker);
         Object rememberedAppSessionStart = startRestartGroup.O();
         if (trackerChanged || rememberedAppSessionStart == empty) {
            rememberedAppSessionStart = new DispatchingFunction22(1, cookingAnalyticsTracker);
            startRestartGroup.k0(rememberedAppSessionStart);
         }

         Function2 onAppSessionStart = (Function2) rememberedAppSessionStart;
         // Shifting right by 3 moves the second and third slots down to the first and second
         // slots. For example, videoPlayerViewModel1's 0x70 becomes 0xe, matching the callee's
         // first slot in its second word.
         int shiftedChanges = maskedNchanges >> 3;
         // Arguments are passed in callee order. onEventC becomes the image click action, the top
         // and bottom submitAction wrappers become the fifteenth and sixteenth parameters, the
         // videosPlaying wrapper becomes onEncodeVideoId, the DispatchTask becomes
         // onSubmitVideoImpression and the DispatchingFunction22 becomes onSessionStart. The first
         // mask shifts sizeA's slot 0x70000 right by 12 to 0x70, which is maxImageHeight.
         // exoPlayer2 moves left by 21 into slot nine and exoPlayer left by 27 into slot ten. In
         // the second mask, 0x48 sets bits 3 and 6, which the callee reads to compare its two view
         // models with h instead of f. nchanges >> 3 moves onEventC's slot into 0x1c00.
         RecipeDetailImageAndVideoCarousel(modifier, sizeA, sizeB, galleryGroupName, currentlyPlaying, audioFocusListener, verticalCarouselListener, featuredVideoItemListener, exoPlayer2, exoPlayer, videoPlayerViewModel1, videoPlayerViewModel2, topVideoPlayer, onEventC, submitTopAction, submitBottomAction, bottomVideoPlayer, submitPlayingAction, onSessionStart, onAppSessionStart, startRestartGroup,
               maskedNchanges >> 12 & 0x703f0 | nchanges << 21 & 0xe000000 | nchanges << 27 & 0x70000000,
               shiftedChanges & 0x70 | (shiftedChanges & 0xe | 0x48) | nchanges >> 3 & 0x1c00);
      } else {
         // Reached only when every argument reported unchanged, as computed above.
         startRestartGroup.U();
      }

      // The normal path attaches a CarouselVideosRdpRestart carrying the original changed value
      // and a trailing 1.
      Disposable endRestartGroup = startRestartGroup.t();
      if (endRestartGroup != null) {
         endRestartGroup.updateBlock = new CarouselVideosRdpRestart(recipe, videoPlayerViewModel1, videoPlayerViewModel2, cookingAnalyticsTracker, playerConfig, sizeA, sizeB, sizeC, videosPlayingViewModel, audioFocusListener, exoPlayer, exoPlayer2, onEventA, onEventB, onEventC, changed, 1);
      }

   }

   /**
    * Lays out the column. changed covers the first ten parameters and changed1 the next ten, using
    * the same three-bit slots. A slot already filled by the caller is taken as given and not
    * re-checked.
    */
   public static final void RecipeDetailImageAndVideoCarousel(Modifier2 modifier, float maxImageHeight, float minImageHeight, String groupName, VideosPlayingUiState videosPlayingState, AudioFocusListener audioFocusListener, VideoCarouselItemListener verticalCarouselListener, VideoCarouselItemListener featuredVideoListener, ExoPlayer featuredImageExoPlayer, ExoPlayer verticalCarouselExoPlayer, VideoPlayerViewModel videoPlayerViewModel1, VideoPlayerViewModel videoPlayerViewModel2, VideoPlayingForUuid videoPlayerPlayingForUuid, Function1 submitActionOnFeaturedVideoItemPlayer, Function1 updatePlayerCurrentTimeMs, Function1 onSubmitVideoAspectRatio, VideoPlayingForUuid videoCarouselPlayingForUuid, Function1 onEncodeVideoId, Function0 onSubmitVideoImpression, Function2 onSessionStart, sc1 composer, int changed, int changed1) {
      GapComposer startRestartGroup = (GapComposer) composer;
      startRestartGroup.c0(951994541);
      // Bit flags recording which parameters changed since the last composition.
      int nchanges;
      // The check runs only when the caller left this slot at zero. For example, CarouselVideosRdp
      // forwards maxImageHeight's slot, so c(maxImageHeight) is skipped for that caller.
      if ((changed & 6) == 0) {
         nchanges = changed | (startRestartGroup.f(modifier) ? 4 : 2);
      } else {
         nchanges = changed;
      }

      if ((changed & 0x30) == 0) {
         nchanges |= startRestartGroup.c(maxImageHeight) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         nchanges |= startRestartGroup.c(minImageHeight) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         nchanges |= startRestartGroup.f(groupName) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         nchanges |= startRestartGroup.f(videosPlayingState) ? 16384 : 8192;
      }

      if ((changed & 0x30000) == 0) {
         nchanges |= startRestartGroup.h(audioFocusListener) ? 131072 : 65536;
      }

      if ((changed & 0x180000) == 0) {
         // Bit 0x200000, just above this slot, decides whether the listener is compared with f or
         // with h. The same extra-bit choice appears for the featured listener, both view models
         // and both VideoPlayingForUuid values.
         nchanges |= ((changed & 0x200000) == 0 ? startRestartGroup.f(verticalCarouselListener) : startRestartGroup.h(verticalCarouselListener)) ? 1048576 : 524288;
      }

      if ((changed & 0xc00000) == 0) {
         nchanges |= ((changed & 0x1000000) == 0 ? startRestartGroup.f(featuredVideoListener) : startRestartGroup.h(featuredVideoListener)) ? 8388608 : 4194304;
      }

      if ((changed & 0x6000000) == 0) {
         nchanges |= startRestartGroup.h(featuredImageExoPlayer) ? 67108864 : 33554432;
      }

      if ((changed & 0x30000000) == 0) {
         nchanges |= startRestartGroup.h(verticalCarouselExoPlayer) ? 536870912 : 268435456;
      }

      int nchanges1;
      if ((changed1 & 6) == 0) {
         // CarouselVideosRdp always sets bit 8 here through its 0x48 constant, so
         // videoPlayerViewModel1 goes through h on that path.
         nchanges1 = changed1 | (((changed1 & 8) == 0 ? startRestartGroup.f(videoPlayerViewModel1) : startRestartGroup.h(videoPlayerViewModel1)) ? 4 : 2);
      } else {
         nchanges1 = changed1;
      }

      if ((changed1 & 0x30) == 0) {
         nchanges1 |= ((changed1 & 0x40) == 0 ? startRestartGroup.f(videoPlayerViewModel2) : startRestartGroup.h(videoPlayerViewModel2)) ? 32 : 16;
      }

      if ((changed1 & 0x180) == 0) {
         nchanges1 |= ((changed1 & 0x200) == 0 ? startRestartGroup.f(videoPlayerPlayingForUuid) : startRestartGroup.h(videoPlayerPlayingForUuid)) ? 256 : 128;
      }

      if ((changed1 & 0xc00) == 0) {
         nchanges1 |= startRestartGroup.h(submitActionOnFeaturedVideoItemPlayer) ? 2048 : 1024;
      }

      if ((changed1 & 0x6000) == 0) {
         nchanges1 |= startRestartGroup.h(updatePlayerCurrentTimeMs) ? 16384 : 8192;
      }

      if ((changed1 & 0x30000) == 0) {
         nchanges1 |= startRestartGroup.h(onSubmitVideoAspectRatio) ? 131072 : 65536;
      }

      if ((changed1 & 0x180000) == 0) {
         nchanges1 |= ((changed1 & 0x200000) == 0 ? startRestartGroup.f(videoCarouselPlayingForUuid) : startRestartGroup.h(videoCarouselPlayingForUuid)) ? 1048576 : 524288;
      }

      if ((changed1 & 0xc00000) == 0) {
         nchanges1 |= startRestartGroup.h(onEncodeVideoId) ? 8388608 : 4194304;
      }

      if ((changed1 & 0x6000000) == 0) {
         nchanges1 |= startRestartGroup.h(onSubmitVideoImpression) ? 67108864 : 33554432;
      }

      if ((changed1 & 0x30000000) == 0) {
         nchanges1 |= startRestartGroup.h(onSessionStart) ? 536870912 : 268435456;
      }

      // Unlike the caller, both words hold ten slots, so both are compared against the
      // all-unchanged value 0x12492492 (306783378).
      if (startRestartGroup.R(nchanges & 1, (nchanges & 0x12492493) != 306783378 || (nchanges1 & 0x12492493) != 306783378)) {
         DragModifierState dragModifierState = VideoCarouselView.rememberDragState(startRestartGroup);
         Object rememberedDragState = startRestartGroup.O();
         ComposerEmptyMarker empty = ComposeDefaults2.EMPTY;
         // This float state has no key besides the EMPTY check, so it is created once with 0.0 and
         // shared by the drag and featured effects below.
         if (rememberedDragState == empty) {
            rememberedDragState = e.g(0.0F);
            startRestartGroup.k0(rememberedDragState);
         }

         FloatStateCompat dragState$delegate = (FloatStateCompat) rememberedDragState;
         StateStream videoConfig = videoPlayerViewModel1.readOnlyState;
         CloseableSource videoConfigTop;
         // Each branch passes its own integer to a0 and closes with p(false). A null readOnlyState
         // and a present one therefore never share the same key, and videoConfigTop stays null in
         // the first case.
         if (videoConfig == null) {
            startRestartGroup.a0(1201554948);
            startRestartGroup.p(false);
            videoConfigTop = null;
         } else {
            startRestartGroup.a0(38759837);
            videoConfigTop = e.b(videoConfig, startRestartGroup);
            startRestartGroup.p(false);
         }

         StateStream bottomVideoConfig = videoPlayerViewModel2.readOnlyState;
         CloseableSource videoConfigBottom;
         if (bottomVideoConfig == null) {
            startRestartGroup.a0(1201649188);
            startRestartGroup.p(false);
            videoConfigBottom = null;
         } else {
            startRestartGroup.a0(38762877);
            videoConfigBottom = e.b(bottomVideoConfig, startRestartGroup);
            startRestartGroup.p(false);
         }

         Unit unit = Unit.INSTANCE;
         // The impression effect is keyed on Unit, so its key never changes. Only the stored
         // lambda is replaced when onSubmitVideoImpression's slot (changed value 67108864) reports
         // a change.
         boolean impressionCallbackChanged = (nchanges1 & 0xe000000) == 67108864;
         Object rememberedImpressionEffect = startRestartGroup.O();
         if (impressionCallbackChanged || rememberedImpressionEffect == empty) {
            rememberedImpressionEffect = new RecipeDetailImageAndVideoCarouselKt$RecipeDetailImageAndVideoCarousel$1$1(onSubmitVideoImpression, null);
            startRestartGroup.k0(rememberedImpressionEffect);
         }

         ComposeUtilsKt.rememberSingleEffect(startRestartGroup, unit, (Function2) rememberedImpressionEffect);
         VideosPlayingState playingState = videosPlayingState.playingState;
         // stateChanges holds videosPlayingState's slot, and 16384 means changed. It is reused as
         // a key check by all three effects that read videosPlayingState.
         int stateChanges = nchanges & 0xe000;
         // The playing effect captures six values. It is rebuilt when videosPlayingState, either
         // submit wrapper, onSessionStart or either config holder changes, and it is keyed on
         // playingState.
         boolean playingKeysChanged = stateChanges == 16384 | (nchanges1 & 0xe000) == 16384 | (0x70000 & nchanges1) == 131072 | startRestartGroup.f(videoConfigTop)
               | (0x70000000 & nchanges1) == 536870912 | startRestartGroup.f(videoConfigBottom);
         Object rememberedPlayingEffect = startRestartGroup.O();
         if (playingKeysChanged || rememberedPlayingEffect == empty) {
            rememberedPlayingEffect = new RecipeDetailImageAndVideoCarouselKt$RecipeDetailImageAndVideoCarousel$2$1(videosPlayingState,
                  updatePlayerCurrentTimeMs, onSubmitVideoAspectRatio, videoConfigTop, videoConfigBottom, onSessionStart, null);
            startRestartGroup.k0(rememberedPlayingEffect);
         }

         ComposeUtilsKt.rememberSingleEffect(startRestartGroup, playingState, (Function2) rememberedPlayingEffect);
         // The drag effect is keyed on the current drag value, so each new Integer from
         // dragModifierState selects it again.
         Integer dragValue = dragModifierState.value();
         boolean dragKeysChanged = stateChanges == 16384 | startRestartGroup.g(true) | startRestartGroup.g(true) | startRestartGroup.f(dragModifierState);
         int encodeChanges = nchanges1 & 0x1c00000;
         // encodeChanges is onEncodeVideoId's slot in the second word, and 8388608 is its changed
         // value. The featured effect below uses the same check.
         dragKeysChanged = dragKeysChanged | encodeChanges == 8388608;
         Object rememberedDragEffect = startRestartGroup.O();
         if (dragKeysChanged || rememberedDragEffect == empty) {
            rememberedDragEffect = new RecipeDetailImageAndVideoCarouselKt$RecipeDetailImageAndVideoCarousel$3$1(videosPlayingState, true, true,
                  dragModifierState, onEncodeVideoId, dragState$delegate, null);
            startRestartGroup.k0(rememberedDragEffect);
         }

         ComposeUtilsKt.rememberSingleEffect(startRestartGroup, dragValue, (Function2) rememberedDragEffect);
         Boolean shouldShowSubmitFeaturedVideoImpression = videosPlayingState.shouldShowSubmitFeaturedVideoImpression;
         // The featured effect captures the same dragState$delegate as the drag effect, and it is
         // keyed on the nullable shouldShowSubmitFeaturedVideoImpression flag.
         boolean featuredKeysChanged = stateChanges == 16384 | startRestartGroup.g(true) | startRestartGroup.g(true) | encodeChanges == 8388608;
         Object rememberedFeaturedEffect = startRestartGroup.O();
         if (featuredKeysChanged || rememberedFeaturedEffect == empty) {
            rememberedFeaturedEffect = new RecipeDetailImageAndVideoCarouselKt$RecipeDetailImageAndVideoCarousel$4$1(videosPlayingState,
                  true, true, onEncodeVideoId, dragState$delegate, null);
            startRestartGroup.k0(rememberedFeaturedEffect);
         }

         ComposeUtilsKt.rememberSingleEffect(startRestartGroup, shouldShowSubmitFeaturedVideoImpression, (Function2) rememberedFeaturedEffect);
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         // The caller's modifier comes first, followed by the drag modifier from
         // VideoCarouselView, so drag handling wraps the sized column.
         Modifier2 columnModifier = modifier.then(VideoCarouselView.dragModifier(companion, dragModifierState, false));
         ThemeProvider.current(startRestartGroup);
         // Children are spaced 4 apart using the row alignment default.
         BoxPolicy columnPolicy = MeasurePolicyFactory.create(new SpacedArrangement(4.0F, true, new BundleArgs(11)), AlignmentDefaults.rowAlignment, startRestartGroup, 0);
         // The emit sequence that follows reads T, takes l(), combines the modifier, calls e0,
         // then picks k(factory) when S is set and n0 otherwise, and finally applies the d
         // setters. The image box and the icon box repeat it with their own policies.
         int compositeKeyHash = Long.hashCode(startRestartGroup.T);
         sj7 localMap = startRestartGroup.l();
         Modifier2 materializedColumn = androidx.compose.ui.b.d(startRestartGroup, columnModifier);
         Function0 factory = d.b;
         startRestartGroup.e0();
         if (startRestartGroup.S) {
            startRestartGroup.k(factory);
         } else {
            startRestartGroup.n0();
         }

         Function2 setMeasurePolicy = d.f;
         ComposeCompat.set(startRestartGroup, columnPolicy, setMeasurePolicy);
         Function2 setLocalMap = d.e;
         ComposeCompat.set(startRestartGroup, localMap, setLocalMap);
         Integer keyHash = compositeKeyHash;
         Function2 setKeyHash = d.g;
         ComposeCompat.set(startRestartGroup, keyHash, setKeyHash);
         Function1 applyNode = d.h;
         ComposeCompat.apply(startRestartGroup, applyNode);
         Function2 setModifier = d.d;
         ComposeCompat.set(startRestartGroup, materializedColumn, setModifier);
         // A null group name takes only an empty keyed branch, so no image, badge or click target
         // is emitted.
         if (groupName == null) {
            startRestartGroup.a0(-1165150985);
            startRestartGroup.p(false);
         } else {
            startRestartGroup.a0(-1165150984);
            // The image box is forced to exactly maxImageHeight, whatever height the column
            // offers.
            Modifier2 imageBoxModifier = SizeModifierFactory.requiredHeight(SizeModifierFactory.fillMaxSize(companion, 1.0F), maxImageHeight);
            r26 imageBoxPolicy = BoxMeasurePolicyFactory.create(AlignmentDefaults.imageAlignment, false);
            int imageBoxKeyHash = Long.hashCode(startRestartGroup.T);
            sj7 imageBoxLocalMap = startRestartGroup.l();
            Modifier2 materializedImageBox = androidx.compose.ui.b.d(startRestartGroup, imageBoxModifier);
            startRestartGroup.e0();
            if (startRestartGroup.S) {
               startRestartGroup.k(factory);
            } else {
               startRestartGroup.n0();
            }

            ComposeCompat.set(startRestartGroup, imageBoxPolicy, setMeasurePolicy);
            ComposeCompat.set(startRestartGroup, imageBoxLocalMap, setLocalMap);
            HashUtils.setCompositeKeyHash(imageBoxKeyHash, startRestartGroup, setKeyHash, startRestartGroup, applyNode);
            ComposeCompat.set(startRestartGroup, materializedImageBox, setModifier);
            FillModifier fillModifier = SizeModifierFactory.fillMaxSizeModifier;
            ClickRole imageRole = new ClickRole(0);
            // The click callback is rebuilt when the fourteenth parameter's slot reads changed
            // (2048) or the group name differs. ClickCallback receives that action, the name and
            // 9.
            boolean clickKeysChanged = (nchanges1 & 0x1c00) == 2048 | startRestartGroup.f(groupName);
            Object rememberedClick = startRestartGroup.O();
            if (clickKeysChanged || rememberedClick == empty) {
               rememberedClick = new ClickCallback(submitActionOnFeaturedVideoItemPlayer, groupName, 9);
               startRestartGroup.k0(rememberedClick);
            }

            // The image fills its box and becomes clickable with role 0, using the cached
            // callback.
            Modifier2 imageModifier = ClickableModifiers.clickable(fillModifier, false, null, imageRole, (Function0) rememberedClick, 11);
            // The painter is loaded from groupName, and the content description comes from the
            // recipe_content_description_image string resource.
            ComposeUtils2.image(ComposeCompat.imagePainter(groupName, startRestartGroup, 0), RecentlyViewedCarousel.getString(R.string.recipe_content_description_image, startRestartGroup), imageModifier, null,
                  ContentScaleDefaults.imageScale, 0.0F, null, startRestartGroup, 24576, 104);
            qb0 badgeAlignment = AlignmentDefaults.badgeAlignment;
            ModifierFactory boxScope = ModifierFactory.INSTANCE;
            // The badge is aligned inside the image box, padded by 8 and clipped to badgeShape. It
            // is then given a background of black at alpha 0.3 derived from the theme's baseColor.
            Modifier2 clippedBadge = ComposerUtils.clip(ComposeHelpers5.padding(8.0F, boxScope.align(companion, badgeAlignment), startRestartGroup), ClipShapes.badgeShape);
            ComposeShapeHolder colorsLocal = ThemeLocals.colors;
            Modifier2 badgeBackground = ComposableLambdaFactory.background(clippedBadge, ColorBlack.withAlpha(0.3F, ((ThemeColors) startRestartGroup.j(colorsLocal)).baseColor), LayoutFactory.backgroundShape);
            ClickRole enlargeRole = new ClickRole(0);
            // The enlarge badge has its own ClickElement, which submits the same action with
            // groupName. Tapping the badge and tapping the image therefore reach the same
            // callback.
            Modifier2 enlargeModifier = ComposeHelpers5.padding(6.0F, androidx.compose.ui.b.b(badgeBackground, new ClickElement(4, enlargeRole, groupName, submitActionOnFeaturedVideoItemPlayer)), startRestartGroup);
            qb0 iconAlignment = AlignmentDefaults.iconAlignment;
            r26 iconBoxPolicy = BoxMeasurePolicyFactory.create(iconAlignment, false);
            int iconBoxKeyHash = Long.hashCode(startRestartGroup.T);
            sj7 iconBoxLocalMap = startRestartGroup.l();
            Modifier2 materializedIconBox = androidx.compose.ui.b.d(startRestartGroup, enlargeModifier);
            startRestartGroup.e0();
            if (startRestartGroup.S) {
               startRestartGroup.k(factory);
            } else {
               startRestartGroup.n0();
            }

            ComposeCompat.set(startRestartGroup, iconBoxPolicy, setMeasurePolicy);
            ComposeCompat.set(startRestartGroup, iconBoxLocalMap, setLocalMap);
            HashUtils.setCompositeKeyHash(iconBoxKeyHash, startRestartGroup, setKeyHash, startRestartGroup, applyNode);
            ComposeCompat.set(startRestartGroup, materializedIconBox, setModifier);
            Modifier2 alignedIcon = boxScope.align(companion, iconAlignment);
            ThemeStyle style = ThemeValues.current(startRestartGroup).style;
            // The enlarge icon is drawn at size 20, tinted with the theme iconTint.
            Modifier2 iconModifier = SizeModifierFactory.size(alignedIcon, 20.0F);
            SortIcon.icon(ContentInvalidator.painterResource(R.drawable.ic_enlarge, 0, startRestartGroup),
                  RecentlyViewedCarousel.getString(R.string.recipe_image_enlarge_icon_content_description, startRestartGroup), iconModifier,
                  ((ThemeColors) startRestartGroup.j(colorsLocal)).iconTint, startRestartGroup, 8, 0);
            // The nodes opened for the icon box and the image box are closed here, before the
            // video players are added to the column.
            MapStringHelper.endNodes(startRestartGroup, true, true, false);
         }

         PlayerConfig topConfig;
         String topVideoUrl;
         // A missing config holder and a null config value both yield a null URL, which skips the
         // top player.
         if (videoConfigTop != null && (topConfig = (PlayerConfig) videoConfigTop.getValue()) != null) {
            topVideoUrl = topConfig.videoUrl;
         } else {
            topVideoUrl = null;
         }

         if (topVideoUrl == null) {
            startRestartGroup.a0(-1163360952);
            startRestartGroup.p(false);
         } else {
            startRestartGroup.a0(-1163360951);
            // An empty URL still opens the outer keyed group but emits no player, taking its own
            // separate key.
            if (topVideoUrl.length() > 0) {
               startRestartGroup.a0(1126757395);
               // The top player is sized by minImageHeight and uses featuredImageExoPlayer,
               // featuredVideoListener, videoPlayerPlayingForUuid and the fifteenth parameter. The
               // config is read again from videoConfigTop instead of using topConfig.
               PlayerComposablesKt.videoPlayer(SizeModifierFactory.requiredHeight(SizeModifierFactory.fillMaxSize(companion, 1.0F), minImageHeight), (PlayerConfig) videoConfigTop.getValue(),
                     videoPlayerViewModel1, featuredImageExoPlayer, false, audioFocusListener, featuredVideoListener, null, null, null, videoPlayerPlayingForUuid, updatePlayerCurrentTimeMs, startRestartGroup,
                     nchanges1 << 6 & 0x380 | 0x240 | nchanges >> 12 & 0xe000 | nchanges << 6 & 0x1c00000 | nchanges << 3 & 0xe000000,
                     nchanges1 & 0x380 | nchanges1 >> 3 & 0x1c00, 3688);
               startRestartGroup.p(false);
            } else {
               startRestartGroup.a0(1127360376);
               startRestartGroup.p(false);
            }

            startRestartGroup.p(false);
         }

         PlayerConfig bottomConfig;
         String bottomVideoUrl;
         if (videoConfigBottom != null && (bottomConfig = (PlayerConfig) videoConfigBottom.getValue()) != null) {
            bottomVideoUrl = bottomConfig.videoUrl;
         } else {
            bottomVideoUrl = null;
         }

         if (bottomVideoUrl == null) {
            startRestartGroup.a0(-1162598755);
            startRestartGroup.p(false);
         } else {
            startRestartGroup.a0(-1162598754);
            if (bottomVideoUrl.length() > 0) {
               startRestartGroup.a0(100170791);
               // The bottom player's height comes from the config's own height field rather than
               // from a parameter. The player uses verticalCarouselExoPlayer,
               // verticalCarouselListener, videoCarouselPlayingForUuid and
               // onSubmitVideoAspectRatio.
               Modifier2 videoPlayerModifier = SizeModifierFactory.requiredHeight(SizeModifierFactory.fillMaxSize(companion, 1.0F), ((PlayerConfig) videoConfigBottom.getValue()).height);
               PlayerConfig bottomPlayerConfig = (PlayerConfig) videoConfigBottom.getValue();
               int shiftedChanges = nchanges << 6;
               PlayerComposablesKt.videoPlayer(videoPlayerModifier, bottomPlayerConfig, videoPlayerViewModel2, verticalCarouselExoPlayer, false, audioFocusListener, verticalCarouselListener, null,
                     null, null, videoCarouselPlayingForUuid, onSubmitVideoAspectRatio, startRestartGroup,
                     0x240 | nchanges1 << 3 & 0x380 | nchanges >> 15 & 0xe000 | shiftedChanges & 0x1c00000 | shiftedChanges & 0xe000000,
                     nchanges1 >> 12 & 0x380 | nchanges1 >> 6 & 0x1c00, 3688);
               startRestartGroup.p(false);
            } else {
               startRestartGroup.a0(100815095);
               startRestartGroup.p(false);
            }

            startRestartGroup.p(false);
         }

         // Ends the column with p(true), unlike the p(false) calls that close the keyed branches.
         startRestartGroup.p(true);
      } else {
         startRestartGroup.U();
      }

      // Attaches an ImageAndVideoCarouselRestart holding all twenty parameters together with the
      // original changed and changed1 words.
      Disposable endRestartGroup = startRestartGroup.t();
      if (endRestartGroup != null) {
         endRestartGroup.updateBlock = new ImageAndVideoCarouselRestart(modifier, maxImageHeight, minImageHeight, groupName, videosPlayingState, audioFocusListener, verticalCarouselListener, featuredVideoListener, featuredImageExoPlayer, verticalCarouselExoPlayer, videoPlayerViewModel1, videoPlayerViewModel2, videoPlayerPlayingForUuid, submitActionOnFeaturedVideoItemPlayer, updatePlayerCurrentTimeMs, onSubmitVideoAspectRatio, videoCarouselPlayingForUuid, onEncodeVideoId, onSubmitVideoImpression, onSessionStart, changed, changed1);
      }

   }
}

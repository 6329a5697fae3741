/*
 * Builds the share preview UI through the Compose runtime from a MediaMetrics value, the aVar
 * argument and an int of change flags. In order, it lays out a sheet container, then either a
 * recipe image preview or a share history carousel, then a gift banner, animated share content and
 * a bottom-aligned snackbar host. Fifteen constructor values supply navigation state, view model,
 * density, callbacks, bitmaps and preview type. Callbacks are kept across calls through aVar's
 * v()/p() pair and rebuilt only when what they capture reports a change. Card pixel sizes come
 * from fixed dp constants, while displayed card sizes prefer the measured values in the preview
 * state.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.features.share.component.ShareHistoryCarouselKt;
import com.peltador.cooking.features.share.component.ShareSheetContent;
import com.peltador.cooking.features.share.data.ShareBottomSheetRequest;
import com.peltador.cooking.features.share.data.StoryPreviewType;
import com.peltador.cooking.features.share.sharing.usecase.instagram.data.GiftStatus;
import com.peltador.cooking.features.share.viewmodel.RecipeCardPreviewViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SharePreviewContent2 implements ComposableFunction3 {
    public final NavigationController state;
    public final RecipeCardPreviewViewModel viewModel;
    public final Density3 density;
    public final androidx.compose.material3.n sheetState;
    public final Function1 onShareTargetClick;
    public final Function0 onClose;
    public final StateHolder3 previewState;
    public final ShareEventListener socialApps;
    public final StoryPreviewType previewType;
    public final MutableValue appsCarouselState;
    public final UnitCallbackHolder appsList;
    public final List stickers;
    public final Bitmap cameraPhoto;
    public final Bitmap lastPhoto;
    public final SnackbarHostState snackbarHostState;

    /**
     * Stores all fifteen arguments as given, with no null checks; invoke reads them on every run,
     * so changing any of them needs a new instance.
     */
    public SharePreviewContent2(NavigationController navigationController, RecipeCardPreviewViewModel viewModel, Density3 density3, androidx.compose.material3.n nVar, Function1 function1, Function0 function0, StateHolder3 stateHolder3, ShareEventListener socialAppsListener, StoryPreviewType previewType, MutableValue mutableValue, UnitCallbackHolder appsList, List list, Bitmap bitmap, Bitmap bitmap2, SnackbarHostState snackbarHostState) {
        this.state = navigationController;
        this.viewModel = viewModel;
        this.density = density3;
        this.sheetState = nVar;
        this.onShareTargetClick = function1;
        this.onClose = function0;
        this.previewState = stateHolder3;
        this.socialApps = socialAppsListener;
        this.previewType = previewType;
        this.appsCarouselState = mutableValue;
        this.appsList = appsList;
        this.stickers = list;
        this.cameraPhoto = bitmap;
        this.lastPhoto = bitmap2;
        this.snackbarHostState = snackbarHostState;
    }

    /**
     * obj is the MediaMetrics value, used for its duration and, as AlignScope, to align the
     * snackbar box; obj2 is aVar and obj3 the incoming flags. The result is Unit.INSTANCE in every
     * case, including when the body is skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MediaMetrics contentPadding = (MediaMetrics)obj;
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a)obj2;
        int intValue = 0;
        int intValue2 = (Integer)obj3;
        contentPadding.getClass();
        // When bits 1 and 2 (mask 6) of the flags are both clear, they are filled in from
        // I(contentPadding): 4 if it returns true, 2 otherwise. For example, flags 0 with a true
        // result become 4.
        if ((intValue2 & 6) == 0) {
            if (aVar.I(contentPadding)) {
                intValue = 4;
            } else {
                intValue = 2;
            }
            intValue2 = intValue | intValue2;
        }

        // o receives the low bit and whether (flags & 19) differs from 18, so flags of 18 pass
        // false. When o returns false, the body is not run and only C() is called.
        if (!aVar.o(intValue2 & 1, (intValue2 & 19) != 18)) {
            aVar.C();
        } else {
            // The request and both bitmaps are read from the current state up front; the image
            // preview branch below reads the bitmaps from previewState again.
            NavigationController navigationController = this.state;
            ShareBottomSheetRequest request = navigationController.request;
            StateHolder3 stateHolder3 = this.previewState;
            Bitmap recipeImageBitmap = ((RecipeCardPreviewState)stateHolder3.getValue()).recipeImageBitmap;
            Bitmap recipeImageOriginalBitmap = ((RecipeCardPreviewState)stateHolder3.getValue()).recipeImageOriginalBitmap;
            RecipeCardPreviewViewModel viewModel = this.viewModel;
            // Sentinel compared by identity with each v() result; meeting it forces a new value to
            // be built and passed to p.
            Object empty = androidx.compose.runtime.a.a_2.a;

            // Seven callbacks follow one pattern: the v() result is reused unless w(viewModel)
            // returns true or the result is the empty sentinel, in which case a new object
            // capturing viewModel is built and handed to p. Each uses a different class and int,
            // and ShareBottomSheetContent takes them positionally, so reordering these blocks
            // swaps its callbacks.
            boolean changed = aVar.w(viewModel);
            Object remembered = aVar.v();
            if (changed || remembered == empty) {
                remembered = new IndexedCallback(6, viewModel);
                aVar.p(remembered);
            }
            Function1 callback1 = (Function1)remembered;
            changed = aVar.w(viewModel);
            remembered = aVar.v();
            if (changed || remembered == empty) {
                remembered = new SwitchLambda(9, viewModel);
                aVar.p(remembered);
            }
            Function1 callback2 = (Function1)remembered;
            changed = aVar.w(viewModel);
            remembered = aVar.v();
            if (changed || remembered == empty) {
                remembered = new IndexedHandler(8, viewModel);
                aVar.p(remembered);
            }
            Function1 callback3 = (Function1)remembered;
            changed = aVar.w(viewModel);
            remembered = aVar.v();
            if (changed || remembered == empty) {
                remembered = new IndexedListener(4, viewModel);
                aVar.p(remembered);
            }
            Function1 callback4 = (Function1)remembered;
            changed = aVar.w(viewModel);
            remembered = aVar.v();
            if (changed || remembered == empty) {
                remembered = new ActionHandler3(8, viewModel);
                aVar.p(remembered);
            }
            Function1 callback5 = (Function1)remembered;
            changed = aVar.w(viewModel);
            remembered = aVar.v();
            if (changed || remembered == empty) {
                remembered = new IndexedConsumer(5, viewModel);
                aVar.p(remembered);
            }
            Function1 callback6 = (Function1)remembered;
            changed = aVar.w(viewModel);
            remembered = aVar.v();
            if (changed || remembered == empty) {
                remembered = new LambdaDispatcher4(7, viewModel);
                aVar.p(remembered);
            }
            // The seventh callback is passed straight from remembered without a named local.
            ShareAndSubauthUtils.ShareBottomSheetContent(request, recipeImageBitmap, recipeImageOriginalBitmap, callback1, callback2, callback3, callback4, callback5, callback6, (Function1)remembered, aVar, 0);

            // The getDurationMillis result, as a float, becomes both a change key and a
            // PreviewLayoutEffect constructor argument.
            float durationDp = ValueConversions.toFloat(contentPadding.getDurationMillis());
            // Five pixel sizes come from fixed dp constants through density.toPx: 32 for
            // spacingPx, 370 for recipeCardHeightPx, 209 for recipeCardWidthPx, 74 for
            // minimalWidthPx and 100 for maximalWidthPx. Each sits between a J call with its own
            // integer key and a D() call.
            aVar.J(420511147);
            LocalJuProvider.currentJu(aVar).getClass();
            Density3 density = this.density;
            float spacingPx = density.toPx(32.0F);
            aVar.D();
            aVar.J(420513817);
            Dimensions.RecipeCardDimensions recipeCardForHeight = LocalDimensions.current(aVar).recipeCard;
            float recipeCardHeightPx = density.toPx(370.0F);
            aVar.D();
            aVar.J(420516888);
            Dimensions.RecipeCardDimensions recipeCardForWidth = LocalDimensions.current(aVar).recipeCard;
            float recipeCardWidthPx = density.toPx(209.0F);
            aVar.D();
            aVar.J(420520137);
            LocalJuProvider.currentJu(aVar).getClass();
            Dimensions.RecipeCardDimensions recipeCardForMinimal = LocalDimensions.current(aVar).recipeCard;
            LocalJuProvider.currentJu(aVar).getClass();
            float minimalWidthPx = density.toPx(74.0F);
            aVar.D();
            aVar.J(420525593);
            Dimensions.ShareDimensions shareDimensions = LocalDimensions.current(aVar).share;
            float maximalWidthPx = density.toPx(100.0F);
            aVar.D();

            aVar.J(420528542);
            // Displayed card height in dp: a cardHeightPx above zero goes through density.toDp,
            // while zero, a negative value or NaN (which fails > 0) falls back to 370. Each path
            // wraps its own J/D pair with a distinct key.
            float a = ((RecipeCardPreviewState)stateHolder3.getValue()).cardHeightPx;
            Float afloat;
            if (a > 0.0F) {
                afloat = Float.valueOf(a);
            } else {
                afloat = null;
            }
            float value;
            DpValue afloat1;
            if (afloat != null) {
                afloat1 = new DpValue(density.toDp(afloat));
            } else {
                afloat1 = null;
            }
            if (afloat1 == null) {
                aVar.J(1003952750);
                Dimensions.RecipeCardDimensions defaultHeightCard = LocalDimensions.current(aVar).recipeCard;
                aVar.D();
                value = 370.0F;
            } else {
                aVar.J(1003949650);
                aVar.D();
                value = afloat1.value;
            }
            aVar.D();

            aVar.J(420534556);
            // Width follows the same rule with a fallback of 209, so a state with both sizes at
            // zero yields 209 by 370.
            float a2 = ((RecipeCardPreviewState)stateHolder3.getValue()).cardWidthPx;
            Float afloat2;
            if (a2 > 0.0F) {
                afloat2 = Float.valueOf(a2);
            } else {
                afloat2 = null;
            }
            DpValue afloat3;
            if (afloat2 != null) {
                afloat3 = new DpValue(density.toDp(afloat2));
            } else {
                afloat3 = null;
            }
            float value2;
            if (afloat3 == null) {
                aVar.J(1342051994);
                Dimensions.RecipeCardDimensions defaultWidthCard = LocalDimensions.current(aVar).recipeCard;
                aVar.D();
                value2 = 209.0F;
            } else {
                aVar.J(1342048925);
                aVar.D();
                value2 = afloat3.value;
            }
            aVar.D();

            // The non-short-circuit | runs every w/c check on each call even after one returns
            // true; the effect is rebuilt when the view model or any of the six floats reports a
            // change.
            boolean layoutChanged = aVar.w(viewModel) | aVar.c(durationDp) | aVar.c(spacingPx) | aVar.c(recipeCardHeightPx) | aVar.c(recipeCardWidthPx) | aVar.c(minimalWidthPx) | aVar.c(maximalWidthPx);

            Object previewEffect = aVar.v();
            if (layoutChanged || previewEffect == empty) {
                previewEffect = new PreviewLayoutEffect(viewModel, durationDp, spacingPx, recipeCardHeightPx, recipeCardWidthPx, minimalWidthPx, maximalWidthPx);
                aVar.p(previewEffect);
            }
            // The current effect goes to r() on every call, whether it was rebuilt or reused.
            Function0 layoutEffect = (Function0)previewEffect;
            EffectHandle effectHandle = EffectRunner.DEFAULT;
            aVar.r(layoutEffect);

            // Built from l.a(0) only on the empty path and never rebuilt, so the same holder keeps
            // its int across calls; the image preview branch reads it for its height.
            Object rememberedState = aVar.v();
            if (rememberedState == empty) {
                rememberedState = androidx.compose.runtime.l.a(0);
                aVar.p(rememberedState);
            }
            DecayProvider decay3 = (DecayProvider)rememberedState;

            boolean changed2 = aVar.w(viewModel);
            Object it$iv = aVar.v();
            if (changed2 || it$iv == empty) {
                it$iv = new LambdaDispatcher(5, viewModel);
                aVar.p(it$iv);
            }

            Function1 function1 = (Function1)it$iv;

            androidx.compose.ui.b.a atomicDecayHandler = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b previewModifier = ComposeUtilsKt3.wrapModifier(atomicDecayHandler, function1);

            // No change check here: the lambda captures decay3, which is itself built only on the
            // empty path, so the first instance stays tied to the same holder.
            Object it$iv2 = aVar.v();
            if (it$iv2 == empty) {
                it$iv2 = new LambdaDispatcherOne(8, decay3);
                aVar.p(it$iv2);
            }
            Function1 function12 = (Function1)it$iv2;

            SheetContainerKt.SheetContainer(previewModifier, this.sheetState, this.onShareTargetClick, this.onClose, navigationController, function12, aVar, 196608);
            // First layout node: full width, with a measure policy from component c and vertical
            // centering. After the applier check, f() selects between B(factory) and n(). The
            // measure policy, density, key hash, the h function and the modifier are then applied
            // in that order.
            androidx.compose.ui.b fillModifier = SizeModifiers.fillMaxWidth(atomicDecayHandler, 1.0F);
            androidx.compose.foundation.layout.a.l component = androidx.compose.foundation.layout.a.c;
            AlignmentStrategy.Alignments centerVertical = AlignmentStrategy.Alignments.VerticalCenter;
            androidx.compose.foundation.layout.c defaultLinearLayoutMeasurePolicy = androidx.compose.foundation.layout.b.a(component, centerVertical, aVar, 48);
            int compositeKeyHash = Long.hashCode(aVar.k());
            ComposeLayoutInfo localDensity = aVar.m();
            androidx.compose.ui.b composedFillModifier = ComposedModifierKt.d(aVar, fillModifier);
            ComposeUiNode.D.getClass();
            Function0 factory = ComposeUiNode.Companion.b;

            if (aVar.j() == null) {
                ComposeUtils.throwInvalidApplier();
                // throwInvalidApplier is expected not to return; throw null ends the branch for
                // the compiler and would raise NullPointerException if it did return.
                throw null;
            }

            aVar.z();

            if (aVar.f()) {
                aVar.B(factory);
            } else {
                aVar.n();
            }

            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            ComposeSemanticsHelpers.changedKeyEffect(aVar, defaultLinearLayoutMeasurePolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.changedKeyEffect(aVar, localDensity, setDensity);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.changedKeyEffect(aVar, compositeKeyHash, setCompositeKeyHash);
            Function1 enableSkipping = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.runOnceEffect(aVar, enableSkipping);
            Function2 setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.changedKeyEffect(aVar, composedFillModifier, setModifier);

            AlignScope alignScope;
            // When showImagePreview is set, the node gets a height of decay3's int converted to dp
            // plus 32, and a recipe image preview. Otherwise it gets a 32 dp height and the share
            // history carousel.
            if (navigationController.showImagePreview) {
                aVar.J(1951134795);

                float offsetDp = density.intToDp(decay3.getIntValue());

                LocalJuProvider.currentJu(aVar).getClass();
                ComposeUtilsKt.applyNodeUpdates(aVar, SizeModifiers.height(atomicDecayHandler, offsetDp + 32.0F));

                LocalJuProvider.currentJu(aVar).getClass();
                androidx.compose.ui.b withFourCornersOrZero = ComposeUtils.withFourCornersOrZero(atomicDecayHandler, 0.0F, 0.0F, 0.0F, 48.0F, 7);

                // Prefers the original bitmap and falls back to the scaled one when it is null;
                // the preview still receives null if both are.
                Bitmap originalBitmap = ((RecipeCardPreviewState)stateHolder3.getValue()).recipeImageOriginalBitmap;
                if (originalBitmap == null) {
                    originalBitmap = ((RecipeCardPreviewState)stateHolder3.getValue()).recipeImageBitmap;
                }

                // A null title or author becomes an empty string, so RecipeImagePreview always
                // gets non-null text.
                String recipeTitle = request.getRecipeTitle();
                if (recipeTitle == null) {
                    recipeTitle = "";
                }

                String recipeAuthor = request.getRecipeAuthor();
                if (recipeAuthor == null) {
                    recipeAuthor = "";
                }

                // alignScope is assigned in both branches because Java requires it to be
                // definitely assigned before the align call after them.
                alignScope = contentPadding;
                RecipeImagePreviewKt.RecipeImagePreview(0, originalBitmap, aVar, withFourCornersOrZero, recipeTitle, recipeAuthor);
                aVar.D();
            } else {
                alignScope = contentPadding;
                aVar.J(1952206620);
                LocalJuProvider.currentJu(aVar).getClass();
                ComposeUtilsKt.applyNodeUpdates(aVar, SizeModifiers.height(atomicDecayHandler, 32.0F));

                // The target handler is rebuilt when viewModel or socialApps reports a change; it
                // also captures appsCarouselState, which is not part of that check.
                boolean changed3 = aVar.w(viewModel) | aVar.I(socialApps);

                Object it$iv3 = aVar.v();
                if (changed3 || it$iv3 == empty) {
                    it$iv3 = new ShareTargetSelectedHandler(viewModel, this.socialApps, this.appsCarouselState);
                    aVar.p(it$iv3);
                }

                Function1 function13 = (Function1)it$iv3;
                Object it$iv4 = aVar.v();

                if (it$iv4 == empty) {
                    // This and the DispatchSupplier below take only an int, so each is built on
                    // the empty path only.
                    it$iv4 = new SwitchFunction12(7);
                    aVar.p(it$iv4);
                }

                Function1 function14 = (Function1)it$iv4;
                Object it$iv5 = aVar.v();

                if (it$iv5 == empty) {
                    it$iv5 = new DispatchSupplier(3);
                    aVar.p(it$iv5);
                }

                // Width is passed before height: value2 (fallback 209), then value (fallback 370).
                ShareHistoryCarouselKt.ShareHistoryCarousel(null, navigationController, function13, function14, (Function0)it$iv5, value2, value, aVar, 27648);

                aVar.D();
            }

            // True only for CUSTOM_PHOTO previews with no social app installed; it drives both the
            // banner message and hasExportBitmap.
            boolean isIndicatingPhoto = false;

            if (this.previewType == StoryPreviewType.CUSTOM_PHOTO && navigationController.noSocialAppsInstalled) {
                isIndicatingPhoto = true;
            }
            androidx.compose.ui.b fillWidthModifier = SizeModifiers.fillMaxWidth(atomicDecayHandler, 1.0F);
            boolean changed4 = aVar.w(viewModel);
            Object cropCallback = aVar.v();
            if (changed4 || cropCallback == empty) {
                cropCallback = new ColorSelector(4, viewModel);
                aVar.p(cropCallback);
            }
            androidx.compose.ui.b wrapCropModifier = ComposeUtilsKt3.wrapModifier(fillWidthModifier, (Function1)cropCallback);

            // Second layout node, top-aligned, whose modifier wraps ColorSelector(4, viewModel),
            // rebuilt when viewModel changes. emitPair receives the key hash, its setter and the h
            // function, which the first node applies in two separate calls.
            androidx.compose.foundation.layout.c defaultLinearLayoutMeasurePolicy2 = androidx.compose.foundation.layout.b.a(component, AlignmentStrategy.Alignments.VerticalTop, aVar, 0);
            int compositeKeyHash2 = Long.hashCode(aVar.k());
            ComposeLayoutInfo localDensity2 = aVar.m();
            androidx.compose.ui.b padImageModifier = ComposedModifierKt.d(aVar, wrapCropModifier);

            if (aVar.j() == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }

            aVar.z();

            if (aVar.f()) {
                aVar.B(factory);
            } else {
                aVar.n();
            }

            ComposeSemanticsHelpers.changedKeyEffect(aVar, defaultLinearLayoutMeasurePolicy2, setMeasurePolicy);
            ComposeSemanticsHelpers.changedKeyEffect(aVar, localDensity2, setDensity);
            ErrorHelpers.emitPair(compositeKeyHash2, aVar, setCompositeKeyHash, aVar, enableSkipping);
            ComposeSemanticsHelpers.changedKeyEffect(aVar, padImageModifier, setModifier);
            androidx.compose.ui.b heightWeightModifier = SizeModifiers.fillMaxWidth(atomicDecayHandler, 1.0F);

            GiftStatus giftStatus = navigationController.giftStatus;
            boolean showCarousel = navigationController.showImagePreview;
            // STICKER gives false, and CUSTOM_PHOTO gives false unless isIndicatingPhoto is true;
            // any other preview type gives true.
            boolean hasExportBitmap = !(this.previewType == StoryPreviewType.CUSTOM_PHOTO || this.previewType == StoryPreviewType.STICKER) || isIndicatingPhoto;

            String message = null;
            // The no-apps message is looked up only when isIndicatingPhoto is set; otherwise null
            // goes to GiftBanner, and each branch keeps its own J key.
            if (isIndicatingPhoto) {
                aVar.J(896020064);
                message = SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.share_no_social_apps_installed, aVar);
                aVar.D();
            } else {
                aVar.J(896134547);
                aVar.D();
            }
            GiftBannerKt.GiftBanner(heightWeightModifier, giftStatus, appsList, hasExportBitmap, (String)message, showCarousel, aVar, 6);

            // A second int holder from l.a(0), also built only once; it is handed to
            // ShareSheetContent.
            Object rememberedTilt = aVar.v();
            if (rememberedTilt == empty) {
                rememberedTilt = androidx.compose.runtime.l.a(0);
                aVar.p(rememberedTilt);
            }
            DecayProvider mouthTilt3 = (DecayProvider)rememberedTilt;
            // Boxed target passed to AnimatedContentKt.b: true for CUSTOM_PHOTO and STICKER
            // previews, false for the rest. MultiFunction(10) is built once and passed as the
            // third argument.
            Boolean hasHoverExit = this.previewType == StoryPreviewType.CUSTOM_PHOTO || this.previewType == StoryPreviewType.STICKER;

            Object contentTransform = aVar.v();
            if (contentTransform == empty) {
                contentTransform = new MultiFunction(10);
                aVar.p(contentTransform);
            }

            Function1 contentRatio = (Function1)contentTransform;
            AnimatedContentKt.b(hasHoverExit, null, contentRatio, null, "carouselAnimation", null, ComposableLambdas.create(672801264, new ShareSheetContent(this.previewType, navigationController, density, this.stickers, this.cameraPhoto, stateHolder3, this.onShareTargetClick, this.lastPhoto, this.socialApps, mouthTilt3, this.appsCarouselState), aVar), aVar, 1597824, 42);
            // The body calls z() three times and q() three times; these two come after the
            // animated content, and the last one follows the snackbar container.
            aVar.q();
            aVar.q();

            // Third node: a box aligned to BottomCenter through the MediaMetrics scope with a
            // TopStart measure policy, holding a themed container for the snackbar host. Its key
            // hash and density are read afresh into the reused locals.
            androidx.compose.ui.b alignedModifier = alignScope.align(atomicDecayHandler, AlignmentStrategy.Alignments.BottomCenter);
            LayoutMeasurePolicy boxMeasurePolicy = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.Alignments.TopStart, false);
            compositeKeyHash2 = Long.hashCode(aVar.k());
            localDensity2 = aVar.m();
            androidx.compose.ui.b key4 = ComposedModifierKt.d(aVar, alignedModifier);

            if (aVar.j() == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }

            aVar.z();

            if (aVar.f()) {
                aVar.B(factory);
            } else {
                aVar.n();
            }

            ComposeSemanticsHelpers.changedKeyEffect(aVar, boxMeasurePolicy, setMeasurePolicy);
            ComposeSemanticsHelpers.changedKeyEffect(aVar, localDensity2, setDensity);
            ErrorHelpers.emitPair(compositeKeyHash2, aVar, setCompositeKeyHash, aVar, enableSkipping);
            ComposeSemanticsHelpers.changedKeyEffect(aVar, key4, setModifier);
            ThemeProviders.ThemedContainer(null, ContainerDefaults.current(aVar), ComposableLambdas.create(1197833408, new SnackbarContent2(this.snackbarHostState, 1), aVar), aVar, 384, 1);
            aVar.q();
        }

        return Unit.INSTANCE;
    }

}

/*
 * Bundles thirty two-argument callback bodies into one Function2 class: cases 0 through 28 plus a
 * default, chosen in invoke by lambdaId, which each constructor fixes together with two captured
 * objects. Most cases treat the first argument as a Composer and either forward both captures to a
 * single composable helper or, for ids 2, 7, 9, 11, 14, 15, 17, 21, 24 and 27, read the second
 * argument as an Integer of flags and build the UI inline. Cases 12, 19, 20, 23 and 26 instead
 * take two data values and pass them on to handlers, a store, a view model or trackers. Every case
 * returns Unit.INSTANCE.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.platform.ComposeView;
import androidx.media3.exoplayer.ExoPlayer;

import com.peltador.cooking.domain.LoadingRecipeCardState;
import com.peltador.cooking.navigation.fragments.FranchiseLandingFragment;
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment;
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment;
import com.peltador.cooking.recipebox.domain.RecipeBoxSort;
import com.peltador.cooking.schema.domain.model.SearchResultsSort;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * Only the caller pairs a lambdaId with capture types of the right kind. A mismatched pair is not
 * caught at construction and fails with ClassCastException inside invoke.
 */
public final class ComposeContentLambda3 implements Function2 {
    /**
     * Values 0 to 28 each have their own case. Any other value, including a negative one, runs the
     * default body.
     */
    public final int lambdaId;
    /**
     * Cast to a different type in each case. For id 12 it holds the handler that receives the
     * entered name, and secondCapture holds the event handler.
     */
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * The int named unused is never stored. In this overload the captures come first and the id
     * comes last, unlike the overload below.
     */
    public ComposeContentLambda3(Object firstCapture, Object secondCapture, int unused, int lambdaId) {
        this.lambdaId = lambdaId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    public ComposeContentLambda3(int lambdaId, Object firstCapture, Object secondCapture) {
        this.lambdaId = lambdaId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Fixes the id to 12 and swaps the positions: the first argument becomes secondCapture, which
     * case 12 sends TextEntryEvent and ResetEvent to, and the second becomes firstCapture, which
     * receives the name.
     */
    public ComposeContentLambda3(Function1 secondCapture, Function1 firstCapture) {
        this.lambdaId = 12;
        this.secondCapture = secondCapture;
        this.firstCapture = firstCapture;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.lambdaId;
        // Marker compared by identity with the result of O() in cases 15 and 21. On a match, a new
        // object is built and passed to k0.
        emptyMarker empty = ComposeDefaults2.EMPTY;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Only case 2 assigns this. It stays null unless the screen state is a LoadedState whose
        // page carries a share target.
        ShareTarget shareTarget = null;
        Object secondCapture = this.secondCapture;
        Object firstCapture = this.firstCapture;
        switch (id) {
            case 0:
                StayTunedState stayTunedState = (StayTunedState) firstCapture;
                Function1 stayTunedCallback = (Function1) secondCapture;
                // Like the other forwarding cases, this passes both captures through unchanged and
                // ignores obj2. It hands over a fixed changedFlags value rather than the caller's
                // flags.
                AppUtils.StayTunedMessage(stayTunedState, stayTunedCallback, (Composer) obj, ComposeCompat.changedFlags(1));
                return Unit.INSTANCE;
            case 1:
                RecipeCountState recipeCountState = (RecipeCountState) firstCapture;
                Function1 recipeCountCallback = (Function1) secondCapture;
                AppUtils.RecipeCountHeader(recipeCountState, recipeCountCallback, (Composer) obj, ComposeCompat.changedFlags(1));
                return Unit.INSTANCE;
            case 2:
                // Builds one full-width row: a back icon, a weighted box, then a share icon that
                // appears only when the loaded page has a share target.
                CloseableSource closeableSource = (CloseableSource) firstCapture;
                FranchiseLandingFragment franchiseLandingFragment = (FranchiseLandingFragment) secondCapture;
                int intValue = ((Integer) obj2).intValue();
                GapComposer gapComposer = (GapComposer) obj;
                // The flag bits feed R. For flags 3 the arguments are 1 and true, and for flags 2
                // they are 0 and false. When R returns false, only U runs and nothing below is
                // emitted.
                if (gapComposer.R(intValue & 1, (intValue & 3) != 2)) {
                    UiModifier fullWidth = ModifierBuilder.fillWidth(modifierCompanion, 1.0f);
                    ThemeProvider.current(gapComposer).getClass();
                    ThemeProvider.current(gapComposer).getClass();
                    UiModifier padded = LayoutFactory.padding(fullWidth, 6.0f, 12.0f);
                    BoxPolicy rowPolicy = MeasurePolicyFactory.rowPolicy(LayoutFactory.ROW_ARRANGEMENT, AlignmentDefaults.ROW_ALIGNMENT, gapComposer, 0);
                    int hashCode = Long.hashCode(gapComposer.T);
                    ElementComposer locals = gapComposer.l();
                    UiModifier materialized = androidx.compose.ui.b.d(gapComposer, padded);
                    ComposeInternals.COMPANION.getClass();
                    Function0 factory = androidx.compose.ui.node.d.b;
                    // The sequence is e0, then k or n0 depending on S, then setters for policy,
                    // locals, hash, node block and modifier. Case 21 repeats it for its column and
                    // its title row, where the row uses HashUtils.updateNode for the hash and
                    // block steps.
                    gapComposer.e0();
                    if (gapComposer.S) {
                        gapComposer.k(factory);
                    } else {
                        gapComposer.n0();
                    }
                    ComposeCompat.setNodeValue(gapComposer, rowPolicy, androidx.compose.ui.node.d.f);
                    ComposeCompat.setNodeValue(gapComposer, locals, androidx.compose.ui.node.d.e);
                    ComposeCompat.setNodeValue(gapComposer, hashCode, androidx.compose.ui.node.d.g);
                    ComposeCompat.applyNodeBlock(gapComposer, androidx.compose.ui.node.d.h);
                    ComposeCompat.setNodeValue(gapComposer, materialized, androidx.compose.ui.node.d.d);
                    // A new MutableHolder(0) and the fragment go into ScreenComposable(1, ...).
                    // Its result is folded into the back icon's modifier on every invocation.
                    MutableHolder backHolder = new MutableHolder(0);
                    UiModifier backModifier = androidx.compose.ui.b.b(modifierCompanion, new ScreenComposable(1, backHolder, franchiseLandingFragment));
                    IconSlot.icon(ContentInvalidator.painter(com.peltador.cooking.R.drawable.ic_arrow_back_24, 0, gapComposer), RecentlyViewedCarousel.string(com.peltador.cooking.R.string.flp_back, gapComposer), backModifier, 0L, (Composer) gapComposer, 8, 8);
                    // A box with LayoutWeight(1.0f, true) sits between the back icon and the
                    // optional share icon.
                    AppComposeUtils.containerBox(gapComposer, new LayoutWeight(1.0f, true));
                    // The holder is read on every invocation. Any state other than LoadedState
                    // leaves loadedState null and hides the share icon.
                    ScreenState screenState = ((ScreenStateHolder) closeableSource.getValue()).state;
                    LoadedState loadedState;
                    if (screenState instanceof LoadedState) {
                        loadedState = (LoadedState) screenState;
                    } else {
                        loadedState = null;
                    }
                    if (loadedState != null) {
                        shareTarget = loadedState.page.shareTarget;
                    }
                    if (shareTarget == null) {
                        // Both branches make the same a0 and p(false) pair, differing only in the
                        // key and in whether the share icon is drawn between them.
                        gapComposer.a0(152769913);
                        gapComposer.p(false);
                    } else {
                        gapComposer.a0(152769914);
                        ThemeProvider.current(gapComposer).getClass();
                        UiModifier sharePadding = LayoutFactory.paddingWithMask(modifierCompanion, 8.0f, 0.0f, 2);
                        MutableHolder shareHolder = new MutableHolder(0);
                        UiModifier shareModifier = androidx.compose.ui.b.b(sharePadding, new ShareClickHandler(shareHolder, franchiseLandingFragment, shareTarget, 4));
                        IconSlot.icon(ContentInvalidator.painter(com.peltador.cooking.R.drawable.ic_share, 0, gapComposer), RecentlyViewedCarousel.string(com.peltador.cooking.R.string.flp_share, gapComposer), shareModifier, 0L, (Composer) gapComposer, 8, 8);
                        gapComposer.p(false);
                    }
                    // Follows the row's children; case 21 likewise calls p(true) after each node's
                    // children.
                    gapComposer.p(true);
                } else {
                    gapComposer.U();
                }
                return Unit.INSTANCE;
            case 3:
                com.peltador.android.comments.mvi.newcomment.viewmodel.CommentsRepository commentsRepository = (com.peltador.android.comments.mvi.newcomment.viewmodel.CommentsRepository) firstCapture;
                androidx.compose.material3.p materialState = (androidx.compose.material3.p) secondCapture;
                com.peltador.cooking.extensions.HomeActivityUiExtensionsKt.handleWriteCommentEffects(commentsRepository, materialState, (Composer) obj, ComposeCompat.changedFlags(49));
                return Unit.INSTANCE;
            case 4:
                UiModifier sharedModifier = (UiModifier) firstCapture;
                androidx.compose.material3.p materialState2 = (androidx.compose.material3.p) secondCapture;
                com.peltador.cooking.extensions.HomeActivityUiExtensionsKt.renderSharedContent(sharedModifier, materialState2, (Composer) obj, ComposeCompat.changedFlags(49));
                return Unit.INSTANCE;
            case 5:
                UiModifier sheetModifier = (UiModifier) secondCapture;
                // firstCapture is passed without a cast here, so only ShareSheetContent.content
                // decides which type it accepts.
                ShareSheetContent.content(firstCapture, sheetModifier, (Composer) obj, ComposeCompat.changedFlags(49));
                return Unit.INSTANCE;
            case 6:
                UiModifier cardModifier = (UiModifier) firstCapture;
                LoadingRecipeCardState loadingRecipeCardState = (LoadingRecipeCardState) secondCapture;
                CollectionVideoPackage.loadingRecipeCard(cardModifier, loadingRecipeCardState, (Composer) obj, ComposeCompat.changedFlags(49));
                return Unit.INSTANCE;
            case 7:
                ImageState imageState = (ImageState) firstCapture;
                Function2 wrappedContent = (Function2) secondCapture;
                int intValue2 = ((Integer) obj2).intValue();
                GapComposer gapComposer2 = (GapComposer) obj;
                if (gapComposer2.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The wrapped content is wrapped again as WrappedContent(7, ...) under key
                    // 905505767 and run with imageState.providedValue supplied through withValue.
                    BasicText.withValue(imageState.providedValue, ComposableLambdaFactory.composableLambda(905505767, gapComposer2, new WrappedContent(7, wrappedContent)), (Composer) gapComposer2, 48);
                } else {
                    gapComposer2.U();
                }
                return Unit.INSTANCE;
            case 8:
                ItemState itemState = (ItemState) firstCapture;
                UiModifier itemModifier = (UiModifier) secondCapture;
                ItemComposables.item(itemState, itemModifier, (Composer) obj, ComposeCompat.changedFlags(1));
                return Unit.INSTANCE;
            case 9:
                ComposeHost composeHost = (ComposeHost) firstCapture;
                androidx.compose.runtime.internal.a composableContent = (androidx.compose.runtime.internal.a) secondCapture;
                int intValue3 = ((Integer) obj2).intValue();
                GapComposer gapComposer3 = (GapComposer) obj;
                if (gapComposer3.R(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The same host object is provided for all three locals before
                    // composableContent runs with flag 8.
                    CardHost.provideLocals(new ThemeLocalProvider[]{StoreOwnerLocal.INSTANCE.provides(composeHost), LifecycleOwnerLocal.INSTANCE.provides(composeHost), RegistryOwnerLocal.INSTANCE.provides(composeHost)}, composableContent, (Composer) gapComposer3, 8);
                } else {
                    gapComposer3.U();
                }
                return Unit.INSTANCE;
            case 10:
                ObservedViewModel observedViewModel = (ObservedViewModel) firstCapture;
                androidx.compose.runtime.internal.a composableContent2 = (androidx.compose.runtime.internal.a) secondCapture;
                CookingUiUtils.ObserveViewModelContent(observedViewModel, composableContent2, (Composer) obj, ComposeCompat.changedFlags(49));
                return Unit.INSTANCE;
            case 11:
                final ComposeHost host = (ComposeHost) firstCapture;
                ComposeSource composeSource = (ComposeSource) secondCapture;
                int intValue4 = ((Integer) obj2).intValue();
                GapComposer gapComposer4 = (GapComposer) obj;
                if (gapComposer4.R(intValue4 & 1, (intValue4 & 3) != 2)) {
                    ComposeController controller = host.controller;
                    // getClass() throws NullPointerException for a null controller before the
                    // cast. Any implementation other than ControllerImpl throws ClassCastException
                    // at the cast.
                    controller.getClass();
                    ((ControllerImpl) controller).content.render(composeSource, host, (Composer) gapComposer4, 0);
                } else {
                    gapComposer4.U();
                }
                return Unit.INSTANCE;
            case 12:
                Function1 eventHandler = (Function1) secondCapture;
                Function1 nameHandler = (Function1) firstCapture;
                String name = (String) obj;
                String text = (String) obj2;
                // The event is sent with false as its last argument, and ResetEvent is sent right
                // after it. Only then does the name go to nameHandler; the text reaches only the
                // event.
                eventHandler.invoke(new TextEntryEvent(name, text, false));
                eventHandler.invoke(ResetEvent.INSTANCE);
                nameHandler.invoke(name);
                return Unit.INSTANCE;
            case 13:
                com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel privacySettingsViewModel = (com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel) firstCapture;
                CloseableSource closeableSource2 = (CloseableSource) secondCapture;
                CommonUtils2.PrivacySettingsSnackbar(privacySettingsViewModel, closeableSource2, (Composer) obj, ComposeCompat.changedFlags(1));
                return Unit.INSTANCE;
            case 14:
                RecipeBoxFragment recipeBoxFragment = (RecipeBoxFragment) firstCapture;
                CloseableSource closeableSource3 = (CloseableSource) secondCapture;
                int intValue5 = ((Integer) obj2).intValue();
                GapComposer gapComposer5 = (GapComposer) obj;
                if (gapComposer5.R(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // The state is read from closeableSource3 on each pass. Case 16 calls the same
                    // method with an already captured state and a fixed flag value.
                    recipeBoxFragment.organizeRecipesContent((OrganizeRecipeState) closeableSource3.getValue(), (Composer) gapComposer5, 8);
                } else {
                    gapComposer5.U();
                }
                return Unit.INSTANCE;
            case 15:
                RecipeBoxFragment recipeBoxFragment2 = (RecipeBoxFragment) firstCapture;
                CloseableSource sortState = (MutableState) secondCapture;
                int intValue6 = ((Integer) obj2).intValue();
                GapComposer gapComposer6 = (GapComposer) obj;
                if (gapComposer6.R(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // Sort and total count come from two separate getValue reads of the same
                    // holder.
                    RecipeBoxSort recipeBoxSort = ((AllSavedRecipesState) sortState.getValue()).sort;
                    int totalCount = ((AllSavedRecipesState) sortState.getValue()).totalCount;
                    boolean h = gapComposer6.h(recipeBoxFragment2);
                    Object sortCallback = gapComposer6.O();
                    // The callback is rebuilt when h returns true for the fragment or O() yields
                    // the empty marker, and the new one goes to k0. Otherwise the stored callback
                    // object is reused.
                    if (h || sortCallback == empty) {
                        sortCallback = new RecipeBoxCallback(recipeBoxFragment2, 1);
                        gapComposer6.k0(sortCallback);
                    }
                    recipeBoxFragment2.sortHeader(recipeBoxSort, totalCount, (Function1) sortCallback, gapComposer6, 0);
                } else {
                    gapComposer6.U();
                }
                return Unit.INSTANCE;
            case 16:
                RecipeBoxFragment recipeBoxFragment3 = (RecipeBoxFragment) firstCapture;
                OrganizeRecipeState organizeRecipeState = (OrganizeRecipeState) secondCapture;
                recipeBoxFragment3.organizeRecipesContent(organizeRecipeState, (Composer) obj, ComposeCompat.changedFlags(9));
                return Unit.INSTANCE;
            case 17:
                final RecipeDetailFragment recipeDetailFragment = (RecipeDetailFragment) firstCapture;
                final ComposeView composeView = (ComposeView) secondCapture;
                int intValue7 = ((Integer) obj2).intValue();
                GapComposer gapComposer7 = (GapComposer) obj;
                if (gapComposer7.R(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // themed receives null, false and a content lambda keyed 1076565062 that wraps
                    // FragmentComposeContent(fragment, view, 2).
                    RecentlyViewedCarousel.themed(null, false, ComposableLambdaFactory.composableLambda(1076565062, gapComposer7, new com.peltador.cooking.navigation.fragments.FragmentComposeContent(recipeDetailFragment, composeView, 2)), (Composer) gapComposer7, 384);
                } else {
                    gapComposer7.U();
                }
                return Unit.INSTANCE;
            case 18:
                ExoPlayer player = (ExoPlayer) firstCapture;
                UiModifier playerModifier = (UiModifier) secondCapture;
                VideoPlayerView.videoPlayer(player, playerModifier, (Composer) obj, ComposeCompat.changedFlags(1));
                return Unit.INSTANCE;
            case 19:
                PointerInputState pointerInputState = (PointerInputState) firstCapture;
                unnamed.Store store = (ScrollStore) secondCapture;
                PointerPosition pointerPosition = (PointerPosition) obj;
                DragAmount dragAmount = (DragAmount) obj2;
                // The upper 32 bits of the packed position are reinterpreted as float bits to get
                // the horizontal offset.
                float offset = Float.intBitsToFloat((int) (pointerPosition.position >> 32));
                // ratio of the horizontal pointer position to the input area's width
                float ratio = RangeUtils.coerceIn(offset / (int) (((androidx.compose.ui.input.pointer.g) pointerInputState).h0 >> 32), 0.0f, 1.0f);
                // The raw offset is dispatched before the clamped ratio.
                store.dispatch(new ScrollOffsetAction(offset));
                store.dispatch(new ScrollRatioAction(ratio));
                return Unit.INSTANCE;
            case 20:
                SavedRecipesFragment savedRecipesFragment = (SavedRecipesFragment) firstCapture;
                MutableState renameState = (MutableState) secondCapture;
                String oldName = (String) obj;
                String newName = (String) obj2;
                // The rename goes to the view model first. The tracker then logs renameFolder with
                // the old name, and renameState is cleared to null last.
                savedRecipesFragment.viewModel().renameFolder(oldName, newName);
                FolderEventTracker folderTracker = (FolderEventTracker) savedRecipesFragment.tracker.getValue();
                folderTracker.track("renameFolder", oldName);
                renameState.setValue(null);
                return Unit.INSTANCE;
            case 21:
                // Draws a column on the theme background holding a title row, an optional
                // read-more description, a 16-unit spacer and a GradientBackground in
                // dividerColor. closeableSource4 supplies the title and closeableSource5 the
                // description.
                CloseableSource closeableSource4 = (CloseableSource) firstCapture;
                CloseableSource closeableSource5 = (CloseableSource) secondCapture;
                int intValue8 = ((Integer) obj2).intValue();
                GapComposer gapComposer8 = (GapComposer) obj;
                if (gapComposer8.R(intValue8 & 1, (intValue8 & 3) != 2)) {
                    UiModifier backgroundModifier = ComposableLambdaFactory.background(modifierCompanion, ContentHelper.colors(gapComposer8).backgroundColor, LayoutFactory.DEFAULT_SHAPE);
                    ColumnPolicy columnPolicy = ColumnPolicyFactory.columnPolicy(LayoutFactory.COLUMN_ARRANGEMENT, AlignmentDefaults.COLUMN_ALIGNMENT, gapComposer8, 0);
                    int hashCode2 = Long.hashCode(gapComposer8.T);
                    ElementComposer columnLocals = gapComposer8.l();
                    UiModifier columnModifier = androidx.compose.ui.b.d(gapComposer8, backgroundModifier);
                    ComposeInternals.COMPANION.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.d.b;
                    gapComposer8.e0();
                    if (gapComposer8.S) {
                        gapComposer8.k(nodeFactory);
                    } else {
                        gapComposer8.n0();
                    }
                    Function2 setPolicy = androidx.compose.ui.node.d.f;
                    ComposeCompat.setNodeValue(gapComposer8, columnPolicy, setPolicy);
                    Function2 setLocals = androidx.compose.ui.node.d.e;
                    ComposeCompat.setNodeValue(gapComposer8, columnLocals, setLocals);
                    Function2 setHash = androidx.compose.ui.node.d.g;
                    ComposeCompat.setNodeValue(gapComposer8, Integer.valueOf(hashCode2), setHash);
                    Function1 nodeBlock = androidx.compose.ui.node.d.h;
                    ComposeCompat.applyNodeBlock(gapComposer8, nodeBlock);
                    Function2 setModifier = androidx.compose.ui.node.d.d;
                    ComposeCompat.setNodeValue(gapComposer8, columnModifier, setModifier);
                    UiModifier rowPadding = HashUtils.paddingWithDefaults(gapComposer8, ModifierBuilder.fillWidth(modifierCompanion, 1.0f), 20.0f, 0.0f, 2);
                    ThemeProvider.current(gapComposer8).getClass();
                    UiModifier rowTopPadding = LayoutFactory.paddingEdges(rowPadding, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    VerticalAlignment rowAlignment = AlignmentDefaults.ROW_ALIGNMENT_CENTERED;
                    BoxPolicy titleRowPolicy = MeasurePolicyFactory.rowPolicy(LayoutFactory.ROW_ARRANGEMENT, rowAlignment, gapComposer8, 48);
                    int hashCode3 = Long.hashCode(gapComposer8.T);
                    ElementComposer rowLocals = gapComposer8.l();
                    UiModifier rowModifier = androidx.compose.ui.b.d(gapComposer8, rowTopPadding);
                    gapComposer8.e0();
                    if (gapComposer8.S) {
                        gapComposer8.k(nodeFactory);
                    } else {
                        gapComposer8.n0();
                    }
                    ComposeCompat.setNodeValue(gapComposer8, titleRowPolicy, setPolicy);
                    ComposeCompat.setNodeValue(gapComposer8, rowLocals, setLocals);
                    // HashUtils.updateNode replaces the separate hash setter and applyNodeBlock
                    // calls that the column used above.
                    HashUtils.updateNode(hashCode3, gapComposer8, setHash, gapComposer8, nodeBlock);
                    ComposeCompat.setNodeValue(gapComposer8, rowModifier, setModifier);
                    UiModifier titleWidth = ModifierBuilder.fillWidth(modifierCompanion, 1.0f);
                    Object semanticsBlock = gapComposer8.O();
                    // UiUtilsEvent(22) is built only when O() yields the empty marker. Unlike the
                    // values below, nothing else triggers a rebuild.
                    if (semanticsBlock == empty) {
                        semanticsBlock = new UiUtilsEvent(22);
                        gapComposer8.k0(semanticsBlock);
                    }
                    UiModifier titleModifier = ClickableHelper.withSemantics(titleWidth, false, (Function1) semanticsBlock);
                    ContentHost.text((String) closeableSource4.getValue(), titleModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, AppTheme.typography(gapComposer8).titleStyle, (Composer) gapComposer8, 0, 24960, 110588);
                    gapComposer8.p(true);
                    // The description block runs only when StringsKt.H returns false for the
                    // description. The else branch makes an a0 and p(false) pair under another key
                    // and draws nothing.
                    if (!StringsKt.H((String) closeableSource5.getValue())) {
                        gapComposer8.a0(-657325392);
                        boolean expandedChanged = gapComposer8.f((String) closeableSource5.getValue());
                        Object expandedValue = gapComposer8.O();
                        // Both boolean holders start as false. Each is rebuilt as false whenever f
                        // returns true for the description string, as well as when O() yields the
                        // empty marker.
                        if (expandedChanged || expandedValue == empty) {
                            expandedValue = androidx.compose.runtime.e.k(Boolean.FALSE);
                            gapComposer8.k0(expandedValue);
                        }
                        MutableState expandedState = (MutableState) expandedValue;
                        boolean truncatedChanged = gapComposer8.f((String) closeableSource5.getValue());
                        Object truncatedValue = gapComposer8.O();
                        if (truncatedChanged || truncatedValue == empty) {
                            truncatedValue = androidx.compose.runtime.e.k(Boolean.FALSE);
                            gapComposer8.k0(truncatedValue);
                        }
                        MutableState truncatedState = (MutableState) truncatedValue;
                        UiModifier descriptionPadding = HashUtils.paddingWithDefaults(gapComposer8, ModifierBuilder.fillWidth(modifierCompanion, 1.0f), 20.0f, 0.0f, 2);
                        ThemeProvider.current(gapComposer8).getClass();
                        UiModifier descriptionModifier = ComposeUtilsKt.animatedModifier(LayoutFactory.paddingEdges(descriptionPadding, 0.0f, 8.0f, 0.0f, 0.0f, 13));
                        // The description is wrapped in an EmailValidator and passed as
                        // ReadMoreText's text argument. The expanded and truncated values are read
                        // here, and their holders go into StateUpdater with codes 3 and 4.
                        EmailValidator validator = new EmailValidator((String) closeableSource5.getValue());
                        boolean booleanValue = ((Boolean) expandedState.getValue()).booleanValue();
                        boolean booleanValue2 = ((Boolean) truncatedState.getValue()).booleanValue();
                        boolean expandedStateChanged = gapComposer8.f(expandedState);
                        Object expandedUpdater = gapComposer8.O();
                        // Each updater is rebuilt when f returns true for its own state holder or
                        // O() yields the empty marker.
                        if (expandedStateChanged || expandedUpdater == empty) {
                            expandedUpdater = new StateUpdater(expandedState, 3);
                            gapComposer8.k0(expandedUpdater);
                        }
                        Function1 onExpandedChange = (Function1) expandedUpdater;
                        boolean truncatedStateChanged = gapComposer8.f(truncatedState);
                        Object truncatedUpdater = gapComposer8.O();
                        if (truncatedStateChanged || truncatedUpdater == empty) {
                            truncatedUpdater = new StateUpdater(truncatedState, 4);
                            gapComposer8.k0(truncatedUpdater);
                        }
                        Function1 onTruncatedChange = (Function1) truncatedUpdater;
                        // The link style is the body style recolored with secondaryColor. The main
                        // text style uses primaryColor, FontWeightSpec.DEFAULT and the palette
                        // highlight instead.
                        TextStyle linkStyle = TextStyle.create(AppTheme.typography(gapComposer8).bodyStyle, AppTheme.colors(gapComposer8).secondaryColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                        TextStyle bodyStyle = AppTheme.typography(gapComposer8).bodyStyle;
                        FontWeightSpec fontWeight = FontWeightSpec.DEFAULT;
                        long highlight = ThemeAccessor.current(gapComposer8).palette.highlight;
                        UiUtils.ReadMoreText(descriptionModifier, validator, booleanValue, booleanValue2, onExpandedChange, onTruncatedChange, null, linkStyle, TextStyle.create(bodyStyle, AppTheme.colors(gapComposer8).primaryColor, 0L, fontWeight, null, 0L, 0, highlight, null, null, 16642042), ContentHelper.colors(gapComposer8).backgroundColor, (Composer) gapComposer8, 24576, 128);
                        gapComposer8.p(false);
                    } else {
                        gapComposer8.a0(-654705706);
                        gapComposer8.p(false);
                    }
                    ThemeProvider.current(gapComposer8).getClass();
                    AppComposeUtils.containerBox(gapComposer8, ModifierBuilder.height(modifierCompanion, 16.0f));
                    ShapeProvider.current(gapComposer8).getClass();
                    AppUtils2.GradientBackground(4.0f, 0, 1, AppTheme.colors(gapComposer8).dividerColor, (Composer) gapComposer8, null);
                    // Closes the column after the title row, the description, the spacer and the
                    // divider.
                    gapComposer8.p(true);
                } else {
                    gapComposer8.U();
                }
                return Unit.INSTANCE;
            case 22:
                Function0 action = (Function0) firstCapture;
                androidx.compose.runtime.internal.a composableContent3 = (androidx.compose.runtime.internal.a) secondCapture;
                ScreenHelpers.screenContent(action, composableContent3, (Composer) obj, ComposeCompat.changedFlags(49));
                return Unit.INSTANCE;
            case 23:
                FolderSelection folderSelection = (FolderSelection) firstCapture;
                Function1 folderCallback = (Function1) secondCapture;
                String folderName = (String) obj;
                Integer num = (Integer) obj2;
                // intValue() forces unboxing, so a null index throws NullPointerException before
                // either callback runs. onFolderSelected still receives the boxed Integer.
                num.intValue();
                // The selection callback runs before folderCallback, and both receive the same
                // folder name.
                folderSelection.onFolderSelected.invoke(folderName, num);
                folderCallback.invoke(folderName);
                return Unit.INSTANCE;
            case 24:
                SearchResultsSort sort = (SearchResultsSort) firstCapture;
                SearchResultsSort sort2 = (SearchResultsSort) secondCapture;
                int intValue9 = ((Integer) obj2).intValue();
                GapComposer gapComposer9 = (GapComposer) obj;
                if (gapComposer9.R(intValue9 & 1, (intValue9 & 3) != 2)) {
                    // Compares the two sort values by reference. Only a match draws the check
                    // icon; the other path makes the a0 and p(false) pair under its own key.
                    if (sort == sort2) {
                        gapComposer9.a0(-163106867);
                        SortIcon.icon(CommonUtils.checkIcon(), null, null, 0L, (Composer) gapComposer9, 48, 12);
                        gapComposer9.p(false);
                    } else {
                        gapComposer9.a0(-162990586);
                        gapComposer9.p(false);
                    }
                } else {
                    gapComposer9.U();
                }
                return Unit.INSTANCE;
            case 25:
                UiModifier folderModifier = (UiModifier) firstCapture;
                FolderMetadata folderMetadata = (FolderMetadata) secondCapture;
                CookingUiUtils.folderDetails(folderModifier, folderMetadata, (Composer) obj, ComposeCompat.changedFlags(1));
                return Unit.INSTANCE;
            case 26:
                final RealFeaturedRecipeCarousel featuredCarousel = (RealFeaturedRecipeCarousel) firstCapture;
                ContentMarker contentMarker = (ContentMarker) secondCapture;
                RealCard card = (RealCard) obj;
                int position = ((Integer) obj2).intValue();
                String cardName = card.name;
                Uri url = card.url;
                String title = featuredCarousel.carousel.getTitle();
                Article variant = featuredCarousel.carousel;
                String subtitle = variant.getSubtitle();
                int size = variant.getItems().size();
                Map map = featuredCarousel.trackingParameters;
                String cardUri = card.uri;
                ((EventTracker) contentMarker).trackItemClick(cardName, url, title, subtitle, map, position, size, cardUri);
                return Unit.INSTANCE;
            case 27:
                ComposableFunction32 composable = (ComposableFunction32) firstCapture;
                ColumnScope columnScope = (ColumnScope) secondCapture;
                int intValue10 = ((Integer) obj2).intValue();
                GapComposer gapComposer10 = (GapComposer) obj;
                if (gapComposer10.R(intValue10 & 1, (intValue10 & 3) != 2)) {
                    // render receives flag 0 whatever flags came in.
                    composable.render(columnScope, gapComposer10, 0);
                } else {
                    gapComposer10.U();
                }
                return Unit.INSTANCE;
            case 28:
                ThemeConfig themeConfig = (ThemeConfig) firstCapture;
                UiModifier themeModifier = (UiModifier) secondCapture;
                ThemeWrapper.configContent(themeConfig, themeModifier, (Composer) obj, ComposeCompat.changedFlags(1));
                return Unit.INSTANCE;
            default:
                // Any id outside 0 to 28 lands here, with its captures cast to UiModifier and
                // SuccessState.
                UiModifier successModifier = (UiModifier) firstCapture;
                SuccessState successState = (SuccessState) secondCapture;
                SuccessScreens.successContent(successModifier, successState, (Composer) obj, ComposeCompat.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}

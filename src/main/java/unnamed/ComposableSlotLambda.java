/*
 * Packs seven captured values and a branch number into one Function2, so a single class can serve
 * as several different composable content blocks. Each constructor writes its arguments into the
 * seven Object slots and fixes switchId, except the general constructor, which takes switchId from
 * its caller. invoke switches on switchId and casts the slots back to the types that branch needs.
 * It then either emits the layout itself or forwards everything to one named composable function,
 * and every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.runtime.GapComposer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotLambda implements Function2 {


    /**
     * Chooses the branch of invoke. The dedicated constructors set 0, 2, 4, 5 or 6. Only the
     * general constructor can produce 1, 3 or any other number, and every value outside 0 to 6
     * reaches the default branch.
     */
    public final int switchId;

    /**
     * Untyped slots shared by all branches. Their names do not follow constructor parameter order,
     * so each constructor and its case in invoke must agree on which slot holds which value. A
     * mismatch makes the casts in invoke throw ClassCastException when the lambda runs, not when
     * it is built.
     */
    public final Object firstArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object secondArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final Object seventhArg;

    /**
     * Branch 0 stores label in fourthArg and snackbarHost in fifthArg, out of parameter order, and
     * case 0 reads them back from those same slots.
     */
    public ComposableSlotLambda(PlaygroundState playgroundState, TaskScope taskScope, String text, androidx.compose.material3.p snackbarHost, ValueHolder firstValue, ValueHolder secondValue, String label) {
        this.switchId = 0;

        this.firstArg = playgroundState;
        this.secondArg = taskScope;
        this.thirdArg = text;
        this.fifthArg = snackbarHost;
        this.sixthArg = firstValue;
        this.seventhArg = secondValue;
        this.fourthArg = label;
    }

    /**
     * Branch 6 puts number in secondArg while title and subtitle take thirdArg and fourthArg; case
     * 6 reorders them so recipeCard receives title, subtitle and then number.
     */
    public ComposableSlotLambda(Bitmap bitmap, String title, String subtitle, Integer number, String authorName, String description, Modifier2 modifier, int flags) {
        this.switchId = 6;

        this.firstArg = bitmap;
        this.thirdArg = title;
        this.fourthArg = subtitle;
        this.secondArg = number;
        this.fifthArg = authorName;
        this.sixthArg = description;
        this.seventhArg = modifier;
    }

    /**
     * Branch 5 keeps all seven arguments in parameter order, and case 5 hands them in that order
     * to BottomSheetsContent.
     */
    public ComposableSlotLambda(com.peltador.cooking.recipeDetail.RecipeDetailViewModel recipeDetailViewModel, NoteEditorViewModel noteEditorViewModel, com.peltador.android.comments.mvi.newcomment.viewmodel.NewCommentViewModel newCommentViewModel, com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel commentsViewModel, com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel searchCommentsViewModel, Function1 onSheetEvent, SheetStateHolder sheetState) {
        this.switchId = 5;

        this.firstArg = recipeDetailViewModel;
        this.secondArg = noteEditorViewModel;
        this.thirdArg = newCommentViewModel;
        this.fourthArg = commentsViewModel;
        this.fifthArg = searchCommentsViewModel;
        this.sixthArg = onSheetEvent;
        this.seventhArg = sheetState;
    }

    /**
     * General form for branches without a dedicated constructor. The caller must put values in the
     * slots the chosen case casts to; for example, switchId 3 needs a Modifier2 first and a
     * RealFeaturedRecipeCarousel second.
     */
    public ComposableSlotLambda(Object first, Object second, Object third, Object fourth, ContentBlock2 fifth, ContentBlock2 sixth, ContentBlock2 seventh, int flags, int switchId) {
        this.switchId = switchId;

        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.fifthArg = fifth;
        this.sixthArg = sixth;
        this.seventhArg = seventh;
    }

    /**
     * Branch 2 scatters its arguments: firstAction to firstArg, host to secondArg, secondAction to
     * fourthArg, snackbarHost to fifthArg and the view model to sixthArg. Case 2 reads them from
     * exactly these slots.
     */
    public ComposableSlotLambda(Function0 firstAction, Function0 secondAction, com.peltador.android.bugreporting.data.BugReportingViewModel bugReportingViewModel, TaskScope host, String sendLabel, CloseableSource fieldState, androidx.compose.material3.p snackbarHost) {
        this.switchId = 2;

        this.firstArg = firstAction;
        this.fourthArg = secondAction;
        this.sixthArg = bugReportingViewModel;
        this.secondArg = host;
        this.thirdArg = sendLabel;
        this.seventhArg = fieldState;
        this.fifthArg = snackbarHost;
    }

    /**
     * Branch 4 puts appName in thirdArg and onDeselect in fourthArg, swapped relative to parameter
     * order; case 4 restores the order FiltersBottomSheet takes.
     */
    public ComposableSlotLambda(FilterViewModel vmFilter, Function1 onSelect, Function1 onDeselect, Function0 onClear, Function0 onApply, String appName, Function0 onDismiss, int flags) {
        this.switchId = 4;

        this.firstArg = vmFilter;
        this.secondArg = onSelect;
        this.fourthArg = onDeselect;
        this.fifthArg = onClear;
        this.sixthArg = onApply;
        this.thirdArg = appName;
        this.seventhArg = onDismiss;
    }

    /**
     * Every branch casts composerObject to Composer and either unboxes changedObject or checks it
     * with getClass. A null or non-Integer second argument therefore throws before anything is
     * emitted or forwarded.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Never reassigned, so the conditional in case 2 reduces to the same test used in cases 0
        // and 5.
        boolean fallback = false;

        switch (this.switchId) {
            case 0: {
                PlaygroundState playgroundState = (PlaygroundState) this.firstArg;
                TaskScope taskScope = (TaskScope) this.secondArg;
                String text = (String) this.thirdArg;
                androidx.compose.material3.p snackbarHost = (androidx.compose.material3.p) this.fifthArg;
                ValueHolder firstValue = (ValueHolder) this.sixthArg;
                ValueHolder secondValue = (ValueHolder) this.seventhArg;
                String label = (String) this.fourthArg;
                Composer composerValue = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // shouldRun is false only when the low two bits of changed are exactly 2: changed
                // 2 or 6 gives false, while 0, 1, 3 or 7 gives true. forceFlag keeps bit 0 alone,
                // so 6 gives 0 and 7 gives 1.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                GapComposer composer = (GapComposer) composerValue;
                // Both values go to composer.R. On a false result the whole layout below is passed
                // over and composer.U() runs instead.
                if (composer.R(forceFlag, shouldRun)) {
                    // The outer container's modifier applies padInsets to the empty modifier, then
                    // background with the resolved BACKGROUND color and the ROUNDED_CORNER shape.
                    ModifierCompanion companion = ModifierBuilder.EMPTY;
                    Modifier2 insetModifier = InsetsModifiers.padInsets(companion);
                    ColorToken backgroundToken = ThemeColors.BACKGROUND;
                    long backgroundColor = backgroundToken.resolve(composer);
                    OutlineShape outlineRoundedCorner = LayoutFactory.ROUNDED_CORNER;
                    Modifier2 boxModifier = ComposeUtils.background(insetModifier, backgroundColor, outlineRoundedCorner);
                    // boxPolicy gets BOX_ALIGNMENT and false; this is the measure policy stored on
                    // the node through updateNode below.
                    LayoutPolicy boxPolicy = BoxMeasurePolicyFactory.boxPolicy(AlignmentDefaults.BOX_ALIGNMENT, false);
                    // Long.hashCode folds the value of composer.T into an int by XORing its upper
                    // and lower 32 bits.
                    int keyHash = Long.hashCode(composer.T);
                    LocalValueMap localMap = composer.l();
                    Modifier2 materializedModifier = androidx.compose.ui.b.d(composer, boxModifier);
                    ComposeInternals.COMPANION.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.d.b;
                    composer.e0();
                    // composer.S decides between k and n0; only k receives nodeFactory.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    // The measure policy, local map, key hash and materialized modifier each go to
                    // updateNode with a different setter from androidx.compose.ui.node.d, with
                    // initNode between the key hash and the modifier. The column and snackbar
                    // emitted next come before the closing p(true).
                    ComposeCompat.updateNode(composer, boxPolicy, androidx.compose.ui.node.d.f);
                    ComposeCompat.updateNode(composer, localMap, androidx.compose.ui.node.d.e);
                    ComposeCompat.updateNode(composer, keyHash, androidx.compose.ui.node.d.g);
                    ComposeCompat.initNode(composer, androidx.compose.ui.node.d.h);
                    ComposeCompat.updateNode(composer, materializedModifier, androidx.compose.ui.node.d.d);
                    // The list repeats the background color and shape but starts from the empty
                    // companion, so it does not carry the inset padding of the outer modifier. The
                    // token is resolved a second time here.
                    Modifier2 listModifier = ComposeUtils.background(companion, backgroundToken.resolve(composer), outlineRoundedCorner);
                    ContentPadding listPadding = new ContentPadding(16.0F, 8.0F, 16.0F, 40.0F);
                    SpacedArrangement arrangement = new SpacedArrangement(40.0F, true, new ArrangementAlignment(11));
                    // The bitwise | makes h and f run for all three values on every pass rather
                    // than stopping at the first true result. Only playgroundState, taskScope and
                    // text take part in this test.
                    boolean invalid = composer.h(playgroundState) | composer.h(taskScope) | composer.f(text);
                    Object listContent = composer.O();
                    // A new PlaygroundListContent is built and handed to k0 when the test is true
                    // or O() returned ComposerSentinels.EMPTY. Otherwise the object from O() is
                    // reused, together with the firstValue, secondValue and snackbarHost it
                    // captured when it was built.
                    if (invalid || listContent == ComposerSentinels.EMPTY) {
                        PlaygroundListContent newContent = new PlaygroundListContent(playgroundState, firstValue, taskScope, text, secondValue, snackbarHost, 2);
                        composer.k0(newContent);
                        listContent = newContent;
                    }
                    // The cached or fresh content is cast to Function1 and given to column as its
                    // content argument, alongside listModifier, listPadding and arrangement.
                    ListLayout.column(listModifier, null, listPadding, arrangement, null, null, false, null, (Function1) listContent, composer, 0, 490);
                    AlignmentValue snackbarAlignment = AlignmentDefaults.SNACKBAR_ALIGNMENT;
                    // snackbarHost is positioned by BoxAligner with SNACKBAR_ALIGNMENT on the
                    // empty modifier. Its content lambda wraps a PlaygroundSnackbar built from
                    // secondValue, text and label.
                    androidx.compose.material3.b.d(snackbarHost, BoxAligner.INSTANCE.align(ModifierDefaults.EMPTY, snackbarAlignment),
                            ComposeUtils.composableLambda(1485585543, composer,
                                    new com.peltador.cooking.features.tplplayground.PlaygroundSnackbar(secondValue, text, label)), composer, 390, 0);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            // Forwards the seven slots in order to TimerScreen. changedObject is only checked for
            // null through getClass, and the flags passed on are updateChangedFlags(1), not the
            // caller's value.
            case 1: {
                Modifier2 modifier2 = (Modifier2) this.firstArg;
                CloseableSource error = (CloseableSource) this.secondArg;
                Function1 firstCallback = (Function1) this.thirdArg;
                Function1 secondCallback = (Function1) this.fourthArg;
                Function1 thirdCallback = (Function1) this.fifthArg;
                Function1 fourthCallback = (Function1) this.sixthArg;
                Function1 fifthCallback = (Function1) this.seventhArg;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                com.peltador.cooking.features.timer.ui.TimerScreenKt.TimerScreen(modifier2, error, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, composer, ComposeCompat.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 firstAction = (Function0) this.firstArg;
                Function0 secondAction = (Function0) this.fourthArg;
                com.peltador.android.bugreporting.data.BugReportingViewModel viewModel = (com.peltador.android.bugreporting.data.BugReportingViewModel) this.sixthArg;
                TaskScope host = (TaskScope) this.secondArg;
                String sendLabel = (String) this.thirdArg;
                CloseableSource fieldState = (CloseableSource) this.seventhArg;
                androidx.compose.material3.p snackbarHost = (androidx.compose.material3.p) this.fifthArg;
                Composer composerValue = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                int forceFlag = changed & 1;
                GapComposer composer = (GapComposer) composerValue;
                if (composer.R(forceFlag, shouldRun)) {
                    float barHeight = TopBarDefaults.BAR_HEIGHT;
                    CompositionKey colorsKey = ThemeLocals.COLORS;
                    // barColor is read three times from the AppColors that composer.j returns for
                    // ThemeLocals.COLORS, and it is passed as all three color arguments of
                    // TopBarDefaults.colors.
                    BarColors barColors = TopBarDefaults.colors(((AppColors) composer.j(colorsKey)).barColor, ((AppColors) composer.j(colorsKey)).barColor, ((AppColors) composer.j(colorsKey)).barColor,
                            composer, 52);
                    // material3 a.d receives two composable lambdas. One wraps ActionLambda with
                    // firstAction and the constant 3; the other wraps SwitchingComposableLambda
                    // with the six remaining values and the constant 2.
                    androidx.compose.material3.a.d(null, ComposeUtils.composableLambda(-441985336, composer, new ActionLambda(3, firstAction)),
                            ComposeUtils.composableLambda(290101375, composer, new SwitchingComposableLambda(secondAction, viewModel, host, sendLabel, fieldState, snackbarHost, 2)), 0.0F, null, barColors,
                            composer, 3462);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            // Same pattern as case 1: the seven slots go in order to VideoContent with
            // updateChangedFlags(1).
            case 3: {
                Modifier2 modifier4 = (Modifier2) this.firstArg;
                RealFeaturedRecipeCarousel event = (RealFeaturedRecipeCarousel) this.secondArg;
                Function2 firstSlot = (Function2) this.thirdArg;
                Function0 firstClick = (Function0) this.fourthArg;
                Function2 secondSlot = (Function2) this.fifthArg;
                Function0 closeTooltipClick = (Function0) this.sixthArg;
                Function2 thirdSlot = (Function2) this.seventhArg;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                RecipeVideoPackage.VideoContent(modifier4, event, firstSlot, firstClick, secondSlot, closeTooltipClick, thirdSlot, composer, ComposeCompat.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Same forwarding pattern, except this branch passes updateChangedFlags(9) rather than
            // 1 to FiltersBottomSheet.
            case 4: {
                FilterViewModel viewModel = (FilterViewModel) this.firstArg;
                Function1 onSelect = (Function1) this.secondArg;
                Function1 onDeselect = (Function1) this.fourthArg;
                Function0 onClear = (Function0) this.fifthArg;
                Function0 onApply = (Function0) this.sixthArg;
                String appName = (String) this.thirdArg;
                Function0 onDismiss = (Function0) this.seventhArg;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                com.peltador.cooking.features.filters.ui.component.FilterComponentsKt.FiltersBottomSheet(viewModel, onSelect, onDeselect, onClear, onApply, appName, onDismiss, composer, ComposeCompat.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 5: {
                com.peltador.cooking.recipeDetail.RecipeDetailViewModel recipeDetailViewModel = (com.peltador.cooking.recipeDetail.RecipeDetailViewModel) this.firstArg;
                NoteEditorViewModel noteEditorViewModel = (NoteEditorViewModel) this.secondArg;
                com.peltador.android.comments.mvi.newcomment.viewmodel.NewCommentViewModel newCommentViewModel = (com.peltador.android.comments.mvi.newcomment.viewmodel.NewCommentViewModel) this.thirdArg;
                com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel commentsViewModel = (com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel) this.fourthArg;
                com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel searchCommentsViewModel = (com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel) this.fifthArg;
                Function1 onSheetEvent = (Function1) this.sixthArg;
                SheetStateHolder sheetState = (SheetStateHolder) this.seventhArg;
                Composer composerValue = (Composer) composerObject;
                int changed = (Integer) changedObject;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = 1 & changed;
                GapComposer composer = (GapComposer) composerValue;
                // Uses the same shouldRun and forceFlag test as case 0. When composer.R returns
                // true, SheetHost receives null, false and a lambda wrapping a BottomSheetsContent
                // built from all seven values.
                if (composer.R(forceFlag, shouldRun)) {
                    RecentlyViewedCarousel.SheetHost(null, false,
                            ComposeUtils.composableLambda(-750953675, composer,
                                    new com.peltador.cooking.extensions.BottomSheetsContent(recipeDetailViewModel, noteEditorViewModel, newCommentViewModel, commentsViewModel, searchCommentsViewModel, onSheetEvent, sheetState)), composer, 384);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            // Re-reads the slots so recipeCard gets bitmap, title, subtitle, num, authorName,
            // description and modifier in that order, with updateChangedFlags(1).
            case 6: {
                Bitmap bitmap = (Bitmap) this.firstArg;
                String title = (String) this.thirdArg;
                String subtitle = (String) this.fourthArg;
                Integer num = (Integer) this.secondArg;
                String authorName = (String) this.fifthArg;
                String description = (String) this.sixthArg;
                Modifier2 modifier = (Modifier2) this.seventhArg;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ComposeHelpers6.recipeCard(bitmap, title, subtitle, num, authorName, description, modifier, composer, ComposeCompat.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Reached for every switchId other than 0 to 6, which only the general constructor can
            // set. The slots, including the Map, go in order to AnnotatedTagEditor with
            // updateChangedFlags(1).
            default: {
                ContentSource2 firstSource = (ContentSource2) this.firstArg;
                Modifier2 modifier = (Modifier2) this.secondArg;
                ContentSource2 secondSource = (ContentSource2) this.thirdArg;
                Map map = (Map) this.fourthArg;
                Function0 action = (Function0) this.fifthArg;
                Function2 firstSlot = (Function2) this.sixthArg;
                Function2 secondSlot = (Function2) this.seventhArg;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                AnnotatedTagEditorKt.AnnotatedTagEditor(firstSource, modifier, secondSource, map, action, firstSlot, secondSlot, composer, ComposeCompat.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}

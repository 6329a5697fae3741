/*
 * Function2 content lambda for the recipe detail screen, with kind picking one of two bodies. Kind
 * 1 hands the fragment's themeConfig and a remembered RecipeDetailScreenContent to a material3
 * call. Kind 0 builds the top bar as a row containing a back button, a spacer, a notes box with a
 * count, a share icon and a save toggle. Both bodies read the same fragment and ObservableState.
 * Clicks reach the fragment through the RecipeDetailClickAction, RecipeClickModifier and
 * RecipeSaveToggle objects built here.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecipeDetailContent implements Function2 {
    public final int kind;
    public final RecipeDetailFragment fragment;
    public final ObservableState stateFlow;

    public RecipeDetailContent(RecipeDetailFragment fragment, ObservableState stateFlow, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: return invokeTopBar((ComposerScope) o, (Integer) o1);
            default: return invokeThemed((ComposerScope) o, (Integer) o1);
        }
    }

    public Unit invokeTopBar(ComposerScope scope, int changed) {
        // Both flags come from the low two bits of changed. For example, changed = 6 gives false
        // and 0, and changed = 1 gives true and 1.
        boolean changedOrForced = (changed & 3) != 2;
        int forceFlag = changed & 1;
        GapComposer composer = (GapComposer) scope;
        if (composer.R(forceFlag, changedOrForced)) {
            BaseModifier base = BaseModifier.INSTANCE;
            // The row fills the full width and takes the theme's background colour with a
            // rectangle shape. It is then padded by 4 and by 16 before the modifier is applied to
            // the node.
            UiModifier background = ComposeHelpers.background(SizeModifiers.fillMaxWidth(base, 1.0F),
                    AppTheme.colors(composer).background, LayoutModifiers.rectangleShape);
            ThemeProvider.current(composer).getClass();
            UiModifier topPadded = LayoutModifiers.padding(background, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            ThemeProvider.current(composer).getClass();
            UiModifier rowModifier = LayoutModifiers.padding(topPadded, 0.0F, 0.0F, 16.0F, 0.0F, 11);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            ThemeProvider.current(composer).getClass();
            // Children are spaced 16 apart and centred vertically.
            RowLayoutPolicy rowPolicy = RowLayouts.measurePolicy(
                    new SpacedArrangement(16.0F, true, new BundleArgs(11)), verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            LocalValues locals = composer.l();
            UiModifier materialized = androidx.compose.ui.b.d(composer, rowModifier);
            UiNodeHelper.COMPANION.getClass();
            Function0 constructor = androidx.compose.ui.node.d.b;
            // The row node follows a fixed sequence: e0, then k with the constructor or n0
            // depending on S, then the policy, locals, key hash, apply block and modifier in that
            // order. The notes box below repeats the same sequence.
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = androidx.compose.ui.node.d.e;
            NodeUpdater.set(composer, locals, setLocals);
            Integer hash = hashCode;
            Function2 setHash = androidx.compose.ui.node.d.g;
            NodeUpdater.set(composer, hash, setHash);
            Function1 applyBlock = androidx.compose.ui.node.d.h;
            NodeUpdater.applyBlock(composer, applyBlock);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            NodeUpdater.set(composer, materialized, setModifier);

            // back button, remembered per fragment
            boolean fragmentChanged = composer.h(fragment);
            Object backAction = composer.O();
            EmptyValue empty = ComposerDefaults.empty;
            // A new action is created and passed to k0 when h(fragment) is true or O() returns the
            // empty sentinel. Otherwise the object that O() returned is reused as the click
            // handler.
            if (fragmentChanged || backAction == empty) {
                backAction = new RecipeDetailClickAction(fragment, 1);
                composer.k0(backAction);
            }
            IconButtons.iconButton((Function0) backAction, null, false, null, null, RecipeDetailIcons.backIcon, composer,
                    1572864, 62);
            // The weighted spacer sits between the back button and the group of notes, share and
            // save icons.
            Spacers.spacer(composer, new WeightModifier(1.0F, true));

            // notes icon with the note count
            ClickRole notesRole = new ClickRole(0);
            // The notes box is clickable through RecipeClickModifier with kind 0. The share icon
            // uses the same class with kind 1, so the kind value separates the two actions.
            UiModifier notesModifier = androidx.compose.ui.b.b(base, new RecipeClickModifier(notesRole, fragment, 0));
            BoxLayoutPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
            int boxHashCode = Long.hashCode(composer.T);
            LocalValues boxLocals = composer.l();
            UiModifier boxModifier = androidx.compose.ui.b.d(composer, notesModifier);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, boxLocals, setLocals);
            ModifierUtils.updateCompositeKeyHash(boxHashCode, composer, setHash, composer, applyBlock);
            NodeUpdater.set(composer, boxModifier, setModifier);
            IconDimens notesDimens = DimenProvider.current(composer).iconSizes;
            UiModifier heightModifier = SizeModifiers.height(base, 24.0F);
            IconDimens notesWidthDimens = DimenProvider.current(composer).iconSizes;
            // The notes icon is 24 high and 30 wide, and it is aligned in the box with the same
            // alignment as the count text.
            UiModifier iconModifier = SizeModifiers.width(heightModifier, 30.0F);
            BoxAlignment iconAlignment = Alignments.iconAlignment;
            BoxAligner aligner = BoxAligner.INSTANCE;
            UiModifier alignedIcon = aligner.align(iconModifier, iconAlignment);
            IconViews.icon(ContentInvalidator.painterResource(com.peltador.cooking.R.drawable.ic_notes, 0, composer),
                    ComposeResources.stringResource(com.peltador.cooking.R.string.recipe_notes_icon_content_description,
                            composer),
                    alignedIcon, AppTheme.colors(composer).content, composer, 8, 0);
            UiModifier alignedCount = aligner.align(base, iconAlignment);
            ThemeProvider.current(composer).getClass();
            UiModifier countModifier = LayoutModifiers.padding(alignedCount, 0.0F, 0.0F, 0.0F, 4.0F, 7);
            // The count is read from the state's current value each time this body runs.
            int noteCount = ((RecipeDetailState) stateFlow.getValue()).noteCount;
            RoundingMode mode = RoundingMode.HALF_UP;
            mode.getClass();
            String countText;
            // a thousand and more are shown in thousands, e.g. "1.2k"
            if (Math.abs(noteCount) < 1000) {
                countText = String.valueOf(noteCount);
            } else {
                // The pattern keeps at most one decimal and drops a trailing zero, with HALF_UP
                // rounding. So 1250 becomes 1.25 and then "1.3k", 1000 becomes "1k", and 999 stays
                // "999". Math.abs sends negative counts through the same split, so -1500 becomes
                // "-1.5k".
                DecimalFormat format = new DecimalFormat("#.#");
                format.setRoundingMode(mode);
                countText = TextUtil.concat(format.format(Float.valueOf(noteCount / 1000.0F)), "k");
            }
            TextStyleSpec labelStyle = AppTheme.typography(composer).label;
            TextViews.text(countText, countModifier, AppTheme.colors(composer).content, null, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131064);
            // This p(true) follows the notes icon and count, which are the box's two children.
            composer.p(true);

            // share icon
            IconDimens shareDimens = DimenProvider.current(composer).iconSizes;
            UiModifier shareSize = SizeModifiers.size(base, 24.0F);
            ClickRole shareRole = new ClickRole(0);
            // The share icon is 24 square and clickable through RecipeClickModifier kind 1.
            UiModifier shareModifier = androidx.compose.ui.b.b(shareSize, new RecipeClickModifier(shareRole, fragment, 1));
            IconViews.icon(ContentInvalidator.painterResource(com.peltador.cooking.R.drawable.ic_share, 0, composer),
                    ComposeResources.stringResource(com.peltador.cooking.R.string.recipe_share_icon_content_description,
                            composer),
                    shareModifier, AppTheme.colors(composer).content, composer, 8, 0);

            // save toggle
            IconDimens saveDimens = DimenProvider.current(composer).iconSizes;
            UiModifier saveSize = SizeModifiers.size(base, 24.0F);
            // Saved status is read here for the toggle and read again below to pick the icon. Both
            // reads come from getValue() during the same run.
            boolean saved = ((RecipeDetailState) stateFlow.getValue()).isSaved;
            // The save control uses ClickRole(1), while the notes and share controls use
            // ClickRole(0).
            ClickRole saveRole = new ClickRole(1);
            boolean fragmentChangedForSave = composer.h(fragment);
            Object saveToggle = composer.O();
            // Same reuse rule as the back action: a new RecipeSaveToggle is built and passed to k0
            // only when h(fragment) is true or O() returns the empty sentinel.
            if (fragmentChangedForSave || saveToggle == empty) {
                saveToggle = new RecipeSaveToggle(fragment, 5);
                composer.k0(saveToggle);
            }
            UiModifier saveModifier = ToggleModifiers.toggleable(saveSize, saved, saveRole, (Function1) saveToggle);
            // The saved flag chooses between the saved and unsaved drawables, and both states
            // share one content description.
            IconViews.icon(ContentInvalidator.painterResource(((RecipeDetailState) stateFlow.getValue()).isSaved
                            ? com.peltador.cooking.R.drawable.ic_recipe_saved_menu_icon
                            : com.peltador.cooking.R.drawable.ic_recipe_unsaved_menu_icon, 0, composer),
                    ComposeResources.stringResource(com.peltador.cooking.R.string.save_button, composer), saveModifier,
                    AppTheme.colors(composer).content, composer, 8, 0);
            // This p(true) follows every child of the row.
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    public Unit invokeThemed(ComposerScope scope, int changed) {
        boolean changedOrForced = (changed & 3) != 2;
        int forceFlag = 1 & changed;
        GapComposer composer = (GapComposer) scope;
        if (composer.R(forceFlag, changedOrForced)) {
            // The screen lambda is remembered under a fixed key and built with kind 0. The 384 and
            // 2 are passed through unchanged.
            androidx.compose.material3.b.d(fragment.themeConfig, null,
                    ComposeHelpers.rememberLambda(-887627047, composer,
                            new RecipeDetailScreenContent(fragment, stateFlow, 0)),
                    composer, 384, 2);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}

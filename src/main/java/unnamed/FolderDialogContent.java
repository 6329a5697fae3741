/*
 * Renders one of two folder dialogs as composable content: variant 0 builds the create dialog and
 * any other value builds the edit dialog. Both branches emit an outer column that carries the
 * dialog background and an inner padded column holding a title, a name field, a description field
 * and a cancel/confirm button row. The field text lives in the nameField and descriptionField
 * state holders and is written back through cached setter lambdas. Callbacks are cached in
 * composer slots. Those wrapping onConfirm or onDismiss are rebuilt whenever the composer reports
 * that the wrapped function changed, while the others are built only on the first pass.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;

public final class FolderDialogContent implements Function2 {
    public final int variant;
    public final TextStyleSpec textStyle;
    public final FocusHandle nameState;
    public final FocusHandle nameFieldState;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final StateHolder nameField;
    public final StateHolder descriptionField;

    public FolderDialogContent(TextStyleSpec textStyle, FocusHandle nameState, FocusHandle nameFieldState,
            Function0 onConfirm, Function0 onDismiss, StateHolder nameField, StateHolder descriptionField,
            int variant) {
        this.variant = variant;
        this.textStyle = textStyle;
        this.nameState = nameState;
        this.nameFieldState = nameFieldState;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.nameField = nameField;
        this.descriptionField = descriptionField;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int variant = this.variant;
        // EMPTY is the marker a composer slot holds before anything has been cached in it; every
        // cache check below compares against it by identity.
        EmptyComposableLambda empty = GlobalUtils.EMPTY;
        StateHolder descriptionField = this.descriptionField;
        StateHolder nameField = this.nameField;
        Function0 onDismiss = this.onDismiss;
        Function0 onConfirm = this.onConfirm;
        ModifierCompanion root = ModifierCompanion.INSTANCE;
        switch (variant) {
            case 0 -> {
                // create-folder dialog
                ComposerHandle handle = (ComposerHandle) a;
                int changed = (Integer) b;
                // shouldRender is false only when the low two bits of changed are exactly binary
                // 10. For example, changed 2 gives false, while 0, 1 or 3 give true. R receives it
                // together with bit 0 and decides whether the body runs.
                boolean shouldRender = (changed & 3) != 2;
                GapComposer gapComposer = (GapComposer) handle;
                if (gapComposer.R(changed & 1, shouldRender)) {
                    // The test tag comes first, then the surface-coloured background in
                    // dialogShape, chained after a full-width modifier with 20 units of horizontal
                    // padding.
                    UiModifier dialogModifier = ModifierExtensions.testTag(root, "Organize.CreateFolderDialog")
                            .then(ModifierExtensions.background(
                                    LayoutHelpers.horizontalPadding(gapComposer, SizeModifiers.fillMaxWidth(root, 1.0F),
                                            20.0F, 0.0F, 2),
                                    ContentHelper.colors(gapComposer).surface, LayoutDefaults.dialogShape));
                    VerticalArrangement top = LayoutDefaults.top;
                    HorizontalAlignment start = AlignmentDefaults.START;
                    // outer column node
                    ColumnMeasurePolicy outerPolicy = ColumnPolicies.column(top, start, gapComposer, 0);
                    // Just before its node starts, each node reads the composer's T value, the
                    // current locals and its modifier as processed by b.d, so the values match the
                    // position where the node is emitted.
                    int outerKeyHash = Long.hashCode(gapComposer.T);
                    CompositionLocalsMap outerLocals = gapComposer.l();
                    UiModifier outerModifier = androidx.compose.ui.b.d(gapComposer, dialogModifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    Function0 nodeConstructor = androidx.compose.ui.node.d.b;
                    // e0 opens the node, and S chooses between building a fresh node with
                    // nodeConstructor and reusing the existing one through n0. Either path is
                    // followed by the setters below, which apply measure policy, locals, key hash,
                    // init and modifier in that order.
                    gapComposer.e0();
                    if (gapComposer.S) {
                        gapComposer.k(nodeConstructor);
                    } else {
                        gapComposer.n0();
                    }
                    Function2 setPolicy = androidx.compose.ui.node.d.f;
                    ComposeCompat.set(gapComposer, outerPolicy, setPolicy);
                    Function2 setLocals = androidx.compose.ui.node.d.e;
                    ComposeCompat.set(gapComposer, outerLocals, setLocals);
                    Integer keyHash = outerKeyHash;
                    Function2 setKeyHash = androidx.compose.ui.node.d.g;
                    ComposeCompat.set(gapComposer, keyHash, setKeyHash);
                    Function1 applyDeferred = androidx.compose.ui.node.d.h;
                    ComposeCompat.init(gapComposer, applyDeferred);
                    Function2 setModifier = androidx.compose.ui.node.d.d;
                    ComposeCompat.set(gapComposer, outerModifier, setModifier);
                    UiModifier fullWidth = SizeModifiers.fillMaxWidth(root, 1.0F);
                    ThemeProvider.current(gapComposer).getClass();
                    ThemeProvider.current(gapComposer).getClass();
                    ThemeProvider.current(gapComposer).getClass();
                    ThemeProvider.current(gapComposer).getClass();
                    // Inner content fills the width with padding values of 20, 24, 20 and 20,
                    // inside the outer column that carries the background.
                    UiModifier contentModifier = LayoutDefaults.padding(fullWidth, 20.0F, 24.0F, 20.0F, 20.0F);
                    // inner padded column node
                    ColumnMeasurePolicy innerPolicy = ColumnPolicies.column(top, start, gapComposer, 0);
                    int innerKeyHash = Long.hashCode(gapComposer.T);
                    CompositionLocalsMap innerLocals = gapComposer.l();
                    UiModifier innerModifier = androidx.compose.ui.b.d(gapComposer, contentModifier);
                    gapComposer.e0();
                    if (gapComposer.S) {
                        gapComposer.k(nodeConstructor);
                    } else {
                        gapComposer.n0();
                    }
                    ComposeCompat.set(gapComposer, innerPolicy, setPolicy);
                    ComposeCompat.set(gapComposer, innerLocals, setLocals);
                    // applyKeyHash receives the same key-hash setter and init function that the
                    // outer node was given one at a time.
                    LayoutHelpers.applyKeyHash(innerKeyHash, gapComposer, setKeyHash, gapComposer, applyDeferred);
                    ComposeCompat.set(gapComposer, innerModifier, setModifier);
                    // Pattern repeated below: O reads the next cached slot, and only when it holds
                    // EMPTY is a new value built and stored with k0, so the same instance is
                    // reused on later passes. The reads happen in the same fixed order on every
                    // pass.
                    Object titleSemantics = gapComposer.O();
                    if (titleSemantics == empty) {
                        titleSemantics = new SemanticsBlock(14);
                        gapComposer.k0(titleSemantics);
                    }
                    UiModifier titleModifier = SemanticsModifiers.semantics(root, false, (Function1) titleSemantics);
                    // The title shows the create_folder string in the caller's textStyle, with the
                    // cached semantics modifier.
                    BasicText.text(RecentlyViewedCarousel.getString(com.peltador.cooking.R.string.create_folder, gapComposer),
                            titleModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.textStyle,
                            gapComposer, 0, 0, 65532);
                    ThemeProvider.current(gapComposer).getClass();
                    // A 16-unit gap between the title and the name field; the edit branch uses 12.
                    AppComposeUtils.containerBox(gapComposer, SizeModifiers.height(root, 16.0F));
                    String nameLabel = RecentlyViewedCarousel.getString(com.peltador.cooking.R.string.folder_name, gapComposer);
                    FieldValue nameValue = (FieldValue) nameField.getValue();
                    Object nameSetter = gapComposer.O();
                    if (nameSetter == empty) {
                        // This setter writes edits back into nameField and is built only on the
                        // first pass.
                        nameSetter = new StateSetter(nameField, 10);
                        gapComposer.k0(nameSetter);
                    }
                    Function1 onNameChange = (Function1) nameSetter;
                    KeyboardSettings nameKeyboard = new KeyboardSettings(2, 0, 6, 116);
                    Object focusNext = gapComposer.O();
                    // nameFieldState is the focus handle given to the description field further
                    // down. The name field's next action captures it, while the name field itself
                    // uses nameState.
                    FocusHandle descriptionFocus = this.nameFieldState;
                    if (focusNext == empty) {
                        focusNext = new FocusLambda(descriptionFocus, 0);
                        gapComposer.k0(focusNext);
                    }
                    Function1 onNameNext = (Function1) focusNext;
                    // The name field fills only the second action slot, with the focus lambda.
                    KeyboardActionSet nameActions = new KeyboardActionSet(null, onNameNext, null, 59);
                    TextFields.outlinedField(null, nameLabel, nameValue, onNameChange, this.nameState, true, 0,
                            nameKeyboard, nameActions, gapComposer, 12807168, 65);
                    ThemeProvider.current(gapComposer).getClass();
                    AppComposeUtils.containerBox(gapComposer, SizeModifiers.height(root, 20.0F));
                    String descriptionLabel = RecentlyViewedCarousel.getString(com.peltador.cooking.R.string.folder_description,
                            gapComposer);
                    FieldValue descriptionValue = (FieldValue) descriptionField.getValue();
                    Object descriptionSetter = gapComposer.O();
                    if (descriptionSetter == empty) {
                        descriptionSetter = new StateSetter(descriptionField, 11);
                        gapComposer.k0(descriptionSetter);
                    }
                    Function1 onDescriptionChange = (Function1) descriptionSetter;
                    KeyboardSettings descriptionKeyboard = new KeyboardSettings(3, 0, 7, 116);
                    // f reports whether onConfirm differs from the previous pass; if it does, the
                    // done action is rebuilt so that the keyboard calls the current callback.
                    boolean confirmChanged = gapComposer.f(onConfirm);
                    Object doneAction = gapComposer.O();
                    if (confirmChanged || doneAction == empty) {
                        doneAction = new KeyboardDoneAction(3, onConfirm);
                        gapComposer.k0(doneAction);
                    }
                    Function1 onDescriptionDone = (Function1) doneAction;
                    // The description field puts the done action in the first action slot and uses
                    // the same focus handle that the name field's next action targets.
                    TextFields.outlinedField(null, descriptionLabel, descriptionValue, onDescriptionChange, descriptionFocus,
                            false, 3, descriptionKeyboard, new KeyboardActionSet(onDescriptionDone, null, null, 62),
                            gapComposer, 14183424, 33);
                    // A 32-unit gap before the button row.
                    SpacingHelpers.verticalSpacer(gapComposer, root, 32.0F, gapComposer);
                    UiModifier buttonsModifier = SizeModifiers.fillMaxWidth(root, 1.0F);
                    String cancel = RecentlyViewedCarousel.getString(com.peltador.cooking.R.string.cancel, gapComposer);
                    // Labels are uppercased with Locale.ROOT so the result does not depend on the
                    // device locale; for example, no locale-specific mapping of the letter i is
                    // applied.
                    Locale locale = Locale.ROOT;
                    String upperCase = cancel.toUpperCase(locale);
                    upperCase.getClass();
                    String upperCase2 = RecentlyViewedCarousel.getString(com.peltador.cooking.R.string.create, gapComposer)
                            .toUpperCase(locale);
                    upperCase2.getClass();
                    // The cancel callback wraps onDismiss and is rebuilt when onDismiss changes.
                    boolean dismissChanged = gapComposer.f(onDismiss);
                    Object dismissCallback = gapComposer.O();
                    if (dismissChanged || dismissCallback == empty) {
                        dismissCallback = new CallbackLambda(1, onDismiss);
                        gapComposer.k0(dismissCallback);
                    }
                    Function0 onCancelClick = (Function0) dismissCallback;
                    // onConfirm is checked again because this slot is separate from the keyboard
                    // done action, and each cached value is compared on its own.
                    boolean confirmChangedAgain = gapComposer.f(onConfirm);
                    Object confirmCallback = gapComposer.O();
                    if (confirmChangedAgain || confirmCallback == empty) {
                        confirmCallback = new ConfirmLambda(29, onConfirm);
                        gapComposer.k0(confirmCallback);
                    }
                    // The row gets the uppercased cancel and create labels with their matching
                    // click lambdas.
                    RecipeVideoPackage.buttonRow(buttonsModifier, upperCase, upperCase2, onCancelClick,
                            (Function0) confirmCallback, gapComposer, 6);
                    // Closes the inner column and then the outer one, matching the two nodes
                    // opened above; dropping either call would leave the node nesting unbalanced.
                    gapComposer.p(true);
                    gapComposer.p(true);
                } else {
                    // On a skipped pass, U lets the composer keep what the previous composition
                    // emitted.
                    gapComposer.U();
                }
                return Unit.INSTANCE;
            }
            // Any variant other than 0 lands here. The structure mirrors the create branch, with
            // the EditFolderDialog test tag, the edit_folder_details title, a 12-unit gap after it
            // and a save button.
            default -> {
                // edit-folder dialog
                ComposerHandle handle = (ComposerHandle) a;
                int changed = (Integer) b;
                boolean shouldRender = (changed & 3) != 2;
                // forceFlag is bit 0 of changed, the same value the create branch passes inline to
                // R.
                int forceFlag = changed & 1;
                GapComposer gapComposer = (GapComposer) handle;
                if (gapComposer.R(forceFlag, shouldRender)) {
                    // Same background, shape and horizontal padding as the create dialog; only the
                    // test tag differs.
                    UiModifier dialogModifier = ModifierExtensions.testTag(root, "Organize.EditFolderDialog")
                            .then(ModifierExtensions.background(
                                    LayoutHelpers.horizontalPadding(gapComposer, SizeModifiers.fillMaxWidth(root, 1.0F),
                                            20.0F, 0.0F, 2),
                                    ContentHelper.colors(gapComposer).surface, LayoutDefaults.dialogShape));
                    VerticalArrangement top = LayoutDefaults.top;
                    HorizontalAlignment start = AlignmentDefaults.START;
                    // outer column node
                    ColumnMeasurePolicy outerPolicy = ColumnPolicies.column(top, start, gapComposer, 0);
                    int outerKeyHash = Long.hashCode(gapComposer.T);
                    CompositionLocalsMap outerLocals = gapComposer.l();
                    UiModifier outerModifier = androidx.compose.ui.b.d(gapComposer, dialogModifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    Function0 nodeConstructor = androidx.compose.ui.node.d.b;
                    // Same open-or-reuse step as the create branch, followed by the same setter
                    // order.
                    gapComposer.e0();
                    if (gapComposer.S) {
                        gapComposer.k(nodeConstructor);
                    } else {
                        gapComposer.n0();
                    }
                    Function2 setPolicy = androidx.compose.ui.node.d.f;
                    ComposeCompat.set(gapComposer, outerPolicy, setPolicy);
                    Function2 setLocals = androidx.compose.ui.node.d.e;
                    ComposeCompat.set(gapComposer, outerLocals, setLocals);
                    Integer keyHash = outerKeyHash;
                    Function2 setKeyHash = androidx.compose.ui.node.d.g;
                    ComposeCompat.set(gapComposer, keyHash, setKeyHash);
                    Function1 applyDeferred = androidx.compose.ui.node.d.h;
                    ComposeCompat.init(gapComposer, applyDeferred);
                    Function2 setModifier = androidx.compose.ui.node.d.d;
                    ComposeCompat.set(gapComposer, outerModifier, setModifier);
                    UiModifier fullWidth = SizeModifiers.fillMaxWidth(root, 1.0F);
                    ThemeProvider.current(gapComposer).getClass();
                    ThemeProvider.current(gapComposer).getClass();
                    ThemeProvider.current(gapComposer).getClass();
                    ThemeProvider.current(gapComposer).getClass();
                    UiModifier contentModifier = LayoutDefaults.padding(fullWidth, 20.0F, 24.0F, 20.0F, 20.0F);
                    // inner padded column node
                    ColumnMeasurePolicy innerPolicy = ColumnPolicies.column(top, start, gapComposer, 0);
                    // The inner node reads T again after the outer node has started, so its key
                    // hash can differ from the outer one.
                    int innerKeyHash = Long.hashCode(gapComposer.T);
                    CompositionLocalsMap innerLocals = gapComposer.l();
                    UiModifier innerModifier = androidx.compose.ui.b.d(gapComposer, contentModifier);
                    gapComposer.e0();
                    if (gapComposer.S) {
                        gapComposer.k(nodeConstructor);
                    } else {
                        gapComposer.n0();
                    }
                    ComposeCompat.set(gapComposer, innerPolicy, setPolicy);
                    ComposeCompat.set(gapComposer, innerLocals, setLocals);
                    LayoutHelpers.applyKeyHash(innerKeyHash, gapComposer, setKeyHash, gapComposer, applyDeferred);
                    ComposeCompat.set(gapComposer, innerModifier, setModifier);
                    // Cached once like the create branch's title semantics, but built from its own
                    // SemanticsBlock argument.
                    Object titleSemantics = gapComposer.O();
                    if (titleSemantics == empty) {
                        titleSemantics = new SemanticsBlock(26);
                        gapComposer.k0(titleSemantics);
                    }
                    UiModifier titleModifier = SemanticsModifiers.semantics(root, false, (Function1) titleSemantics);
                    BasicText.text(RecentlyViewedCarousel.getString(com.peltador.cooking.R.string.edit_folder_details,
                            gapComposer), titleModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            this.textStyle, gapComposer, 0, 0, 65532);
                    ThemeProvider.current(gapComposer).getClass();
                    // A 12-unit gap here, against 16 in the create dialog.
                    AppComposeUtils.containerBox(gapComposer, SizeModifiers.height(root, 12.0F));
                    String nameLabel = RecentlyViewedCarousel.getString(com.peltador.cooking.R.string.folder_name, gapComposer);
                    FieldValue nameValue = (FieldValue) nameField.getValue();
                    Object nameSetter = gapComposer.O();
                    if (nameSetter == empty) {
                        nameSetter = new StateSetter(nameField, 15);
                        gapComposer.k0(nameSetter);
                    }
                    Function1 onNameChange = (Function1) nameSetter;
                    KeyboardSettings nameKeyboard = new KeyboardSettings(2, 0, 6, 116);
                    Object focusNext = gapComposer.O();
                    // As in the create branch, nameFieldState serves both as the target of the
                    // name field's next action and as the description field's focus handle.
                    FocusHandle descriptionFocus = this.nameFieldState;
                    if (focusNext == empty) {
                        focusNext = new FocusLambda(descriptionFocus, 1);
                        gapComposer.k0(focusNext);
                    }
                    Function1 onNameNext = (Function1) focusNext;
                    KeyboardActionSet nameActions = new KeyboardActionSet(null, onNameNext, null, 59);
                    TextFields.outlinedField(null, nameLabel, nameValue, onNameChange, this.nameState, true, 0,
                            nameKeyboard, nameActions, gapComposer, 12807168, 65);
                    ThemeProvider.current(gapComposer).getClass();
                    AppComposeUtils.containerBox(gapComposer, SizeModifiers.height(root, 20.0F));
                    String descriptionLabel = RecentlyViewedCarousel.getString(com.peltador.cooking.R.string.folder_description,
                            gapComposer);
                    FieldValue descriptionValue = (FieldValue) descriptionField.getValue();
                    Object descriptionSetter = gapComposer.O();
                    if (descriptionSetter == empty) {
                        descriptionSetter = new StateSetter(descriptionField, 16);
                        gapComposer.k0(descriptionSetter);
                    }
                    Function1 onDescriptionChange = (Function1) descriptionSetter;
                    KeyboardSettings descriptionKeyboard = new KeyboardSettings(3, 0, 7, 116);
                    // The done action is rebuilt when onConfirm changes, as in the create branch.
                    boolean confirmChanged = gapComposer.f(onConfirm);
                    Object doneAction = gapComposer.O();
                    if (confirmChanged || doneAction == empty) {
                        doneAction = new KeyboardDoneAction(5, onConfirm);
                        gapComposer.k0(doneAction);
                    }
                    Function1 onDescriptionDone = (Function1) doneAction;
                    TextFields.outlinedField(null, descriptionLabel, descriptionValue, onDescriptionChange, descriptionFocus,
                            false, 3, descriptionKeyboard, new KeyboardActionSet(onDescriptionDone, null, null, 62),
                            gapComposer, 14183424, 33);
                    SpacingHelpers.verticalSpacer(gapComposer, root, 32.0F, gapComposer);
                    UiModifier buttonsModifier = SizeModifiers.fillMaxWidth(root, 1.0F);
                    String cancel = RecentlyViewedCarousel.getString(com.peltador.cooking.R.string.cancel, gapComposer);
                    Locale locale = Locale.ROOT;
                    String upperCase = cancel.toUpperCase(locale);
                    upperCase.getClass();
                    // The confirm label comes from the save string instead of create and is
                    // uppercased the same way.
                    String upperCase2 = RecentlyViewedCarousel.getString(com.peltador.cooking.R.string.save, gapComposer)
                            .toUpperCase(locale);
                    upperCase2.getClass();
                    // Cancel and confirm callbacks are cached on the same change checks as in the
                    // create branch, each in its own slot.
                    boolean dismissChanged = gapComposer.f(onDismiss);
                    Object dismissCallback = gapComposer.O();
                    if (dismissChanged || dismissCallback == empty) {
                        dismissCallback = new CallbackLambda(15, onDismiss);
                        gapComposer.k0(dismissCallback);
                    }
                    Function0 onCancelClick = (Function0) dismissCallback;
                    boolean confirmChangedAgain = gapComposer.f(onConfirm);
                    Object confirmCallback = gapComposer.O();
                    if (confirmChangedAgain || confirmCallback == empty) {
                        confirmCallback = new CallbackLambda(13, onConfirm);
                        gapComposer.k0(confirmCallback);
                    }
                    // The button row takes the uppercased cancel and save labels with their
                    // matching click lambdas.
                    RecipeVideoPackage.buttonRow(buttonsModifier, upperCase, upperCase2, onCancelClick,
                            (Function0) confirmCallback, gapComposer, 6);
                    // Closes the inner column, then the outer one.
                    gapComposer.p(true);
                    gapComposer.p(true);
                } else {
                    // Skipped pass; earlier output is kept.
                    gapComposer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

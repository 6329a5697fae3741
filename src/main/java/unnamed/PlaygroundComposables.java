/*
 * Two composables for the tplplayground feature, written in the composer's low-level call form.
 * ButtonRow lays out a full-width column on the theme background color. The column holds an
 * optional divider and a row with a title string and an outlined button that invokes onClick.
 * PlaygroundScreen remembers a theme flag and a selection, then renders a themed container whose
 * content is TplPlaygroundDialogContent. Both functions work the same way around the body: they
 * compute dirty flags and branch on composer.o. Last, they store a restarter holding their
 * arguments in the d field of the scope that composer.V returns, when that scope is not null.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.tpl.button.OutlinedButtonKt;
import com.peltador.cooking.features.tplplayground.TplPlaygroundDialogContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaygroundComposables {
    public static final void ButtonRow(androidx.compose.ui.b modifier, final int titleRes, final boolean showDivider, final Function0 onClick, androidx.compose.runtime.a parentComposer, final int changed) {
        androidx.compose.ui.b resultModifier;
        GapComposer composer = parentComposer.h(-1142067823);
        NodeApplier applier = composer.a_4;
        // Adds 6 unconditionally, then 32 when composer.d reports titleRes as changed and 16
        // otherwise. With changed = 0 and an unchanged titleRes, dirty is 22.
        int dirty = changed | 6 | (composer.d(titleRes) ? 32 : 16);
        // The second argument is false only when dirty & 0x493 equals 1170, which needs the 1024
        // and 128 bits from changed. With changed = 0, dirty 22 masks to 18, so it is true.
        if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
            // Layout starts from the static value b.a.b rather than the modifier argument, and
            // that value is what the restarter receives after this branch.
            resultModifier = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b fullWidth = SizeModifiers.fillMaxWidth(resultModifier, 1.0f);
            androidx.compose.ui.b background = BackgroundModifiers.background(fullWidth, AppTheme.backgroundColor.resolve(composer), androidx.compose.ui.graphics.h.a);
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.start, composer, 0);
            // Key hash, local map and materialized modifier are read before the column node is
            // emitted, and are written into it by the setter calls below.
            int keyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();
            androidx.compose.ui.b columnModifier = ComposedModifierKt.d(composer, background);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // throw null ends this branch even if throwInvalidApplier were to return, so no node
            // is emitted without an applier.
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            // These setter functions are fetched once and reused for the row node further down.
            // They are applied in the same order there: measure policy, local map, key hash, reuse
            // hook, modifier.
            Function2<ComposeUiNode, LayoutPolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, ComposeDensity, Unit> setLocalMap = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.changedKeyEffect(composer, Integer.valueOf(keyHash), setKeyHash);
            Function1<ComposeUiNode, Unit> applyReuse = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.runOnceEffect(composer, applyReuse);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnModifier, setModifier);
            // The divider uses AppDimens.dividerThickness and the theme divider color. The false
            // branch still makes the same J and T(false) call pair, with a different key.
            if (showDivider) {
                composer.J(-127943459);
                long dividerColor = AppTheme.dividerColor.resolve(composer);
                DividerComposables.Divider(AppDimens.dividerThickness, 0, 1, dividerColor, composer, null);
                composer.T(false);
            } else {
                composer.J(-127800921);
                composer.T(false);
            }
            // The row starts again from resultModifier, not from the column's background chain. It
            // adds full width and an equal x and y corner radius.
            androidx.compose.ui.b rounded = SizeModifiers.fillMaxWidth(resultModifier, 1.0f);
            float cornerRadius = AppDimens.cornerRadius;
            androidx.compose.ui.b rowModifier = ComposeUtils.withCornerRadiusXY(rounded, cornerRadius, cornerRadius);
            AlignmentTypes.Vertical verticalAlignment = AlignmentStrategy.Alignments.centerVertically;
            // Row with arrangement layout.a.a_4, vertically centred children, and 48 passed as the
            // flags argument.
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo rowLocalMap = composer.O();
            androidx.compose.ui.b rowMaterialized = ComposedModifierKt.d(composer, rowModifier);
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowPolicy, setMeasurePolicy);
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowLocalMap, setLocalMap);
            // One helper call here takes the place of the column's separate key hash and reuse
            // steps.
            StringUtils2.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyReuse);
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowMaterialized, setModifier);
            // The title is looked up from titleRes each time the body runs, so a new resource id
            // shows a new string.
            String title = StringResources.stringRes(titleRes, composer);
            ResolvedTextStyle textStyle = ComposeUtilsKt3.resolveTextStyle(TypographyTokens2.text16Regular, composer);
            long textColor = AppTheme.textColor.resolve(composer);
            // The title gets RowColumnWeight(1.0f, true) and the button gets no weight, so the
            // button follows the title in the row.
            ListScaffold.renderText(title, new RowColumnWeight(1.0f, true), textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
            // onClick goes straight to the button. The button content is the shared
            // PlaygroundSingletons.buttonContent, with 6 and 1022 passed as its flag arguments.
            OutlinedButtonKt.OutlinedButton(onClick, null, null, false, null, null, false, null, false, PlaygroundSingletons.buttonContent, composer, 6, 1022);
            composer.T(true);
            composer.T(true);
        } else {
            composer.C();
            resultModifier = modifier;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The restarter gets the original changed value, not dirty. In the skip branch
            // resultModifier is the caller's modifier, so a restart passes it back unchanged.
            scope.d = new ButtonRowRestarter(resultModifier, titleRes, showDivider, onClick, changed);
        }
    }

    public static final void PlaygroundScreen(androidx.compose.ui.b modifier, androidx.compose.runtime.a parentComposer, final int changed) {
        GapComposer composer = parentComposer.h(-1007620135);
        int dirty = changed | 6;
        // dirty & 3 is 2 plus bit 1 of changed, so the second argument is true only when changed
        // has bit 1 set. changed = 0 gives 6 & 3 = 2, which makes it false.
        if (composer.o(dirty & 1, (dirty & 3) != 2)) {
            OnBackPressedOwner owner = BackDispatcherOwners.current(composer);
            // With no back-press owner the dispatcher is null, and that null is passed on to the
            // dialog content.
            BackPressDispatcher dispatcher = owner != null ? owner.getOnBackPressedDispatcher() : null;
            final boolean darkTheme = ThemeSettings.isDarkTheme(composer);
            // The value from composer.v() is compared with the sentinel a.a_2.a. Only on a match
            // is a new state built from darkTheme and handed to composer.p, so darkTheme seeds the
            // state only on that path.
            Object rememberedTheme = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (rememberedTheme == empty) {
                rememberedTheme = androidx.compose.runtime.n.g(Boolean.valueOf(darkTheme));
                composer.p(rememberedTheme);
            }
            final MutableValue state = (MutableValue) rememberedTheme;
            // Selection state goes through the same read, compare and store steps, starting from
            // null.
            Object rememberedSelection = composer.v();
            if (rememberedSelection == empty) {
                rememberedSelection = androidx.compose.runtime.n.g(null);
                composer.p(rememberedSelection);
            }
            final MutableValue selectedTpl = (MutableValue) rememberedSelection;
            // The container gets the theme state's current value cast to Boolean. Its content
            // lambda, keyed -342424288, receives the dispatcher and both state objects.
            ThemeProviders.ThemedContainer(null, (Boolean) state.getValue(), ComposableLambdas.composableLambda(-342424288, new TplPlaygroundDialogContent(dispatcher, state, selectedTpl), composer), composer, 384, 1);
            // Once the content is built, modifier is replaced by b.a.b, and the restarter captures
            // that value.
            modifier = androidx.compose.ui.b.a.b;
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // LambdaDispatcher9 receives changed, the constant 8 and the modifier.
            scope.d = new LambdaDispatcher9(changed, 8, modifier);
        }
    }
}

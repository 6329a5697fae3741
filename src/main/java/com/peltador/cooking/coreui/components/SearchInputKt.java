/*
 * Draws a one-line search field in Compose using the compiled composable calling convention. It
 * folds the caller's change bits and default mask into dirty masks, skips the body when every
 * tracked argument is unchanged, and otherwise resolves defaults. The body remembers a focus
 * handle and launches an effect keyed on autoFocus. It then emits a 40 dp box holding a rounded
 * row with the leading icon and the text field, plus a full-width row with a clear icon when the
 * text is non-empty. Remembered callbacks are rebuilt only when what they capture changes, and a
 * restarter is stored so the call can be repeated.
 */
package com.peltador.cooking.coreui.components;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.b;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.o;

import com.peltador.cooking.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AlignmentDefaults;
import unnamed.AppComposeUtils;
import unnamed.BoxMeasurePolicyFactory;
import unnamed.BuilderHelper;
import unnamed.ClickHelpers;
import unnamed.ColorBrush;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeCompat;
import unnamed.ComposeContext;
import unnamed.ComposeDefaults2;
import unnamed.ComposeInternals;
import unnamed.ComposeUtilsKt;
import unnamed.ComposerEmptyMarker;
import unnamed.ContentHelper;
import unnamed.ContentLambda;
import unnamed.ContentRedrawer;
import unnamed.DispatchingAction;
import unnamed.FillModifier;
import unnamed.FocusHandle;
import unnamed.FontFamilies;
import unnamed.FontFamilyRef;
import unnamed.FontWeightSpec;
import unnamed.HashUtils;
import unnamed.IconSlot;
import unnamed.IconVectors;
import unnamed.InputActions;
import unnamed.InputFieldRenderer;
import unnamed.InputOptions;
import unnamed.KeyboardHandle;
import unnamed.LayoutFactory;
import unnamed.LocalValuesMap;
import unnamed.MeasurePolicyFactory;
import unnamed.MeasureRule;
import unnamed.Modifier2;
import unnamed.ModifierBuilder;
import unnamed.ModifierCompanion;
import unnamed.ResourceStrings;
import unnamed.RestartScopeHandle;
import unnamed.RowAlignment;
import unnamed.RowPolicy;
import unnamed.SearchActionHandler;
import unnamed.SearchInputDefaults;
import unnamed.SearchInputRestarter;
import unnamed.SemanticRole;
import unnamed.ShapeFactory;
import unnamed.TextInputState;
import unnamed.TextStyleSpec;
import unnamed.ThemeAccessor;
import unnamed.ThemeProvider;
import unnamed.TypeScaleProvider;
import unnamed.TypeScaleStyle;
import unnamed.ValueCallbackLambda;
import unnamed.VideoCarouselView;

public abstract class SearchInputKt {
    /**
     * changed holds three bits per parameter in call order from modifier to keyboardController,
     * and changed1 does the same for leadingIcon, onSearch and onUserEdit. In defaultMask, the
     * values 1, 0x20, 0x40 and 0x400 mean that modifier, enabled, autoFocus and leadingIcon were
     * left to their defaults.
     */
    public static final void SearchInput(Modifier2 modifier, TextInputState textFieldValue, Function1 onValueChange,
            String placeholder, int maxLines, boolean enabled, boolean autoFocus, int keyboardType, int imeAction,
            KeyboardHandle keyboardController, Function2 leadingIcon, Function1 onSearch, Function0 onUserEdit,
            ComposeContext composeContext, int changed, int changed1, int defaultMask) {
        GapComposer composer = (GapComposer) composeContext;
        composer.c0(1027939477);
        // Dirty flags record which arguments changed since the last composition.
        int modifierDefault = defaultMask & 1;
        // For parameter slot k, the checks write 4<<3k when the value differs from the stored one
        // and 2<<3k when it matches, and a defaulted or constant slot gets 6<<3k. For example,
        // textFieldValue in slot 1 adds 32 or 16.
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(textFieldValue) ? 32 : 16;
        }
        int notChangedBit = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onValueChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(placeholder) ? 2048 : 1024;
        }
        // 0x6000 is 6<<12, which marks maxLines (slot 4) as static so it is never compared.
        int dirtyWithFlags = dirty | 0x6000;
        int enabledDefault = defaultMask & 0x20;
        if (enabledDefault != 0) {
            dirtyWithFlags = 0x36000 | dirty;
        } else if ((0x30000 & changed) == 0) {
            dirtyWithFlags |= composer.g(enabled) ? 131072 : 65536;
        }
        int autoFocusDefault = defaultMask & 0x40;
        if (autoFocusDefault != 0) {
            dirtyWithFlags |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirtyWithFlags |= composer.g(autoFocus) ? 1048576 : 524288;
        }
        // 0x6c00000 marks keyboardType and imeAction (slots 7 and 8) as static. When the caller
        // gave no bits for keyboardController (slot 9), 0x10000000 marks it unchanged as well.
        int dirtyFull = dirtyWithFlags | 0x6c00000;
        if ((changed & 0x30000000) == 0) {
            dirtyFull = dirtyWithFlags | 0x16c00000;
        }
        int leadingIconDefault = defaultMask & 0x400;
        int dirty1;
        if (leadingIconDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(leadingIcon) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onSearch) ? 32 : 16;
        }
        // Here 128 is the unchanged code for onUserEdit, slot 2 of the second mask.
        int dirty1Full = (changed1 & 0x180) == 0 ? dirty1 | (composer.h(onUserEdit) ? 256 : notChangedBit) : dirty1;
        KeyboardHandle keyboard;
        Modifier2 resolvedModifier;
        Function2 resolvedLeadingIcon;
        int resolvedImeAction;
        // The masks pick bit 0 plus the 2<<3k bit of each slot, and 306783378 and 146 are the
        // patterns where every slot reads unchanged or static. If textFieldValue changed, slot 1
        // holds 32 instead of 16, so the comparison fails and the body runs.
        if (composer.R(dirtyFull & 1, (dirtyFull & 0x12492493) != 306783378 || (dirty1Full & 0x93) != 146)) {
            composer.W();
            Modifier2 baseModifier = ModifierCompanion.base;
            int dirtyResolved;
            // When bit 0 of changed is set and composer.A() is false, the values passed in are
            // kept instead of being replaced by defaults.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                keyboard = keyboardController;
                resolvedLeadingIcon = leadingIcon;
                dirtyResolved = dirtyFull & 0x8fffffff;
                resolvedModifier = modifier;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = baseModifier;
                } else {
                    resolvedModifier = modifier;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (autoFocusDefault != 0) {
                    autoFocus = true;
                }
                // In this branch the keyboard comes from the composition local o.r, whatever
                // keyboardController was passed. Both branches below set maxLines to 1, imeAction
                // to 3 and keyboardType to 1, whatever the arguments were.
                keyboard = (KeyboardHandle) composer.j(o.r);
                dirtyResolved = dirtyFull & 0x8fffffff;
                if (leadingIconDefault != 0) {
                    resolvedLeadingIcon = SearchInputDefaults.leadingIcon;
                    imeAction = 3;
                    keyboardType = 1;
                    maxLines = 1;
                } else {
                    resolvedLeadingIcon = leadingIcon;
                    maxLines = 1;
                    imeAction = 3;
                    keyboardType = 1;
                }
            }
            composer.q();
            // O() reads the next remembered slot and k0 stores into it. The empty marker means
            // nothing has been stored yet, so the focus handle is created once and then reused.
            Object focusSlot = composer.O();
            ComposerEmptyMarker empty = ComposeDefaults2.empty;
            if (focusSlot == empty) {
                focusSlot = new FocusHandle();
                composer.k0(focusSlot);
            }
            FocusHandle focusRequester = (FocusHandle) focusSlot;
            Boolean autoFocusKey = autoFocus;
            // Slot 6 reading 1048576 (4<<18) means autoFocus changed. In that case, or when the
            // keyboard changed, a new effect lambda with the current values replaces the
            // remembered one.
            boolean autoFocusChanged = (dirtyResolved & 0x380000) == 1048576 | composer.f(keyboard);
            Object effectSlot = composer.O();
            if (autoFocusChanged || effectSlot == empty) {
                effectSlot = new SearchInputKt$SearchInput$1$1(autoFocus, focusRequester, keyboard, null);
                composer.k0(effectSlot);
            }
            ComposeUtilsKt.launchEffect(composer, autoFocusKey, (Function2) effectSlot);
            TypeScaleStyle bodyStyle = TypeScaleProvider.current(composer).bodyStyle;
            // The box is 40 dp high and takes the resolved modifier, so the caller's modifier
            // applies to the box only.
            Modifier2 heightModifier = ModifierBuilder.height(resolvedModifier, 40.0F);
            MeasureRule boxPolicy = BoxMeasurePolicyFactory.create(AlignmentDefaults.boxAlignment, false);
            int boxKeyHash = Long.hashCode(composer.T);
            LocalValuesMap boxLocals = composer.l();
            Modifier2 boxModifier = b.d(composer, heightModifier);
            ComposeInternals.companion.getClass();
            Function0 constructor = d.b;
            // While composer.S is set, a new layout node is built with the constructor; otherwise
            // n0 moves to the existing node. Either way, the setters below write the policy,
            // locals, key hash and modifier into that node.
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            Function2 setMeasurePolicy = d.f;
            ComposeCompat.setNodeValue(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = d.e;
            ComposeCompat.setNodeValue(composer, boxLocals, setLocals);
            Integer boxHashKey = boxKeyHash;
            Function2 setKeyHash = d.g;
            ComposeCompat.setNodeValue(composer, boxHashKey, setKeyHash);
            Function1 applyKeyHash = d.h;
            ComposeCompat.applyNodeUpdate(composer, applyKeyHash);
            Function2 setModifier = d.d;
            ComposeCompat.setNodeValue(composer, boxModifier, setModifier);
            FillModifier fullWidth = ModifierBuilder.fullWidth;
            long backgroundColor = ContentHelper.colors(composer).searchBackground;
            TypeScaleStyle rowBodyStyle = TypeScaleProvider.current(composer).bodyStyle;
            // The row fills the width, paints the search background in a 4 dp rounded shape, and
            // carries the focus handle that the autoFocus effect captures.
            Modifier2 rowModifierSource = VideoCarouselView.withFocusRequester(
                    ComposableLambdaFactory.background(fullWidth, backgroundColor, ShapeFactory.rounded(4.0F)), focusRequester);
            RowAlignment rowAlignment = AlignmentDefaults.rowAlignment;
            RowPolicy rowPolicy = MeasurePolicyFactory.row(LayoutFactory.inputArrangement, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            LocalValuesMap rowLocals = composer.l();
            Modifier2 rowModifier = b.d(composer, rowModifierSource);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            ComposeCompat.setNodeValue(composer, rowPolicy, setMeasurePolicy);
            ComposeCompat.setNodeValue(composer, rowLocals, setLocals);
            HashUtils.setKeyHashAndApply(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeCompat.setNodeValue(composer, rowModifier, setModifier);
            // The leading icon receives only its own slot bits from the second mask.
            resolvedLeadingIcon.invoke(composer, dirty1Full & 0xe);
            Modifier2 fieldModifier = HashUtils.paddedModifier(composer, ModifierBuilder.fillWidth(baseModifier, 1.0F), 8.0F, 0.0F, 2);
            long textSize = ThemeAccessor.typography(composer).textSize;
            long lineHeight = ThemeAccessor.typography(composer).lineHeight;
            FontFamilyRef fontFamily = FontFamilies.of(ContentRedrawer.font(R.font.franklin, null, 0, 14));
            FontWeightSpec fontWeight = FontWeightSpec.standard;
            long textColor = ContentHelper.colors(composer).textColor;
            TextStyleSpec textStyle = new TextStyleSpec(textColor, textSize, fontWeight, null, fontFamily, 0L, 0, lineHeight, null, 16646104);
            ColorBrush cursorBrush = new ColorBrush(ContentHelper.colors(composer).cursorColor);
            InputOptions keyboardOptions = new InputOptions(0, keyboardType, resolvedImeAction = imeAction, 115);
            // Bits 0x70 equal to 32 mean textFieldValue (first mask) or onSearch (second mask)
            // changed. These two, together with the keyboard, are what the search handler
            // captures.
            boolean actionChanged = (dirtyResolved & 0x70) == 32 | composer.f(keyboard) | (dirty1Full & 0x70) == 32;
            Object actionSlot = composer.O();
            if (actionChanged || actionSlot == empty) {
                actionSlot = new SearchActionHandler(textFieldValue, keyboard, onSearch);
                composer.k0(actionSlot);
            }
            Function1 searchAction = (Function1) actionSlot;
            // The same handler fills all six keyboard action slots, so any action the keyboard
            // reports reaches the search handler.
            InputActions keyboardActions = new InputActions(searchAction, searchAction, searchAction, searchAction, searchAction, searchAction);
            int valueChangeBits = dirtyResolved & 0x380;
            int userEditBits = dirty1Full & 0x380;
            // A value of 256 in bits 0x380 means slot 2 changed: onValueChange in the first mask,
            // onUserEdit in the second.
            int callbacksChanged = (valueChangeBits == 256 ? 1 : 0) | (userEditBits == 256 ? 1 : 0);
            Object valueSlot = composer.O();
            if (callbacksChanged != 0 || valueSlot == empty) {
                valueSlot = new ValueCallbackLambda(onValueChange, onUserEdit, 3);
                composer.k0(valueSlot);
            }
            // The last masks remap this function's slots to the renderer's. textFieldValue bits
            // 4-6 shift right 3 to bits 1-3, enabled bits 16-18 shift right 6 to bits 10-12, and
            // maxLines bits 13-15 shift left 15 to bits 28-30, matching argument positions 0, 3
            // and 9.
            InputFieldRenderer.render(textFieldValue, (Function1) valueSlot, fieldModifier, enabled, false, textStyle, keyboardOptions,
                    keyboardActions, false, maxLines, 0, null, null, null, cursorBrush,
                    ComposableLambdaFactory.composableLambda(-684617476, composer, new ContentLambda(11, textFieldValue, placeholder)), composer,
                    dirtyResolved >> 6 & 0x1c00 | dirtyResolved >> 3 & 0xe | 0x70000000 & dirtyResolved << 15, 196608, 15632);
            // Closes the input row, so the clear row that may follow is its sibling inside the
            // box, not its child.
            composer.p(true);
            // The two branches open groups with different keys, so switching between empty and
            // non-empty text swaps the whole group rather than reusing mismatched slots.
            if (textFieldValue.value.text.length() > 0) {
                composer.a0(2144040952);
                RowPolicy clearRowPolicy = MeasurePolicyFactory.row(LayoutFactory.trailingArrangement, rowAlignment, composer, 54);
                int clearKeyHash = Long.hashCode(composer.T);
                LocalValuesMap clearLocals = composer.l();
                Modifier2 clearRowModifier = b.d(composer, fullWidth);
                composer.e0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.n0();
                }
                ComposeCompat.setNodeValue(composer, clearRowPolicy, setMeasurePolicy);
                ComposeCompat.setNodeValue(composer, clearLocals, setLocals);
                HashUtils.setKeyHashAndApply(clearKeyHash, composer, setKeyHash, composer, applyKeyHash);
                BuilderHelper.setModifier(composer, clearRowModifier, setModifier, composer);
                Modifier2 iconSize = ModifierBuilder.size(baseModifier, 24.0F);
                SemanticRole buttonRole = new SemanticRole(0);
                // Rebuilt when the keyboard, onValueChange or onUserEdit changes, since the clear
                // action captures all three.
                boolean clearChanged = composer.f(keyboard) | valueChangeBits == 256 | userEditBits == 256;
                Object clearSlot = composer.O();
                if (clearChanged || clearSlot == empty) {
                    clearSlot = new DispatchingAction(keyboard, onValueChange, onUserEdit, 15);
                    composer.k0(clearSlot);
                }
                // The clickable area is the 24 dp icon with a button role, and its label comes
                // from the clear_search_button string.
                Modifier2 clearModifier = ClickHelpers.clickable(iconSize, false, null, buttonRole, (Function0) clearSlot, 11);
                IconSlot.draw(IconVectors.clearIcon(), ResourceStrings.get(R.string.clear_search_button, composer), clearModifier, 0L, composer, 0, 8);
                ThemeProvider.current(composer).getClass();
                AppComposeUtils.spacer(composer, ModifierBuilder.width(baseModifier, 8.0F));
                // The first p closes the clear row node and the second ends the non-empty-text
                // group.
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(2144834087);
                composer.p(false);
            }
            // Closes the outer box.
            composer.p(true);
        } else {
            // The skipped path keeps every argument as passed, so the restarter repeats the call
            // with the same values.
            composer.U();
            resolvedModifier = modifier;
            resolvedImeAction = imeAction;
            keyboard = keyboardController;
            resolvedLeadingIcon = leadingIcon;
        }
        // The restarter holds the resolved values and the original masks, so a later recomposition
        // reruns this function with them.
        RestartScopeHandle restartScope = composer.t();
        if (restartScope != null) {
            restartScope.block = new SearchInputRestarter(resolvedModifier, textFieldValue, onValueChange, placeholder, maxLines, enabled,
                    autoFocus, keyboardType, resolvedImeAction, keyboard, resolvedLeadingIcon, onSearch, onUserEdit, changed, changed1, defaultMask);
        }
    }
}

/*
 * Builds toggle rows and dialog item layouts from composable functions. SwitchRow fills in
 * defaults and calls SwitchContent. SwitchContent picks ToggleWithDetails when it has a positive
 * detailsSize and a callback, and ToggleWithDetailsAndSlot otherwise. Both of those wrap their
 * content in ToggleCard, which provides a theme built by StyleResolver. ItemLayout and ItemHeader
 * emit nested layout nodes whose padding, spacing, text styles and colors come from an ElementSpec
 * or the theme. Each function folds one check per parameter into an int mask and, after its body,
 * gives V's result (when non-null) an object holding its own arguments and its original masks.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.tpl.TPLColorBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every function here is static and ends with a composer followed by one or two int masks; each
 * parameter owns a three-bit slot in a mask, starting at bit 1.
 */
public final class SectionComposablesKt {

    /**
     * The mask is built from two I(null) checks and the caller's bits; the content argument itself
     * is never checked and adds nothing to the mask.
     */
    public static final void RunComposable(ComposableLambdaImpl content, androidx.compose.runtime.a outerComposer,
            int changed) {
        GapComposer composer = outerComposer.h(527193032);
        // With changed equal to 0, dirty1 is at most 4|32 = 36 and never has bit 7 (value 128), so
        // it can't match 146 and the second argument to o is true; only the caller's bits can make
        // it false.
        int dirty = (composer.I(null) ? 4 : 2) | changed;
        int dirty1 = (composer.I(null) ? 32 : 16) | dirty;
        if (composer.o(dirty1 & 1, (dirty1 & 0x93) != 146)) {
            composer.J(-1087309990);
            composer.T(false);
            composer.J(-1086964991);
            // The content gets the constant mask 6, not bits taken from dirty1.
            content.invoke(composer, 6);
            composer.T(false);
        } else {
            composer.C();
        }
        // The stored SlotRestartLambda receives the caller's original changed mask rather than
        // dirty1, plus the constant 1.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new SlotRestartLambda(content, changed, 1);
        }
    }

    /**
     * Renders content inside ToggleCardContent, which also gets the click callback and spec, while
     * a theme resolved from the spec is provided around it.
     */
    public static final void ToggleCard(ElementSpec elementSpec, Function0 onClicked, ComposableLambdaImpl content,
            androidx.compose.runtime.a outerComposer, int changed) {
        GapComposer composer = outerComposer.h(-687450781);
        int dirty;
        // A slot is filled from a check only when the caller left both of its bits at zero; for
        // example, changed = 4 keeps 4 in the spec slot with no call to I.
        if ((changed & 6) == 0) {
            dirty = (composer.I(elementSpec) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.w(onClicked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.w(content) ? 256 : 128;
        }
        // The second argument is false only when bit 0 is clear and bits 1, 4 and 7 (values 2, 16
        // and 128) are all set. Example: 2|16|128 = 146 takes the else branch, while 4|16|128 =
        // 148 gives 148 & 0x93 = 144 and runs the body.
        if (composer.o(dirty & 1, (dirty & 0x93) != 146)) {
            // The theme is computed by resolveStyle from a lambda wrapping
            // ElementSpecContentLambda with the spec, and ToggleCardContent runs with that theme
            // in scope. The last argument to provide is the fixed mask 56.
            CompositionProviders.provide(
                    ThemeProviders.LocalTheme.provides(StyleResolver.resolveStyle(ComposableLambdas.composableLambda(
                            594685424, new ElementSpecContentLambda(0, elementSpec), composer), composer)),
                    ComposableLambdas.composableLambda(159631523, new ToggleCardContent(onClicked, elementSpec, content),
                            composer),
                    composer, 56);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // ToggleCardUpdate gets the same three arguments and the caller's changed mask.
            scope.d = new ToggleCardUpdate(elementSpec, onClicked, content, changed);
        }
    }

    /**
     * Emits a full-width column that holds a padded header box, a spacer and a body column. Header
     * padding follows the scope's spec, while body spacing and alignment follow the theme.
     */
    public static final void ItemLayout(DialogScope dialogScope, boolean largeTopPadding, boolean reserveTrailingSpace,
            ComposableLambdaImpl headerContent, ComposableLambdaImpl bodyContent,
            androidx.compose.runtime.a outerComposer, int changed, int defaults) {
        // The spec is read before h is called, so a null dialogScope fails here, before any
        // composer call.
        ElementSpec spec = dialogScope.dialog;
        GapComposer composer = outerComposer.h(1506288957);
        // The applier is read once into a local, so all three null checks below test the same
        // value.
        ComposerLayout applier = composer.a_4;
        // Unlike the other slots, dialogScope's slot is always checked, whatever bits the caller
        // set.
        int dirty = changed | (composer.I(dialogScope) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.b(largeTopPadding) ? 32 : 16;
        }
        // Bit value 4 in defaults marks reserveTrailingSpace as defaulted. Its slot then gets both
        // bits (0x180) without a check, and the body forces the value to false.
        int reserveDefault = defaults & 4;
        int dirty1;
        if (reserveDefault != 0) {
            dirty1 = dirty | 0x180;
        } else {
            dirty1 = dirty | (composer.b(reserveTrailingSpace) ? 256 : 128);
        }
        // The header and body lambdas are checked on every call and their results ORed onto the
        // caller's bits for those slots.
        int dirty2 = dirty1 | (composer.w(headerContent) ? 2048 : 1024) | (composer.w(bodyContent) ? 16384 : 8192);
        // The test covers bit 0 and the low bit of five slots. When every slot takes its low
        // value, 2 + 16 + 128 + 1024 + 8192 = 9362 matches and the else branch runs.
        if (composer.o(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            if (reserveDefault != 0) {
                reserveTrailingSpace = false;
            }
            // Example: largeTopPadding true gives a top padding of spec.sectionSpacing, the same
            // value later used for the spacer height; false gives spec.contentPadding.
            float topPadding = largeTopPadding ? spec.sectionSpacing : spec.contentPadding;
            float endPadding;
            // endPadding is used only by the header box modifier, so the body column keeps its
            // full width.
            if (reserveTrailingSpace) {
                endPadding = LayoutDimens.trailingPadding;
            } else {
                endPadding = 0.0F;
            }
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.a.b;
            // Three nested LayoutUtils calls build the column modifier: topPadding goes into the
            // first, and contentPadding into the middle and last; the trailing ints 13, 2 and 7
            // are passed as they stand.
            androidx.compose.ui.b columnModifier = LayoutUtils.withFourCornersOrZero(
                    LayoutUtils.withCornerRadiusXYOrZero(LayoutUtils.withFourCornersOrZero(modifierCompanion, 0.0F,
                            topPadding, 0.0F, 0.0F, 13), spec.contentPadding, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, spec.contentPadding, 7);
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(
                    androidx.compose.foundation.layout.a.c, Alignments.Defaults.Start, composer, 0);
            // Each node block in this file follows the same order: key hash, the O() map and the
            // materialized modifier are read first; then z; then B(constructor) when S is set, or
            // n otherwise; then the measure policy, locals, key hash, init function and modifier.
            int keyHash = Long.hashCode(composer.T);
            PersistentLocalMap localMap = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            if (applier == null) {
                LayoutUtils.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, LayoutPolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalMap, Unit> setLocals = ComposeUiNode.Companion.e;
            NodeUpdater.set(composer, localMap, setLocals);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            NodeUpdater.apply(composer, initNode);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            NodeUpdater.set(composer, materialized, setModifier);
            // Header box, optionally leaving room at the end for a trailing control
            androidx.compose.ui.b boxModifier = LayoutUtils.withFourCornersOrZero(modifierCompanion, 0.0F, 0.0F,
                    endPadding, 0.0F, 11);
            LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.Defaults.TopStart, false);
            int boxKeyHash = Long.hashCode(composer.T);
            PersistentLocalMap boxLocalMap = composer.O();
            androidx.compose.ui.b boxMaterialized = ComposedModifierKt.d(composer, boxModifier);
            if (applier == null) {
                LayoutUtils.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, boxLocalMap, setLocals);
            // This call receives the same setKeyHash and initNode functions that the outer column
            // used in two separate steps.
            NodeHelpers.setKeyHashAndInit(boxKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(composer, boxMaterialized, setModifier);
            // The header mask keeps dialogScope's slot in bits 1 to 3 and shifts headerContent's
            // slot (1024 or 2048) right by 6 into bits 4 to 6. Example: 4 and 2048 give 4 | 32 =
            // 36.
            headerContent.y(dialogScope, composer, dirty2 & 0xe | dirty2 >> 6 & 0x70);
            composer.T(true);
            // The spacer height is spec.sectionSpacing, taken from the scope's spec and not from
            // the theme.
            Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, spec.sectionSpacing));
            ThemeLocal localTheme = ThemeProviders.LocalTheme;
            // The body column reads the theme's dialog entry through K and a TplTheme cast, so its
            // spacing and alignment can differ from the spec held by dialogScope.
            float bodySpacing = ((TplTheme) composer.K(localTheme)).dialog.itemSpacing;
            androidx.compose.foundation.layout.a.h bodyArrangement = new androidx.compose.foundation.layout.a.h(
                    bodySpacing, false, new SpacingAlignment());
            Alignments.Horizontal bodyAlignment = ((TplTheme) composer.K(localTheme)).dialog.horizontalAlignment;
            androidx.compose.ui.b bodyModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            androidx.compose.foundation.layout.c bodyPolicy = androidx.compose.foundation.layout.b.a(bodyArrangement,
                    bodyAlignment, composer, 0);
            int bodyKeyHash = Long.hashCode(composer.T);
            PersistentLocalMap bodyLocalMap = composer.O();
            androidx.compose.ui.b bodyMaterialized = ComposedModifierKt.d(composer, bodyModifier);
            if (applier == null) {
                LayoutUtils.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, bodyPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, bodyLocalMap, setLocals);
            NodeHelpers.setKeyHashAndInit(bodyKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(composer, bodyMaterialized, setModifier);
            // bodyContent's slot (8192 or 16384) is shifted right by 9 to 16 or 32, then ORed with
            // 6 for the ModifierFactory argument. Example: 16384 gives 32 | 6 = 38.
            Integer bodyChanged = dirty2 >> 9 & 0x70 | 6;
            bodyContent.y(ModifierFactory.INSTANCE, composer, bodyChanged);
            composer.T(true);
            // The two T(true) calls pair with the body column and the outer column, in that order.
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // ItemLayoutUpdate receives reserveTrailingSpace after any reset to false, together
            // with the original defaults mask.
            scope.d = new ItemLayoutUpdate(dialogScope, largeTopPadding, reserveTrailingSpace, headerContent,
                    bodyContent, changed, defaults);
        }
    }

    /**
     * Chooses between the two toggle layouts and moves each parameter's mask slot into the
     * position the chosen callee expects.
     */
    public static final void SwitchContent(Function0 onSwitchToggled, ElementSpec elementSpec, float detailsSize,
            ShapeSpec shape, boolean enabled, Function2 detailsCallback, boolean slotVisible,
            TPLColorBehavior colorBehavior, ComposableLambdaImpl title, ComposableLambdaImpl subtitle,
            androidx.compose.runtime.a outerComposer, int changed, int changed1) {
        GapComposer composer = outerComposer.h(216271968);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.w(onSwitchToggled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // These locals only hold the constants 32 and 128 used in the title and subtitle slots of
        // dirty1; no argument affects them.
        int titleChangedBit = 32;
        if ((changed & 0x30) == 0) {
            dirty |= composer.I(elementSpec) ? 32 : 16;
        }
        int subtitleSameBit = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(detailsSize) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.I(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.b(enabled) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.w(detailsCallback) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.b(slotVisible) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.I(null) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            // The color behavior is checked by its ordinal, with -1 standing for null.
            dirty |= composer.d(colorBehavior == null ? -1 : colorBehavior.ordinal()) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.I(null) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (((changed1 & 8) == 0 ? composer.I(null) : composer.w(null)) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            // The ternary is inverted, but the result matches the other slots: 32 when w(title) is
            // true, 16 when it is false.
            dirty1 |= !composer.w(title) ? 16 : titleChangedBit;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.w(subtitle) ? 256 : subtitleSameBit;
        }
        // The body runs when either mask differs from its pattern: dirty is tested on bit 0 plus
        // the low bit of all ten slots, and dirty1 on its three slots.
        if (composer.o(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x93) != 146)) {
            composer.u0();
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
            }
            composer.U();
            ToggleState toggleState;
            // The toggle state depends only on whether detailsCallback is null; detailsSize plays
            // no part here.
            if (detailsCallback != null) {
                toggleState = ToggleState.WithCallback.INSTANCE;
            } else {
                toggleState = ToggleState.Default.INSTANCE;
            }
            // Example: detailsSize 0 with a callback takes the slot branch in the WithCallback
            // state. A NaN size also fails the > 0 test and goes that way.
            if (detailsSize > 0.0F && detailsCallback != null) {
                composer.J(508266127);
                // colorBehavior must be non-null here: calling isDark on null throws, even though
                // the mask code above accepted null as ordinal -1.
                boolean darkMode = colorBehavior.isDark(composer);
                int shifted = dirty << 9;
                // Slot remap into the callee: onSwitchToggled moves from bits 1 to 3 up to 10 to
                // 12 (value 4 becomes 2048), detailsSize to 13 to 15, elementSpec to 16 to 18, and
                // shape and enabled up by nine bits. detailsCallback's slot moves into bits 1 to 3
                // of the second mask. The slots for modifier, toggleState and darkMode stay zero,
                // so the callee checks those itself.
                ToggleWithDetails(null, toggleState, darkMode, onSwitchToggled, detailsSize, elementSpec, shape,
                        enabled, detailsCallback, title, subtitle, composer,
                        shifted & 0x1c00 | dirty << 6 & 0xe000 | dirty << 12 & 0x70000 | shifted & 0x380000
                        | shifted & 0x1c00000 | dirty >> 3 & 0xe000000 | dirty1 << 27 & 0x70000000,
                        dirty >> 15 & 0xe | dirty1 & 0x70 | dirty1 & 0x380);
                composer.T(false);
            } else {
                composer.J(508846819);
                boolean darkMode = colorBehavior.isDark(composer);
                int shifted = dirty << 6;
                // The same remap for this callee, which has no size parameter, so detailsSize's
                // slot is dropped. slotVisible's slot (bits 19 to 21) is shifted right by 18 into
                // bits 1 to 3 of the second mask.
                ToggleWithDetailsAndSlot(null, toggleState, darkMode, onSwitchToggled, elementSpec, shape, enabled,
                        detailsCallback, slotVisible, title, subtitle, composer,
                        dirty << 9 & 0xfc00 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000
                        | dirty >> 3 & 0xe000000 | dirty1 << 27 & 0x70000000,
                        dirty >> 18 & 0xe | dirty1 & 0x70 | dirty1 & 0x380);
                composer.T(false);
            }
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // SwitchContentUpdate gets the caller's two masks unchanged.
            scope.d = new SwitchContentUpdate(onSwitchToggled, elementSpec, detailsSize, shape, enabled,
                    detailsCallback, slotVisible, colorBehavior, title, subtitle, changed, changed1);
        }
    }

    /**
     * Fills in defaults and calls SwitchContent. Defaults bits: 2 for the spec, 4 for detailsSize,
     * 0x10 for enabled, 0x40 for the callback. Shape, row click, slot visibility and color
     * behavior are replaced whenever the defaults branch runs.
     */
    @ExperimentalApi
    public static final void SwitchRow(Function0 onSwitchToggled, ElementSpec elementSpec, float detailsSize,
            ShapeSpec shape, boolean enabled, Function0 onRowClicked, Function2 detailsCallback, boolean slotVisible,
            TPLColorBehavior colorBehavior, ComposableLambdaImpl title, ComposableLambdaImpl subtitle,
            androidx.compose.runtime.a outerComposer, int changed, int defaults) {
        GapComposer composer = outerComposer.h(-1424965902);
        int dirty = (changed & 6) == 0 ? (composer.w(onSwitchToggled) ? 4 : 2) | changed : changed;
        int specBits;
        ElementSpec spec;
        // The spec slot ignores the caller's bits: it is checked when not defaulted and fixed at
        // 16 when defaulted.
        if ((defaults & 2) == 0) {
            spec = elementSpec;
            if (composer.I(elementSpec)) {
                specBits = 32;
            } else {
                specBits = 16;
            }
        } else {
            spec = elementSpec;
            specBits = 16;
        }
        int dirty1 = dirty | specBits;
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty1 |= composer.c(detailsSize) ? 256 : 128;
        }
        // Shape's slot is fixed at its low value 1024 with no check. A defaulted enabled adds
        // 0x6000, setting both bits of its slot.
        int dirty2 = dirty1 | 0x400;
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty2 = dirty1 | 0x6400;
        } else if ((changed & 0x6000) == 0) {
            dirty2 |= composer.b(enabled) ? 16384 : 8192;
        }
        int callbackDefault = defaults & 0x40;
        Function2 callback;
        if (callbackDefault != 0) {
            dirty2 |= 0x180000;
            callback = detailsCallback;
        } else if ((0x180000 & changed) == 0) {
            callback = detailsCallback;
            dirty2 |= composer.w(detailsCallback) ? 1048576 : 524288;
        } else {
            callback = detailsCallback;
        }
        // 0x36400000 puts slotVisible's slot at its low value and sets both bits of the
        // colorBehavior and title slots, so none of the three is checked.
        int dirty3 = dirty2 | 0x36400000;
        boolean defaultSlotVisible = false;
        Function0 rowClick;
        ShapeSpec resolvedShape;
        TPLColorBehavior resolvedBehavior;
        // This pattern leaves out bit 16, the low bit of onRowClicked's slot, so that argument
        // never affects which branch runs.
        if (composer.o(dirty3 & 1, (0x12482493 & dirty3) != 306717842)) {
            composer.u0();
            int finalDirty;
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                // 0xfe3fe3ff clears the shape and slotVisible slots (bits 10 to 12 and 22 to 24),
                // so SwitchContent checks those two itself. A defaulted spec also has its slot
                // cleared.
                finalDirty = ((defaults & 2) != 0 ? dirty3 & ~0x70 : dirty3) & 0xfe3fe3ff;
                resolvedShape = shape;
                rowClick = onRowClicked;
                resolvedBehavior = colorBehavior;
            } else {
                if ((defaults & 2) != 0) {
                    // A defaulted spec is the theme's dialog entry, and its slot bits are cleared
                    // because no check matches the new value.
                    spec = ((TplTheme) composer.K(ThemeProviders.LocalTheme)).dialog;
                    dirty3 &= ~0x70;
                }
                detailsSize = sizeDefault != 0 ? 0.0F : detailsSize;
                // Shape, row click, slot visibility and color behavior are always replaced here
                resolvedShape = ShapeSpecDefaults.rememberDefault(composer);
                if (enabledDefault != 0) {
                    enabled = true;
                }
                // A new RememberedCallback(1) is built and passed to p only when v() returns the
                // a_2.a object; otherwise the object from v() is used.
                Object remembered = composer.v();
                if (remembered == androidx.compose.runtime.a.a_2.a) {
                    remembered = new RememberedCallback(1);
                    composer.p(remembered);
                }
                rowClick = (Function0) remembered;
                if (callbackDefault != 0) {
                    callback = null;
                }
                // The caller's slotVisible is discarded here. It becomes true only when the
                // resolved callback is null and spec.enabledByDefault is set; any callback gives
                // false.
                slotVisible = callback == null && spec.enabledByDefault ? true : defaultSlotVisible;
                finalDirty = dirty3 & 0xfe3fe3ff;
                resolvedBehavior = TPLColorBehavior.UserDefault;
            }
            composer.U();
            // detailsCallback's slot moves from bits 19 to 21 down by 3 to 16 to 18. 0x6c00000 and
            // 0x30000000 set both bits of the last three slots. The constant 438 (6 + 48 + 384)
            // does the same for all three slots of the second mask.
            SwitchContent(onSwitchToggled, spec, detailsSize, resolvedShape, enabled, callback, slotVisible,
                    resolvedBehavior, title, subtitle, composer,
                    finalDirty & 0xe | 0x30000000 | finalDirty & 0x70 | finalDirty & 0x380 | 0xe000 & finalDirty
                    | finalDirty >> 3 & 0x70000 | 0x6c00000,
                    438);
        } else {
            // On the else branch the passed values are kept, so the stored object below sees the
            // caller's arguments.
            composer.C();
            rowClick = onRowClicked;
            resolvedBehavior = colorBehavior;
            resolvedShape = shape;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // FilterChipGroupContent gets the resolved spec, shape, callback and behavior together
            // with the original changed and defaults masks.
            scope.d = new FilterChipGroupContent(onSwitchToggled, spec, detailsSize, resolvedShape, enabled, rowClick,
                    callback, slotVisible, resolvedBehavior, title, subtitle, changed, defaults);
        }
    }

    /**
     * Provides darkMode through LocalDarkMode around ToggleIconContent, which receives the click
     * callback, state and enabled flag.
     */
    public static final void ToggleIcon(ToggleState toggleState, boolean darkMode, boolean enabled, Function0 onClicked,
            androidx.compose.runtime.a outerComposer, int changed) {
        GapComposer composer = outerComposer.h(-230917259);
        // toggleState and darkMode are checked whatever bits the caller set; only enabled respects
        // the caller's slot.
        int dirty = (composer.I(toggleState) ? 4 : 2) | changed | (composer.b(darkMode) ? 32 : 16);
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composer.b(enabled) ? 256 : 128) : dirty)
                | (composer.w(onClicked) ? 2048 : 1024);
        // The body is skipped only when bit 0 is clear and all four slots hold their low values (2
        // + 16 + 128 + 1024 = 1170).
        if (composer.o(dirty1 & 1, (dirty1 & 0x493) != 1170)) {
            CompositionProviders.provide(ThemeProviders.LocalDarkMode.provides(darkMode),
                    ComposableLambdas.composableLambda(-1079603147,
                            new ToggleIconContent(onClicked, toggleState, enabled), composer),
                    composer, 56);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ToggleIconUpdate(toggleState, darkMode, enabled, onClicked, changed);
        }
    }

    /**
     * Wraps a details layout in ToggleCard and passes it a fresh DialogScope and corner shape
     * built from the spec.
     */
    public static final void ToggleWithDetails(androidx.compose.ui.b modifier, ToggleState toggleState,
            boolean darkMode, Function0 onToggled, float detailsSize, ElementSpec elementSpec, ShapeSpec shape,
            boolean enabled, Function2 detailsCallback, ComposableLambdaImpl title, ComposableLambdaImpl subtitle,
            androidx.compose.runtime.a outerComposer, int changed, int changed1) {
        GapComposer composer = outerComposer.h(988287079);
        // The modifier slot always gets both bits, so the modifier argument is never checked.
        int dirty = changed | 6;
        int titleChangedBit = 32;
        if ((changed & 0x30) == 0) {
            dirty |= composer.I(toggleState) ? 32 : 16;
        }
        int subtitleSameBit = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.b(darkMode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.w(onToggled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.c(detailsSize) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.I(elementSpec) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.I(shape) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.b(enabled) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.I(null) ? 67108864 : 33554432;
        }
        // The last slot uses bit 0x40000000 to choose between I(null) and w(null).
        int dirty1 = (0x30000000 & changed) == 0
                ? dirty | (((0x40000000 & changed) == 0 ? composer.I(null) : composer.w(null)) ? 536870912
                        : 268435456)
                : dirty;
        int dirty2;
        if ((changed1 & 6) == 0) {
            dirty2 = (composer.w(detailsCallback) ? 4 : 2) | changed1;
        } else {
            dirty2 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty2 |= !composer.w(title) ? 16 : titleChangedBit;
        }
        int dirty3 = (changed1 & 0x180) == 0 ? dirty2 | (composer.w(subtitle) ? 256 : subtitleSameBit) : dirty2;
        androidx.compose.ui.b resolvedModifier;
        if (composer.o(dirty1 & 1, (dirty1 & 0x12492493) != 306783378 || (dirty3 & 0x93) != 146)) {
            composer.u0();
            // The passed modifier is kept only when bit 0 of changed is set and b0() is false.
            // SwitchContent passes null with bit 0 clear, so calls from there use
            // androidx.compose.ui.b.a.b instead.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = androidx.compose.ui.b.a.b;
            }
            composer.U();
            // A new DialogScope and corner shape are built on every run of the body, from
            // elementSpec and its cornerRadius.
            DialogScope dialogScope = new DialogScope(elementSpec);
            RoundedShape cornerShape = CornerShapes.ofRadius(elementSpec.cornerRadius);
            // elementSpec's slot (bits 16 to 18) is shifted right by 15 into ToggleCard's first
            // slot, so 131072 becomes 4. onToggled's slot is shifted right by 6 into bits 4 to 6,
            // and the content slot is fixed at 0x180.
            ToggleCard(elementSpec, onToggled,
                    ComposableLambdas.composableLambda(-1479556664,
                            new ContentLambda8(elementSpec, shape, resolvedModifier, cornerShape, detailsSize, enabled,
                                    toggleState, darkMode, onToggled, detailsCallback, dialogScope, subtitle, title),
                            composer),
                    composer, dirty1 >> 15 & 0xe | 0x180 | dirty1 >> 6 & 0x70);
        } else {
            composer.C();
            resolvedModifier = modifier;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // ComposeLambdaInvoker2 receives the modifier actually used, not necessarily the
            // argument.
            scope.d = new ComposeLambdaInvoker2(resolvedModifier, toggleState, darkMode, onToggled, detailsSize,
                    elementSpec, shape, enabled, detailsCallback, title, subtitle, changed, changed1);
        }
    }

    /**
     * Works like ToggleWithDetails but passes slotVisible instead of a size to its content lambda.
     * Here elementSpec sits in bits 13 to 15, detailsCallback is in the first mask, and
     * slotVisible is the first slot of the second mask.
     */
    public static final void ToggleWithDetailsAndSlot(androidx.compose.ui.b modifier, ToggleState toggleState,
            boolean darkMode, Function0 onToggled, ElementSpec elementSpec, ShapeSpec shape, boolean enabled,
            Function2 detailsCallback, boolean slotVisible, ComposableLambdaImpl title, ComposableLambdaImpl subtitle,
            androidx.compose.runtime.a outerComposer, int changed, int changed1) {
        GapComposer composer = outerComposer.h(-336365550);
        int dirty = changed | 6;
        int titleChangedBit = 32;
        if ((changed & 0x30) == 0) {
            dirty |= composer.I(toggleState) ? 32 : 16;
        }
        int subtitleSameBit = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.b(darkMode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.w(onToggled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.I(elementSpec) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.I(shape) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.b(enabled) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.w(detailsCallback) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.I(null) ? 67108864 : 33554432;
        }
        int dirty1 = (0x30000000 & changed) == 0
                ? dirty | (((0x40000000 & changed) == 0 ? composer.I(null) : composer.w(null)) ? 536870912
                        : 268435456)
                : dirty;
        int dirty2;
        if ((changed1 & 6) == 0) {
            dirty2 = (composer.b(slotVisible) ? 4 : 2) | changed1;
        } else {
            dirty2 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty2 |= !composer.w(title) ? 16 : titleChangedBit;
        }
        int dirty3 = (changed1 & 0x180) == 0 ? dirty2 | (composer.w(subtitle) ? 256 : subtitleSameBit) : dirty2;
        androidx.compose.ui.b resolvedModifier;
        if (composer.o(dirty1 & 1, (dirty1 & 0x12492493) != 306783378 || (dirty3 & 0x93) != 146)) {
            composer.u0();
            androidx.compose.ui.b chosenModifier;
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                chosenModifier = modifier;
            } else {
                chosenModifier = androidx.compose.ui.b.a.b;
            }
            composer.U();
            DialogScope dialogScope = new DialogScope(elementSpec);
            RoundedShape cornerShape = CornerShapes.ofRadius(elementSpec.cornerRadius);
            // elementSpec's slot moves right by 12 (16384 becomes 4). resolvedModifier is assigned
            // inside the constructor arguments so the stored object below sees the same modifier.
            ToggleCard(elementSpec, onToggled,
                    ComposableLambdas.composableLambda(-944825741,
                            new ToggleWithDetailsAndSlotContent(elementSpec, resolvedModifier = chosenModifier,
                                    cornerShape, shape, enabled, detailsCallback, dialogScope, slotVisible, subtitle,
                                    title, toggleState, darkMode, onToggled),
                            composer),
                    composer, dirty1 >> 12 & 0xe | 0x180 | dirty1 >> 6 & 0x70);
        } else {
            composer.C();
            resolvedModifier = modifier;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // ToggleWithDetailsAndSlotUpdate gets the caller's two masks unchanged.
            scope.d = new ToggleWithDetailsAndSlotUpdate(resolvedModifier, toggleState, darkMode, onToggled,
                    elementSpec, shape, enabled, detailsCallback, slotVisible, title, subtitle, changed, changed1);
        }
    }

    /**
     * Emits a full-width column that holds the optional leading slot, the title and the optional
     * trailing slot, in that order. Each is wrapped in providers for text style and content color
     * taken from the scope's spec.
     */
    public static final void ItemHeader(DialogScope dialogScope, SlotContent leadingContent, SlotContent trailingContent,
            ComposableLambdaImpl titleContent, androidx.compose.runtime.a outerComposer, int changed, int defaults) {
        GapComposer composer = outerComposer.h(-535525808);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.I(dialogScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 1 of defaults marks the leading slot as defaulted. Its mask slot is set to 0x30
        // without a check, and the value becomes null in the body.
        int leadingDefault = defaults & 1;
        SlotContent leading;
        if (leadingDefault != 0) {
            dirty |= 0x30;
            leading = leadingContent;
        } else if ((changed & 0x30) == 0) {
            leading = leadingContent;
            dirty |= composer.w(leadingContent) ? 32 : 16;
        } else {
            leading = leadingContent;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.w(trailingContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.w(titleContent) ? 2048 : 1024;
        }
        // Skipped only when bit 0 is clear and all four slots hold their low values, summing to
        // 1170.
        if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
            if (leadingDefault != 0) {
                leading = null;
            }
            ElementSpec spec = dialogScope.dialog;
            // Spacing and alignment come from the scope's spec here, unlike ItemLayout's body
            // column, which reads them from the theme.
            float spacing = spec.headerSpacing;
            androidx.compose.foundation.layout.a.h arrangement = new androidx.compose.foundation.layout.a.h(spacing,
                    false, new SpacingAlignment());
            Alignments.Horizontal alignment = spec.horizontalAlignment;
            androidx.compose.ui.b columnModifier = SizeModifiers.fillMaxWidth(androidx.compose.ui.b.a.b, 1.0F);
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(arrangement,
                    alignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            PersistentLocalMap localMap = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // This block reads the applier field directly instead of caching it, but follows the
            // same node order as ItemLayout.
            if (composer.a_4 == null) {
                LayoutUtils.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.f);
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.e);
            NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.g);
            NodeUpdater.apply(composer, ComposeUiNode.Companion.h);
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d);
            // Present and absent branches pass different constants to J, and the absent branches
            // emit nothing between J and T(false).
            if (leading != null) {
                composer.J(53555610);
                ProvidedLocalValue[] leadingValues = new ProvidedLocalValue[2];
                leadingValues[0] = ListScaffold.LocalTextStyle
                        .provides(StringUtils2.resolveTextStyle(spec.leadingTextStyle, composer));
                ProvidableLocal leadingColorLocal = ComposeKeys.LocalContentColor;
                // The leading color is resolved from spec.leadingColor and combined with
                // LocalContentColor; the text style comes from spec.leadingTextStyle.
                leadingValues[1] = ListHashCombiner.combine(spec.leadingColor.resolve(composer), leadingColorLocal);
                CompositionProviders.provideAll(leadingValues,
                        ComposableLambdas.composableLambda(-754651999, new ComposeLambda16(2, leading), composer),
                        composer, 56);
                composer.T(false);
            } else {
                composer.J(53803548);
                composer.T(false);
            }
            // The title is always emitted, using the title style and color. The trailing slot
            // reuses the same two locals with the subtitle style and color.
            ProvidedLocalValue[] titleValues = new ProvidedLocalValue[2];
            ProvidableLocal textStyleLocal = ListScaffold.LocalTextStyle;
            titleValues[0] = textStyleLocal.provides(StringUtils2.resolveTextStyle(spec.titleTextStyle, composer));
            ProvidableLocal contentColorLocal = ComposeKeys.LocalContentColor;
            titleValues[1] = ListHashCombiner.combine(spec.titleColor.resolve(composer), contentColorLocal);
            CompositionProviders.provideAll(titleValues,
                    ComposableLambdas.composableLambda(1386272006, new ComposableSlotLambda(2, titleContent), composer),
                    composer, 56);
            if (trailingContent != null) {
                composer.J(54060910);
                CompositionProviders.provideAll(
                        new ProvidedLocalValue[]{
                                textStyleLocal.provides(StringUtils2.resolveTextStyle(spec.subtitleTextStyle, composer)),
                                ListHashCombiner.combine(spec.subtitleColor.resolve(composer), contentColorLocal)},
                        ComposableLambdas.composableLambda(-1130237352, new MultiCaseLambda2(2, trailingContent),
                                composer),
                        composer, 56);
                composer.T(false);
            } else {
                composer.J(54320380);
                composer.T(false);
            }
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // ItemHeaderUpdate receives leading after any reset to null, together with the
            // original masks.
            scope.d = new ItemHeaderUpdate(dialogScope, leading, trailingContent, titleContent, changed, defaults);
        }
    }
}

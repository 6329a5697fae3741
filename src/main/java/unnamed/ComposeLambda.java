/*
 * Packs several composable content lambdas into one Function2 class and picks the body by the
 * integer kind fixed at construction. Each instance keeps a payload object and a boolean flag.
 * invoke casts the payload to the type its kind expects, treats the first argument as the Composer
 * and the second as the changed bit mask, then calls the matching renderer. Kinds 0, 2, 3, 4 and
 * the default delegate to another composable. Kinds 1, 5 and 6 test the changed mask themselves,
 * and kind 6 builds a nested row-and-column layout in place. Every path returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import java.util.Map;

import com.peltador.cooking.features.comments.ui.CommentsComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;

public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 6 have their own cases; any other value, including
     * the 7 set by the third constructor, falls to the default case.
     */
    public final int kind;
    /**
     * Passed on to the chosen renderer. In kind 1 it decides whether the comments button is
     * emitted, and in kind 6 whether the alert row is added.
     */
    public final boolean flag;
    /**
     * Cast by each branch to the type that branch expects, so a kind paired with a payload of
     * another type throws ClassCastException when invoked.
     */
    public final Object payload;

    public ComposeLambda(Object payload, boolean flag, int index, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    public ComposeLambda(int kind, Object payload, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
    }

    /**
     * Fixes kind at 7, so invoke takes the default branch and passes this payload as the content
     * to ComposeLambdaHelper.wrap.
     */
    public ComposeLambda(boolean flag, androidx.compose.runtime.internal.a payload, int index) {
        this.kind = 7;
        this.flag = flag;
        this.payload = payload;
    }

    /**
     * Expects a Composer as arg and an Integer as changed; any other types make the casts throw.
     */
    @Override
    public final Object invoke(Object arg, Object changed) {
        int kind = this.kind;
        boolean flag = this.flag;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                ListenerHolder3 holder = (ListenerHolder3)payload;
                Composer composer = (Composer)arg;
                ((Integer)changed).getClass();
                // The Integer cast throws on a null or non-Integer mask, but the mask itself is
                // not forwarded: the renderer gets flag and ComposeCompat.changedFlags(1).
                Invocable.render(holder, flag, composer, ComposeCompat.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableFunction32 action = (ComposableFunction32)payload;
                Composer composer = (Composer)arg;
                int intValue = (Integer)changed;
                // Derives a flag from the low two bits of changed, false only when they equal 2.
                // For example, changed = 6 gives 6 & 3 = 2, so false, while changed = 1 gives
                // true. That flag and bit 0 go to R, whose result picks the content branch or the
                // U call.
                boolean changedFlag = (intValue & 3) != 2;
                GapComposer gapComposer = (GapComposer)composer;
                if(gapComposer.R(intValue & 1, changedFlag)) {
                    // With flag clear, CommentsFab is emitted with the payload as its action and
                    // changed mask 0. With flag set, only a0 and p(false) run, under a different
                    // key.
                    if(!flag) {
                        gapComposer.a0(-496983877);
                        CommentsComposables.CommentsFab(action, null, gapComposer, 0);
                        gapComposer.p(false);
                    }
                    else {
                        gapComposer.a0(-496910841);
                        gapComposer.p(false);
                    }
                }
                else {
                    gapComposer.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Map map = (Map)payload;
                Composer composer = (Composer)arg;
                ((Integer)changed).getClass();
                // Same shape as kind 0, with the payload read as a Map for
                // SettingsRows.mapSettings.
                SettingsRows.mapSettings(map, flag, composer, ComposeCompat.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                DevSettingItem item = (DevSettingItem)payload;
                Composer composer = (Composer)arg;
                ((Integer)changed).getClass();
                // Same shape as kind 0, with the payload read as a DevSettingItem.
                SettingsRows.devSettings(item, flag, composer, ComposeCompat.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                SettingItem item = (SettingItem)payload;
                Composer composer = (Composer)arg;
                ((Integer)changed).getClass();
                // Same shape as kind 0, with the payload read as a SettingItem.
                SettingsRows.itemSettings(item, flag, composer, ComposeCompat.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Function1 onChange = (Function1)payload;
                Composer composer = (Composer)arg;
                int intValue = (Integer)changed;
                // Same changed-mask gate as kind 1.
                boolean changedFlag = (intValue & 3) != 2;
                GapComposer gapComposer = (GapComposer)composer;
                if(gapComposer.R(intValue & 1, changedFlag)) {
                    // Only the third of the four padding values is non-zero (12.0f). The result is
                    // passed with flag and the payload callback to l.a.
                    Modifier2 modifier = LayoutFactory.padding(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 12.0f, 0.0f, 11);
                    androidx.compose.material.l.a(this.flag, onChange, modifier, false, null, gapComposer, 384, 56);
                }
                else {
                    gapComposer.U();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                RenderItem renderItem = (RenderItem)payload;
                Composer composer = (Composer)arg;
                int intValue = (Integer)changed;
                // Same changed-mask gate as kind 1, with bit 0 kept in i.
                boolean changedFlag = (intValue & 3) != 2;
                int i = intValue & 1;
                GapComposer gapComposer = (GapComposer)composer;
                if(gapComposer.R(i, changedFlag)) {
                    // Emits a row whose modifier comes from fillWidth at 1.0 and applyPadding at
                    // 16, with 16 spacing between children. The first child is a weighted column
                    // of notices and the second is the cancel label.
                    ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
                    Modifier2 modifier = ComposeHelpers5.applyPadding(16.0f, SizeModifierFactory.fillWidth(baseModifier, 1.0f), gapComposer);
                    ThemeProvider.get(gapComposer).getClass();
                    SpacingSpec spacing = new SpacingSpec(16.0f, true, new BundleArgs(11));
                    Placement placement = AlignmentDefaults.rowAlignment;
                    BoxPolicy boxPolicy = MeasurePolicyFactory.rowPolicy(spacing, placement, gapComposer, 48);
                    int hashCode = Long.hashCode(gapComposer.T);
                    CompositionLocalMap locals = gapComposer.l();
                    Modifier2 modifier1 = androidx.compose.ui.b.d(gapComposer, modifier);
                    ComposeInternals.companion.getClass();
                    Function0 ctor = androidx.compose.ui.node.d.b;
                    // Every layout node here follows the same sequence: e0, then k(ctor) when S is
                    // true or n0 otherwise, then the setters. The column and the alert row repeat
                    // it with their own policy, locals and hash.
                    gapComposer.e0();
                    if(gapComposer.S) {
                        gapComposer.k(ctor);
                    }
                    else {
                        gapComposer.n0();
                    }
                    // These setter functions are read once and reused for the nested column and
                    // the alert row.
                    Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
                    ComposeCompat.setNodeValue(gapComposer, boxPolicy, setMeasurePolicy);
                    Function2 setDensity = androidx.compose.ui.node.d.e;
                    ComposeCompat.setNodeValue(gapComposer, locals, setDensity);
                    Integer integer = hashCode;
                    Function2 setHash = androidx.compose.ui.node.d.g;
                    ComposeCompat.setNodeValue(gapComposer, integer, setHash);
                    Function1 setModifier = androidx.compose.ui.node.d.h;
                    ComposeCompat.applyNodeUpdate(gapComposer, setModifier);
                    Function2 setChildren = androidx.compose.ui.node.d.d;
                    // The column's modifier below is derived from this returned weight, built from
                    // 1.0f and true. The alert row, by contrast, starts from the base modifier.
                    LayoutWeight weight = BuilderHelper.setModifierAndWeight(gapComposer, modifier1, setChildren, 1.0f, true);
                    ThemeProvider.get(gapComposer).getClass();
                    // Column children are spaced 4 apart, and the opening label is always the
                    // first child.
                    ColumnMeasure columnMeasure = ColumnRowHelper.columnPolicy(new SpacingSpec(4.0f, true, new BundleArgs(11)), AlignmentDefaults.columnAlignment, gapComposer, 0);
                    int hashCode1 = Long.hashCode(gapComposer.T);
                    CompositionLocalMap locals1 = gapComposer.l();
                    Modifier2 modifier2 = androidx.compose.ui.b.d(gapComposer, weight);
                    gapComposer.e0();
                    if(gapComposer.S) {
                        gapComposer.k(ctor);
                    }
                    else {
                        gapComposer.n0();
                    }
                    ComposeCompat.setNodeValue(gapComposer, columnMeasure, setMeasurePolicy);
                    ComposeCompat.setNodeValue(gapComposer, locals1, setDensity);
                    HashUtils.setCompositeHash(hashCode1, gapComposer, setHash, gapComposer, setModifier);
                    ComposeCompat.setNodeValue(gapComposer, modifier2, setChildren);
                    String label = RecentlyViewedCarousel.stringResource(com.peltador.cooking.R.string.recipe_instacart_opening, gapComposer);
                    TextStyle style = AppTheme.typography(gapComposer).detailStyle;
                    ContentHost.text(label, null, AppTheme.colors(gapComposer).content, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, gapComposer, 0, 0, 0x1FFFA);
                    // With flag set, a row spaced 4 holding the alert icon and the not-scaled
                    // notice follows the opening label. With flag clear, only a0 and p(false) run,
                    // under a different key.
                    if(flag) {
                        gapComposer.a0(-2037584373);
                        ThemeProvider.get(gapComposer).getClass();
                        BoxPolicy boxPolicy1 = MeasurePolicyFactory.rowPolicy(new SpacingSpec(4.0f, true, new BundleArgs(11)), placement, gapComposer, 48);
                        int hashCode2 = Long.hashCode(gapComposer.T);
                        CompositionLocalMap locals2 = gapComposer.l();
                        Modifier2 modifier3 = androidx.compose.ui.b.d(gapComposer, baseModifier);
                        gapComposer.e0();
                        if(gapComposer.S) {
                            gapComposer.k(ctor);
                        }
                        else {
                            gapComposer.n0();
                        }
                        ComposeCompat.setNodeValue(gapComposer, boxPolicy1, setMeasurePolicy);
                        ComposeCompat.setNodeValue(gapComposer, locals2, setDensity);
                        HashUtils.setCompositeHash(hashCode2, gapComposer, setHash, gapComposer, setModifier);
                        ComposeCompat.setNodeValue(gapComposer, modifier3, setChildren);
                        SortIcon.icon(ContentInvalidator.painter(com.peltador.cooking.R.drawable.ic_alert, 0, gapComposer), null, null, AppTheme.colors(gapComposer).content, gapComposer, 56, 4);
                        String label1 = RecentlyViewedCarousel.stringResource(com.peltador.cooking.R.string.recipe_instacart_have_not_scaled, gapComposer);
                        TextStyle style1 = AppTheme.typography(gapComposer).detailStyle;
                        ContentHost.text(label1, null, AppTheme.colors(gapComposer).content, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style1, gapComposer, 0, 0, 0x1FFFA);
                        gapComposer.p(true);
                        gapComposer.p(false);
                    }
                    else {
                        gapComposer.a0(-2036819820);
                        gapComposer.p(false);
                    }
                    gapComposer.p(true);
                    // The cancel label's click modifier wraps a new CancelAction together with the
                    // renderItem payload and tag 1. It is drawn with actionStyle and the link
                    // decoration rather than detailStyle.
                    CancelAction cancel = new CancelAction(0);
                    Modifier2 cancelModifier = androidx.compose.ui.b.b(baseModifier, new ClickListenerWrapper(cancel, renderItem, 1));
                    String cancelLabel = RecentlyViewedCarousel.stringResource(com.peltador.cooking.R.string.recipe_instacart_cancel, gapComposer);
                    TextStyle cancelStyle = AppTheme.typography(gapComposer).actionStyle;
                    ContentHost.text(cancelLabel, cancelModifier, AppTheme.colors(gapComposer).content, null, 0L, null, null, 0L, DecorationStyles.link, null, 0L, 0, false, 0, 0, null, cancelStyle, gapComposer, 0x30000000, 0, 0x1FDF8);
                    gapComposer.p(true);
                }
                else {
                    gapComposer.U();
                }
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 6 lands here, including instances from the third constructor.
            // The payload is the content to wrap, and changedFlags(49) replaces the incoming mask.
            default: {
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a)payload;
                Composer composer = (Composer)arg;
                ((Integer)changed).getClass();
                ComposeLambdaHelper.wrap(flag, content, composer, ComposeCompat.changedFlags(49));
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Draws a full-width promo card for sharing folders. The card is a tinted box holding a padded
 * column, which contains a title row (text plus share icon) and a body text. An icon button that
 * invokes onShareClick is aligned to the box's top end. Each of the three layouts (box, column,
 * row) is emitted with the same steps: read a measure policy, key hash and locals, materialize the
 * modifier, check the applier, pick B or n, then set policy, locals, hash and modifier in that
 * order. At the end, the returned scope, when present, receives a SharePromoRestart built from the
 * original arguments.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SharePromoKt {
    public static final void SharePromo(int changed, androidx.compose.runtime.a parentComposer, androidx.compose.ui.b modifier, Function0 onShareClick) {
        GapComposer composer = parentComposer.h(-420279435);
        // The applier is read once here, and each of the three node emissions below checks this
        // same value.
        NodeApplier applier = composer.a_4;
        int dirty;
        // When the caller left the modifier's bits (mask 6) unset, the value is taken from I: 4 if
        // it returns true, 2 otherwise. Bits the caller already set are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same is done for onShareClick in the next slot (mask 0x30): 32 if w returns true, 16
        // otherwise. For example, changed 0 with both calls false gives 2 | 16 = 18.
        int dirtyFlags = (changed & 0x30) == 0 ? dirty | (composer.w(onShareClick) ? 32 : 16) : dirty;
        // (dirtyFlags & 0x13) != 18 is false only when the two slots read 2 and 16 and bit 1 is
        // clear, as in the 18 example; any other mix passes true.
        if (composer.o(dirtyFlags & 1, (dirtyFlags & 0x13) != 18)) {
            androidx.compose.ui.b fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            long background = MaterialThemeAccess.colorScheme(composer).promoBackground;
            SpacingTheme.current(composer);
            // The promoBackground colour is applied after fillMaxWidth, with the shape built from
            // 8.0F, so the tint spans the full card width.
            androidx.compose.ui.b cardModifier = BackgroundModifiers.background(fullWidth, background, ShapeDefaults.ofRadius(8.0F));
            MeasurePolicy boxPolicy = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.alignments.TopStart, false);
            int boxHash = Long.hashCode(composer.T);
            LocalValuesMap boxLocals = composer.O();
            androidx.compose.ui.b boxModifier = ComposedModifierKt.d(composer, cardModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // A null applier stops the method: invalidApplier is called and throw null ends the
            // path, so no node is emitted.
            if (applier == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.z();
            // factory goes to B on one branch only. The other branch calls n and does not use the
            // factory.
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            // The setters run in this order for every node: measure policy, locals, key hash,
            // update, modifier. The column and row fold the hash and update steps into
            // setCompositeKeyHash.
            ComposeSetters.set(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalValues, Unit> setLocals = ComposeUiNode.Companion.e;
            ComposeSetters.set(composer, boxLocals, setLocals);
            Integer boxHashValue = boxHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            ComposeSetters.set(composer, boxHashValue, setHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.h;
            ComposeSetters.update(composer, applyNode);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSetters.set(composer, boxModifier, setModifier);
            androidx.compose.ui.b.a empty = androidx.compose.ui.b.a.b;
            // The column starts from the empty modifier, not from the caller's modifier, and is
            // filled to full width and padded by 16.0F. Its children are spaced by 8.0F and
            // aligned to Start.
            androidx.compose.ui.b columnModifier = ModifierPadding.withPadding(16.0F, composer, SizeModifiers.fillMaxWidth(empty, 1.0F));
            SpacingTheme.current(composer);
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(new androidx.compose.foundation.layout.a.h(8.0F,
                    true, new SpacedByAlignment()), AlignmentStrategy.alignments.Start, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            LocalValuesMap columnLocals = composer.O();
            androidx.compose.ui.b columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
            if (applier == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSetters.set(composer, columnPolicy, setMeasurePolicy);
            ComposeSetters.set(composer, columnLocals, setLocals);
            NodeUpdates.setCompositeKeyHash(columnHash, composer, setHash, composer, applyNode);
            ComposeSetters.set(composer, columnMaterialized, setModifier);
            SpacingTheme.current(composer);
            // The row spaces the title and icon 6.0F apart and centres them vertically.
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(6.0F,
                    true, new SpacedByAlignment()), AlignmentStrategy.alignments.CenterVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            LocalValuesMap rowLocals = composer.O();
            androidx.compose.ui.b rowModifier = ComposedModifierKt.d(composer, empty);
            if (applier == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSetters.set(composer, rowPolicy, setMeasurePolicy);
            ComposeSetters.set(composer, rowLocals, setLocals);
            NodeUpdates.setCompositeKeyHash(rowHash, composer, setHash, composer, applyNode);
            ComposeSetters.set(composer, rowModifier, setModifier);
            String title = StringResolve.stringResource(R.string.share_folders_promo_title, composer);
            TypographyStyle titleStyle = TypographyStyle.copy(AppTheme.typography(composer).headline, 0L, 0L, androidx.compose.ui.text.font.k.V, null, 0L, 0, 0L, null, null,
                    16777211);
            TextComposables.text(title, null, AppTheme.colors(composer).content, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 131066);
            DimensionSet.IconSizes iconSizes = DimensionTheme.current(composer).iconSizes;
            androidx.compose.ui.b iconModifier = SizeModifiers.size(empty, 16.0F);
            // The share icon is sized 16.0F and tinted with the same content colour as both texts.
            IconComposables.icon(Painters.painterResource(R.drawable.ic_share, 0, composer), null, iconModifier, AppTheme.colors(composer).content, composer, 56, 0);
            // One T(true) follows each layout's last child. This one, after the icon, ends the
            // row; the next, after the body, ends the column; the last, after the button, ends the
            // box.
            composer.T(true);
            String body = StringResolve.stringResource(R.string.share_folders_promo_body, composer);
            TypographyStyle bodyStyle = TypographyStyle.copy(AppTheme.typography(composer).body, 0L, 0L, androidx.compose.ui.text.font.k.U, null, 0L, 0, 0L, null, null,
                    16777211);
            TextComposables.text(body, null, AppTheme.colors(composer).content, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 0, 0, 131066);
            composer.T(true);
            AlignmentBias topEnd = AlignmentStrategy.alignments.TopEnd;
            // The button is aligned TopEnd inside the box rather than the column, so it sits at
            // the card's corner, over the padded content.
            androidx.compose.ui.b buttonModifier = BoxScopes.INSTANCE.align(empty, topEnd);
            DimensionSet.ButtonSizes buttonSizes = DimensionTheme.current(composer).buttonSizes;
            // dirtyFlags >> 3 & 0xe moves onShareClick's bits from the 0x30 slot down to
            // iconButton's first slot: 32 becomes 4 and 16 becomes 2.
            IconButtons.iconButton(onShareClick, SizeModifiers.size(buttonModifier, 44.0F), false, null, null, SharePromoComposables.buttonContent, composer, dirtyFlags >> 3 & 0xe | 0x180000, 60);
            composer.T(true);
        } else {
            composer.C();
        }
        // The restart object receives the caller's original changed value, not dirtyFlags, along
        // with the same modifier and callback.
        androidx.compose.runtime.g restartScope = composer.V();
        if (restartScope != null) {
            restartScope.d = new SharePromoRestart(changed, modifier, onShareClick);
        }
    }
}

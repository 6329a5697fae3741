/*
 * Draws a gift banner as a column tagged Share.GiftBanner. When expanded, a background column
 * holds a top divider and a 50-high box. The box's row shows either the given message, or a gift
 * icon, a status text and, for REGI without free access, a subscribe text. When collapsed, a
 * 51-high spacer takes that place, and a bottom divider follows in both states. Every layout node
 * is emitted with the same sequence of composer calls. Except when the status ordinal is
 * unmatched, the function ends by giving the restart scope a GiftBannerLambda holding all
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import com.peltador.cooking.R;
import com.peltador.cooking.features.share.sharing.usecase.instagram.data.GiftStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class GiftBannerKt {
    public static final void GiftBanner(androidx.compose.ui.b modifier, GiftStatus giftStatus,
            UnitCallbackHolder onRegisteredGiftClick, boolean expanded, String message, boolean freeAccess,
            androidx.compose.runtime.a parentComposer, int changed) {
        // Every call below goes through the GapComposer returned here, not through parentComposer.
        GapComposer composer = parentComposer.h(-247603090);
        // Read once and tested before every node emission below; a null value reports an invalid
        // applier, and throw null then raises a NullPointerException.
        NodeApplier applier = composer.a_4;
        // Each argument gets a two-bit pair, taking the higher value when the composer's check
        // returns true; for example, expanded adds 2048 or 1024. The modifier's bits are not
        // computed here and come from changed as passed.
        int dirty = changed | (composer.d(giftStatus.ordinal()) ? 32 : 16)
                | (composer.I(onRegisteredGiftClick) ? 256 : 128) | (composer.b(expanded) ? 2048 : 1024)
                | (composer.I(message) ? 16384 : 8192) | (composer.b(freeAccess) ? 131072 : 65536);
        // The second argument is false only when the masked bits equal 74898, which is 2 + 16 +
        // 128 + 1024 + 8192 + 65536. That means changed has bit 1 set and bit 0 clear, and every
        // check picked its lower value; any other combination gives true.
        if (composer.o(dirty & 1, (0x12493 & dirty) != 74898)) {
            String bannerText;
            // Free access overrides giftStatus for the banner text, so the ordinal switch below is
            // not consulted in that case.
            if (freeAccess) {
                bannerText = MessageBuilder3.groupedStringResource(composer, -1884343661,
                        R.string.share_folder_free_access, composer, false);
            } else {
                composer.J(-1884273942);
                int ordinal = giftStatus.ordinal();
                int groupKey;
                int textRes;
                // Ordinal 0 maps to the unlimited gift links text and ordinal 1 to the
                // subscribe-to-give text; each uses its own group key for groupedStringResource.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Any other ordinal calls T(false), then noBranchMatched, and returns
                        // before any node is emitted or any restart lambda is set.
                        composer.J(-1901250751);
                        composer.T(false);
                        WhenErrors.noBranchMatched();
                        return;
                    }
                    groupKey = -1901246878;
                    textRes = R.string.subscribe_to_give_free_access;
                } else {
                    groupKey = -1901249312;
                    textRes = R.string.unlimited_gift_links_banner;
                }
                bannerText = MessageBuilder3.groupedStringResource(composer, groupKey, textRes, composer, false);
                composer.T(false);
            }
            // The test tag goes on the outer column only; the inner nodes build their own
            // modifiers from emptyModifier.
            androidx.compose.ui.b taggedModifier = ComposeUtils.testTag(modifier, "Share.GiftBanner");
            androidx.compose.foundation.layout.a.l verticalArrangement = androidx.compose.foundation.layout.a.c;
            BiasedAlignment.Horizontal startAlignment = AlignmentStrategy.Companion.start;
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(
                    verticalArrangement, startAlignment, composer, 0);
            // The emit sequence starting here repeats for every node. First the key hash, local
            // map and materialized modifier are read and the applier is checked. Then z() is
            // called, followed by B(constructor) when composer.S is true or n() otherwise. Finally
            // the policy, local map, key hash, init and modifier are applied, in that order.
            int keyHash = Long.hashCode(composer.T);
            PersistentCompositionValues localMap = composer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, taggedModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            if (applier == null) {
                ComposeHelpers.reportInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            // These five ComposeUiNode.Companion functions are fetched once and reused for the
            // inner column, the box and the row.
            Function2<ComposeUiNode, LayoutPolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            ComposeSemanticsHelpers.setNodeValue(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionValues, Unit> setLocalMap = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.setNodeValue(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.setNodeValue(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.initNode(composer, initNode);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.setNodeValue(composer, materializedModifier, setModifier);
            androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.a.b;
            // In the expanded state, the 1-high top divider plus the 50-high box total 51,
            // matching the collapsed spacer, and both states share the bottom divider.
            if (expanded) {
                composer.J(-1817869893);
                // The background uses bannerBackground from the theme colors.
                androidx.compose.ui.b backgroundModifier = BackgroundModifiers.background(emptyModifier,
                        ThemeAccessors.colors(composer).bannerBackground, androidx.compose.ui.graphics.h.a);
                // Uses the same vertical arrangement and start alignment as the outer column.
                androidx.compose.foundation.layout.c innerColumnPolicy = androidx.compose.foundation.layout.b.a(
                        verticalArrangement, startAlignment, composer, 0);
                int innerKeyHash = Long.hashCode(composer.T);
                PersistentCompositionValues innerLocalMap = composer.O();
                androidx.compose.ui.b innerModifier = ComposedModifierKt.d(composer, backgroundModifier);
                if (applier == null) {
                    ComposeHelpers.reportInvalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.B(constructor);
                } else {
                    composer.n();
                }
                ComposeSemanticsHelpers.setNodeValue(composer, innerColumnPolicy, setMeasurePolicy);
                ComposeSemanticsHelpers.setNodeValue(composer, innerLocalMap, setLocalMap);
                // NodeHashHelpers.updateKeyHash takes the place of the separate key-hash and init
                // calls used for the outer node, with the same functions passed in.
                NodeHashHelpers.updateKeyHash(innerKeyHash, composer, setKeyHash, composer, initNode);
                LayoutNodeHelpers.setModifier(composer, innerModifier, setModifier, composer);
                androidx.compose.ui.b topDividerModifier = SizeModifiers.fillMaxWidth(
                        SizeModifiers.height(emptyModifier, 1.0F), 1.0F);
                Dividers.horizontalDivider(0.0F, 0, 2, ThemeAccessors.colors(composer).divider, composer,
                        topDividerModifier);
                Dimensions.Banner bannerDimensions = ComponentDimensions.current(composer).banner;
                androidx.compose.ui.b boxModifier = SizeModifiers.height(emptyModifier, 50.0F);
                // Box content is placed at topStart, while the row inside it fills the width and
                // is centered vertically.
                LayoutPolicy boxPolicy = ModifierLayoutUtils.boxPolicy(AlignmentStrategy.Companion.topStart, false);
                int boxKeyHash = Long.hashCode(composer.T);
                PersistentCompositionValues boxLocalMap = composer.O();
                androidx.compose.ui.b boxMaterialized = ComposedModifierKt.d(composer, boxModifier);
                if (applier == null) {
                    ComposeHelpers.reportInvalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.B(constructor);
                } else {
                    composer.n();
                }
                ComposeSemanticsHelpers.setNodeValue(composer, boxPolicy, setMeasurePolicy);
                ComposeSemanticsHelpers.setNodeValue(composer, boxLocalMap, setLocalMap);
                NodeHashHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, initNode);
                ComposeSemanticsHelpers.setNodeValue(composer, boxMaterialized, setModifier);
                androidx.compose.foundation.layout.a.e horizontalArrangement = androidx.compose.foundation.layout.a.a_4;
                BiasedAlignment.Vertical centerVertically = AlignmentStrategy.Companion.centerVertically;
                // A null message selects the status row; a non-null message replaces the whole row
                // content with that text alone.
                if (message == null) {
                    composer.J(587237883);
                    SpacingTokens.current(composer).getClass();
                    // Uses the same padding arguments (24, 0) and full width as the message row,
                    // so both row variants are laid out alike.
                    androidx.compose.ui.b rowModifier = ComposeHelpers.padding(emptyModifier, 24.0F, 0.0F, 2)
                            .t(SizeModifiers.fillWidth);
                    androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(
                            horizontalArrangement, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.T);
                    PersistentCompositionValues rowLocalMap = composer.O();
                    androidx.compose.ui.b rowMaterialized = ComposedModifierKt.d(composer, rowModifier);
                    if (applier == null) {
                        ComposeHelpers.reportInvalidApplier();
                        throw null;
                    }
                    composer.z();
                    if (composer.S) {
                        composer.B(constructor);
                    } else {
                        composer.n();
                    }
                    ComposeSemanticsHelpers.setNodeValue(composer, rowPolicy, setMeasurePolicy);
                    ComposeSemanticsHelpers.setNodeValue(composer, rowLocalMap, setLocalMap);
                    NodeHashHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
                    ComposeSemanticsHelpers.setNodeValue(composer, rowMaterialized, setModifier);
                    // The 16-square gift icon and the 8-wide spacer appear only without free
                    // access. The else branch still calls J and T(false), so both paths make the
                    // same number of calls.
                    if (!freeAccess) {
                        composer.J(-1525204825);
                        SpacingTokens.current(composer).getClass();
                        androidx.compose.ui.b iconModifier = SizeModifiers.size(emptyModifier, 16.0F);
                        IconViews.icon(PainterResources.painterResource(R.drawable.ic_gift, 0, composer),
                                StringResources.stringResource(R.string.gift, composer), iconModifier,
                                ThemeAccessors.colors(composer).primaryText, composer, 8, 0);
                        SpacingTokens.current(composer).getClass();
                        ComposeUtilsKt.spacer(composer, SizeModifiers.size(emptyModifier, 8.0F));
                        composer.T(false);
                    } else {
                        composer.J(-1524711832);
                        composer.T(false);
                    }
                    // Shows the text chosen at the top: free access, unlimited links or
                    // subscribe-to-give.
                    ListScaffold.text(bannerText, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null,
                            Density.copyStyle(ThemeAccessors.typography(composer).label,
                                    ThemeAccessors.colors(composer).primaryText, 0L, null, null, 0L, 0, 0L, null, null,
                                    16777214),
                            composer, 0, 0, 131070);
                    // The subscribe text needs both REGI status and no free access. A weight-1
                    // spacer with fill set to true first takes the leftover row width, which
                    // pushes the subscribe text to the row's end.
                    if (giftStatus == GiftStatus.REGI && !freeAccess) {
                        composer.J(-1524393865);
                        ComposeUtilsKt.spacer(composer, new LayoutWeightElement(1.0F, true));
                        String subscribeText = StringResources.stringResource(R.string.subscribe, composer);
                        // GiftSubscribeAction carries onRegisteredGiftClick and is attached to the
                        // text through ComposedModifierKt.a; the text is styled with accentText
                        // rather than primaryText.
                        GiftSubscribeAction subscribeAction = new GiftSubscribeAction(1, onRegisteredGiftClick);
                        ListScaffold.text(subscribeText,
                                ComposedModifierKt.a(emptyModifier, InspectableValueKt.a, subscribeAction), 0L, null,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                Density.copyStyle(ThemeAccessors.typography(composer).label,
                                        ThemeAccessors.colors(composer).accentText, 0L, null, null, 0L, 0, 0L, null,
                                        null, 16773118),
                                composer, 0, 0, 131068);
                        composer.T(false);
                    } else {
                        composer.J(-1523700984);
                        composer.T(false);
                    }
                    // The message branch below ends the same way, with T(true) followed by
                    // T(false).
                    composer.T(true);
                    composer.T(false);
                } else {
                    composer.J(589118312);
                    SpacingTokens.current(composer).getClass();
                    androidx.compose.ui.b rowModifier = ComposeHelpers.padding(emptyModifier, 24.0F, 0.0F, 2)
                            .t(SizeModifiers.fillWidth);
                    androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(
                            horizontalArrangement, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.T);
                    PersistentCompositionValues rowLocalMap = composer.O();
                    androidx.compose.ui.b rowMaterialized = ComposedModifierKt.d(composer, rowModifier);
                    if (applier == null) {
                        ComposeHelpers.reportInvalidApplier();
                        throw null;
                    }
                    composer.z();
                    if (composer.S) {
                        composer.B(constructor);
                    } else {
                        composer.n();
                    }
                    ComposeSemanticsHelpers.setNodeValue(composer, rowPolicy, setMeasurePolicy);
                    ComposeSemanticsHelpers.setNodeValue(composer, rowLocalMap, setLocalMap);
                    NodeHashHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
                    ComposeSemanticsHelpers.setNodeValue(composer, rowMaterialized, setModifier);
                    ListScaffold.text(message, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            Density.copyStyle(ThemeAccessors.typography(composer).label,
                                    ThemeAccessors.colors(composer).primaryText, 0L, null, null, 0L, 0, 0L, null, null,
                                    16777214),
                            composer, dirty >> 12 & 0xe, 0, 131070);
                    composer.T(true);
                    composer.T(false);
                }
                GroupEnders.endNodeGroups(composer, true, true, false);
            } else {
                // Collapsed: an empty spacer keeps the banner's height.
                composer.J(-1814936208);
                SpacingTokens.current(composer).getClass();
                Dimensions.Banner bannerDimensions = ComponentDimensions.current(composer).banner;
                // 51 equals the expanded state's 1-high top divider plus its 50-high box.
                ComposeUtilsKt.spacer(composer, SizeModifiers.height(emptyModifier, 51.0F));
                composer.T(false);
            }
            SpacingTokens.current(composer).getClass();
            androidx.compose.ui.b bottomDividerModifier = SizeModifiers.fillMaxWidth(
                    SizeModifiers.height(emptyModifier, 1.0F), 1.0F);
            // The divider color is read here through composer.K with ThemeLocals.localColors, not
            // through ThemeAccessors.colors as for the top divider.
            Dividers.horizontalDivider(0.0F, 0, 2, ((ColorPalette) composer.K(ThemeLocals.localColors)).divider,
                    composer, bottomDividerModifier);
            composer.T(true);
        } else {
            // The else branch only calls composer.C() and emits none of the nodes above.
            composer.C();
        }
        // Whether or not the body ran, a non-null scope gets a GiftBannerLambda holding the
        // original changed value, not dirty.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new GiftBannerLambda(modifier, giftStatus, onRegisteredGiftClick, expanded, message, freeAccess,
                    changed);
        }
    }
}

/*
 * Composable that builds a node tagged "Collections.VideoPackage" containing a header node
 * (divider, optional subheader, VideoPackageInfo fed by the view model's player state), an
 * AlgoList when the content has items, and a footer node with an optional article link and a
 * newsletter card shown while a stored flag is false. Parameters are compared through composer.w
 * or composer.b into two bitmask words, dirty and dirty1, which decide whether the body runs and
 * are sliced into flag words for each child call. A restart object holding the arguments is
 * attached at the end.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoPackageCardKt {
    public static final void VideoPackageCard(
            final androidx.compose.ui.b modifier,
            final VideoPackageCardData card,
            final boolean onVisibilityChange,
            final NewsletterData newsletter,
            final VideoPlayerState initialPlayerState,
            final VideoPlaybackState playbackState,
            final VideoPlayerViewModel viewModel,
            final Function1 onRecipeClick,
            final Function1 onTitleClick,
            Function2 onSubtitleClick,
            Function2 onAlgoClick,
            Function1 onArticleClick,
            Function2 onPlayerEvent,
            Function1 onLinkClick,
            Function1 onNewsletterSubscribe,
            Function0 onNewsletterAccept,
            Function0 onNewsletterDismiss,
            androidx.compose.runtime.a parentComposer,
            int changed
    ) {
        VideoPackageContent content = card.content;
        GapComposer composer = parentComposer.h(-1579046226);
        ComposeApplier applier = composer.a_4;
        // Record which parameters changed since the last composition.
        int flags1 = changed | (composer.w(card) ? 32 : 16) | (composer.b(onVisibilityChange) ? 256 : 128);
        int flags2 = flags1 | (composer.w(newsletter) ? 2048 : 1024);
        int flags3 = flags2 | (composer.w(initialPlayerState) ? 16384 : 8192);
        int flags4 = flags3 | (composer.w(playbackState) ? 131072 : 65536);
        // Each parameter owns a 3-bit slot from bit 4 upward: the higher value (32 for card) when
        // its check returns true, the lower (16) when false. Bits 0–3 come only from changed, and
        // dirty1 starts its slots at bit 1 without changed.
        int dirty = flags4 | (composer.w(viewModel) ? 1048576 : 524288) | (composer.w(onRecipeClick) ? 8388608 : 4194304)
                | (composer.w(onTitleClick) ? 67108864 : 33554432) | (composer.w(onSubtitleClick) ? 536870912 : 268435456);
        int dirty1 = (composer.w(onAlgoClick) ? 4 : 2) | (composer.w(onArticleClick) ? 32 : 16)
                | (composer.w(onPlayerEvent) ? 256 : 128) | (composer.w(onLinkClick) ? 2048 : 1024)
                | (composer.w(onNewsletterSubscribe) ? 16384 : 8192) | (composer.w(onNewsletterAccept) ? 131072 : 65536)
                | (composer.w(onNewsletterDismiss) ? 1048576 : 524288);
        // Skip the body when nothing relevant changed.
        if (composer.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x92493) != 599186)) {
            // A new object from n.g(Boolean.FALSE) is built and passed to composer.p only when
            // composer.v() returns the sentinel a_2.a; otherwise the returned object is used as
            // newsletterSubmitted.
            Object remembered = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.n.g(Boolean.FALSE);
                composer.p(remembered);
            }
            ObservableValue newsletterSubmitted = (MutableObservableValue) remembered;
            // dirty >> 9 & 0x70 moves initialPlayerState's bits 13–15 down to 4–6; the current
            // value is read later for VideoPackageInfo.show.
            ObservableValue playerState = androidx.lifecycle.compose.a.a(viewModel.state, initialPlayerState, composer, 0x40 | dirty >> 9 & 0x70);
            androidx.compose.ui.b taggedModifier = ModifierTags.testTag(modifier, "Collections.VideoPackage");
            androidx.compose.foundation.layout.a.l arrangement = androidx.compose.foundation.layout.a.c;
            AlignmentBias.Horizontal alignment = Alignments.DEFAULTS.start;
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(arrangement, alignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            PersistentLocalValues localValues = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, taggedModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // A null applier calls ComposeHelpers.invalidApplier() and then throw null, which
            // raises a NullPointerException, so no node work follows; the header and footer blocks
            // repeat this check.
            if (applier == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            // The node's measure policy, local values, key hash and materialized modifier each go
            // through changedKeyEffect with the matching ComposeUiNode.Companion setter, while
            // applyUpdates alone uses runOnceEffect; the header and footer blocks follow the same
            // order.
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalValues, Unit> setLocalValues = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.changedKeyEffect(composer, localValues, setLocalValues);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.changedKeyEffect(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyUpdates = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.runOnceEffect(composer, applyUpdates);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.changedKeyEffect(composer, materialized, setModifier);
            Dimensions.current(composer).getClass();
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b headerModifier = ComposeHelpers.padding(modifierCompanion, 16.0F, 0.0F, 2);
            androidx.compose.foundation.layout.c headerPolicy = androidx.compose.foundation.layout.b.a(arrangement, alignment, composer, 0);
            int headerKeyHash = Long.hashCode(composer.T);
            PersistentLocalValues headerLocalValues = composer.O();
            androidx.compose.ui.b headerMaterialized = ComposedModifierKt.d(composer, headerModifier);
            if (applier == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, headerPolicy, setMeasurePolicy);
            ComposeSemanticsHelpers.changedKeyEffect(composer, headerLocalValues, setLocalValues);
            // Key hash and applyUpdates go together to StringUtils2.update here, in place of the
            // separate changedKeyEffect and runOnceEffect calls of the outer block.
            StringUtils2.update(headerKeyHash, composer, setKeyHash, composer, applyUpdates);
            ComposeSemanticsHelpers.changedKeyEffect(composer, headerMaterialized, setModifier);
            androidx.compose.ui.b dividerModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
            Dimensions.current(composer).getClass();
            DividerComposables.Divider(2.0F, 6, 0, ((AppColors) composer.K(ColorLocals.LOCAL_COLORS)).divider, composer, dividerModifier);
            MultiModeAdapter.applyPadding(composer, modifierCompanion, 8.0F, composer);
            String subheader = card.subheader;
            // Both branches call composer.J with their own key and end with composer.T(false), so
            // every optional section below makes the same pair of calls whichever way it goes.
            if (subheader == null) {
                composer.J(-11429931);
                composer.T(false);
            } else {
                composer.J(-11429930);
                // dirty >> 18 & 0x1c00 moves onSubtitleClick's bits 28–30 to 10–12; the 6 sets
                // bits 1 and 2.
                TitleText.show(SizeModifiers.fillWidth(modifierCompanion, 1.0F), subheader, card.subheaderLabel, onSubtitleClick, composer, dirty >> 18 & 0x1c00 | 6);
                MultiModeAdapter.applyPadding(composer, modifierCompanion, 12.0F, composer);
                Unit unit = Unit.INSTANCE;
                composer.T(false);
            }
            androidx.compose.ui.b infoModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
            ThemeSpec.Collection collectionStyle = ThemeProvider.current(composer).collection;
            androidx.compose.ui.b thumbnailHeight = SizeModifiers.height(modifierCompanion, 140.0F);
            ThemeSpec.Collection thumbnailStyle = ThemeProvider.current(composer).collection;
            androidx.compose.ui.b thumbnailModifier = ActionHandler.withPadding(6.0F, composer, SizeModifiers.width(thumbnailHeight, 79.0F));
            String title = content.getTitle();
            String ratingCount = String.valueOf(card.ratingCount);
            TitledLink titledLink = card.titledLink;
            VideoPlayerState playerStateValue = (VideoPlayerState) playerState.getValue();
            int shiftedDirty1 = dirty1 >> 6;
            // The flags reslice dirty: playbackState keeps bits 16–18, onVisibilityChange moves
            // 7–9 to 19–21, onSubtitleClick 28–30 to 25–27 and onTitleClick 25–27 to 28–30; in the
            // second word onPlayerEvent moves from dirty1 bits 7–9 to 1–3 and viewModel from dirty
            // bits 19–21 to 4–6, the rest being constants.
            VideoPackageInfo.show(infoModifier, thumbnailModifier, title, ratingCount, titledLink, playbackState, onVisibilityChange,
                    onSubtitleClick, onTitleClick, onPlayerEvent, viewModel, null, null, playerStateValue, composer,
                    dirty & 0x70000 | 0xc00006 | dirty << 12 & 0x380000 | dirty >> 3 & 0xe000000 | dirty << 3 & 0x70000000,
                    shiftedDirty1 & 0xe | 0x40 | dirty >> 15 & 0x70 | 0x8000);
            // Each composer.z() block is matched by one composer.T(true) in nested order: this one
            // ends the header block, and the two at the end belong to the footer and the outer
            // node.
            composer.T(true);
            // AlgoList and the height-16 element before it appear only when content has items.
            if (!content.getItems().isEmpty()) {
                composer.J(-1224346100);
                Dimensions.current(composer).getClass();
                ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(modifierCompanion, 16.0F));
                androidx.compose.ui.b algoModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
                List items = content.getItems();
                String label = content.getLabel();
                int shiftedFlags = dirty1 << 9;
                // onAlgoClick's dirty1 bits 1–3 go to 10–12, onArticleClick's 4–6 to 13–15, and
                // onRecipeClick's dirty bits 22–24 to 16–18.
                AlgoList.show(algoModifier, items, label, onAlgoClick, onArticleClick, onRecipeClick, composer,
                        shiftedFlags & 0xe000 | (shiftedFlags & 0x1c00 | 6) | dirty >> 6 & 0x70000);
                composer.T(false);
            } else {
                composer.J(-1223929026);
                composer.T(false);
            }
            Dimensions.current(composer).getClass();
            androidx.compose.ui.b footerModifier = ComposeHelpers.padding(modifierCompanion, 16.0F, 0.0F, 2);
            androidx.compose.foundation.layout.c footerPolicy = androidx.compose.foundation.layout.b.a(arrangement, alignment, composer, 0);
            int footerKeyHash = Long.hashCode(composer.T);
            PersistentLocalValues footerLocalValues = composer.O();
            androidx.compose.ui.b footerMaterialized = ComposedModifierKt.d(composer, footerModifier);
            if (applier == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, footerPolicy, setMeasurePolicy);
            ComposeSemanticsHelpers.changedKeyEffect(composer, footerLocalValues, setLocalValues);
            StringUtils2.update(footerKeyHash, composer, setKeyHash, composer, applyUpdates);
            ComposeSemanticsHelpers.changedKeyEffect(composer, footerMaterialized, setModifier);
            ArticleLink articleLink = card.articleLink;
            // The link row needs both articleLink and its url non-null; a null url still makes the
            // outer composer.T(false) call.
            if (articleLink == null) {
                composer.J(1240011932);
                composer.T(false);
            } else {
                composer.J(1240011933);
                String url = articleLink.getUrl();
                if (url == null) {
                    composer.J(708875317);
                    composer.T(false);
                } else {
                    composer.J(708875318);
                    Dimensions.current(composer).getClass();
                    ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(modifierCompanion, 16.0F));
                    // dirty1 << 3 & 0xe000 moves onLinkClick's bits 10–12 to 13–15.
                    LinkRow.show(SizeModifiers.fillWidth(modifierCompanion, 1.0F), null, String.valueOf(articleLink.getTitle()), url, onLinkClick, composer,
                            dirty1 << 3 & 0xe000 | 6);
                    Unit unit = Unit.INSTANCE;
                    composer.T(false);
                }
                composer.T(false);
            }
            if (newsletter == null) {
                composer.J(1240519402);
                composer.T(false);
            } else {
                composer.J(1240519403);
                // The newsletter card shows only while newsletterSubmitted holds false;
                // NewsletterSubmit receives that same object.
                if (!(Boolean) newsletterSubmitted.getValue()) {
                    composer.J(-949982211);
                    Dimensions.current(composer).getClass();
                    ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(modifierCompanion, 16.0F));
                    androidx.compose.ui.b newsletterModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
                    String description = String.valueOf(newsletter.getDescription());
                    // Since dirty1 carries no other bits in 13–15, this is true exactly when
                    // composer.w(onNewsletterSubscribe) gave 16384 earlier.
                    boolean subscribeChanged = (dirty1 & 0xe000) == 16384;
                    boolean invalid = composer.w(newsletter) | subscribeChanged;
                    Object onSubmit = composer.v();
                    // The NewsletterSubmit callback is rebuilt and passed to composer.p when
                    // either check is true or composer.v() returns the sentinel; otherwise the
                    // returned object is reused.
                    if (invalid || onSubmit == empty) {
                        onSubmit = new NewsletterSubmit(onNewsletterSubscribe, newsletter, newsletterSubmitted, 0);
                        composer.p(onSubmit);
                    }
                    // onNewsletterAccept moves from dirty1 bits 16–18 to 10–12 and
                    // onNewsletterDismiss from 19–21 to 13–15.
                    NewsletterCard.show(newsletterModifier, description, (Function0) onSubmit, onNewsletterAccept, onNewsletterDismiss, composer,
                            shiftedDirty1 & 0x1c00 | 6 | shiftedDirty1 & 0xe000);
                    composer.T(false);
                } else {
                    composer.J(-949402728);
                    composer.T(false);
                }
                Unit unit = Unit.INSTANCE;
                composer.T(false);
            }
            composer.T(true);
            composer.T(true);
        } else {
            // When composer.o returns false, no child is called, yet the restart object below is
            // still attached.
            composer.C();
        }
        // The restart object gets every argument except parentComposer, and the caller's original
        // changed rather than dirty, so if it calls this method the composer.w and composer.b
        // checks are redone from that value.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new VideoPackageCardRestart(modifier, card, onVisibilityChange, newsletter, initialPlayerState, playbackState, viewModel,
                    onRecipeClick, onTitleClick, onSubtitleClick, onAlgoClick, onArticleClick, onPlayerEvent, onLinkClick,
                    onNewsletterSubscribe, onNewsletterAccept, onNewsletterDismiss, changed);
        }
    }
}

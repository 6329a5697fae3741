/*
 * Compose UI for one comment. CommentCard builds a column with a header, the body text and an
 * action row, and hands each part to the other functions here. The header is CommentItem for
 * reporter replies, which shows an optional avatar, the name and a subtitle; other comments use
 * CommentSection, which shows the name and a formatted date. CommentLabel renders the body with an
 * optional highlight string. CommentActions renders a like icon and count, a dot, and Reply and
 * Share labels. Every function follows the same pattern: it folds per-argument checks into a bit
 * mask, decides from that mask whether the body runs, and stores on the returned update scope a
 * lambda built from the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil3.compose.AsyncImagePainter;

import com.peltador.cooking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommentComposables {
    /**
     * Draws a row: an optional avatar image with a spacer after it, then a column holding the name
     * content and the timestamp text.
     */
    public static final void CommentItem(String avatarUrl, String name, String timestamp, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(2017475727);
        ComposeLayoutState composeView = composer.a_4;
        // Each argument takes a three-bit slot starting at bit 1. avatarUrl adds 4 or 2, name adds
        // 32 or 16, and timestamp adds 256 or 128, depending on composer.I for that argument.
        // These checks run even when the caller already set those bits in changed. Mask 147 keeps
        // bit 0 and the lowest bit of each slot, and 146 = 2 + 16 + 128 is the all-lower-value
        // result. For example, a changed name adds 32, which the mask drops, so the result is 130
        // instead of 146.
        int dirty = changed | (composer.I(avatarUrl) ? 4 : 2) | (composer.I(name) ? 32 : 16) | (composer.I(timestamp) ? 256 : 128);
        // Skips the body when no input changed since the last composition.
        if (composer.o(dirty & 1, (dirty & 147) != 146)) {
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4, AlignmentStrategy.Alignments.HorizontalStart, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();
            androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b rowModifier = ComposedModifierKt.d(composer, emptyModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // If composer.a_4 is null, throwInvalidApplier is called, and throw null ends the path
            // in case that call returns.
            if (composeView == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            // The node setters run right after the node is opened and before any child is emitted:
            // measure policy, local map, composite key hash, a one-time effect, then the modifier.
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowModifier, ComposeUiNode.Companion.d);
            // With a null avatarUrl, nothing comes before the name column. Otherwise, a 32-unit
            // image clipped to ShapeDefaults.defaultShape and an 8-unit spacer come first. Each
            // branch calls J with its own key and then T(false).
            if (avatarUrl != null) {
                composer.J(-1308934015);
                // dirty & 14 passes avatarUrl's slot bits (2 or 4) on as the first-argument bits
                // of the painter call.
                AsyncImagePainter avatarPainter = coil3.compose.e.a(avatarUrl, composer, dirty & 14);
                androidx.compose.ui.b avatarModifier = ModifierFactory2.clip(emptyModifier, ShapeDefaults.defaultShape);
                Size2.Comments commentSizes = SizeLocals.currentSize(composer).comments;
                // The avatar image is given null as its content description.
                PainterImages.image(avatarPainter, null, SizeModifiers.size(avatarModifier, 32.0f), null, PairFloatOperation.Operators.defaultOperator, 0.0f, null, composer, 24624, 104);
                LocalJuProvider.currentJu(composer).getClass();
                // The spacer is emitted only in the avatar branch, so without an avatar there is
                // no leading gap.
                ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.width(emptyModifier, 8.0f));
                composer.T(false);
            } else {
                composer.J(-1308543849);
                composer.T(false);
            }
            // The nested column is opened with the same node sequence as the row and holds the
            // name layout above the timestamp.
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.VerticalTop, composer, 0);
            int compositeKeyHash2 = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap2 = composer.O();
            androidx.compose.ui.b columnModifier = ComposedModifierKt.d(composer, emptyModifier);
            if (composeView == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap2, ComposeUiNode.Companion.e);
            // setCompositeKeyHash covers the key-hash step and the one-time effect that the row
            // performs as two separate calls.
            StringUtils2.setCompositeKeyHash(compositeKeyHash2, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnModifier, ComposeUiNode.Companion.d);
            androidx.compose.ui.b fillModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
            // The name content is a lambda remembered under key 420287856 and built from name.
            ComposableLambdaImpl nameContent = ComposableLambdas.rememberLambda(420287856, new CommentNameContent(name), composer);
            // fillModifier makes the name layout span the full column width.
            androidx.compose.foundation.layout.e.a(fillModifier, androidx.compose.foundation.layout.a.g, androidx.compose.foundation.layout.a.e, null, 0, 0, nameContent, composer, 1573302, 56);
            // The test tag lets UI tests find the timestamp through the string
            // Comments.CommentTimestamp.
            androidx.compose.ui.b timestampTag = ModifierFactory2.testTag(emptyModifier, "Comments.CommentTimestamp");
            LocalJuProvider.currentJu(composer).getClass();
            androidx.compose.ui.b timestampModifier = ComposeUtils.withFourCornersOrZero(timestampTag, 0.0f, 4.0f, 0.0f, 0.0f, 13);
            long fontSize = OmaLocals.currentOma(composer).captionSize;
            long lineHeight = OmaLocals.currentOma(composer).captionLineHeight;
            // The font family is built from the franklin font resource. The same construction is
            // repeated for each text in CommentActions.
            AppFontFamily fontFamily = CoroutineUtilsKt.fontFamilyOf(androidx.compose.ui.text.font.h.a(R.font.franklin, null, 0, 14));
            androidx.compose.ui.text.font.k fontWeight = androidx.compose.ui.text.font.k.e;
            // (dirty >> 6) & 14 moves timestamp's slot from bits 7-9 into the first-argument slot.
            // A changed timestamp gives 256 >> 6 = 4, and an unchanged one gives 128 >> 6 = 2. The
            // style uses timestampColor together with the caption size and line height.
            TextFieldStyling.StyledText(timestamp, timestampModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyleSpec(MaterialThemeAccess.colors(composer).timestampColor, fontSize, fontWeight, null, fontFamily, 0L, 0, lineHeight, null, 16646104), composer, (dirty >> 6) & 14, 0, 65532);
            composer.T(true);
            composer.T(true);
        } else {
            composer.C();
        }
        // Whether or not the body ran, a non-null update scope gets a lambda built from the
        // original arguments and the caller's changed value, not dirty.
        androidx.compose.runtime.g updateScope = composer.V();
        if (updateScope != null) {
            updateScope.d = new TitledDescriptionLambda(avatarUrl, name, timestamp, changed);
        }
    }

    /**
     * Renders the action row: a like icon whose tint follows isLiked, an optional count, a dot,
     * and clickable Reply and Share labels, each tagged for UI tests. The three callbacks must be
     * non-null, or getClass throws NullPointerException.
     */
    public static final void CommentActions(boolean isLiked, int likeCount, Function0<Unit> onLikeClick, Function0<Unit> onReplyClick, Function0<Unit> onShareClick, androidx.compose.runtime.a parentComposer, int changed) {
        onLikeClick.getClass();
        onReplyClick.getClass();
        onShareClick.getClass();
        GapComposer composer = parentComposer.h(-1628643652);
        int dirty;
        // A slot is checked only when the caller left its bits at zero; otherwise the caller's
        // bits are kept. CommentCard supplies only the bits for onLikeClick, so the other four
        // slots are checked here.
        if ((changed & 6) == 0) {
            dirty = (composer.b(isLiked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(likeCount) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.w(onLikeClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.w(onReplyClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.w(onShareClick) ? 16384 : 8192;
        }
        // 9362 = 2 + 16 + 128 + 1024 + 8192 is the masked value when all five slots hold their
        // lower value and bit 0 is clear.
        if (composer.o(dirty & 1, (dirty & 9363) != 9362)) {
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4, AlignmentStrategy.Alignments.HorizontalCenter, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();
            androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b rowModifier = ComposedModifierKt.d(composer, emptyModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowModifier, ComposeUiNode.Companion.d);
            Painter likeIcon = PainterResources.painterResource(R.drawable.like_20x20, 0, composer);
            String likeDescription = SharingStartedEagerly.stringRes(R.string.like_content_description, composer);
            long likeTint;
            // The tint is accentColor when liked and contentColor otherwise. Each branch calls J
            // with its own key, and the T(false) that follows the branches serves both.
            if (isLiked) {
                composer.J(1262116071);
                likeTint = MaterialThemeAccess.colors(composer).accentColor;
            } else {
                composer.J(1262117503);
                likeTint = MaterialThemeAccess.colors(composer).contentColor;
            }
            composer.T(false);
            // The like icon is tagged Comments.LikeButton for UI tests.
            androidx.compose.ui.b likeTag = OffsetModifiers.offset(composer, ModifierFactory2.testTag(emptyModifier, "Comments.LikeButton"), 0.0f, 1.5f, 1);
            LocalJuProvider.currentJu(composer).getClass();
            androidx.compose.ui.b likeModifier = ComposeUtils.withFourCornersOrZero(likeTag, 0.0f, 0.0f, 4.0f, 0.0f, 11);
            // likeChanged holds only when onLikeClick's slot is 256, its changed value. A
            // caller-supplied 384 counts as unchanged. In that case, or when the value read back
            // is the empty marker, a new wrapper around onLikeClick is built and passed to
            // composer.p. Otherwise, the object returned by composer.v() is used as is.
            boolean likeChanged = (dirty & 896) == 256;
            Object likeAction = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (likeChanged || likeAction == empty) {
                likeAction = new InvokingFunction0(1, onLikeClick);
                composer.p(likeAction);
            }
            IconComposables.icon(likeIcon, likeDescription, ClickableModifiers.clickableWithSemantics(likeModifier, false, null, null, (Function0) likeAction, 15), likeTint, composer, 8, 0);
            // The count is shown only when likeCount is non-zero, so zero hides it instead of
            // showing 0. A negative count is still shown through String.valueOf.
            if (likeCount != 0) {
                composer.J(471290982);
                String countText = String.valueOf(likeCount);
                long countSize = OmaLocals.currentOma(composer).labelSize;
                long countLineHeight = OmaLocals.currentOma(composer).labelLineHeight;
                AppFontFamily countFont = CoroutineUtilsKt.fontFamilyOf(androidx.compose.ui.text.font.h.a(R.font.franklin, null, 0, 14));
                androidx.compose.ui.text.font.k countWeight = androidx.compose.ui.text.font.k.e;
                long countColor;
                // The count colour follows isLiked the same way the icon tint does.
                if (isLiked) {
                    composer.J(471667539);
                    countColor = MaterialThemeAccess.colors(composer).accentColor;
                    composer.T(false);
                } else {
                    composer.J(471759547);
                    countColor = MaterialThemeAccess.colors(composer).contentColor;
                    composer.T(false);
                }
                long countSpacing = OmaLocals.currentOma(composer).letterSpacing.small;
                TextFieldStyling.StyledText(countText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyleSpec(countColor, countSize, countWeight, null, countFont, countSpacing, 2, countLineHeight, null, 16613208), composer, 0, 0, 65534);
                composer.T(false);
            } else {
                composer.J(472002122);
                composer.T(false);
            }
            long dotSize = OmaLocals.currentOma(composer).labelSize;
            long dotLineHeight = OmaLocals.currentOma(composer).labelLineHeight;
            AppFontFamily dotFont = CoroutineUtilsKt.fontFamilyOf(androidx.compose.ui.text.font.h.a(R.font.franklin, null, 0, 14));
            androidx.compose.ui.text.font.k dotWeight = androidx.compose.ui.text.font.k.e;
            long dotColor = MaterialThemeAccess.colors(composer).contentColor;
            long dotSpacing = OmaLocals.currentOma(composer).letterSpacing.small;
            TextStyleSpec dotStyle = new TextStyleSpec(dotColor, dotSize, dotWeight, null, dotFont, dotSpacing, 0, dotLineHeight, null, 16645976);
            float dotPadding;
            // dotPadding is 8.0 when the count text comes before the dot and 4.0 when only the
            // icon does. For example, likeCount 3 gives 8.0 and likeCount 0 gives 4.0. The value
            // goes into the first position of the dot's modifier helper.
            if (likeCount != 0) {
                GroupMarkers.emptyGroup(composer, 1262169534, composer, false);
                dotPadding = 8.0f;
            } else {
                GroupMarkers.emptyGroup(composer, 1262170303, composer, false);
                dotPadding = 4.0f;
            }
            // The separator is a literal middle dot styled with contentColor, not a string
            // resource.
            TextFieldStyling.StyledText("·", ComposeUtils.withCornerRadiusXYOrZero(emptyModifier, dotPadding, 0.0f, 2), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dotStyle, composer, 6, 0, 65532);
            String replyText = SharingStartedEagerly.stringRes(R.string.reply, composer);
            long replySize = OmaLocals.currentOma(composer).labelSize;
            long replyLineHeight = OmaLocals.currentOma(composer).labelSize;
            AppFontFamily replyFont = CoroutineUtilsKt.fontFamilyOf(androidx.compose.ui.text.font.h.a(R.font.franklin, null, 0, 14));
            // actionWeight (k.g) is shared by the Reply and Share labels, while the count and the
            // dot use k.e.
            androidx.compose.ui.text.font.k actionWeight = androidx.compose.ui.text.font.k.g;
            long replyColor = MaterialThemeAccess.colors(composer).contentColor;
            long replySpacing = OmaLocals.currentOma(composer).letterSpacing.small;
            TextStyleSpec replyStyle = new TextStyleSpec(replyColor, replySize, actionWeight, null, replyFont, replySpacing, 2, replyLineHeight, null, 16609112);
            androidx.compose.ui.b replyTag = ModifierFactory2.testTag(emptyModifier, "Comments.ReplyButton");
            LocalJuProvider.currentJu(composer).getClass();
            androidx.compose.ui.b replyModifier = ComposeUtils.withFourCornersOrZero(replyTag, 0.0f, 0.0f, 8.0f, 0.0f, 11);
            // Reply follows the same caching rule as like, keyed to onReplyClick's slot, where
            // 2048 means changed.
            boolean replyChanged = (dirty & 7168) == 2048;
            Object replyAction = composer.v();
            if (replyChanged || replyAction == empty) {
                replyAction = new SwitchedFunction0(0, onReplyClick);
                composer.p(replyAction);
            }
            TextFieldStyling.StyledText(replyText, ClickableModifiers.clickableWithSemantics(replyModifier, false, null, null, (Function0) replyAction, 15), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, replyStyle, composer, 0, 0, 65532);
            androidx.compose.ui.b shareTag = ModifierFactory2.testTag(emptyModifier, "Comments.ShareButton");
            // Share is keyed to onShareClick's slot, where 16384 means changed.
            boolean shareChanged = (dirty & 57344) == 16384;
            Object shareAction = composer.v();
            if (shareChanged || shareAction == empty) {
                shareAction = new DeleteAccountClickAction(0, onShareClick);
                composer.p(shareAction);
            }
            // Unlike Like and Reply, the Share label's clickable modifier is built straight on the
            // tag with no spacing helper.
            androidx.compose.ui.b shareModifier = ClickableModifiers.clickableWithSemantics(shareTag, false, null, null, (Function0) shareAction, 15);
            String shareText = SharingStartedEagerly.stringRes(R.string.share, composer);
            long shareSize = OmaLocals.currentOma(composer).labelSize;
            long shareLineHeight = OmaLocals.currentOma(composer).labelSize;
            AppFontFamily shareFont = CoroutineUtilsKt.fontFamilyOf(androidx.compose.ui.text.font.h.a(R.font.franklin, null, 0, 14));
            long shareColor = MaterialThemeAccess.colors(composer).contentColor;
            long shareSpacing = OmaLocals.currentOma(composer).letterSpacing.small;
            TextFieldStyling.StyledText(shareText, shareModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyleSpec(shareColor, shareSize, actionWeight, null, shareFont, shareSpacing, 2, shareLineHeight, null, 16609112), composer, 0, 0, 65532);
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g updateScope = composer.V();
        if (updateScope != null) {
            updateScope.d = new CommentActionsLambda(isLiked, likeCount, onLikeClick, onReplyClick, onShareClick, changed);
        }
    }

    /**
     * Renders the comment body through CommentText. It uses the typography's body style with
     * bodySpacing substituted, the franklin_medium font resource, and highlight passed on
     * unchanged.
     */
    public static final void CommentLabel(int changed, androidx.compose.runtime.a parentComposer, androidx.compose.ui.b modifier, String body, String highlight) {
        int dirty;
        GapComposer composer = parentComposer.h(2144443497);
        if ((changed & 6) == 0) {
            dirty = (composer.I(body) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier's slot is set to 48 without a check. Under mask 147 it contributes 16,
        // which matches the 16 in 146, so only body and highlight decide whether the body runs.
        int flags = dirty | 48;
        if ((changed & 384) == 0) {
            flags |= composer.I(highlight) ? 256 : 128;
        }
        androidx.compose.ui.b labelModifier;
        if (composer.o(flags & 1, (flags & 147) != 146)) {
            TextStyleSpec style = TextStyleSpec.copyWith(ComposeUtilsKt3.createTypography(composer).body, 0L, 0L, null, null, OmaLocals.currentOma(composer).bodySpacing, 0, 0L, null, null, 16777087);
            labelModifier = androidx.compose.ui.b.a.b;
            // The flag word remaps the slots to CommentText's parameter order. (flags >> 3) & 14
            // moves the modifier slot from bits 4-6 to bits 1-3. (flags << 3) & 112 moves body
            // from bits 1-3 to bits 4-6, so a changed body gives 4 << 3 = 32. (flags << 9) &
            // 458752 moves highlight from bits 7-9 to bits 16-18, the slot of CommentText's sixth
            // argument.
            CommentTextKt.CommentText(labelModifier, body, style, R.font.franklin_medium, 0, highlight, false, composer, ((flags >> 3) & 14) | ((flags << 3) & 112) | ((flags << 9) & 458752), 80);
        } else {
            composer.C();
            // On the skip path the passed modifier is kept. After a run, labelModifier is the
            // empty modifier, and the restart lambda receives whichever value applies.
            labelModifier = modifier;
        }
        androidx.compose.runtime.g updateScope = composer.V();
        if (updateScope != null) {
            updateScope.d = new CommentLabelLambda(changed, labelModifier, body, highlight);
        }
    }

    /**
     * Draws a header row of name and postedAt through HeaderTextContent, using a spacing object
     * built with 8.0 and VerticalTop. postedAt must be non-null, because getClass throws on null.
     */
    public static final void CommentSection(int changed, androidx.compose.runtime.a parentComposer, androidx.compose.ui.b modifier, String name, String postedAt) {
        postedAt.getClass();
        GapComposer composer = parentComposer.h(-2141778902);
        // The third slot is preset to 384, and 384 & 147 = 128, the same bit that 146 expects. So
        // only name and postedAt decide whether the body runs, and both are checked whatever
        // changed holds.
        int dirty = (composer.I(name) ? 4 : 2) | changed | (composer.I(postedAt) ? 32 : 16) | 384;
        if (composer.o(dirty & 1, (dirty & 147) != 146)) {
            LocalJuProvider.currentJu(composer).getClass();
            androidx.compose.foundation.layout.a.h spacing = new androidx.compose.foundation.layout.a.h(8.0f, true, new OffsetProvider2(AlignmentStrategy.Alignments.VerticalTop));
            ComposableLambdaImpl headerContent = ComposableLambdas.rememberLambda(1633835877, new HeaderTextContent(name, postedAt), composer);
            androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.a.b;
            androidx.compose.foundation.layout.e.a(emptyModifier, spacing, null, null, 0, 0, headerContent, composer, 1572870, 60);
            // As in CommentLabel, the restart lambda gets the empty modifier after a run and the
            // passed modifier after a skip.
            modifier = emptyModifier;
        } else {
            composer.C();
        }
        androidx.compose.runtime.g updateScope = composer.V();
        if (updateScope != null) {
            updateScope.d = new KickerTapAction(changed, modifier, name, postedAt);
        }
    }

    /**
     * Lays out one comment as a column: a header, the body through CommentLabel, then
     * CommentActions driven by isRecommended and recommendations. Bit 32 of defaults marks
     * highlight as not supplied, and an empty string is then used for it.
     */
    public static final void CommentCard(BaseCommentUiData comment, ComposableFunction3<? super CommentTabType, ? super Long, ? super Boolean, Unit> onReply, Function0<Unit> onLikeClick, Function1<? super BaseCommentUiData, Unit> onShareClick, androidx.compose.ui.b modifier, String highlight, androidx.compose.runtime.a parentComposer, int changed, int defaults) {
        comment.getClass();
        String commenterName = comment.commenterName;
        onReply.getClass();
        onLikeClick.getClass();
        onShareClick.getClass();
        GapComposer composer = parentComposer.h(1923002117);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.I(comment) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.w(onReply) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.w(onLikeClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.w(onShareClick) ? 2048 : 1024;
        }
        // 24576 presets the modifier's slot (bits 13-15), so the passed modifier never takes part
        // in the skip check.
        int flags = dirty | 24576;
        int highlightDefault = defaults & 32;
        String highlightText;
        // When highlight is defaulted, 221184 = 196608 + 24576 presets both highlight's slot and
        // the modifier's slot, and no check is made. When the caller left highlight's bits at
        // zero, the check adds 131072 for a change and 65536 otherwise.
        if (highlightDefault != 0) {
            flags = 221184 | dirty;
            highlightText = highlight;
        } else if ((196608 & changed) == 0) {
            highlightText = highlight;
            flags |= composer.I(highlight) ? 131072 : 65536;
        } else {
            highlightText = highlight;
        }
        // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536 is the all-unchanged value under mask 74899.
        // The preset slots always match it, because 24576 & 74899 = 8192 and 196608 & 74899 =
        // 65536.
        if (composer.o(flags & 1, (74899 & flags) != 74898)) {
            if (highlightDefault != 0) {
                // The empty default is applied only on the run path. After a skip, highlightText
                // keeps the passed value, and the restart lambda receives it.
                highlightText = "";
            }
            LocalJuProvider.currentJu(composer).getClass();
            // The column's spacing object is built with 8.0 and an InsetMarginApplier, placing
            // space between header, body and actions.
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(new androidx.compose.foundation.layout.a.h(8.0f, true, new InsetMarginApplier()), AlignmentStrategy.Alignments.VerticalTop, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();
            androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b columnModifier = ComposedModifierKt.d(composer, emptyModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            ComposeLayoutState composeView = composer.a_4;
            // modifier is replaced by the empty modifier, which is also what the column node
            // receives.
            modifier = emptyModifier;
            if (composeView == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnModifier, ComposeUiNode.Companion.d);
            // Reporter replies get CommentItem with the avatar and a subtitle of location, " ∙ ",
            // the formatted time and a trailing space. Other comments get CommentSection with the
            // name and the formatted time. Both format commenterTime using the Context read
            // through composer.K.
            if (comment.isReporterReply) {
                composer.J(728697683);
                String subtitle = StringUtils3.concat4(comment.commenterLocation, " ∙ ", CookingSupport.formatDateFromText((Context) composer.K(AndroidCompositionLocals_androidKt.b), comment.commenterTime), " ");
                CommentItem(comment.avatarUrl, commenterName, subtitle, composer, 0);
                composer.T(false);
            } else {
                composer.J(728941839);
                CommentSection(0, composer, null, commenterName, CookingSupport.formatDateFromText((Context) composer.K(AndroidCompositionLocals_androidKt.b), comment.commenterTime));
                composer.T(false);
            }
            // (flags >> 9) & 896 moves highlight's slot from bits 16-18 to bits 7-9, where
            // CommentLabel expects highlight. A defaulted highlight (196608) becomes 384, and a
            // changed one (131072) becomes 256. The body bits stay zero, so CommentLabel checks
            // body itself.
            CommentLabel((flags >> 9) & 896, composer, null, comment.commentBody, highlightText);
            boolean isRecommended = comment.isRecommended;
            int recommendations = comment.recommendations;
            int commentBits = flags & 14;
            // The reply wrapper captures both onReply and comment. It is rebuilt when comment's
            // slot is 4 or onReply's slot is 32; otherwise the object from composer.v() is used.
            boolean replyChanged = commentBits == 4 || (flags & 112) == 32;
            Object replyAction = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (replyChanged || replyAction == empty) {
                replyAction = new SwitchingFunction(0, onReply, comment);
                composer.p(replyAction);
            }
            Function0 replyCallback = (Function0) replyAction;
            // The share wrapper captures onShareClick and comment. It is rebuilt when
            // onShareClick's slot is 2048 or comment changed.
            boolean shareChanged = (flags & 7168) == 2048 || commentBits == 4;
            Object shareAction = composer.v();
            if (shareChanged || shareAction == empty) {
                shareAction = new DispatchLambda4(2, onShareClick, comment);
                composer.p(shareAction);
            }
            // flags & 896 forwards only onLikeClick's slot, which sits at bits 7-9 in both
            // functions, so CommentActions checks its other four arguments itself.
            CommentActions(isRecommended, recommendations, onLikeClick, replyCallback, (Function0) shareAction, composer, flags & 896);
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.ui.b cardModifier = modifier;
        androidx.compose.runtime.g updateScope = composer.V();
        // The restart lambda receives highlightText together with the original changed and
        // defaults values.
        if (updateScope != null) {
            updateScope.d = new CommentCardLambda(comment, onReply, onLikeClick, onShareClick, cardModifier, highlightText, changed, defaults);
        }
    }
}

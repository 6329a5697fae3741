/*
 * Draws a comment card and, when the comment has loaded replies, a reply count label, a spaced
 * column of reply nodes and, if more replies exist than are loaded, a full-width button to view
 * them. CommentReplies drives the layout: it emits the column and one node per reply, and each
 * ReplyButton fills its node with an arrow icon column followed by the reply's own CommentCard.
 * Each composable builds a mask of changed arguments, skips its body when nothing changed, and at
 * the end stores an object holding its arguments in the d field of the scope that V returns.
 * CommentReplies also caches the click callbacks it builds until their inputs change.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommentRepliesKt {
    /**
     * Changes are tracked in three-bit slots of $changed and $dirtyx: bits 1 to 3 for the comment,
     * 4 to 6 for composableFunction3, 7 to 9 for function1, 10 to 12 for function12 and 13 to 15
     * for function13, with bit 0 as the force flag.
     */
    public static final void CommentReplies(BaseCommentUiData baseCommentUiData, ComposableFunction3<? super CommentTabType, ? super Long, ? super Boolean, Unit> composableFunction3, Function1<? super BaseCommentUiData, Unit> function1, Function1<? super BaseCommentUiData, Unit> function12, Function1<? super BaseCommentUiData, Unit> function13, androidx.compose.runtime.a $composer, final int $changed) {
        int $dirtyx;
        // Each getClass call dereferences its argument, so a null argument throws
        // NullPointerException before any composing starts.
        baseCommentUiData.getClass();
        composableFunction3.getClass();
        function1.getClass();
        function12.getClass();
        function13.getClass();
        GapComposer $composer2 = $composer.h(1887080889);
        ComposerLayout applier = $composer2.a_4;
        int i = $changed;
        // Record which parameters changed since the last composition.
        if ((i & 6) == 0) {
            $dirtyx = ($composer2.I(baseCommentUiData) ? 4 : 2) | i;
        } else {
            $dirtyx = i;
        }
        if ((i & 48) == 0) {
            $dirtyx |= $composer2.w(composableFunction3) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            $dirtyx |= $composer2.w(function1) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            $dirtyx |= $composer2.w(function12) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            $dirtyx |= $composer2.w(function13) ? 16384 : 8192;
        }
        // 9362 is the unchanged value in all five slots (2 + 16 + 128 + 1024 + 8192), and 9363
        // adds the force bit. The body runs unless every argument is unchanged and bit 0 is clear;
        // otherwise the else branch calls C.
        if ($composer2.o($dirtyx & 1, ($dirtyx & 9363) != 9362)) {
            // True when function1's slot reads 256 or the comment's slot reads 4, meaning either
            // one changed. In that case a new CommentActionCallback replaces the cached one, so
            // the card never holds a stale function1 or comment.
            boolean commentChanged = (($dirtyx & 896) == 256) | (($dirtyx & 14) == 4);
            Object commentAction = $composer2.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (commentChanged || commentAction == empty) {
                commentAction = new CommentActionCallback(0, function1, baseCommentUiData);
                $composer2.p(commentAction);
            }
            // 7294 keeps the slots of the comment, composableFunction3 and function12 (14 + 112 +
            // 7168), which match the same positions in CommentCard's parameters. Bits 7 to 9 are
            // dropped because a cached callback, not function1, is passed there.
            CommentComposables.CommentCard(baseCommentUiData, composableFunction3, (Function0) commentAction, function12, null, null, $composer2, $dirtyx & 7294, 48);
            StableList<BaseCommentUiData> list = baseCommentUiData.replies;
            // With no loaded replies the method returns here, so it must store its own restart
            // object first; the registration at the end of the method is never reached on this
            // path.
            if (list.isEmpty()) {
                androidx.compose.runtime.g emptyScope = $composer2.V();
                if (emptyScope != null) {
                    emptyScope.d = new CommentRepliesEmptyRestart(baseCommentUiData, composableFunction3, function1, function12, function13, $changed);
                    return;
                }
                return;
            } else {
                // $dirtyx & 14 forwards only the comment's slot, the one argument ReplyCountLabel
                // takes.
                ReplyCountLabel(baseCommentUiData, $composer2, $dirtyx & 14);
                LocalSpacingProvider.currentSpacing($composer2).getClass();
                // The column spaces its children 16 apart and aligns them to the start.
                androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(new androidx.compose.foundation.layout.a.h(16.0f, true, new InsetMarginApplier()), AlignmentStrategy.Alignments.Start, $composer2, 0);
                int columnKeyHash = Long.hashCode($composer2.T);
                CompositionState columnLocals = $composer2.O();
                androidx.compose.ui.b.a aVar = androidx.compose.ui.b.a.b;
                androidx.compose.ui.b columnModifier = ComposedModifierKt.d($composer2, aVar);
                ComposeUiNode.D.getClass();
                Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.b;
                // The column needs the applier read at the top. When it is null,
                // throwInvalidApplier is called, and throw null ends the method should that call
                // return.
                if (applier == null) {
                    ComposeUtils.throwInvalidApplier();
                    throw null;
                }
                $composer2.z();
                if ($composer2.S) {
                    $composer2.B(columnFactory);
                } else {
                    $composer2.n();
                }
                // The measure policy, locals, composite key, attach hook and modifier are applied
                // in this order; the same sequence repeats for each reply node and in ReplyButton.
                ComposeSemanticsHelpers.update($composer2, columnPolicy, ComposeUiNode.Companion.f);
                ComposeSemanticsHelpers.update($composer2, columnLocals, ComposeUiNode.Companion.e);
                ComposeSemanticsHelpers.update($composer2, columnKeyHash, ComposeUiNode.Companion.g);
                ComposeSemanticsHelpers.attach($composer2, ComposeUiNode.Companion.h);
                ComposeSemanticsHelpers.update($composer2, columnModifier, ComposeUiNode.Companion.d);
                $composer2.J(-1645016507);
                // Emits one node per loaded reply, each filled by a ReplyButton; T(true) at the
                // end of each pass closes that node.
                for (final BaseCommentUiData reply : (Iterable<BaseCommentUiData>) list) {
                    androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4, AlignmentStrategy.Alignments.Top, $composer2, 0);
                    int rowKeyHash = Long.hashCode($composer2.T);
                    CompositionState rowLocals = $composer2.O();
                    androidx.compose.ui.b rowModifier = ComposedModifierKt.d($composer2, aVar);
                    ComposeUiNode.D.getClass();
                    Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.b;
                    if (applier == null) {
                        ComposeUtils.throwInvalidApplier();
                        throw null;
                    }
                    $composer2.z();
                    if ($composer2.S) {
                        $composer2.B(rowFactory);
                    } else {
                        $composer2.n();
                    }
                    ComposeSemanticsHelpers.update($composer2, rowPolicy, ComposeUiNode.Companion.f);
                    ComposeSemanticsHelpers.update($composer2, rowLocals, ComposeUiNode.Companion.e);
                    ComposeSemanticsHelpers.update($composer2, rowKeyHash, ComposeUiNode.Companion.g);
                    ComposeSemanticsHelpers.attach($composer2, ComposeUiNode.Companion.h);
                    ComposeSemanticsHelpers.update($composer2, rowModifier, ComposeUiNode.Companion.d);
                    boolean replyChanged = (($dirtyx & 896) == 256) | $composer2.I(reply);
                    Object replyAction = $composer2.v();
                    if (replyChanged || replyAction == empty) {
                        replyAction = new ReplyClickCallback(0, function1, reply);
                        $composer2.p(replyAction);
                    }
                    Function0 function0 = (Function0) replyAction;
                    // 7168 masks function12's slot and 2048 marks it as changed. Together with the
                    // reply check, this decides whether a new MultiActionFunction is cached.
                    boolean replyChanged2 = (($dirtyx & 7168) == 2048) | $composer2.I(reply);
                    Object replyAction2 = $composer2.v();
                    if (replyChanged2 || replyAction2 == empty) {
                        replyAction2 = new MultiActionFunction(2, function12, reply);
                        $composer2.p(replyAction2);
                    }
                    // $dirtyx & 112 forwards only composableFunction3's slot, which is also slot 1
                    // of ReplyButton. The two callbacks get slots of 0, so ReplyButton checks them
                    // with w itself.
                    ReplyButton(reply, composableFunction3, function0, (Function1) replyAction2, $composer2, $dirtyx & 112);
                    $composer2.T(true);
                }
                // T(false) closes the loop's group opened by J(-1645016507), and T(true) then
                // closes the column; the order must match the opening order.
                $composer2.T(false);
                $composer2.T(true);
                // More replies exist than are loaded, so offer to show them.
                if (baseCommentUiData.replyCount > list.size()) {
                    $composer2.J(1201102662);
                    int i5 = $dirtyx;
                    // i5 drops to 0 only when function13's slot is not 16384 and the comment's
                    // slot is not 4. If either changed, i5 keeps the nonzero $dirtyx and the
                    // callback is rebuilt. For example, a new function13 puts 16384 in slot 4, so
                    // the first test is false and i5 stays nonzero.
                    if ((($dirtyx & 57344) != 16384) & (($dirtyx & 14) != 4)) {
                        i5 = 0;
                    }
                    Object viewRepliesAction = $composer2.v();
                    if (i5 != 0 || viewRepliesAction == empty) {
                        viewRepliesAction = new ViewRepliesCallback(2, function13, baseCommentUiData);
                        $composer2.p(viewRepliesAction);
                    }
                    // Passes $changed as 0; ViewRepliesButton compares the callback with w on its
                    // own.
                    ViewRepliesButton((Function0) viewRepliesAction, $composer2, 0);
                    $composer2.T(false);
                } else {
                    $composer2.J(1201228553);
                    $composer2.T(false);
                }
            }
        } else {
            $composer2.C();
        }
        // When V returns a scope, its d field receives a ComposableWrapper holding all five
        // arguments and the original $changed, not $dirtyx.
        androidx.compose.runtime.g scope = $composer2.V();
        if (scope != null) {
            scope.d = new ComposableWrapper(baseCommentUiData, composableFunction3, function1, function12, function13, $changed);
        }
    }

    /**
     * replyCount is passed both as the plural quantity and as the format argument, so a count of 3
     * selects the quantity form for 3 and fills 3 into it.
     */
    public static final void ReplyCountLabel(BaseCommentUiData baseCommentUiData, androidx.compose.runtime.a $composer, final int $changed) {
        int $dirtyx;
        baseCommentUiData.getClass();
        GapComposer $composer2 = $composer.h(1361508975);
        int i = $changed;
        if ((i & 6) == 0) {
            $dirtyx = ($composer2.I(baseCommentUiData) ? 4 : 2) | i;
        } else {
            $dirtyx = i;
        }
        // Only one argument is tracked, so 3 masks the force bit together with slot 0, and 2 means
        // unchanged.
        if ($composer2.o($dirtyx & 1, ($dirtyx & 3) != 2)) {
            String strQuantityString = SharingStartedEagerly.quantityString(R.plurals.comments_screen_reply_plurals, baseCommentUiData.replyCount, new Object[]{Integer.valueOf(baseCommentUiData.replyCount)}, $composer2);
            long j = TextMetricsLocals.currentTextMetrics($composer2).labelSize;
            long j2 = TextMetricsLocals.currentTextMetrics($composer2).labelLineHeight;
            TypefaceFamily fontFamily = CoroutineUtilsKt.fontFamily(androidx.compose.ui.text.font.h.a(R.font.franklin_semibold, null, 0, 14));
            // The style takes the theme's secondaryText colour, the label size and line height
            // from currentTextMetrics, and the franklin_semibold font.
            TextAppearance textStyle = new TextAppearance(MaterialThemeAccess.palette($composer2).secondaryText, j, null, null, fontFamily, 0L, 0, j2, null, 16646108);
            LocalSpacingProvider.currentSpacing($composer2).getClass();
            TextFieldStyling.text(strQuantityString, ComposeUtils.withCornerRadiusXYOrZero(androidx.compose.ui.b.a.b, 0.0f, 16.0f, 1), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer2, 0, 0, 65532);
        } else {
            $composer2.C();
        }
        androidx.compose.runtime.g scope = $composer2.V();
        if (scope != null) {
            scope.d = new ReplyCountLabelRestart($changed, 0, baseCommentUiData);
        }
    }

    /**
     * Emits a horizontally centred column holding the reply arrow icon and, after closing it, the
     * reply's CommentCard. Inside the per-reply node from CommentReplies, the icon column and the
     * card are therefore siblings.
     */
    public static final void ReplyButton(BaseCommentUiData baseCommentUiData, ComposableFunction3<? super CommentTabType, ? super Long, ? super Boolean, Unit> composableFunction3, Function0<Unit> function0, Function1<? super BaseCommentUiData, Unit> function1, androidx.compose.runtime.a $composer, final int $changed) {
        int $dirtyx;
        baseCommentUiData.getClass();
        composableFunction3.getClass();
        function0.getClass();
        function1.getClass();
        GapComposer $composer2 = $composer.h(1887053188);
        int i = $changed;
        if ((i & 6) == 0) {
            $dirtyx = ($composer2.I(baseCommentUiData) ? 4 : 2) | i;
        } else {
            $dirtyx = i;
        }
        if ((i & 48) == 0) {
            $dirtyx |= $composer2.w(composableFunction3) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            $dirtyx |= $composer2.w(function0) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            $dirtyx |= $composer2.w(function1) ? 2048 : 1024;
        }
        // 1170 is the unchanged value in all four slots (2 + 16 + 128 + 1024), and 1171 adds the
        // force bit.
        if ($composer2.o($dirtyx & 1, ($dirtyx & 1171) != 1170)) {
            AndroidCompatUtils.requireNonNullComposers($composer2, $composer2);
            androidx.compose.ui.b.a aVar = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b paddedModifier = ComposeUtils.withFourCornersOrZero(aVar, 20.0f, 0.0f, 16.0f, 0.0f, 10);
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.CenterHorizontally, $composer2, 54);
            int columnKeyHash = Long.hashCode($composer2.T);
            CompositionState columnLocals = $composer2.O();
            androidx.compose.ui.b columnModifier = ComposedModifierKt.d($composer2, paddedModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if ($composer2.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            $composer2.z();
            if ($composer2.S) {
                $composer2.B(factory);
            } else {
                $composer2.n();
            }
            ComposeSemanticsHelpers.update($composer2, columnPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.update($composer2, columnLocals, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.update($composer2, columnKeyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.attach($composer2, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.update($composer2, columnModifier, ComposeUiNode.Companion.d);
            Painter painter = PainterResources.painterResource(R.drawable.reply_arrow, 0, $composer2);
            String strStringRes = SharingStartedEagerly.stringRes(R.string.replies, $composer2);
            LocalSpacingProvider.currentSpacing($composer2).getClass();
            IconComposables.icon(painter, strStringRes, ComposeUtils.withFourCornersOrZero(aVar, 0.0f, 4.0f, 0.0f, 0.0f, 13), 0L, $composer2, 8, 8);
            // Closes the icon column before the card, so the card is not drawn inside it.
            $composer2.T(true);
            // 8190 (14 + 112 + 896 + 7168) forwards all four slots, because CommentCard's first
            // four parameters line up with this method's own.
            CommentComposables.CommentCard(baseCommentUiData, composableFunction3, function0, function1, null, null, $composer2, $dirtyx & 8190, 48);
        } else {
            $composer2.C();
        }
        androidx.compose.runtime.g scope = $composer2.V();
        if (scope != null) {
            scope.d = new ContentCompositionWithCallbacks(baseCommentUiData, composableFunction3, function0, function1, $changed);
        }
    }

    /**
     * Unlike the others, this method checks the callback with w whatever the caller's slot holds,
     * and ORs the result into $changed.
     */
    public static final void ViewRepliesButton(final Function0<Unit> function0, androidx.compose.runtime.a $composer, final int $changed) {
        function0.getClass();
        GapComposer $composer2 = $composer.h(470326554);
        int $dirtyx = ($composer2.w(function0) ? 4 : 2) | $changed;
        if ($composer2.o($dirtyx & 1, ($dirtyx & 3) != 2)) {
            LocalSpacingProvider.currentSpacing($composer2).getClass();
            LocalSpacingProvider.currentSpacing($composer2).getClass();
            // The button gets 20 of horizontal and 12 of vertical padding, a full width, a 1-wide
            // outline border in a 48 rounded shape, and the Comments.ViewReplies test tag so UI
            // tests can find it.
            ContentPadding contentPadding = new ContentPadding(20.0f, 12.0f, 20.0f, 12.0f);
            androidx.compose.ui.b taggedModifier = ModifierFactory2.testTag(androidx.compose.ui.b.a.b, "Comments.ViewReplies");
            LocalSpacingProvider.currentSpacing($composer2).getClass();
            androidx.compose.ui.b widthModifier = SizeModifiers.fillWidth(ComposeUtils.withFourCornersOrZero(taggedModifier, 0.0f, 20.0f, 0.0f, 0.0f, 13), 1.0f);
            StringUtils2.current($composer2).getClass();
            long j = MaterialThemeAccess.palette($composer2).outline;
            StringUtils2.current($composer2).getClass();
            // Only function0's slot ($dirtyx & 14) is forwarded, combined with a constant flag
            // value; the button's content is the shared ComposableSingletonsTwo.lambda.
            androidx.compose.material3.b.c(function0, BorderModifiers.border(widthModifier, 1.0f, j, ShapeFactory.rounded(48.0f)), false, null, null, contentPadding, ComposableSingletonsTwo.lambda, $composer2, ($dirtyx & 14) | 805306368, 380);
        } else {
            $composer2.C();
        }
        androidx.compose.runtime.g scope = $composer2.V();
        if (scope != null) {
            scope.d = new ActionComposableRestart($changed, 1, function0);
        }
    }
}

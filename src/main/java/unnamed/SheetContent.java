/*
 * Renders a comment-thread sheet as a vertically scrollable column. While sheet.isLoading is true,
 * it shows a LoadingIndicator centred in a full-size box. Otherwise it takes the first
 * CommentWithRepliesControlRow in sheet.commentThread whose isReply is false and passes its
 * comment, with the three caller callbacks, to CommentReplies. The flags argument is widened into
 * a dirty mask that decides whether the body runs and is partly forwarded to CommentReplies.
 * Afterwards, when composer.V() returns non-null, a SwitchableFunction2 holding the same four
 * arguments and the original flags is attached to it.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetContent {
    public static final void renderSheet(CommentThreadUiState sheet, ComposableFunction3<? super CommentTabType, ? super Long, ? super Boolean, Unit> replyContent, Function1<? super BaseCommentUiData, Unit> onExpand, Function1<? super BaseCommentUiData, Unit> onCollapse, androidx.compose.runtime.a parentComposer, int flags) {
        sheet.getClass();
        replyContent.getClass();
        onExpand.getClass();
        onCollapse.getClass();
        GapComposer composer = parentComposer.h(1464037680);
        ComposeLayoutState realCompose = composer.a_4;
        int dirty = flags;
        // Each parameter owns a group of flag bits: sheet uses mask 6, replyContent 48, onExpand
        // 384 and onCollapse 3072. A group is filled only when the caller left it empty, using the
        // higher bit when the check returns true. For example, flags 0 with composer.I(sheet) true
        // gives dirty 4.
        if ((flags & 6) == 0) {
            dirty |= composer.I(sheet) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.w(replyContent) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composer.w(onExpand) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            dirty |= composer.w(onCollapse) ? 2048 : 1024;
        }
        // 1171 keeps bit value 1 plus the lower bit of each group (2, 16, 128, 1024). dirty & 1171
        // equals 1170 only when all four lower bits are set and bit value 1 is clear, so the
        // second argument is false only then. When o returns false, the body is skipped and
        // composer.C() runs.
        if (composer.o(dirty & 1, (dirty & 1171) != 1170)) {
            JuRootProvider.currentJu(composer).getClass();
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b padded = ComposeUtils.withCornerRadiusXYOrZero(companion, 0.0f, 16.0f, 1);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            // The content modifier is the withCornerRadiusXYOrZero result with 0 and 16, joined
            // with fillMaxSize and made vertically scrollable with a scroll state from
            // rememberScrollState.
            androidx.compose.ui.b contentModifier = ScrollModifiers.verticalScroll(padded.t(fillMaxSize), ScrollModifiers.rememberScrollState(composer), true);
            androidx.compose.foundation.layout.c columnMeasurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.Start, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, contentModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            Object found = null;
            // A null composer.a_4 ends rendering with an exception before any node is emitted; the
            // loading branch repeats this check.
            if (realCompose == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            // composer.S chooses between passing the ComposeUiNode constructor to B and calling
            // n(); the loading box makes the same choice.
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            // Node properties are applied in a fixed order: measure policy, local map, composite
            // key hash, attach callback, then modifier. The loading box repeats this order, with
            // ComposeNodeUtils.updateNode covering the hash and attach steps.
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalValuesMap, Unit> setLocalMap = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.changedKeyEffect(composer, keyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> onAttach = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.runOnceEffect(composer, onAttach);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.changedKeyEffect(composer, materializedModifier, setModifier);
            if (!sheet.isLoading) {
                composer.J(1395407457);
                Iterable commentThread = sheet.commentThread;
                // First pass: only CommentWithRepliesControlRow elements are kept, so other
                // element types never reach CommentReplies.
                ArrayList rows = new ArrayList<>();
                for (Object element : commentThread) {
                    if (element instanceof CommentWithRepliesControlRow) {
                        rows.add(element);
                    }
                }
                // First row that is not a reply
                for (Object element : rows) {
                    if (!((CommentWithRepliesControlRow) element).isReply) {
                        found = element;
                        break;
                    }
                }
                CommentWithRepliesControlRow it3 = (CommentWithRepliesControlRow) found;
                // With no qualifying row nothing is rendered; this branch only calls J with its
                // own key and T(false).
                if (it3 == null) {
                    composer.J(1395866504);
                    composer.T(false);
                } else {
                    composer.J(1395866505);
                    BaseCommentUiData repliedComment = (BaseCommentUiData) it3.comment;
                    Object onReplyAction = composer.v();
                    // The value from composer.v() is reused unless it equals the sentinel a_2.a.
                    // In that case a new RecipeTaskInvoker(0) is created and handed to composer.p.
                    if (onReplyAction == androidx.compose.runtime.a.a_2.a) {
                        onReplyAction = new RecipeTaskInvoker(0);
                        composer.p(onReplyAction);
                    }
                    // The forwarded flags keep only the replyContent, onExpand and onCollapse
                    // groups (112, 896, 7168), drop the sheet bits and OR in 24576. For example,
                    // dirty 1170 forwards 16 + 128 + 1024 + 24576 = 25744.
                    CommentRepliesKt.CommentReplies(repliedComment, replyContent, onExpand, onCollapse, (Function1) onReplyAction, composer, dirty & 112 | 24576 | dirty & 896 | dirty & 7168);
                    composer.T(false);
                    Unit unit = Unit.INSTANCE;
                }
                composer.T(false);
            } else {
                composer.J(1395090079);
                // Loading branch: a box with a TopStart measure policy and the fillMaxSize
                // modifier, holding an indicator aligned to Center and drawn in the theme's accent
                // colour.
                LayoutMeasurePolicy boxMeasurePolicy = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.Alignments.TopStart, false);
                int compositeKeyHash2 = Long.hashCode(composer.T);
                ComposeLayoutInfo localMap2 = composer.O();
                androidx.compose.ui.b materializedModifier2 = ComposedModifierKt.d(composer, fillMaxSize);
                if (realCompose == null) {
                    ComposeUtils.throwInvalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.B(constructor);
                } else {
                    composer.n();
                }
                ComposeSemanticsHelpers.changedKeyEffect(composer, boxMeasurePolicy, setMeasurePolicy);
                ComposeSemanticsHelpers.changedKeyEffect(composer, localMap2, setLocalMap);
                ComposeNodeUtils.updateNode(compositeKeyHash2, composer, setCompositeKeyHash, composer, onAttach);
                ComposeSemanticsHelpers.changedKeyEffect(composer, materializedModifier2, setModifier);
                androidx.compose.ui.b size = AlignmentModifierFactory.INSTANCE.align(companion, AlignmentStrategy.Alignments.Center);
                LoadingIndicator.show(size, MaterialThemeAccess.colors(composer).accent, 0.0f, 0L, 0, composer, 0, 28);
                composer.T(true);
                composer.T(false);
            }
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g endRestartGroup = composer.V();
        if (endRestartGroup != null) {
            // The stored function captures the original flags, not the widened dirty mask.
            endRestartGroup.d = new SwitchableFunction2(sheet, replyContent, onExpand, onCollapse, flags);
        }
    }
}

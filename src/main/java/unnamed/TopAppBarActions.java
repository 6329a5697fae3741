/*
 * Two Compose top-bar action contents share one class, chosen by kind. Kind 0 draws the comments
 * cancel button, and any other value draws a share chip for a shared folder. primary, secondary
 * and extra hold different types per kind. For 0 they are a Function0, a CommentsViewModel and a
 * MutableValue; otherwise they are a SharedFolderError, a SharedFolderFragment and paging items.
 * stateFlow is used by both kinds. Each branch builds a new click action only when its I/w checks
 * are true or v returns the marker a_2.a.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.cooking.features.comments.ui.CommentsScreenComposables;
import com.peltador.cooking.navigation.fragments.SharedFolderFragment;
import com.peltador.cooking.recipebox.domain.mvi.SharedFolderError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TopAppBarActions implements ComposableFunction3 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final MutableValue stateFlow;

    public final Object extra;

    public TopAppBarActions(Object primary, Object secondary, MutableValue state, Object extra, int i) {
        this.kind = i;
        this.primary = primary;
        this.secondary = secondary;
        this.stateFlow = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        switch (this.kind) {
            case 0: {
                Function0 function0 = (Function0) this.primary;
                CommentsViewModel viewModel = (CommentsViewModel) this.secondary;
                MutableValue clickState = (MutableValue) this.extra;
                ActionRowScope $this$TopAppBar = (ActionRowScope) obj;
                androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) obj2;
                ((Number) obj3).intValue();
                $this$TopAppBar.getClass();
                // The non-short-circuit | makes both checks run every time, even when the first is
                // already true.
                boolean invalidate = $composer.I(function0) | $composer.w(viewModel);
                Object obj4 = $composer.v();
                if (invalidate || obj4 == empty) {
                    // The action captures the callback, view model, shared state and the extra
                    // MutableValue.
                    obj4 = new CancelClickAction(function0, viewModel, this.stateFlow, clickState, 0);
                    $composer.p(obj4);
                }
                Function0 $clickString = (Function0) obj4;
                // The action is attached through ClickableModifiers.clickableWithSemantics on the
                // base modifier and passed to CommentsCancelButton.
                CommentsScreenComposables.CommentsCancelButton(ClickableModifiers.clickableWithSemantics(androidx.compose.ui.b.a.b, false, null, null, $clickString, 15), $composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                SharedFolderError error = (SharedFolderError) this.primary;
                SharedFolderFragment fragment = (SharedFolderFragment) this.secondary;
                androidx.paging.compose.b pagingItems = (androidx.paging.compose.b) this.extra;
                ModifierProvider $this$TopAppBarContent = (ModifierProvider) obj;
                androidx.compose.runtime.a $composer2 = (androidx.compose.runtime.a) obj2;
                int $changed = ((Number) obj3).intValue();
                $this$TopAppBarContent.getClass();
                if ($composer2.o($changed & 1, ($changed & 17) != 16)) {
                    MutableValue state = this.stateFlow;
                    // Throws ClassCastException if stateFlow holds something other than
                    // SharedFolderState.
                    String shareLink = ((SharedFolderState) state.getValue()).shareLink;
                    // An error of null with a link present shows the chip; EXPIRED hides it even
                    // when a link exists.
                    if (error != SharedFolderError.EXPIRED && shareLink != null) {
                        // Both branches call J with distinct constants followed by D, so each path
                        // pairs one J with one D.
                        $composer2.J(-323818589);
                        // All four checks run because | does not short-circuit.
                        boolean invalidate$iv = $composer2.w(fragment) | $composer2.I(shareLink) | $composer2.I(state) | $composer2.w(pagingItems);
                        Object obj5 = $composer2.v();
                        if (invalidate$iv || obj5 == empty) {
                            obj5 = new ShareLinkAction(fragment, shareLink, pagingItems, state);
                            $composer2.p(obj5);
                        }
                        CropChipKt.CropChip((Function0) obj5, null, false, null, null, SharedFolderLambdas.shareChipContent, $composer2, 1572864, 62);
                        $composer2.D();
                    } else {
                        $composer2.J(-322522200);
                        $composer2.D();
                    }
                } else {
                    // Reached when o returns false for the $changed bits.
                    $composer2.C();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

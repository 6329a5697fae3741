/*
 * Composable two-argument lambda that puts the recipe detail's bottom-sheet content inside a
 * ComposeBox. It captures the recipe detail, comments, new-comment and search view models, the
 * dismiss callback and the NotesCallbacks. It hands all seven unchanged to a BottomSheetsContent,
 * which is wrapped by ComposableLambdas.rememberLambda with a fixed key.
 */
package unnamed;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewModel;
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel;
import com.peltador.cooking.extensions.BottomSheetsContent;
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommentsContentLambda implements Function2 {
    public final RecipeDetailViewModel viewModel;
    public final CommentsMediator mediator;
    public final WriteNewCommentViewModel newCommentViewModel;
    public final CommentsViewModel commentsViewModel;
    public final SearchCommentsViewModel searchViewModel;
    public final Function1 onDismiss;
    public final NotesCallbacks theme;

    public CommentsContentLambda(RecipeDetailViewModel viewModel, CommentsMediator mediator, WriteNewCommentViewModel newCommentViewModel, CommentsViewModel commentsViewModel, SearchCommentsViewModel searchViewModel, Function1 onDismiss, NotesCallbacks theme) {
        this.viewModel = viewModel;
        this.mediator = mediator;
        this.newCommentViewModel = newCommentViewModel;
        this.commentsViewModel = commentsViewModel;
        this.searchViewModel = searchViewModel;
        this.onDismiss = onDismiss;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int i = (Integer) changedArg;
        // Passes bit 0 of the changed mask, and whether its low two bits differ from 2, to
        // composer.o. When composer.o returns false nothing is emitted and composer.C() is called
        // instead.
        if (composer.o(i & 1, (i & 3) != 2)) {
            // The captured values go through unchanged, so replacing a view model here changes
            // what the sheet content receives on the next composition.
            ComposeBoxHost.ComposeBox(null, false, ComposableLambdas.rememberLambda(-750953675, new BottomSheetsContent(this.viewModel, this.mediator, this.newCommentViewModel, this.commentsViewModel, this.searchViewModel, this.onDismiss, this.theme), composer), composer, 384);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}

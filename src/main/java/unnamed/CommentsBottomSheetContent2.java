/*
 * Composable body of the comments bottom sheet, called with a composer and changed flags. It holds
 * every callback, view model and state value the sheet needs and passes them down unchanged. The
 * header goes to SheetHeaderLambda, and the rest, together with the header again, goes to
 * CommentsBottomSheetContent3 for the sheet body. On each invoke it first decides from the flags
 * whether to run, then may attach a dismiss handler, then composes the sheet container.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel;
import com.peltador.cooking.features.comments.ui.BottomSheetContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommentsBottomSheetContent2 implements ComposableFunction3 {
    public final NotesActionHandler viewState;
    public final boolean dismissDisabled;
    public final Function0 onDismiss;
    public final boolean expanded;
    public final ComposableFunction3 header;
    public final BottomSheetContentType contentType;
    public final Function0 onClose;
    public final Function1 onSearchQuery;
    public final Function0 onSearchClose;
    public final SearchCommentsViewModel searchViewModel;
    public final MutableValue searchState;
    public final MutableValue secondaryState;
    public final Function0 onRetry;
    public final CommentsViewModel commentsViewModel;
    public final Context context;
    public final StateValue state;
    public final StateValue commentsState;
    public final StateValue repliesState;
    public final Function1 onReply;
    public final Function1 onLike;
    public final Function1 onReport;

    public CommentsBottomSheetContent2(NotesActionHandler viewState, boolean dismissDisabled, Function0 onDismiss, boolean expanded, ComposableFunction3 header, BottomSheetContentType contentType, Function0 onClose, Function1 onSearchQuery, Function0 onSearchClose, SearchCommentsViewModel searchViewModel, MutableValue searchState, MutableValue secondaryState, Function0 onRetry, CommentsViewModel commentsViewModel, Context context, MutableValue state, MutableValue commentsState, MutableValue repliesState, Function1 onReply, Function1 onLike, Function1 onReport) {
        this.viewState = viewState;
        this.dismissDisabled = dismissDisabled;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.header = header;
        this.contentType = contentType;
        this.onClose = onClose;
        this.onSearchQuery = onSearchQuery;
        this.onSearchClose = onSearchClose;
        this.searchViewModel = searchViewModel;
        this.searchState = searchState;
        this.secondaryState = secondaryState;
        this.onRetry = onRetry;
        this.commentsViewModel = commentsViewModel;
        this.context = context;
        this.state = state;
        this.commentsState = commentsState;
        this.repliesState = repliesState;
        this.onReply = onReply;
        this.onLike = onLike;
        this.onReport = onReport;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        // The first argument is ignored and the third is the changed-flags integer. When the check
        // on these flags fails, only the else branch runs and the sheet is not composed.
        if (composer.o(intValue & 1, (intValue & 17) != 16)) {
            // The dismiss handler is attached only when the view state reports active and
            // dismissal isn't disabled. Each branch makes its own J and D calls with a distinct
            // key.
            if (this.viewState.isActive() && !this.dismissDisabled) {
                composer.J(876040926);
                DismissHandler.attach(0, composer, null, this.onDismiss);
                composer.D();
            } else {
                composer.J(876104352);
                composer.D();
            }
            long background = MaterialThemeKt.getColors(composer).background;
            // The container fills the full width and 90% of the height and uses the theme's
            // background colour. It receives the header and the body as composable lambdas created
            // with fixed keys.
            SheetContainer.compose(SizeModifiers.fillHeight(SizeModifiers.fillWidth(Modifier.a.b, 1.0F), 0.9F), null, null, null, ComposableLambdas.create(-186572613, new SheetHeaderLambda(0, this.header, this.expanded), composer), 1, background, 0L, null, ComposableLambdas.create(560518387, new CommentsBottomSheetContent3(this.contentType, this.expanded, this.onClose, this.onSearchQuery, this.onSearchClose, this.searchViewModel, this.searchState, this.secondaryState, this.onRetry, this.commentsViewModel, this.context, this.header, this.state, this.commentsState, this.repliesState, this.onReply, this.onLike, this.onReport), composer), composer, 805330950, 398);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}

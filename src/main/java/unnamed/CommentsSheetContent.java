/*
 * Captures every argument of CommentsScreenComposables.CommentsBottomSheet in a function object
 * that runs that composable when invoked with a Composer. The second invoke argument is ignored
 * and Unit is returned. The view models, snackbar state, three booleans, content type, callbacks,
 * optional comment id, modifier, content slot, event handler and action handler are forwarded in
 * the same order the constructor receives them. All fields are final, so passing different values
 * means creating a new instance.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel;
import com.peltador.cooking.features.comments.ui.BottomSheetContentType;
import com.peltador.cooking.features.comments.ui.CommentsScreenComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommentsSheetContent implements Function2 {
    public final CommentsViewModel commentsViewModel;
    public final SearchCommentsViewModel searchCommentsViewModel;
    public final SnackbarHostState snackbarHostState;
    public final boolean enabled;
    public final boolean expanded;
    public final boolean visible;
    public final BottomSheetContentType contentType;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function0 onOpen;
    public final Function0 onRefresh;
    /**
     * The id is a boxed Long, so it may be null and is forwarded as is.
     */
    public final Long commentId;
    public final Function0 onBack;
    public final Function1 onResult;
    public final Modifier modifier;
    public final ComposableFunction3 content;
    public final Function1 onEvent;
    public final NotesActionHandler actionHandler;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags come from the fixed value 385 rather than from any field, so every instance
        // passes the same flags.
        int flags = ComposeUtilsKt.interleaveBits(385);
        CommentsScreenComposables.CommentsBottomSheet(this.commentsViewModel, this.searchCommentsViewModel, this.snackbarHostState, this.enabled, this.expanded, this.visible, this.contentType, this.onDismiss, this.onSelect, this.onChange, this.onOpen, this.onRefresh, this.commentId, this.onBack, this.onResult, this.modifier, this.content, this.onEvent, this.actionHandler, composer, flags);
        return Unit.INSTANCE;
    }

    public CommentsSheetContent(CommentsViewModel commentsViewModel, SearchCommentsViewModel searchCommentsViewModel, SnackbarHostState snackbarHostState, boolean enabled, boolean expanded, boolean visible, BottomSheetContentType contentType, Function0 onDismiss, Function1 onSelect, Function1 onChange, Function0 onOpen, Function0 onRefresh, Long commentId, Function0 onBack, Function1 onResult, Modifier modifier, ComposableFunction3 content, Function1 onEvent, NotesActionHandler actionHandler, int flags) {
        this.commentsViewModel = commentsViewModel;
        this.searchCommentsViewModel = searchCommentsViewModel;
        this.snackbarHostState = snackbarHostState;
        this.enabled = enabled;
        this.expanded = expanded;
        this.visible = visible;
        this.contentType = contentType;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onOpen = onOpen;
        this.onRefresh = onRefresh;
        this.commentId = commentId;
        this.onBack = onBack;
        this.onResult = onResult;
        this.modifier = modifier;
        this.content = content;
        this.onEvent = onEvent;
        this.actionHandler = actionHandler;
    }
}

/*
 * Builds the body of a lazy comment list. When the view state sets showCount, a header item with
 * the sort control comes first. After it comes one item for each entry the paging items report.
 * Each row is keyed by a function built from ItemKeyLambda and the paging items, and is drawn by
 * CommentItemContent. That renderer gets the paging items, the scroll state, and the comment,
 * reply and like callbacks. The sorting option, comment list and sort callback reach only the
 * header.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab;
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentsContent implements Function1 {
    public final CommentTab viewState;
    public final androidx.paging.compose.b pagingItems;
    public final Function1 onSortSelected;
    public final SortingOption sortingOption;
    public final List comments;
    public final Function1 onCommentClick;
    public final ScrollStateHandle scrollState;
    public final Function1 onReplyClick;
    public final Function1 onLikeClick;

    public CommentsContent(
            CommentTab viewState, androidx.paging.compose.b pagingItems, SortingOption sortingOption2, List comments,
            Function1 onSortSelected,
            ScrollStateHandle scrollState,
            Function1 onCommentClick,
            Function1 onReplyClick,
            Function1 onLikeClick
    ) {
        super();
        this.viewState = viewState;
        this.pagingItems = pagingItems;
        this.sortingOption = sortingOption2;
        this.comments = comments;
        this.onSortSelected = onSortSelected;
        this.scrollState = scrollState;
        this.onCommentClick = onCommentClick;
        this.onReplyClick = onReplyClick;
        this.onLikeClick = onLikeClick;
    }

    @Override
    public final Object invoke(Object o) {
        LazyItemsScope LazyColumn = (LazyItemsScope) o;
        LazyColumn.getClass();
        // Without showCount no header is added, so the first paged comment becomes the first item
        // of the list.
        if (viewState.showCount) {
            SortHeaderContent header = new SortHeaderContent(this.sortingOption, this.comments, this.onSortSelected);
            LazyItemsScope.addItem(LazyColumn, null, new ComposableLambdaImpl(360819857, true, header), 3);
        }

        androidx.paging.compose.b items = this.pagingItems;
        int count = items.c();
        Function1 key = androidx.paging.compose.a.a(new ItemKeyLambda(2), items);

        // A single CommentItemContent is shared by all rows and receives the paging items
        // themselves.
        CommentItemContent span = new CommentItemContent(items, this.scrollState, this.onCommentClick, this.onReplyClick, this.onLikeClick);

        LazyItemsScope.addItems(LazyColumn, count, key, new ComposableLambdaImpl(764710499, true, span), 4);

        return Unit.INSTANCE;
    }
}

/*
 * A Function0 that puts off one of two constructions until invoke, chosen by kind. Kind 0 builds a
 * comments paging source and stores it on the repository. Kind 1 builds an
 * androidx.compose.material3.n from sheet callbacks and values. The four Object fields hold each
 * constructor's arguments in order and invoke casts them back, so what they mean depends on kind.
 */
package unnamed;

import androidx.compose.material3.SheetValue;

import com.peltador.android.comments.data.remote.getallcomments.GetAllCommentsPagingSource;
import com.peltador.android.comments.data.repository.CommentsRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyInvoker implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;

    /**
     * Sheet form, kind 1: the top callback, bottom callback, initial SheetValue and confirm
     * callback fill first to fourth, and invoke casts them back in that order.
     */
    public LazyInvoker(boolean flag, Function0 onSheetTopPosChange, Function0 onSheetBottomPosChange, SheetValue sheetValue, Function1 confirmValueChange) {
        this.kind = 1;
        this.flag = flag;
        this.first = onSheetTopPosChange;
        this.second = onSheetBottomPosChange;
        this.third = sheetValue;
        this.fourth = confirmValueChange;
    }

    /**
     * Comments form, kind 0: the repository, asset id, sort and count fill first to fourth, and
     * flag is passed through to the paging source.
     */
    public LazyInvoker(CommentsRepository commentsRepository, String assetId, String sort, Integer count, boolean flag) {
        this.kind = 0;
        this.first = commentsRepository;
        this.second = assetId;
        this.third = sort;
        this.fourth = count;
        this.flag = flag;
    }

    /**
     * Each invoke builds a new object; nothing is cached here.
     */
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CommentsRepository repository = (CommentsRepository) this.first;
                String assetId = (String) this.second;
                String sort = (String) this.third;
                Integer count = (Integer) this.fourth;
                CommentsApiHolder apiHolder = repository.apiHolder;
                // getClass() throws NullPointerException if the repository has no apiHolder.
                apiHolder.getClass();
                GetAllCommentsPagingSource getAllCommentsPagingSource = new GetAllCommentsPagingSource(DispatcherProvider.defaultDispatcher(), ((CommentsApiFactory) apiHolder.graph.apiFactory).create(), assetId, sort, count, this.flag);
                // The new source is stored on the repository before it is returned, replacing any
                // earlier one, so the repository refers to the most recent source built here.
                repository.pagingSource = getAllCommentsPagingSource;
                return getAllCommentsPagingSource;
            default:
                Function0 onSheetTopPosChange = (Function0) this.first;
                Function0 onSheetBottomPosChange = (Function0) this.second;
                SheetValue initialValue = (SheetValue) this.third;
                Function1 confirmValueChange = (Function1) this.fourth;
                return new androidx.compose.material3.n(this.flag, onSheetTopPosChange, onSheetBottomPosChange, initialValue, confirmValueChange);
        }
    }
}

/*
 * Packs four small callbacks into one Function1. The constructor stores a kind selector and two
 * captured objects, and invoke casts those objects and its argument to the types that kind needs.
 * Kind 0 shares the current URL value with a comment item's id. Kind 1 wraps a Function0 in a
 * lifecycle observer and returns a handle. Kind 2 deletes one recent-search row through a DB
 * connection, and any other kind shares text from a SharedFolderFragment. A throwable from any
 * branch is rethrown unchanged.
 */
package unnamed;

import android.content.Context;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.cooking.features.share.sharing.usecase.instagram.data.GiftStatus;
import com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel;
import com.peltador.cooking.navigation.fragments.SharedFolderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionFunction1 implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 each have their own case, and every other value,
     * such as 3 or -1, runs the default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object extra;

    public ActionFunction1(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            int i = this.kind;
            Object obj = this.extra;
            Object obj2 = this.owner;
            switch (i) {
                case 0:
                    Context context = (Context) obj2;
                    CommentsViewModel commentsViewModel = (CommentsViewModel) obj;
                    CommentItem commentItem = (CommentItem) p0;
                    // Reads the flow's value when invoke runs, so the URL shared is the one
                    // current at that moment.
                    String str = (String) commentsViewModel.shareState.urlFlow.getValue();
                    com.peltador.cooking.features.comments.ui.CommentsScreenComposables.shareCommentUrl(context, str, commentItem.id);
                    return Unit.INSTANCE;
                case 1:
                    LifecycleHost lifecycleHost = (LifecycleHost) obj2;
                    Function0 function0 = (Function0) obj;
                    DisposeObserver observer = new DisposeObserver(function0);
                    lifecycleHost.getLifecycle().a(observer);
                    // The handle holds the same observer instance that was passed to the
                    // lifecycle, so both refer to one observer wrapping the Function0.
                    return new DisposeHandle(lifecycleHost, observer);
                case 2:
                    String str2 = (String) obj2;
                    String str3 = (String) obj;
                    DbConnection connection = (DbConnection) p0;
                    // Placeholder 1 gets owner as regi_id and placeholder 2 gets extra as
                    // search_query, so only rows matching both values are deleted.
                    DbStatement statement = connection.prepare("DELETE FROM recentsearchitem WHERE regi_id == ? AND search_query = ?");
                    try {
                        statement.bindText(1, str2);
                        statement.bindText(2, str3);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        // Runs whether step returns or throws, so the prepared statement is
                        // released on both paths.
                        statement.close();
                    }
                default:
                    SharedFolderFragment sharedFolderFragment = (SharedFolderFragment) obj2;
                    String str4 = (String) obj;
                    Context fragmentContext = sharedFolderFragment.e0();
                    // Takes the gift status from the share sheet state as it is at call time.
                    GiftStatus giftStatus = ((ShareSheetState) ((ShareSheetViewModel) sharedFolderFragment.shareSheetViewModelLazy.getValue()).sheetStore.stateFlow.getValue()).giftStatus;
                    ShareIntents.shareText(fragmentContext, str4, null, (ResultLauncher) sharedFolderFragment.pickerLauncher, giftStatus, new ShareOptions());
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows the given throwable as it is. The cast to T is erased, so checked exceptions leave
     * invoke without being wrapped, and the RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

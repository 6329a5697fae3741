/*
 * One Function1 whose behaviour is picked by the kind given at construction. The target is the
 * captured receiver, and the invoke argument carries the per-call input. Kind 0 resets a
 * fragment's playback handler and flags an error, 1 wraps a selection manager in a disposable, 2
 * reads one Subscription row, 3 sets a toggleable state from a checked flag, and any other kind
 * delegates to DatabaseDao.execute. Any throwable raised along the way is rethrown unchecked.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.state.ToggleableState;
import androidx.media3.common.PlaybackException;

import com.peltador.android.internal.pushmessaging.database.PushMessagingDao_Impl;
import com.peltador.android.internal.pushmessaging.model.Subscription;
import com.peltador.cooking.navigation.fragments.BrowseFragment;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;

public final class DispatchingFunction3 implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchingFunction3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The cast to the generic T is unchecked, so checked exceptions leave invoke without being
     * declared. Returning RuntimeException lets the caller write throw sneakyThrow(...) so the
     * compiler treats the branch as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            int kind = this.kind;
            // Only kind 3 changes this flag; it stays false if no checked value is present.
            boolean chosen = false;
            Object target = this.target;
            switch (kind) {
                case 0:
                    BrowseFragment fragment = (BrowseFragment) target;
                    ((PlaybackException) object).getClass();
                    // Reset comes before setErrorState(true), so the error flag is the state left
                    // afterwards.
                    fragment.getPlaybackHandler().reset();
                    fragment.getPlaybackHandler().setErrorState(true);
                    return Unit.INSTANCE;
                case 1:
                    TextFieldSelectionManager selectionManager = (TextFieldSelectionManager) target;
                    // The argument must be a DrawScopeFrame or the cast throws, although only the
                    // selection manager goes into the result.
                    DrawScopeFrame frame = (DrawScopeFrame) object;
                    return new SelectionManagerDisposable(selectionManager);
                case 2:
                    PushMessagingDao_Impl dao = (PushMessagingDao_Impl) target;
                    Database connection = (Database) object;
                    connection.getClass();
                    // LIMIT 1 means at most one row is read; on an empty table step returns false
                    // and the result is null.
                    Cursor2 rawQuery = connection.prepare("SELECT * FROM Subscription LIMIT 1");
                    Subscription subscription;
                    try {
                        // Column indexes are resolved by name up front, so a missing column throws
                        // before any row is read.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(rawQuery, "token");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(rawQuery, "tags");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(rawQuery, "regiId");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(rawQuery, "appVersion");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(rawQuery, "isReady");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(rawQuery, "environment");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(rawQuery, "id");
                        if (rawQuery.step()) {
                            String token = rawQuery.getText(columnIndexOrThrow);
                            String stringFromString = rawQuery.getText(columnIndexOrThrow2);
                            SubscriptionConverters converters = dao.converters;
                            converters.getClass();
                            // A null tags column throws NullPointerException here rather than
                            // reaching the JSON adapter.
                            stringFromString.getClass();
                            // Tags are stored as JSON text and decoded by tagsAdapter; a null
                            // decode result becomes the empty set.
                            Set listFromString = converters.tagsAdapter.fromJson(stringFromString);
                            if (listFromString == null) {
                                listFromString = EmptySet.INSTANCE;
                            }
                            // Integer columns are read as long and narrowed to int, so a value
                            // outside int range wraps.
                            int regiId = (int) rawQuery.getLong(columnIndexOrThrow3);
                            String appVersion = rawQuery.getText(columnIndexOrThrow4);
                            // Any nonzero value after narrowing counts as ready: 1 gives true, 0
                            // gives false, and 4294967296 narrows to 0 and gives false.
                            boolean isReady = ((int) rawQuery.getLong(columnIndexOrThrow5)) != 0;
                            String environment = rawQuery.getText(columnIndexOrThrow6);
                            int id = (int) rawQuery.getLong(columnIndexOrThrow7);
                            subscription = new Subscription(token, (Set<String>) listFromString, regiId, appVersion, isReady, environment, id);
                        } else {
                            subscription = null;
                        }
                    } finally {
                        // The statement is closed in finally, so it is released even when a column
                        // lookup or tag decoding throws.
                        rawQuery.close();
                    }
                    return subscription;
                case 3:
                    SemanticsPropertySetter receiver = (SemanticsPropertySetter) target;
                    // A null checked value leaves the semantics untouched and returns false; true
                    // maps to On and false to Off, and then it returns true.
                    Boolean truthiness = ((ToggleStateSource) object).getChecked();
                    if (truthiness != null) {
                        androidx.compose.ui.semantics.b.p(receiver, truthiness.booleanValue() ? ToggleableState.On : ToggleableState.Off);
                        chosen = true;
                    }
                    return chosen;
                default:
                    // Covers kind 4 and every other value not matched above.
                    return DatabaseDao.execute((DatabaseDao) target, (Database) object);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
}

/*
 * One Function1 that runs one of many unrelated operations, chosen by the fixed caseId given at
 * construction. Cases cover string formatting, a PROCESS_TEXT activity query, ViewState edits and
 * wrappers, semantics hooks, and single SQL statements on a DatabaseConnection. Every database
 * case closes its statement in a finally block, even when step or a read throws. Any id outside 0
 * to 27 falls to the ConfigHolder branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class CaseDispatcher
        implements Function1 {
    public final int caseId;

    public CaseDispatcher(int caseId) {
        this.caseId = caseId;
    }

    /**
     * The view argument is not stored; this constructor only fixes the dispatcher to the
     * HTML-parsing case.
     */
    public CaseDispatcher(PrintedRecipeView printedRecipeView) {
        this.caseId = 2;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseId) {
            case 0: {
                // Formats a map entry as key=value. For example, an entry "a" to 1 gives "a=1",
                // and null parts print as "null".
                Map.Entry entry = (Map.Entry) object;
                entry.getClass();
                Object key = entry.getKey();
                Object value = entry.getValue();
                return key + "=" + value;
            }
            case 1: {
                ((Context) object).getClass();
                // Returns an empty list whatever the context holds, after a null check.
                return EmptyList.INSTANCE;
            }
            case 2: {
                String html = (String) object;
                html.getClass();
                return PrintedRecipeView.fromHtml(html);
            }
            case 3: {
                MatchResult result = (MatchResult) object;
                result.getClass();
                // Group index 2 is the second capture group, because index 0 is the whole match; a
                // pattern with fewer groups makes get throw.
                return (CharSequence) result.getGroupValues().get(2);
            }
            case 4: {
                Context context = (Context) object;
                final PackageManager packageManager = context.getPackageManager();
                // Asks for activities that handle PROCESS_TEXT on plain text, with no extra query
                // flags.
                List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(new Intent().setAction(
                        "android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);

                // Presized to the full result count, since at most every entry is kept.
                ArrayList arrayList2 = new ArrayList(queryIntentActivities.size());

                // Keep own activities, and foreign ones only when exported and their permission is granted
                for (int i = 0, size = queryIntentActivities.size(); i < size; ++i) {
                    ResolveInfo resolveInfo = queryIntentActivities.get(i);
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // A checkSelfPermission result other than 0 (PERMISSION_GRANTED) skips the
                        // activity; a null permission needs no check.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    arrayList2.add(resolveInfo);
                }
                return arrayList2;
            }
            case 5: {
                ((Context) object).getClass();
                // Always answers false after the null check.
                return Boolean.FALSE;
            }
            case 6: {
                DatabaseConnection connection = (DatabaseConnection) object;
                connection.getClass();
                // Removes every Tag row in one statement.
                SqlStatement statement = connection.prepare("DELETE FROM Tag");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Negates the number; Integer.MIN_VALUE wraps back to itself in int arithmetic.
                return -((Integer) object).intValue();
            }
            case 8: {
                ViewState viewState = (ViewState) object;
                viewState.getClass();
                // Cases 8, 10, 12, 14, 16 and 17 differ only in the int code given to
                // ViewStateTransform (2, 3, 1, 4, 5, 0).
                return new ViewStateTransform(viewState, 2);
            }
            case 9: {
                ViewState viewState = (ViewState) object;
                viewState.getClass();
                // Cases 9, 13 and 18 copy with the same leading arguments but masks 51, 60 and 15,
                // so each keeps a different set of fields.
                return ViewState.copy(viewState, false, null, false, null, null, null, 51);
            }
            case 10: {
                ViewState viewState = (ViewState) object;
                viewState.getClass();
                return new ViewStateTransform(viewState, 3);
            }
            case 11: {
                ViewState viewState = (ViewState) object;
                viewState.getClass();
                // Only an unsaved state is stamped with true and the current time; an
                // already-saved state comes back as the same instance, so its first timestamp
                // stays.
                if (!viewState.isSaved) {
                    return ViewState.copy(viewState, false, null, true, Long.valueOf(System.currentTimeMillis()), null, null, 51);
                }
                return viewState;
            }
            case 12: {
                ViewState viewState = (ViewState) object;
                viewState.getClass();
                return new ViewStateTransform(viewState, 1);
            }
            case 13: {
                ViewState viewState = (ViewState) object;
                viewState.getClass();
                return ViewState.copy(viewState, false, null, false, null, null, null, 60);
            }
            case 14: {
                ViewState viewState = (ViewState) object;
                viewState.getClass();
                return new ViewStateTransform(viewState, 4);
            }
            case 15: {
                ViewState viewState = (ViewState) object;
                viewState.getClass();
                // Same guard as the saved case: only a state not yet archived gets true and the
                // current time, so repeat calls are no-ops.
                if (!viewState.isArchived) {
                    return ViewState.copy(viewState, true, Long.valueOf(System.currentTimeMillis()), false, null, null, null, 60);
                }
                return viewState;
            }
            case 16: {
                ViewState viewState = (ViewState) object;
                viewState.getClass();
                return new ViewStateTransform(viewState, 5);
            }
            case 17: {
                ViewState viewState = (ViewState) object;
                viewState.getClass();
                return new ViewStateTransform(viewState, 0);
            }
            case 18: {
                ViewState viewState = (ViewState) object;
                viewState.getClass();
                return ViewState.copy(viewState, false, null, false, null, null, null, 15);
            }
            case 19: {
                SemanticsScope scope = (SemanticsScope) object;
                scope.getClass();
                // The scope is passed on to androidx.compose.ui.semantics.f.c unchanged.
                androidx.compose.ui.semantics.f.c(scope);
                return Unit.INSTANCE;
            }
            case 20: {
                DatabaseConnection connection = (DatabaseConnection) object;
                connection.getClass();
                SqlStatement statement = connection.prepare(
                        "DELETE FROM RecentSearchItem WHERE created_date = (SELECT MIN(created_date) FROM RecentSearchItem)");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                DatabaseConnection connection = (DatabaseConnection) object;
                connection.getClass();
                SqlStatement statement = connection.prepare("SELECT COUNT(*) FROM RecentSearchItem");
                try {
                    // If step reports no row, the count stays 0; otherwise the long is narrowed to
                    // int.
                    boolean next = statement.step();
                    int i = 0;
                    if (next) {
                        i = (int) statement.getLong(0);
                    }

                    return i;
                }
                finally {
                    statement.close();
                }
            }
            case 22: {
                ((SemanticsScope) object).getClass();
                // A no-op apart from the null check.
                return Unit.INSTANCE;
            }
            case 23: {
                DatabaseConnection connection = (DatabaseConnection) object;
                connection.getClass();
                SqlStatement statement = connection.prepare("DELETE FROM recently_viewed_remote_keys");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                DatabaseConnection connection = (DatabaseConnection) object;
                connection.getClass();
                // Removes only rows whose origin is 'SERVER'; other origins stay.
                SqlStatement statement = connection.prepare("DELETE FROM recently_viewed WHERE origin = 'SERVER'");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                DatabaseConnection connection = (DatabaseConnection) object;
                connection.getClass();
                // Unlike case 24, this clears every row regardless of origin.
                SqlStatement statement = connection.prepare("DELETE FROM recently_viewed");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                DatabaseConnection connection = (DatabaseConnection) object;
                connection.getClass();
                SqlStatement statement =
                        connection.prepare("SELECT COUNT(*) FROM recently_viewed WHERE origin = 'SERVER'");
                try {
                    boolean next = statement.step();
                    int i = 0;
                    if (next) {
                        i = (int) statement.getLong(0);
                    }

                    return i;
                }
                finally {
                    statement.close();
                }
            }
            case 27: {
                DatabaseConnection connection = (DatabaseConnection) object;
                connection.getClass();
                SqlStatement statement = connection.prepare("SELECT * FROM recently_viewed_remote_keys WHERE id = 0");
                try {
                    // Column positions are looked up by name before stepping, so the row is read
                    // by index whatever the select order.
                    int idColumn = StatementColumns.indexOrThrow(statement, "id");
                    int nextCursorColumn = StatementColumns.indexOrThrow(statement, "next_cursor");
                    int hasNextPageColumn = StatementColumns.indexOrThrow(statement, "has_next_page");
                    RecentlyViewedRemoteKey remoteKey = null;
                    if (statement.step()) {
                        int id = (int) statement.getLong(idColumn);
                        String nextCursor = null;
                        // next_cursor may be NULL and then stays null; has_next_page counts as
                        // true for any nonzero value.
                        if (!statement.isNull(nextCursorColumn)) {
                            nextCursor = statement.getText(nextCursorColumn);
                        }
                        boolean hasNextPage = (int) statement.getLong(hasNextPageColumn) != 0;
                        // The constructor takes the cursor first, then the id, then the flag.
                        remoteKey = new RecentlyViewedRemoteKey(nextCursor, id, hasNextPage);
                    }
                    // Null when no row has id 0.
                    return remoteKey;
                }
                finally {
                    statement.close();
                }
            }
            case 28:
            default: {
                ((ConfigHolder) object).getClass();

                // Case 28 and every unknown id land here and build a LongValue from
                // ConfigHolder.DEFAULT_VALUE, ignoring the argument's contents.
                return new LongValue(ComposeUtils2.toSpanLong(ConfigHolder.DEFAULT_VALUE));
            }
        }
    }
}

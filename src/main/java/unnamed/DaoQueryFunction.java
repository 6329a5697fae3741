/*
 * Applies one stored string to the object passed into invoke, with kind choosing the behaviour.
 * Many kinds cast the input to SemanticsTarget and pass it with the string to
 * androidx.compose.ui.semantics.f.f; kinds 19 and 21 then also call f.g with a RoleValues entry,
 * and kind 17 writes the string under androidx.compose.ui.semantics.d.M instead. Kinds 5, 22, 24,
 * 25 and 26 take a DatabaseConnection, prepare one SQL statement with the string bound as
 * parameter 1, and close it in finally. The other kinds forward the string to a SubauthActions
 * method, bind it into a given SqlStatement, resolve a parameter with it, or merge it with a
 * second string. An input of the wrong type fails with ClassCastException at the cast.
 */
package unnamed;

import com.peltador.android.statsig.integration.StatsigStoreParameterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DaoQueryFunction implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 26 falls to the default branch, which
     * behaves like kind 0.
     */
    public final int kind;
    /**
     * Used by every branch: as SQL bind value, semantics text, SubauthActions argument, first
     * argument to resolveParameter, or starting value of the merge in kind 8.
     */
    public final String argument;

    public DaoQueryFunction(String str, int i) {
        this.kind = i;
        this.argument = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        String text = this.argument;
        Object result = null;
        switch (this.kind) {
            case 0: {
                SemanticsTarget target = (SemanticsTarget) input;
                // Calling getClass on a null input throws NullPointerException here, before f.f is
                // reached.
                target.getClass();
                androidx.compose.ui.semantics.f.f(target, text);
                return Unit.INSTANCE;
            }
            case 1: {
                SemanticsTarget target = (SemanticsTarget) input;
                target.getClass();
                androidx.compose.ui.semantics.f.f(target, text);
                return Unit.INSTANCE;
            }
            case 2: {
                SemanticsTarget target = (SemanticsTarget) input;
                target.getClass();
                androidx.compose.ui.semantics.f.f(target, text);
                return Unit.INSTANCE;
            }
            case 3: {
                SemanticsTarget target = (SemanticsTarget) input;
                target.getClass();
                androidx.compose.ui.semantics.f.f(target, text);
                return Unit.INSTANCE;
            }
            case 4: {
                SemanticsTarget target = (SemanticsTarget) input;
                target.getClass();
                androidx.compose.ui.semantics.f.f(target, text);
                return Unit.INSTANCE;
            }
            case 5: {
                DatabaseConnection databaseConnection = (DatabaseConnection) input;
                com.peltador.android.subauth.core.database.purchase.SkuPurchaseDao.Companion companion = com.peltador.android.subauth.core.database.purchase.SkuPurchaseDao.Companion;
                databaseConnection.getClass();
                // Only the first returned row is read, so if several rows share the sku the rest
                // are ignored; no matching row leaves result null.
                SqlStatement statement = databaseConnection.prepare("SELECT * from skuPurchase WHERE sku = ?");
                try {
                    statement.bindText(1, text);
                    // Each position comes from ComposeHelpers4.columnIndex given the column name,
                    // and the reads below use these positions rather than fixed numbers.
                    int skuIndex = ComposeHelpers4.columnIndex(statement, "sku");
                    int receiptIndex = ComposeHelpers4.columnIndex(statement, "receipt");
                    int packageNameIndex = ComposeHelpers4.columnIndex(statement, "packageName");
                    int campaignCodeIndex = ComposeHelpers4.columnIndex(statement, "campaignCode");
                    int orderIdIndex = ComposeHelpers4.columnIndex(statement, "orderId");
                    int purchaseTimeIndex = ComposeHelpers4.columnIndex(statement, "purchaseTime");
                    int autoRenewingIndex = ComposeHelpers4.columnIndex(statement, "isAutoRenewing");
                    int originalJsonIndex = ComposeHelpers4.columnIndex(statement, "originalJson");
                    if (statement.step()) {
                        // sku is read without a null check, unlike every other column of this row.
                        String sku = statement.getText(skuIndex);
                        String receipt = statement.isNull(receiptIndex) ? null : statement.getText(receiptIndex);
                        String packageName = statement.isNull(packageNameIndex) ? null : statement.getText(packageNameIndex);
                        String campaignCode = statement.isNull(campaignCodeIndex) ? null : statement.getText(campaignCodeIndex);
                        String orderId = statement.isNull(orderIdIndex) ? null : statement.getText(orderIdIndex);
                        Long purchaseTime = statement.isNull(purchaseTimeIndex) ? null : Long.valueOf(statement.getLong(purchaseTimeIndex));
                        // The stored integer is narrowed to int and then mapped to Boolean: 0
                        // gives FALSE, any other value gives TRUE, and SQL NULL stays null; a
                        // stored 4294967296 narrows to 0 and so reads as FALSE.
                        Integer autoRenewingValue = statement.isNull(autoRenewingIndex) ? null : Integer.valueOf((int) statement.getLong(autoRenewingIndex));
                        Boolean isAutoRenewing = autoRenewingValue != null ? Boolean.valueOf(autoRenewingValue.intValue() != 0) : null;
                        String originalJson = statement.isNull(originalJsonIndex) ? null : statement.getText(originalJsonIndex);
                        result = new PurchaseRecord(sku, receipt, packageName, campaignCode, orderId, purchaseTime, isAutoRenewing, originalJson);
                    }
                    return result;
                } finally {
                    // Closing in finally releases the statement on the normal return, when no row
                    // matches, and when a read throws.
                    statement.close();
                }
            }
            case 6: {
                SemanticsTarget target = (SemanticsTarget) input;
                target.getClass();
                androidx.compose.ui.semantics.f.f(target, text);
                return Unit.INSTANCE;
            }
            case 7:
                // Passes the stored string first and the input string second to
                // StatsigStoreParameterKt.resolveParameter and returns its result unchanged.
                return StatsigStoreParameterKt.resolveParameter(text, (String) input);
            case 8: {
                String other = (String) input;
                other.getClass();
                // Keeps the longer value when the test holds, otherwise appends
                if (StringsKt.H(other)) {
                    // The >= test lets an equal-length other win too: with the H test true, text
                    // "ab" and other "cd" give "cd", and other "x" gives "ab"; with it false, "ab"
                    // and "cd" give "abcd".
                    if (other.length() >= text.length()) {
                        text = other;
                    }
                } else {
                    text = text.concat(other);
                }
                return text;
            }
            case 9: {
                // Kinds 9 to 14 differ only in which SubauthActions method receives the string;
                // each returns Unit.
                SubauthActions subauthActions = (SubauthActions) input;
                subauthActions.getClass();
                subauthActions.sendInput(text);
                return Unit.INSTANCE;
            }
            case 10: {
                SubauthActions subauthActions = (SubauthActions) input;
                subauthActions.getClass();
                subauthActions.setInput(text);
                return Unit.INSTANCE;
            }
            case 11: {
                SubauthActions subauthActions = (SubauthActions) input;
                subauthActions.getClass();
                subauthActions.applyInput(text);
                return Unit.INSTANCE;
            }
            case 12: {
                SubauthActions subauthActions = (SubauthActions) input;
                subauthActions.getClass();
                subauthActions.recordInput(text);
                return Unit.INSTANCE;
            }
            case 13: {
                SubauthActions subauthActions = (SubauthActions) input;
                subauthActions.getClass();
                subauthActions.storeInput(text);
                return Unit.INSTANCE;
            }
            case 14: {
                SubauthActions subauthActions = (SubauthActions) input;
                subauthActions.getClass();
                subauthActions.acceptInput(text);
                return Unit.INSTANCE;
            }
            case 15: {
                SemanticsTarget target = (SemanticsTarget) input;
                target.getClass();
                androidx.compose.ui.semantics.f.f(target, text);
                return Unit.INSTANCE;
            }
            case 16: {
                SemanticsTarget target = (SemanticsTarget) input;
                target.getClass();
                androidx.compose.ui.semantics.f.f(target, text);
                return Unit.INSTANCE;
            }
            case 17: {
                SemanticsTarget target = (SemanticsTarget) input;
                // Kind 17 has no getClass call, so a null input throws NullPointerException from
                // the set call instead.
                target.set(androidx.compose.ui.semantics.d.M, text);
                return Unit.INSTANCE;
            }
            case 18: {
                SemanticsTarget target = (SemanticsTarget) input;
                target.getClass();
                androidx.compose.ui.semantics.f.f(target, text);
                return Unit.INSTANCE;
            }
            case 19: {
                SemanticsTarget target = (SemanticsTarget) input;
                target.getClass();
                androidx.compose.ui.semantics.f.f(target, text);
                ComposeRoles.instance.getClass();
                // Kinds 19 and 21 both follow the f.f call with f.g, passing RoleValues.primary
                // here and RoleValues.secondary in kind 21.
                androidx.compose.ui.semantics.f.g(target, RoleValues.primary);
                return Unit.INSTANCE;
            }
            case 20: {
                SemanticsTarget target = (SemanticsTarget) input;
                target.getClass();
                androidx.compose.ui.semantics.f.f(target, text);
                return Unit.INSTANCE;
            }
            case 21: {
                SemanticsTarget target = (SemanticsTarget) input;
                target.getClass();
                androidx.compose.ui.semantics.f.f(target, text);
                ComposeRoles.instance.getClass();
                androidx.compose.ui.semantics.f.g(target, RoleValues.secondary);
                return Unit.INSTANCE;
            }
            case 22: {
                DatabaseConnection databaseConnection = (DatabaseConnection) input;
                databaseConnection.getClass();
                // Kinds 22 and 24 run the same query and mapping, returning a TopicRemoteKey for
                // the first matching row or null when none matches.
                SqlStatement statement = databaseConnection.prepare("SELECT * FROM topic_remote_key WHERE params_key = ?");
                try {
                    statement.bindText(1, text);
                    int paramsKeyIndex = ComposeHelpers4.columnIndex(statement, "params_key");
                    int nextCursorIndex = ComposeHelpers4.columnIndex(statement, "next_cursor");
                    int hasNextPageIndex = ComposeHelpers4.columnIndex(statement, "has_next_page");
                    int totalCountIndex = ComposeHelpers4.columnIndex(statement, "total_count");
                    int aggregationsIndex = ComposeHelpers4.columnIndex(statement, "aggregations_json");
                    int updatedAtIndex = ComposeHelpers4.columnIndex(statement, "updated_at");
                    if (statement.step()) {
                        String paramsKey = statement.getText(paramsKeyIndex);
                        String nextCursor = statement.isNull(nextCursorIndex) ? null : statement.getText(nextCursorIndex);
                        // has_next_page and updated_at are read with no null check; after
                        // narrowing to int, any nonzero has_next_page counts as true.
                        boolean hasNextPage = ((int) statement.getLong(hasNextPageIndex)) != 0;
                        // total_count is narrowed from long to int, so values above
                        // Integer.MAX_VALUE wrap, e.g. 2147483648 becomes -2147483648.
                        Integer totalCount = statement.isNull(totalCountIndex) ? null : Integer.valueOf((int) statement.getLong(totalCountIndex));
                        String aggregationsJson = statement.isNull(aggregationsIndex) ? null : statement.getText(aggregationsIndex);
                        long updatedAt = statement.getLong(updatedAtIndex);
                        result = new TopicRemoteKey(paramsKey, nextCursor, hasNextPage, totalCount, aggregationsJson, updatedAt);
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 23: {
                // Binds the string as parameter 1 of a statement supplied by the caller; nothing
                // here steps or closes it.
                SqlStatement sqlStatement = (SqlStatement) input;
                sqlStatement.getClass();
                sqlStatement.bindText(1, text);
                return Unit.INSTANCE;
            }
            case 24: {
                DatabaseConnection databaseConnection = (DatabaseConnection) input;
                databaseConnection.getClass();
                SqlStatement statement = databaseConnection.prepare("SELECT * FROM topic_remote_key WHERE params_key = ?");
                try {
                    statement.bindText(1, text);
                    int paramsKeyIndex = ComposeHelpers4.columnIndex(statement, "params_key");
                    int nextCursorIndex = ComposeHelpers4.columnIndex(statement, "next_cursor");
                    int hasNextPageIndex = ComposeHelpers4.columnIndex(statement, "has_next_page");
                    int totalCountIndex = ComposeHelpers4.columnIndex(statement, "total_count");
                    int aggregationsIndex = ComposeHelpers4.columnIndex(statement, "aggregations_json");
                    int updatedAtIndex = ComposeHelpers4.columnIndex(statement, "updated_at");
                    if (statement.step()) {
                        String paramsKey = statement.getText(paramsKeyIndex);
                        String nextCursor = statement.isNull(nextCursorIndex) ? null : statement.getText(nextCursorIndex);
                        boolean hasNextPage = ((int) statement.getLong(hasNextPageIndex)) != 0;
                        Integer totalCount = statement.isNull(totalCountIndex) ? null : Integer.valueOf((int) statement.getLong(totalCountIndex));
                        String aggregationsJson = statement.isNull(aggregationsIndex) ? null : statement.getText(aggregationsIndex);
                        long updatedAt = statement.getLong(updatedAtIndex);
                        result = new TopicRemoteKey(paramsKey, nextCursor, hasNextPage, totalCount, aggregationsJson, updatedAt);
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 25: {
                DatabaseConnection databaseConnection = (DatabaseConnection) input;
                databaseConnection.getClass();
                SqlStatement statement = databaseConnection.prepare("SELECT MAX(sort_index) FROM topic_recipe WHERE params_key = ?");
                try {
                    statement.bindText(1, text);
                    // MAX over no matching rows still yields one row holding SQL NULL, so the
                    // isNull check turns an empty match into a null result; a maximum of 7 gives
                    // Integer 7.
                    if (statement.step() && !statement.isNull(0)) {
                        result = Integer.valueOf((int) statement.getLong(0));
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 26: {
                DatabaseConnection databaseConnection = (DatabaseConnection) input;
                databaseConnection.getClass();
                SqlStatement statement = databaseConnection.prepare("DELETE FROM topic_recipe WHERE params_key = ?");
                try {
                    statement.bindText(1, text);
                    // One step runs the delete; the affected row count is not read, and Unit is
                    // returned.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            default: {
                // Any kind outside 0 to 26 lands here and gets the same f.f call as kind 0.
                SemanticsTarget target = (SemanticsTarget) input;
                target.getClass();
                androidx.compose.ui.semantics.f.f(target, text);
                return Unit.INSTANCE;
            }
        }
    }
}

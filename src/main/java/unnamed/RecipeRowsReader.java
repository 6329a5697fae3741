/*
 * Turns query results into objects, with kind choosing one of three modes. Kind 0 and the default
 * mode take a DatabaseConnection, prepare the query's SQL, run the query's bind function, resolve
 * the needed columns by name and map each row into a RecentlyViewedEntity or RecipeRow list,
 * closing the statement afterwards. Kind 1 takes an already prepared statement, binds it and
 * returns the first row's integer or 0. The QueryRequest supplies both the SQL text and the
 * binding step.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class RecipeRowsReader implements Function1 {
    /**
     * 0 reads recently viewed rows, 1 reads a single integer, and any other value reads recipe
     * rows.
     */
    public final int kind;
    public final QueryRequest query;

    public RecipeRowsReader(QueryRequest queryRequest, int i) {
        this.kind = i;
        this.query = queryRequest;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DatabaseConnection databaseConnection = (DatabaseConnection) obj;
                // getClass throws NullPointerException on a null connection before any statement
                // is prepared.
                databaseConnection.getClass();
                SqlStatement prepareStatement = databaseConnection.prepareStatement(this.query.sql);
                this.query.bind.invoke(prepareStatement);
                try {
                    // All fourteen column indexes are resolved once before stepping, so the loop
                    // reads by fixed index and does no name lookups per row.
                    int requireColumnIndex = ComposeHelpers4.requireColumnIndex(prepareStatement, "recipe_id");
                    int requireColumnIndex2 = ComposeHelpers4.requireColumnIndex(prepareStatement, "viewed_at");
                    int requireColumnIndex3 = ComposeHelpers4.requireColumnIndex(prepareStatement, "origin");
                    int requireColumnIndex4 = ComposeHelpers4.requireColumnIndex(prepareStatement, "pending_sync");
                    int requireColumnIndex5 = ComposeHelpers4.requireColumnIndex(prepareStatement, "name");
                    int requireColumnIndex6 = ComposeHelpers4.requireColumnIndex(prepareStatement, "byline");
                    int requireColumnIndex7 = ComposeHelpers4.requireColumnIndex(prepareStatement, "cook_time");
                    int requireColumnIndex8 = ComposeHelpers4.requireColumnIndex(prepareStatement, "avg_rating");
                    int requireColumnIndex9 = ComposeHelpers4.requireColumnIndex(prepareStatement, "rating_count");
                    int requireColumnIndex10 = ComposeHelpers4.requireColumnIndex(prepareStatement, "image_url");
                    int requireColumnIndex11 = ComposeHelpers4.requireColumnIndex(prepareStatement, "has_video");
                    int requireColumnIndex12 = ComposeHelpers4.requireColumnIndex(prepareStatement, "url");
                    int requireColumnIndex13 = ComposeHelpers4.requireColumnIndex(prepareStatement, "uri");
                    int requireColumnIndex14 = ComposeHelpers4.requireColumnIndex(prepareStatement, "sort_key");
                    ArrayList arrayList = new ArrayList();
                    // Each successful step yields one row; with no rows the returned list is
                    // empty.
                    while (prepareStatement.step()) {
                        long j = prepareStatement.getLong(requireColumnIndex);
                        long j2 = prepareStatement.getLong(requireColumnIndex2);
                        String text = prepareStatement.getText(requireColumnIndex3);
                        boolean z = true;
                        // Flags are stored as integers and read by testing non-zero after
                        // narrowing to int: 1 or 2 give true, 0 gives false. The int cast keeps
                        // only the low 32 bits, so a stored 4294967296 narrows to 0 and reads as
                        // false.
                        if (((int) prepareStatement.getLong(requireColumnIndex4)) == 0) {
                            z = false;
                        }
                        // Only name, byline, avg_rating, rating_count and image_url are checked
                        // with isNull and may become null; origin, cook_time, url and uri are read
                        // with getText directly. Arguments are positional, so their order must
                        // follow the entity constructor.
                        arrayList.add(new RecentlyViewedEntity(j, j2, text, z, prepareStatement.isNull(requireColumnIndex5) ? null : prepareStatement.getText(requireColumnIndex5), prepareStatement.isNull(requireColumnIndex6) ? null : prepareStatement.getText(requireColumnIndex6), prepareStatement.getText(requireColumnIndex7), prepareStatement.isNull(requireColumnIndex8) ? null : Integer.valueOf((int) prepareStatement.getLong(requireColumnIndex8)), prepareStatement.isNull(requireColumnIndex9) ? null : Integer.valueOf((int) prepareStatement.getLong(requireColumnIndex9)), prepareStatement.isNull(requireColumnIndex10) ? null : prepareStatement.getText(requireColumnIndex10), ((int) prepareStatement.getLong(requireColumnIndex11)) != 0, prepareStatement.getText(requireColumnIndex12), prepareStatement.getText(requireColumnIndex13), (int) prepareStatement.getLong(requireColumnIndex14)));
                    }
                    return arrayList;
                } finally {
                    prepareStatement.close();
                }
            case 1:
                // The caller passes the statement itself, so this mode neither prepares nor closes
                // it; that stays with the caller.
                SqlStatement sqlStatement = (SqlStatement) obj;
                this.query.bind.invoke(sqlStatement);
                if (sqlStatement.step()) {
                    // Only the first row is consulted; an empty result returns 0.
                    return Integer.valueOf(sqlStatement.getInt());
                }
                return 0;
            default:
                // Same flow as mode 0, mapping thirteen columns to RecipeRow; sort_index is
                // narrowed to int and image_credit and image_caption are nullable too.
                DatabaseConnection databaseConnection2 = (DatabaseConnection) obj;
                databaseConnection2.getClass();
                SqlStatement prepareStatement2 = databaseConnection2.prepareStatement(this.query.sql);
                this.query.bind.invoke(prepareStatement2);
                try {
                    int requireColumnIndex15 = ComposeHelpers4.requireColumnIndex(prepareStatement2, "params_key");
                    int requireColumnIndex16 = ComposeHelpers4.requireColumnIndex(prepareStatement2, "recipe_uri");
                    int requireColumnIndex17 = ComposeHelpers4.requireColumnIndex(prepareStatement2, "recipe_id");
                    int requireColumnIndex18 = ComposeHelpers4.requireColumnIndex(prepareStatement2, "sort_index");
                    int requireColumnIndex19 = ComposeHelpers4.requireColumnIndex(prepareStatement2, "name");
                    int requireColumnIndex20 = ComposeHelpers4.requireColumnIndex(prepareStatement2, "byline");
                    int requireColumnIndex21 = ComposeHelpers4.requireColumnIndex(prepareStatement2, "cook_time");
                    int requireColumnIndex22 = ComposeHelpers4.requireColumnIndex(prepareStatement2, "avg_rating");
                    int requireColumnIndex23 = ComposeHelpers4.requireColumnIndex(prepareStatement2, "rating_count");
                    int requireColumnIndex24 = ComposeHelpers4.requireColumnIndex(prepareStatement2, "image_url");
                    int requireColumnIndex25 = ComposeHelpers4.requireColumnIndex(prepareStatement2, "image_credit");
                    int requireColumnIndex26 = ComposeHelpers4.requireColumnIndex(prepareStatement2, "image_caption");
                    int requireColumnIndex27 = ComposeHelpers4.requireColumnIndex(prepareStatement2, "has_video");
                    ArrayList arrayList2 = new ArrayList();
                    while (prepareStatement2.step()) {
                        // params_key, recipe_uri and cook_time are read without a null check, and
                        // has_video is true for any non-zero stored value.
                        arrayList2.add(new RecipeRow(prepareStatement2.getText(requireColumnIndex15), prepareStatement2.getText(requireColumnIndex16), prepareStatement2.getLong(requireColumnIndex17), (int) prepareStatement2.getLong(requireColumnIndex18), prepareStatement2.isNull(requireColumnIndex19) ? null : prepareStatement2.getText(requireColumnIndex19), prepareStatement2.isNull(requireColumnIndex20) ? null : prepareStatement2.getText(requireColumnIndex20), prepareStatement2.getText(requireColumnIndex21), prepareStatement2.isNull(requireColumnIndex22) ? null : Integer.valueOf((int) prepareStatement2.getLong(requireColumnIndex22)), prepareStatement2.isNull(requireColumnIndex23) ? null : Integer.valueOf((int) prepareStatement2.getLong(requireColumnIndex23)), prepareStatement2.isNull(requireColumnIndex24) ? null : prepareStatement2.getText(requireColumnIndex24), prepareStatement2.isNull(requireColumnIndex25) ? null : prepareStatement2.getText(requireColumnIndex25), prepareStatement2.isNull(requireColumnIndex26) ? null : prepareStatement2.getText(requireColumnIndex26), ((int) prepareStatement2.getLong(requireColumnIndex27)) != 0));
                    }
                    return arrayList2;
                } finally {
                    // Closed in finally, as in mode 0, even if mapping throws.
                    prepareStatement2.close();
                }
        }
    }
}

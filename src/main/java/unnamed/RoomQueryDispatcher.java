/*
 * Runs one of several unrelated single-argument operations, chosen by kind. These include reading,
 * deleting or counting rows in a SupportDatabase, mapping a newsletter DataResult into upsell
 * state, wrapping values, and trivial Unit returns. The argument's type depends on the kind, so
 * the caller must pair them correctly; a mismatch fails with a ClassCastException. Every database
 * branch closes its prepared statement in a finally block, and any throwable, checked or not, is
 * rethrown as it is.
 */
package unnamed;

import com.peltador.cooking.common.ResultType;
import com.peltador.cooking.domain.newsletter.NewsletterSubscriptionsModel;
import com.peltador.cooking.features.newsletter.NewsletterUpsellItemType;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

// Each kind selects one of the lambda bodies bundled into this class.
public final class RoomQueryDispatcher implements Function1 {
    /**
     * Fixed at construction; kinds 0 to 9 have their own branches, and every other value runs the
     * userdata check.
     */
    public final int kind;

    public RoomQueryDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    return Unit.INSTANCE;

                case 1:
                    // Rows come back oldest first because of ORDER BY created ASC.
                    DatabaseStatement eventStatement = ((SupportDatabase) obj).prepare("SELECT * FROM eventgate_events ORDER BY created ASC");
                    try {
                        // Columns are found by name, so a schema that lacks any of them throws
                        // before a single row is read.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(eventStatement, "id");
                        int createdIndex = CursorUtil.getColumnIndexOrThrow(eventStatement, "created");
                        int eventIndex = CursorUtil.getColumnIndexOrThrow(eventStatement, "event");
                        int generalExtrasIndex = CursorUtil.getColumnIndexOrThrow(eventStatement, "generalExtras");
                        ArrayList events = new ArrayList();
                        while (eventStatement.step()) {
                            long id = eventStatement.getLong(idIndex);
                            long created = eventStatement.getLong(createdIndex);
                            String event = eventStatement.getText(eventIndex);
                            // generalExtras is the only nullable column here; an SQL NULL becomes
                            // a Java null rather than text.
                            String generalExtras = eventStatement.isNull(generalExtrasIndex) ? null : eventStatement.getText(generalExtrasIndex);
                            events.add(new BufferedEventRow(id, created, event, generalExtras));
                        }
                        return events;
                    } finally {
                        // Runs after the result list is built or on any failure, so the statement
                        // is never left open.
                        eventStatement.close();
                    }

                case 2:
                    DatabaseStatement videoStatement = ((SupportDatabase) obj).prepare("SELECT * FROM inspiration_videos_tracking_params");
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(videoStatement, "id");
                        int videoIdIndex = CursorUtil.getColumnIndexOrThrow(videoStatement, "video_id");
                        int algoIndex = CursorUtil.getColumnIndexOrThrow(videoStatement, "algo");
                        int fellbackIndex = CursorUtil.getColumnIndexOrThrow(videoStatement, "fellback");
                        int impIdIndex = CursorUtil.getColumnIndexOrThrow(videoStatement, "imp_id");
                        int poolIndex = CursorUtil.getColumnIndexOrThrow(videoStatement, "pool");
                        int reqIdIndex = CursorUtil.getColumnIndexOrThrow(videoStatement, "req_id");
                        int surfaceIndex = CursorUtil.getColumnIndexOrThrow(videoStatement, "surface");
                        int variantIndex = CursorUtil.getColumnIndexOrThrow(videoStatement, "variant");
                        // The fellback and isPersonalizationFailover flags are stored as integers;
                        // any nonzero value, such as 1 or 2, reads as true.
                        int failoverIndex = CursorUtil.getColumnIndexOrThrow(videoStatement, "isPersonalizationFailover");
                        ArrayList trackingParams = new ArrayList();
                        while (videoStatement.step()) {
                            // The id column is narrowed from long to int, so an id beyond the int
                            // range would wrap around.
                            trackingParams.add(new InspirationVideoTrackingParams(
                                (int) videoStatement.getLong(idIndex),
                                videoStatement.getLong(videoIdIndex),
                                videoStatement.getText(algoIndex),
                                ((int) videoStatement.getLong(fellbackIndex)) != 0,
                                videoStatement.getLong(impIdIndex),
                                videoStatement.getText(poolIndex),
                                videoStatement.getLong(reqIdIndex),
                                videoStatement.getText(surfaceIndex),
                                videoStatement.getText(variantIndex),
                                ((int) videoStatement.getLong(failoverIndex)) != 0
                            ));
                        }
                        return trackingParams;
                    } finally {
                        videoStatement.close();
                    }

                case 3:
                    DataResult dataResult = (DataResult) obj;
                    ResultType resultType = dataResult.type;
                    // Only a SUCCESS result is mapped to upsell state; every other type becomes an
                    // ERROR result.
                    if (resultType == ResultType.SUCCESS) {
                        NewsletterSubscriptionsModel newsletterSubscriptionsModel = (NewsletterSubscriptionsModel) dataResult.data;
                        if (newsletterSubscriptionsModel != null) {
                            // Items always come in the order COOKING, FIVE_WEEKNIGHT_DISHES,
                            // VEGGIE, BAKE_TIME, and each takes its subscribed flag from the
                            // model.
                            return new DataResult(ResultType.SUCCESS, new NewsletterUpsellState(
                                new NewsletterUpsellItem(NewsletterUpsellItemType.COOKING, newsletterSubscriptionsModel.cooking.subscribed),
                                new NewsletterUpsellItem(NewsletterUpsellItemType.FIVE_WEEKNIGHT_DISHES, newsletterSubscriptionsModel.fiveWeeknight.subscribed),
                                new NewsletterUpsellItem(NewsletterUpsellItemType.VEGGIE, newsletterSubscriptionsModel.veggie.subscribed),
                                new NewsletterUpsellItem(NewsletterUpsellItemType.BAKE_TIME, newsletterSubscriptionsModel.bakeTime.subscribed)
                            ), null, 4);
                        } else {
                            // A SUCCESS with no data still yields four items, all marked as not
                            // subscribed.
                            return new DataResult(ResultType.SUCCESS, new NewsletterUpsellState(
                                new NewsletterUpsellItem(NewsletterUpsellItemType.COOKING, false),
                                new NewsletterUpsellItem(NewsletterUpsellItemType.FIVE_WEEKNIGHT_DISHES, false),
                                new NewsletterUpsellItem(NewsletterUpsellItemType.VEGGIE, false),
                                new NewsletterUpsellItem(NewsletterUpsellItemType.BAKE_TIME, false)
                            ), null, 4);
                        }
                    } else {
                        String message = dataResult.message;
                        // A missing message falls back to "Unknown Error", so the error result
                        // always carries text.
                        return new DataResult(ResultType.ERROR, null, message != null ? message : "Unknown Error", 2);
                    }

                case 4:
                    // Wraps the rating in a ValueFunction of kind 5 instead of computing anything
                    // now.
                    return new ValueFunction(5, (RecipeRatings.RecipeRating) obj);

                case 5:
                    DatabaseStatement deleteStatement = ((SupportDatabase) obj).prepare("DELETE FROM recipe_ingredient_state");
                    // Stepping once runs the DELETE, which clears every row of
                    // recipe_ingredient_state.
                    try { deleteStatement.step(); } finally { deleteStatement.close(); }
                    return Unit.INSTANCE;

                case 6:
                    Function1 recordCallback = (Function1) obj;
                    // Calls the given callback with the fixed string "record" and ignores what it
                    // returns.
                    recordCallback.invoke("record");
                    return Unit.INSTANCE;

                case 7:
                    int intValue = ((Integer) obj).intValue();
                    return new IntWrapper(intValue);

                case 8:
                    Sequence sequence = (Sequence) obj;
                    // Hands back the sequence's iterator instead of collecting its elements.
                    return sequence.iterator();

                case 9:
                    return Unit.INSTANCE;
                default:
                    UserDataDao.Companion companion = UserDataDao.Companion;
                    // The inner COUNT yields one row that holds 1 or 0. For example, 3 userdata
                    // rows give 3 != 0, which reads as 1, so the result is true.
                    DatabaseStatement countStatement = ((SupportDatabase) obj).prepare("SELECT (SELECT COUNT(*) FROM userdata) != 0");
                    try {
                        // If step finds no row, the short-circuit returns false without reading
                        // column 0.
                        boolean hasUserData = countStatement.step() && ((int) countStatement.getLong(0)) != 0;
                        return hasUserData;
                    } finally {
                        countStatement.close();
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, so callers see the real
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Bundles many unrelated single-argument lambdas into one Function1, and the variant field fixed
 * at construction picks the branch that invoke runs on its argument. Some branches set semantics
 * properties on a SemanticsReceiver. Others run SQL against the inspiration video tables through a
 * DatabaseConnection and map rows to entities. There are also character predicates for '-', 'T' or
 * 't', ':' and decimal digits, JSON helpers that build an element descriptor or render an object
 * member, and a mapper from a meter service result to a MeterResponseModel result. Each branch
 * casts its argument to the type it expects, so passing the wrong type for a variant throws
 * ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.compose.material3.SheetValue;

import com.peltador.cooking.common.ResultType;
import com.peltador.cooking.network.meter.responseModels.MeterServiceResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseQueryFunction implements Function1 {
    /**
     * Selects the branch of invoke: values 0 through 28 have their own cases, and any other value
     * runs the default map-entry formatter.
     */
    public final int variant;

    public DatabaseQueryFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                androidx.compose.ui.semantics.f.j((SemanticsReceiver) obj, 0);
                return Unit.INSTANCE;
            case 1: {
                Drawable drawable = UiHelpers.getDrawable(((ImageRequest) obj).url, com.peltador.cooking.R.drawable.icon_default_article_image);
                // A non-null drawable is converted to an image. Otherwise the default article
                // image resource ID is reported through ViewBindingErrors with an invalid-resource
                // message, and null is returned.
                if (drawable != null) {
                    return AppTheme.toImage(drawable);
                }
                ViewBindingErrors.report(HashUtils.buildMessage(com.peltador.cooking.R.drawable.icon_default_article_image, "Invalid resource ID: "));
                return null;
            }
            case 2: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                // Calling getClass() here serves only as a null check, so a null receiver throws
                // NullPointerException. The same pattern guards the connections, builders, results
                // and entries in later cases.
                receiver.getClass();
                androidx.compose.ui.semantics.f.c(receiver);
                return Unit.INSTANCE;
            }
            case 3: {
                // Returns Unit after the cast. Variants 18, 19 and 22 likewise only cast or unbox
                // their argument, and variant 25 returns TRUE for any sheet value.
                CallbackPayload payload = (CallbackPayload) obj;
                return Unit.INSTANCE;
            }
            case 4: {
                DatabaseConnection connection = (DatabaseConnection) obj;
                connection.getClass();
                // EXISTS yields one row holding 1 when the table has at least one row and 0
                // otherwise, so column 0 decides the Boolean. A step that returns no row also
                // gives false.
                SqlStatement statement = connection.prepare("SELECT EXISTS (SELECT 1 FROM inspiration_videos LIMIT 1)");
                boolean exists;
                try {
                    exists = statement.step() ? (int) statement.getLong(0) != 0 : false;
                } finally {
                    // Closing in finally releases the statement even when step or getLong throws,
                    // and every query case below follows the same pattern.
                    statement.close();
                }
                return Boolean.valueOf(exists);
            }
            case 5: {
                DatabaseConnection connection = (DatabaseConnection) obj;
                connection.getClass();
                // Rows come back sorted by the position column, lowest first, so the returned list
                // follows that order.
                SqlStatement statement = connection.prepare("SELECT * FROM inspiration_videos ORDER BY position ASC");
                ArrayList videos;
                try {
                    // Column indices are resolved by name once, before any row is stepped. This
                    // keeps the mapping independent of the column order that SELECT * produces.
                    int idColumn = ComposeHelpers4.requireColumnIndex(statement, "id");
                    int videoIdColumn = ComposeHelpers4.requireColumnIndex(statement, "video_id");
                    int recipeIdColumn = ComposeHelpers4.requireColumnIndex(statement, "recipe_id");
                    int positionColumn = ComposeHelpers4.requireColumnIndex(statement, "position");
                    int imageUrlColumn = ComposeHelpers4.requireColumnIndex(statement, "image_url");
                    int titleColumn = ComposeHelpers4.requireColumnIndex(statement, "title");
                    int bylineColumn = ComposeHelpers4.requireColumnIndex(statement, "byline");
                    int ratingColumn = ComposeHelpers4.requireColumnIndex(statement, "rating");
                    int ratingsCountColumn = ComposeHelpers4.requireColumnIndex(statement, "ratings_count");
                    int cookTimeColumn = ComposeHelpers4.requireColumnIndex(statement, "cook_time");
                    int videoUrlColumn = ComposeHelpers4.requireColumnIndex(statement, "video_url");
                    int videoUriColumn = ComposeHelpers4.requireColumnIndex(statement, "video_uri");
                    int recipeUrlColumn = ComposeHelpers4.requireColumnIndex(statement, "recipe_url");
                    int durationColumn = ComposeHelpers4.requireColumnIndex(statement, "duration");
                    videos = new ArrayList();
                    // Each step advances to the next row, and the loop ends when step returns
                    // false, so an empty table gives an empty list.
                    while (statement.step()) {
                        // Integer columns are read as long and narrowed with an int cast for id,
                        // position, rating and ratings count, so a stored value above
                        // Integer.MAX_VALUE wraps around.
                        int id = (int) statement.getLong(idColumn);
                        long videoId = statement.getLong(videoIdColumn);
                        long recipeId = statement.getLong(recipeIdColumn);
                        int position = (int) statement.getLong(positionColumn);
                        String imageUrl = statement.getText(imageUrlColumn);
                        String title = statement.getText(titleColumn);
                        String byline = statement.getText(bylineColumn);
                        int rating = (int) statement.getLong(ratingColumn);
                        int ratingsCount = (int) statement.getLong(ratingsCountColumn);
                        String cookTime = statement.getText(cookTimeColumn);
                        String videoUrl = statement.getText(videoUrlColumn);
                        String videoUri = statement.getText(videoUriColumn);
                        String recipeUrl = statement.getText(recipeUrlColumn);
                        long duration = statement.getLong(durationColumn);
                        videos.add(new InspirationVideoEntity(id, videoId, recipeId, position, imageUrl, title, byline, rating, ratingsCount, cookTime, videoUrl, videoUri, recipeUrl, duration));
                    }
                } finally {
                    statement.close();
                }
                return videos;
            }
            case 6: {
                DatabaseConnection connection = (DatabaseConnection) obj;
                connection.getClass();
                // A single step runs the delete over every row of inspiration_videos, and its
                // return value is not used.
                SqlStatement statement = connection.prepare("DELETE FROM inspiration_videos");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                DatabaseConnection connection = (DatabaseConnection) obj;
                connection.getClass();
                SqlStatement statement = connection.prepare("SELECT COUNT(*) FROM inspiration_videos");
                int count;
                try {
                    // COUNT(*) without GROUP BY returns exactly one row. The 0 fallback only
                    // applies if step produces no row.
                    count = statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
                return Integer.valueOf(count);
            }
            case 8: {
                DatabaseConnection connection = (DatabaseConnection) obj;
                connection.getClass();
                // There is no ORDER BY, so the list keeps whatever row order the database returns.
                SqlStatement statement = connection.prepare("SELECT * FROM inspiration_videos_tracking_params");
                ArrayList params;
                try {
                    int idColumn = ComposeHelpers4.requireColumnIndex(statement, "id");
                    int videoIdColumn = ComposeHelpers4.requireColumnIndex(statement, "video_id");
                    int algoColumn = ComposeHelpers4.requireColumnIndex(statement, "algo");
                    int fellbackColumn = ComposeHelpers4.requireColumnIndex(statement, "fellback");
                    int impIdColumn = ComposeHelpers4.requireColumnIndex(statement, "imp_id");
                    int poolColumn = ComposeHelpers4.requireColumnIndex(statement, "pool");
                    int reqIdColumn = ComposeHelpers4.requireColumnIndex(statement, "req_id");
                    int surfaceColumn = ComposeHelpers4.requireColumnIndex(statement, "surface");
                    int variantColumn = ComposeHelpers4.requireColumnIndex(statement, "variant");
                    int failoverColumn = ComposeHelpers4.requireColumnIndex(statement, "isPersonalizationFailover");
                    params = new ArrayList();
                    while (statement.step()) {
                        int id = (int) statement.getLong(idColumn);
                        long videoId = statement.getLong(videoIdColumn);
                        String algo = statement.getText(algoColumn);
                        // Boolean columns are stored as integers, and any non-zero value reads as
                        // true. For example, 1 and 2 both give true and 0 gives false.
                        boolean fellback = (int) statement.getLong(fellbackColumn) != 0;
                        long impId = statement.getLong(impIdColumn);
                        String pool = statement.getText(poolColumn);
                        long reqId = statement.getLong(reqIdColumn);
                        String surface = statement.getText(surfaceColumn);
                        String variantText = statement.getText(variantColumn);
                        boolean personalizationFailover = (int) statement.getLong(failoverColumn) != 0;
                        params.add(new InspirationVideoTrackingParam(id, videoId, algo, fellback, impId, pool, reqId, surface, variantText, personalizationFailover));
                    }
                } finally {
                    statement.close();
                }
                return params;
            }
            case 9: {
                DatabaseConnection connection = (DatabaseConnection) obj;
                connection.getClass();
                SqlStatement statement = connection.prepare("SELECT * FROM inspiration_simplified_ingredients");
                ArrayList ingredients;
                try {
                    int idColumn = ComposeHelpers4.requireColumnIndex(statement, "id");
                    int videoIdColumn = ComposeHelpers4.requireColumnIndex(statement, "video_id");
                    int nameColumn = ComposeHelpers4.requireColumnIndex(statement, "name");
                    int displayTextColumn = ComposeHelpers4.requireColumnIndex(statement, "display_text");
                    ingredients = new ArrayList();
                    while (statement.step()) {
                        int id = (int) statement.getLong(idColumn);
                        long videoId = statement.getLong(videoIdColumn);
                        String name = statement.getText(nameColumn);
                        String displayText = statement.getText(displayTextColumn);
                        // The constructor argument order differs from the column order: video id,
                        // name and id come first, then display text.
                        ingredients.add(new InspirationSimplifiedIngredient(videoId, name, id, displayText));
                    }
                } finally {
                    statement.close();
                }
                return ingredients;
            }
            // Variants 10 and 11 both test for a hyphen, and 13 and 14 both test for a colon. Each
            // one unboxes a Character, so null input throws NullPointerException.
            case 10:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 11:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 12:
                // The letter is accepted in either case, so 'T' and 't' are both true.
                if (((Character) obj).charValue() == 'T' || ((Character) obj).charValue() == 't') {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 13:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 14:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 15: {
                char digit = (Character) obj;
                // ':' is the character right after '9', so this range accepts exactly the ten
                // ASCII digits. For example, '7' gives true and ':' gives false.
                return Boolean.valueOf('0' <= digit && digit < ':');
            }
            case 16: {
                SerialDescriptorBuilder builder = (SerialDescriptorBuilder) obj;
                builder.getClass();
                DescriptorFactory primitiveFactory = new DescriptorFactory(14);
                // Registers five named elements in this order. Each element's descriptor comes
                // from a DescriptorFactory built with one of the variants 14 through 18 and
                // wrapped in a DeferredDescriptor.
                SerialDescriptorBuilder.element(builder, "JsonPrimitive", new DeferredDescriptor(primitiveFactory));
                DescriptorFactory nullFactory = new DescriptorFactory(15);
                SerialDescriptorBuilder.element(builder, "JsonNull", new DeferredDescriptor(nullFactory));
                DescriptorFactory literalFactory = new DescriptorFactory(16);
                SerialDescriptorBuilder.element(builder, "JsonLiteral", new DeferredDescriptor(literalFactory));
                DescriptorFactory objectFactory = new DescriptorFactory(17);
                SerialDescriptorBuilder.element(builder, "JsonObject", new DeferredDescriptor(objectFactory));
                DescriptorFactory arrayFactory = new DescriptorFactory(18);
                SerialDescriptorBuilder.element(builder, "JsonArray", new DeferredDescriptor(arrayFactory));
                return Unit.INSTANCE;
            }
            case 17: {
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String key = (String) entry.getKey();
                JsonValue jsonValue = (JsonValue) entry.getValue();
                StringBuilder stringBuilder = new StringBuilder();
                // Appends the key through appendQuoted, then a colon, then the value's toString
                // output, producing one key:value member of a rendered object.
                JsonEscaper.appendQuoted(stringBuilder, key);
                return stringBuilder.append(':').append(jsonValue).toString();
            }
            case 18: {
                List list = (List) obj;
                return Unit.INSTANCE;
            }
            case 19: {
                PanelState panelState = (PanelState) obj;
                return Unit.INSTANCE;
            }
            case 20: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                receiver.getClass();
                androidx.compose.ui.semantics.f.c(receiver);
                return Unit.INSTANCE;
            }
            case 21: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                receiver.getClass();
                DelegatedProperty[] keys = SemanticsKeys.keys;
                androidx.compose.ui.semantics.g key = androidx.compose.ui.semantics.e.a;
                DelegatedProperty property = SemanticsKeys.keys[0];
                receiver.setProperty(key, Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 22:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 23: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                receiver.getClass();
                androidx.compose.ui.semantics.f.c(receiver);
                return Unit.INSTANCE;
            }
            case 24: {
                DataResult dataResult = (DataResult) obj;
                dataResult.getClass();
                ResultType type = dataResult.type;
                DataResult mapped;
                // The switch map sends the result type either to case 1, which rebuilds the meter
                // data, or to the default branch, which turns any other type into an ERROR result.
                switch (ResultTypeMappings.$SwitchMap$com$nytimes$cooking$common$ResultType[type.ordinal()]) {
                    case 1: {
                        MeterServiceResponse meterServiceResponse = (MeterServiceResponse) dataResult.data;
                        // A null body maps to EMPTY_DATA rather than SUCCESS. A non-null body
                        // keeps only its status, count and limit.
                        if (meterServiceResponse != null) {
                            MeterResponseModel meterResponseModel = new MeterResponseModel(meterServiceResponse.status, meterServiceResponse.count, meterServiceResponse.limit);
                            mapped = new DataResult(ResultType.SUCCESS, meterResponseModel, null, 4);
                            break;
                        }
                        mapped = new DataResult(ResultType.EMPTY_DATA, null, null, 6);
                        break;
                    }
                    default: {
                        String message = dataResult.message;
                        // When the incoming result has no message, the literal text Error is used
                        // instead.
                        String text = message == null ? "Error" : message;
                        mapped = new DataResult(ResultType.ERROR, null, text, 2);
                        break;
                    }
                }
                return mapped;
            }
            case 25: {
                SheetValue sheetValue = (SheetValue) obj;
                return Boolean.TRUE;
            }
            case 26:
                androidx.compose.ui.semantics.f.o((SemanticsReceiver) obj);
                return Unit.INSTANCE;
            case 27: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                // The same Unit instance is stored as the property value and also returned.
                androidx.compose.ui.semantics.g key = androidx.compose.ui.semantics.d.y;
                Unit unit = Unit.INSTANCE;
                receiver.setProperty(key, unit);
                return unit;
            }
            case 28: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                receiver.getClass();
                androidx.compose.ui.semantics.f.h(receiver, 0);
                return Unit.INSTANCE;
            }
            default: {
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Object value = entry.getValue();
                // Formats the entry as two spaces, the key's name, " = " and the value. Byte
                // arrays are joined with ", " instead of using the array's default toString. For
                // example, key name id with value 5 gives "  id = 5".
                String text = value instanceof byte[] ? ArrayStrings.joinToString((byte[]) value, ", ", null, 56)
                        : String.valueOf(entry.getValue());
                return ComposeHelpers5.appendThreeStrings(new StringBuilder("  "), ((NamedKey) entry.getKey()).name, " = ", text);
            }
        }
    }
}

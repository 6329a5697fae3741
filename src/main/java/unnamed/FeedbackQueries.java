package unnamed;

import com.peltador.cooking.schema.type.FeedbackVerdict;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class FeedbackQueries {

    /**
     * Selections for a feedback object: a non-null __typename, a nullable token and the verdict.
     */
    public static final List<Selection2> feedbackFields;

    public static final List<Selection2> submitFeedbackFields;

    static {
        ScalarType stringType = GraphQlString.type;
        EmptyList emptyList = EmptyList.INSTANCE;
        feedbackFields = ListFactory.listOf(new FieldSelection("__typename", GraphQlTypes.notNull(stringType), null, emptyList, emptyList, emptyList), new FieldSelection("feedbackToken", stringType, null, emptyList, emptyList, emptyList), new FieldSelection("verdict", FeedbackVerdict.type, null, emptyList, emptyList, emptyList));
        GraphQlOptional.Absent absent = GraphQlOptional.Absent.INSTANCE;
        // The mutation input is built from the variables token and verdict, not from literal
        // values.
        Map map = kotlin.collections.b.e(new Pair[]{new Pair("feedbackToken", new VariableReference("token")), new Pair("verdict", new VariableReference("verdict"))});
        submitFeedbackFields = kotlin.collections.a.b(new FieldSelection("submitCarouselFeedback", GraphQlTypes.notNull(FeedbackPayloadType.type), null, emptyList, MiscUtils3.buildListWith(SubmitFeedbackArguments.input, new GraphQlOptional.Present(map), feedbackFields), feedbackFields));
    }
}

/*
 * Defines static Apollo selection sets for a feedback mutation, built once at class load.
 * feedbackFields requests a non-null __typename, a nullable feedbackToken string and a verdict of
 * FeedbackVerdict type. submitFeedbackFields requests a single non-null submitCarouselFeedback
 * field whose sub-selection reuses feedbackFields.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledNotNullType;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import com.peltador.cooking.schema.type.FeedbackVerdict;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class FeedbackQueries {

    public static final List<CompiledSelection> feedbackFields;

    public static final List<CompiledSelection> submitFeedbackFields;

    static {
        ScalarType stringType = GraphQlString.type;
        EmptyList emptyList = EmptyList.INSTANCE;
        feedbackFields = CollectionsKt.listOf(new CompiledField("__typename", new CompiledNotNullType(stringType), null, emptyList, emptyList, emptyList), new CompiledField("feedbackToken", stringType, null, emptyList, emptyList, emptyList), new CompiledField("verdict", FeedbackVerdict.type, null, emptyList, emptyList, emptyList));
        GraphQlOptional.Absent absent = GraphQlOptional.Absent.INSTANCE;
        // The input binds feedbackToken to the operation variable "token" and verdict to the
        // variable "verdict". Per GraphQL rules, the operation must declare variables with exactly
        // those names.
        Map map = kotlin.collections.b.e(new Pair[]{new Pair("feedbackToken", new VariableReference("token")), new Pair("verdict", new VariableReference("verdict"))});
        submitFeedbackFields = kotlin.collections.a.b(new CompiledField("submitCarouselFeedback", new CompiledNotNullType(FeedbackPayloadType.type), null, emptyList, MiscUtils3.buildListWith(SubmitFeedbackArguments.input, new GraphQlOptional.Present(map), feedbackFields), feedbackFields));
    }
}

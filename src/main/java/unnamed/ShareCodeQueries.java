/*
 * Builds the compiled Apollo selection tree for the createShareCode field once, at class load. The
 * result asks for a non-null __typename and then spreads inline fragments on ShareCodeData and
 * ShareCodeError, each reusing that type's own selection list. The field takes options and url
 * arguments, each bound to a present value holding that name.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ShareCodeQueries {
    public static final List CREATE_SHARE_CODE_OPERATION;

    static {
        ScalarType scalarType = GraphqlScalars.STRING;
        int flags = TypeFactory.defaultFlags;
        CompiledNotNullType typenameType = new CompiledNotNullType(scalarType);
        EmptyList list = EmptyList.INSTANCE;
        CompiledField responseField = new CompiledField("__typename", typenameType, null, list, list, list);
        List dataTypes = kotlin.collections.CollectionsKt.listOf("ShareCodeData");
        // The getClass calls act as null checks, failing fast with a NullPointerException if a
        // referenced list or type is missing.
        dataTypes.getClass();
        List dataSelections = ShareCodeDataSelections.SELECTIONS;
        // The type condition list names only ShareCodeData, so this fragment's fields apply only
        // when the result resolves to that type.
        InlineFragment dataFragment = BuilderHelper.inlineFragment(dataSelections, "ShareCodeData", dataTypes, list, dataSelections);
        List errorTypes = kotlin.collections.CollectionsKt.listOf("ShareCodeError");
        errorTypes.getClass();
        List errorSelections = ShareCodeErrorSelections.SELECTIONS;
        // __typename comes first, then the data fragment, then the error fragment; the typename is
        // what tells a response reader which fragment applies.
        List list3 = CollectionsKt.listOf(new CompiledSelection[]{responseField, dataFragment,
                BuilderHelper.inlineFragment(errorSelections, "ShareCodeError", errorTypes, list, errorSelections)});
        ResultType operation = ShareCodeSchema.CREATE_SHARE_CODE_RESULT;
        operation.getClass();
        // There are exactly two arguments: options first, url second.
        ResponseArgument[] arguments = new ResponseArgument[2];
        ArgumentDefinition optionsParam = MutationDefinitions.optionsParam;
        StringHolder optionsVariable = new StringHolder("options");
        PresentValue optionsValue = new PresentValue(optionsVariable);
        arguments[0] = new ResponseArgument(optionsParam, optionsValue);
        ArgumentDefinition urlParam = MutationDefinitions.urlParam;
        StringHolder urlVariable = new StringHolder("url");
        PresentValue urlValue = new PresentValue(urlVariable);
        arguments[1] = new ResponseArgument(urlParam, urlValue);
        List argumentList = CollectionsKt.listOf(arguments);
        argumentList.getClass();
        list3.getClass();
        // The operation is a single-element list holding the top-level createShareCode field, with
        // the result type, the arguments and the three selections above.
        CREATE_SHARE_CODE_OPERATION = kotlin.collections.CollectionsKt.listOf(
                new CompiledField("createShareCode", operation, null, list, argumentList, list3));
    }
}

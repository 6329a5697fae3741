package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ShareCodeQueries {
    public static final List CREATE_SHARE_CODE_OPERATION;

    static {
        ScalarType scalarType = GraphqlScalars.STRING;
        int flags = TypeFactory.defaultFlags;
        FieldTypeRef typenameType = new FieldTypeRef(scalarType);
        EmptyList list = EmptyList.INSTANCE;
        ResponseField responseField = new ResponseField("__typename", typenameType, null, list, list, list);
        List dataTypes = kotlin.collections.CollectionsKt.listOf("ShareCodeData");
        dataTypes.getClass();
        List dataSelections = ShareCodeDataSelections.SELECTIONS;
        InlineFragment dataFragment = BuilderHelper.inlineFragment(dataSelections, "ShareCodeData", dataTypes, list, dataSelections);
        List errorTypes = kotlin.collections.CollectionsKt.listOf("ShareCodeError");
        errorTypes.getClass();
        List errorSelections = ShareCodeErrorSelections.SELECTIONS;
        List list3 = ListUtils.listOf(new ResponseNode[]{responseField, dataFragment,
                BuilderHelper.inlineFragment(errorSelections, "ShareCodeError", errorTypes, list, errorSelections)});
        ResultType operation = ShareCodeSchema.CREATE_SHARE_CODE_RESULT;
        operation.getClass();
        ResponseArgument[] arguments = new ResponseArgument[2];
        ArgumentDefinition optionsParam = MutationDefinitions.optionsParam;
        StringHolder optionsVariable = new StringHolder("options");
        PresentValue optionsValue = new PresentValue(optionsVariable);
        arguments[0] = new ResponseArgument(optionsParam, optionsValue);
        ArgumentDefinition urlParam = MutationDefinitions.urlParam;
        StringHolder urlVariable = new StringHolder("url");
        PresentValue urlValue = new PresentValue(urlVariable);
        arguments[1] = new ResponseArgument(urlParam, urlValue);
        List argumentList = ListUtils.listOf(arguments);
        argumentList.getClass();
        list3.getClass();
        CREATE_SHARE_CODE_OPERATION = kotlin.collections.CollectionsKt.listOf(
                new ResponseField("createShareCode", operation, null, list, argumentList, list3));
    }
}

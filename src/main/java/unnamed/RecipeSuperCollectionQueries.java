/*
 * Builds three constant GraphQL selection lists once, in the static initializer, each nesting the
 * one before it. The first is a RecipeSuperCollection fragment over
 * RecipeCollectionSelections.selections. The second adds a non-null __typename field to a fragment
 * over the first list. The third is a single anyWork field whose arguments and sub-selections use
 * the second list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class RecipeSuperCollectionQueries {
    public static final List<GraphQlField> superCollectionFields;
    public static final List<GraphQlField> fieldsWithTypename;
    public static final List<GraphQlField> anyWorkFields;

    static {
        List possibleTypes = kotlin.collections.a.b("RecipeSuperCollection");
        possibleTypes.getClass();
        EmptyList empty = EmptyList.INSTANCE;
        List<GraphQlField> selections = RecipeCollectionSelections.selections;
        selections.getClass();
        superCollectionFields = kotlin.collections.a.b(
                new GraphQlFragmentType("RecipeSuperCollection", possibleTypes, empty, selections));
        CompiledNotNullType typenameType = CompiledTypes.notNull(StringScalarType.TYPE);
        GraphQlScalarField typenameField = new GraphQlScalarField("__typename", typenameType, null, empty, empty, empty);
        List fragmentPossibleTypes = kotlin.collections.a.b("RecipeSuperCollection");
        fragmentPossibleTypes.getClass();
        superCollectionFields.getClass();
        fieldsWithTypename = ListFactory.listOf(new GraphQlField[]{typenameField,
                new GraphQlFragmentType("RecipeSuperCollection", fragmentPossibleTypes, empty, superCollectionFields)});
        WorkType anyWorkType = WorkTags.ANY_WORK_TAG;
        anyWorkType.getClass();
        QueryArgument idArgument = QueryDefinitions.idAltArgument;
        Optional2.Absent absent = Optional2.Absent.INSTANCE;
        StringValue2 urlValue = new StringValue2("url");
        // The arguments combine idAltArgument with a present "url" string value, and
        // fieldsWithTypename is passed along as well.
        List arguments = MiscUtils3.buildListWith(idArgument, new Optional2.Present<>(urlValue), fieldsWithTypename);
        anyWorkFields = kotlin.collections.a.b(
                new GraphQlScalarField("anyWork", anyWorkType, null, empty, arguments, fieldsWithTypename));
    }
}

/*
 * Builds, once at class load, the Apollo compiled selection list for the resolveScoopEntityUrl
 * field, whose url argument is bound to the query variable named url. Under that field, the
 * selection set holds a non-null String __typename and a ScoopRecipe composite, which in turn
 * wraps a second ScoopRecipe composite holding DirectiveList.items. The lists are assembled from
 * the inside out, so each one exists before the composite that holds it.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ScoopEntityUrlSelections {
    public static final List selections;

    static {
        List possibleTypes = CollectionsKt.listOf("ScoopRecipe");
        // The getClass calls act as null checks; a null here fails class initialisation with
        // ExceptionInInitializerError.
        possibleTypes.getClass();

        EmptyList emptyList = EmptyList.INSTANCE;

        List fragmentSelections = DirectiveList.items;
        fragmentSelections.getClass();

        List fragments = CollectionsKt.listOf(new CompositeType("ScoopRecipe", possibleTypes, emptyList, fragmentSelections));

        ScalarType stringType = RecipeVideoPackage.stringType;
        int state = TypeFactory.state;
        CompiledNotNullType typenameType = new CompiledNotNullType(stringType);
        CompiledField typenameField = new CompiledField("__typename", typenameType, null, emptyList, emptyList, emptyList);

        List outerPossibleTypes = CollectionsKt.listOf("ScoopRecipe");
        outerPossibleTypes.getClass();
        fragments.getClass();

        List fieldSelections = ArrayLists.asList(new CompiledSelection[] {typenameField, new CompositeType("ScoopRecipe", outerPossibleTypes, emptyList, fragments)});

        ObjectType resultType = TabProvider.type;
        resultType.getClass();

        ArgumentDefinition urlArgument = Mappers.urlArgument;
        StringHolder urlVariable = new StringHolder("url");
        List arguments = ArgumentLists.build(urlArgument, new PresentValue(urlVariable), fieldSelections);

        selections = CollectionsKt.listOf(new CompiledField("resolveScoopEntityUrl", resultType, null, emptyList, arguments, fieldSelections));
    }
}

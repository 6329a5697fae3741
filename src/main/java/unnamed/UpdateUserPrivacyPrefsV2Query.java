/*
 * Holds the compiled selection tree for the updateUserPrivacyPrefsV2 mutation, built once in the
 * static initializer. The root field takes an "input" argument and selects three objects. Two of
 * them pair __typename with a fragment over their type, and the GPP object selects two non-null
 * strings.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class UpdateUserPrivacyPrefsV2Query {
    public static final List operation;

    static {
        CompiledField[] rootArr = new CompiledField[3];

        int typeFlags = TypeFactory.flags;
        CompiledNotNullType typenameType = new CompiledNotNullType(AppUtils2.stringTypeDescriptor);
        EmptyList emptyList = EmptyList.INSTANCE;
        // Each __typename field is a non-null string with no alias, conditions or arguments.
        CompiledField typenameField = new CompiledField(
                "__typename", typenameType, null, emptyList, emptyList, emptyList);

        List directiveTypes = kotlin.collections.a.b("UserPrivacyDirectives");
        directiveTypes.getClass();
        List directives = DirectiveRegistry.directives;
        // Pairs __typename with a fragment selection whose directive list comes from
        // DirectiveRegistry.
        List directiveFields = CollectionsKt.listOf(new CompiledSelection[]{
                typenameField,
                BuilderHelper.fragmentField(directives, "UserPrivacyDirectives", directiveTypes, emptyList, directives)});

        CompiledField prefTypename = new CompiledField(
                "__typename", new CompiledNotNullType(AppUtils2.stringTypeDescriptor), null,
                emptyList, emptyList, emptyList);
        List prefTypes = kotlin.collections.a.b("UserPrivacyPreferenceV2");
        prefTypes.getClass();
        List prefDirectives = PreferenceDirectiveRegistry.directives;
        // This follows the same pattern as the directives selection, but uses the preference type
        // and its own directive registry.
        List prefFields = CollectionsKt.listOf(new CompiledSelection[]{
                prefTypename,
                BuilderHelper.fragmentField(prefDirectives, "UserPrivacyPreferenceV2", prefTypes, emptyList, prefDirectives)});

        // The GPP data is selected as plain fields rather than through a fragment.
        List gppFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("encodedString", new CompiledNotNullType(AppUtils2.stringTypeDescriptor), null, emptyList, emptyList, emptyList),
                new CompiledField("mobileData", new CompiledNotNullType(AppUtils2.stringTypeDescriptor), null, emptyList, emptyList, emptyList)});

        // The order of the three root fields sets the order of the selections.
        rootArr[0] = new CompiledField("updatedDirectives", TypeFactory.fieldType(UserPrivacyDirectivesType.TYPE), null, emptyList, emptyList, directiveFields);
        rootArr[1] = new CompiledField("updatedPref", TypeFactory.fieldType(UserPrivacyPreferenceType.TYPE), null, emptyList, emptyList, prefFields);
        rootArr[2] = new CompiledField("updatedGppData", TypeFactory.fieldType(GppDataType.TYPE), null, emptyList, emptyList, gppFields);
        List rootFields = CollectionsKt.listOf(rootArr);

        CommunityThreadData resultType = UserPrivacyPrefsSchema.userPrivacyPrefsUpdateResultType;
        resultType.getClass();
        ArgumentKey inputVarDef = GraphQlConstants.inputVariableDefinition;
        // Binds the argument named "input" through the shared variable definition.
        List inputArgs = BuilderHelper.withArgument(inputVarDef,
                new PresentValue(new StringHolder("input")),
                rootFields);

        // The single root field carries the result type, the input arguments and the three nested
        // selections.
        operation = kotlin.collections.a.b(
                new CompiledField("updateUserPrivacyPrefsV2", resultType, null, emptyList, inputArgs, rootFields));
    }
}

/*
 * Combines a non-null __typename field with the shared user fields under a TcfPreferenceData type
 * condition. That list is then nested under a single mutation field, which also supplies its
 * argument list.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * CompiledSelection sets for TCF preference data and for its update mutation, built once during class
 * initialization.
 */
public final class TcfGraphQlSchema {
    public static final List<CompiledSelection> tcfPreferenceSelections;
    public static final List<CompiledSelection> updateTcfPreferenceSelections;

    static {
        CompiledNotNullType type = new CompiledNotNullType(StringType.type);
        EmptyList emptyList = EmptyList.INSTANCE;
        CompiledField fieldSelection = new CompiledField("__typename", type, null, emptyList, emptyList, emptyList);
        List possibleTypes = kotlin.collections.a.b("TcfPreferenceData");
        List<CompiledSelection> userTcfFields = TcfFieldDefinitions.userTcfFields;
        // The second entry is built from userTcfFields together with the type name
        // TcfPreferenceData and its possible-types list.
        tcfPreferenceSelections = ListFactory.of(new CompiledSelection[]{fieldSelection, MiscUtils3.createPlaybackEntry(userTcfFields, "TcfPreferenceData", possibleTypes, emptyList, userTcfFields)});
        ObjectType type2 = TcfTypes.updateResultType;
        ArgumentKey arguments = InputType.argument;
        Optional2.Absent any = Optional2.Absent.instance;
        // The mutation argument is bound to the operation variable named input rather than to a
        // literal value.
        VariableRef value = new VariableRef("input");
        // tcfPreferenceSelections must already be assigned here, because it is passed to
        // buildListWith and again as the field's sub-selections.
        List list = MiscUtils3.buildListWith(arguments, new Optional2.Present<>(value), tcfPreferenceSelections);
        updateTcfPreferenceSelections = kotlin.collections.a.b(new CompiledField("updateTcfPref", type2, null, emptyList, list, tcfPreferenceSelections));
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Selection sets for TCF preference data and for its update mutation, built once during class
 * initialization.
 */
public final class TcfGraphQlSchema {
    public static final List<Selection2> tcfPreferenceSelections;
    public static final List<Selection2> updateTcfPreferenceSelections;

    static {
        ForwardingWrapper type = GraphQlTypes.notNull(StringType.type);
        EmptyList emptyList = EmptyList.INSTANCE;
        FieldSelection fieldSelection = new FieldSelection("__typename", type, null, emptyList, emptyList, emptyList);
        List possibleTypes = kotlin.collections.a.b("TcfPreferenceData");
        List<Selection2> userTcfFields = TcfFieldDefinitions.userTcfFields;
        tcfPreferenceSelections = ListFactory.of(new Selection2[]{fieldSelection, MiscUtils3.createPlaybackEntry(userTcfFields, "TcfPreferenceData", possibleTypes, emptyList, userTcfFields)});
        CollectionTypeRef type2 = TcfTypes.updateResultType;
        ArgumentKey arguments = InputType.argument;
        Optional2.Absent any = Optional2.Absent.instance;
        // The update field's argument is bound to the variable named "input".
        VariableRef value = new VariableRef("input");
        List list = MiscUtils3.buildListWith(arguments, new Optional2.Present<>(value), tcfPreferenceSelections);
        // This line reuses tcfPreferenceSelections, so that field must be assigned first.
        updateTcfPreferenceSelections = kotlin.collections.a.b(new FieldSelection("updateTcfPref", type2, null, emptyList, list, tcfPreferenceSelections));
    }
}

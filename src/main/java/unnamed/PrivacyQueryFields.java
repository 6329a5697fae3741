/*
 * Builds the compiled Apollo selection sets for a user privacy query once, at class load. The root
 * is a "user" field whose selections are privacyDirectivesV2, tcfPref, currentTcfNotice and
 * gppData, each with its own nested selections and, except for currentTcfNotice, arguments. Inner
 * lists are assigned before the outer fields that use them as selections, so the order of the
 * static block matters. getUserFields exposes the root list for the operation.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class PrivacyQueryFields {
    public static final List<CompiledSelection> userPrivacyDirectivesFields;
    public static final List<CompiledSelection> tcfPreferenceDataFields;
    public static final List<CompiledSelection> tcfPreferenceFields;
    public static final List<CompiledSelection> mobileDataFields;
    public static final List<CompiledSelection> userDataFields;
    public static final List<CompiledSelection> userFields;

    static {
        // Both arrays are filled further down: array holds the two gppData fields and array2 the
        // four currentTcfNotice fields.
        final CompiledField[] array = new CompiledField[2];
        final CompiledField[] array2 = new CompiledField[4];
        final ObjectTypeRef string = StringType.type;
        final CompiledNotNullType stringType = GraphQlTypes.wrap(string);
        final EmptyList empty = EmptyList.INSTANCE;
        // __typename comes first in each object selection so that the concrete type of the
        // response object is read before the type-conditioned entry beside it.
        final CompiledField fieldSelection = new CompiledField("__typename", stringType, null, empty, empty, empty);
        // The single possible type restricts the second entry to UserPrivacyDirectives objects;
        // getClass() only rejects a null list.
        final List possibleTypes = kotlin.collections.a.b("UserPrivacyDirectives");
        possibleTypes.getClass();
        final List<CompiledSelection> directivesSelections = EmptyDirectives.selections;
        // The second entry is built by MiscUtils3.createPlaybackEntry from the type name, its
        // possible types and EmptyDirectives.selections, which is passed in two argument
        // positions.
        userPrivacyDirectivesFields = CollectionsKt.listOf(new CompiledSelection[] { fieldSelection, MiscUtils3.createPlaybackEntry(directivesSelections, "UserPrivacyDirectives", possibleTypes, empty, directivesSelections) });
        final CompiledNotNullType stringType2 = new CompiledNotNullType(string);
        final CompiledField typenameSelection = new CompiledField("__typename", stringType2, null, empty, empty, empty);
        // As above, the type-conditioned entry for tcfPref applies only to TcfPreferenceData
        // objects.
        final List tcfPossibleTypes = kotlin.collections.a.b("TcfPreferenceData");
        tcfPossibleTypes.getClass();
        final List<CompiledSelection> tcfSelections = TcfFieldDefinitions.selections;
        tcfPreferenceDataFields = CollectionsKt.listOf(new CompiledSelection[] { typenameSelection, MiscUtils3.createPlaybackEntry(tcfSelections, "TcfPreferenceData", tcfPossibleTypes, empty, tcfSelections) });
        // Every string field here is non-null and wraps the same StringType.type; only the first
        // wrapper goes through GraphQlTypes.wrap.
        final CompiledNotNullType stringType3 = new CompiledNotNullType(string);
        array2[0] = new CompiledField("acceptAllTcString", stringType3, null, empty, empty, empty);
        final CompiledNotNullType stringType4 = new CompiledNotNullType(string);
        array2[1] = new CompiledField("rejectAllTcString", stringType4, null, empty, empty, empty);
        final CompiledNotNullType stringType5 = new CompiledNotNullType(string);
        array2[2] = new CompiledField("currentNoticeVersion", stringType5, null, empty, empty, empty);
        // vendorCount is the only Int field in the query.
        final CompiledNotNullType intType = GraphQlTypes.wrap(IntTypes.intType);
        array2[3] = new CompiledField("vendorCount", intType, null, empty, empty, empty);
        tcfPreferenceFields = CollectionsKt.listOf(array2);
        final CompiledNotNullType stringType6 = new CompiledNotNullType(string);
        array[0] = new CompiledField("encodedString", stringType6, null, empty, empty, empty);
        final CompiledNotNullType stringType7 = new CompiledNotNullType(string);
        array[1] = new CompiledField("mobileData", stringType7, null, empty, empty, empty);
        mobileDataFields = CollectionsKt.listOf(array);
        final ObjectType userPrivacyDirectives = UserPrivacyDirectivesHolder.userPrivacyDirectives;
        userPrivacyDirectives.getClass();
        // privacyDirectivesV2 takes two arguments, keyed by FieldKeys.directivesParams and
        // FieldKeys.directivesDntOn. Each value is a Present StringValue2 holding "params" or
        // "dntOn".
        final ArgumentDefinition[] directivesArguments = new ArgumentDefinition[2];
        final OptionalValue.Absent absent = OptionalValue.Absent.INSTANCE;
        directivesArguments[0] = new ArgumentDefinition(FieldKeys.directivesParams, new OptionalValue.Present<>(new StringValue2("params")));
        directivesArguments[1] = new ArgumentDefinition(FieldKeys.directivesDntOn, new OptionalValue.Present<>(new StringValue2("dntOn")));
        final List arguments = CollectionsKt.listOf(directivesArguments);
        arguments.getClass();
        userPrivacyDirectivesFields.getClass();
        // userPrivacyDirectivesFields must already be assigned at this point; the getClass() calls
        // above throw if it or the argument list is null.
        final CompiledField fieldSelection2 = new CompiledField("privacyDirectivesV2", userPrivacyDirectives, null, empty, arguments, userPrivacyDirectivesFields);
        final ObjectType tcfPreferenceType = TcfPreferenceTypeHolder.type;
        tcfPreferenceType.getClass();
        // tcfPref's argument list has one entry under FieldKeys.tcfPrefAgentTcfData with the value
        // "agentTcfData", built by MiscUtils3.buildListWith.
        final List buildListWith = MiscUtils3.buildListWith(FieldKeys.tcfPrefAgentTcfData, new OptionalValue.Present<>(new StringValue2("agentTcfData")), tcfPreferenceDataFields);
        final CompiledField fieldSelection3 = new CompiledField("tcfPref", tcfPreferenceType, null, empty, buildListWith, tcfPreferenceDataFields);
        final CompiledNotNullType noticeType = GraphQlTypes.wrap(TcfNoticeTypeHolder.type);
        tcfPreferenceFields.getClass();
        // currentTcfNotice has a non-null type, no arguments, and the four fields of
        // tcfPreferenceFields.
        final CompiledField fieldSelection4 = new CompiledField("currentTcfNotice", noticeType, null, empty, empty, tcfPreferenceFields);
        final ObjectType descriptor = GppDataHolder.descriptor;
        descriptor.getClass();
        // gppData takes one argument under FieldKeys.gppDataParams with the value "params", and
        // selects encodedString and mobileData.
        final List buildListWith2 = MiscUtils3.buildListWith(FieldKeys.gppDataParams, new OptionalValue.Present<>(new StringValue2("params")), mobileDataFields);
        // The list order sets the order of the fields in the user selection.
        userDataFields = CollectionsKt.listOf(new CompiledField[] { fieldSelection2, fieldSelection3, fieldSelection4, new CompiledField("gppData", descriptor, null, empty, buildListWith2, mobileDataFields) });
        final ObjectType userType = FieldKeys.userType;
        userType.getClass();
        userDataFields.getClass();
        // The root is a one-element list holding the "user" field, whose selections are the four
        // fields above.
        userFields = kotlin.collections.a.b(new CompiledField("user", userType, null, empty, empty, userDataFields));
    }

    public static List getUserFields() {
        return PrivacyQueryFields.userFields;
    }
}

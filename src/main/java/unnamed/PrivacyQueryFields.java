package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Static GraphQL selection sets for the privacy query. Each list is built from lists assigned
 * above it, so the order of the static block matters.
 */
public final class PrivacyQueryFields {
    public static final List<Selection2> userPrivacyDirectivesFields;
    public static final List<Selection2> tcfPreferenceDataFields;
    public static final List<Selection2> tcfPreferenceFields;
    public static final List<Selection2> mobileDataFields;
    public static final List<Selection2> userDataFields;
    public static final List<Selection2> userFields;

    static {
        // Both arrays are filled in every slot below. Any slot left unset would put a null into
        // the list built from the array.
        final FieldSelection[] array = new FieldSelection[2];
        final FieldSelection[] array2 = new FieldSelection[4];
        final ObjectTypeRef string = StringType.type;
        final ForwardingWrapper stringType = GraphQlTypes.wrap(string);
        final EmptyList empty = EmptyList.INSTANCE;
        // __typename comes first in each type-narrowed list, ahead of the entry built for the
        // concrete type.
        final FieldSelection fieldSelection = new FieldSelection("__typename", stringType, null, empty, empty, empty);
        final List possibleTypes = kotlin.collections.a.b("UserPrivacyDirectives");
        // getClass() acts as a null check here and at the later calls. It throws
        // NullPointerException at once rather than deeper in the query tree.
        possibleTypes.getClass();
        final List<Selection2> directivesSelections = EmptyDirectives.selections;
        // The second entry narrows to UserPrivacyDirectives, with EmptyDirectives.selections
        // passed as both selection arguments.
        userPrivacyDirectivesFields = ListFactory.listOf(new Selection2[] { fieldSelection, MiscUtils3.createPlaybackEntry(directivesSelections, "UserPrivacyDirectives", possibleTypes, empty, directivesSelections) });
        final ForwardingWrapper stringType2 = new ForwardingWrapper(string);
        final FieldSelection typenameSelection = new FieldSelection("__typename", stringType2, null, empty, empty, empty);
        final List tcfPossibleTypes = kotlin.collections.a.b("TcfPreferenceData");
        tcfPossibleTypes.getClass();
        final List<Selection2> tcfSelections = TcfFieldDefinitions.selections;
        tcfPreferenceDataFields = ListFactory.listOf(new Selection2[] { typenameSelection, MiscUtils3.createPlaybackEntry(tcfSelections, "TcfPreferenceData", tcfPossibleTypes, empty, tcfSelections) });
        final ForwardingWrapper stringType3 = new ForwardingWrapper(string);
        array2[0] = new FieldSelection("acceptAllTcString", stringType3, null, empty, empty, empty);
        final ForwardingWrapper stringType4 = new ForwardingWrapper(string);
        array2[1] = new FieldSelection("rejectAllTcString", stringType4, null, empty, empty, empty);
        final ForwardingWrapper stringType5 = new ForwardingWrapper(string);
        array2[2] = new FieldSelection("currentNoticeVersion", stringType5, null, empty, empty, empty);
        final ForwardingWrapper intType = GraphQlTypes.wrap(IntTypes.intType);
        array2[3] = new FieldSelection("vendorCount", intType, null, empty, empty, empty);
        tcfPreferenceFields = ListFactory.listOf(array2);
        final ForwardingWrapper stringType6 = new ForwardingWrapper(string);
        array[0] = new FieldSelection("encodedString", stringType6, null, empty, empty, empty);
        final ForwardingWrapper stringType7 = new ForwardingWrapper(string);
        array[1] = new FieldSelection("mobileData", stringType7, null, empty, empty, empty);
        mobileDataFields = ListFactory.listOf(array);
        // The holder field must already be set. During a static-initialisation cycle it would be
        // null and fail at the check below.
        final CollectionTypeRef userPrivacyDirectives = UserPrivacyDirectivesHolder.userPrivacyDirectives;
        userPrivacyDirectives.getClass();
        final ArgumentDefinition[] directivesArguments = new ArgumentDefinition[2];
        final OptionalValue.Absent absent = OptionalValue.Absent.INSTANCE;
        // Two arguments, each a present optional wrapping a StringValue2 named params and dntOn.
        directivesArguments[0] = new ArgumentDefinition(FieldKeys.directivesParams, new OptionalValue.Present<>(new StringValue2("params")));
        directivesArguments[1] = new ArgumentDefinition(FieldKeys.directivesDntOn, new OptionalValue.Present<>(new StringValue2("dntOn")));
        final List arguments = ListFactory.listOf(directivesArguments);
        arguments.getClass();
        userPrivacyDirectivesFields.getClass();
        // userPrivacyDirectivesFields must be assigned before this line. Otherwise null would be
        // passed as the child selections.
        final FieldSelection fieldSelection2 = new FieldSelection("privacyDirectivesV2", userPrivacyDirectives, null, empty, arguments, userPrivacyDirectivesFields);
        final CollectionTypeRef tcfPreferenceType = TcfPreferenceTypeHolder.type;
        tcfPreferenceType.getClass();
        // tcfPref takes a single argument, built together with its child selections.
        final List buildListWith = MiscUtils3.buildListWith(FieldKeys.tcfPrefAgentTcfData, new OptionalValue.Present<>(new StringValue2("agentTcfData")), tcfPreferenceDataFields);
        final FieldSelection fieldSelection3 = new FieldSelection("tcfPref", tcfPreferenceType, null, empty, buildListWith, tcfPreferenceDataFields);
        final ForwardingWrapper noticeType = GraphQlTypes.wrap(TcfNoticeTypeHolder.type);
        tcfPreferenceFields.getClass();
        final FieldSelection fieldSelection4 = new FieldSelection("currentTcfNotice", noticeType, null, empty, empty, tcfPreferenceFields);
        final CollectionTypeRef descriptor = GppDataHolder.descriptor;
        descriptor.getClass();
        final List buildListWith2 = MiscUtils3.buildListWith(FieldKeys.gppDataParams, new OptionalValue.Present<>(new StringValue2("params")), mobileDataFields);
        // The user data fields are, in order: privacyDirectivesV2, tcfPref, currentTcfNotice and
        // gppData. Every child list they use is assigned above.
        userDataFields = ListFactory.listOf(new FieldSelection[] { fieldSelection2, fieldSelection3, fieldSelection4, new FieldSelection("gppData", descriptor, null, empty, buildListWith2, mobileDataFields) });
        final CollectionTypeRef userType = FieldKeys.userType;
        userType.getClass();
        userDataFields.getClass();
        // The root is a single-element list: the user field wrapping all user data fields.
        userFields = kotlin.collections.a.b(new FieldSelection("user", userType, null, empty, empty, userDataFields));
    }

    /**
     * Returns the same static list on every call.
     */
    public static List getUserFields() {
        return PrivacyQueryFields.userFields;
    }
}

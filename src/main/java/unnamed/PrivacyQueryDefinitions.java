/*
 * Builds, once in a static initializer, the compiled Apollo selection tree for a privacy query.
 * The tree is a single user field whose four children are privacyDirectivesV2, tcfPref,
 * currentTcfNotice and gppData. privacyDirectivesV2 and tcfPref each select __typename plus a
 * fragment on UserPrivacyDirectives or TcfPreferenceData. Those two and gppData take arguments
 * bound to query variables. getFields returns the finished shared list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class PrivacyQueryDefinitions {
   public static final List FIELDS;

   public static List getFields() {
      return FIELDS;
   }

   static {
      // Array sizes match the entries filled below: four user fields, two GPP fields and four
      // notice fields.
      CompiledField[] userFields = new CompiledField[4];
      CompiledField[] gppFields = new CompiledField[2];
      CompiledField[] noticeFields = new CompiledField[4];
      ScalarType stringType = AppUtils2.stringType;
      EmptyList empty = EmptyList.INSTANCE;

      // Each __typename is a non-null String field with no alias, conditions, arguments or
      // selections.
      CompiledField directivesTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
      List directivesPossibleTypes = kotlin.collections.a.b("UserPrivacyDirectives");
      List directives = DirectiveRegistry.directives;
      // The fragment uses DirectiveRegistry.directives both as its selections and as its last
      // argument.
      List directivesSelections = CollectionsKt.listOf(new CompiledSelection[]{directivesTypename, BuilderHelper.buildFragment(directives, "UserPrivacyDirectives", directivesPossibleTypes, empty, directives)});

      CompiledField tcfTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
      List tcfPossibleTypes = kotlin.collections.a.b("TcfPreferenceData");
      List tcfFields = TcfPreferenceFields.FIELDS;
      // Same __typename-plus-fragment shape as the directives selection, built over
      // TcfPreferenceFields.FIELDS.
      List tcfSelections = CollectionsKt.listOf(new CompiledSelection[]{tcfTypename, BuilderHelper.buildFragment(tcfFields, "TcfPreferenceData", tcfPossibleTypes, empty, tcfFields)});

      // Child selections are built before their parents because each CompiledField takes its
      // selections in the constructor.
      noticeFields[0] = new CompiledField("acceptAllTcString", new CompiledNotNullType(stringType), null, empty, empty, empty);
      noticeFields[1] = new CompiledField("rejectAllTcString", new CompiledNotNullType(stringType), null, empty, empty, empty);
      noticeFields[2] = new CompiledField("currentNoticeVersion", new CompiledNotNullType(stringType), null, empty, empty, empty);
      // vendorCount is the only non-String leaf here, a non-null Int.
      noticeFields[3] = new CompiledField("vendorCount", new CompiledNotNullType(intTypeHelper.intType), null, empty, empty, empty);
      List noticeSelections = CollectionsKt.listOf(noticeFields);

      gppFields[0] = new CompiledField("encodedString", new CompiledNotNullType(stringType), null, empty, empty, empty);
      gppFields[1] = new CompiledField("mobileData", new CompiledNotNullType(stringType), null, empty, empty, empty);
      List gppSelections = CollectionsKt.listOf(gppFields);

      Field[] privacyArguments = new Field[2];
      // Each argument is bound to a query variable by name; privacyDirectivesV2 gets params and
      // dntOn.
      privacyArguments[0] = new Field(PrivacyArgs.privacyDirectivesParams, new PresentValue(new StringHolder("params")));
      privacyArguments[1] = new Field(PrivacyArgs.privacyDirectivesDntOn, new PresentValue(new StringHolder("dntOn")));
      userFields[0] = new CompiledField("privacyDirectivesV2", PrivacyDirectivesV2Type.type, null, empty, CollectionsKt.listOf(privacyArguments), directivesSelections);

      // argumentList also receives the selections. tcfPref takes one argument, bound to
      // agentTcfData, and gppData takes one, bound to params.
      List tcfArguments = BuilderHelper.argumentList(PrivacyArgs.tcfPrefAgentTcfData, new PresentValue(new StringHolder("agentTcfData")), tcfSelections);
      userFields[1] = new CompiledField("tcfPref", TcfPreferenceDataHolder.tcfPreferenceData, null, empty, tcfArguments, tcfSelections);

      // currentTcfNotice takes no arguments, and its type is wrapped as non-null.
      userFields[2] = new CompiledField("currentTcfNotice", TypeFactory.notNull(TcfNoticeType.type), null, empty, empty, noticeSelections);

      List gppArguments = BuilderHelper.argumentList(PrivacyArgs.gppDataParams, new PresentValue(new StringHolder("params")), gppSelections);
      userFields[3] = new CompiledField("gppData", GppDataType.type, null, empty, gppArguments, gppSelections);

      // The root list holds one field, user, whose selections are the four userFields in the order
      // above.
      FIELDS = kotlin.collections.a.b(new CompiledField("user", PrivacyArgs.userType, null, empty, empty, CollectionsKt.listOf(userFields)));
   }
}

package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Static selection tree for a "user" query with four privacy-related child fields.
 */
public abstract class PrivacyQueryDefinitions {
   public static final List FIELDS;

   public static List getFields() {
      return FIELDS;
   }

   static {
      // Array sizes must match the number of slots filled below; an unfilled slot would stay null
      // inside the lists.
      ResponseField[] userFields = new ResponseField[4];
      ResponseField[] gppFields = new ResponseField[2];
      ResponseField[] noticeFields = new ResponseField[4];
      ScalarType stringType = AppUtils2.stringType;
      EmptyList empty = EmptyList.INSTANCE;

      // Both fragment selections pair __typename with a fragment limited to one possible type.
      ResponseField directivesTypename = new ResponseField("__typename", new FieldTypeRef(stringType), null, empty, empty, empty);
      List directivesPossibleTypes = kotlin.collections.a.b("UserPrivacyDirectives");
      List directives = DirectiveRegistry.directives;
      List directivesSelections = ListUtils.listOf(new ResponseNode[]{directivesTypename, BuilderHelper.buildFragment(directives, "UserPrivacyDirectives", directivesPossibleTypes, empty, directives)});

      ResponseField tcfTypename = new ResponseField("__typename", new FieldTypeRef(stringType), null, empty, empty, empty);
      List tcfPossibleTypes = kotlin.collections.a.b("TcfPreferenceData");
      List tcfFields = TcfPreferenceFields.FIELDS;
      List tcfSelections = ListUtils.listOf(new ResponseNode[]{tcfTypename, BuilderHelper.buildFragment(tcfFields, "TcfPreferenceData", tcfPossibleTypes, empty, tcfFields)});

      // Child selections are built before their parents because each ResponseField takes its
      // selections in the constructor.
      noticeFields[0] = new ResponseField("acceptAllTcString", new FieldTypeRef(stringType), null, empty, empty, empty);
      noticeFields[1] = new ResponseField("rejectAllTcString", new FieldTypeRef(stringType), null, empty, empty, empty);
      noticeFields[2] = new ResponseField("currentNoticeVersion", new FieldTypeRef(stringType), null, empty, empty, empty);
      noticeFields[3] = new ResponseField("vendorCount", new FieldTypeRef(intTypeHelper.intType), null, empty, empty, empty);
      List noticeSelections = ListUtils.listOf(noticeFields);

      gppFields[0] = new ResponseField("encodedString", new FieldTypeRef(stringType), null, empty, empty, empty);
      gppFields[1] = new ResponseField("mobileData", new FieldTypeRef(stringType), null, empty, empty, empty);
      List gppSelections = ListUtils.listOf(gppFields);

      Field[] privacyArguments = new Field[2];
      // Arguments refer to named values; "params" feeds both privacyDirectivesV2 and gppData.
      privacyArguments[0] = new Field(PrivacyArgs.privacyDirectivesParams, new PresentValue(new StringHolder("params")));
      privacyArguments[1] = new Field(PrivacyArgs.privacyDirectivesDntOn, new PresentValue(new StringHolder("dntOn")));
      userFields[0] = new ResponseField("privacyDirectivesV2", PrivacyDirectivesV2Type.type, null, empty, ListUtils.listOf(privacyArguments), directivesSelections);

      List tcfArguments = BuilderHelper.argumentList(PrivacyArgs.tcfPrefAgentTcfData, new PresentValue(new StringHolder("agentTcfData")), tcfSelections);
      userFields[1] = new ResponseField("tcfPref", TcfPreferenceDataHolder.tcfPreferenceData, null, empty, tcfArguments, tcfSelections);

      // currentTcfNotice is the only child wrapped in notNull and the only one taking no
      // arguments.
      userFields[2] = new ResponseField("currentTcfNotice", TypeFactory.notNull(TcfNoticeType.type), null, empty, empty, noticeSelections);

      List gppArguments = BuilderHelper.argumentList(PrivacyArgs.gppDataParams, new PresentValue(new StringHolder("params")), gppSelections);
      userFields[3] = new ResponseField("gppData", GppDataType.type, null, empty, gppArguments, gppSelections);

      // FIELDS holds exactly one root field, "user", whose selections are the four fields above.
      FIELDS = kotlin.collections.a.b(new ResponseField("user", PrivacyArgs.userType, null, empty, empty, ListUtils.listOf(userFields)));
   }
}

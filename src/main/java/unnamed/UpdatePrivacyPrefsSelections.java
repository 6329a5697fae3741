/*
 * Builds, once in a static initializer, the selection trees for the updateUserPrivacyPrefsV2
 * mutation. The directives and preference lists each hold a non-null __typename and an entry from
 * createPlaybackEntry; updateFields holds the two non-null string fields of the GPP data.
 * updateResultFields nests these three lists under updatedDirectives, updatedPref and
 * updatedGppData, and updateMutationFields wraps that in the top-level field with its argument
 * list. Each list must exist before the one that nests it, so the order of these statements
 * matters.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * CompiledSelection sets for the updateUserPrivacyPrefsV2 mutation.
 */
public final class UpdatePrivacyPrefsSelections {
   public static final List<CompiledSelection> userPrivacyDirectivesTypes;
   public static final List<CompiledSelection> userPrivacyPreferenceTypes;
   public static final List<CompiledSelection> updateFields;
   public static final List<CompiledSelection> updateResultFields;
   public static final List<CompiledSelection> updateMutationFields;

   static {
      // Filled at its two indices below before listOf turns it into updateFields.
      FieldSelection2[] gppFields = new FieldSelection2[2];
      ScalarType stringType = StringScalar.type;
      CompiledNotNullType notNullString = TypeWrappers.notNull(stringType);
      EmptyList emptyList = EmptyList.INSTANCE;
      FieldSelection2 directivesTypename = new FieldSelection2("__typename", notNullString, null, emptyList, emptyList, emptyList);
      List directivesPossibleTypes = kotlin.collections.a.b("UserPrivacyDirectives");
      List<CompiledSelection> directivesSelections = EmptyDirectives.selections;
      // The list holds __typename first, then the entry built for the UserPrivacyDirectives type
      // name.
      userPrivacyDirectivesTypes = CollectionsKt.listOf(new CompiledSelection[]{directivesTypename, MiscUtils3.createPlaybackEntry(directivesSelections, "UserPrivacyDirectives", directivesPossibleTypes, emptyList, directivesSelections)});
      CompiledNotNullType preferenceTypenameType = new CompiledNotNullType(stringType);
      FieldSelection2 preferenceTypename = new FieldSelection2("__typename", preferenceTypenameType, null, emptyList, emptyList, emptyList);
      List preferencePossibleTypes = kotlin.collections.a.b("UserPrivacyPreferenceV2");
      List<CompiledSelection> preferenceSelections = EmptyPreferences.selections;
      // Same two-part shape as the directives list, for the UserPrivacyPreferenceV2 type name.
      userPrivacyPreferenceTypes = CollectionsKt.listOf(new CompiledSelection[]{preferenceTypename, MiscUtils3.createPlaybackEntry(preferenceSelections, "UserPrivacyPreferenceV2", preferencePossibleTypes, emptyList, preferenceSelections)});
      CompiledNotNullType encodedStringType = new CompiledNotNullType(stringType);
      gppFields[0] = new FieldSelection2("encodedString", encodedStringType, null, emptyList, emptyList, emptyList);
      CompiledNotNullType mobileDataType = new CompiledNotNullType(stringType);
      gppFields[1] = new FieldSelection2("mobileData", mobileDataType, null, emptyList, emptyList, emptyList);
      // The field order is encodedString, then mobileData.
      updateFields = CollectionsKt.listOf(gppFields);
      CompiledNotNullType directivesType = TypeWrappers.notNull(ProfileUtilJavaModelFromEntity.userPrivacyDirectives);
      // Uses userPrivacyDirectivesTypes as its sub-selections, so it needs the assignment above to
      // have run first.
      FieldSelection2 updatedDirectives = new FieldSelection2("updatedDirectives", directivesType, null, emptyList, emptyList, userPrivacyDirectivesTypes);
      CompiledNotNullType preferenceType = TypeWrappers.notNull(SignupInstanceController.type);
      FieldSelection2 updatedPref = new FieldSelection2("updatedPref", preferenceType, null, emptyList, emptyList, userPrivacyPreferenceTypes);
      CompiledNotNullType gppDataType = TypeWrappers.notNull(ServerInstanceManager.type);
      // Each result field is non-null and carries the sub-selections built above, in the order
      // directives, preference, GPP data.
      updateResultFields = CollectionsKt.listOf(new FieldSelection2[]{updatedDirectives, updatedPref, new FieldSelection2("updatedGppData", gppDataType, null, emptyList, emptyList, updateFields)});
      UserPrivacyPrefsUpdateResultSchema resultSchema = BidResponseModelUpdateResultSchema.SCHEMA;
      ArgumentKey inputKey = StringType.inputArgument;
      OptionalValue.Absent absent = OptionalValue.Absent.INSTANCE;
      StringValue2 inputVariable = new StringValue2("input");
      // Built from the input argument key, a Present value holding StringValue2("input"), and the
      // result fields.
      List arguments = MiscUtils3.buildListWith(inputKey, new OptionalValue.Present<>(inputVariable), updateResultFields);
      // A one-element list holding the mutation field, typed by the result schema.
      updateMutationFields = kotlin.collections.a.b(new FieldSelection2("updateUserPrivacyPrefsV2", resultSchema, null, emptyList, arguments, updateResultFields));
   }
}

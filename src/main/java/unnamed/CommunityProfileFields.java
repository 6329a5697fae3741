/*
 * Builds three nested GraphQL selection lists once, when the class initializes. The first holds
 * six profile scalar fields. The second has three fields, and its commenter field nests the first
 * list. The third holds the single communityProfile field, which nests the second. Each list must
 * exist before the list that embeds it, so the order of the static block matters.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ScalarType;

public final class CommunityProfileFields {
   public static final List<CompiledSelection> profileFieldsList;
   public static final List<CompiledSelection> reporterFieldsList;
   public static final List<CompiledSelection> communityFieldsList;

   static {
      // Slots 0 to 5 get avatarURL, id, isReporter, location, name and title, in that order. Only
      // id and isReporter are wrapped as non-null; the four string fields stay nullable.
      GraphQlScalarField[] profileFields = new GraphQlScalarField[6];
      ScalarType stringType = StringScalarType.STRING;
      // getClass() is called only so that a null value throws NullPointerException here, before
      // the value is used.
      stringType.getClass();
      EmptyList empty = EmptyList.a;
      GraphQlScalarField avatarField = new GraphQlScalarField("avatarURL", stringType, null, empty, empty, empty);
      GraphQlScalarField idField = new GraphQlScalarField("id", GraphQlTypeFactory.nonNull(IdType.ID), null, empty, empty, empty);
      ScalarType booleanType = BooleanType.BOOLEAN;
      GraphQlScalarField reporterField = new GraphQlScalarField("isReporter", GraphQlTypeFactory.nonNull(booleanType), null, empty, empty, empty);
      profileFields[0] = avatarField;
      GraphQlScalarField locationField = new GraphQlScalarField("location", stringType, null, empty, empty, empty);
      profileFields[1] = idField;
      profileFields[2] = reporterField;
      profileFields[3] = locationField;
      profileFields[4] = new GraphQlScalarField("name", stringType, null, empty, empty, empty);
      profileFields[5] = new GraphQlScalarField("title", stringType, null, empty, empty, empty);
      profileFieldsList = ListUtils.listOf(profileFields);
      GraphQlTypeRef commenterType = GraphQlTypeFactory.nonNull(CommenterType.TYPE);
      profileFieldsList.getClass();
      GraphQlScalarField commenterField = new GraphQlScalarField("commenter", commenterType, null, empty, empty, profileFieldsList);
      // isModerator and optedInToNotification wrap Boolean in a plain GraphQlTypeRef rather than
      // nonNull, unlike isReporter above.
      GraphQlScalarField moderatorField = new GraphQlScalarField("isModerator", new GraphQlTypeRef(booleanType), null, empty, empty, empty);
      reporterFieldsList = ListUtils.listOf(new GraphQlScalarField[]{
         commenterField,
         moderatorField,
         new GraphQlScalarField("optedInToNotification", new GraphQlTypeRef(booleanType), null, empty, empty, empty)
      });
      ObjectType profileType = CommunityProfileType.TYPE;
      profileType.getClass();
      reporterFieldsList.getClass();
      communityFieldsList = kotlin.collections.a.b(new GraphQlScalarField("communityProfile", profileType, null, empty, empty, reporterFieldsList));
   }
}

/*
 * Builds, once at class load, a one-element list that describes a nested communityProfile schema
 * field. That field has three child fields, and one of them, commenter, has six child fields of
 * its own. Each child list is passed as the last SchemaField argument, so the inner lists are
 * assembled before the field that holds them. Leaf fields use a string, id or boolean scalar type,
 * and the required ones wrap their type in RequiredType.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ProfileSchemas {
    public static final List communityProfileFields;

    static {
        // The array sizes must match the slots filled below, 3 profile fields and 6 commenter
        // fields; a smaller array would throw ArrayIndexOutOfBoundsException.
        SchemaField[] profileFields = new SchemaField[3];
        SchemaField[] commenterFields = new SchemaField[6];
        SchemaScalar stringType = StringTypes.stringType;
        EmptyList empty = EmptyList.INSTANCE;
        // avatarURL, location, name and title use the bare stringType, while id and isReporter are
        // wrapped in RequiredType.
        SchemaField avatarField =
                new SchemaField(
                        "avatarURL",
                        stringType,
                        null,
                        empty,
                        empty,
                        empty);
        SchemaScalar idType = SharedHelpers2.idType;
        int typeFlags = TypeFactory.flags;
        RequiredType requiredId = new RequiredType(idType);
        SchemaField idField =
                new SchemaField(
                        "id",
                        requiredId,
                        null,
                        empty,
                        empty,
                        empty);
        SchemaScalar booleanType = AppUtils6.booleanType;
        RequiredType requiredReporter = new RequiredType(booleanType);
        SchemaField reporterField =
                new SchemaField(
                        "isReporter",
                        requiredReporter,
                        null,
                        empty,
                        empty,
                        empty);
        // The slots are filled in alphabetical order of field name, avatarURL through title,
        // although the fields are created in a different order.
        commenterFields[0] = avatarField;
        SchemaField locationField =
                new SchemaField(
                        "location",
                        stringType,
                        null,
                        empty,
                        empty,
                        empty);
        commenterFields[1] = idField;
        commenterFields[2] = reporterField;
        commenterFields[3] = locationField;
        commenterFields[4] =
                new SchemaField(
                        "name",
                        stringType,
                        null,
                        empty,
                        empty,
                        empty);
        commenterFields[5] =
                new SchemaField(
                        "title",
                        stringType,
                        null,
                        empty,
                        empty,
                        empty);
        List commenterFieldList = ListUtils.listOf(commenterFields);
        // The commenter field takes its own type from TypeFactory.required over
        // CommenterSchema.type, and its subfields from commenterFieldList.
        RequiredType commenterType = TypeFactory.required(CommenterSchema.type);
        // This getClass() call and the ones below act only as null checks; a null list or type
        // throws NullPointerException before it is stored.
        commenterFieldList.getClass();
        profileFields[0] =
                new SchemaField(
                        "commenter",
                        commenterType,
                        null,
                        empty,
                        empty,
                        commenterFieldList);
        // isModerator and optedInToNotification each get a new RequiredType over the same
        // booleanType.
        profileFields[1] =
                new SchemaField(
                        "isModerator",
                        new RequiredType(booleanType),
                        null,
                        empty,
                        empty,
                        empty);
        profileFields[2] =
                new SchemaField(
                        "optedInToNotification",
                        new RequiredType(booleanType),
                        null,
                        empty,
                        empty,
                        empty);
        List profileFieldList = ListUtils.listOf(profileFields);
        SchemaObjectType profileType = CommunityProfileSchema.type;
        profileType.getClass();
        profileFieldList.getClass();
        // CollectionsKt.listOf with one argument returns a single-element list, so callers see
        // exactly one top-level field.
        communityProfileFields = CollectionsKt.listOf(
                new SchemaField(
                        "communityProfile",
                        profileType,
                        null,
                        empty,
                        empty,
                        profileFieldList));
    }
}

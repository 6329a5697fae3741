/*
 * Builds, once at class load, the fixed Apollo compiled selection lists that describe which
 * GraphQL fields are read for a reply and its author. Small lists are built first and then passed
 * as the sub-selection (the last constructor argument) of larger fields. The theme and thread-line
 * pairs nest under the author's two color fields, the user fields nest under author, and the two
 * filter fields nest under visible. Every field is given a null alias and two empty lists, and
 * each list keeps the order of its array.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledField;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CommunityFieldSelections {
    /**
     * Dark and light non-null string fields, used as the selection of avatarColor.
     */
    public static final List<CompiledSelection> themeOptions;
    /**
     * The same dark and light pair, built as separate field objects and used as the selection of
     * threadLineColor.
     */
    public static final List<CompiledSelection> threadLineOptions;
    /**
     * Eight author fields, kept in the order the array is filled and used as the selection of
     * author in replyFields.
     */
    public static final List<CompiledSelection> userFields;
    /**
     * Two fields whose type is a nullable list of non-null IDs, used as the selection under
     * visible.
     */
    public static final List<CompiledSelection> replyFilters;
    /**
     * Thirteen top-level fields read for each reply, starting with __typename.
     */
    public static final List<CompiledSelection> replyFields;

    static {
        // Each array is sized to exactly the number of slots filled below, and listOf turns it
        // into a list in array order.
        CompiledField[] userFieldArray = new CompiledField[8];
        CompiledField[] threadLineArray = new CompiledField[2];
        CompiledField[] themeArray = new CompiledField[2];
        ObjectTypeRef stringType = StringScalarType.STRING;
        // Non-null wrappers are made both through GraphQlTypes.nonNull and directly with new
        // CompiledNotNullType, and the lists below mix the two forms.
        CompiledNotNullType nonNullString = GraphQlTypes.nonNull(stringType);
        EmptyList empty = EmptyList.INSTANCE;
        themeArray[0] = new CompiledField("dark", nonNullString, null, empty, empty, empty);
        CompiledNotNullType lightThemeType = new CompiledNotNullType(stringType);
        themeArray[1] = new CompiledField("light", lightThemeType, null, empty, empty, empty);
        // themeOptions must be assigned before avatarColor is built below, because that field
        // takes it as its selection and static initialization runs top to bottom.
        themeOptions = CollectionsKt.listOf(themeArray);
        CompiledNotNullType darkLineType = new CompiledNotNullType(stringType);
        threadLineArray[0] = new CompiledField("dark", darkLineType, null, empty, empty, empty);
        CompiledNotNullType lightLineType = new CompiledNotNullType(stringType);
        threadLineArray[1] = new CompiledField("light", lightLineType, null, empty, empty, empty);
        threadLineOptions = CollectionsKt.listOf(threadLineArray);

        // Both color fields share this composite type but take different selection lists.
        CompositeType colorType = CommunityColorMappings.COMMUNITY_COLOR_MAPPING;
        CompiledNotNullType avatarColorType = GraphQlTypes.nonNull(colorType);
        CompiledField avatarColor = new CompiledField("avatarColor", avatarColorType, null, empty, empty, themeOptions);
        CompiledNotNullType threadLineColorType = new CompiledNotNullType(colorType);
        CompiledField threadLineColor =
                new CompiledField("threadLineColor", threadLineColorType, null, empty, empty, threadLineOptions);
        // avatarURL, location, name and title use the plain string type and so are nullable,
        // unlike id and isReporter.
        CompiledField avatarUrl = new CompiledField("avatarURL", stringType, null, empty, empty, empty);
        ObjectTypeRef idType = IdType.TYPE;
        CompiledNotNullType nonNullId = GraphQlTypes.nonNull(idType);
        CompiledField id = new CompiledField("id", nonNullId, null, empty, empty, empty);
        ObjectTypeRef booleanType = BooleanType.TYPE;
        CompiledNotNullType nonNullBoolean = GraphQlTypes.nonNull(booleanType);
        CompiledField isReporter = new CompiledField("isReporter", nonNullBoolean, null, empty, empty, empty);
        // The slot order is avatarColor, threadLineColor, avatarURL, id, isReporter, location,
        // name, title, and this sets the order of userFields.
        userFieldArray[0] = avatarColor;
        CompiledField location = new CompiledField("location", stringType, null, empty, empty, empty);
        userFieldArray[1] = threadLineColor;
        userFieldArray[2] = avatarUrl;
        userFieldArray[3] = id;
        userFieldArray[4] = isReporter;
        userFieldArray[5] = location;
        userFieldArray[6] = new CompiledField("name", stringType, null, empty, empty, empty);
        userFieldArray[7] = new CompiledField("title", stringType, null, empty, empty, empty);
        userFields = CollectionsKt.listOf(userFieldArray);

        // Each filter field is a nullable list whose items are non-null IDs.
        CompiledNotNullType allItemType = new CompiledNotNullType(idType);
        CompiledListType allType = new CompiledListType(allItemType);
        CompiledField all = new CompiledField("ALL", allType, null, empty, empty, empty);
        CompiledNotNullType nytRepliesItemType = new CompiledNotNullType(idType);
        CompiledListType nytRepliesType = new CompiledListType(nytRepliesItemType);
        replyFilters = CollectionsKt.listOf(new CompiledField[]{all,
                new CompiledField("NYT_REPLIES", nytRepliesType, null, empty, empty, empty)});

        CompiledNotNullType typenameType = new CompiledNotNullType(stringType);
        CompiledField typename = new CompiledField("__typename", typenameType, null, empty, empty, empty);
        CompiledNotNullType replyIdType = new CompiledNotNullType(idType);
        CompiledField replyId = new CompiledField("id", replyIdType, null, empty, empty, empty);
        CompiledNotNullType textType = new CompiledNotNullType(stringType);
        CompiledField text = new CompiledField("text", textType, null, empty, empty, empty);
        // replyToID, replyIDs, acceptedAt, threadDepth and visible are the nullable reply fields;
        // every other reply field is wrapped as non-null.
        CompiledField replyToId = new CompiledField("replyToID", idType, null, empty, empty, empty);
        ObjectTypeRef intType = ScalarTypes.INT;
        CompiledNotNullType nonNullInt = GraphQlTypes.nonNull(intType);
        CompiledField replyCount = new CompiledField("replyCount", nonNullInt, null, empty, empty, empty);
        CompiledNotNullType replyIdItemType = new CompiledNotNullType(idType);
        CompiledListType replyIdsType = new CompiledListType(replyIdItemType);
        CompiledField replyIds = new CompiledField("replyIDs", replyIdsType, null, empty, empty, empty);
        CompiledNotNullType recommendedCountType = new CompiledNotNullType(intType);
        CompiledField recommendedCount =
                new CompiledField("recommendedCount", recommendedCountType, null, empty, empty, empty);
        CompiledNotNullType authorType = GraphQlTypes.nonNull(UserTypes.TYPE);
        // author takes userFields as its selection, so userFields must already be assigned at this
        // point.
        CompiledField author = new CompiledField("author", authorType, null, empty, empty, userFields);
        CompiledNotNullType timesPickType = new CompiledNotNullType(booleanType);
        CompiledField timesPick = new CompiledField("timesPick", timesPickType, null, empty, empty, empty);
        CompiledNotNullType reporterReplyType = new CompiledNotNullType(booleanType);
        CompiledField reporterReply = new CompiledField("reporterReply", reporterReplyType, null, empty, empty, empty);
        ObjectTypeRef dateTimeType = DateTimeTypes.TYPE;
        CompiledField acceptedAt = new CompiledField("acceptedAt", dateTimeType, null, empty, empty, empty);
        CompiledField threadDepth = new CompiledField("threadDepth", intType, null, empty, empty, empty);
        CompositeType visibleType = VisibleTypes.TYPE;
        // visible, the last element, is built inline with replyFilters as its sub-selection.
        replyFields = CollectionsKt.listOf(new CompiledField[]{typename, replyId, text, replyToId, replyCount, replyIds,
                recommendedCount, author, timesPick, reporterReply, acceptedAt, threadDepth,
                new CompiledField("visible", visibleType, null, empty, empty, replyFilters)});
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Static selection lists built once when the class is initialised.
 */
public final class CommunityFieldSelections {
    public static final List<CompiledSelection> themeOptions;
    public static final List<CompiledSelection> threadLineOptions;
    public static final List<CompiledSelection> userFields;
    public static final List<CompiledSelection> replyFilters;
    public static final List<CompiledSelection> replyFields;

    static {
        // Build order matters: themeOptions and threadLineOptions must exist before avatarColor
        // and threadLineColor take them as sub-selections, userFields before author, and
        // replyFilters before visible.
        FieldSelection[] userFieldArray = new FieldSelection[8];
        FieldSelection[] threadLineArray = new FieldSelection[2];
        FieldSelection[] themeArray = new FieldSelection[2];
        ObjectTypeRef stringType = StringType2.STRING;
        ForwardingWrapper nonNullString = GraphQlTypes.nonNull(stringType);
        // One shared empty list fills every unused argument and sub-selection slot.
        EmptyList empty = EmptyList.INSTANCE;
        // Here only "dark" goes through nonNull and "light" does not; in the thread-line pair
        // neither does.
        themeArray[0] = new FieldSelection("dark", nonNullString, null, empty, empty, empty);
        ForwardingWrapper lightThemeType = new ForwardingWrapper(stringType);
        themeArray[1] = new FieldSelection("light", lightThemeType, null, empty, empty, empty);
        themeOptions = ListFactory.listOf(themeArray);
        ForwardingWrapper darkLineType = new ForwardingWrapper(stringType);
        threadLineArray[0] = new FieldSelection("dark", darkLineType, null, empty, empty, empty);
        ForwardingWrapper lightLineType = new ForwardingWrapper(stringType);
        threadLineArray[1] = new FieldSelection("light", lightLineType, null, empty, empty, empty);
        threadLineOptions = ListFactory.listOf(threadLineArray);

        CompositeType colorType = CommunityColorMappings.COMMUNITY_COLOR_MAPPING;
        ForwardingWrapper avatarColorType = GraphQlTypes.nonNull(colorType);
        // The last argument is the sub-selection list; avatarColor selects dark and light from
        // themeOptions.
        FieldSelection avatarColor = new FieldSelection("avatarColor", avatarColorType, null, empty, empty, themeOptions);
        ForwardingWrapper threadLineColorType = new ForwardingWrapper(colorType);
        FieldSelection threadLineColor =
                new FieldSelection("threadLineColor", threadLineColorType, null, empty, empty, threadLineOptions);
        // avatarURL, location, name and title use the bare string type with no wrapper.
        FieldSelection avatarUrl = new FieldSelection("avatarURL", stringType, null, empty, empty, empty);
        ObjectTypeRef idType = IdType.TYPE;
        ForwardingWrapper nonNullId = GraphQlTypes.nonNull(idType);
        FieldSelection id = new FieldSelection("id", nonNullId, null, empty, empty, empty);
        ObjectTypeRef booleanType = BooleanType.TYPE;
        ForwardingWrapper nonNullBoolean = GraphQlTypes.nonNull(booleanType);
        FieldSelection isReporter = new FieldSelection("isReporter", nonNullBoolean, null, empty, empty, empty);
        userFieldArray[0] = avatarColor;
        // location is built here, but the array index, not construction order, sets its place in
        // userFields.
        FieldSelection location = new FieldSelection("location", stringType, null, empty, empty, empty);
        userFieldArray[1] = threadLineColor;
        userFieldArray[2] = avatarUrl;
        userFieldArray[3] = id;
        userFieldArray[4] = isReporter;
        userFieldArray[5] = location;
        userFieldArray[6] = new FieldSelection("name", stringType, null, empty, empty, empty);
        userFieldArray[7] = new FieldSelection("title", stringType, null, empty, empty, empty);
        userFields = ListFactory.listOf(userFieldArray);

        ForwardingWrapper allItemType = new ForwardingWrapper(idType);
        ListTypeRef allType = new ListTypeRef(allItemType);
        // ALL and NYT_REPLIES both take a list of ids and together form the sub-selections of
        // "visible".
        FieldSelection all = new FieldSelection("ALL", allType, null, empty, empty, empty);
        ForwardingWrapper nytRepliesItemType = new ForwardingWrapper(idType);
        ListTypeRef nytRepliesType = new ListTypeRef(nytRepliesItemType);
        replyFilters = ListFactory.listOf(new FieldSelection[]{all,
                new FieldSelection("NYT_REPLIES", nytRepliesType, null, empty, empty, empty)});

        ForwardingWrapper typenameType = new ForwardingWrapper(stringType);
        // __typename is placed first in replyFields.
        FieldSelection typename = new FieldSelection("__typename", typenameType, null, empty, empty, empty);
        ForwardingWrapper replyIdType = new ForwardingWrapper(idType);
        FieldSelection replyId = new FieldSelection("id", replyIdType, null, empty, empty, empty);
        ForwardingWrapper textType = new ForwardingWrapper(stringType);
        FieldSelection text = new FieldSelection("text", textType, null, empty, empty, empty);
        FieldSelection replyToId = new FieldSelection("replyToID", idType, null, empty, empty, empty);
        ObjectTypeRef intType = ScalarTypes.INT;
        ForwardingWrapper nonNullInt = GraphQlTypes.nonNull(intType);
        FieldSelection replyCount = new FieldSelection("replyCount", nonNullInt, null, empty, empty, empty);
        ForwardingWrapper replyIdItemType = new ForwardingWrapper(idType);
        ListTypeRef replyIdsType = new ListTypeRef(replyIdItemType);
        FieldSelection replyIds = new FieldSelection("replyIDs", replyIdsType, null, empty, empty, empty);
        ForwardingWrapper recommendedCountType = new ForwardingWrapper(intType);
        FieldSelection recommendedCount =
                new FieldSelection("recommendedCount", recommendedCountType, null, empty, empty, empty);
        ForwardingWrapper authorType = GraphQlTypes.nonNull(UserTypes.TYPE);
        // author takes all of userFields as its sub-selections, so that list must already be
        // built.
        FieldSelection author = new FieldSelection("author", authorType, null, empty, empty, userFields);
        ForwardingWrapper timesPickType = new ForwardingWrapper(booleanType);
        FieldSelection timesPick = new FieldSelection("timesPick", timesPickType, null, empty, empty, empty);
        ForwardingWrapper reporterReplyType = new ForwardingWrapper(booleanType);
        FieldSelection reporterReply = new FieldSelection("reporterReply", reporterReplyType, null, empty, empty, empty);
        ObjectTypeRef dateTimeType = DateTimeTypes.TYPE;
        FieldSelection acceptedAt = new FieldSelection("acceptedAt", dateTimeType, null, empty, empty, empty);
        FieldSelection threadDepth = new FieldSelection("threadDepth", intType, null, empty, empty, empty);
        CompositeType visibleType = VisibleTypes.TYPE;
        replyFields = ListFactory.listOf(new FieldSelection[]{typename, replyId, text, replyToId, replyCount, replyIds,
                recommendedCount, author, timesPick, reporterReply, acceptedAt, threadDepth,
                new FieldSelection("visible", visibleType, null, empty, empty, replyFilters)});
    }
}

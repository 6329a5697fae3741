package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

/**
 * Field selections for cached interaction records. Each list keeps its fields in the order of the
 * array slots that build it.
 */
public final class CacheRecordFields {
    public static final List<Selection2> savedFields;
    public static final List<Selection2> cookedFields;
    public static final List<Selection2> ratedFields;
    public static final List<Selection2> interactionFields;

    static {
        // Each array is sized to exactly the number of slots filled below. Adding a field without
        // growing its array throws ArrayIndexOutOfBoundsException, and a slot left unfilled stays
        // null.
        FieldSelection[] interactionSelections = new FieldSelection[6];
        FieldSelection[] ratedSelections = new FieldSelection[4];
        FieldSelection[] cookedSelections = new FieldSelection[3];
        FieldSelection[] savedSelections = new FieldSelection[3];
        NamedType queries_responseadapter_cachedcookinghistory_each_saveinteraction_uuid = StringScalar.type;
        // One empty list is shared by the three list arguments of every selection that has no
        // nested fields.
        List empty = EmptyList.INSTANCE;
        FieldSelection fieldSelection = new FieldSelection("__typename", GraphQlTypes.wrap(queries_responseadapter_cachedcookinghistory_each_saveinteraction_uuid), null, empty, empty, empty);
        savedSelections[0] = fieldSelection;
        fieldSelection = new FieldSelection("uuid", new ForwardingWrapper(queries_responseadapter_cachedcookinghistory_each_saveinteraction_uuid), null, empty, empty, empty);
        savedSelections[1] = fieldSelection;
        NamedType queries_responseadapter_cachedcookinghistory_each_saveinteraction_timestampadapter = TimestampType.type;
        Objects.requireNonNull(queries_responseadapter_cachedcookinghistory_each_saveinteraction_timestampadapter);
        // Unlike cookedAt and ratedAt, savedAt takes the timestamp type directly rather than
        // inside a ForwardingWrapper.
        savedSelections[2] = new FieldSelection("savedAt", queries_responseadapter_cachedcookinghistory_each_saveinteraction_timestampadapter, null, empty, empty, empty);
        // Built only after all three slots are set. interactionFields nests this list, so it must
        // be assigned first.
        savedFields = ListUtils.listOf(savedSelections);
        NamedType queries_responseadapter_cachedcookinghistory_each_cookinteraction_uuid = StringScalar.type;
        NamedType queries_responseadapter_cachedcookinghistory_each_cookinteraction_timestampadapter = TimestampType.type;
        Objects.requireNonNull(queries_responseadapter_cachedcookinghistory_each_cookinteraction_timestampadapter);
        cookedSelections[0] = new FieldSelection("__typename", new ForwardingWrapper(queries_responseadapter_cachedcookinghistory_each_cookinteraction_uuid), null, empty, empty, empty);
        cookedSelections[1] = new FieldSelection("uuid", new ForwardingWrapper(queries_responseadapter_cachedcookinghistory_each_cookinteraction_uuid), null, empty, empty, empty);
        cookedSelections[2] = new FieldSelection("cookedAt", new ForwardingWrapper(queries_responseadapter_cachedcookinghistory_each_cookinteraction_timestampadapter), null, empty, empty, empty);
        // cookedAt wraps the timestamp type and rating wraps its scalar with GraphQlTypes.wrap, so
        // each field keeps its own type handling.
        cookedFields = ListUtils.listOf(cookedSelections);
        NamedType queries_responseadapter_cachedcookinghistory_each_rateinteraction_uuid = StringScalar.type;
        NamedType queries_responseadapter_cachedcookinghistory_each_rateinteraction_ratingadapter = RatingScalar.type;
        NamedType queries_responseadapter_cachedcookinghistory_each_rateinteraction_timestampadapter = TimestampType.type;
        Objects.requireNonNull(queries_responseadapter_cachedcookinghistory_each_rateinteraction_timestampadapter);
        ratedSelections[0] = new FieldSelection("__typename", new ForwardingWrapper(queries_responseadapter_cachedcookinghistory_each_rateinteraction_uuid), null, empty, empty, empty);
        ratedSelections[1] = new FieldSelection("uuid", new ForwardingWrapper(queries_responseadapter_cachedcookinghistory_each_rateinteraction_uuid), null, empty, empty, empty);
        ratedSelections[2] = new FieldSelection("rating", GraphQlTypes.wrap(queries_responseadapter_cachedcookinghistory_each_rateinteraction_ratingadapter), null, empty, empty, empty);
        ratedSelections[3] = new FieldSelection("ratedAt", new ForwardingWrapper(queries_responseadapter_cachedcookinghistory_each_rateinteraction_timestampadapter), null, empty, empty, empty);
        ratedFields = ListUtils.listOf(ratedSelections);
        // interactionFields must be built last because its last three entries nest the lists
        // assigned above.
        FieldSelection fieldSelection2 = new FieldSelection("__typename", new ForwardingWrapper(StringScalar.type), null, empty, empty, empty);
        interactionSelections[0] = fieldSelection2;
        fieldSelection2 = new FieldSelection("uuid", new ForwardingWrapper(StringScalar.type), null, empty, empty, empty);
        interactionSelections[1] = fieldSelection2;
        fieldSelection2 = new FieldSelection("sourceId", new ForwardingWrapper(StringScalar.type), null, empty, empty, empty);
        interactionSelections[2] = fieldSelection2;
        CollectionTypeRef saveInteractionTypes = SaveInteractionTypes.type;
        Objects.requireNonNull(saveInteractionTypes);
        Objects.requireNonNull(savedFields);
        // The nested list becomes the sub-selection, so the order of savedFields is the order of
        // its fields here.
        fieldSelection2 = new FieldSelection("saveInteraction", saveInteractionTypes, null, empty, empty, savedFields);
        interactionSelections[3] = fieldSelection2;
        CollectionTypeRef recipeCookInteractionTypes = RecipeCookInteractionTypes.type;
        Objects.requireNonNull(recipeCookInteractionTypes);
        Objects.requireNonNull(cookedFields);
        fieldSelection2 = new FieldSelection("cookInteraction", recipeCookInteractionTypes, null, empty, empty, cookedFields);
        interactionSelections[4] = fieldSelection2;
        CollectionTypeRef recipeRateInteractionTypes = RecipeRateInteractionHolder.type;
        Objects.requireNonNull(recipeRateInteractionTypes);
        Objects.requireNonNull(ratedFields);
        fieldSelection2 = new FieldSelection("rateInteraction", recipeRateInteractionTypes, null, empty, empty, ratedFields);
        interactionSelections[5] = fieldSelection2;
        // Six slots: three scalar fields, then the saved, cooked and rated sub-objects.
        interactionFields = ListUtils.listOf(interactionSelections);
    }
}

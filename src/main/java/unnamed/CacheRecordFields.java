/*
 * Builds, once at class load, the compiled GraphQL selection sets for a cached cooking-history
 * interaction. There are three child selections (save, cook, rate), each with __typename, uuid and
 * a timestamp, plus rating for the rate selection. A parent interaction selection nests all three.
 * The child lists have to be assigned before the parent fields are built, because those fields
 * take them as their sub-selections. If that order were swapped, the requireNonNull checks on the
 * static lists would throw during class initialisation. Each list comes from listOf over a fully
 * filled array.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNamedType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

public final class CacheRecordFields {
    /**
     * Sub-selection for saveInteraction: __typename, uuid and savedAt, in that order.
     */
    public static final List<CompiledSelection> savedFields;
    public static final List<CompiledSelection> cookedFields;
    public static final List<CompiledSelection> ratedFields;
    /**
     * Top-level selection of six fields: three non-null strings (__typename, uuid, sourceId) and
     * then the save, cook and rate objects with their nested field lists.
     */
    public static final List<CompiledSelection> interactionFields;

    static {
        // Each array is sized to exactly the number of fields it gets (6, 4, 3, 3), and every slot
        // is filled before listOf is called on it.
        CompiledField[] interactionSelections = new CompiledField[6];
        CompiledField[] ratedSelections = new CompiledField[4];
        CompiledField[] cookedSelections = new CompiledField[3];
        CompiledField[] savedSelections = new CompiledField[3];
        CompiledNamedType queries_responseadapter_cachedcookinghistory_each_saveinteraction_uuid = StringScalar.type;
        // One shared empty list fills every list slot of the leaf fields; only the three object
        // fields further down pass a non-empty list, as the last argument.
        List empty = EmptyList.INSTANCE;
        // The save selection's __typename goes through GraphQlTypes.wrap, whereas the cook and
        // rate selections wrap the same string scalar in CompiledNotNullType.
        CompiledField fieldSelection = new CompiledField("__typename", GraphQlTypes.wrap(queries_responseadapter_cachedcookinghistory_each_saveinteraction_uuid), null, empty, empty, empty);
        savedSelections[0] = fieldSelection;
        fieldSelection = new CompiledField("uuid", new CompiledNotNullType(queries_responseadapter_cachedcookinghistory_each_saveinteraction_uuid), null, empty, empty, empty);
        savedSelections[1] = fieldSelection;
        CompiledNamedType queries_responseadapter_cachedcookinghistory_each_saveinteraction_timestampadapter = TimestampType.type;
        // Throws NullPointerException during class initialisation if TimestampType.type is null,
        // before that type is stored in savedAt.
        Objects.requireNonNull(queries_responseadapter_cachedcookinghistory_each_saveinteraction_timestampadapter);
        // Unlike cookedAt and ratedAt, savedAt takes the timestamp type directly rather than
        // inside a CompiledNotNullType.
        savedSelections[2] = new CompiledField("savedAt", queries_responseadapter_cachedcookinghistory_each_saveinteraction_timestampadapter, null, empty, empty, empty);
        // savedFields is assigned here because the saveInteraction field below reads it as its
        // sub-selection.
        savedFields = CollectionsKt.listOf(savedSelections);
        CompiledNamedType queries_responseadapter_cachedcookinghistory_each_cookinteraction_uuid = StringScalar.type;
        CompiledNamedType queries_responseadapter_cachedcookinghistory_each_cookinteraction_timestampadapter = TimestampType.type;
        Objects.requireNonNull(queries_responseadapter_cachedcookinghistory_each_cookinteraction_timestampadapter);
        cookedSelections[0] = new CompiledField("__typename", new CompiledNotNullType(queries_responseadapter_cachedcookinghistory_each_cookinteraction_uuid), null, empty, empty, empty);
        cookedSelections[1] = new CompiledField("uuid", new CompiledNotNullType(queries_responseadapter_cachedcookinghistory_each_cookinteraction_uuid), null, empty, empty, empty);
        cookedSelections[2] = new CompiledField("cookedAt", new CompiledNotNullType(queries_responseadapter_cachedcookinghistory_each_cookinteraction_timestampadapter), null, empty, empty, empty);
        cookedFields = CollectionsKt.listOf(cookedSelections);
        CompiledNamedType queries_responseadapter_cachedcookinghistory_each_rateinteraction_uuid = StringScalar.type;
        CompiledNamedType queries_responseadapter_cachedcookinghistory_each_rateinteraction_ratingadapter = RatingScalar.type;
        CompiledNamedType queries_responseadapter_cachedcookinghistory_each_rateinteraction_timestampadapter = TimestampType.type;
        Objects.requireNonNull(queries_responseadapter_cachedcookinghistory_each_rateinteraction_timestampadapter);
        ratedSelections[0] = new CompiledField("__typename", new CompiledNotNullType(queries_responseadapter_cachedcookinghistory_each_rateinteraction_uuid), null, empty, empty, empty);
        ratedSelections[1] = new CompiledField("uuid", new CompiledNotNullType(queries_responseadapter_cachedcookinghistory_each_rateinteraction_uuid), null, empty, empty, empty);
        // Unlike the other rate fields, rating goes through GraphQlTypes.wrap rather than
        // CompiledNotNullType.
        ratedSelections[2] = new CompiledField("rating", GraphQlTypes.wrap(queries_responseadapter_cachedcookinghistory_each_rateinteraction_ratingadapter), null, empty, empty, empty);
        ratedSelections[3] = new CompiledField("ratedAt", new CompiledNotNullType(queries_responseadapter_cachedcookinghistory_each_rateinteraction_timestampadapter), null, empty, empty, empty);
        ratedFields = CollectionsKt.listOf(ratedSelections);
        CompiledField fieldSelection2 = new CompiledField("__typename", new CompiledNotNullType(StringScalar.type), null, empty, empty, empty);
        interactionSelections[0] = fieldSelection2;
        fieldSelection2 = new CompiledField("uuid", new CompiledNotNullType(StringScalar.type), null, empty, empty, empty);
        interactionSelections[1] = fieldSelection2;
        fieldSelection2 = new CompiledField("sourceId", new CompiledNotNullType(StringScalar.type), null, empty, empty, empty);
        interactionSelections[2] = fieldSelection2;
        ObjectType saveInteractionTypes = SaveInteractionTypes.type;
        Objects.requireNonNull(saveInteractionTypes);
        // This passes only because savedFields was assigned above; the same holds for cookedFields
        // and ratedFields further down.
        Objects.requireNonNull(savedFields);
        // The last argument nests savedFields, so a reader of the interaction selection reaches
        // the save fields through this object field.
        fieldSelection2 = new CompiledField("saveInteraction", saveInteractionTypes, null, empty, empty, savedFields);
        interactionSelections[3] = fieldSelection2;
        ObjectType recipeCookInteractionTypes = RecipeCookInteractionTypes.type;
        Objects.requireNonNull(recipeCookInteractionTypes);
        Objects.requireNonNull(cookedFields);
        fieldSelection2 = new CompiledField("cookInteraction", recipeCookInteractionTypes, null, empty, empty, cookedFields);
        interactionSelections[4] = fieldSelection2;
        ObjectType recipeRateInteractionTypes = RecipeRateInteractionHolder.type;
        Objects.requireNonNull(recipeRateInteractionTypes);
        Objects.requireNonNull(ratedFields);
        fieldSelection2 = new CompiledField("rateInteraction", recipeRateInteractionTypes, null, empty, empty, ratedFields);
        interactionSelections[5] = fieldSelection2;
        // The order of the array becomes the order of the fields in the selection.
        interactionFields = CollectionsKt.listOf(interactionSelections);
    }
}

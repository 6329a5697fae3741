/*
 * Builds, once at class initialization, the Apollo compiled selection lists for an ad query and
 * its nested objects. Each selection is an OntologyMetrics holding a field name and type. Its
 * sixth argument is empty for scalar leaves and holds a nested list for object fields. The static
 * block fills the inner lists first (map entries, images, promotional images) because the ad list
 * embeds them, and every string scalar comes from CookingSchema.stringType wrapped as non-null.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class AdQueryFields {
    public static final List<CompiledSelection> adFields;
    public static final List<CompiledSelection> imageFields;
    public static final List<CompiledSelection> mapEntryFields;
    public static final List<CompiledSelection> promotionalImageFields;

    static {
        // Fixed-size arrays filled slot by slot, with two image selections and three map-entry
        // selections, in the order they will appear in the lists.
        OntologyMetrics[] ontologyMetrics = new OntologyMetrics[2];
        OntologyMetrics[] ontologyMetrics2 = new OntologyMetrics[3];
        ScalarType stringType = CookingSchema.stringType;
        // Only the map entry __typename uses the notNull wrapper. Every other string field here
        // uses a plain CompiledNotNullType.
        CompiledNotNullType typenameType = new CompiledNotNullType(stringType);
        // One shared empty list fills every unused list argument below.
        EmptyList empty = EmptyList.INSTANCE;
        ontologyMetrics2[0] = new OntologyMetrics("__typename", typenameType, null, empty, empty, empty);
        ontologyMetrics2[1] = new OntologyMetrics("key", new CompiledNotNullType(stringType), null, empty, empty, empty);
        ontologyMetrics2[2] = new OntologyMetrics("value", new CompiledNotNullType(stringType), null, empty, empty, empty);
        // Assigned before the ad fields so that ckgAdTargetingParams can nest it as the selection
        // for each list element.
        mapEntryFields = ListFactory.of(ontologyMetrics2);
        ontologyMetrics[0] = new OntologyMetrics("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        ontologyMetrics[1] = new OntologyMetrics("default", new CompiledNotNullType(stringType), null, empty, empty, empty);
        imageFields = ListFactory.of(ontologyMetrics);
        OntologyMetrics promotionalTypename = new OntologyMetrics("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        List possibleTypes = kotlin.collections.a.b("PromotionalImage");
        List<CompiledSelection> mediaFields = ResponseFields.mediaFields;
        // The second selection is an inline fragment that limits the media fields to the
        // PromotionalImage type, and mediaFields is passed in two argument positions.
        promotionalImageFields = ListFactory.of(new CompiledSelection[]{promotionalTypename, FragmentSelections.inlineFragment(mediaFields, "PromotionalImage", possibleTypes, empty, mediaFields)});
        OntologyMetrics adTypename = new OntologyMetrics("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        ListField adTargetingParamsType = GraphQlTypes.list(AdTargetingParamType.type);
        // A list field whose elements each select __typename, key and value.
        OntologyMetrics adTargetingParams = new OntologyMetrics("ckgAdTargetingParams", adTargetingParamsType, null, empty, empty, mapEntryFields);
        ObjectType headlineType = HeadlineType.type;
        OntologyMetrics headline = new OntologyMetrics("headline", headlineType, null, empty, empty, imageFields);
        ObjectType promotionalImageType = PromotionalImageType.type;
        OntologyMetrics promotionalImage = new OntologyMetrics("promotionalImage", promotionalImageType, null, empty, empty, promotionalImageFields);
        OntologyMetrics sourceId = new OntologyMetrics("sourceId", new CompiledNotNullType(stringType), null, empty, empty, empty);
        OntologyMetrics summary = new OntologyMetrics("summary", new CompiledNotNullType(stringType), null, empty, empty, empty);
        OntologyMetrics url = new OntologyMetrics("url", new CompiledNotNullType(stringType), null, empty, empty, empty);
        // Eight selections in total. headline nests imageFields and promotionalImage nests
        // promotionalImageFields, while the other six are non-null string leaves.
        adFields = ListFactory.of(new OntologyMetrics[]{adTypename, adTargetingParams, headline, promotionalImage, sourceId, summary, url, new OntologyMetrics("uri", new CompiledNotNullType(stringType), null, empty, empty, empty)});
    }
}

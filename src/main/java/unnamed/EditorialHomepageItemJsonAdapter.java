/*
 * Turns one editorial homepage JSON object into an EditorialHomepageItem in two passes. First the
 * whole object is read into a String-to-Object map. Then chosen entries are converted through
 * typed Moshi adapters with fromJsonValue. The discriminator's kind picks whether content is
 * decoded as a recipe, carousel or recent-articles model, and the display entry goes through its
 * own adapter. Any failure inside fromJson is logged and returns null; toJson always throws.
 */
package unnamed;

import com.squareup.moshi.Types;
import com.peltador.cooking.features.home.model.ItemDiscriminator;
import com.peltador.cooking.features.home.service.models.EditorialHomepageCarousel;
import com.peltador.cooking.features.home.service.models.EditorialHomepageContent;
import com.peltador.cooking.features.home.service.models.EditorialHomepageDisplay;
import com.peltador.cooking.features.home.service.models.EditorialHomepageItem;
import com.peltador.cooking.features.home.service.models.EditorialHomepageRecentArticles;
import com.peltador.cooking.features.home.service.models.EditorialHomepageRecipe;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

// Reads the item as a map first, then picks the content adapter from the "item" discriminator.
public final class EditorialHomepageItemJsonAdapter extends JsonAdapter {
    public final JsonAdapter<EditorialHomepageRecipe> recipeAdapter;
    /**
     * Used for the first pass. Its values are plain JSON-shaped maps, lists, strings and numbers,
     * which the typed adapters then convert.
     */
    public final JsonAdapter<Map<String, Object>> mapAdapter;
    public final JsonAdapter<EditorialHomepageDisplay> displayAdapter;
    public final JsonAdapter<EditorialHomepageCarousel> carouselAdapter;
    public final JsonAdapter<EditorialHomepageRecentArticles> articlesAdapter;

    /**
     * Each adapter is looked up once per instance, with no qualifier annotations, and reused on
     * every fromJson call.
     */
    public EditorialHomepageItemJsonAdapter(Moshi moshi) {
        this.recipeAdapter = moshi.adapter(EditorialHomepageRecipe.class, Util.NO_ANNOTATIONS, null);
        this.carouselAdapter = moshi.adapter(EditorialHomepageCarousel.class, Util.NO_ANNOTATIONS, null);
        this.displayAdapter = moshi.adapter(EditorialHomepageDisplay.class, Util.NO_ANNOTATIONS, null);
        this.articlesAdapter = moshi.adapter(EditorialHomepageRecentArticles.class, Util.NO_ANNOTATIONS, null);
        this.mapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), Util.NO_ANNOTATIONS, null);
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Object itemValue;
        Object mapVal;
        Object contentValue;
        Object display;
        reader.getClass();

        try {
            // Reading into a map consumes the whole object up front, so the discriminator can be
            // checked whatever the key order.
            mapVal = mapAdapter.fromJson(reader);
            if (mapVal == null) {
                throw new IllegalArgumentException("cannot read json map of values");
            }
            Map map1 = (Map) mapVal;

            // Get discriminator from map
            Set set = ItemDiscriminator.KIND_TYPES;
            itemValue = map1.get("item");
            // A missing or JSON-null "item" raises JsonDataException. A non-string value such as a
            // number raises IllegalArgumentException below. Both end in the catch at the bottom.
            if (itemValue == null) {
                throw new JsonDataException("missing '" + "item" + "'");
            }

            String item = (String) (!(itemValue instanceof String) ? null : itemValue);
            if (item == null) {
                throw new IllegalArgumentException("item is not a String");
            }
            ItemDiscriminator discOf = ItemDiscriminator.Companion.of(item);

            // Select adapter based on the discriminator's kind
            int kindOrdinal = discOf.getKind().getType().ordinal();
            JsonAdapter adapter;
            // Ordinal 0 selects recipe, 1 carousel and 2 recent articles. Reordering the enum
            // constants changes which adapter decodes content. Any other ordinal throws
            // NoWhenBranchMatchedException.
            if (kindOrdinal == 0) {
                adapter = recipeAdapter;
            } else if (kindOrdinal == 1) {
                adapter = carouselAdapter;
            } else if (kindOrdinal == 2) {
                adapter = articlesAdapter;
            } else {
                throw new NoWhenBranchMatchedException();
            }

            // Deserialize content
            Object contentKey = "content";

            contentValue = map1.get(contentKey);
            if (contentValue == null) {
                throw new JsonDataException("missing '" + "content" + "'");
            }
            // Content is decoded from the map value, not from the reader. The result is cast to
            // EditorialHomepageContent, so each selectable model must be a subtype of it.
            Object itemContent = adapter.fromJsonValue(contentValue);
            if (itemContent == null) {
                throw new IllegalArgumentException("cannot deserialize 'content'");
            }

            // Deserialize display
            JsonAdapter<EditorialHomepageDisplay> o = displayAdapter;
            o.getClass();
            // When "display" is absent, null is passed to the display adapter. Whatever it returns
            // is stored without a check.
            display = map1.getOrDefault("display", null);
            EditorialHomepageDisplay displayVal = o.fromJsonValue(display);

            return new EditorialHomepageItem(discOf, displayVal, (EditorialHomepageContent) itemContent);
        } catch (Throwable e) {
            LogKt.logException(e);
            return null;
        }
    }

    @Override
    public final void toJson(com.squareup.moshi.JsonWriter json, Object value) {
        EditorialHomepageItem value2 = (EditorialHomepageItem) value;
        json.getClass();
        // Only reading is supported; writing any item throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Serialization not supported");
    }
}

/*
 * Moshi factory and adapter that read polymorphic homepage items. fromJson reads the next JSON
 * value into a generic map and takes its string "item" field. It then re-reads the same map with
 * the shortcuts, collection or recipe-carousel adapter chosen by that name. An entry that is not
 * an object, has no string "item", or makes the delegate throw JsonDataException is logged and
 * yields null instead of an exception. toJson writes nothing and only logs.
 */
package unnamed;

import com.peltador.cooking.features.home.service.models.CollectionItem;
import com.peltador.cooking.features.home.service.models.PersonalizedHomepageItem;
import com.peltador.cooking.features.home.service.models.RecipeCarouselItem;
import com.peltador.cooking.features.home.service.models.ShortcutsItem;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

public final class PersonalizedHomepageItemAdapterFactory
  implements JsonAdapter.Factory {
  public static final PersonalizedHomepageItemAdapterFactory factory =
    new PersonalizedHomepageItemAdapterFactory();

  @Override
  public final JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
    // The match uses equals on the exact type, so subtypes such as RecipeCarouselItem get null
    // here. That keeps the delegate lookups in the adapter constructor from coming back to this
    // factory.
    return type.equals(PersonalizedHomepageItem.class)
      ? new PersonalizedHomepageItemAdapter(moshi)
      : null;
  }


  public static final class PersonalizedHomepageItemAdapter extends JsonAdapter {
    public final JsonAdapter<Map<String, Object>> mapAdapter;
    public final JsonAdapter<RecipeCarouselItem> recipeCarouselAdapter;
    public final JsonAdapter<CollectionItem> collectionItemAdapter;
    public final JsonAdapter<ShortcutsItem> shortcutsItemAdapter;

    public PersonalizedHomepageItemAdapter(Moshi moshi) {
      // Each delegate is resolved once per adapter. The Map<String, Object> adapter reads any JSON
      // object, and fromJsonValue later binds that map to the concrete type.
      Util.ParameterizedTypeImpl mapType = (Util.ParameterizedTypeImpl) com.squareup.moshi.Types.newParameterizedType(Map.class, String.class, Object.class);
      Set<Annotation> noAnnotations = Util.NO_ANNOTATIONS;
      this.mapAdapter = moshi.adapter(mapType, noAnnotations, null);
      this.recipeCarouselAdapter = moshi.adapter(RecipeCarouselItem.class, noAnnotations, null);
      this.collectionItemAdapter = moshi.adapter(CollectionItem.class, noAnnotations, null);
      this.shortcutsItemAdapter = moshi.adapter(ShortcutsItem.class, noAnnotations, null);
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
      // Reading the whole value first lets the "item" field be checked before a delegate is
      // chosen.
      Map<String, Object> map = this.mapAdapter.fromJson(reader);
      if (map == null) {
        Logger.log(("PersonalizedHomepageItem: expected object at " + reader.getPath() + ", skipping"));
        return null;
      } else {
        Object itemValue = map.get("item");
        String itemName;
        // A non-string item, such as the number 3, is handled the same way as a missing key.
        if (itemValue instanceof String) {
          itemName = (String) itemValue;
        } else {
          itemName = null;
        }

        if (itemName == null) {
          Logger.log(("PersonalizedHomepageItem: missing or invalid 'item' key at " + reader.getPath() + ", skipping"));
          return null;
        } else {
          // The "item" key selects the concrete adapter; anything unrecognised is a recipe carousel.
          try {
            if (itemName.equals("personalized-shortcuts")) {
              return (PersonalizedHomepageItem) this.shortcutsItemAdapter.fromJsonValue(map);
            } else {
              // For example, "personalized-collection-summer" goes to the collection adapter and
              // "trending" goes to the recipe carousel. The prefix check matters only after the
              // exact shortcuts name fails to match.
              return itemName.startsWith("personalized-collection-")
                ? (PersonalizedHomepageItem) this.collectionItemAdapter.fromJsonValue(map)
                : (PersonalizedHomepageItem) this.recipeCarouselAdapter.fromJsonValue(map);
            }
          } catch (JsonDataException exception) {
            // Only JsonDataException is caught here. IOException and other runtime exceptions
            // still propagate to the caller.
            Logger.error(
              exception,
              ("PersonalizedHomepageItem: failed to parse item '" + itemName + "', skipping")
            );
            return null;
          }
        }
      }
    }

    @Override
    public final void toJson(com.squareup.moshi.JsonWriter writer, Object value) {
      Logger.log("PersonalizedHomepageItem Moshi adapter: toJson not implemented — adapter is read-only (fromJson), toJson should never be called");
    }
  }
}

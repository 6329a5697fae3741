/*
 * Builds tracking payloads as key-value maps on top of Mappable. Each nested event class carries
 * one shared constant made from a fixed type and section, and the base constructor expands these
 * into a four-entry map with view and channel set to null. plus merges another Mappable's entries
 * into a new TrackingEvent, and the id and pairs mappables supply the entries to merge in.
 */
package unnamed;

import com.peltador.cooking.common.models.Mappable;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class TrackingEvent extends Mappable {
    public final static class GroceryListFullEvent extends TrackingEvent {
        /**
         * The two grocery list constants share the type "grocery list" and differ only in section,
         * so the section is what tells them apart.
         */
        public static final GroceryListFullEvent GROCERY_LIST_FULL_EVENT = new GroceryListFullEvent("grocery list", "grocery list full view");
        public GroceryListFullEvent(String type, String section) {
            super(type, section);
        }
    }

    public final static class GroceryListCardEvent extends TrackingEvent {
        public static final GroceryListCardEvent GROCERY_LIST_CARD_EVENT = new GroceryListCardEvent("grocery list", "grocery list card view");
        public GroceryListCardEvent(String type, String section) {
            super(type, section);
        }
    }

    public final static class CollectionEvent extends TrackingEvent {
        public static final CollectionEvent COLLECTION_EVENT = new CollectionEvent("collection", "collection cooking");
        public CollectionEvent(String type, String section) {
            super(type, section);
        }
    }

    public final static class HomepageEvent extends TrackingEvent {
        public static final HomepageEvent HOMEPAGE_EVENT = new HomepageEvent("homepage", "home");
        public HomepageEvent(String type, String section) {
            super(type, section);
        }
    }

    public final static class NutritionEvent extends TrackingEvent {
        public static final NutritionEvent NUTRITION_EVENT = new NutritionEvent("nutrition", "nutrition");
        public NutritionEvent(String type, String section) {
            super(type, section);
        }
    }

    public final static class RecipeCookingEvent extends TrackingEvent {
        public static final RecipeCookingEvent RECIPE_COOKING_EVENT = new RecipeCookingEvent("recipe", "recipe cooking");
        public RecipeCookingEvent (String type, String section) {
            super(type, section);
        }
    }

    public final static class RecipeBoxLandingEvent extends TrackingEvent {
        /**
         * RecipeBoxLandingEvent, RecipeBoxSearchEvent and UserFolderEvent all use the type "recipe
         * box"; the first two sections are camel-case and the last is spaced.
         */
        public static final RecipeBoxLandingEvent RECIPE_BOX_LANDING_EVENT = new RecipeBoxLandingEvent("recipe box", "recipeBoxLanding");
        public RecipeBoxLandingEvent (String type, String section) {
            super(type, section);
        }
    }

    public final static class RecipeBoxSearchEvent extends TrackingEvent {
        public static final RecipeBoxSearchEvent RECIPE_BOX_SEARCH_EVENT = new RecipeBoxSearchEvent("recipe box", "recipeBoxSearch");
        public RecipeBoxSearchEvent (String type, String section) {
            super(type, section);
        }
    }

    public final static class SettingsLandingEvent extends TrackingEvent {
        public static final SettingsLandingEvent SETTINGS_LANDING_EVENT = new SettingsLandingEvent("settings", "settings landing");
        public SettingsLandingEvent (String type, String section) {
            super(type, section);
        }
    }

    public final static class SharedFolderEvent extends TrackingEvent {
        public static final SharedFolderEvent SHARED_FOLDER_EVENT = new SharedFolderEvent("shared folder", "shared folder");
        public SharedFolderEvent (String type, String section) {
            super(type, section);
        }
    }

    public final static class UserFolderEvent extends TrackingEvent {
        public static final UserFolderEvent USER_FOLDER_EVENT = new UserFolderEvent("recipe box", "user folder");
        public UserFolderEvent (String type, String section) {
            super(type, section);
        }
    }

    public final static class SettingsAboutEvent extends TrackingEvent {
        public static final SettingsAboutEvent SETTINGS_ABOUT_EVENT = new SettingsAboutEvent("settings", "settings about");
        public SettingsAboutEvent (String type, String section) {
            super(type, section);
        }
    }

    public final static class SearchLandingEvent extends TrackingEvent {
        public static final SearchLandingEvent SEARCH_LANDING_EVENT = new SearchLandingEvent("search", "search landing");
        public SearchLandingEvent (String type, String section) {
            super(type, section);
        }
    }

    public final static class OrganizeEvent extends TrackingEvent {
        public static final OrganizeEvent ORGANIZE_EVENT = new OrganizeEvent("organize", "organize");
        public OrganizeEvent (String type, String section) {
            super(type, section);
        }
    }

    /**
     * Every event map starts with the same four keys; view and channel are present but null, so a
     * later plus that carries those keys replaces them rather than adding new ones.
     */
    public TrackingEvent(String type, String section) {
        super(new Mappable(
                new Pair("type", type), new Pair("section", section),  new Pair("view", null), new Pair("channel", null)
        ).getMap());
    }

    /**
     * Takes an already built map; plus uses this constructor to wrap its merged result.
     */
    public TrackingEvent(Map mappable) {
        super(mappable);
    }

    /**
     * Merges with Kotlin's map plus, where keys from that win when both maps hold them;
     * HOMEPAGE_EVENT plus RecipeIdMappable(42) gives type homepage, section home, view and channel
     * null, and recipe_id "42". The result is a plain TrackingEvent, not the subclass of this.
     */
    @Override
    public final TrackingEvent plus (Mappable that) {
        if (that != null)
            return new TrackingEvent(new Mappable(MapsKt.plus(getMap(), that.getMap())).getMap());
        // A null argument returns this unchanged, so the call does nothing rather than failing.
        return this;
    }

    public final static class CollectionIdMappable extends Mappable {
        public CollectionIdMappable(String collectionId) {
            // Builds a single entry keyed collection_id, with the id passed on as given.
            super(new Pair[]{new Pair<>("collection_id", collectionId)});
        }
    }

    public final static class RecipeIdMappable extends Mappable {
        /**
         * The number is turned into its decimal string, so recipe_id always holds a String, for
         * example 42 becomes "42".
         */
        public RecipeIdMappable(long recipeId) { super(new Pair[]{new Pair<>("recipe_id", String.valueOf(recipeId))}); }
    }

    public final static class ArticleIdMappable extends Mappable {
        /**
         * Unlike recipe_id, article_id keeps the boxed Long as its value, and a null articleId is
         * passed on as null.
         */
        public ArticleIdMappable(Long articleId) { super(new Pair[]{new Pair<>("article_id", articleId)}); }
    }
    public final static class PairsMappable extends Mappable {
        /**
         * Hands the array straight to Mappable, so the caller decides the keys and value types.
         */
        public PairsMappable(Pair[] pairs) { super(pairs);}
    }
}

/*
 * Provides one shared ScreenName instance named "recipe of the day".
 */
package unnamed;

public final class RecipeOfTheDayTopic extends ScreenName {
   public static final RecipeOfTheDayTopic RECIPE_OF_THE_DAY = new RecipeOfTheDayTopic("recipe of the day");

   public RecipeOfTheDayTopic(String name) {
      super(name);
   }
}

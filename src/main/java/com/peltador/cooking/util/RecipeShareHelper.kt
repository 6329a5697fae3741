/*
 * Turns a recipe or a grocery list into plain text for sharing, taking headings and line formats
 * from string resources. A recipe has two text shapes: a short ingredient-only form, and a fuller
 * form with cooking time, yield and a link carrying the share query. Grocery list text walks the
 * list's recipe items twice, once for the body and once for the attribution footer that ends it.
 */
package com.peltador.cooking.util

import android.content.res.Resources
import android.util.Size
import com.peltador.cooking.R
import com.peltador.cooking.models.GroceryListRecipeViewModel
import com.peltador.cooking.models.GroceryListViewModel
import com.peltador.cooking.presenters.GroceryListPresenter
import com.peltador.cooking.rest.models.Recipe
import unnamed.HtmlText

class RecipeShareHelper(private val resources: Resources) {

  private val shareLinkQuery = "smid=ck-recipe-android-share"
  private val ingredientsTitle: String = resources.getString(R.string
    .share_ingredient_title)

  // Plain text of an HTML fragment, without its markup
  private val String.noHtml: String
    get() = HtmlText.fromHtml(this, 63).toString()

  /**
   * Writes the name, byline and ingredients heading, then one line per ingredient, each starting
   * with a space; ingredient text keeps any HTML here, unlike in ingredientsAsString.
   */
  fun buildIngredientShareContent(recipe: Recipe): String {
    val builder = StringBuilder().apply {
      recipe.apply {
        append("$name")
        append("\n")
        append(byline)
        append("\n\n ${ingredientsTitle}")
        append("\n ")
        ingredientGroups.forEach {
          if (it.ingredients.isEmpty()) {
            return@forEach
          }
          it.ingredients.forEach {
            val ingredientText = if (it.displayQuantity.isBlank()) {
              it.displayText
            } else {
              // A non-blank quantity goes through the ingredient_text format together with the
              // text, while a blank quantity leaves the text as it is.
              resources.getString(R.string.ingredient_text, it.displayQuantity, it.displayText)
            }
            append("\n ${ingredientText}")
          }
        }
      }
    }
    return builder.toString()
  }


  /**
   * trimMargin drops everything up to and including each leading "|", so the template's
   * indentation never reaches the shared text.
   */
  fun buildRecipeShareContent(recipe: Recipe): String {
    return """${recipe.name}
        |${recipe.byline}
        |${recipe.cookingTime.display}
        |${recipe.yield}
        |${recipe.url}?$shareLinkQuery
        |
        |${ingredientsTitle}
        |${ingredientsAsString(recipe)}
        """.trimMargin()
  }

  /**
   * A group with no ingredients joins to an empty string, which leaves a blank line between its
   * neighbouring groups.
   */
  private fun ingredientsAsString(recipe: Recipe): String {
    return recipe.ingredientGroups.joinToString(separator = "\n") { ingredientGroup ->
      ingredientGroup.ingredients.joinToString(separator = "\n") { ingredient ->
        if (ingredient.displayQuantity.isBlank()) {
          ingredient.displayText.noHtml
        } else {
          ingredient.displayQuantity + " " + ingredient.displayText.noHtml
        }
      }
    }
  }

  fun buildGroceryListShareContent(viewModel: GroceryListViewModel): GroceryListPresenter.ShareContent {
    return GroceryListPresenter.ShareContent(
      subject = resources.getString(R.string.grocery_list_share_email_subject),
      body = buildGroceryListShareBody(viewModel)
    )
  }

  private fun buildGroceryListShareBody(viewModel: GroceryListViewModel): String {
    // The safe cast keeps only recipe items, so numRecipes always equals recipes.size.
    val recipes = viewModel.items.mapNotNull { it as? GroceryListRecipeViewModel }
    val numRecipes = viewModel.items.count { it is GroceryListRecipeViewModel }
    // Built first so it can be appended last; the index check puts a blank line between recipes
    // but not before the first.
    val attribution = buildString {
      append(resources.getString(R.string.grocery_list_share_email_footer_title))
      recipes.forEachIndexed { index, recipe ->
        if (index > 0) append("\n\n")
        append(resources.getString(R.string.grocery_list_share_email_footer_item_name_format, recipe.name))
        append("\n")
        append(resources.getString(R.string.grocery_list_share_email_footer_item_url_format, recipe.url))
      }
    }
    return buildString {
      // numRecipes picks the plural form and also fills the format argument.
      append(resources.getQuantityString(R.plurals.grocery_list_share_header, numRecipes, numRecipes))
      recipes.forEach { recipe ->
        append("\n\n")
        append(resources.getString(R.string.grocery_list_share_email_recipe_name_format, recipe.name))
        recipe.byline?.let { byline ->
          append("\n")
          append(byline)
        }
        append("\n")
        // A lone "-" line separates each recipe's heading from its ingredients, which come from
        // viewModel.ingredientsFor.
        append("-")
        viewModel.ingredientsFor(recipe).forEach { item ->
          append("\n")
          append(item.displayText)
        }
      }
      append("\n\n")
      append(attribution)
    }
  }

  companion object {
    /**
     * A single fixed size, shared by every instance through getImageSize.
     */
    private val imageSize = Size(250, 250)

    fun getImageSize(): Size = imageSize
  }
}

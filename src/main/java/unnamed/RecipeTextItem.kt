package unnamed

/** One run of a recipe's printed description: plain text, or a bold run (after a dash when [StyledTextRun.dashPrefixed]). */
sealed class RecipeTextItem

class PlainTextRun(@JvmField val text: String) : RecipeTextItem()

class StyledTextRun(@JvmField val text: String, @JvmField val dashPrefixed: Boolean) : RecipeTextItem()

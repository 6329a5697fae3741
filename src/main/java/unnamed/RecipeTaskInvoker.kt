/*
 * Runs one of several unrelated single-argument transforms, chosen by the integer flag fixed at
 * construction: the argument is cast to the type that branch expects, and the branch's last
 * expression is returned as Any?. Two branches turn a repository DataResult into a UI DataResult
 * with the same SUCCESS, EMPTY_DATA and ERROR mapping, the larger one building a full recipe
 * detail model with per-scale step, ingredient and yield maps. Other branches create a
 * single-process coordinator for a file's canonical path, test a table for any row, or wrap a
 * Scope2 in microseconds. A flag outside 0 to 9 falls through to the microseconds branch.
 */
package unnamed

import androidx.datastore.core.SingleProcessCoordinator
import com.peltador.cooking.common.ResultType
import com.peltador.cooking.domain.groceryList.RecipeExistsInGroceryList
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption
import java.io.File

/**
 * Fixed per instance, so every call to invoke runs the same branch, and an argument of the wrong
 * type for that branch fails at its cast.
 */
public class RecipeTaskInvoker(
    public val `$flag`: Int,
) : Function1<Any?, Any?> {
  /**
   * Branches that only act on the argument return Unit, branch 6 returns null, and the rest return
   * a new value.
   */
  public override fun invoke(p1: Any?): Any? = when (`$flag`) {
      0 -> {
          val commentText = p1 as BaseCommentUiData
          Unit
      }
        1 -> {
          val assertThat = p1 as SemanticsPropertySetter
          androidx.compose.ui.semantics.b.j(assertThat, 0)
          Unit
      }
        2 -> {
          val file = p1 as File
          // The canonical path resolves "." and ".." segments and symbolic links, so two File
          // objects naming the same file give coordinators built from the same path string.
          val absolutePath = file.canonicalFile.absolutePath
          SingleProcessCoordinator(absolutePath)
      }
        3 -> {
          val dataResult = p1 as DataResult<RecipeExistsInGroceryList>
          when (dataResult.resultType) {
              ResultType.SUCCESS -> {
                  val data = dataResult.data
                  // A SUCCESS whose data is null is reported as EMPTY_DATA, so callers never get a
                  // SUCCESS result without a UI model.
                  if (data != null) {
                      val checkRecipeExistsInGroceryListUi = CheckRecipeExistsInGroceryListUI(data.uri, data.exists)
                      DataResult(ResultType.SUCCESS, checkRecipeExistsInGroceryListUi)
                  } else {
                      DataResult(ResultType.EMPTY_DATA)
                  }
              }
              else -> {
                  // Every result type other than SUCCESS, not only ERROR, becomes an ERROR result,
                  // and a null message becomes "Unknown Error".
                  DataResult(ResultType.ERROR, errorMessage = dataResult.errorMessage ?: "Unknown Error") }
          }
      }
        4 -> {
          val roomDatabase = p1 as Database
          // EXISTS returns exactly one row, holding 1 when the table has at least one row and 0
          // when it is empty, so no rows are counted.
          val query = roomDatabase.prepare("SELECT EXISTS (SELECT 1 FROM inspiration_videos LIMIT 1)")
          try {
              // If step() returns false, no row came back and the answer is false; otherwise the
              // Long is narrowed to Int before the zero test.
              if (query.step() && query.getLong(0).toInt() != 0) true else false
          } finally {
              // Closing in finally releases the prepared statement even when step or getLong
              // throws.
              query.close()
          }
      }
        5 -> {
          val creationExtras = p1 as ViewModelExtras
          BackStackEntryStateHandler(androidx.lifecycle.y.a(creationExtras))
      }
        6 -> {
          val aVisible = (p1 as androidx.compose.animation.a).a() as ComposeState

          val direction = aVisible.node as androidx.navigation.compose.b.a

          for (item in Node.hierarchy(direction)) {

          }
          null
      }
        7 -> {
          val assertThat = p1 as SemanticsPropertySetter
          androidx.compose.ui.semantics.b.l(assertThat, 0)
          Unit
      }
      8 -> {
          val assertThat = p1 as SemanticsPropertySetter?
          Unit
      }
        9 -> {
          val dataResult = p1 as DataResult<RecipeDetail>
          when (dataResult.resultType) {
              ResultType.SUCCESS -> {
                  val data = dataResult.data
                  if (data != null) {
                      val introduction = data.introduction
                      val shoppableItems = data.shoppableItems
                      val recipeId = data.recipeId
                      val prices = data.prices
                      val scaledYieldTexts = data.scaledYieldTexts
                      // The primary step sections always map to a list, while the alternate and
                      // scaled variants are nullable and stay null when the source lacks them.
                      val stepSections = data.stepSections.toStepSections()
                      val alternateStepSections = data.alternateStepSections?.toStepSections()
                      val scaledSteps = data.scaledStepSections?.mapRawSteps()
                      val alternateScaledSteps = data.alternateScaledStepSections?.mapRawSteps()
                      // The keys go in ORIGINAL, HALF, DOUBLE order, and each scale is the first
                      // entry whose name matches exactly, so a missing "half" entry yields an
                      // empty list, not null; for example scaledSteps holding only a "double"
                      // entry gives HALF to [] and DOUBLE to that entry's items.
                      val stepSectionsWithScale = linkedMapOf(
                          RecipeScaleOption.ORIGINAL to stepSections,
                          RecipeScaleOption.HALF to (scaledSteps?.find { it.scale == "half" }?.items ?: emptyList()),
                          RecipeScaleOption.DOUBLE to (scaledSteps?.find { it.scale == "double" }?.items ?: emptyList())
                      )
                      // Unlike the primary map, a null alternate ORIGINAL becomes an empty list,
                      // so all three alternate entries are non-null even when the recipe has no
                      // alternate sections.
                      val alternateStepSectionsWithScale = linkedMapOf(
                          RecipeScaleOption.ORIGINAL to (alternateStepSections ?: emptyList()),
                          RecipeScaleOption.HALF to (alternateScaledSteps?.find { it.scale == "half" }?.items ?: emptyList()),
                          RecipeScaleOption.DOUBLE to (alternateScaledSteps?.find { it.scale == "double" }?.items ?: emptyList())
                      )
                      // Null when the recipe has no hero image; otherwise the chosen url is still
                      // null when neither named crop exists, while every crop is copied into the
                      // Crop list either way.
                      val heroImageCrop = data.heroImage?.let { image ->
                          val crops = image.crops
                          // Prefer the non-retina jumbo crop, fall back to the retina one
                          val crop = crops.find { it.name == "ipad_jumbo_nonretina" }
                              ?: crops.find { it.name == "ipad_jumbo_retina" }

                          HeroImageCrop(
                              crop?.url,
                              image.name,
                              crops.map { Crop(it.name, it.url, it.width, it.height) }
                          )

                      }
                      val ingredientSections = data.ingredientSections.toIngredientSections()
                      val alternateIngredientSections = data.alternateIngredientSections?.toIngredientSections()
                      val scaledIngredients = data.scaledIngredientSections?.mapRawSections()
                      val alternateScaledIngredients = data.alternateScaledIngredientSections?.mapRawSections()
                      val ingredientSectionMap = linkedMapOf(
                          RecipeScaleOption.ORIGINAL to ingredientSections,
                          RecipeScaleOption.HALF to (scaledIngredients?.find { it.scale == "half" }?.items ?: emptyList()),
                          RecipeScaleOption.DOUBLE to (scaledIngredients?.find { it.scale == "double" }?.items ?: emptyList())
                      )
                      val alternateIngredientSectionMap = linkedMapOf(
                          RecipeScaleOption.ORIGINAL to (alternateIngredientSections ?: emptyList()),
                          RecipeScaleOption.HALF to (alternateScaledIngredients?.find { it.scale == "half" }?.items ?: emptyList()),
                          RecipeScaleOption.DOUBLE to (alternateScaledIngredients?.find { it.scale == "double" }?.items ?: emptyList())
                      )
                      // ORIGINAL uses the recipe's own yield text, and a missing half or double
                      // text becomes an empty string.
                      val yieldTextsWithScale = mapOf(
                          RecipeScaleOption.ORIGINAL to data.yieldText,
                          RecipeScaleOption.HALF to (scaledYieldTexts?.find { it.scale == "half" }?.text ?: ""),
                          RecipeScaleOption.DOUBLE to (scaledYieldTexts?.find { it.scale == "double" }?.text ?: "")
                      )

                      val params = prices.map { PriceParams(it.label, it.value, it.detail) }
                      // Worked example: It's a "quick" dish, then a newline, then Enjoy, becomes
                      // It’s a “quick” dish<br>Enjoy. A quote at the very start or end, or one not
                      // next to a space, stays straight, and a whitespace-only introduction
                      // becomes "".
                      val introductionHtml = if (!introduction.isBlank()) {
                          introduction.replace("'", "\u2019").replace(" \"", " \u201c")
                              .replace("\" ", "\u201d ").replace("\n", "<br>")
                      } else {
                          ""
                      }

                      // The thumbnail is the video's first thumbnail url, falling back to the hero
                      // crop's imageUrl and then to "", and the playback url comes from the first
                      // source.
                      val videoLg = data.recipeVideo?.let { video ->
                          VideoPlayerState(
                              video.id, recipeId, video.title, video.summary,
                              video.thumbnails?.firstOrNull()?.url ?: heroImageCrop?.imageUrl.orEmpty(),
                              halfStepsSpecificStep = video.sources[0].url,
                              id = data.name,
                              optimizedFormat = video.duration
                          )
                      }
                      // The renditions list drives both the url and the duration, so with no
                      // renditions the url is "" and the duration is 0L; the title argument is the
                      // numeric id turned into a string.
                      val videoFfb = data.extraVideo?.let { video ->
                          val renditions = video.renditions
                          val useCaseLg = video.poster?.images?.firstOrNull()?.url ?: heroImageCrop?.imageUrl.orEmpty()
                          val title = video.id.toString()
                          val s_id = data.name
                          val percentage54return = renditions.firstOrNull()?.url ?: ""
                          val optimize = renditions.firstOrNull()?.duration
                          VideoPlayerState(
                              title, recipeId,
                              thumbnailImageSize = useCaseLg,
                              halfStepsSpecificStep = percentage54return,
                              optimizedFormat = optimize ?: 0L,
                              id = s_id
                          )
                      }

                      val title = data.title ?: ""
                      // A title that is null, empty or whitespace-only ends up as "".
                      val description = if (title.isBlank()) "" else title
                      val countText = data.count?.toString() ?: "0"
                      val hasPrices = !prices.isEmpty()
                      val tags = data.tags.map { it }
                      // Null when the recipe has no extra video; otherwise it is the first
                      // rendition's url or "".
                      val extraVideoUrl = videoFfb?.halfStepsSpecificStep
                      val bylineText = data.byline?.text ?: ""
                      val primaryLabels = data.primaryLabels ?: emptyList()
                      val secondaryLabels = data.secondaryLabels ?: emptyList()
                      val zeroText = 0.toString()
                      // For example, "CA" with items carrying only other flags is shoppable, and
                      // so is "US" with no items at all, while "GB", or any item flagged
                      // "Not-Shoppable-Ic", makes it false.
                      val countryCode = data.countryCode
                      // Shoppable only in the US and Canada, and only when no item is flagged as not shoppable
                      val shoppable = (countryCode == "US" || countryCode == "CA") &&
                          shoppableItems.none { it.flags.contains("Not-Shoppable-Ic") }
                      val keywords = data.keywords.joinToString(",")
                      // Distinct flags across all shoppable items, kept in order of first
                      // appearance because toSet keeps insertion order.
                      val flags = shoppableItems.flatMap { it.flags }.toSet().toList()

                      // The arguments are positional, so their order must match the RecipeDetailUi
                      // constructor exactly; swapping two values of the same type would still
                      // compile and fill the wrong fields.
                      val recipeDetailUi = RecipeDetailUi(
                          data.id,
                          data.uri,
                          description,
                          stepSections,
                          alternateStepSections,
                          data.enabled,
                          data.recipeId,
                          data.recipeUri,
                          heroImageCrop,
                          data.url,
                          countText,
                          hasPrices,
                          params,
                          ingredientSections,
                          alternateIngredientSections,
                          tags,
                          data.name,
                          data.yieldText,
                          yieldTextsWithScale,
                          data.shown,
                          extraVideoUrl,
                          primaryLabels,
                          secondaryLabels,
                          bylineText,
                          introductionHtml,
                          zeroText,
                          data.relatedItems,
                          videoLg,
                          videoFfb,
                          shoppable,
                          keywords,
                          flags,
                          stepSectionsWithScale,
                          alternateStepSectionsWithScale,
                          ingredientSectionMap,
                          alternateIngredientSectionMap,
                          data.available,
                          data.extras,
                          data.extraText
                      )
                      DataResult(ResultType.SUCCESS, recipeDetailUi)
                  } else {
                      DataResult(ResultType.EMPTY_DATA)
                  }
              }
              else -> {
                  // Same non-SUCCESS mapping as branch 3: any other result type becomes ERROR,
                  // with "Unknown Error" when no message is given.
                  DataResult(ResultType.ERROR, errorMessage = dataResult.errorMessage ?: "Unknown Error") }
          }
      }
        else -> {
          // Every flag not matched above, including negative values and values over 9, lands here,
          // so its argument must be a Scope2.
          val scope2 = p1 as Scope2
          val micros = MultiModeAdapter.toMicros(scope2)
          MicrosValue(micros)
      }
  }
}

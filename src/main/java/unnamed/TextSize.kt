/*
 * Holds an immutable set of Compose text measurements: fixed font sizes plus line heights and
 * letter spacings, all as TextUnit values. Every property has a default, so TextSize() with no
 * arguments builds the complete set, and each nested group is created through its own defaults.
 * Callers read values through chains such as carousel.recipeCounterLineHeight and make variants
 * with copy. No state is shared and no call order is needed. Equality between two instances
 * compares every value, including those in the nested groups.
 */
package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Each size field is named after its own value, so sp14 holds 14.sp. Only the listed steps exist,
 * so a size such as 19.sp needs a new field. sp0 is a concrete zero rather than
 * TextUnit.Unspecified, so a style given it gets zero instead of inheriting a size. sp values
 * follow the user's font scale setting.
 */
data class TextSize(
    val sp0: TextUnit = 0.sp,

    val sp1: TextUnit = 1.sp,

    val sp2: TextUnit = 2.sp,

    val sp10: TextUnit = 10.sp,

    val sp11: TextUnit = 11.sp,

    val sp12: TextUnit = 12.sp,

    val sp13: TextUnit = 13.sp,

    val sp14: TextUnit = 14.sp,

    val sp15: TextUnit = 15.sp,

    val sp16: TextUnit = 16.sp,

    val sp17: TextUnit = 17.sp,

    val sp18: TextUnit = 18.sp,

    val sp20: TextUnit = 20.sp,

    val sp22: TextUnit = 22.sp,

    val sp23: TextUnit = 23.sp,

    val sp24: TextUnit = 24.sp,

    val sp26: TextUnit = 26.sp,

    val sp28: TextUnit = 28.sp,

    val sp31: TextUnit = 31.sp,

    val sp32: TextUnit = 32.sp,

    val sp34: TextUnit = 34.sp,

    val sp38: TextUnit = 38.sp,

    val sp44: TextUnit = 44.sp,

    val carousel: Carousel = Carousel(),

    val comments: Comments = Comments(),

    val filter: Filter = Filter(),

    val folder: Folder = Folder(),

    val franchise: Franchise = Franchise(),

    val newsletter: Newsletter = Newsletter(),

    val promoteShare: PromoteShare = PromoteShare(),

    val rateAppDialog: RateAppDialog = RateAppDialog(),

    val rating: Rating = Rating(),

    val rdp: Rdp = Rdp(),

    val scaling: Scaling = Scaling(),

    val share: Share = Share(),

    val shortcut: Shortcut = Shortcut(),

    val sticker: Sticker = Sticker(),

    val video: Video = Video(),

    val welcome: Welcome = Welcome(),

    val search: Search = Search(),

    val sectionHeaderLineHeight: TextUnit = 31.2.sp,

    val sectionHeaderLetterSpacing: TextUnit = 0.26.sp,

    val htmlTextSpacing: TextUnit = 0.02.sp,

    val subscriberOnlyLineHeight: TextUnit = 13.75.sp,

    val subscriberOnlyLineLetterSpacing: TextUnit = 1.1.sp,

    val seeSavedButtonLetterSpacing: TextUnit = 0.75.sp,

    val recipeBoxButtonsLetterSpacing: TextUnit = 0.32.sp,

    val recipeCategoryHeaderLetterSpacing: TextUnit = 1.04.sp,

    val recipeCardNameLineHeight: TextUnit = 19.2.sp,

    val autocompleteItemTextSpacing: TextUnit = 0.32.sp,

    val miniTimerTextSpacing: TextUnit = 0.24.sp,

    val searchTabLetterSpacing: TextUnit = 0.3.sp,

    val searchSectionTitleLetterSpacing: TextUnit = 1.04.sp,

    val searchSectionTitleLineHeight: TextUnit = 18.85.sp
) {
    // Letter spacing in sp is an absolute gap: 1.21.sp stays 1.21sp whether the text is 11sp or
    // 14sp, unlike an em value.
    data class Carousel(
        val recipeCounterLineHeight: TextUnit = 13.75.sp,

        val recipeCounterLetterSpacing: TextUnit = 1.21.sp,

        val superTitleLetterSpacing: TextUnit = 1.04.sp
    )

    // viewLineSpacing holds 20.8.sp, a line-height-sized value among sub-one spacings, so check
    // which style slot it fills before changing it.
    data class Comments(
        val titleSpacing: TextUnit = 0.28.sp,

        val bodyTextSpacing: TextUnit = 0.32.sp,

        val tabTitleSpacing: TextUnit = 0.28.sp,

        val viewLineSpacing: TextUnit = 20.8.sp,

        val privateNotesHeaderSpacing: TextUnit = 0.32.sp
    )

    // Values repeated from other groups, such as 0.32.sp and 20.3.sp, are separate copies, so
    // changing them here leaves the other groups unchanged.
    data class Filter(
        val tagPillLetterSpacing: TextUnit = 0.32.sp,

        val sectionTitleLineHeight: TextUnit = 20.3.sp,

        val sectionLetterSpacing: TextUnit = 1.12.sp
    )

    // itemTitleLineHeight and allFoldersTitleLineHeight both hold 19.2.sp but are separate fields,
    // so copy can override one without the other.
    data class Folder(
        val itemTitleLineHeight: TextUnit = 19.2.sp,

        val itemTitleLetterSpacing: TextUnit = 0.32.sp,

        val itemCountLetterSpacing: TextUnit = 0.28.sp,

        val emptyOrganizerTextSpacing: TextUnit = 0.32.sp,

        val addToYourFolderSpacing: TextUnit = 1.12.sp,

        val descriptionReadMoreLineHeight: TextUnit = 20.3.sp,

        val allFoldersTitleLineHeight: TextUnit = 19.2.sp
    )

    // Because nested groups are immutable, override one value with textSize.copy(franchise =
    // textSize.franchise.copy(episodeLetterSpacing = 1.4.sp)), which leaves every other value at
    // its default.
    data class Franchise(
        val headerLineHeight: TextUnit = 28.6.sp,

        val headerLetterSpacing: TextUnit = 0.22.sp,

        val articleItemTitleLineHeight: TextUnit = 19.2.sp,

        val episodeLetterSpacing: TextUnit = 1.2.sp,

        val episodeTitleLetterSpacing: TextUnit = 0.32.sp,

        val placeholderTitleLineHeight: TextUnit = 23.2.sp,

        val newsletterTitleLetterSpacing: TextUnit = 1.2.sp,

        val newsletterDescriptionLineHeight: TextUnit = 19.2.sp,

        val newsletterDescriptionLetterSpacing: TextUnit = 0.32.sp
    )

    // These fields are independent of Franchise's newsletter fields, even where the values match.
    data class Newsletter(
        val textLineHeight: TextUnit = 33.8.sp,

        val textLetterSpacing: TextUnit = 0.26.sp,

        val titleLetterSpacing: TextUnit = 0.32.sp,

        val frequencyLineHeight: TextUnit = 19.2.sp,

        val frequencyLetterSpacing: TextUnit = 1.2.sp,

        val descriptionLineHeight: TextUnit = 16.8.sp,

        val descriptionLetterSpacing: TextUnit = 0.28.sp
    )

    // dialogEmphasisButtonLineHeight equals the outer sp16 value but is its own field, so changing
    // sp16 does not move it.
    data class PromoteShare(
        val dialogEmphasisButtonLineHeight: TextUnit = 16.sp,

        val dialogStandardButtonLetterSpacing: TextUnit = 0.24.sp,

        val dialogEmphasisButtonsLetterSpacing: TextUnit = 0.32.sp
    )

    // Defines only line heights; this group has no letter-spacing fields.
    data class RateAppDialog(
        val titleLineHeight: TextUnit = 23.4.sp,

        val descriptionLineHeight: TextUnit = 20.8.sp
    )

    // Fractional values such as 15.95.sp are stored as given and are not rounded to whole sp.
    data class Rating(
        val lineHeight: TextUnit = 20.3.sp,

        val componentLineHeight: TextUnit = 15.95.sp,

        val componentTextSpacing: TextUnit = 0.24.sp
    )

    // Contains only letter spacings.
    data class Rdp(
        val tagChipLetterSpacing: TextUnit = 0.96.sp,

        val onboardingTitleLetterSpacing: TextUnit = 1.1.sp
    )

    // Mixes three line heights and three letter spacings, each an absolute sp value.
    data class Scaling(
        val recipeOptionLineHeight: TextUnit = 23.2.sp,

        val recipeOptionLetterSpacing: TextUnit = 0.32.sp,

        val recipeOriginalLabelSpacing: TextUnit = 0.96.sp,

        val recipeItemLineHeight: TextUnit = 24.65.sp,

        val recipeItemLetterSpacing: TextUnit = 0.34.sp,

        val recipePreparationLineHeight: TextUnit = 20.3.sp
    )

    // The outer searchTabLetterSpacing and searchSection fields sit directly on TextSize, not in
    // this group.
    data class Search(
        val landingCardLetterSpacing: TextUnit = 0.3.sp,

        val landingSectionTitleLineHeight: TextUnit = 21.75.sp
    )

    // gridOf4CardTextHeight is an sp value like the line heights elsewhere.
    data class Share(
        val withImagePreviewImageSectionLineHeight: TextUnit = 16.8.sp,

        val gridOf4CardTextHeight: TextUnit = 18.6.sp,

        val gridOf4CardTextSpacing: TextUnit = 0.3.sp
    )

    // Uses unprefixed names; the group property scopes them.
    data class Shortcut(
        val lineHeight: TextUnit = 17.25.sp,

        val letterSpacing: TextUnit = 0.3.sp
    )

    // crownCardTitleLineHeight and stampCardTitleLineHeight are both 48.4.sp, larger than the
    // biggest size step, sp44.
    data class Sticker(
        val cardTitleLineHeight: TextUnit = 30.sp,

        val cardTitleLetterSpacing: TextUnit = 0.24.sp,

        val glamCardTitleLineHeight: TextUnit = 34.1.sp,

        val glamBylineLetterSpacing: TextUnit = 1.44.sp,

        val crownCardTitleLineHeight: TextUnit = 48.4.sp,

        val stampCardTitleLineHeight: TextUnit = 48.4.sp,

        val stampCookedLetterSpacing: TextUnit = 1.12.sp,

        val nameplateBylineLetterSpacing: TextUnit = 1.32.sp
    )

    // This is the only group using em. packageHeadingLineHeight at 1.31.em scales with font size,
    // so 20sp text gets 26.2sp lines and 16sp text gets 20.96sp, while the sp fields beside it
    // stay fixed.
    data class Video(
        val inReelTitleLineHeight: TextUnit = 23.2.sp,

        val inReelTitleLetterSpacing: TextUnit = 0.32.sp,

        val inReelSubtitleLineHeight: TextUnit = 20.3.sp,

        val inReelSubtitleLetterSpacing: TextUnit = 0.28.sp,

        val inReelsBottomLetterSpacing: TextUnit = 0.32.sp,

        val packageHeadingLineHeight: TextUnit = 1.31.em,

        val packageDescriptionLineHeight: TextUnit = 1.45.em,

        val makeWithUsSpacing: TextUnit = 0.18.sp
    )

    // subTextLineHeight and subTextLetterSpacing match Newsletter's 33.8.sp and 0.26.sp but remain
    // independent fields.
    data class Welcome(
        val headerLetterSpacing: TextUnit = 1.12.sp,

        val subTextLineHeight: TextUnit = 33.8.sp,

        val subTextLetterSpacing: TextUnit = 0.26.sp,

        val continueButtonLetterSpacing: TextUnit = 0.26.sp,

        val logInLetterSpacing: TextUnit = 0.32.sp
    )
}

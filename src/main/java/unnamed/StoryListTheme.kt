/*
 * Holds styling defaults for a story list in one immutable value: text styles as ShapeValue,
 * colors as ColorProvider, spacing as Dp, plus alignment, divider, poster and button choices. Most
 * text styles are ShapeValue.Adaptive pairs of Spec, and the headline is a ShapeValue.Tiered of
 * five such pairs, so a renderer picks among several sizes rather than reading one. Many defaults
 * are taken from earlier parameters, so overriding one color or spacing at construction also
 * changes each later default that chains from it. Nothing here computes or validates anything;
 * callers only read the properties.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.k
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.tpl.button.ButtonType

/**
 * Default chains: topLabelColor flows to headlineColor, bylineColor, sectionHeaderColor and then
 * each onMedia color in turn, so passing only topLabelColor recolors all of them; summaryColor
 * feeds bottomLabelColor, itemContentMediaSpacing feeds sectionSpacing, and buttonHeight feeds
 * textButtonHeight. copy() does not cascade: it defaults each parameter to the current property,
 * so copy(topLabelColor = x) changes that color alone. In each Adaptive pair the first Spec is the
 * same size or larger, e.g. the headline tiers are 16/16, 18/16, 20/18, 26/22 and 30/28.
 * Color(0x1A808080) is ARGB gray at alpha 26/255, about 10%.
 */
data class StoryListTheme(
    val topLabel: ShapeValue = ShapeValue.Adaptive(
        ShapeValue.Spec(AppFonts.labelFamily, k.V, 11.sp, true),
        ShapeValue.Spec(AppFonts.labelFamily, k.V, 10.sp, true),
),
    val topLabelColor: ColorProvider = AppTheme.primaryColor,
    val headline: ShapeValue = ShapeValue.Tiered(
        ShapeValue.Adaptive(
            ShapeValue.Spec(AppFonts.headlineFamily, k.U, 16.sp, false),
            ShapeValue.Spec(AppFonts.headlineFamily, k.U, 16.sp, false),
        ),
        ShapeValue.Adaptive(
            ShapeValue.Spec(AppFonts.headlineFamily, k.U, 18.sp, false),
            ShapeValue.Spec(AppFonts.headlineFamily, k.U, 16.sp, false),
        ),
        ShapeValue.Adaptive(
            ShapeValue.Spec(AppFonts.headlineFamily, k.U, 20.sp, false),
            ShapeValue.Spec(AppFonts.headlineFamily, k.U, 18.sp, false),
        ),
        ShapeValue.Adaptive(
            ShapeValue.Spec(AppFonts.headlineFamily, k.U, 26.sp, false),
            ShapeValue.Spec(AppFonts.headlineFamily, k.U, 22.sp, false),
        ),
        ShapeValue.Adaptive(
            ShapeValue.Spec(AppFonts.headlineFamily, k.U, 30.sp, false),
            ShapeValue.Spec(AppFonts.headlineFamily, k.U, 28.sp, false),
        ),
),
    val headlineColor: ColorProvider = topLabelColor,
    val summary: ShapeValue = ShapeValue.Adaptive(
        ShapeValue.Spec(AppFonts.bodyFamily, k.y, 16.sp, false),
        ShapeValue.Spec(AppFonts.bodyFamily, k.y, 14.sp, false),
),
    val summaryColor: ColorProvider = AppTheme.secondaryColor,
    val byline: ShapeValue = TextTokens.byline,
    val bylineColor: ColorProvider = headlineColor,
    val bottomLabel: ShapeValue = ShapeValue.Adaptive(
        ShapeValue.Spec(AppFonts.labelFamily, k.U, 11.sp, true),
        ShapeValue.Spec(AppFonts.labelFamily, k.U, 10.sp, true),
),
    val bottomLabelColor: ColorProvider = summaryColor,
    val mediaPosition: PosterType = PosterType.PosterVariantF(),
    val horizontalAlignment: AlignmentStrategy.HorizontalAlignment = AlignmentStrategy.Alignments.HorizontalStart,
    val verticalAlignment: AlignmentStrategy.VerticalAlignment = AlignmentStrategy.Alignments.VerticalTop,
    val textAlignment: TextAlign = TextAlign.Start,
    val outerPaddingHorizontal: Dp = PantryDimens.outerPadding,
    val outerMarginHorizontal: Dp = 0.dp,
    val itemDivider: RuleToken? = RuleTokens.itemRule,
    val itemOuterPaddingTop: Dp = PantryDimens.itemPaddingTop,
    val itemOuterPaddingBottom: Dp = PantryDimens.itemPaddingBottom,
    val itemContentMediaSpacing: Dp = PantryDimens.contentSpacing,
    val itemActionsSpacing: Dp = PantryDimens.actionsSpacing,
    val itemContentInnerSpacing: Dp = 13.dp,
    val itemTopLabelPaddingBottom: Dp = (-4.5).dp,
    val itemSpacing: Dp = 0.dp,
    val itemBackgroundColor: ColorProvider? = null,
    val itemBorderColor: ColorProvider? = null,
    val itemBorderWidth: Dp = 0.dp,
    val itemCornerRadius: Dp = 0.dp,
    val posterOverlayColor: ColorProvider = ColorProvider(
        o61.g, Color(0x1A808080)
    ),
    val posterGradientColor: ColorProvider = ColorProvider(
        o61.g, Color(0xFF000000)
    ),
    val posterGradientOpacityStart: Float = 0.2f,
    val posterGradientOpacityEnd: Float = 0f,
    val sectionDivider: RuleToken? = RuleTokens.sectionRule,
    val sectionHeader: ShapeValue = ShapeValue.Adaptive(
        ShapeValue.Spec(AppFonts.labelFamily, k.W, 16.sp, false),
        ShapeValue.Spec(AppFonts.labelFamily, k.W, 14.sp, false),
),
    val sectionHeaderColor: ColorProvider = bylineColor,
    val sectionHeaderPaddingTop: Dp = 10.dp,
    val sectionHeaderPaddingBottom: Dp = 0.dp,
    val sectionSpacing: Dp = itemContentMediaSpacing,
    val onMediaTopLabelColor: ColorProvider = sectionHeaderColor,
    val onMediaHeadlineColor: ColorProvider = onMediaTopLabelColor,
    val onMediaSummaryColor: ColorProvider = onMediaHeadlineColor,
    val onMediaBylineColor: ColorProvider = onMediaSummaryColor,
    val onMediaBottomLabelColor: ColorProvider = onMediaBylineColor,
    val onMediaTextShadowColor: ColorProvider = ColorProvider(
        o61.g, Color(0xC9000000)
    ),
    val buttonHeight: ButtonType = ButtonType.Default,
    val iconButtonHeight: IconButtonType = IconButtonType.Default,
    val iconButtonWeight: ToggleState = ToggleState.Default,
    val textButtonHeight: ButtonType = buttonHeight
)

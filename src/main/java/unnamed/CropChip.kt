/*
 * Draws a small clickable chip in two ways: CropChip goes through CropChipContent, which builds
 * the chip from a Box and a chain of modifiers with its own remembered interaction source, while
 * CropChipWithIcon goes through CropChipSurface, which hands the work to a Material3 Surface with
 * the caller's interaction source and optional border. Both pick colours from CropChipColors
 * according to enabled, and both use the CropChipColorScheme value as the shape.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

@Composable
fun CropChip(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  colors: CropChipColors = CropChipDefaults.cropChipColors(),
  colorScheme: CropChipColorScheme = CropChipDefaults.crop_chip_colorScheme(),
  content: @Composable () -> Unit,
) {
  // Only reorders the arguments; every setting passes through unchanged.
  CropChipContent(modifier, onClick, enabled, colorScheme, colors, content)
}

@Composable
fun CropChipContent(
  modifier: Modifier,
  onClick: () -> Unit,
  enabled: Boolean,
  colorScheme: CropChipColorScheme,
  colors: CropChipColors,
  content: @Composable () -> Unit,
) {
  // Remembered so press and ripple state survive recomposition; callers of this path cannot
  // observe or share it.
  val interactionSource = remember { MutableInteractionSource() }

  // Wide enough for the icon plus the horizontal padding on both sides.
  val containerSize =
    DpSize(CropChipTokens.IconSize + (CropChipTokens.HorizontalPadding + CropChipTokens.HorizontalPadding), 40.dp)

  // Disabled chips swap to the disabled pair of colours, the same choice CropChipSurface makes.
  val containerColor = (if (enabled) colors.containerColor else colors.disabledContainerColor)
  val contentColor = (if (enabled) colors.contentColor else colors.disabledContentColor)

  // Order matters: clip precedes background and clickable so the fill and the ripple stay inside
  // the shape, and the minimum touch size comes before the fixed size so the touch area may exceed
  // the drawn chip.
  val clickAble =
    modifier
      .minimumInteractiveComponentSize()
      .size(containerSize.width, containerSize.height)
      .clip(colorScheme)
      .background(containerColor, colorScheme)
      .clickable(
        interactionSource = interactionSource,
        indication = ripple(),
        enabled = enabled,
        role = Role.Button,
        onClick = onClick,
      )
      .chipSemantics()

  Box(
    contentAlignment = Alignment.Center,
    modifier = clickAble,
    content = { CompositionLocalProvider(LocalContentColor provides contentColor, content = content) },
  )
}

@Composable
fun CropChipWithIcon(
  onClick: () -> Unit,
  modifier: Modifier,
  enabled: Boolean,
  colorScheme: CropChipColorScheme,
  colors: CropChipColors,
  border: BorderStroke?,
  interactionSource: MutableInteractionSource,
  content: @Composable () -> Unit,
) {
  // Forwards all arguments to CropChipSurface in the same order.
  CropChipSurface(onClick, modifier, enabled, colorScheme, colors, border, interactionSource, content)
}

@Composable
fun CropChipSurface(
  onClick: () -> Unit,
  modifier: Modifier,
  enabled: Boolean,
  colorScheme: CropChipColorScheme,
  colors: CropChipColors,
  border: BorderStroke?,
  interactionSource: MutableInteractionSource,
  content: @Composable () -> Unit,
) {
  val containerColor = (if (enabled) colors.containerColor else colors.disabledContainerColor)
  val contentColor = (if (enabled) colors.contentColor else colors.disabledContentColor)

  // Surface applies the shape, colour, border, click handling and content colour itself; the
  // semantics modifier adds the button role.
  Surface(
    onClick = onClick,
    modifier = modifier.semantics { role = Role.Button },
    enabled = enabled,
    shape = colorScheme,
    color = containerColor,
    contentColor = contentColor,
    border = border,
    interactionSource = interactionSource,
  ) {
    content()
  }
}

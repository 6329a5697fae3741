/*
 * Groups stateless Compose helpers: creating a bitmap in a framework color space mapped from a
 * Compose one, computing a contrast ratio from layered colors, unwrapping component holders, and
 * appending a ComposedModifierElement. The three factory functions are built once with the object
 * and reused by every modifier call that passes them.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.platform.NoInspectorInfo
import java.util.Arrays

object ComposeColorUtils {
    const val NO_FLAGS = 0

    const val DEFAULT_FLAGS = 0

    val clipFactory = ClipFactoryFunction(3)

    val mergeFactory = MergeFactoryFunction(6)

    val inspectableFactory = InspectableFactoryFunction(5)

    fun GestureEventReceiver(): ContinuationDeferred<Any?> {
        return ContinuationDeferred(null)
    }

    /**
     * Creates a width-by-height bitmap with no display metrics and hasAlpha true, using the config
     * that ImageConfigConverter derives from the integer code, and wraps it in BitmapImage.
     */
    fun ReadStateProxy(width: Int, height: Int, config: Int): BitmapImage {
        val colorSpace: androidx.compose.ui.graphics.colorspace.ColorSpace = KnownColorSpaces.Srgb
        ImageConfigConverter.toBitmapConfig(config)
        val nativeConfig = ImageConfigConverter.toBitmapConfig(config)
        // Each well-known Compose space maps by equality to the framework space of the same name.
        // Any other space goes to Api26Impl on SDK 34 and above; if that returns null, or the SDK
        // is below 34, fallbackColorSpace builds one.
        val nativeSpace = when (colorSpace) {
            KnownColorSpaces.Srgb -> ColorSpace.get(ColorSpace.Named.SRGB)
            KnownColorSpaces.Aces -> ColorSpace.get(ColorSpace.Named.ACES)
            KnownColorSpaces.Acescg -> ColorSpace.get(ColorSpace.Named.ACESCG)
            KnownColorSpaces.AdobeRgb -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            KnownColorSpaces.Bt2020 -> ColorSpace.get(ColorSpace.Named.BT2020)
            KnownColorSpaces.Bt709 -> ColorSpace.get(ColorSpace.Named.BT709)
            KnownColorSpaces.CieLab -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
            KnownColorSpaces.CieXyz -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            KnownColorSpaces.DciP3 -> ColorSpace.get(ColorSpace.Named.DCI_P3)
            KnownColorSpaces.DisplayP3 -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            KnownColorSpaces.ExtendedSrgb -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            KnownColorSpaces.LinearExtendedSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            KnownColorSpaces.LinearSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            KnownColorSpaces.Ntsc1953 -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
            KnownColorSpaces.ProPhotoRgb -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            KnownColorSpaces.SmpteC -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
            else -> (if (Build.VERSION.SDK_INT < 34) null else Api26Impl.toFrameworkColorSpace(colorSpace))
                ?: fallbackColorSpace(colorSpace as? Rgb)
        }

        return BitmapImage(
            Bitmap.createBitmap(
                null,
                width,
                height,
                nativeConfig,
                true,
                nativeSpace
            )
        )
    }

    /**
     * A null argument, meaning the space is not an Rgb, gives sRGB; otherwise the result is
     * rebuilt from the Rgb's name, primaries rgb.h, white point, matrix and transfer data.
     */
    private fun fallbackColorSpace(rgb: Rgb?): ColorSpace {
        if (rgb == null) {
            return ColorSpace.get(ColorSpace.Named.SRGB)
        }
        val name = rgb.a_4
        val white = rgb.d_3.a()
        // When rgb.g is present, its seven values are copied into framework TransferParameters in
        // the order b, c, d, e, f, g, a.
        val transferParameters =
            rgb.g?.let {
                ColorSpace.Rgb.TransferParameters(
                    it.b,
                    it.c,
                    it.d,
                    it.e,
                    it.f,
                    it.g,
                    it.a
                )
            }

        val matrix = rgb.i

        return if (transferParameters != null) {
            val colorSpace =
                ColorSpace.Rgb(name, rgb.h, white, transferParameters)

            // A NaN first matrix entry, or a stored matrix equal to the transform derived from
            // primaries and white point, keeps the primaries-based space; otherwise the stored
            // matrix is used directly.
            if (java.lang.Float.isNaN(matrix[0]) ||
                Arrays.equals(colorSpace.getTransform(), matrix)
            ) {
                colorSpace
            } else {
                ColorSpace.Rgb(name, matrix, transferParameters)
            }
        } else {
            // Without transfer parameters, rgb.l and rgb.o fill the framework's OETF and EOTF
            // positions, and rgb.e and rgb.f become the range minimum and maximum.
            ColorSpace.Rgb(
                name,
                rgb.h,
                white,
                DoubleUnaryAdapter(rgb.l),
                FunctionDoubleOperator(rgb.o),
                rgb.e,
                rgb.f
            )
        }
    }

    /**
     * Applies foregroundAlpha to foreground and composites it over font, then composites
     * background over that result. Each luminance gets 0.05 added, and the larger is divided by
     * the smaller, so luminances 1.0 and 0.0 give 1.05 / 0.05 = 21 and equal ones give 1.
     */
    fun DistanceCalculator(
        foreground: Long,
        foregroundAlpha: Float,
        background: Long,
        font: Long
    ): Float {

        val composite = ColorUtils.compositeOver(ColorCopies.withAlpha(foregroundAlpha, foreground), font)
        val backgroundLuminance = ColorUtils.luminance(ColorUtils.compositeOver(background, composite)) + 0.05f
        val foregroundLuminance = ColorUtils.luminance(composite) + 0.05f

        return Math.max(backgroundLuminance, foregroundLuminance) /
                Math.min(backgroundLuminance, foregroundLuminance)
    }

    /**
     * A GeneratedComponentMarker is cast with Class.cast and throws ClassCastException if it is
     * not a T. A ComponentManager3 is unwrapped and checked again recursively, and any other
     * holder throws IllegalStateException naming its class.
     */
    fun <T> PresenterMetadataClass(
        component: Class<T>,
        componentHolder: Any
    ): T {
        if (componentHolder is GeneratedComponentMarker) {
            return component.cast(componentHolder)
        }

        if (componentHolder is ComponentManager3) {
            return PresenterMetadataClass(component, componentHolder.generatedComponent())
        }

        throw IllegalStateException(
            "Given component holder ${componentHolder::class.java} does not implement " +
                    "${GeneratedComponentMarker::class.java} or ${ComponentManager3::class.java}"
        )
    }

    /**
     * Both wrappers pass NoInspectorInfo; this one supplies inspectableFactory, while
     * inspectableWithOffset supplies clipFactory.
     */
    fun inspectableWithBounds(modifier: Modifier): Modifier {
        return inspectableWrapper(modifier, NoInspectorInfo, inspectableFactory)
    }

    fun inspectableWithOffset(modifier: Modifier): Modifier {
        return inspectableWrapper(modifier, NoInspectorInfo, clipFactory)
    }

    /**
     * then places the new element after every modifier already in the chain and returns a new
     * Modifier.
     */
    fun inspectableWrapper(
        modifier: Modifier,
        inspectorInfo: Function1<*, *>,
        measure: Function1<*, *>
    ): Modifier {
        return modifier.then(ComposedModifierElement(inspectorInfo, measure))
    }
}

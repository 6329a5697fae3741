/*
 * Runs one of seventeen branches, picked by caseId, against a single untyped input. Each branch
 * casts input to the type it expects, so a wrong pairing throws ClassCastException. A branch then
 * either performs a side effect and returns Unit or returns a computed value. The largest branch
 * decodes an image. It reads the bounds from a peek of the buffered source, reads the EXIF
 * orientation, and chooses the config, sample size and density scaling. It then decodes the image
 * and redraws the bitmap when it must be flipped or rotated.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

import coil3.decode.BitmapFactoryDecoder
import coil3.size.Precision
import coil3.size.Scale

import com.peltador.cooking.R
import com.peltador.cooking.activity.launchpad.LaunchpadActivity
import com.peltador.cooking.common.models.CookingUrl
import com.peltador.cooking.navigation.GroceryListScreen
import com.peltador.cooking.navigation.WebViewScreen
import com.peltador.cooking.navigation.fragments.AllFoldersFragment
import com.peltador.cooking.navigation.fragments.FiltersDialogBottomSheetFragment
import com.peltador.cooking.navigation.fragments.RecentlyViewedFragment
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment
import com.peltador.cooking.navigation.fragments.SearchFragment
import com.peltador.cooking.navigation.home.OrganizeBottomSheetFragment
import com.peltador.cooking.search.SearchTab
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import com.peltador.subauth.ui.purr.tcf.TCFViewModel

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class DispatchFunction3(
    val caseId: Int,
    val input: Any?,
) : () -> Any? {
    /**
     * caseId is fixed at construction, so every call on the same instance takes the same branch.
     */
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                Preconditions3.navigatorFor(input as AllFoldersFragment).navigateUp()
                return Unit
            }
            1 -> {
                val decoder = input as BitmapFactoryDecoder
                val options = BitmapFactory.Options()

                // Decode the source.
                val requestOptions = decoder.b
                val source = decoder.a.B2()
                val exceptionSource = BitmapFactoryDecoder.a(source)
                val bufferedSource = BufferSource(exceptionSource)
                // The bounds pass reads from a peek, so the buffered bytes stay available for the
                // EXIF read and the real decode that follow. With inJustDecodeBounds set, only the
                // out fields are filled and no bitmap is built.
                options.inJustDecodeBounds = true
                val peeked = bufferedSource.peek()
                BitmapFactory.decodeStream(BufferSource.SourceInputStream(peeked), null, options)
                // If c is set after the bounds pass, it is thrown before any decode options are
                // chosen.
                val boundsError = exceptionSource.c
                if (boundsError != null) {
                    throw boundsError
                }
                options.inJustDecodeBounds = false
                // This paint is used only when a flipped or rotated bitmap is redrawn below.
                val paint = DrawPaints.paint

                // Determine the orientation for this image.
                val exifOrientation = if (decoder.d.a(options.outMimeType)) {
                    ExifReader.DEBUG
                    val exif = ExifReader(ExifInputStream(BufferSource.SourceInputStream(bufferedSource.peek())))
                    val orientation = exif.readOrientation()
                    // Values 2, 4, 5 and 7 are mirrored, and values 3 to 8 add a rotation. For
                    // example, 6 gives 90 degrees without a flip and 7 gives 90 degrees with a
                    // flip.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotationDegrees = when (exif.readOrientation()) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifOrientation(rotationDegrees, isFlipped)
                } else {
                    ExifOrientation.NONE
                }
                val rotation = exifOrientation.rotationDegrees
                val flipped = exifOrientation.isFlipped
                // A quarter turn swaps the displayed axes, so the target size and the output
                // bitmap both use the swapped dimensions.
                val swapWidthHeight = (rotation == 90) || (rotation == 270)
                val exifError = exceptionSource.c
                if (exifError != null) {
                    throw exifError
                }

                // Set the config and inPreferredConfig.
                options.inMutable = false
                // The color space is set only when the request options carry one.
                val space = coil3.d.b(requestOptions, CoilRequestKeys.colorSpaceKey)
                val context = requestOptions.context
                if (space != null) {
                    options.inPreferredColorSpace = coil3.d.b(requestOptions, CoilRequestKeys.colorSpaceKey)
                }
                options.inPremultiplied = coil3.d.b(requestOptions, CoilRequestKeys.crossfadeKey)
                var config = coil3.d.b(requestOptions, CoilRequestKeys.configKey)
                // A flipped or rotated image is redrawn through a Canvas below, so an unset or
                // HARDWARE config is replaced by ARGB_8888.
                if ((flipped || (rotation > 0)) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG has no alpha channel, so when conversion is allowed an ARGB_8888 JPEG is
                // decoded as RGB_565 at half the bytes per pixel.
                if (coil3.d.b(requestOptions, CoilRequestKeys.allowConversionKey) &&
                    config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                // A source whose out config is already RGBA_F16 keeps that config, unless HARDWARE
                // was requested.
                options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

                // Calculate the image's new width and height.
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                // Zero or negative bounds mean no size was read; the else branch then decodes at
                // full size with no scaling.
                if (outWidth > 0 && outHeight > 0) {
                    val sourceWidth = if (swapWidthHeight) outHeight else outWidth
                    val sourceHeight = if (swapWidthHeight) outWidth else outHeight
                    val size = requestOptions.size
                    val scale = requestOptions.scale

                    // Calculate the target width and height (packed into one long: width high, height low).
                    val targetSize = SizeResolver.computeDstSize(sourceWidth, sourceHeight, size, scale, coil3.d.b(requestOptions, ExactSizeKeys.maxSizeKey))
                    // Example: width 1200 and height 800 arrive as (1200 shl 32) or 800, so
                    // shifting recovers 1200 and masking recovers 800.
                    val targetWidth = (targetSize shr 32).toInt()
                    val targetHeight = (targetSize and 0xFFFFFFFFL).toInt()

                    // Calculate 'inSampleSize', 'inScaled', 'inDensity', and 'inTargetDensity'.
                    val widthInSampleSize = Integer.highestOneBit(sourceWidth / targetWidth)
                    val heightInSampleSize = Integer.highestOneBit(sourceHeight / targetHeight)
                    // Each axis ratio is rounded down to a power of two. FILL takes the smaller
                    // one, so neither sampled side drops below its target, and FIT takes the
                    // larger one. Example: 3000 x 2000 to 1200 x 800 gives highestOneBit(2) on
                    // both axes, so inSampleSize is 2.
                    var multiplier = when (scale) {
                        Scale.FILL -> {
                            min(widthInSampleSize, heightInSampleSize)
                        }
                        Scale.FIT -> {
                            max(widthInSampleSize, heightInSampleSize)
                        }
                    }
                    // A target larger than the source makes the integer ratio 0, and
                    // highestOneBit(0) is 0, so the sample size is raised to 1.
                    if (multiplier < 1) multiplier = 1
                    options.inSampleSize = multiplier
                    // The remaining scale is measured against the sampled size. For the example,
                    // 1200 / (3000 / 2) = 0.8 and 800 / (2000 / 2) = 0.8, so the factor is 0.8.
                    val widthScale = targetWidth / (sourceWidth / multiplier.toDouble())
                    val heightScale = targetHeight / (sourceHeight / multiplier.toDouble())
                    var scaleFactor = when (scale) {
                        Scale.FILL -> {
                            max(widthScale, heightScale)
                        }
                        Scale.FIT -> {
                            min(widthScale, heightScale)
                        }
                    }
                    // INEXACT requests never upscale: a factor of 2.0 is capped to 1.0, which then
                    // turns scaling off.
                    if (requestOptions.precision == Precision.INEXACT) {
                        scaleFactor = scaleFactor.coerceAtMost(1.0)
                    }
                    val scaleFactorIsOne = scaleFactor == 1.0
                    options.inScaled = !scaleFactorIsOne
                    // BitmapFactory scales by inTargetDensity / inDensity, so pinning one side to
                    // Int.MAX_VALUE keeps the ratio as fine as an Int allows. A factor of 0.8
                    // gives inDensity = Int.MAX_VALUE and inTargetDensity = round(Int.MAX_VALUE *
                    // 0.8).
                    if (!scaleFactorIsOne) {
                        if (scaleFactor > 1) {
                            options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // Decode the bitmap.
                var bitmap: Bitmap? = bufferedSource.use {
                    // This decode reads the buffered source itself rather than a peek, and use
                    // closes the source even if decoding throws.
                    BitmapFactory.decodeStream(BufferSource.SourceInputStream(it), null, options)
                }

                // Rethrow any exception captured while reading the source.
                val decodeError = exceptionSource.c
                if (decodeError != null) {
                    throw decodeError
                }

                // Check the state of the bitmap.
                if (bitmap == null) {
                    Logger3.report(
                        "BitmapFactory returned a null bitmap. " +
                            "Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) " +
                            "as it's not encoded as a valid image format."
                    )
                    return null
                }
                bitmap.setDensity(context.resources.displayMetrics.densityDpi)

                // Apply any necessary transformations.
                if (flipped || rotation > 0) {
                    // The matrix mirrors horizontally, then rotates, both about the centre, then
                    // shifts so the mapped bounds start at the origin. Example: a 400 x 200 image
                    // turned 90 degrees about (200, 100) maps to left 100 and top -100. It is
                    // therefore translated by (-100, 100) to fill a 200 x 400 output.
                    val matrix = Matrix()
                    val px = bitmap.width / 2f
                    val py = bitmap.height / 2f
                    if (flipped) matrix.postScale(-1f, 1f, px, py)
                    if (rotation > 0) matrix.postRotate(rotation.toFloat(), px, py)
                    val canvasBounds = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(canvasBounds)
                    if (canvasBounds.left != 0f || canvasBounds.top != 0f) {
                        matrix.postTranslate(-canvasBounds.left, -canvasBounds.top)
                    }

                    // Allocate the output bitmap.
                    val config = bitmap.config
                    val inputBitmap = bitmap
                    bitmap = if (!swapWidthHeight) {
                        Bitmap.createBitmap(
                            bitmap.width,
                            bitmap.height,
                            config ?: Bitmap.Config.ARGB_8888,
                        )
                    } else {
                        Bitmap.createBitmap(
                            bitmap.height,
                            bitmap.width,
                            config ?: Bitmap.Config.ARGB_8888,
                        )
                    }
                    Canvas(bitmap).apply { drawBitmap(inputBitmap, matrix, paint) }
                    // The decoded bitmap is recycled once it has been drawn, so only the
                    // transformed copy reaches the result.
                    inputBitmap.recycle()
                }

                // Create the result.
                val resources = context.resources
                val image = ImageFactory.asImage(BitmapDrawable(resources, bitmap))
                // The result is marked as sampled when the decode used a sample size above 1 or
                // density scaling.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                return DecodeResult(image, isSampled)
            }
            2 -> {
                return CookingUrl.resolve(input as CookingUrl)
            }
            3 -> {
                val node = Nodes.requireLayoutNode(input as TextFieldSemantics)
                if (!node.c0) {
                    NodeManager.requireOwner(node).requestUpdate(node)
                }
                return Unit
            }
            4 -> {
                // Returns the third element. A list shorter than three throws
                // IndexOutOfBoundsException, and a non-Int element throws ClassCastException.
                return (input as List<*>)[2] as Int
            }
            5 -> {
                val launchpadActivity = input as LaunchpadActivity
                // The launchpad is started only when it is not already started, so repeated calls
                // do not start it twice.
                if (!launchpadActivity.launchpad().isStarted()) {
                    launchpadActivity.launchpad().start()
                }
                return Unit
            }
            6 -> {
                (input as SubauthLoginViewModel).onCloseClicked()
                return Unit
            }
            7 -> {
                val fragment = input as OrganizeBottomSheetFragment
                val pageTracker = PageTracker(fragment, null)
                // Builds a page tracker for the fragment and an observer that uses the entry
                // point's event tracker. The subauth client and session are set inside apply,
                // before the observer is wrapped in the delegating tracker.
                val entryPoint = EntryPoints.get(fragment.e0().applicationContext, AppComponent2::class.java)
                val observer = SubAuthLifecycleObserver(pageTracker, entryPoint.eventTracker()).apply {
                    subAuthClient = entryPoint.cookingSubAuthClient()
                    session = entryPoint.session()
                }
                return SavedRecipesActions(DelegatingAnalyticsTracker(OrganizeTab.SAVE_ORGANIZE, observer))
            }
            8 -> {
                return (input as RecentlyViewedFragment).d0()
            }
            9 -> {
                val fragment = input as RecipeBoxFragment
                val ref = fragment.currentReferrer().asReferringSource()
                fragment.navigateFromFragment(GroceryListScreen(ref))
                return Unit
            }
            10 -> {
                val fragment = input as RecipeDetailFragment
                // The link comes from a string resource and opens in the web view screen with the
                // fragment's current referrer.
                val uri = Uri.parse(fragment.z(R.string.metrics_conversion_learn_more_link))
                val ref = fragment.currentReferrer().asReferringSource()
                fragment.navigateFromFragment(WebViewScreen(uri, referringSource = ref))
                return Unit
            }
            11 -> {
                val fragment = input as SavedRecipesFragment
                FiltersDialogBottomSheetFragment().apply {
                    i0(CacheOptions.bundleOf(Pair("arg_expand_category", null)))
                }.r0(fragment.t(), "SavedRecipesFragmentTag")
                return Unit
            }
            12 -> {
                val searchFragment = input as SearchFragment
                val pageTracker = PageTracker(searchFragment, null)
                val entryPoint = EntryPoints.get(searchFragment.e0().applicationContext, AppComponent2::class.java)
                // Uses the same wiring as branch 7, but tags the delegating tracker with
                // SearchVideoKind.SEARCH and wraps it in AnalyticsTracker2.
                val tracker = AnalyticsTracker2(
                    DelegatingAnalyticsTracker(SearchVideoKind.SEARCH, SubAuthLifecycleObserver(
                        pageTracker,
                        entryPoint.eventTracker())
                        .apply {
                            subAuthClient = entryPoint.cookingSubAuthClient()
                            session = entryPoint.session()
                        }
                    ))
                return tracker
            }
            13 -> {
                (input as (SearchTab) -> Unit).invoke(SearchTab.ALL)
                return Unit
            }
            14 -> {
                (input as ValueHolder<Boolean>).value = false
                return Unit
            }
            15 -> {
                // Returns the view model's current UI state. Any caseId not matched above falls
                // through to the else branch, which needs a TextFieldSelectionManager input.
                return (input as TCFViewModel).uiState.current()
            }
            else -> return !(input as TextFieldSelectionManager).C
        }
    }
}

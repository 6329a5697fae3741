package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import coil3.decode.b
import coil3.size.Precision
import kotlin.jvm.internal.Ref

class BitmapDecodeListener(
    val owner: b,
    val downsampled: Ref.BooleanRef,
) : ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(
            decoder: ImageDecoder,
            info: ImageDecoder.ImageInfo,
            source: ImageDecoder.Source
    ) {
        val srcSize = info.size
        val srcWidth: Int = srcSize.width
        val srcHeight: Int = srcSize.height
        val options: DecodeOptions = owner.c
        // The destination size comes back packed: width in the high 32 bits, height in the low 32 bits.
        val dstSize: Long = size(
            srcWidth,
            srcHeight,
            options.size,
            options.scale,
            options.getExtra(maxSizeKey),
        )
        val dstWidth: Int = (dstSize shr 32).toInt()
        val dstHeight: Int = (dstSize and 0xffffffffL).toInt()

        // Non-positive source dimensions, or a destination equal to the source, leave the decoder
        // at its own size.
        if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
            // Calculate the target size.
            val srcToDstRatio = computeSizeMultiplier(
                srcWidth,
                srcHeight,
                dstWidth,
                dstHeight,
                options.scale,
            )

            // Check whether we want to down sample or up sample the decoded image at load time.
            downsampled.element = srcToDstRatio < 1

            // Only set an explicit target size if Precision == EXACT or we want to down sample the image.
            if (downsampled.element || options.precision == Precision.EXACT) {
                // For example, a ratio of 0.25 on a 4000x3000 source gives a 1000x750 target.
                val targetWidth = (srcToDstRatio * srcWidth).roundToPx()
                val targetHeight = (srcToDstRatio * srcHeight).roundToPx()
                decoder.setTargetSize(targetWidth, targetHeight)
            }
        }
        decoder.setOnPartialImageListener(PartialImageListener())
        // Hardware bitmaps need the hardware allocator; every other config decodes into software
        // memory.
        decoder.allocator = if (options.bitmapConfig == Bitmap.Config.HARDWARE) {
            ImageDecoder.ALLOCATOR_HARDWARE
        } else {
            ImageDecoder.ALLOCATOR_SOFTWARE
        }
        // The low-RAM policy lets the decoder choose a smaller pixel format when RGB565 is
        // allowed.
        decoder.memorySizePolicy = if (options.getExtra(allowRgb565Key)) {
            ImageDecoder.MEMORY_POLICY_LOW_RAM
        } else {
            ImageDecoder.MEMORY_POLICY_DEFAULT
        }
        if (options.getExtra(colorSpaceKey) != null) {
            decoder.setTargetColorSpace(options.getExtra(colorSpaceKey))
        }
        // Unpremultiplied pixels are requested only when the premultiplied-alpha extra is off.
        decoder.isUnpremultipliedRequired = !options.getExtra(premultipliedAlphaKey)
    }
}

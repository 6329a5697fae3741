/*
 * Decodes still images for a media3 pipeline. decode takes the encoded bytes from an input buffer,
 * hands its backing array to a BitmapDecoder, and stores the bitmap and the input's time in the
 * output holder. The nested factory reports, for each MIME type and Android SDK level, the support
 * value it returns.
 */
package unnamed;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.image.ImageDecoderException;

import java.nio.ByteBuffer;

public final class ImageDecoder2 extends BufferedDecoder implements FrameImageDecoder {
    public final BitmapDecoder bitmapDecoder;

    public ImageDecoder2(BitmapDecoder decoder) {
        // The base class gets an input buffer array of length one and an output buffer array of
        // length one.
        super(new DecoderInputBuffer[1], new BitmapHolder[1]);
        this.bitmapDecoder = decoder;
    }

    @Override
    public final DecoderInputBuffer createInputBuffer() {
        return new DecoderInputBuffer(1);
    }

    @Override
    public final DecodedOutput createOutputBuffer() {
        // decode casts each output buffer to BitmapHolder, so the objects made here must be of
        // that type.
        return new RemovalCallback(this);
    }

    @Override
    public final DecoderException createUnexpectedDecodeException(Throwable error) {
        return new ImageDecoderException("Unexpected decode error", error);
    }

    @Override
    public final DecoderException decode(DecoderInputBuffer inputBuffer, DecodedOutput outputBuffer, boolean reset) {
        BitmapHolder holder = (BitmapHolder) outputBuffer;
        try {
            ByteBuffer data = inputBuffer.e;
            data.getClass();
            // The buffer must have an accessible array with an array offset of 0, because the
            // whole backing array is handed to the decoder with remaining() as its length.
            SharedHelpers.checkArgument(data.hasArray());
            SharedHelpers.checkState(data.arrayOffset() == 0);
            holder.bitmap = bitmapDecoder.decode(data.array(), data.remaining());
            holder.timeUs = inputBuffer.i;
            // A null result means success. An ImageDecoderException from the bitmap decoder is
            // returned, not thrown.
            return null;
        } catch (ImageDecoderException e) {
            return e;
        }
    }

    public static final class ImageDecoderFactory implements FrameImageDecoder.Factory {
        public final BitmapDecoder bitmapDecoder = new BitmapDecoder(2);

        @Override
        public final int supportsFormat(androidx.media3.common.a format) {
            String mimeType = format.m;
            // Only a MIME type whose top-level type is image, or application/x-image-uri, gets
            // past this test. Everything else, including a null MIME type, reaches the final
            // return with 0 as its first argument.
            if (mimeType != null && ("image".equals(MimeTypeUtils.topLevelType(mimeType))
                    || "application/x-image-uri".equals(mimeType))) {
                String sampleMimeType = format.m;
                int sdkInt = TimeUtil.SDK_INT;
                sampleMimeType.getClass();
                int formatIndex = -1;
                // Each known image subtype maps to an index; any other subtype keeps -1.
                switch (sampleMimeType) {
                    case "image/avif":
                        formatIndex = 0;
                        break;
                    case "image/heic":
                        formatIndex = 1;
                        break;
                    case "image/heif":
                        formatIndex = 2;
                        break;
                    case "image/jpeg":
                        formatIndex = 3;
                        break;
                    case "image/webp":
                        formatIndex = 4;
                        break;
                    case "image/bmp":
                        formatIndex = 5;
                        break;
                    case "image/png":
                        formatIndex = 6;
                        break;
                    default:
                        break;
                }
                // AVIF needs SDK 34 and HEIC or HEIF needs SDK 26 to return with first argument 4,
                // while JPEG, WebP, BMP and PNG return 4 on any level. For example, image/avif on
                // SDK 30 breaks out and returns with 1, and so does an unlisted image type such as
                // image/gif.
                switch (formatIndex) {
                    case 0:
                        if (sdkInt >= 34) {
                            return androidx.media3.exoplayer.m.l(4, 0, 0, 0);
                        }
                        break;
                    case 1:
                    case 2:
                        if (sdkInt >= 26) {
                            return androidx.media3.exoplayer.m.l(4, 0, 0, 0);
                        }
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        return androidx.media3.exoplayer.m.l(4, 0, 0, 0);
                    default:
                        break;
                }
                return androidx.media3.exoplayer.m.l(1, 0, 0, 0);
            }
            return androidx.media3.exoplayer.m.l(0, 0, 0, 0);
        }
    }
}

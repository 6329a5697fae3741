/*
 * Resolves an Android resource id into a Compose Painter. The resolved TypedValue is memoized per
 * id in a shared cache, and then the file path chooses the route. XML files must have a vector
 * root; they are parsed into an image vector that is held weakly per theme and id. Any other file
 * is decoded once per path, id and theme into a bitmap painter sized to the bitmap.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.platform.LocalResourceIdCache
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.ResourceResolutionException

import java.lang.ref.WeakReference

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Create a [Painter] from an Android resource.
 *
 * Vector drawables stored in .xml files are cached per theme and painted as vectors;
 * other resources are loaded as bitmaps.
 *
 * @param resId Android resource ID to load from.
 *
 * @return [Painter] for the loaded Android resource.
 */
@Composable
fun painterResource(resId: Int): Painter {
    val context = LocalContext.current
    val res = LocalResources.current
    val typedValueCache = LocalResourceIdCache.current as TypedValueCache
    // The cache map is shared through a composition local, so lookups and inserts happen under its
    // lock. Only a miss calls getValue, with resolveRefs true so that references resolve to the
    // final value.
    val value = synchronized(typedValueCache) {
        var cached = typedValueCache.values.get(resId)
        if (cached == null) {
            cached = TypedValue()
            res.getValue(resId, cached, true)
            typedValueCache.values.set(resId, cached)
        }
        cached
    }
    val path = value.string
    // XML resources are parsed as vector drawables; everything else is decoded as a bitmap
    return if (path != null && path.endsWith(".xml")) {
        val theme = context.theme
        val changingConfigurations = value.changingConfigurations
        val imageVectorCache = LocalImageVectorCache.current as VectorImageCache
        val key = VectorImageCache.Key(theme, resId)
        // Entries are held through WeakReference, so an entry that has been collected reads as
        // null and the XML is parsed again. A different theme produces a different key.
        var entry = imageVectorCache.entries[key]?.get()
        if (entry == null) {
            val parser = res.getXml(resId)
            var type = parser.next()
            // Skips leading non-element events. A document that has no element at all throws
            // XmlPullParserException.
            while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                type = parser.next()
            }
            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            // A root tag other than "vector" goes to throwError before any parsing is attempted.
            if (parser.name != "vector") {
                throwError("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
            }
            entry = loadVectorResource(theme, res, parser, changingConfigurations)
            imageVectorCache.entries[key] = WeakReference(entry)
        }
        rememberVectorPainter(entry.imageVector)
    } else {
        val theme = context.theme
        // Decoding is remembered per path, resId and theme. A drawable that is not a
        // BitmapDrawable fails the cast and is rethrown as a ResourceResolutionException.
        val imageBitmap: RasterImage = remember(path, resId, theme) {
            try {
                val drawable = res.getDrawable(resId, null)
                AndroidRasterImage((drawable as BitmapDrawable).bitmap)
            } catch (exception: Exception) {
                throw ResourceResolutionException(
                    "Error attempting to load resource: $path",
                    exception
                )
            }
        }
        // Width goes in the high 32 bits and height in the low 32 bits: 100 by 50 packs to
        // 0x0000006400000032. The mask stops height's sign extension from overwriting the width
        // bits.
        val painterResourceCompat = RasterImagePainter(
            imageBitmap,
            (imageBitmap.width.toLong() shl 32) or (imageBitmap.height.toLong() and 0xffffffffL)
        )
        painterResourceCompat
    }
}

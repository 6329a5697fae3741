/*
 * Loads two byte blocks from an Android asset into lateinit fields and signals completion through
 * a one-shot latch. load takes the asset path from the subclass, opens it through the application
 * context's assets and reads two int-length-prefixed blocks. It then assigns both fields under the
 * object's monitor.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import okio.ByteString

abstract class AssetByteSource {
    lateinit var bytes: ByteString
    lateinit var metadata: ByteString
    val loaded = AtomicBoolean(false)
    val latch = CountDownLatch(1)

    @Throws(IOException::class)
    fun load() {
        try {
            val assetSource = this as CookingSearchFilterRating
            val contextProvider: ApplicationContextProvider? = okhttp3.internal.platform.c.a
            val context = contextProvider?.applicationContext()
            // If no provider or context is available this throws IOException, and the finally
            // block still releases the latch.
            val assets = context?.assets ?: throw IOException("Platform applicationContext not initialized")
            val stream = assets.open(assetSource.assetPath)
            val source = BufferedStreamSource(StreamSources.source(stream))
            var b: ByteString? = null
            var m: ByteString? = null
            // Two length-prefixed blocks: the main bytes, then the metadata bytes
            source.use {
                b = it.readByteString(it.readInt())
                m = it.readByteString(it.readInt())
            }
            // Both fields are assigned under the instance lock, so a reader that synchronizes on
            // this object sees a matched pair.
            synchronized(this@AssetByteSource) {
                this@AssetByteSource.bytes = b!!
                this@AssetByteSource.metadata = m!!
            }
        } finally {
            // This runs on success and on failure, so threads awaiting the latch never block
            // forever. The count is 1, so later calls do nothing.
            latch.countDown()
        }
    }
}

/*
 * Implements fifteen callback interfaces in one class, mostly as empty or pass-through bodies. The
 * only member that reads kind is getState. The others carry fixed behaviour: the URL attribute
 * rewrite, the resource conversion that copies animated-image bytes, the list clear, and the
 * casts. Both secondary constructors discard their arguments and set kind to 8 or 10.
 */
package unnamed

import android.content.Context
import com.peltador.cooking.R
import java.nio.Buffer

// Mostly no-op or pass-through implementation of several callback interfaces;
// [kind] selects the variant where the behaviour differs.
class MultiRoleAdapter(val kind: Int) :
    UrlAttributeProcessor, ResultDecoder, IdentityTransform, ContextListener, TextListener,
    StateSource, PayloadFactory, CompletionListener, ValueCleaner, ViewTagProvider,
    BindingListener, ResourceConverter, ItemMapper, ItemFilter, ScrollListener {

    /**
     * Both arguments are ignored; only kind = 8 is kept.
     */
    constructor(host: FragmentHostLink?, fragment: androidx.fragment.app.i?) : this(8)

    /**
     * The label and list are ignored; kind becomes 10.
     */
    constructor(label: String?, list: List<*>) : this(10)

    private fun noOp() {
    }

    private fun noOpOther() {
    }

    override fun processRequest(info: HttpRequestInfo, sink: AttributeSink) {
        val uri = info.request.url
        val newQuery = UrlSanitizer.sanitize(uri)
        // The sink is written only when sanitizing changes the URL, so an unchanged URL leaves the
        // existing attribute alone.
        if (newQuery != uri) {
            sink.put("http.url", newQuery)
        }
    }

    /**
     * Returns DecodeResults.none whatever source, list, bytes or options are passed.
     */
    override fun decode(source: DecodeSource, list: List<*>, bs: ByteArray?, options: DecodeOptions?): DecodeResult =
        DecodeResults.none

    override fun apply(o: Any?): Any? {
        return o
    }

    override fun onContextAvailable(context: Context?) {
    }

    override fun onText(text: String?) {
    }

    override fun createPayload(): IdentityPayload {
        return IdentityPayload()
    }

    override fun onComplete() {
    }

    override fun onFinish() {
    }

    /**
     * The argument must be a MutableList, or the cast throws. The list is emptied in place, so
     * other holders of the same list see it empty.
     */
    override fun clearValue(start: Any?) {
        (start as MutableList<*>).clear()
    }

    override fun getState(): StateSnapshot {
        // Only kind 13 yields InitialState. Every other kind gives DefaultState(null), including 8
        // and 10 from the secondary constructors.
        return when (kind) {
            13 -> InitialState()
            else -> DefaultState(null)
        }
    }

    override fun viewTagId(): Int {
        return R.id.view_tree_navigation_event_dispatcher_owner
    }

    override fun onBind(week: BindingTarget, inputState: Context) {
    }

    override fun convert(resource: ResourceHandle, options: ConversionOptions?): ResourceHandle {
        // Reaches the animated drawable's frame decoder data. The cast fails if the resource holds
        // any other drawable or frame loader.
        val buffer = ((resource.get() as AnimatedDrawable).state.frameLoader as FrameSource)
            .decoder.data.asReadOnlyBuffer()
        val slice = if (!buffer.isReadOnly && buffer.hasArray()) {
            ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        val bytes: ByteArray
        // Reuse the backing array only when the slice covers all of it; otherwise copy.
        if (slice != null && slice.offset == 0 && slice.limit == slice.data.size) {
            bytes = buffer.array()
        } else {
            // A second read-only view is taken, so setting its position to 0 leaves the first
            // buffer's position unchanged. All bytes up to the limit are copied; for example, a
            // limit of 1024 gives a 1024-byte array.
            val copy = buffer.asReadOnlyBuffer()
            bytes = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy.get(bytes)
        }
        return ByteArrayResource(bytes)
    }

    override fun mapItem(value: Any?): Any? {
        // A null value, or any value that is not a MappedItem, fails the cast.
        return value as MappedItem
    }

    override fun onCleared() {
    }

    override fun accepts(qs: ItemRecord?): Boolean {
        // Rejects every record, including null.
        return false
    }

    override fun onScrollLimit(state: Int, context: Int, reps: Int, i: Boolean) {
    }

    override fun onScrollProgress(change: Int, direction: Int, index: Int, i: Int) {
    }
}

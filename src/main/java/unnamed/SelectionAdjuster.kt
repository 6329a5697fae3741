/*
 * Implements several unrelated callback interfaces in one class. One method adjusts a text
 * selection while a handle is dragged. Another builds a Firebase heartbeat object from a component
 * container. A third returns an already-completed task, and a fourth runs a one-off bitmap copy
 * probe. The variant field, set by whichever constructor ran, is read only by invoke. The
 * companion holds static pass-throughs for platform calls and StringBuilder helpers.
 */
package unnamed

import android.app.LocaleManager
import android.content.Context
import android.graphics.Bitmap
import android.media.metrics.LogSessionId
import android.media.metrics.PlaybackErrorEvent
import android.os.Build
import android.os.LocaleList
import android.util.Log
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextSelection

import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.a
import androidx.compose.foundation.text.selection.b
import androidx.compose.foundation.text.selection.d
import androidx.compose.foundation.text.selection.h

import com.google.android.gms.tasks.Task

class SelectionAdjuster : ListenerDispatcher.Event, ComponentFactory, TaskContinuation, ValueSupplier,
    androidx.compose.foundation.text.selection.c {

    /**
     * Holds the value passed to the first constructor, or the fixed value 1 or 2 from the two
     * constructors taking event details.
     */
    @JvmField
    val variant: Int

    constructor(variant: Int) {
        this.variant = variant
    }

    constructor(eventDetails: AnalyticsObserver.EventDetails?, flag: Boolean) {
        variant = 1
    }

    constructor(eventDetails: AnalyticsObserver.EventDetails?, first: Int, second: Int) {
        variant = 2
    }

    /**
     * Moves the dragged handle, and when the result is collapsed snaps it to the neighbouring
     * grapheme boundary so the selection never becomes empty.
     */
    override fun a(layout: h): b {
        // With no previous selection, the result comes straight from d.a with a fixed argument,
        // and none of the steps below run.
        val previousSelection = layout.b
            ?: return d.a(layout, androidx.compose.foundation.text.selection.c.a.b.a)

        val isStartHandle = layout.a
        val info: a = layout.c
        val newStart: b.a
        val newEnd: b.a
        val movedAnchor: b.a
        val previousAnchor: b.a
        // Only the dragged side's anchor is recomputed, through d.b from its previous anchor; the
        // other side keeps its previous anchor.
        if (isStartHandle) {
            movedAnchor = d.b(layout, info, previousSelection.a)
            newEnd = previousSelection.b
            previousAnchor = previousSelection.a
            newStart = movedAnchor
        } else {
            newEnd = d.b(layout, info, previousSelection.b)
            movedAnchor = newEnd
            previousAnchor = previousSelection.b
            newStart = previousSelection.a
        }

        // No adjustment needed when the dragged anchor didn't change.
        if (movedAnchor == previousAnchor) {
            return previousSelection
        }

        // Counts as crossed when the layout says so, or when it reports collapsed yet the new
        // start's b lies past the new end's.
        val handlesCrossed =
            layout.a() == CrossStatus.CROSSED ||
                layout.a() == CrossStatus.COLLAPSED && newStart.b > newEnd.b
        var adjusted = b(newStart, newEnd, handlesCrossed)

        val lastSelection = layout.b
        val selectable = layout.c
        val startHandle = layout.a
        val startAnchor = adjusted.a
        val endAnchor = adjusted.b

        // Collapsed: both anchors at the same place, or spanning the whole text across selectables.
        val collapsed = if (startAnchor.c == endAnchor.c) {
            startAnchor.b == endAnchor.b
        } else {
            (if (adjusted.c) startAnchor else endAnchor).b == 0 &&
                selectable.d.a.a.c.length == (if (adjusted.c) endAnchor else startAnchor).b
        }

        // When collapsed and the text is non-empty, the dragged handle is moved one grapheme
        // boundary away; with no last selection or with empty text, the collapsed result is
        // returned unchanged.
        if (collapsed) {
            val text = selectable.d.a.a.c
            if (lastSelection != null && text.length != 0) {
                val offset = selectable.a
                val length = text.length
                // At offset 0 only a forward step is possible, and at an offset equal to the
                // length only a backward one.
                if (offset == 0) {
                    val boundary = ComposeSemanticsHelpers.nextGraphemeBoundary(0, text)
                    adjusted = if (startHandle) {
                        b.a(adjusted, d.d(startAnchor, selectable, boundary), null, true, 2)
                    } else {
                        b.a(adjusted, null, d.d(endAnchor, selectable, boundary), false, 1)
                    }
                } else if (offset == length) {
                    val boundary = ComposeSemanticsHelpers.previousGraphemeBoundary(length, text)
                    adjusted = if (startHandle) {
                        b.a(adjusted, d.d(startAnchor, selectable, boundary), null, false, 2)
                    } else {
                        b.a(adjusted, null, d.d(endAnchor, selectable, boundary), true, 1)
                    }
                } else {
                    val wasCrossed = lastSelection.c
                    // Inside the text, the direction follows startHandle xor wasCrossed: an
                    // uncrossed start handle steps back, an uncrossed end handle steps forward,
                    // and a crossed selection reverses both.
                    val boundary = if (startHandle xor wasCrossed) {
                        ComposeSemanticsHelpers.previousGraphemeBoundary(offset, text)
                    } else {
                        ComposeSemanticsHelpers.nextGraphemeBoundary(offset, text)
                    }
                    // The dragged side gets the new anchor while the other slot is passed null,
                    // and the crossed flag is copied from the last selection.
                    adjusted = if (startHandle) {
                        b.a(adjusted, d.d(startAnchor, selectable, boundary), null, wasCrossed, 2)
                    } else {
                        b.a(adjusted, null, d.d(endAnchor, selectable, boundary), wasCrossed, 1)
                    }
                }
            }
        }

        return adjusted
    }

    override fun create(container: ComponentContainer): Any {
        // Resolves Context, the AppHandle key, every HeartbeatConsumer the container returns and a
        // provider for UserAgentSource, then passes them in that order to
        // com.google.firebase.heartbeatinfo.a.
        return com.google.firebase.heartbeatinfo.a(
            container.get(Context::class.java),
            container.get(AppHandle::class.java).getKey(),
            container.getAll(HeartbeatConsumer::class.java),
            container.getProvider(UserAgentSource::class.java)
        )
    }

    override fun then(result: Any?): Task<*> {
        // The result is only cast, which still throws for any other type; the returned task is
        // already complete with a null result.
        val response = result as com.google.firebase.remoteconfig.internal.b.a
        return TaskUtils.completed(null)
    }

    /** Checks whether copying a bitmap to a hardware bitmap fails on API 34. */
    override fun get(): Any? {
        var needsWorkaround = false
        // On any other API level no bitmap is created and false is returned.
        if (Build.VERSION.SDK_INT == 34) {
            val source = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
            // The flag is set only when this copy returns null; the source is recycled right after
            // the attempt and the copy at the end.
            val copy: Bitmap? = source.copy(Bitmap.Config.HARDWARE, false)
            source.recycle()
            if (copy == null) {
                needsWorkaround = true
            }
            // Level 2 is Log.VERBOSE, so the result is logged only when verbose logging is enabled
            // for this tag.
            if (Log.isLoggable("GainmapWorkaroundCalc", 2)) {
                Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=$needsWorkaround")
            }
            copy?.recycle()
        }
        return needsWorkaround
    }

    override fun invoke(listener: Any?) {
        when (variant) {
            1 -> listener as AnalyticsObserver
            else -> listener as AnalyticsObserver
        }
    }

    companion object {
        @JvmStatic
        fun setTimeSinceCreated(builder: PlaybackErrorEvent.Builder, millis: Long): PlaybackErrorEvent.Builder {
            return builder.setTimeSinceCreatedMillis(millis)
        }

        @JvmStatic
        fun getSystemLocales(manager: LocaleManager): LocaleList {
            return manager.systemLocales
        }

        @JvmStatic
        fun getTextClassification(selection: TextSelection): TextClassification? {
            return selection.textClassification
        }

        @JvmStatic
        fun joinWithInts(first: Int, second: Int, prefix: String?, separator: String?, builder: StringBuilder): String {
            builder.append(prefix)
            builder.append(first)
            builder.append(separator)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun builderWithLong(prefix: String, label: String?, value: String?, number: Long): StringBuilder {
            return StringBuilder(prefix).append(number).append(label).append(value)
        }

        @JvmStatic
        fun writeConcatenated(first: String, second: String?, tag: String?) {
            MessageLog.write(tag, StringBuilder(first).append(second).toString())
        }

        @JvmStatic
        fun sessionIdEquals(id: LogSessionId, other: Any?): Boolean {
            return id == other
        }
    }
}

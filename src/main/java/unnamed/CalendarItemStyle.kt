/*
 * Gathers unrelated helpers on one class: a companion with shared kind instances and three static
 * helpers (building a calendar item style from theme attributes, reading base64 image data URLs,
 * and wrapping a type as non-null), plus one-method implementations of many interfaces. Only
 * getFlagValue reads kind, choosing which measurement flag to return; every other override behaves
 * the same for all instances. Several overrides do nothing but throw.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import com.google.android.gms.tasks.Task
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.Arrays
import java.util.UUID

/**
 * kind selects the flag in getFlagValue; no other member reads it.
 */
public class StringUtils(
    public val kind: Int,
) : StringMatcher,
    LazyPagingItems1,
    LazyPagingItems2,
    InitializationCallback,
    LazyCompositionProvider,
    MaterialShapeSet,
    LazyPagingItems0,
    SubscriptStyle {
    /**
     * KIND_0 to KIND_8 are shared instances created once with the companion, so callers can reuse
     * them instead of constructing new ones.
     */
    public companion object {
        public val KIND_0: StringUtils = StringUtils(0)
        public val KIND_1: StringUtils = StringUtils(1)
        public val KIND_2: StringUtils = StringUtils(2)
        public val KIND_3: StringUtils = StringUtils(3)
        public val KIND_4: StringUtils = StringUtils(4)
        public val KIND_5: StringUtils = StringUtils(5)
        public val KIND_6: StringUtils = StringUtils(6)
        public val KIND_7: StringUtils = StringUtils(7)
        public val KIND_8: StringUtils = StringUtils(8)

        public fun createCalendarItemStyle(context: Context, styleResId: Int): StringUtils {
            // A zero style id is rejected before any attributes are read.
            Checks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            val array = context.obtainStyledAttributes(styleResId, MaterialStyleables.calendarItem)
            // The attribute indexes are 0 left, 1 right, 2 top and 3 bottom, so the Rect is filled
            // from 0, 2, 1, 3; a missing attribute yields 0.
            val insetLeft = array.getDimensionPixelOffset(0, 0)
            val insetTop = array.getDimensionPixelOffset(2, 0)
            val insetRight = array.getDimensionPixelOffset(1, 0)
            val insetBottom = array.getDimensionPixelOffset(3, 0)
            val insets = Rect(insetLeft, insetTop, insetRight, insetBottom)
            ThemeResources.getColorStateList(context, array, 4)
            ThemeResources.getColorStateList(context, array, 9)
            ThemeResources.getColorStateList(context, array, 7)
            array.getDimensionPixelSize(8, 0)
            ShapeAppearances.builder(
                context,
                array.getResourceId(5, 0),
                array.getResourceId(6, 0),
                FixedCornerSize(0.0f)
            ).build()
            // The array is recycled before validation; the checks below read the Rect copy, so
            // they never touch the recycled array.
            array.recycle()
            // The returned style is a fresh kind-16 instance, not one of the shared companion
            // instances.
            val style = StringUtils(16)
            Checks.checkNonNegative(insets.left)
            Checks.checkNonNegative(insets.top)
            Checks.checkNonNegative(insets.right)
            Checks.checkNonNegative(insets.bottom)
            return style
        }

        public fun decodeDataUrl(value: String): ByteArrayInputStream? {
            // For input data:image/png;base64,<payload>, params is data:image/png;base64, which
            // ends with ;base64, so everything after the first comma is decoded.
            if (value.startsWith("data:image")) {
                val commaPos = value.indexOf(',')
                // A missing comma yields null after a debug log, as do the other rejected forms
                // below.
                if (commaPos == -1) {
                    DebugLog.write("Missing comma in data URL.")
                    return null
                }
                val params = value.substring(0, commaPos)
                if (!params.endsWith(";base64")) {
                    DebugLog.write("Not a base64 image data URL.")
                    return null
                }
                val data = value.substring(commaPos + 1)
                // Flag 0 is Base64.DEFAULT; malformed base64 makes decode throw
                // IllegalArgumentException, which is not caught here.
                val bytes = Base64.decode(data, 0)
                return ByteArrayInputStream(bytes)
            } else {
                DebugLog.write("Not a valid image data URL.")
                return null
            }
        }

        public fun makeNotNull(type: ResolvedType, strict: Boolean): NonNullType? {
            // A type that is already a NonNullType is returned as-is, so wrapping twice never
            // nests.
            if (type is NonNullType) {
                return type
            }
            type.typeConstructor()
            val eligible: Boolean
            // Only a type whose declaration is a TypeParameterRef, or a CapturedTypeRef, can
            // qualify; anything else returns null.
            if (type.typeConstructor().declaration() !is TypeParameterRef && type !is CapturedTypeRef) {
                eligible = false
            } else {
                val declaration = type.typeConstructor().declaration()
                val typeParameter = declaration as? TypeParameterImpl
                // An uninitialized TypeParameterImpl qualifies outright; otherwise strict mode
                // with a type-parameter declaration defers to acceptsNull, and every other case
                // qualifies when the lower-bound subtype check returns false.
                eligible = if (typeParameter == null || typeParameter.initialized) {
                    if (strict && type.typeConstructor().declaration() is TypeParameterRef) {
                        TypeChecks.acceptsNull(type)
                    } else {
                        !SubtypeChecker.check(
                            TypeCheckerStates.DEFAULT.newState(),
                            TypeBounds.lowerBound(type),
                            SupertypePolicy.DEFAULT
                        )
                    }
                } else {
                    true
                }
            }
            if (eligible) {
                if (type is FlexibleTypeRef) {
                    type.lowerBound.typeConstructor() == type.upperBound.typeConstructor()
                }
                // The wrapper holds the lower bound with nullability removed and keeps the strict
                // flag.
                return NonNullType(TypeBounds.lowerBound(type).withNullability(false), strict)
            }
            return null
        }
    }

    override fun copyRange(
        bytes: ByteArray,
        startIndex: Int,
        length: Int,
    ): ByteArray = Arrays.copyOfRange(bytes, startIndex, length + startIndex)

    override fun applyWindowInsets(
        v: View,
        insets: WindowInsetsValues,
        initialState: InflatedFiles,
    ): WindowInsetsValues {
        // initialState is changed in place, so each call adds the insets again on top of what
        // earlier calls stored.
        initialState.bottom = initialState.bottom + insets.bottom()
        ViewRegistry.views
        // 1 is View.LAYOUT_DIRECTION_RTL; in RTL the right inset goes to start and the left to
        // end, e.g. left 10 and right 20 add 20 to start and 10 to end.
        val isRtl = v.layoutDirection == 1
        val startInset = insets.left()
        val endInset = insets.right()
        initialState.start = initialState.start + if (isRtl) endInset else startInset
        initialState.end = initialState.end + if (isRtl) startInset else endInset
        // Top padding is reapplied from the stored value without adding any inset.
        v.setPaddingRelative(
            initialState.start,
            initialState.top,
            initialState.end,
            initialState.bottom
        )
        // The insets are returned unchanged, with nothing consumed.
        return insets
    }

    override fun getFlagValue(): Any? {
        // Kinds 0, 2, 3 and 4 return a Boolean; kinds 1 and 5 and every other kind return a Long
        // flag narrowed to Int with toInt().
        return when (kind) {
            0 -> {
                MeasurementFlagRegistry.flags
                com.google.android.gms.internal.measurement.r0.c.a()
                MeasurementServiceFlags.serviceEnabled.get() as Boolean
            }
            1 -> {
                MeasurementFlagRegistry.flags
                com.google.android.gms.internal.measurement.p0.c.a()
                (MeasurementLimitFlags.eventLimit.get() as Long).toInt()
            }
            2 -> {
                MeasurementFlagRegistry.flags
                com.google.android.gms.internal.measurement.c1.c.a()
                MeasurementFeatureFlags.uploadEnabled.get() as Boolean
            }
            3 -> {
                MeasurementFlagRegistry.flags
                com.google.android.gms.internal.measurement.c1.c.a()
                MeasurementFeatureFlags.consentEnabled.get() as Boolean
            }
            4 -> {
                MeasurementFlagRegistry.flags
                com.google.android.gms.internal.measurement.c1.c.a()
                MeasurementFeatureFlags.sessionEnabled.get() as Boolean
            }
            5 -> {
                MeasurementFlagRegistry.flags
                com.google.android.gms.internal.measurement.p0.c.a()
                (MeasurementLimitFlags.paramLimit.get() as Long).toInt()
            }
            else -> {
                MeasurementFlagRegistry.flags
                com.google.android.gms.internal.measurement.p0.c.a()
                (MeasurementLimitFlags.propertyLimit.get() as Long).toInt()
            }
        }
    }

    override fun getType(): TypeInfo {
        throw IllegalStateException("This method should not be called")
    }

    override fun finish() {
        throw UnsupportedOperationException()
    }

    override fun resetEnqueueTimes(db: WritableDatabase) {
        // Only rows whose last_enqueue_time is exactly 0 change; rows holding any other value are
        // left as they are.
        db.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
    }

    override fun serialize(data: UUID): String {
        // Produces the standard 36-character hyphenated form.
        return data.toString()
    }

    @Throws(IOException::class)
    override fun awaitResult(task: Task<*>): Any? {
        // When task.l() is true, task.h() is returned as a nullable Bundle; otherwise the request
        // is treated as failed.
        return if (task.l()) {
            task.h() as Bundle?
        } else {
            // Level 3 is Log.DEBUG; the capacity 22 matches the length of the fixed prefix, so the
            // builder only grows if needed for the error text.
            if (Log.isLoggable("Rpc", 3)) {
                val errorString = task.g().toString()
                Log.d("Rpc", StringBuilder(22 + errorString.length).apply {
                    append("Error making request: ")
                    append(errorString)
                }.toString())
            }
            // The thrown IOException carries task.g() as its cause, so callers can inspect the
            // underlying failure.
            throw IOException("SERVICE_NOT_AVAILABLE", task.g())
        }
    }

    override fun createSize(width: Int, height: Int): ISize {
        throw UnsupportedOperationException()
    }

    override fun setRect(rect: RectSource) {
        throw UnsupportedOperationException()
    }
}

/*
 * Collects unrelated static helpers in the companion object of an abstract class whose abstract
 * members let subclasses define offsets, margins and named positions for a view. The helpers cover
 * six areas: walks over Kotlin type descriptors (upper bounds, arguments, flexible bounds), index
 * and size checks that throw with formatted messages, reads and writes of the
 * offline_signal_statistics and offline_signal_contents SQLite tables, mapping of metric enums to
 * wire labels, and Gson parsing that logs and returns null on failure. Four Compose functions each
 * build a node, emit children and store a restart object capturing their own arguments in the
 * scope returned by composer.t(). The only shared mutable state is the two JvmField properties of
 * the companion.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.GapComposer
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.datadog.android.rum.internal.metric.NoValueReason
import com.datadog.android.rum.internal.metric.ViewInitializationMetricsConfig
import com.google.android.gms.internal.play_billing.zzhm
import com.google.gson.JsonObject
import com.peltador.cooking.R
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.types.Variance
import androidx.compose.ui.Modifier

/**
 * Contract for subclasses that define one axis of movement: float threshold tests, reading and
 * writing margins on MarginLayoutParams, converting an int offset to a float fraction, and fixed
 * integer positions (min, max, expanded, hidden, edge) plus positions measured from a view or a
 * CoordinatorLayout parent.
 */
abstract class ViewOffsetHelper : ViewOffsetHelperBase {

    abstract fun exceedsThreshold(value: Float): Boolean

    abstract fun matchesView(view: View): Boolean

    abstract fun exceedsThresholds(first: Float, second: Float): Boolean

    abstract fun exceedsThresholdForView(view: View, value: Float): Boolean

    abstract fun setMargin(params: ViewGroup.MarginLayoutParams, value: Int)

    abstract fun setMargins(params: ViewGroup.MarginLayoutParams, first: Int, second: Int)

    abstract fun getMargin(params: ViewGroup.MarginLayoutParams): Int

    abstract fun toOffsetFraction(value: Int): Float

    abstract fun getOppositeMargin(params: ViewGroup.MarginLayoutParams): Int

    abstract fun getMinPosition(): Int

    abstract fun getMaxPosition(): Int

    abstract fun getExpandedPosition(): Int

    abstract fun getHiddenPosition(): Int

    abstract fun getViewPosition(view: View): Int

    abstract fun getParentPosition(parent: CoordinatorLayout): Int

    abstract fun getEdgePosition(): Int

    companion object {
        /**
         * Mutable, nullable and exposed to Java as a plain static field with no accessor; it stays
         * null until some caller assigns it.
         */
        @JvmField
        var defaultLabel: String? = null
        /**
         * Boxed Boolean, so null remains distinct from false until it is assigned.
         */
        @JvmField
        var cachedFlag: Boolean? = null
        const val STATE_NONE: Int = 0

        /**
         * Ignores t and returns whatever cr.invoke() produces.
         */
        @JvmStatic
        fun invokeBlock(cr: UnitCallback, t: BlockOwner): Any? = cr.invoke()

        /**
         * Returns true as soon as one upper bound of oya1 refers back to oya1's own type
         * constructor, directly or through its arguments (see dependsOnTypeParameter). When bya1
         * is non-null, that bound's constructor must also equal bya1. Type parameters listed in
         * set are not followed during the search. A parameter with no bounds returns false.
         */
        @JvmStatic
        fun hasMatchingUpperBound(
            oya1: TypeParameterDescriptor, bya1: TypeConstructorRef?, set: Set<*>?
        ): Boolean {
            val upperBounds = oya1.getUpperBounds()
            if (!upperBounds.isEmpty()) {
                for (nc in upperBounds) {
                    if (dependsOnTypeParameter(nc, oya1.getDefaultType().getTypeConstructor(), set) &&
                        (bya1 == null || nc.getTypeConstructor() == bya1)
                    ) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun areEquivalentTypes(nc: KotlinTypeRef, nc1: KotlinTypeRef): Boolean =
            TypeEquivalenceChecker.INSTANCE.check(nc, nc1)

        /**
         * Returns nc unchanged when neither side has annotations. Otherwise it builds a
         * replacement on the unwrapped type from mergeAnnotations, applied to nc.getNullability()
         * and cp1.
         */
        @JvmStatic
        fun withAnnotations(nc: KotlinTypeRef, cp1: AnnotationSet): KotlinTypeRef {
            if (nc.getAnnotations().isEmpty() && cp1.isEmpty()) return nc
            return nc.unwrap().replace(SharedUtils.mergeAnnotations(nc.getNullability(), cp1))
        }

        /**
         * For a MarkerType, each of its lower and upper bounds is rebuilt separately, and the two
         * results are joined through commonSuperType. For a SimpleTypeRef, the single type is
         * rebuilt. A bound is rebuilt only when its constructor has parameters and a declaration:
         * it gets one TypeProjectionRef per declared parameter, in parameter order. Both results
         * are passed through TypeUtils.applyFilter together with the original unwrapped type.
         */
        @JvmStatic
        fun expandRawType(nc: KotlinTypeRef): UnwrappedTypeRef? {
            val z2b1 = nc.unwrap()
            if (z2b1 is MarkerType) {
                val of = z2b1
                val c1 = of.lowerBound
                val d1 = if (c1.getTypeConstructor()
                        .getParameters().isNotEmpty() && c1.getTypeConstructor()
                        .getDeclaration() != null
                ) {
                    val parameters = c1.getTypeConstructor().getParameters()
                    val arrayList = ArrayList<TypeProjectionRef>(CollectionUtils.sizeOrDefault(parameters, 10))
                    val iterator = parameters.iterator()
                    while (iterator.hasNext()) {
                        arrayList.add(
                            TypeProjectionRef(
                                iterator.next()
                            )
                        )
                    }
                    TypeSubstitutionUtils.replaceArguments(c1, arrayList, null, 2)
                } else {
                    c1
                }

                val e1 = of.upperBound
                val dependencyBar2 = if (e1.getTypeConstructor()
                        .getParameters().isNotEmpty() && e1.getTypeConstructor()
                        .getDeclaration() != null
                ) {
                    val parameters2 = e1.getTypeConstructor().getParameters()
                    val arrayList2 = ArrayList<TypeProjectionRef>(CollectionUtils.sizeOrDefault(parameters2, 10))
                    val iterator2 = parameters2.iterator()
                    while (iterator2.hasNext()) {
                        arrayList2.add(
                            TypeProjectionRef(iterator2.next())
                        )
                    }
                    TypeSubstitutionUtils.replaceArguments(e1, arrayList2, null, 2)
                } else {
                    e1
                }

                return TypeUtils.applyFilter(
                    SharedComposeUtils.commonSuperType(d1, dependencyBar2), z2b1
                )
            }
            // Any unwrapped form other than MarkerType or SimpleTypeRef goes to
            // Unreachable.fail(). The null return is reached only if that call returns normally.
            if (z2b1 !is SimpleTypeRef) {
                Unreachable.fail()
                return null
            }
            val pk = z2b1
            val sim = if (pk.getTypeConstructor()
                    .getParameters().isNotEmpty() && pk.getTypeConstructor()
                    .getDeclaration() != null
            ) {
                val parameters3 = pk.getTypeConstructor().getParameters()
                val arrayList3 = ArrayList<TypeProjectionRef>(CollectionUtils.sizeOrDefault(parameters3, 10))
                val iterator3 = parameters3.iterator()
                while (iterator3.hasNext()) {
                    arrayList3.add(TypeProjectionRef(iterator3.next()))
                }
                TypeSubstitutionUtils.replaceArguments(pk, arrayList3, null, 2)
            } else {
                pk
            }
            return TypeUtils.applyFilter(sim, z2b1)
        }

        @JvmStatic
        fun setFullscreen(window: Window, z: Boolean) {
            val decorView = window.getDecorView()
            val systemUiVisibility = decorView.getSystemUiVisibility()
            // 256 (0x100) is the layout-stable system UI flag
            decorView.systemUiVisibility = if (z) {
                systemUiVisibility and 256.inv()
            } else {
                systemUiVisibility or 256
            }
            window.setDecorFitsSystemWindows(z)
        }

        @JvmStatic
        fun noValueReasonToString(yp: NoValueReasonRef?): String? {
            if (yp == null) return "unknown"
            if (yp is NoValueReason.InteractionToNextView) {
                when (yp.ordinal) {
                    0 -> return "disabled"
                    1 -> return "no_action"
                    2 -> return "no_eligible_action"
                    3 -> return "no_previous_view"
                    // the last constant has no dedicated label
                    4 -> return "unknown"
                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }
            }
            if (yp !is NoValueReason.TimeToNetworkSettle) {
                Unreachable.fail()
                return null
            }
            return when (yp.ordinal) {
                0 -> "no_resources"
                1 -> "no_initial_resources"
                2 -> "not_settled_yet"
                // the last constant has no dedicated label
                3 -> "unknown"
                else -> {
                    Unreachable.fail()
                    null
                }
            }
        }

        @JvmStatic
        fun initConfigToString(config: ViewInitializationMetricsConfig): String? =
            when (config.ordinal) {
                0 -> "disabled"
                1 -> "time_based_default"
                2 -> "time_based_custom"
                3 -> "custom"
                else -> {
                    Unreachable.fail()
                    null
                }
            }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun mergeProtoMaps(o1: Any?, o2: Any?): zzhm<Any?, Any?> {
            var zzhm1 = o1 as zzhm<Any?, Any?>
            val map = o2 as zzhm<Any?, Any?>
            if (!map.isEmpty()) {
                if (!zzhm1.c()) {
                    zzhm1 = zzhm1.a()
                }
                zzhm1.e()
                if (!map.isEmpty()) {
                    zzhm1.putAll(map)
                }
            }
            return zzhm1
        }

        @JvmStatic
        fun checkNonNullEntry(o1: Any?, o2: Any?) {
            if (o1 == null) {
                NullHelper.fail(
                    ("null key in entry: null=" + o2).toString()
                )
            } else if (o2 == null) {
                NullHelper.fail(
                    ("null value in entry: " + o1 + "=null").toString()
                )
            }
        }

        @JvmStatic
        fun recordEvent(kic1: TimingLog, jic1: EventKey?, vararg ss: String?) {
            if (jic1 == null) return
            kic1.addEvent(jic1, SystemClock.elapsedRealtime(), *ss)
        }

        @JvmStatic
        fun checkElementIndex(i: Int, i1: Int) {
            if (i < 0 || i >= i1) {
                val s: String
                if (i >= 0) {
                    if (i1 < 0) {
                        CommonHelper.fail(
                            ("negative size: " + i1).toString()
                        )
                        return
                    }
                    s = StringFormatter.format(
                        "%s (%s) must be less than size (%s)", "index", i, i1
                    )
                } else {
                    s = StringFormatter.format(
                        "%s (%s) must not be negative",
                        "index",
                        i
                    )
                }
                throw IndexOutOfBoundsException(s)
            }
        }

        @JvmStatic
        fun checkNonNegative(i: Int, s: String) {
            if (i < 0) {
                throw IllegalArgumentException(s + " cannot be negative but was: " + i)
            }
        }

        @JvmStatic
        fun readStatisticValue(database: SQLiteDatabase, i: Int): Int {
            if (i == 2) return 0
            val cursor: Cursor = queryStatistic(database, i)
            val count = cursor.count
            var i2 = 0
            if (count > 0) {
                cursor.moveToNext()
                i2 = cursor.getInt(cursor.getColumnIndexOrThrow("value"))
            }
            cursor.close()
            return i2
        }

        @JvmStatic
        fun checkPositionIndexes(i: Int, i1: Int, i2: Int) {
            if (!(i >= 0 && i1 >= i) || i1 > i2) {
                throw IndexOutOfBoundsException(
                    if (i < 0 || i > i2) {
                        badPositionIndex(i, i2, "start index")
                    } else if (i1 < 0 || i1 > i2) {
                        badPositionIndex(i1, i2, "end index")
                    } else {
                        StringFormatter.format(
                            "end index (%s) must not be less than start index (%s)", i1, i
                        )
                    }
                )
            }
        }

        @JvmStatic
        fun badPositionIndex(i: Int, i1: Int, s: String): String? {
            if (i < 0) {
                return StringFormatter.format("%s (%s) must not be negative", s, i)
            } else if (i1 >= 0) {
                return StringFormatter.format(
                    "%s (%s) must not be greater than size (%s)", s, i, i1
                )
            } else {
                CommonHelper.fail(("negative size: " + i1).toString())
                return null
            }
        }

        @JvmStatic
        fun upsertSignalContent(database: SQLiteDatabase, l: Long, bs: ByteArray?) {
            val contentValues = ContentValues()
            contentValues.put("timestamp", java.lang.Long.valueOf(l))
            contentValues.put("serialized_proto_data", bs)
            if (database.update(
                    "offline_signal_contents",
                    contentValues,
                    "timestamp = ?",
                    arrayOf<String?>(java.lang.String.valueOf(l))
                ) == 0
            ) {
                database.insert("offline_signal_contents", null, contentValues)
            }
        }

        @JvmStatic
        fun queryStatistic(database: SQLiteDatabase, i: Int): Cursor =
            database.query(
                "offline_signal_statistics",
                arrayOf<String?>("value"),
                "statistic_name = ?",
                arrayOf<String?>(
                    if (i == 0) "failed_requests" else if (i == 1) "total_requests" else if (i == 2) "last_successful_request_time" else "completed_requests"
                ),
                null,
                null,
                null
            )

        @JvmStatic
        fun resetStatistic(database: SQLiteDatabase, s: String?) {
            val contentValues = ContentValues()
            contentValues.put("value", Integer.valueOf(0))
            database.update(
                "offline_signal_statistics",
                contentValues,
                "statistic_name = ?",
                arrayOf<String?>(s)
            )
        }

        @JvmStatic
        fun insertStatistic(database: SQLiteDatabase, s: String?) {
            val contentValues = ContentValues()
            contentValues.put("statistic_name", s)
            contentValues.put("value", Integer.valueOf(0))
            database.insert("offline_signal_statistics", null, contentValues)
        }

        @JvmStatic
        fun FeedbackContent(
            function: Function0<*>?,
            a1: androidx.compose.runtime.internal.a?,
            sc: ComposerHandle,
            i: Int
        ) {
            val composer = sc as GapComposer
            composer.c0(-2059716053)
            // The field for function is 4 or 2, depending on composer.h(function), ORed onto the
            // caller's bits in i. Example: i = 16 and h false give i1 = 18, so i1 and 0x13 equals
            // 18 and R receives false as its second argument. With i = 0, the masked value is 2
            // and R receives true.
            val i1 = (if (composer.h(function)) 4 else 2) or i
            if (composer.R(i1 and 1, (i1 and 0x13) != 18)) {
                Dimensions.current(composer)
                val sb = SizeModifiers.filled(SizeModifiers.sized(EmptyModifier.INSTANCE, 48.0f), 1.0f)
                val zv1 = InteractionState(0)
                val sb1 = androidx.compose.ui.b.b(sb, ClickLambda(zv1, function, 12))
                val r = BoxLayouts.measurePolicy(Alignments.CENTER, false)
                // The same emission order appears in DurationLabel and ErrorBanner. First come the
                // composer.T hash and composer.l(). Then either composer.k(b1) or composer.n0(),
                // chosen by composer.S. Then the measure policy, composer.l() value, hash and
                // materialized modifier are written through separate androidx.compose.ui.node.d
                // fields.
                val hashCode = composer.T.hashCode()
                val sj = composer.l()
                val sb2 = androidx.compose.ui.b.d(composer, sb1)
                val b1 = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(b1)
                } else {
                    composer.n0()
                }
                NodeUpdater.set(composer, r, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, sj, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, hashCode, androidx.compose.ui.node.d.g)
                NodeUpdater.update(composer, androidx.compose.ui.node.d.h)
                NodeUpdater.set(composer, sb2, androidx.compose.ui.node.d.d)
                ComposeHelpers.invokeContent(6, a1, composer, true)
            } else {
                composer.U()
            }
            // When composer.t() returns a scope, it stores a FeedbackRestart built from function,
            // a1, i and 22. When t() returns null, nothing is stored.
            val ti = composer.t()
            if (ti != null) {
                ti.updateBlock = FeedbackRestart(function, a1, i, 22)
            }
        }

        @JvmStatic
        fun DurationLabel(i: Int, sc: ComposerHandle, sb: Modifier?, s: String) {
            val composer = sc as GapComposer
            composer.c0(934185141)
            val i1 = i or (if (composer.f(sb)) 4 else 2) or (if (composer.f(s)) 32 else 16)
            if (composer.R(i1 and 1, (i1 and 0x13) != 18)) {
                ShapeTheme.current(composer)
                val ix = RowLayouts.measurePolicy(
                    SpacedArrangement(8.0f, true, CommonHelper(11)),
                    Alignments.VERTICAL_CENTER,
                    composer,
                    48
                )
                val hashCode = composer.T.hashCode()
                val sj = composer.l()
                val sb1 = androidx.compose.ui.b.d(composer, sb)
                val b1 = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(b1)
                } else {
                    composer.n0()
                }
                NodeUpdater.set(composer, ix, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, sj, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, hashCode, androidx.compose.ui.node.d.g)
                NodeUpdater.update(composer, androidx.compose.ui.node.d.h)
                NodeUpdater.set(composer, sb1, androidx.compose.ui.node.d.d)
                Dimensions.current(composer)
                val sb2 = SizeModifiers.sized(EmptyModifier.INSTANCE, 56.0f)
                val s1 = ResourceStrings.get(R.string.time, composer)
                val u = AppTheme.typography(composer).labelStyle
                TextComponent.render(
                    s1, sb2, AppTheme.colors(composer).content, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, u, composer, 0, 0, 131064
                )
                // shorten "minute(s)" to "min" and "hour(s)" to "hr"
                val option = RegexOption.IGNORE_CASE
                // Matching ignores case and needs a word boundary before the word. An optional
                // apostrophe (straight or curly) and an optional trailing s may follow, and the
                // lookahead requires whitespace, punctuation or the end of the string. Example: "1
                // Hour 30 minutes." becomes "1 Hour 30 min." and then "1 hr 30 min.". "minutesX"
                // is left unchanged.
                val s2: String? = Regex("\\bminutes?[\u2019']?s?(?=\\s|\\p{Punct}|\$)", option).replace(s, "min")
                val s3 = if (s2 != null) {
                    Regex("\\bhours?[\u2019']?s?(?=\\s|\\p{Punct}|\$)", option).replace(s2, "hr")
                } else {
                    null
                }
                val s4 = s3 ?: ""
                val t = AppTheme.typography(composer).bodyStyle
                TextComponent.render(
                    s4, null, AppTheme.colors(composer).content, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, t, composer, 0, 0, 131066
                )
                composer.p(true)
            } else {
                composer.U()
            }
            val ti = composer.t()
            if (ti != null) {
                // Stores a DurationRestart built from sb, s, i and 5 in the current scope, when
                // there is one.
                ti.updateBlock = DurationRestart(sb, s, i, 5)
            }
        }

        @JvmStatic
        fun ErrorBanner(sb: Modifier?, l: Long, s: String, wo: AdbVectorIcon, sc: ComposerHandle, i: Int) {
            val composer = sc as GapComposer
            composer.c0(-537888949)
            var i1: Int
            // A parameter's field is computed only when its slot in i is zero. Example: i = 0 with
            // every check false gives 2 | 16 | 128 | 1024 = 1170, and 1170 and 0x493 = 1170, so R
            // receives false. If composer.f(sb) is true instead, i1 = 1172 and the masked value is
            // 1168, so R receives true.
            if ((i and 6) == 0) {
                i1 = (if (composer.f(sb)) 4 else 2) or i
            } else {
                i1 = i
            }
            if ((i and 0x30) == 0) {
                i1 = i1 or (if (composer.e(l)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                i1 = i1 or (if (composer.f(s)) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                i1 = i1 or (if (composer.f(wo)) 2048 else 1024)
            }
            if (composer.R(i1 and 1, (i1 and 0x493) != 1170)) {
                Dimensions.current(composer)
                val sb1 = ModifierUtils.background(
                    Paddings.all(sb, 1.0f),
                    ColorValues.withAlpha(0.6f, ColorValues.BLACK),
                    ShapeValues.RECTANGLE
                )
                val r = BoxLayouts.measurePolicy(Alignments.TOP_START, false)
                val hashCode = composer.T.hashCode()
                val sj = composer.l()
                val sb2 = androidx.compose.ui.b.d(composer, sb1)
                val b1 = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(b1)
                } else {
                    composer.n0()
                }
                NodeUpdater.set(composer, r, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, sj, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, hashCode, androidx.compose.ui.node.d.g)
                NodeUpdater.update(composer, androidx.compose.ui.node.d.h)
                NodeUpdater.set(composer, sb2, androidx.compose.ui.node.d.d)
                Dimensions.current(composer)
                val sb3 = SizeModifiers.squareSized(EmptyModifier.INSTANCE, 24.0f)
                val r1 = Alignments.CENTER
                IconComponent.icon(
                    wo, s, BoxScopeRef.INSTANCE.align(sb3, r1), l, composer,
                    ((i1 shr 9) and 0xe) or ((i1 shr 3) and 0x70) or ((i1 shl 6) and 0x1c00), 0
                )
                composer.p(true)
            } else {
                composer.U()
            }
            val ti = composer.t()
            if (ti != null) {
                ti.updateBlock = BannerRestart(sb, l, s, wo, i)
            }
        }

        @JvmStatic
        fun SearchField(
            s: String,
            function: Function1<String, Unit>,
            function1: Function0<Unit>,
            function2: Function0<Unit>,
            function3: Function1<Boolean, Unit>,
            z: Boolean,
            function4: Function0<Unit>,
            sb: Modifier?,
            wh: FocusHandle?,
            sc: ComposerHandle,
            i: Int
        ) {
            val composer = sc as GapComposer
            composer.c0(343120462)
            // Each tracked parameter adds one of two bits at its own position: s 4/2, function
            // 32/16, function1 256/128, function2 2048/1024, z 131072/65536, function4
            // 1048576/524288, sb 8388608/4194304. If every tracked check is false and i is 0, the
            // masked value equals 38347922, so R receives false.
            val i1 = i or (if (composer.f(s)) 4 else 2) or (if (composer.h(function)) 32 else 16) or
                (if (composer.h(function1)) 256 else 128) or (if (composer.h(function2)) 2048 else 1024) or
                (if (composer.g(z)) 131072 else 65536) or (if (composer.h(function4)) 1048576 else 524288) or
                (if (composer.f(sb)) 8388608 else 4194304)
            if (composer.R(i1 and 1, (0x2492493 and i1) != 38347922)) {
                val rh = composer.j(androidx.compose.ui.platform.o.i) as KeyboardHandle
                val sb1 = SizeModifiers.widthFilled(sb, 1.0f)
                Dimensions.current(composer)
                val sb2 = OutlinedHelpers.padding(composer, SizeModifiers.heightSized(sb1, 36.0f), 16.0f, 0.0f, 2)
                val y = AppTheme.colors(composer).fieldBackground
                ShapeTheme.current(composer)
                val sb3 = ModifierUtils.background(sb2, y, ShapeValues.rounded(12.0f))
                ShapeTheme.current(composer)
                val sb4 = FocusModifiers.withFocus(Paddings.only(sb3, 12.0f, 0.0f, 0.0f, 0.0f, 14), wh)
                // A new FocusChangeLambda is built and passed to composer.k0 only when
                // composer.O() returns ComposerSlots.EMPTY. Otherwise the object returned by O()
                // is used as it is.
                var o1 = composer.O()
                val a1 = ComposerSlots.EMPTY
                if (o1 === a1) {
                    o1 = FocusChangeLambda(17, function3)
                    composer.k0(o1)
                }
                val sb5 = ModifierUtils.withCallback(sb4, o1 as Function1<*, *>)
                val bma1 = TextStyleRef.copyOf(
                    AppTheme.typography(composer).bodyStyle, AppTheme.colors(composer).content,
                    TextSizes.current(composer).body, null, null, 0L, 0, TextSizes.current(composer).body,
                    null, null, 16646140
                )
                val x = KeyboardOptionsRef(0, 0, 3, 119)
                // The SearchActionLambda is rebuilt when composer.h(rh) is true or when
                // function1's field in i1 is 256 (i1 and 0x380 == 256). Example: i1 = 256 alone
                // forces a rebuild even when h(rh) is false.
                val z1 = composer.h(rh) or ((i1 and 0x380) == 256)
                var o2 = composer.O()
                if (z1 || o2 === a1) {
                    o2 = SearchActionLambda(rh, function1, 0)
                    composer.k0(o2)
                }
                val function5 = o2 as Function1<*, *>
                // The flags keep only the fields for s (i1 and 0xe) and function (i1 and 0x70)
                // from i1, each in the same position, ORed with fixed bits.
                InputField.field(
                    s, function, sb5, false, bma1, x, KeyboardActionsRef(null, null, function5, 47), true, 0, 0,
                    null, null, null, null,
                    ModifierUtils.composableLambda(-1930636789, composer, SearchDecorationLambda(function4, s, function2, z)),
                    composer, (i1 and 0xe) or 0x6180000 or (i1 and 0x70), 196608, 32280
                )
            } else {
                composer.U()
            }
            val ti = composer.t()
            if (ti != null) {
                ti.updateBlock = SearchRestart(s, function, function1, function2, function3, z, function4, sb, wh, i)
            }
        }

        @JvmStatic
        fun createTimeSpan(coa1: ClockSource): TimeSpan2 {
            val currentTimeMillis = System.currentTimeMillis()
            val a1 = coa1.getTime()
            val nowRealtime = a1 - currentTimeMillis
            val millis: Long = TimeUnit.MILLISECONDS.toNanos(currentTimeMillis)
            return TimeSpan2(
                millis,
                TimeUnit.MILLISECONDS.toNanos(a1),
                TimeUnit.MILLISECONDS.toNanos(nowRealtime),
                nowRealtime
            )
        }

        @JvmStatic
        fun dependsOnTypeParameter(
            nc: KotlinTypeRef, bya1: TypeConstructorRef, set: Set<*>?
        ): Boolean {
            if (nc.getTypeConstructor() == bya1) return true
            val declaration = nc.getTypeConstructor().getDeclaration()
            val xw = declaration as? ClassDescriptorRef
            val declaredTypeParameters = xw?.getDeclaredTypeParameters()
            for (IndexedValue in nc.getArguments().withIndex()) {
                val a1 = IndexedValue.index
                val b1 = IndexedValue.value
                val orNull = if (declaredTypeParameters != null) declaredTypeParameters.getOrNull(a1) else null
                // && binds tighter than ||, so an argument is skipped when its parameter is in set
                // or when it is a star projection.
                val z = if (orNull != null && set != null && set.contains(orNull) || b1.isStarProjection) {
                    false
                } else {
                    dependsOnTypeParameter(
                        b1.getType(),
                        bya1,
                        set
                    )
                }
                if (z) return true
            }
            return false
        }

        @JvmStatic
        fun createTypeProjection(
            nc: KotlinTypeRef, variance: Variance,
            typeProvider: TypeParameterDescriptor?
        ): TypeProjectionRef {
            if (typeProvider?.getVariance() == variance)
                return TypeProjectionRef(nc, Variance.INVARIANT)
            return TypeProjectionRef(nc, variance)
        }

        @JvmStatic
        fun newDatabaseBuilder(context: Context, c: Class<*>?, s: String): DatabaseBuilder? {
            if (s.isBlank()) {
                CommonHelper.fail("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                return null
            }
            if (":memory:" == s) {
                CommonHelper.fail("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                return null
            }
            return DatabaseBuilder(context, c, s)
        }

        @JvmStatic
        fun collectTypeVariables(
            nc: KotlinTypeRef, pk: SimpleTypeRef, set: LinkedHashSet<Any?>,
            set1: Set<*>?
        ) {
            val declaration = nc.getTypeConstructor().getDeclaration()
            if (declaration is TypeParameterDescriptor) {
                if (nc.getTypeConstructor() != pk.getTypeConstructor()) {
                    set.add(declaration)
                    return
                }
                for (nc1 in declaration.getUpperBounds()) {
                    collectTypeVariables(nc1, pk, set, set1)
                }
                return
            }
            val declaration2 = nc.getTypeConstructor().getDeclaration()
            val xw = declaration2 as? ClassDescriptorRef
            val declaredTypeParameters = xw?.getDeclaredTypeParameters()
            var i = 0
            for (wya1 in nc.getArguments()) {
                val orNull = if (declaredTypeParameters != null) declaredTypeParameters.getOrNull(i) else null
                if (orNull == null || set1 == null || !set1.contains(orNull)) {
                    if (!wya1.isStarProjection) {
                        val nc2: KotlinTypeRef = wya1.getType()
                        if (!set.contains(nc2.getTypeConstructor().getDeclaration())) {
                            val logicaTAK = nc2.getTypeConstructor() != pk.getTypeConstructor()
                            if (logicaTAK) {
                                collectTypeVariables(wya1.getType(), pk, set, set1)
                            }
                        }
                    }
                }
                // i counts arguments so that each one is matched with the declared parameter at
                // the same index.
                i++
            }
        }

        @JvmStatic
        fun parseContextJson(`object`: JsonObject): ContextParsed? {
            try {
                val linkedHashMap = LinkedHashMap<String, Any?>()
                val entrySet = `object`.entrySet()
                val iterator = entrySet.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    val entry = next as kotlin.collections.Map.Entry<*, *>
                    val key = entry.key as String
                    val value = entry.value
                    linkedHashMap[key] = value
                }

                return ContextParsed(linkedHashMap)
            } catch (e: IllegalStateException) {
                LogUtil.logError("Unable to parse json into type Context", e)
            } catch (e: NumberFormatException) {
                LogUtil.logError("Unable to parse json into type Context", e)
            } catch (e: NullPointerException) {
                LogUtil.logError("Unable to parse json into type Context", e)
            }
            return null
        }

        @JvmStatic
        fun parseActionJson(`object`: JsonObject): ActionParsed? {
            try {
                val id = `object`["id"].asString
                Objects.requireNonNull(id)
                return ActionParsed(id)
            } catch (e: IllegalStateException) {
                LogUtil.logError("Unable to parse json into type Action", e)
            } catch (e: NumberFormatException) {
                LogUtil.logError("Unable to parse json into type Action", e)
            } catch (e: NullPointerException) {
                LogUtil.logError("Unable to parse json into type Action", e)
            }
            return null
        }

        @JvmStatic
        fun parseLcpSubParts(`object`: JsonObject): LcpSubPartsParsed? {
            try {
                val load_delay = `object`["load_delay"].asLong
                val load_time = `object`["load_time"].asLong
                val render_delay = `object`["render_delay"].asLong
                return LcpSubPartsParsed(load_delay, load_time, render_delay)
            } catch (e: IllegalStateException) {
                LogUtil.logError("Unable to parse json into type LcpSubParts", e)
            } catch (e: NumberFormatException) {
                LogUtil.logError("Unable to parse json into type LcpSubParts", e)
            } catch (e: NullPointerException) {
                LogUtil.logError("Unable to parse json into type LcpSubParts", e)
            }
            return null
        }

        @JvmStatic
        fun getTypeDeclaration(nc: KotlinTypeRef): TypeClassifierRef =
            nc.getTypeConstructor().getBuiltIns()

        @JvmStatic
        fun findFirstClassBound(oya1: TypeParameterDescriptor): KotlinTypeRef {
            val upperBounds = oya1.getUpperBounds()
            var ix: KotlinTypeRef? = null
            for (bound in upperBounds) {
                val yb = bound.getTypeConstructor().getDeclaration() as? ClassDescriptorKind
                if (yb != null && yb.getKind() != ClassKind.INTERFACE && yb.getKind() != ClassKind.ANNOTATION_CLASS
                ) {
                    ix = bound
                    break
                }
            }

            return ix ?: upperBounds.first()
        }
    }
}

/*
 * Builds a set of screen pieces by hand against a GapComposer, and adds unrelated static helpers.
 * The helpers inject fields into an InspirationFragment, parse Gson objects into device,
 * configuration and OS records, turn a gradient XML element into a Shader, convert between bytes
 * and hex, and read a few Android values. Every render function follows the same order. It first
 * folds the caller's changed mask and per-argument comparisons into a dirty mask. It then either
 * emits its nodes or calls U on the composer. Last, when t() returns a scope, it stores a restart
 * lambda there that receives the original changed value. The app set ID members share a client, a
 * task and a lock, and the hex tables and scratch arrays are shared fields of this object.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.net.NetworkRequest
import android.util.AttributeSet
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.compose.runtime.GapComposer
import com.datadog.android.rum.DdRumContentProvider
import com.datadog.android.rum.model.ActionEvent
import com.google.android.gms.tasks.Task
import com.google.gson.JsonObject
import com.peltador.android.poisonpill.model.Pill
import com.peltador.cooking.R
import com.peltador.cooking.navigation.fragments.InspirationFragment
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.internal.impl.km.ClassKind
import kotlinx.serialization.SerializationException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

object ComposeUtils3 {
    private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"

    /**
     * Each of the nine lambda fields below passes a fixed integer key, a singleton lambda instance
     * built with its own small integer, and false to androidx.compose.runtime.internal.a, once
     * when the object initializes.
     */
    @JvmField
    val priceLabelLambda = androidx.compose.runtime.internal.a(1409026428, SingletonContentLambdas(14), false)

    @JvmField
    val subscribeLambda = androidx.compose.runtime.internal.a(1139530741, SingletonSlotLambdas(10), false)

    @JvmField
    val dividerLambda = androidx.compose.runtime.internal.a(-2055128980, SingletonSlotLambdas(11), false)

    @JvmField
    val dragHandleLambda = androidx.compose.runtime.internal.a(-960302547, SingletonSlotLambdas(12), false)

    @JvmField
    val bannerLambda = androidx.compose.runtime.internal.a(910384195, SingletonSectionLambdas(15), false)

    @JvmField
    val gradientLambda = androidx.compose.runtime.internal.a(-1558947324, SingletonSectionLambdas(16), false)

    @JvmField
    val statusIconLambda = androidx.compose.runtime.internal.a(1276382692, SingletonSectionLambdas(17), false)

    @JvmField
    val loadingLambda = androidx.compose.runtime.internal.a(-528199049, SingletonBodyLambdas(27), false)

    @JvmField
    val headerContentLambda = androidx.compose.runtime.internal.a(-1239452980, SingletonSectionLambdas(18), false)

    /**
     * Plain field assignment on the fragment with no checks, so a second call replaces the earlier
     * callbacks.
     */
    @JvmStatic
    fun setInspirationTabScreenCallbacks(fragment: InspirationFragment, callbacks: InspirationTabScreenCallbacks) {
        fragment.inspirationTabScreenCallbacks = callbacks
    }

    /**
     * Emits a bar tagged "Sale.BarOneBAU" between two dividers. Inside a row sit a weighted column
     * holding the optional title and subtitle, then a subscribe button tagged
     * "Sale.SubscribeButton". The whole bar and the button each carry their own click lambda built
     * from onSubscribeClick.
     */
    @JvmStatic
    fun renderSaleBar(modifier: sb6, content: SaleBarData, onSubscribeClick: Function0<Unit>, sc: sc1, changed: Int) {
        val subtitle = content.subtitle
        val title = content.title
        val composer = sc as GapComposer
        composer.c0(-84482298)
        // Bits 1 to 3 of changed belong to modifier. If the caller left them at 0, f decides: 4
        // means it compared as changed and 2 means the same. Otherwise the caller's bits are kept
        // as given. For example, changed = 0 with f true gives dirty = 4.
        var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            // Bit 0x40 of changed picks the comparison for content: f when it is clear, h when it
            // is set. The result lands in bits 4 to 6 as 32 or 16.
            val contentChanged = if ((changed and 0x40) == 0) composer.f(content) else composer.h(content)
            dirty = dirty or (if (contentChanged) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(onSubscribeClick)) 256 else 128)
        }
        // Masking with 0x93 keeps bit 0 and the low bit of each of the three argument slots. The
        // result equals 146 (2 + 16 + 128) only when every slot holds its "same" value and bit 0
        // is clear. So dirty = 146 passes false as the second argument, and dirty = 148 (modifier
        // changed) passes true.
        if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
            val companion = pb6.b
            val topDivider = wm9.f(companion, 1.0f)
            evb.g(0.0f, 6, 2, nm.B(composer).O, composer, topDivider)
            val tagged = s04.A(modifier, "Sale.BarOneBAU")
            vm9.a(composer)
            val background = s04.i(wm9.h(tagged, 52.0f), zr3.u(composer).C, te0.x)
            val role = zv8(0)
            // clickChanged is 256 exactly when the onSubscribeClick slot recorded a change. Both
            // cached click lambdas below depend on this value.
            val clickChanged = dirty and 0x380
            var onClick = composer.O()
            val empty = rc1.a
            // The value from O() is reused unless the callback changed or that value is identical
            // to rc1.a. In either of those cases a new SubscribeClickLambda is built and handed to
            // k0, so the next pass can read it back through O().
            if (clickChanged == 256 || onClick === empty) {
                onClick = SubscribeClickLambda(4, onSubscribeClick)
                composer.k0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val clickable = vf1.l(background, false, null, role, onClick as Function0<Unit>, 11)
            lr9.a(composer)
            lr9.a(composer)
            val padded = te0.y(clickable, 16.0f, 10.0f)
            lr9.a(composer)
            val rowPolicy = fx8.a(zv(10.0f, true, jz2(11)), mi0.W, composer, 48)
            // The hash, locals and modifier are read before e0. After e0, S selects k with the
            // node constructor or n0. The kt7 calls then apply measure policy, locals, hash, the
            // d.h step and the modifier. The same sequence repeats for every node built in this
            // object.
            val hashCode = composer.T.hashCode()
            val locals = composer.l()
            val rowModifier = androidx.compose.ui.b.d(composer, padded)
            val constructor = androidx.compose.ui.node.d.b
            composer.e0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d.f
            kt7.F(composer, rowPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.d.e
            kt7.F(composer, locals, setLocals)
            val setHash = androidx.compose.ui.node.d.g
            kt7.F(composer, hashCode, setHash)
            val applyDeferred = androidx.compose.ui.node.d.h
            kt7.C(composer, applyDeferred)
            val setModifier = androidx.compose.ui.node.d.d
            // mp1.g receives the row's modifier setter together with 1.0f and true. Its result is
            // the modifier for the inner column, not for the row.
            val weighted = mp1.g(composer, rowModifier, setModifier, 1.0f, true)
            val columnPolicy = b31.a(te0.e, mi0.Y, composer, 0)
            val columnHashCode = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnModifier = androidx.compose.ui.b.d(composer, weighted)
            composer.e0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            kt7.F(composer, columnPolicy, setMeasurePolicy)
            kt7.F(composer, columnLocals, setLocals)
            a87.y(columnHashCode, composer, setHash, composer, applyDeferred)
            kt7.F(composer, columnModifier, setModifier)
            // Each branch opens a group with its own key through a0 and closes it with p(false),
            // so the group structure is the same whichever branch runs. Text is emitted only for a
            // title with a non-whitespace character.
            if (!title.isBlank() && title.length > 0) {
                composer.a0(-1158676731)
                val titleStyle = bma.a(zr3.C(composer).v, 0L, 0L, null, fl.h(cm.i(R.font.franklin_semibold, null, 0, 14)), 0L,
                    0, 0L, null, null, 16777183)
                val titleColor = zr3.u(composer).a
                ika.b(title, null, titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                    0, 131066)
                composer.p(false)
            } else {
                composer.a0(-1158358206)
                composer.p(false)
            }
            // The subtitle follows the same pattern as the title and adds a 4.0f spacer before its
            // text. It uses the regular font where the title uses the semibold one.
            if (!subtitle.isBlank() && subtitle.length > 0) {
                composer.a0(-1158250109)
                lr9.a(composer)
                mu7.g(composer, wm9.h(companion, 4.0f))
                val subtitleStyle = bma.a(zr3.C(composer).v, 0L, 0L, null, fl.h(cm.i(R.font.franklin, null, 0, 14)), 0L, 0, 0L,
                    null, null, 16777183)
                ika.b(subtitle, null, zr3.u(composer).a, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                    composer, 0, 0, 131066)
                composer.p(false)
            } else {
                composer.a0(-1157851294)
                composer.p(false)
            }
            // This p(true) closes the column opened after the row. The p(true) after the button
            // closes the row.
            composer.p(true)
            lr9.a(composer)
            lr9.a(composer)
            val buttonModifier = s04.A(wm9.a(companion, 1.0f, 1.0f), "Sale.SubscribeButton")
            val label = ju7.G(R.string.subscribe, composer)
            val buttonStyle = bma.a(kya.a(composer).f, nm.B(composer).p, 0L, null, null, 0L, 0, 0L, null, null, 16777214)
            lr9.a(composer)
            lr9.a(composer)
            val buttonPadding = pa7(12.0f, 8.0f, 12.0f, 8.0f)
            var buttonClick = composer.O()
            // Uses the same clickChanged test as the bar's click. The button gets its own
            // SubscribeClickLambda, built with 5 instead of 4, stored in a separate cached value.
            if (clickChanged == 256 || buttonClick === empty) {
                buttonClick = SubscribeClickLambda(5, onSubscribeClick)
                composer.k0(buttonClick)
            }
            @Suppress("UNCHECKED_CAST")
            uta.u(buttonModifier, buttonPadding, buttonStyle, null, label, false, 0, 0, buttonClick as Function0<Unit>, composer, 0, 232)
            composer.p(true)
            val bottomDivider = wm9.f(companion, 1.0f)
            evb.g(0.0f, 6, 2, nm.B(composer).O, composer, bottomDivider)
        } else {
            composer.U()
        }
        // When t() returns null, no restart lambda is stored. Otherwise the lambda gets changed
        // rather than dirty, so a restart recomputes every argument comparison from scratch.
        val scope = composer.t()
        if (scope != null) {
            scope.d = SaleBarRestartLambda(modifier, content, onSubscribeClick, changed, 0)
        }
    }

    /**
     * Emits a padded column with a 40.0f spacer, the title text and a 16.0f spacer. It then hands
     * text and items to renderNonBreakingList, and the caller's content is wrapped in a
     * SectionContentLambda.
     */
    @JvmStatic
    fun renderSectionWithItems(
        title: String,
        text: String,
        items: List<*>?,
        content: Function2<sc1, Int, Unit>,
        sc: sc1,
        changed: Int,
    ) {
        val composer = sc as GapComposer
        composer.c0(222942477)
        // Unlike renderSaleBar, all four slots are compared here whatever bits changed already
        // carries, and the results are OR'ed into it. 0x493 keeps bit 0 plus the low bit of the
        // slots at 2, 16, 128 and 1024. 1170 is their sum, meaning nothing changed.
        val dirty = changed or (if (composer.f(title)) 4 else 2) or (if (composer.f(text)) 32 else 16) or
            (if (composer.h(items)) 256 else 128) or (if (composer.h(content)) 2048 else 1024)
        if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
            // The background colour is field c of the value read through j(lma.b) and cast to k21.
            // A different value type at that key fails the cast.
            val sectionModifier = te0.z(s04.i(wm9.c, (composer.j(lma.b) as k21).c, te0.x), 32.0f, 0.0f, 2)
            val columnPolicy = b31.a(te0.e, mi0.Y, composer, 0)
            val hashCode = composer.T.hashCode()
            val locals = composer.l()
            val columnModifier = androidx.compose.ui.b.d(composer, sectionModifier)
            val constructor = androidx.compose.ui.node.d.b
            composer.e0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            kt7.F(composer, columnPolicy, androidx.compose.ui.node.d.f)
            kt7.F(composer, locals, androidx.compose.ui.node.d.e)
            kt7.F(composer, hashCode, androidx.compose.ui.node.d.g)
            kt7.C(composer, androidx.compose.ui.node.d.h)
            kt7.F(composer, columnModifier, androidx.compose.ui.node.d.d)
            val companion = pb6.b
            mu7.g(composer, wm9.h(companion, 40.0f))
            jka.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.j(lma.c) as fp7).c,
                composer, dirty and 0xe, 0, 65534)
            mu7.g(composer, wm9.h(companion, 16.0f))
            val sectionContent = s04.v(-542636786, composer, SectionContentLambda(3, content))
            // Shifting right by 3 moves text's slot (bits 4 to 6) into bits 1 to 3 and items' slot
            // (bits 7 to 9) into bits 4 to 6. 0x180 presets content's slot, so
            // renderNonBreakingList trusts these bits instead of comparing again. For example,
            // text changed gives dirty with 32, shifted by 3 gives 4, and the callee sees its text
            // slot as changed.
            val shifted = dirty shr 3
            renderNonBreakingList(text, items, sectionContent, composer, (shifted and 0x70) or ((shifted and 0xe) or 0x180))
            composer.p(true)
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = SectionRestartLambda(title, text, items, content, changed, 10)
        }
    }

    @JvmStatic
    fun setIterateSurveyReporter(fragment: InspirationFragment, reporter: IterateSurveyReporter) {
        fragment.iterateSurveyReporter = reporter
    }

    /**
     * Emits a rounded, bordered, clickable row with a message chosen by isLastRecipe and a
     * free-trial call to action in a padded column, followed by a 44.0f icon button that calls
     * onIconClick.
     */
    @JvmStatic
    fun renderPaywallBanner(
        modifier: sb6,
        isLastRecipe: Boolean,
        onClick: Function0<Unit>,
        onIconClick: Function0<Unit>,
        sc: sc1,
        changed: Int,
    ) {
        val composer = sc as GapComposer
        composer.c0(1196140708)
        // The modifier slot is set to 6 instead of being compared. Under the 0x493 mask it always
        // contributes 2, so only isLastRecipe, onClick and onIconClick can make the check below
        // differ from 1170.
        val dirty = changed or 6 or (if (composer.g(isLastRecipe)) 32 else 16) or (if (composer.h(onClick)) 256 else 128) or
            (if (composer.h(onIconClick)) 2048 else 1024)
        // The restart lambda receives pb6.b when content was emitted, and receives the caller's
        // modifier only on the path that calls U.
        val appliedModifier: sb6
        if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
            val groupKey: Int
            val messageRes: Int
            // Each message string has its own group key, so switching isLastRecipe changes both
            // the key and the resource passed to a87.n.
            if (isLastRecipe) {
                groupKey = -1115626063
                messageRes = R.string.cook_mode_paywall_banner_last_recipe
            } else {
                groupKey = -1115543603
                messageRes = R.string.cook_mode_paywall_banner_one_more_recipe
            }
            val message = a87.n(composer, groupKey, messageRes, composer, false)
            val cta = ju7.G(R.string.cook_mode_paywall_banner_free_trial_cta, composer)
            val companion = pb6.b
            val horizontalPadded = a87.g(composer, companion, 20.0f, 0.0f, 2)
            lr9.a(composer)
            val topPadded = wm9.f(te0.B(horizontalPadded, 0.0f, 20.0f, 0.0f, 0.0f, 13), 1.0f)
            val borderColor = zr3.u(composer).o
            lr9.a(composer)
            val bordered = ck.r(topPadded, 1.0f, borderColor, vw8.b(8.0f))
            val backgroundColor = zr3.u(composer).z
            lr9.a(composer)
            val clickable = vf1.l(s04.i(bordered, backgroundColor, vw8.b(8.0f)), false, null, zv8(0), onClick, 11)
            val rowPolicy = fx8.a(te0.c, mi0.V, composer, 0)
            val hashCode = composer.T.hashCode()
            val locals = composer.l()
            val rowModifier = androidx.compose.ui.b.d(composer, clickable)
            val constructor = androidx.compose.ui.node.d.b
            composer.e0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d.f
            kt7.F(composer, rowPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.d.e
            kt7.F(composer, locals, setLocals)
            val setHash = androidx.compose.ui.node.d.g
            kt7.F(composer, hashCode, setHash)
            val applyDeferred = androidx.compose.ui.node.d.h
            kt7.C(composer, applyDeferred)
            val setModifier = androidx.compose.ui.node.d.d
            val weighted = mp1.g(composer, rowModifier, setModifier, 1.0f, true)
            lr9.a(composer)
            val columnPadded = te0.x(weighted, 20.0f)
            lr9.a(composer)
            val columnPolicy = b31.a(zv(6.0f, true, jz2(11)), mi0.Y, composer, 0)
            val columnHashCode = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnModifier = androidx.compose.ui.b.d(composer, columnPadded)
            composer.e0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            kt7.F(composer, columnPolicy, setMeasurePolicy)
            kt7.F(composer, columnLocals, setLocals)
            a87.y(columnHashCode, composer, setHash, composer, applyDeferred)
            kt7.F(composer, columnModifier, setModifier)
            val messageStyle = zr3.C(composer).u
            ika.b(message, null, zr3.u(composer).a, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle,
                composer, 0, 0, 131066)
            val ctaStyle = bma.a(zr3.C(composer).v, 0L, 0L, null, null, 0L, 0, 0L, null, null, 16773119)
            ika.b(cta, null, zr3.u(composer).a, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ctaStyle,
                composer, 0, 0, 131066)
            composer.p(true)
            val sizes = vm9.a(composer).l
            // Shifting right by 9 moves onIconClick's slot (1024 or 2048) down to 2 or 4 in the
            // callee's first slot. 0x180000 adds fixed bits for the rest.
            y2e.b(onIconClick, wm9.n(companion, 44.0f), false, null, null, PaywallBannerSingletons.iconContent, composer,
                ((dirty shr 9) and 0xe) or 0x180000, 60)
            composer.p(true)
            appliedModifier = companion
        } else {
            composer.U()
            appliedModifier = modifier
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = PaywallBannerRestartLambda(appliedModifier, isLastRecipe, onClick, onIconClick, changed, 1)
        }
    }

    /**
     * Draws a surface with the given colour, tagged "Share.DragHandle" and padded 12.0f at the
     * top, and attaches a content description built from the drag_handle string.
     */
    @JvmStatic
    fun renderDragHandle(color: Long, sc: sc1, changed: Int) {
        val composer = sc as GapComposer
        composer.c0(-1141076736)
        // The Long colour is compared with e. The second argument to R is false only when dirty's
        // low two bits are exactly 2 (colour unchanged and bit 0 clear).
        val dirty = (if (composer.e(color)) 4 else 2) or changed
        if (composer.R(dirty and 1, (dirty and 3) != 2)) {
            val description = ju7.G(R.string.drag_handle, composer)
            val tagged = s04.A(pb6.b, "Share.DragHandle")
            lr9.a(composer)
            val padded = te0.B(tagged, 0.0f, 12.0f, 0.0f, 0.0f, 13)
            val descriptionChanged = composer.f(description)
            var semantics = composer.O()
            // The semantics lambda is rebuilt only when the localized description differs from the
            // last pass or the cached value is rc1.a, so a language change refreshes it.
            if (descriptionChanged || semantics === rc1.a) {
                semantics = ContentDescriptionSemantics(description, 11)
                composer.k0(semantics)
            }
            @Suppress("UNCHECKED_CAST")
            q7a.a(xa9.b(padded, false, semantics as Function1<Any?, Unit>), vw8.a, color, 0L, 0.0f, 0.0f, null,
                DragHandleSingletons.handleContent, composer, ((dirty shl 6) and 0x380) or 0xc00000, 120)
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = DragHandleRestartLambda(color, changed)
        }
    }

    /**
     * Emits a column that fills through modifier.f(wm9.c). Inside it are a centred title and
     * description group, a 16.0f spacer and an outlined button showing buttonText that calls
     * onClick.
     */
    @JvmStatic
    fun renderLabeledValue(
        modifier: sb6,
        title: String,
        description: String,
        buttonText: String,
        onClick: Function0<Unit>,
        sc: sc1,
        changed: Int,
    ) {
        val composer = sc as GapComposer
        composer.c0(-226880461)
        // Five slots are filled only when the caller left them at 0: modifier (4/2), title
        // (32/16), description (256/128), buttonText (2048/1024) and onClick (16384/8192).
        var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(title)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(description)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.f(buttonText)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.h(onClick)) 16384 else 8192)
        }
        // 0x2493 keeps bit 0 plus each slot's low bit. 9362 = 2 + 16 + 128 + 1024 + 8192, the
        // value when all five arguments are unchanged and bit 0 is clear.
        if (composer.R(dirty and 1, (dirty and 0x2493) != 9362)) {
            val filled = modifier.f(wm9.c)
            val arrangement = te0.g
            val alignment = mi0.Z
            val outerPolicy = b31.a(arrangement, alignment, composer, 54)
            val hashCode = composer.T.hashCode()
            val locals = composer.l()
            val outerModifier = androidx.compose.ui.b.d(composer, filled)
            val constructor = androidx.compose.ui.node.d.b
            composer.e0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d.f
            kt7.F(composer, outerPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.d.e
            kt7.F(composer, locals, setLocals)
            val setHash = androidx.compose.ui.node.d.g
            kt7.F(composer, hashCode, setHash)
            val applyDeferred = androidx.compose.ui.node.d.h
            kt7.C(composer, applyDeferred)
            val setModifier = androidx.compose.ui.node.d.d
            kt7.F(composer, outerModifier, setModifier)
            val companion = pb6.b
            val textGroup = xp0.H(companion, 3)
            val innerPolicy = b31.a(te0.e, alignment, composer, 48)
            val innerHashCode = composer.T.hashCode()
            val innerLocals = composer.l()
            val innerModifier = androidx.compose.ui.b.d(composer, textGroup)
            composer.e0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            kt7.F(composer, innerPolicy, setMeasurePolicy)
            kt7.F(composer, innerLocals, setLocals)
            a87.y(innerHashCode, composer, setHash, composer, applyDeferred)
            kt7.F(composer, innerModifier, setModifier)
            val titleStyle = zr3.C(composer).s
            val titleColor = zr3.u(composer).a
            val titleAlign = kga(3)
            // Shifting right by 3 turns title's 16 or 32 into 2 or 4, the first slot of jka.b.
            val shiftedBy3 = dirty shr 3
            jka.b(title, null, titleColor, 0L, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, titleStyle, composer,
                shiftedBy3 and 0xe, 0, 65018)
            lr9.a(composer)
            mu7.g(composer, wm9.h(companion, 4.0f))
            vm9.a(composer)
            val widthLimited = wm9.t(companion, 0.0f, 303.0f, 1)
            val descriptionStyle = zr3.C(composer).t
            val descriptionColor = zr3.u(composer).a
            val descriptionAlign = kga(3)
            // Shifting right by 6 turns description's 128 or 256 into 2 or 4 for its jka.b call.
            // The same shifted value also carries buttonText below.
            val shiftedBy6 = dirty shr 6
            jka.b(description, widthLimited, descriptionColor, 0L, null, null, 0L, null, descriptionAlign, 0L, 0, false, 0, 0, null,
                descriptionStyle, composer, shiftedBy6 and 0xe, 0, 65016)
            composer.p(true)
            lr9.a(composer)
            mu7.g(composer, wm9.h(companion, 16.0f))
            val borderColor = zr3.u(composer).o
            val containerColor = zr3.u(composer).L
            // shiftedBy6 and 0x70 moves buttonText from 1024 or 2048 to 16 or 32. shiftedBy3 and
            // 0x1c00 moves onClick from 8192 or 16384 to 1024 or 2048. These are the callee slots
            // of those two arguments.
            uta.r(null, buttonText, borderColor, 0.0f, null, 0.0f, false, null, zr3.u(composer).a, null, 0L, null, containerColor,
                onClick, composer, shiftedBy6 and 0x70, shiftedBy3 and 0x1c00, 3833)
            composer.p(true)
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = LabeledValueRestartLambda(modifier, title, description, buttonText, onClick, changed, 6)
        }
    }

    /**
     * Builds one layout node whose measure policy is a LayeredBoxesMeasurePolicy for the given
     * spacing, with the four content lambdas combined as its children.
     */
    @JvmStatic
    fun renderLayeredBoxes(
        modifier: sb6,
        spacing: Float,
        first: androidx.compose.runtime.internal.a,
        second: androidx.compose.runtime.internal.a,
        third: androidx.compose.runtime.internal.a,
        fourth: androidx.compose.runtime.internal.a,
        sc: sc1,
        changed: Int,
    ) {
        val composer = sc as GapComposer
        composer.c0(956770884)
        // Only modifier and spacing are compared (spacing through c, as a Float). The four content
        // arguments never add bits here.
        val dirty = changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.c(spacing)) 32 else 16)
        // 0x12493 keeps bit 0 and six slot bits, and 74898 is their "unchanged" sum. Because this
        // function never sets the bits for the four content slots, the test is false only if
        // changed already carries 1024, 8192 and 65536.
        if (composer.R(dirty and 1, (0x12493 and dirty) != 74898)) {
            // The list runs second, third, fourth, first. This order, not the parameter order, is
            // what androidx.compose.ui.layout.d.d receives.
            val contents = listOf(second, third, fourth, first)
            val spacingChanged = (dirty and 0x70) == 32
            var policy = composer.O()
            val empty = rc1.a
            // The policy is rebuilt only when spacing's slot reads 32 or the cached value is
            // rc1.a. Otherwise the same instance is reused.
            if (spacingChanged || policy === empty) {
                policy = LayeredBoxesMeasurePolicy(spacing)
                composer.k0(policy)
            }
            val measurePolicy = policy as sd6
            val combinedContent = androidx.compose.ui.layout.d.d(contents)
            val policyChanged = composer.f(measurePolicy)
            var adapted = composer.O()
            // The td6 wrapper is cached separately and rebuilt whenever f reports the policy
            // changed, so a new spacing produces a new wrapper as well.
            if (policyChanged || adapted === empty) {
                adapted = td6(measurePolicy)
                composer.k0(adapted)
            }
            val nodePolicy = adapted as r26
            val hashCode = composer.T.hashCode()
            val locals = composer.l()
            val nodeModifier = androidx.compose.ui.b.d(composer, modifier)
            val constructor = androidx.compose.ui.node.d.b
            composer.e0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            kt7.F(composer, nodePolicy, androidx.compose.ui.node.d.f)
            kt7.F(composer, locals, androidx.compose.ui.node.d.e)
            kt7.F(composer, hashCode, androidx.compose.ui.node.d.g)
            kt7.C(composer, androidx.compose.ui.node.d.h)
            kt7.F(composer, nodeModifier, androidx.compose.ui.node.d.d)
            o33.z(0, combinedContent, composer, true)
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = LayeredBoxesRestartLambda(modifier, spacing, first, second, third, fourth, changed)
        }
    }

    /**
     * Emits a 56.0f-high row for state.title, with one of two layouts chosen by the title's
     * runtime type.
     */
    @JvmStatic
    fun renderDeviceIcon(state: HeaderState, sc: sc1, changed: Int) {
        val composer = sc as GapComposer
        composer.c0(1873035981)
        val dirty = (if (composer.f(state)) 4 else 2) or changed
        if (composer.R(dirty and 1, (dirty and 3) != 2)) {
            val title = state.title
            val companion = pb6.b
            val rowModifier = wm9.f(wm9.h(companion, 56.0f), 1.0f)
            val verticalAlignment = mi0.W
            val rowPolicy = fx8.a(te0.g, verticalAlignment, composer, 54)
            val hashCode = composer.T.hashCode()
            val locals = composer.l()
            val nodeModifier = androidx.compose.ui.b.d(composer, rowModifier)
            val constructor = androidx.compose.ui.node.d.b
            composer.e0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            kt7.F(composer, rowPolicy, androidx.compose.ui.node.d.f)
            kt7.F(composer, locals, androidx.compose.ui.node.d.e)
            kt7.F(composer, hashCode, androidx.compose.ui.node.d.g)
            kt7.C(composer, androidx.compose.ui.node.d.h)
            kt7.F(composer, nodeModifier, androidx.compose.ui.node.d.d)
            // An ImageHeaderTitle shows only its own drawable with its label as description. Any
            // other title shows t_icon tinted with field a of the k21 read from lma.b, then a
            // divider in the same colour, then the label as text. Each branch has its own group
            // key.
            if (title is ImageHeaderTitle) {
                composer.a0(-1355693517)
                val description = title.label()
                tl3.b(up3.z(title.drawableRes(), 0, composer), description, null, null, oj1.c, 0.0f, null, composer, 24584, 108)
                composer.p(false)
            } else {
                composer.a0(-1355417679)
                val colors = lma.b
                val tint = (composer.j(colors) as k21).a
                val tintFilter = tc0(tint, 9)
                tl3.b(up3.z(R.drawable.t_icon, 0, composer), "", te0.B(companion, 0.0f, 0.0f, 8.0f, 0.0f, 11), null, null,
                    0.0f, tintFilter, composer, 440, 56)
                val dividerModifier = wm9.h(wm9.r(companion, 1.0f), 20.0f)
                ck.i(0.0f, 6, 12, (composer.j(colors) as k21).a, composer, dividerModifier)
                jka.b(title.label(), te0.B(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, (composer.j(lma.c) as fp7).b, composer, 48, 0, 65532)
                composer.p(false)
            }
            composer.p(true)
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = DeviceIconRestartLambda(state, changed, 22)
        }
    }

    /**
     * Emits a column with the given modifier that holds one cw7.a element. That element's modifier
     * carries the loading_announcement string through xp0.M.
     */
    @JvmStatic
    fun renderLoadingIndicator(modifier: sb6, sc: sc1, changed: Int) {
        val composer = sc as GapComposer
        composer.c0(-694711930)
        val dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
        if (composer.R(dirty and 1, (dirty and 3) != 2)) {
            val columnPolicy = b31.a(te0.g, mi0.Z, composer, 54)
            val hashCode = composer.T.hashCode()
            val locals = composer.l()
            val nodeModifier = androidx.compose.ui.b.d(composer, modifier)
            val constructor = androidx.compose.ui.node.d.b
            composer.e0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            kt7.F(composer, columnPolicy, androidx.compose.ui.node.d.f)
            kt7.F(composer, locals, androidx.compose.ui.node.d.e)
            kt7.F(composer, hashCode, androidx.compose.ui.node.d.g)
            kt7.C(composer, androidx.compose.ui.node.d.h)
            kt7.F(composer, nodeModifier, androidx.compose.ui.node.d.d)
            val announcement = ju7.G(R.string.loading_announcement, composer)
            cw7.a(xp0.M(pb6.b, announcement), nm.B(composer).h, 0.0f, 0L, 0, 0.0f, composer, 0, 60)
            composer.p(true)
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = LoadingRestartLambda(modifier, changed, 1)
        }
    }

    /**
     * Plain field assignment; a later call replaces the earlier config.
     */
    @JvmStatic
    fun setRemoteConfig(fragment: InspirationFragment, config: RemoteConfig) {
        fragment.remoteConfig = config
    }

    /**
     * The state slot is compared with f and the pill slot with h. 0x13 with 18 (2 + 16) means both
     * are unchanged and bit 0 is clear. The body then passes a PillPanelContent holding both
     * values to lma.a.
     */
    @JvmStatic
    fun renderPillPanel(state: HeaderState, pill: Pill, sc: sc1, changed: Int) {
        val composer = sc as GapComposer
        composer.c0(-1998760342)
        var dirty = if ((changed and 6) == 0) (if (composer.f(state)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(pill)) 32 else 16)
        }
        if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
            lma.a(null, s04.v(475700366, composer, PillPanelContent(2, state, pill)), composer, 48)
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = PillPanelRestartLambda(state, pill, changed, 4)
        }
    }

    /**
     * Plain field assignment; a later call replaces the earlier preferences.
     */
    @JvmStatic
    fun setCookingPreferences(fragment: InspirationFragment, prefs: CookingPreferences) {
        fragment.cookingPreferences = prefs
    }

    /**
     * Rewrites each link's text so it will not wrap, replaces it everywhere in text, and calls
     * content with the rewritten text and a new list of links.
     */
    @JvmStatic
    fun renderNonBreakingList(
        text: String,
        links: List<*>?,
        content: androidx.compose.runtime.internal.a,
        sc: sc1,
        changed: Int,
    ) {
        val composer = sc as GapComposer
        composer.c0(1368934856)
        var dirty = if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(links)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(content)) 256 else 128)
        }
        // 0x93 and 146 test the text, links and content slots the same way as in renderSaleBar.
        if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
            val updatedLinks = ArrayList<InlineLink>()
            var updatedText: String
            if (links != null) {
                updatedText = text
                for (item in links) {
                    // Every element must be an InlineLink; any other element type throws
                    // ClassCastException from the cast.
                    val link = item as InlineLink
                    // Keep link text on one line: non-breaking spaces and a word joiner after each slash
                    val nonBreaking = link.text.replace(" ", "\u00a0").replace("/", "/\u2060")
                    updatedText = updatedText.replace(link.text, nonBreaking)
                    // url, title and tag are carried over unchanged; only the text is rewritten.
                    updatedLinks.add(InlineLink(nonBreaking, link.url, link.title, link.tag))
                }
            } else {
                // With null links the text passes through untouched and content receives an empty
                // list.
                updatedText = text
            }
            val pair = Pair(updatedText, updatedLinks)
            // dirty and 0x380 forwards only the content slot's bits.
            content.p(pair.first, pair.second, composer, dirty and 0x380)
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = NonBreakingListRestartLambda(changed, 15, text, links, content)
        }
    }

    /**
     * Created once, under lock, by fetchAppSetIdInfo.
     */
    @JvmField
    var appSetIdClient: xrc? = null

    /**
     * Holds the latest request so later calls can decide whether to ask again; it can also hold
     * the value built from a caught exception.
     */
    @JvmField
    var appSetIdTask: Task<*>? = null

    /**
     * Guards both appSetIdClient and appSetIdTask; fetchAppSetIdInfo reads and writes them only
     * while holding it.
     */
    @JvmField
    val lock = Any()

    /**
     * Creates the app set ID client on first use and requests new info when there is no task yet,
     * the last one completed unsuccessfully, or a refresh of a completed task is forced.
     */
    @JvmStatic
    fun fetchAppSetIdInfo(forceRefresh: Boolean, context: Context) {
        synchronized(lock) {
            // The client is built from the context of the first caller; contexts passed later are
            // not used once it exists.
            if (appSetIdClient == null) {
                appSetIdClient = xrc(context, 28)
            }
            val task = appSetIdTask
            // && binds tighter than ||, so this reads as: task is null, or (k() and not l()), or
            // (forceRefresh and k()). With forceRefresh false and k() false, no new request is
            // made.
            if (task == null || task.k() && !task.l() || forceRefresh && task.k()) {
                try {
                    val client: av? = appSetIdClient
                    eq7.m(client, "the appSetIdClient shouldn't be null")
                    appSetIdTask = client!!.j()
                } catch (e: ArrayIndexOutOfBoundsException) {
                    val message = e.message
                    wfd.a("Failed to get app set ID info: $message")
                    appSetIdTask = za7.l(e)
                }
            }
        }
    }

    /**
     * Keeps the low 24 bits and puts alphaByte in the top byte. For example, 0x11223344 with 0x80
     * gives 0x80223344. Only the low 8 bits of alphaByte survive the shift left by 24.
     */
    @JvmStatic
    fun withAlpha(abgr: Int, alphaByte: Int): Int =
        alphaByte shl 24 or (abgr and 0x00FFFFFF)

    @JvmStatic
    fun bytesToLowerHex(bytes: ByteArray): String {
        val out = CharArray(bytes.size * 2)
        var idx = 0
        for (b in bytes) {
            // Masking with 0xFF turns the signed byte into 0 to 255. For example, byte -1 becomes
            // 255, written as "ff". An empty array gives an empty string.
            val v = b.toInt() and 0xFF
            out[idx++] = hexDigitsLower[v ushr 4]
            out[idx++] = hexDigitsLower[v and 0x0F]
        }
        return String(out)
    }

    @JvmStatic
    fun bytesToUpperHex(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (i in bytes.indices) {
            // Same nibble split as bytesToLowerHex, but the characters come from the upper-case
            // table. For example, byte -86 becomes 170, written as "AA".
            val b = bytes[i].toInt() and 0xFF
            sb.append(hexDigitsUpper[b ushr 4])
            sb.append(hexDigitsUpper[b and 0x0F])
        }
        return sb.toString()
    }

    @JvmStatic
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseGradient(
        res: Resources,
        parser: XmlResourceParser,
        attrs: AttributeSet,
        theme: Resources.Theme?,
    ): Shader {
        // Accepts only a gradient element; any other tag name throws XmlPullParserException with
        // the parser position.
        val tagName = parser.name
        if (tagName != "gradient") {
            throw XmlPullParserException("${parser.positionDescription}: invalid gradient color tag $tagName")
        }

        // The typed array indexes used below are 0 startColor, 1 endColor, 2 type, 3 and 4 center,
        // 5 gradientRadius, 6 tileMode, 7 centerColor and 8 to 11 start and end coordinates.
        val a = hq7.E(res, theme, attrs, w18.e)

        // Each value is read from the typed array only when the raw parser reports the attribute
        // in the android namespace. Otherwise 0 is used, so an absent attribute and an explicit 0
        // give the same result.
        val startX = if (parser.getAttributeValue(ANDROID_NS, "startX") != null)
            a.getFloat(8, 0f) else 0f
        val startY = if (parser.getAttributeValue(ANDROID_NS, "startY") != null)
            a.getFloat(9, 0f) else 0f
        val endX = if (parser.getAttributeValue(ANDROID_NS, "endX") != null)
            a.getFloat(10, 0f) else 0f
        val endY = if (parser.getAttributeValue(ANDROID_NS, "endY") != null)
            a.getFloat(11, 0f) else 0f

        val centerX = if (parser.getAttributeValue(ANDROID_NS, "centerX") != null)
            a.getFloat(3, 0f) else 0f
        val centerY = if (parser.getAttributeValue(ANDROID_NS, "centerY") != null)
            a.getFloat(4, 0f) else 0f

        val type = if (parser.getAttributeValue(ANDROID_NS, "type") != null)
            a.getInt(2, 0) else 0

        val startColor = if (parser.getAttributeValue(ANDROID_NS, "startColor") != null)
            a.getColor(0, 0) else 0

        val hasCenterColor = parser.getAttributeValue(ANDROID_NS, "centerColor") != null
        var centerColor = 0
        if (hasCenterColor) centerColor = a.getColor(7, 0)

        val endColor = if (parser.getAttributeValue(ANDROID_NS, "endColor") != null)
            a.getColor(1, 0) else 0

        val tileMode = if (parser.getAttributeValue(ANDROID_NS, "tileMode") != null)
            a.getInt(6, 0) else 0

        val gradientRadius = if (parser.getAttributeValue(ANDROID_NS, "gradientRadius") != null)
            a.getFloat(5, 0f) else 0f

        a.recycle()

        // Item children sit exactly one level below the gradient element, so minDepth marks where
        // they must be.
        val minDepth = parser.depth + 1
        var colors = IntArray(20)
        var offsets = FloatArray(20)
        var numColors = 0

        while (true) {
            val next = parser.next()
            if (next == XmlPullParser.END_DOCUMENT) break
            // The loop ends at end of document or at any end tag shallower than minDepth, which is
            // the gradient's own closing tag.
            if (parser.depth < minDepth && next == XmlPullParser.END_TAG) break
            // Text, nested elements and any tag other than item are passed over.
            if (next != XmlPullParser.START_TAG || parser.depth > minDepth || parser.name != "item") continue

            val attrsItem = hq7.E(res, theme, attrs, w18.f)
            val hasColor = attrsItem.hasValue(0)
            val hasOffset = attrsItem.hasValue(1)
            // An item without both color and offset throws XmlPullParserException, so a partial
            // item list never reaches the shader.
            if (!hasColor || !hasOffset) {
                throw XmlPullParserException(
                    "${parser.positionDescription}: <item> tag requires a 'color' attribute and a 'offset' attribute!"
                )
            }
            val color = attrsItem.getColor(0, 0)
            val offset = attrsItem.getFloat(1, 0f)
            attrsItem.recycle()

            // The arrays grow by 20 slots at a time. For example, when the 21st item arrives,
            // numColors is 20 and both arrays grow to 40.
            if (numColors >= colors.size) {
                colors = Arrays.copyOf(colors, numColors + 20)
                offsets = Arrays.copyOf(offsets, numColors + 20)
            }
            colors[numColors] = color
            offsets[numColors] = offset
            numColors++
        }

        var colorsCopy: IntArray
        var offsetsCopy: FloatArray
        // Items take precedence over startColor, centerColor and endColor. With no items, the
        // result is two stops at 0 and 1, or three stops at 0, 0.5 and 1 when centerColor is
        // present.
        if (numColors > 0) {
            colorsCopy = colors.copyOf(numColors)
            offsetsCopy = offsets.copyOf(numColors)
        } else {
            colorsCopy = intArrayOf(startColor, endColor)
            offsetsCopy = floatArrayOf(0f, 1f)
            if (hasCenterColor) {
                colorsCopy = intArrayOf(startColor, centerColor, endColor)
                offsetsCopy = floatArrayOf(0f, 0.5f, 1f)
            }
        }

        // tileMode 1 maps to REPEAT, 2 to MIRROR, and any other value to CLAMP.
        val mode = when (tileMode) {
            1 -> Shader.TileMode.REPEAT
            2 -> Shader.TileMode.MIRROR
            else -> Shader.TileMode.CLAMP
        }

        // type 2 builds a SweepGradient, which takes neither tile mode nor radius. type 1 requires
        // a positive gradientRadius, so a radial gradient without that attribute throws. Every
        // other type value builds a LinearGradient.
        return when (type) {
            2 -> SweepGradient(centerX, centerY, colorsCopy, offsetsCopy)
            1 -> if (gradientRadius > 0f) {
                RadialGradient(centerX, centerY, gradientRadius, colorsCopy, offsetsCopy, mode)
            } else {
                throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
            }
            else -> LinearGradient(startX, startY, endX, endY, colorsCopy, offsetsCopy, mode)
        }
    }

    /**
     * Lookup tables indexed by a nibble (0 to 15); the two hex encoders read them.
     */
    @JvmField
    val hexDigitsUpper = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

    @JvmField
    val hexDigitsLower = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    @JvmStatic
    fun buildNetworkRequest(capabilities: IntArray, transportTypes: IntArray): en6 {
        val builder = NetworkRequest.Builder()
        // A capability that the builder rejects with IllegalArgumentException is skipped; a
        // warning is logged only when field c of the gv5.h() logger is 5 or lower.
        for (capability in capabilities) {
            try {
                builder.addCapability(capability)
            } catch (e: IllegalArgumentException) {
                val logger = gv5.h()
                val tag = en6.b
                val message = "Ignoring adding capability '$capability'"
                if (logger.c <= 5) {
                    Log.w(tag, message, e)
                }
            }
        }
        // Transport types have no such guard, so an exception from addTransportType reaches the
        // caller.
        for (transportType in transportTypes) {
            builder.addTransportType(transportType)
        }
        val request = builder.build()
        return en6(Objects.requireNonNull(request))
    }

    /**
     * Maps the optional fields of a device JSON object to a t5. Absent keys become null fields.
     * Any IllegalStateException, NumberFormatException, NullPointerException or
     * NoSuchElementException is logged and turns the whole result into null.
     */
    @JvmStatic
    fun parseDeviceInfo(device: JsonObject): t5? {
        try {
            val typeElement = device.get("type")
            val deviceType = if (typeElement != null) {
                val typeAsString = typeElement.asString
                if (typeAsString != null) {
                    // first throws NoSuchElementException when no DeviceType's string form equals
                    // the value, which the catch below turns into a null result.
                    ActionEvent.DeviceType.values().first { ActionEvent.DeviceType.a(it) == typeAsString }
                } else null
            } else null

            val deviceName = device.get("name")?.asString
            val deviceModel = device.get("model")?.asString
            val deviceBrandName = device.get("brand")?.asString
            val deviceArchitecture = device.get("architecture")?.asString
            val deviceLocale = device.get("locale")?.asString

            var deviceLocales: ArrayList<String>? = null
            val localesElement = device.get("locales")
            if (localesElement != null) {
                // asJsonArray on a value that is not a JSON array throws IllegalStateException,
                // which also ends in null.
                val localesArray = localesElement.asJsonArray
                if (localesArray != null) {
                    deviceLocales = ArrayList(localesArray.size())
                    for (element in localesArray) {
                        deviceLocales.add(element.asString)
                    }
                }
            }

            val deviceTimeZone = device.get("time_zone")?.asString
            val batteryLevel = device.get("battery_level")?.asNumber
            val powerSaveMode = device.get("power_saving_mode")?.asBoolean
            val brightnessLevel = device.get("brightness_level")?.asNumber
            val logicalCpuCount = device.get("logical_cpu_count")?.asNumber
            val totalRam = device.get("total_ram")?.asNumber
            val isLowRam = device.get("is_low_ram")?.asBoolean

            return t5(
                deviceType,
                deviceName,
                deviceModel,
                deviceBrandName,
                deviceArchitecture,
                deviceLocale,
                deviceLocales,
                deviceTimeZone,
                batteryLevel,
                powerSaveMode,
                brightnessLevel,
                logicalCpuCount,
                totalRam,
                isLowRam,
            )
        } catch (e: IllegalStateException) {
            yy3.m("Unable to parse json into type Device", e)
            return null
        } catch (e: NumberFormatException) {
            yy3.m("Unable to parse json into type Device", e)
            return null
        } catch (e: NullPointerException) {
            yy3.m("Unable to parse json into type Device", e)
            return null
        } catch (e: NoSuchElementException) {
            yy3.m("Unable to parse json into type Device", e)
            return null
        }
    }

    @JvmStatic
    fun createCancellation(message: String?, cause: Throwable?): CancellationException {
        // CancellationException has no constructor that takes a cause, so the cause is attached
        // with initCause. A null cause is allowed there.
        val error = CancellationException(message)
        error.initCause(cause)
        return error
    }

    @JvmStatic
    fun parseConfiguration(configuration: JsonObject): xv2? {
        try {
            // session_sample_rate is the only required key. If it is absent, get returns null, the
            // asNumber call throws NullPointerException, and the function returns null.
            val sessionSampleRate = configuration.get("session_sample_rate").asNumber
            val sessionReplaySampleRate = configuration.get("session_replay_sample_rate")?.asNumber
            val profilingSampleRate = configuration.get("profiling_sample_rate")?.asNumber
            val traceSampleRate = configuration.get("trace_sample_rate")?.asNumber
            return xv2(
                Objects.requireNonNull(sessionSampleRate),
                sessionReplaySampleRate,
                profilingSampleRate,
                traceSampleRate,
            )
        } catch (e: IllegalStateException) {
            yy3.m("Unable to parse json into type Configuration", e)
            return null
        } catch (e: NumberFormatException) {
            yy3.m("Unable to parse json into type Configuration", e)
            return null
        } catch (e: NullPointerException) {
            yy3.m("Unable to parse json into type Configuration", e)
            return null
        }
    }

    @JvmStatic
    fun parseOsInfo(jsonObject: JsonObject): ox5? {
        try {
            // name, version and version_major are required: an absent key throws
            // NullPointerException on asString and yields null. build may be absent.
            return ox5(
                Objects.requireNonNull(jsonObject.get("name").asString),
                Objects.requireNonNull(jsonObject.get("version").asString),
                jsonObject.get("build")?.asString,
                Objects.requireNonNull(jsonObject.get("version_major").asString),
            )
        } catch (e: IllegalStateException) {
            yy3.m("Unable to parse json into type Os", e)
            return null
        } catch (e: NumberFormatException) {
            yy3.m("Unable to parse json into type Os", e)
            return null
        } catch (e: NullPointerException) {
            yy3.m("Unable to parse json into type Os", e)
            return null
        }
    }

    @JvmStatic
    fun hexToBytes(hexData: String): ByteArray? {
        val len = hexData.length
        // An odd length is logged through jz2.i and gives null. An empty string passes this check
        // and yields an empty array.
        if (len % 2 != 0) {
            jz2.i("Hex string has odd number of characters")
            return null
        }

        val result = ByteArray(len / 2)
        for (i in 0 until len step 2) {
            // Each pair of characters is parsed in base 16 and narrowed to a byte. For example,
            // "0aff" gives 10 and then -1. Non-hex characters throw NumberFormatException, which
            // is not caught here.
            val byte = hexData.substring(i, i + 2).toInt(16).toByte()
            result[i / 2] = byte
        }

        return result
    }

    @JvmStatic
    fun renderTypeName(holder: tce): String =
        (holder.c as z81).e(holder.d as d33)

    @JvmStatic
    fun throwMissingSerializer(j: j65, cls: String?): Nothing {
        val scope = "in the polymorphic scope of '" + j.m() + "'"
        // The message depends on cls: a null cls reports an absent class discriminator, and a
        // non-null cls names the subclass whose serializer was not found. j.m() supplies the base
        // class text in both.
        val message = if (cls == null) {
            "Class discriminator was missing and no default serializers were registered $scope."
        } else {
            "Serializer for subclass '$cls' is not found $scope.\nCheck if class with serial name '$cls' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '$cls' has to be '@Serializable', and the base class '${j.m()}' has to be sealed and '@Serializable'."
        }
        throw SerializationException(message)
    }

    @JvmStatic
    fun jvmErasure(type: u65): j65? {
        // A j65 is already its own erasure and is returned as is.
        if (type is j65) {
            return type
        }
        if (type is x75) {
            val upperBounds = type.upperBounds
            // First bound whose classifier is a class, not an interface or annotation
            var classBound: Any? = null
            for (supertype in upperBounds) {
                // Every bound is cast to v75, so a bound of another type throws
                // ClassCastException. Classifiers that are not kotlin.reflect.jvm.internal.c are
                // passed over.
                val classifier = (supertype as v75).v()
                val classImpl = classifier as? kotlin.reflect.jvm.internal.c
                if (classImpl != null &&
                    classImpl.O() != ClassKind.INTERFACE &&
                    classImpl.O() != ClassKind.ANNOTATION_CLASS
                ) {
                    classBound = supertype
                    break
                }
            }
            var upperBound = classBound as v75?
            if (upperBound == null) {
                // When no bound qualifies, the first bound is used whatever its kind. With no
                // bounds at all, the erasure comes from Any through wm8.a.b.
                upperBound = upperBounds.firstOrNull() as v75?
            }
            if (upperBound != null) {
                // jvmErasureOfBound calls back into jvmErasure with the bound's classifier, so
                // nested type parameters are resolved by repeating this step.
                return jvmErasureOfBound(upperBound)
            }
            return wm8.a.b(Any::class.java)
        }
        yy3.q(type, "Cannot calculate JVM erasure for type: ")
        return null
    }

    @JvmStatic
    fun guessMimeType(url: String): String? {
        if (url.isBlank()) return null

        // The fragment is cut off first and then the query, and the extension is taken from the
        // last path segment only. For example, "/a.b/Photo.JPG?x=1#t" gives "jpg", while
        // "/a.b/file" and "file." give null.
        val clean = url.substringBefore('#').substringBefore('?')
        val name = clean.substringAfterLast('/', missingDelimiterValue = clean)
        val ext = name.substringAfterLast('.', missingDelimiterValue = "")
        if (ext.isBlank()) return null
        val lowerExt = ext.lowercase(Locale.ROOT)

        // The r96.a map is checked before the platform MimeTypeMap, so its entries override the
        // platform's answer for the same extension.
        return r96.a[lowerExt] as String?
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExt)
    }

    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppSignatureSha1(context: Context, packageName: String): ByteArray? {
        val packageInfo: PackageInfo = csb.a(context)
            .c(PackageManager.GET_SIGNATURES, packageName)
        // Null is returned unless exactly one signature is present, so a package with zero or
        // several signatures gives no digest.
        if (packageInfo.signatures == null || packageInfo.signatures!!.size != 1) {
            return null
        }
        var digest: MessageDigest? = null
        // Up to two attempts are made to obtain SHA1. NoSuchAlgorithmException is swallowed, and
        // if both attempts fail the result is null rather than an exception.
        for (i in 0..1) {
            try {
                digest = MessageDigest.getInstance("SHA1")
                if (digest != null) {
                    break
                }
            } catch (e: NoSuchAlgorithmException) {
            }
        }
        return if (digest == null) {
            null
        } else {
            digest.digest(packageInfo.signatures!![0].toByteArray())
        }
    }

    @JvmStatic
    fun getProcessImportance(): Int {
        // The first successful read is stored in DdRumContentProvider.a, and later calls return
        // that stored value.
        var processImportance = DdRumContentProvider.a
        if (processImportance != null) {
            return processImportance
        }
        val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
        try {
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
        } catch (e: RuntimeException) {
            Log.e("DdRumContentProvider", "Cannot read process importance from ActivityManager", e)
        }
        processImportance = runningAppProcessInfo.importance
        DdRumContentProvider.a = Integer.valueOf(processImportance)
        return processImportance
    }

    @JvmStatic
    fun jvmErasureOfBound(type: v75): j65? {
        val classifier = type.v()
        // A null classifier is passed to yy3.q with the message and gives null. A non-null one is
        // handed back to jvmErasure.
        if (classifier != null) {
            return jvmErasure(classifier)
        }
        yy3.q(type, "Cannot calculate JVM erasure for type: ")
        return null
    }

    /**
     * Shared 1024-slot buffers; contents persist between uses, and nothing in this object reads or
     * writes them.
     */
    @JvmField
    val scratchBytes = ByteArray(1024)

    @JvmField
    val scratchInts = IntArray(1024)

    @JvmField
    val sharedInstance = vfc(27)
}

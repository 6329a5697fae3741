package unnamed

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import androidx.compose.runtime.GapComposer
import com.datadog.android.rum.model.ErrorEvent.ErrorEventSource
import com.datadog.android.rum.model.LongTaskEvent.InvokerType
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.JsonObject
import com.peltador.android.comments.mvi.model.ExpansionStateUi
import com.peltador.cooking.R
import com.peltador.cooking.features.share.viewmodel.ShareViewModel
import com.peltador.cooking.recipeDetail.models.CookModeTextSize
import com.peltador.cooking.recipeDetail.models.RecipePreparationMode
import java.io.Serializable
import java.lang.invoke.MethodHandles
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.NoSuchElementException
import kotlin.time.Instant
import kotlin.collections.CollectionsKt
import kotlin.Pair
import kotlin.Unit

abstract class UiHelpers2 : UiHelperBase {
  companion object {
    /**
     * Caches the private Lookup constructor that invokeDefaultMethod finds; it stays null until
     * that method first runs. Writes are not synchronized, so two threads that arrive together may
     * each do the reflective lookup, and the later store simply replaces the earlier one.
     */
    @JvmField
    var lookupConstructor: Constructor<MethodHandles.Lookup>? = null

    /**
     * These seven fields are built once, when the companion is initialized, and every caller then
     * shares them. Each passes an integer literal, a callback instance and false to the same
     * constructor, so every read returns the same object.
     */
    @JvmField
    val emptyStateLambda: androidx.compose.runtime.internal.a =
        androidx.compose.runtime.internal.a(1595284255, TreeCallbacks(8), false)

    @JvmField
    val dividerLambda: androidx.compose.runtime.internal.a =
        androidx.compose.runtime.internal.a(-659319533, PreviewCallbacks(14), false)

    @JvmField
    val bodyLambda: androidx.compose.runtime.internal.a =
        androidx.compose.runtime.internal.a(-1047491494, SlotCallbacks(3), false)

    @JvmField
    val footerLambda: androidx.compose.runtime.internal.a =
        androidx.compose.runtime.internal.a(-601954183, SlotCallbacks(4), false)

    @JvmField
    val iconLambda: androidx.compose.runtime.internal.a =
        androidx.compose.runtime.internal.a(-156416872, SlotCallbacks(5), false)

    @JvmField
    val labelLambda: androidx.compose.runtime.internal.a =
        androidx.compose.runtime.internal.a(289120439, SlotCallbacks(6), false)

    @JvmField
    val trailingLambda: androidx.compose.runtime.internal.a =
        androidx.compose.runtime.internal.a(734657750, SlotCallbacks(7), false)

    /**
     * Like the lambda fields above, this field and the two providers below it are single shared
     * callback instances, created at class initialization with fixed integer arguments.
     */
    @JvmField
    val defaultModifierFactory: ModifierCallbacks = ModifierCallbacks(0)

    /**
     * A one-element attribute array shared by all callers. Arrays stay mutable even behind val, so
     * writing into this one would change it for every reader.
     */
    @JvmField
    val stateListAnimatorAttrs: IntArray = intArrayOf(
        android.R.attr.stateListAnimator
    )

    @JvmField
    val defaultSurfaceProvider: SurfaceCallbacks = SurfaceCallbacks(
        29
    )

    @JvmField
    val defaultPaddingProvider: PaddingCallbacks = PaddingCallbacks(7)

/**
 * Leaves the search to ItemCollection.findByKey and reports only whether it returned something.
 * findFirstMatchingItem below does its own scan with key() equality instead.
 */
@JvmStatic
fun containsMatchingItem(collection: ItemCollection, key: ItemKey): Boolean {
        return collection.findByKey(key) != null
    }

@JvmStatic
fun clearFocusForNode(node: FocusTarget) {
        // Both casts tie this method to the concrete owner class and the concrete focus-owner
        // class. Any other implementation of either makes the call fail with ClassCastException.
        // a() runs only when e(node) on the nested d returns true.
        val focusManager = ((ComposeUtils.requireOwner(node) as androidx.compose.ui.platform.c).focusOwner as androidx.compose.ui.focus.c).d
        if (focusManager.d.e(node)) {
            focusManager.a()
        }
    }

    /** Invokes [method] on [receiver] as a special (non-virtual) call through a private Lookup constructor. */
    @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
@JvmStatic
fun invokeDefaultMethod(method: Method, caller: Class<*>, receiver: Any?, args: Array<Any?>): Any? {
        // Finds the Lookup constructor once through reflection, makes it accessible and keeps it
        // in lookupConstructor, so later calls skip getDeclaredConstructor and setAccessible. A
        // failure in that step, such as NoSuchMethodException when the runtime has no (Class, int)
        // constructor, surfaces as one of the declared exceptions, and nothing is cached in that
        // case.
        var constructor: Constructor<MethodHandles.Lookup>? = lookupConstructor
        if (constructor == null) {
            val cs: Array<Class<*>?> = arrayOf<Class<*>?>(
                Class::class.java, Integer.TYPE
            )
            val declaredConstructor: Constructor<MethodHandles.Lookup> =
                MethodHandles.Lookup::class.java.getDeclaredConstructor(*cs)
            declaredConstructor.isAccessible = true
            lookupConstructor = declaredConstructor
            constructor = declaredConstructor
        }
        // Creates a new Lookup for caller, passing -1 as its int argument. unreflectSpecial
        // resolves method as seen from caller, bindTo fixes receiver as the first argument, and
        // invokeWithArguments spreads args as the remaining arguments.
        return constructor.newInstance(caller, -1)
            .unreflectSpecial(method, caller)
            .bindTo(receiver)
            .invokeWithArguments(*args)
    }

/**
 * Returns the drawable unchanged unless both sizes are given. With both sizes it draws the
 * drawable into a new ARGB_8888 bitmap of exactly width by height and wraps that bitmap in a
 * BitmapDrawable that uses the context's resources. For example, width 24 and height 24 give a
 * 24x24 bitmap whatever the drawable's intrinsic size is. If the drawable is null while both sizes
 * are given, the call throws NullPointerException, and Bitmap.createBitmap throws
 * IllegalArgumentException for a zero or negative size.
 */
@JvmStatic
fun rasterizeDrawable(drawable: Drawable?, context: Context, width: Int?, height: Int?): Drawable? {
        var drawable: Drawable? = drawable
        if (width != null && height != null) {
            val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas: Canvas = Canvas(bitmap)
            // Sets bounds before drawing, because a drawable paints into its bounds. This
            // overwrites any bounds the caller set, and the source drawable keeps the new ones
            // after the method returns.
            drawable!!.setBounds(0, 0, width, height)
            drawable.draw(canvas)
            return BitmapDrawable(context.resources, bitmap)
        }
        return drawable
    }

/**
 * Installs a StateListAnimator that animates the app bar's elevation property. The animator uses
 * the first entry whose state set matches, so the order of the three addState calls below decides
 * the result.
 */
@JvmStatic
fun applyElevationStateList(layout: AppBarLayout, elevation: Float) {
        // Both animated entries share this one duration, read from resources.
        val integer: Int =
            layout.resources.getInteger(R.integer.app_bar_elevation_anim_duration)
        val animator: StateListAnimator = StateListAnimator()
        // The third state is a raw attribute id written as a literal. For this entry to win,
        // enabled, liftable and that state must all hold.
        val liftableStates: IntArray = intArrayOf(
            android.R.attr.state_enabled,
            R.attr.state_liftable,
            -2130969767
        )
        val animator1: android.animation.Animator =
            ObjectAnimator.ofFloat(layout, "elevation", *floatArrayOf(0.0f))
                .setDuration(integer.toLong())
        // Added before the enabled-only entry. If the two were swapped, the enabled-only entry
        // would match first and this entry would never be chosen.
        animator.addState(liftableStates, animator1)
        val intArray2: IntArray = intArrayOf(
            android.R.attr.state_enabled
        )
        val animator2: android.animation.Animator =
            ObjectAnimator.ofFloat(layout, "elevation", *floatArrayOf(elevation))
                .setDuration(integer.toLong())
        animator.addState(intArray2, animator2)
        // An empty state set matches any state, so this catch-all must be added last. Its duration
        // of 0 drops a bar that is not enabled to zero elevation at once.
        val animator3: android.animation.Animator =
            ObjectAnimator.ofFloat(layout, "elevation", *floatArrayOf(0.0f)).setDuration(0)
        animator.addState(IntArray(0), animator3)
        layout.stateListAnimator = animator
    }

/**
 * Checks structural equality of two simple types through context. Cheap checks on argument count,
 * nullability markers and constructors come first, and only then are the arguments compared one by
 * one, recursing through areEqualRefs. For List<String> against List<String?>, every outer check
 * passes, and the recursion on the single argument fails at isMarkedNullable, so the result is
 * false. The recursion goes as deep as the types are nested.
 */
@JvmStatic
fun areEqualSubtrees(context: TypeContext, first: SimpleTypeRef, second: SimpleTypeRef): Boolean {
        if (context.argumentCount(first) != context.argumentCount(second)) {
            return false
        }
        if (context.isMarkedNullable(first) != context.isMarkedNullable(second)) {
            return false
        }
        if (context.isDefinitelyNotNull(first) != context.isDefinitelyNotNull(second)) {
            return false
        }
        val constructor1 = context.typeConstructor(first)
        val constructor2 = context.typeConstructor(second)
        if (!context.areEqualConstructors(constructor1, constructor2)) {
            return false
        }
        // identicalArguments is a shortcut: when it returns true, the per-argument loop is
        // skipped. The loop uses first's count, which equals second's because the count check
        // above has already passed.
        if (!context.identicalArguments(first, second)) {
            val count: Int = context.argumentCount(first)
            for (i in 0 until count) {
                val argument1 = context.argumentAt(first, i)
                val argument2 = context.argumentAt(second, i)
                // A star projection matches only another star projection, and two stars count as
                // equal without any look at variance or type.
                if (context.isStarProjection(argument1) != context.isStarProjection(argument2)) {
                    return false
                }
                if (!context.isStarProjection(argument1)) {
                    if (context.variance(argument1) != context.variance(argument2)) {
                        return false
                    }
                    // Non-star arguments are expected to have a type. A null here throws
                    // NullPointerException.
                    val type1: TypeRef = context.argumentType(argument1)!!
                    val type2: TypeRef = context.argumentType(argument2)!!
                    if (!areEqualRefs(context, type1, type2)) {
                        return false
                    }
                }
            }
        }
        return true
    }

/**
 * Entry point of the mutual recursion with areEqualSubtrees. Two references to the same object are
 * equal at once, and two simple types are compared directly. Two flexible types are equal only
 * when their upper bounds match and their lower bounds match. Any pair that is neither both simple
 * nor both flexible gives false.
 */
@JvmStatic
fun areEqualRefs(context: TypeContext, first: TypeRef, second: TypeRef): Boolean {
        if (first !== second) {
            val simple1 = context.asSimpleType(first)
            val simple2 = context.asSimpleType(second)
            if (simple1 != null && simple2 != null) {
                return areEqualSubtrees(context, simple1, simple2)
            }
            val flexible1 = context.asFlexibleType(first)
            val flexible2 = context.asFlexibleType(second)
            if (flexible1 != null && flexible2 != null) {
                // Compares the upper bounds first; && skips the lower bounds once the upper bounds
                // differ.
                return areEqualSubtrees(context, context.upperBound(flexible1), context.upperBound(flexible2)) && areEqualSubtrees(
                    context,
                    context.lowerBound(flexible1),
                    context.lowerBound(flexible2)
                )
            }
            return false
        }
        return true
    }

/**
 * A null color leaves any existing tint in place. Otherwise the drawable gets a ColorStateList
 * that holds this one color for every state, replacing any earlier tint list.
 */
@JvmStatic
fun applyTint(drawable: Drawable, integer: Int?) {
        if (integer != null) {
            drawable.setTintList(
                ColorStateList.valueOf(
                    integer
                )
            )
        }
    }

/**
 * Overview mode ignores size and returns bodyRegular. Other modes choose by size.ordinal: 0 gives
 * bodyRegular, 1 gives bodyLarge, 2 gives bodyExtraLarge, and any other ordinal throws through
 * ComposeSupport.invalidBranch. The choice uses the ordinal, not the constants, so reordering or
 * inserting CookModeTextSize entries changes which style each size gets. sc must be a GapComposer,
 * or the cast fails. Each a0 call is matched by a p(false) before its branch yields, and the outer
 * a0 is matched after the when; a new branch should keep that pairing and use its own literal.
 */
@JvmStatic
fun resolveBodyTextStyle(size: CookModeTextSize, mode: RecipePreparationMode, sc: ComposerApi): TextStyleSpec {
        if (mode == RecipePreparationMode.Overview) {
            val composer = sc as GapComposer
            composer.a0(387280217)
            val style = CookingTheme.typography(composer).bodyRegular
            composer.p(false)
            return style
        }
        val composer = sc as GapComposer
        composer.a0(387354834)
        val style = when (size.ordinal) {
            0 -> {
                composer.a0(-1234428510)
                val regular = CookingTheme.typography(composer).bodyRegular
                composer.p(false)
                regular
            }
            1 -> {
                composer.a0(-1234426046)
                val large = CookingTheme.typography(composer).bodyLarge
                composer.p(false)
                large
            }
            2 -> {
                composer.a0(-1234423614)
                val extraLarge = CookingTheme.typography(composer).bodyExtraLarge
                composer.p(false)
                extraLarge
            }
            else -> throw ComposeSupport.invalidBranch(composer, -1234430672, false)
        }
        composer.p(false)
        return style
    }

/**
 * Follows the same structure as resolveBodyTextStyle, except that ordinals 1 and 2 share one
 * branch. Both return a copy of the label style that carries TypeScale's enlargedSize, so large
 * and extra large look the same here. Ordinal 0 and Overview mode both return the plain label
 * style.
 */
@JvmStatic
fun resolveLabelTextStyle(size: CookModeTextSize, mode: RecipePreparationMode, sc: ComposerApi): TextStyleSpec {
        if (mode == RecipePreparationMode.Overview) {
            val composer = sc as GapComposer
            composer.a0(-1281610239)
            val style = CookingTheme.typography(composer).label
            composer.p(false)
            return style
        }
        val composer = sc as GapComposer
        composer.a0(-1281544426)
        val style = when (size.ordinal) {
            0 -> {
                composer.a0(-1288263974)
                val regular = CookingTheme.typography(composer).label
                composer.p(false)
                regular
            }
            1, 2 -> {
                composer.a0(-1288260779)
                // Builds a new style object on every call for sizes 1 and 2. Only the base label
                // style and enlargedSize carry information; the other arguments are zero or null.
                val enlarged = TextStyleSpec.copy(
                    CookingTheme.typography(composer).label, 0L, TypeScale.current(composer).enlargedSize,
                    null, null, 0L, 0, 0L, null, null, 16777213
                )
                composer.p(false)
                enlarged
            }
            else -> throw ComposeSupport.invalidBranch(composer, -1288266132, false)
        }
        composer.p(false)
        return style
    }

/**
 * Title counterpart of resolveBodyTextStyle. Overview mode gives titleRegular; ordinals 0, 1 and 2
 * give titleRegular, titleLarge and titleExtraLarge; any other ordinal throws through
 * ComposeSupport.invalidBranch.
 */
@JvmStatic
fun resolveTitleTextStyle(size: CookModeTextSize, mode: RecipePreparationMode, sc: ComposerApi): TextStyleSpec {
        if (mode == RecipePreparationMode.Overview) {
            val composer = sc as GapComposer
            composer.a0(874596993)
            val style = CookingTheme.typography(composer).titleRegular
            composer.p(false)
            return style
        }
        val composer = sc as GapComposer
        composer.a0(874659086)
        val style = when (size.ordinal) {
            0 -> {
                composer.a0(-1218708998)
                val regular = CookingTheme.typography(composer).titleRegular
                composer.p(false)
                regular
            }
            1 -> {
                composer.a0(-1218706916)
                val large = CookingTheme.typography(composer).titleLarge
                composer.p(false)
                large
            }
            2 -> {
                composer.a0(-1218704804)
                val extraLarge = CookingTheme.typography(composer).titleExtraLarge
                composer.p(false)
                extraLarge
            }
            else -> throw ComposeSupport.invalidBranch(composer, -1218711180, false)
        }
        composer.p(false)
        return style
    }

/**
 * Headline counterpart of resolveBodyTextStyle. Overview mode gives headlineRegular; ordinals 0, 1
 * and 2 give headlineRegular, headlineLarge and headlineExtraLarge; any other ordinal throws.
 */
@JvmStatic
fun resolveHeadlineTextStyle(size: CookModeTextSize, mode: RecipePreparationMode, sc: ComposerApi): TextStyleSpec {
        if (mode == RecipePreparationMode.Overview) {
            val composer = sc as GapComposer
            composer.a0(-2081375390)
            val style = CookingTheme.typography(composer).headlineRegular
            composer.p(false)
            return style
        }
        val composer = sc as GapComposer
        composer.a0(-2081299719)
        val style = when (size.ordinal) {
            0 -> {
                composer.a0(1733978777)
                val regular = CookingTheme.typography(composer).headlineRegular
                composer.p(false)
                regular
            }
            1 -> {
                composer.a0(1733981273)
                val large = CookingTheme.typography(composer).headlineLarge
                composer.p(false)
                large
            }
            2 -> {
                composer.a0(1733983737)
                val extraLarge = CookingTheme.typography(composer).headlineExtraLarge
                composer.p(false)
                extraLarge
            }
            else -> throw ComposeSupport.invalidBranch(composer, 1733976617, false)
        }
        composer.p(false)
        return style
    }

/**
 * Picks the same base style as resolveBodyTextStyle, then returns a copy of it in the italic
 * family built from R.font.imperial_italic. Each caption keeps the body size for its mode and
 * changes only the typeface. This resolver has no early return: both paths assign base, and the
 * italic copy is made once afterwards.
 */
@JvmStatic
fun resolveCaptionTextStyle(size: CookModeTextSize, mode: RecipePreparationMode, sc: ComposerApi): TextStyleSpec {
        val base: TextStyleSpec
        if (mode == RecipePreparationMode.Overview) {
            val composer = sc as GapComposer
            composer.a0(1162373966)
            base = CookingTheme.typography(composer).bodyRegular
            composer.p(false)
        } else {
            val composer = sc as GapComposer
            composer.a0(1162448583)
            base = when (size.ordinal) {
                0 -> {
                    composer.a0(1838615821)
                    val regular = CookingTheme.typography(composer).bodyRegular
                    composer.p(false)
                    regular
                }
                1 -> {
                    composer.a0(1838618285)
                    val large = CookingTheme.typography(composer).bodyLarge
                    composer.p(false)
                    large
                }
                2 -> {
                    composer.a0(1838620717)
                    val extraLarge = CookingTheme.typography(composer).bodyExtraLarge
                    composer.p(false)
                    extraLarge
                }
                else -> throw ComposeSupport.invalidBranch(composer, 1838613659, false)
            }
            // Pairs with the a0 opened before the when. It sits inside the else, so the Overview
            // path, which already made its own p(false), does not get a second one.
            composer.p(false)
        }
        // The font family is built again on every call, outside any remembered value.
        val italicFamily = LayoutUnits.fontFamilyOf(
            ComposeUtils.font(
                R.font.imperial_italic,
                null,
                0,
                14
            )
        )
        return TextStyleSpec.copy(
            base, 0L, 0L, null, italicFamily, 0L, 0, 0L, null, null, 16777183
        )
    }

/**
 * Resolves default arguments for a clickable icon-sized surface, then hands off to surfaceContent.
 * The defaults mask marks omitted arguments: 2 means modifier, 4 means enabled, 8 means colors. An
 * omitted modifier becomes EmptyModifier.instance, an omitted enabled becomes true, and omitted
 * colors are built from the current content color. For example, defaults 6 defaults modifier and
 * enabled but keeps the passed colors.
 */
@JvmStatic
fun surfaceWithDefaults(
        onClick: () -> Unit, modifier: UiModifier?,
        enabled: Boolean, colors: SurfaceColors?,
        shape: ShapeSpec?, content: (ComposerApi, Int) -> Unit,
        sc: ComposerApi, changed: Int,
        defaults: Int
    ) {
        val composer: GapComposer = sc as GapComposer
        composer.c0(1413012038)
        var dirty: Int
        // Each parameter owns a three-bit slot in changed. When the caller left a slot at zero,
        // the argument is passed to h, f or g, and the slot gets the higher value (4 for onClick)
        // when that returns true, else the lower value (2). A slot the caller already filled is
        // copied as is.
        if ((changed and 6) == 0) {
            dirty = (if (composer.h(onClick)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val modifierDefault = defaults and 2
        var resolvedModifier: UiModifier?
        if (modifierDefault != 0) {
            // A defaulted modifier gets both slot bits, 0x30, without any call to the composer.
            dirty = dirty or 0x30
            resolvedModifier = modifier
        } else if ((changed and 0x30) == 0) {
            resolvedModifier = modifier
            dirty = dirty or (if (composer.f(modifier)) 32 else 16)
        } else {
            resolvedModifier = modifier
        }
        val enabledDefault = defaults and 4
        if (enabledDefault != 0) {
            // A defaulted enabled likewise gets both bits of its slot, 0x180, without a
            // comparison.
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(enabled)) 256 else 128)
        }
        var resolvedColors: SurfaceColors?
        if ((changed and 0xc00) == 0) {
            val colorBits: Int
            // Defaulted colors get the lower value 1024 without a comparison, because the value
            // passed in is replaced further down.
            if ((defaults and 8) == 0) {
                resolvedColors = colors
                colorBits = if (composer.f(colors)) 2048 else 1024
            } else {
                resolvedColors = colors
                colorBits = 1024
            }
            dirty = dirty or colorBits
        } else {
            resolvedColors = colors
        }
        // Slot 4, where shape sits, is set to 0x6000 without a comparison. Slot 5 gets 0x10000
        // when the caller left it empty; 0x16000 is those two values together.
        var dirty2 = dirty or 0x6000
        if ((0x30000 and changed) == 0) {
            dirty2 = 0x16000 or dirty
        }
        if ((0x180000 and changed) == 0) {
            dirty2 = dirty2 or (if (composer.h(content)) 1048576 else 524288)
        }
        // resolvedEnabled starts at true, so a defaulted enabled keeps that value. The body below
        // runs only when R returns true. R's second argument is false only when bit 0 is clear and
        // every slot under mask 0x92493 holds its lower value: 2, 16, 128, 1024, 8192, 65536 and
        // 524288, which sum to 599186.
        var resolvedEnabled = true
        val resolvedShape: ShapeSpec?
        if (composer.R(dirty2 and 1, (0x92493 and dirty2) != 599186)) {
            composer.W()
            val finalDirty: Int
            // When bit 0 of changed is set and A() is false, the arguments are used as given. The
            // colors slot is cleared if colors were defaulted, and slot 5 is always cleared before
            // the bits are passed on.
            if ((changed and 1) != 0 && !composer.A()) {
                composer.U()
                finalDirty = (if ((defaults and 8) != 0) dirty2 and 0x1c00.inv() else dirty2) and 0x70000.inv()
                resolvedShape = shape
                resolvedEnabled = enabled
            } else {
                // Otherwise the defaults are applied here. On this path the shape always comes
                // from ShapeTokens.resolve with IconButtonTokens.shapeKey, whatever shape was
                // passed.
                resolvedModifier = if (modifierDefault != 0) EmptyModifier.instance else resolvedModifier
                if (enabledDefault == 0) {
                    resolvedEnabled = enabled
                }
                if ((defaults and 8) != 0) {
                    // Reads both values from composition locals, so the default colors follow the
                    // surrounding content color and theme.
                    val contentColor = (composer.j(ContentColorLocal.key) as ColorBox).value
                    val themeColors = composer.j(ThemeColorsLocal.key) as ThemeColors
                    // ThemeColors caches one SurfaceColors, built from transparent containers and
                    // the first content color seen. The cache is written only while it is empty,
                    // so later content colors never replace it.
                    var surfaceColors = themeColors.cachedSurfaceColors
                    if (surfaceColors == null) {
                        val transparent = ColorBox.transparent
                        surfaceColors = SurfaceColors(
                            transparent, contentColor, transparent,
                            ColorBox.withAlpha(DisabledAlpha.value, contentColor)
                        )
                        themeColors.cachedSurfaceColors = surfaceColors
                    }
                    // When the current content color differs from the cached one, this call alone
                    // uses a copy with the new content color and a matching disabled color, and
                    // the copy is not cached. For example, a cache built under black and then
                    // called under white gives white content with white faded by DisabledAlpha as
                    // the disabled color.
                    if (!ColorBox.sameColor(surfaceColors.contentColor, contentColor)) {
                        val disabledContent = ColorBox.withAlpha(DisabledAlpha.value, contentColor)
                        surfaceColors = surfaceColors.copy(
                            surfaceColors.containerColor, contentColor,
                            surfaceColors.disabledContainerColor, disabledContent
                        )
                    }
                    resolvedColors = surfaceColors
                    // Clears the colors slot, because the colors are now a different value from
                    // the one the caller passed.
                    dirty2 = dirty2 and 0x1c00.inv()
                }
                resolvedShape = ShapeTokens.resolve(IconButtonTokens.shapeKey, composer)
                finalDirty = dirty2 and 0x70000.inv()
            }
            composer.q()
            // The last argument moves each slot to where that value sits in surfaceContent's
            // parameter list, because onClick and modifier swap places. onClick's value 4 becomes
            // 32 through the left shift and mask 0x70, and modifier's 32 becomes 4 through shr 3
            // and mask 0xe. The enabled and content slots stay where they are.
            val shifted = finalDirty shl 3
            surfaceContent(
                resolvedModifier, onClick, resolvedEnabled, resolvedShape, resolvedColors, content, composer,
                ((finalDirty shr 3) and 0xe) or (shifted and 0x70) or (finalDirty and 0x380) or
                    (0xe000 and shifted) or (shifted and 0x70000) or (finalDirty and 0x380000)
            )
        } else {
            // Skip path: no content is emitted, and the arguments are recorded as passed for the
            // restart object below.
            composer.U()
            resolvedEnabled = enabled
            resolvedShape = shape
        }
        // Registers a restart object when t() returns a scope. It captures the resolved values
        // plus the original changed and defaults, not the computed dirty bits.
        val scope = composer.t()
        if (scope != null) {
            scope.updateBlock = SurfaceDefaultsRestart(
                onClick, resolvedModifier, resolvedEnabled, resolvedColors, resolvedShape, content, changed, defaults
            )
        }
    }

/**
 * Lays out a box around content. The box uses the given modifier plus TouchTargetModifier, is
 * sized from the icon button tokens, is clipped to shape and filled in shape with the enabled or
 * disabled container color, and is made clickable with a remembered interaction source and a
 * ripple. modifier and colors are read with !!, so both must be non-null. surfaceWithDefaults
 * supplies EmptyModifier.instance for a defaulted modifier and built colors for defaulted colors.
 */
@JvmStatic
fun surfaceContent(
        modifier: UiModifier?,
        onClick: () -> Unit,
        enabled: Boolean, shape: ShapeSpec?,
        colors: SurfaceColors?, content: (ComposerApi, Int) -> Unit,
        sc: ComposerApi, changed: Int
    ) {
        val composer: GapComposer = sc as GapComposer
        composer.c0(-1134296466)
        var dirty: Int
        // Uses the same slot scheme as surfaceWithDefaults. Slot 5 is compared against a constant
        // null, so it records the same value on every pass.
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(onClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.f(shape)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.f(colors)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.f(null)) 131072 else 65536)
        }
        val dirty2 = if ((0x180000 and changed) == 0) dirty or (if (composer.h(content)) 1048576 else 524288) else dirty
        // Uses the same mask 0x92493 and sum 599186 as surfaceWithDefaults. The body runs unless
        // bit 0 is clear and every slot holds its lower value.
        if (composer.R(dirty2 and 1, (0x92493 and dirty2) != 599186)) {
            composer.a0(977045485)
            // Creates an interaction source only when the slot still holds ComposerSentinel.empty;
            // every later pass reuses the remembered one.
            val remembered = composer.O()
            val interactionSource = (if (remembered == ComposerSentinel.empty) SharedHelpers.rememberInteractionSource(composer) else remembered) as InteractionState
            composer.p(false)
            androidx.compose.material3.f.a_2
            val touchTarget = modifier!!.then(TouchTargetModifier.instance)
            val padding = IconButtonTokens.padding
            // Both the width and the height are taken from this one value, which is built from
            // contentWidth plus padding on each side, together with 40.0f.
            val size = LayoutUnits.sizeOf(IconButtonTokens.contentWidth + (padding + padding), 40.0f)
            SizeModifiers.wrapContent
            val clickableModifier = ModifierWrappers.wrap(
                ClickableModifiers.clickable(
                    ComposeModifiers.background(
                        ComposeInternals.clip(SizeModifiers.sized(touchTarget, SizeUnits.width(size), SizeUnits.height(size)), shape),
                        if (enabled) colors!!.containerColor else colors!!.disabledContainerColor, shape
                    ),
                    interactionSource, RippleFactory.create(0.0f, 7, 0L, false), enabled, null, RoleValue(0), onClick, 8
                )
            )
            val policy = BoxLayouts.boxPolicy(Alignments.center, false)
            val hash = ComposeInternals.compositeKeyHash(composer)
            val locals = composer.l()
            val materialized = androidx.compose.ui.b.d(composer, clickableModifier)
            val factory = androidx.compose.ui.node.d.b
            // The e0 here is matched by the p(true) after the content call. Each node in this file
            // uses the same bracket, with k(factory) or n0() chosen by S and the policy, locals,
            // key hash and modifier set in that order in between.
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            NodeUpdater.set(composer, policy, androidx.compose.ui.node.d.f)
            NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
            val setHash = androidx.compose.ui.node.d.g
            // Applies the key hash when S is set or the stored value differs from the current
            // hash; otherwise this update is skipped.
            if (composer.S || composer.O() != hash) {
                SharedHelpers.applyCompositeKeyHash(hash, composer, hash, setHash)
            }
            NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
            // Picks the content color by enabled, the same flag that chose the container color.
            // The content slot is shifted down by 15 into the second slot, with 8 added: content's
            // value 1048576 arrives as 32.
            ComposeUtils.provideLocal(
                ComposeSupport.provides(if (enabled) colors.contentColor else colors.disabledContentColor, ContentColorLocal.key),
                content, composer, ((dirty2 shr 15) and 0x70) or 8
            )
            composer.p(true)
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.updateBlock = SurfaceContentRestart(modifier, onClick, enabled, shape, colors, content, changed)
        }
    }

/**
 * Shows a dialog whose text starts from state.text, or from an empty string when that is null. The
 * text lives in a remembered MutableValue created only on the first composition, so later changes
 * to state.text do not reset the held text while the dialog stays in composition. message, state,
 * the text holder and the three callbacks all go into DialogContent, which is wrapped as a
 * composable lambda.
 */
@JvmStatic
fun ErrorDialog(onDismiss: () -> Unit, onConfirm: (String) -> Unit, onCancel: () -> Unit, state: DialogState, message: String?, sc: ComposerApi, changed: Int) {
        val composer: GapComposer = sc as GapComposer
        composer.c0(1009673809)
        val dirty: Int
        // onDismiss's slot is never compared, so its bits come from changed alone. onConfirm,
        // onCancel and message are compared only when changed leaves their slots empty, while
        // state is compared on every pass.
        if ((changed and 0x30) == 0) {
            dirty = (if (composer.h(onConfirm)) 32 else 16) or changed
        } else {
            dirty = changed
        }
        var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer.h(onCancel)) 256 else 128) else dirty) or
            (if (composer.f(state)) 2048 else 1024)
        if ((changed and 0x6000) == 0) {
            dirty2 = dirty2 or (if (composer.f(message)) 16384 else 8192)
        }
        // The body runs unless bit 0 is clear and all five slots under mask 0x2493 hold their
        // lower values 2, 16, 128, 1024 and 8192, which sum to 9362.
        if (composer.R(dirty2 and 1, (dirty2 and 0x2493) != 9362)) {
            var remembered = composer.O()
            // Only the first composition reads state.text; every later pass returns the same
            // holder.
            if (remembered == ComposerSentinel.empty) {
                val initialText = state.text
                remembered = androidx.compose.runtime.e.k(if (initialText == null) "" else initialText)
                composer.k0(remembered)
            }
            val textState = remembered as MutableValue
            androidx.compose.ui.window.b.a(
                onDismiss, null,
                ComposeModifiers.composableLambda(
                    264388250, composer,
                    DialogContent(message, state, textState, onCancel, onDismiss, onConfirm, 0)
                ),
                composer, 390, 2
            )
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.updateBlock = DialogRestart(onDismiss, onConfirm, onCancel, state, message, changed)
        }
    }

/**
 * Shows the share sticker bitmap from ShareViewModel.previewState once it exists, and a circular
 * progress indicator with a loading description until then.
 */
@JvmStatic
fun ShareStickerPreview(modifier: UiModifier?, viewModel: ShareViewModel?, sc: ComposerApi, changed: Int) {
        val composer: GapComposer = sc as GapComposer
        composer.c0(1998858970)
        // 0x16 sets bits 1, 2 and 4 on every call, so (dirty and 0x13) always contains bits 1 and
        // 4 and equals 18 exactly when bit 0 is clear. R's second argument therefore depends on
        // bit 0 of changed alone.
        val dirty = changed or 0x16
        val resolvedModifier: UiModifier?
        val resolvedViewModel: ShareViewModel?
        if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
            composer.W()
            val emptyModifier = EmptyModifier.instance
            if ((changed and 1) != 0 && !composer.A()) {
                composer.U()
                resolvedModifier = modifier
                resolvedViewModel = viewModel
            } else {
                // Default path: the view model is obtained from the ViewModelStoreOwner found in
                // the composition local, using that owner's factory and, when the owner provides
                // them, its default creation extras. The modifier becomes EmptyModifier.instance.
                composer.b0(1890788296)
                val owner = ViewModelOwnerLocal.current(composer)
                // With no owner, LayoutCallbacks.fail gets the message, and the function returns
                // before any UI or restart object is set up.
                if (owner == null) {
                    LayoutCallbacks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val factory = ViewModelSupport.factoryFor(owner, composer)
                composer.b0(1729797275)
                val extras = if (owner is HasDefaultExtras) owner.defaultViewModelCreationExtras else EmptyExtras.instance
                val created = ViewModelProviders.obtain(ShareViewModel::class.java, owner, factory, extras, composer)
                // These two p(false) calls pair with the two b0 calls above, innermost first.
                composer.p(false)
                composer.p(false)
                resolvedViewModel = created as ShareViewModel
                resolvedModifier = emptyModifier
            }
            composer.q()
            // Reads previewState through androidx.compose.runtime.e.b and takes stickerBitmap from
            // the current value. The cast fails if that value is not a SharePreviewState.
            val bitmap: Bitmap? = (androidx.compose.runtime.e.b(
                resolvedViewModel!!.previewState,
                composer
            )
                .value as SharePreviewState).stickerBitmap
            // unit records whether the image was drawn: Unit after drawing it, null when there is
            // no bitmap. The null case picks the progress indicator below.
            val unit: Unit?
            if (bitmap == null) {
                composer.a0(-1713766924)
                composer.p(false)
                unit = null
            } else {
                composer.a0(-1713766923)
                // The image fills the width of the resolved modifier, gets 8.0f through
                // ComposeSupport.padded, is scaled with ContentScales.fit, and is described by the
                // mini-preview string.
                ImageComposables.bitmapImage(
                    BitmapImage(bitmap),
                    StringResources.get(
                        R.string.share_sticker_mini_preview_description,
                        composer
                    ),
                    ComposeSupport.padded(
                        composer, SizeModifiers.fillWidth(resolvedModifier, 1.0f),
                        8.0f,
                        0.0f,
                        2
                    ), ContentScales.fit, composer, 24576
                )
                composer.p(false)
                unit = Unit
            }
            if (unit == null) {
                composer.a0(1053112524)
                // The indicator uses emptyModifier rather than the resolved modifier, and carries
                // the loading announcement as its description.
                ProgressIndicators.circular(
                    ViewModelSupport.describe(emptyModifier, StringResources.get(R.string.loading_announcement, composer)),
                    0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62
                )
            } else {
                composer.a0(1053095164)
            }
            composer.p(false)
        } else {
            composer.U()
            resolvedModifier = modifier
            resolvedViewModel = viewModel
        }
        val scope = composer.t()
        if (scope != null) {
            scope.updateBlock = PreviewRestart(resolvedModifier, resolvedViewModel, changed, 2)
        }
    }

/**
 * Draws a selectable sign-up option card. A row holds the icon and a column; the column holds a
 * full-width box, with the title and subtitle in one corner and a selection badge at the top end,
 * and the footnote below that box. The selection starts as true in remembered state, and the
 * card's toggleable modifier reports to a remembered ToggleCallback that holds that state and
 * onSelectionChange.
 */
@JvmStatic
fun SignUpOptions(onSelectionChange: (Int) -> Unit, iconRes: Int, title: String, subtitle: String, footnote: String, modifier: UiModifier?, sc: ComposerApi, changed: Int) {
        val composer: GapComposer = sc as GapComposer
        composer.c0(1977785539)
        // All five argument slots are compared on every pass, and the modifier slot gets 0x30000
        // without a comparison.
        val dirty = changed or (if (composer.h(onSelectionChange)) 4 else 2) or (if (composer.d(iconRes)) 32 else 16) or
            (if (composer.f(title)) 256 else 128) or (if (composer.f(subtitle)) 2048 else 1024) or
            (if (composer.f(footnote)) 16384 else 8192) or 0x30000
        // The body runs unless bit 0 is clear and every slot under mask 0x12493 holds its lower
        // value (2, 16, 128, 1024, 8192, 65536, which sum to 74898). Further down, each child
        // receives its argument's flags in its own first slot. Title's 256 becomes 4 through
        // (dirty shr 6) and 0xe, subtitle's 2048 through shr 9, footnote's 16384 through shr 12,
        // and iconRes's 32 through shr 3.
        val resolvedModifier: UiModifier?
        if (composer.R(dirty and 1, (0x12493 and dirty) != 74898)) {
            var remembered = composer.O()
            val empty = ComposerSentinel.empty
            // The selection starts as true on the first composition, and the same holder is kept
            // on every later pass.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.k(true)
                composer.k0(remembered)
            }
            val selected = remembered as MutableValue
            Spacings.current(composer).medium
            val cardColor = CookingColors.current(composer).cardBackground
            Spacings.current(composer).medium
            val cardShape = Shapes.rounded(4.0f)
            val emptyModifier = EmptyModifier.instance
            val bordered = Borders.border(emptyModifier, 1.0f, cardColor, cardShape)
            val isSelected = selected.value as Boolean
            val role = RoleValue(1)
            // Rebuilds the toggle callback only when onSelectionChange's slot holds 4 or nothing
            // is remembered yet. Otherwise the stored callback is reused, and it still captures
            // the same selected holder.
            val callbackChanged = (dirty and 0xe) == 4
            var toggle = composer.O()
            if (callbackChanged || toggle == empty) {
                toggle = ToggleCallback(2, selected, onSelectionChange)
                composer.k0(toggle)
            }
            val cardModifier = ComposeExtras.paddedBy(
                16.0f, ToggleModifiers.toggleable(bordered, isSelected, role, toggle as (Boolean) -> Unit), composer
            )
            val rowPolicy = RowLayouts.rowPolicy(SpacingModifiers.startArrangement, Alignments.top, composer, 0)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowModifier = androidx.compose.ui.b.d(composer, cardModifier)
            val factory = androidx.compose.ui.node.d.b
            // The first of five nested node brackets: row, column, full-width box, text column and
            // badge box. The p(true) calls further down close them innermost first.
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            val setPolicy = androidx.compose.ui.node.d.f
            NodeUpdater.set(composer, rowPolicy, setPolicy)
            val setLocals = androidx.compose.ui.node.d.e
            NodeUpdater.set(composer, rowLocals, setLocals)
            val setHash = androidx.compose.ui.node.d.g
            NodeUpdater.set(composer, rowHash, setHash)
            val initHash = androidx.compose.ui.node.d.h
            // The row sets its hash with set and then calls reconcile with initHash. The nested
            // nodes do the same two steps through ComposeSupport.updateCompositeKeyHash.
            NodeUpdater.reconcile(composer, initHash)
            val setModifier = androidx.compose.ui.node.d.d
            NodeUpdater.set(composer, rowModifier, setModifier)
            val icon = PainterResources.load(iconRes, (dirty shr 3) and 0xe, composer)
            Dimens.current(composer)
            val iconPadding = SpacingModifiers.padding(emptyModifier, 0.0f, 0.0f, 10.0f, 0.0f, 11)
            Spacings.current(composer).medium
            val iconModifier = SizeModifiers.squareSize(iconPadding, 56.0f)
            ImageComposables.painterImage(icon, null, iconModifier, null, null, 0.0f, null, composer, 56, 120)
            Dimens.current(composer)
            val columnArrangement = SpacedArrangement(4.0f, true, LayoutCallbacks(11))
            val columnAlignment = Alignments.start
            val columnPolicy = ColumnLayouts.columnPolicy(columnArrangement, columnAlignment, composer, 0)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnModifier = androidx.compose.ui.b.d(composer, emptyModifier)
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            NodeUpdater.set(composer, columnPolicy, setPolicy)
            NodeUpdater.set(composer, columnLocals, setLocals)
            ComposeSupport.updateCompositeKeyHash(columnHash, composer, setHash, composer, initHash)
            NodeUpdater.set(composer, columnModifier, setModifier)
            val fullWidth = SizeModifiers.fillWidth(emptyModifier, 1.0f)
            val topStart = Alignments.topStart
            val boxPolicy = BoxLayouts.boxPolicy(topStart, false)
            val boxHash = composer.T.hashCode()
            val boxLocals = composer.l()
            val boxModifier = androidx.compose.ui.b.d(composer, fullWidth)
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            NodeUpdater.set(composer, boxPolicy, setPolicy)
            NodeUpdater.set(composer, boxLocals, setLocals)
            ComposeSupport.updateCompositeKeyHash(boxHash, composer, setHash, composer, initHash)
            NodeUpdater.set(composer, boxModifier, setModifier)
            val boxScope = BoxContentScope.instance
            val textColumnModifier = boxScope.align(emptyModifier, topStart)
            Dimens.current(composer)
            val textColumnPolicy = ColumnLayouts.columnPolicy(SpacedArrangement(4.0f, true, LayoutCallbacks(11)), columnAlignment, composer, 0)
            val textColumnHash = composer.T.hashCode()
            val textColumnLocals = composer.l()
            val textColumnMaterialized = androidx.compose.ui.b.d(composer, textColumnModifier)
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            NodeUpdater.set(composer, textColumnPolicy, setPolicy)
            NodeUpdater.set(composer, textColumnLocals, setLocals)
            ComposeSupport.updateCompositeKeyHash(textColumnHash, composer, setHash, composer, initHash)
            NodeUpdater.set(composer, textColumnMaterialized, setModifier)
            // Title, subtitle and footnote each build their style inline from TypeScale,
            // CookingColors and the franklin font. The title uses the caption size, line height,
            // color and tracking at normal weight; the subtitle uses the subtitle metrics in bold
            // primary text.
            val titleSize = TypeScale.current(composer).captionSize
            val titleLineHeight = TypeScale.current(composer).captionLineHeight
            val titleFamily = LayoutUnits.fontFamilyOf(ComposeUtils.font(R.font.franklin, null, 0, 14))
            val normalWeight = Weights.normal
            val titleColor = CookingColors.current(composer).captionText
            val titleTracking = TypeScale.current(composer).spacing.captionTracking
            TextComposables.text(
                title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyleSpec(titleColor, titleSize, normalWeight, null, titleFamily, titleTracking, 0, titleLineHeight, null, 16645976),
                composer, (dirty shr 6) and 0xe, 0, 131070
            )
            val subtitleSize = TypeScale.current(composer).subtitleSize
            val subtitleLineHeight = TypeScale.current(composer).spacing.subtitleLineHeight
            val subtitleFamily = LayoutUnits.fontFamilyOf(ComposeUtils.font(R.font.franklin, null, 0, 14))
            val boldWeight = Weights.bold
            val subtitleColor = CookingColors.current(composer).primaryText
            val subtitleTracking = TypeScale.current(composer).spacing.subtitleTracking
            TextComposables.text(
                subtitle, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyleSpec(subtitleColor, subtitleSize, boldWeight, null, subtitleFamily, subtitleTracking, 0, subtitleLineHeight, null, 16645976),
                composer, (dirty shr 9) and 0xe, 0, 131070
            )
            // Closes the text column. The badge box that follows is a sibling inside the same
            // full-width box.
            composer.p(true)
            Spacings.current(composer).medium
            // The badge is a 28 square aligned to topEnd within the box that also holds the text
            // column.
            val checkModifier = boxScope.align(SizeModifiers.squareSize(emptyModifier, 28.0f), Alignments.topEnd)
            val checkPolicy = BoxLayouts.boxPolicy(Alignments.center, false)
            val checkHash = composer.T.hashCode()
            val checkLocals = composer.l()
            val checkMaterialized = androidx.compose.ui.b.d(composer, checkModifier)
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            NodeUpdater.set(composer, checkPolicy, setPolicy)
            NodeUpdater.set(composer, checkLocals, setLocals)
            ComposeSupport.updateCompositeKeyHash(checkHash, composer, setHash, composer, initHash)
            NodeUpdater.set(composer, checkMaterialized, setModifier)
            // Reads the same selected holder that the toggle uses, so the badge image follows the
            // current selection.
            if (selected.value as Boolean) {
                composer.a0(-2091344733)
                ImageComposables.painterImage(
                    PainterResources.load(R.drawable.sign_up_button_selected, 0, composer), null, null, null, null, 0.0f, null,
                    composer, 56, 124
                )
                composer.p(false)
            } else {
                composer.a0(-2091114527)
                ImageComposables.painterImage(
                    PainterResources.load(R.drawable.sign_up_button_unselected, 0, composer), null, null, null, null, 0.0f, null,
                    composer, 56, 124
                )
                composer.p(false)
            }
            // Closes the badge box and then the full-width box, so the footnote below sits in the
            // column under them.
            composer.p(true)
            composer.p(true)
            val footnoteSize = TypeScale.current(composer).footnoteSize
            val footnoteLineHeight = TypeScale.current(composer).spacing.footnoteLineHeight
            val footnoteFamily = LayoutUnits.fontFamilyOf(ComposeUtils.font(R.font.franklin, null, 0, 14))
            val footnoteColor = CookingColors.current(composer).primaryText
            val footnoteTracking = TypeScale.current(composer).spacing.footnoteTracking
            TextComposables.text(
                footnote, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyleSpec(footnoteColor, footnoteSize, normalWeight, null, footnoteFamily, footnoteTracking, 0, footnoteLineHeight, null, 16645976),
                composer, (dirty shr 12) and 0xe, 0, 131070
            )
            // Closes the column, then the row.
            composer.p(true)
            composer.p(true)
            // On this path the restart object receives EmptyModifier.instance, not the modifier
            // argument; the layout above never reads that argument.
            resolvedModifier = emptyModifier
        } else {
            composer.U()
            resolvedModifier = modifier
        }
        val scope = composer.t()
        if (scope != null) {
            scope.updateBlock = OptionsRestart(onSelectionChange, iconRes, title, subtitle, footnote, resolvedModifier, changed)
        }
    }

/**
 * A thin wrapper over ClickableSurface: every argument is compared on each pass and forwarded
 * unchanged.
 */
@JvmStatic
fun SurfaceContent(
        onClick: () -> Unit,
        modifier: UiModifier, enabled: Boolean,
        shape: ShapeSpec,
        colors: SurfaceColors, border: BorderSpec?, interactionSource: InteractionState?, content: androidx.compose.runtime.internal.a,
        sc: ComposerApi, changed: Int
    ) {
        val composer: GapComposer = sc as GapComposer
        composer.c0(-1481353380)
        val dirty = changed or (if (composer.h(onClick)) 4 else 2) or (if (composer.f(modifier)) 32 else 16) or
            (if (composer.g(enabled)) 256 else 128) or (if (composer.f(shape)) 2048 else 1024) or
            (if (composer.f(colors)) 16384 else 8192) or (if (composer.f(border)) 131072 else 65536) or
            (if (composer.f(interactionSource)) 1048576 else 524288)
        // Mask 0x492493 covers bit 0 and the lower bit of eight slots. 4793490 is 0x492492, the
        // pattern where every slot holds its lower value.
        if (composer.R(dirty and 1, (0x492493 and dirty) != 4793490)) {
            composer.W()
            if ((changed and 1) != 0 && !composer.A()) {
                composer.U()
            }
            composer.q()
            // dirty and 0x1fffffe drops bit 0 before forwarding. The parameter order is the same
            // in both functions, so the slots need no shifting.
            ClickableSurface(onClick, modifier, enabled, shape, colors, border, interactionSource, content, composer, dirty and 0x1fffffe)
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.updateBlock = SurfaceRestart(onClick, modifier, enabled, shape, colors, border, interactionSource, content, changed)
        }
    }

/**
 * Draws an optional thumbnail under a centered play badge. The thumbnail appears only when
 * showThumbnail is true and imageUrl is non-empty, while the badge is drawn whenever the body
 * runs.
 */
@JvmStatic
fun VideoThumbnailPlayIcon(changed: Int, sc: ComposerApi, modifier: UiModifier, imageUrl: String, showThumbnail: Boolean) {
        val composer: GapComposer = sc as GapComposer
        composer.c0(-1538973775)
        // modifier's slot is not compared. showThumbnail and imageUrl get 32 and 256 when their
        // checks return true. The body runs unless bit 0 is clear and the slots under mask 0x93
        // hold 2, 16 and 128, which sum to 146.
        val dirty = changed or (if (composer.g(showThumbnail)) 32 else 16) or (if (composer.f(imageUrl)) 256 else 128)
        if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
            val topStart = Alignments.topStart
            val policy = BoxLayouts.boxPolicy(topStart, false)
            val hash = composer.T.hashCode()
            val locals = composer.l()
            val materialized = androidx.compose.ui.b.d(composer, modifier)
            val factory = androidx.compose.ui.node.d.b
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            val setPolicy = androidx.compose.ui.node.d.f
            NodeUpdater.set(composer, policy, setPolicy)
            val setLocals = androidx.compose.ui.node.d.e
            NodeUpdater.set(composer, locals, setLocals)
            val setHash = androidx.compose.ui.node.d.g
            NodeUpdater.set(composer, hash, setHash)
            val initHash = androidx.compose.ui.node.d.h
            NodeUpdater.reconcile(composer, initHash)
            val setModifier = androidx.compose.ui.node.d.d
            NodeUpdater.set(composer, materialized, setModifier)
            // An empty URL skips the image even when showThumbnail is true, so imagePainter is
            // never called with it.
            if (showThumbnail && imageUrl.length > 0) {
                composer.a0(809013911)
                val thumbnailArea = SizeModifiers.fillSize
                // imageUrl's slot value 256 reaches imagePainter as 4 through (dirty shr 6) and
                // 0xe. The image fills the box and uses ContentScales.crop.
                ImageComposables.painterImage(
                    NodeUpdater.imagePainter(imageUrl, composer, (dirty shr 6) and 0xe),
                    StringResources.get(R.string.video_thumbnail, composer), thumbnailArea, null, ContentScales.crop,
                    0.0f, null, composer, 24960, 104
                )
                composer.p(false)
            } else {
                composer.a0(809300599)
                composer.p(false)
            }
            Spacings.current(composer).small
            // The badge is a 32 square with a circular background of black at alpha 0.6, and it is
            // then aligned to the center of the outer box.
            val badge = ComposeModifiers.background(
                SizeModifiers.squareSize(EmptyModifier.instance, 32.0f), ColorBox.withAlpha(0.6f, ColorBox.black), Shapes.circle
            )
            val center = Alignments.center
            val badgeModifier = BoxContentScope.instance.align(badge, center)
            val badgePolicy = BoxLayouts.boxPolicy(topStart, false)
            val badgeHash = composer.T.hashCode()
            val badgeLocals = composer.l()
            val badgeMaterialized = androidx.compose.ui.b.d(composer, badgeModifier)
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            NodeUpdater.set(composer, badgePolicy, setPolicy)
            NodeUpdater.set(composer, badgeLocals, setLocals)
            ComposeSupport.updateCompositeKeyHash(badgeHash, composer, setHash, composer, initHash)
            NodeUpdater.set(composer, badgeMaterialized, setModifier)
            val iconArea = SizeModifiers.fillSize
            Dimens.current(composer)
            // The icon fills the badge with 4 of padding all round and is drawn in white.
            val iconModifier = SpacingModifiers.paddingAll(iconArea, 4.0f)
            IconComposables.icon(
                PainterResources.load(R.drawable.ic_play_filled, 0, composer), StringResources.get(R.string.play_button, composer),
                iconModifier, ColorBox.white, composer, 3080, 0
            )
            composer.p(true)
            composer.p(true)
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.updateBlock = ThumbnailRestart(modifier, showThumbnail, imageUrl, changed)
        }
    }

/**
 * Draws a 44-high row button: a pill border in the button background color, a 16 icon, an 8 spacer
 * and the label. The row is built from EmptyModifier.instance plus a test tag, so the modifier
 * argument reaches only the restart object, and only on the skip path.
 */
@JvmStatic
fun GroceryListButton(modifier: UiModifier?, label: String, iconRes: Int, onClick: () -> Unit, sc: ComposerApi, changed: Int) {
        val composer: GapComposer = sc as GapComposer
        composer.c0(2113118461)
        // The modifier slot is set to 6 outright, and the constant 16.0f is passed through c(), so
        // its slot gets the same value on every pass. The skip test uses mask 0x2493 against 9362,
        // as in ErrorDialog.
        val dirty = changed or 6 or (if (composer.f(label)) 32 else 16) or (if (composer.d(iconRes)) 256 else 128) or
            (if (composer.c(16.0f)) 2048 else 1024) or (if (composer.h(onClick)) 16384 else 8192)
        val resolvedModifier: UiModifier?
        if (composer.R(dirty and 1, (dirty and 0x2493) != 9362)) {
            val emptyModifier = EmptyModifier.instance
            val tagged = ComposeModifiers.testTag(emptyModifier, "RecipeBox.GroceryListButton")
            Spacings.current(composer)
            val sized = SizeModifiers.height(emptyModifier, 44.0f)
            Spacings.current(composer)
            val bordered = Borders.border(sized, 1.0f, CookingColors.current(composer).buttonBackground, Shapes.pill())
            val role = RoleValue(0)
            // Rebuilds the click callback only when onClick's slot is 16384, the value set when
            // h(onClick) returns true, or when nothing is remembered yet.
            val clickChanged = (0xe000 and dirty) == 16384
            var click = composer.O()
            if (clickChanged || click == ComposerSentinel.empty) {
                click = ClickCallback(22, onClick)
                composer.k0(click)
            }
            val clickable = ClickableModifiers.clickableWithDefaults(bordered, false, null, role, click as () -> Unit, 11)
            Dimens.current(composer)
            Dimens.current(composer)
            val rowModifier = tagged.then(SpacingModifiers.paddingSymmetric(clickable, 12.0f, 8.0f))
            val verticalCenter = Alignments.centerVertically
            val policy = RowLayouts.rowPolicy(SpacingModifiers.centerArrangement, verticalCenter, composer, 54)
            val hash = composer.T.hashCode()
            val locals = composer.l()
            val materialized = androidx.compose.ui.b.d(composer, rowModifier)
            val factory = androidx.compose.ui.node.d.b
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            NodeUpdater.set(composer, policy, androidx.compose.ui.node.d.f)
            NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
            NodeUpdater.set(composer, hash, androidx.compose.ui.node.d.g)
            NodeUpdater.reconcile(composer, androidx.compose.ui.node.d.h)
            NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
            val iconModifier = SizeModifiers.squareSize(emptyModifier, 16.0f)
            ImageComposables.painterImage(
                PainterResources.load(iconRes, (dirty shr 6) and 0xe, composer), null, iconModifier, null, null, 0.0f, null,
                composer, 56, 120
            )
            Dimens.current(composer)
            Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 8.0f))
            val alignment = TextAlignment(3)
            // The label style is a copy of the theme's buttonLabel that carries CookingColors'
            // primaryText.
            val style = TextStyleSpec.copy(
                CookingTheme.typography(composer).buttonLabel, CookingColors.current(composer).primaryText,
                0L, null, null, 0L, 0, 0L, null, null, 16777214
            )
            resolvedModifier = emptyModifier
            BasicTextComposables.text(
                label, null, 0L, 0L, null, null, 0L, null, alignment, 0L, 0, false, 0, 0, null, style, composer,
                (dirty shr 3) and 0xe, 0, 65022
            )
            composer.p(true)
        } else {
            composer.U()
            resolvedModifier = modifier
        }
        val scope = composer.t()
        if (scope != null) {
            scope.updateBlock = ButtonRestart(resolvedModifier, label, iconRes, onClick, changed, 12)
        }
    }

/**
 * Picks colors by enabled and hands everything to SurfaceComposables.surface, passing zero for the
 * two float arguments. The modifier is wrapped with a semantics modifier whose callback is
 * remembered from the first pass.
 */
@JvmStatic
fun ClickableSurface(
        onClick: () -> Unit,
        modifier: UiModifier, enabled: Boolean,
        shape: ShapeSpec, colors: SurfaceColors, border: BorderSpec?, interactionSource: InteractionState?,
        content: androidx.compose.runtime.internal.a, sc: ComposerApi,
        changed: Int
    ) {
        val composer: GapComposer = sc as GapComposer
        composer.c0(-171935091)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.h(onClick)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.f(shape)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.f(colors)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.f(border)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.f(interactionSource)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.h(content)) 8388608 else 4194304)
        }
        if (composer.R(dirty and 1, (0x492493 and dirty) != 4793490)) {
            // Creates the semantics callback once, when the slot still holds
            // ComposerSentinel.empty, and reuses it on later passes.
            var remembered = composer.O()
            if (remembered == ComposerSentinel.empty) {
                remembered = SemanticsCallback(0)
                composer.k0(remembered)
            }
            val semanticModifier = SemanticsModifiers.semantics(modifier, false, remembered as (Any?) -> Unit)
            val containerColor = if (enabled) colors.containerColor else colors.disabledContainerColor
            val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor
            // Wraps content in SurfaceSlot inside a composable lambda, built again on every pass.
            val wrappedContent = ComposeModifiers.composableLambda(669231714, composer, SurfaceSlot(content, 0))
            // (dirty and 0x1f8e) keeps the slots of onClick, enabled and shape where they are and
            // leaves out modifier's slot 0x70, because surface receives semanticModifier instead.
            // The shift by 9 moves border's slot 5 and interactionSource's slot 6 up three slots,
            // to 8 and 9, where surface takes them: border's 131072 becomes 67108864.
            val shifted = dirty shl 9
            SurfaceComposables.surface(
                onClick, semanticModifier, enabled, shape, containerColor, contentColor, 0.0f, 0.0f, border, interactionSource,
                wrappedContent, composer, (dirty and 0x1f8e) or (shifted and 0xe000000) or (shifted and 0x70000000), 192
            )
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.updateBlock = ClickableSurfaceRestart(onClick, modifier, enabled, shape, colors, border, interactionSource, content, changed, 0)
        }
    }

/**
 * Widens an IntArray element by element into a new LongArray; for example [1, -2] gives [1L, -2L].
 * A LongArray comes back as the same instance, so writes to the result reach the caller's array.
 * Null and every other Serializable give null.
 */
@JvmStatic
fun toLongArray(serializable: Serializable?): LongArray? {
        if (serializable is IntArray) {
            val values = LongArray(serializable.size)
            for (index in serializable.indices) {
                values[index] = serializable[index].toLong()
            }
            return values
        }
        if (serializable is LongArray) {
            return serializable
        }
        return null
    }

/**
 * A footer factory: it builds the row that follows a comment's subtree when the footer has both a
 * label and an action, and returns null otherwise. An empty label still counts, so the ("",
 * CollapseRepliesAction) footer from appendTreeNodes produces a row, while ("", null) does not.
 */
@JvmStatic
fun buildTreeItem(comment: CommentItem, row: CommentRow, footer: RowFooter): MoreRepliesRow? {
        val moreLabel = footer.moreLabel
        val moreAction = footer.moreAction
        if (moreLabel != null && moreAction != null) {
            // The key is SharedHelpers.concat of "f:" and row.key; appendTreeNodes builds row keys
            // from ids joined by slashes.
            val key: String = SharedHelpers.concat("f:", row.key)
            val depth: Int = row.depth + 1
            val cappedDepth: Int
            // The depth is one below the row and capped at 4, the same cap appendTreeNodes uses
            // for replies: row depth 2 gives 3, and row depth 4 gives 4.
            if (depth > 4) {
                cappedDepth = 4
            } else {
                cappedDepth = depth
            }
            val id = comment.id
            return MoreRepliesRow(key, cappedDepth, comment, row, id, moreLabel, moreAction)
        }
        return null
    }

/**
 * Flags 11 combine android.util.Base64's URL_SAFE (8), NO_WRAP (2) and NO_PADDING (1). The output
 * therefore uses - and _ instead of + and /, has no line breaks and has no = padding; two input
 * bytes give three characters. Null input gives null.
 */
@JvmStatic
fun base64Encode(bytes: ByteArray?): String? {
        if (bytes == null) {
            return null
        }
        val encodeToString: String = Base64.encodeToString(
            bytes, 11
        )
        return encodeToString
    }

@JvmStatic
fun intsEqual(first: Int, second: Int): Boolean {
        return first == second
    }

/**
 * A linear scan in iteration order that returns the first element whose key() equals key, or null
 * if none does. Each element is cast to KeyedItem before the comparison, so a collection holding
 * anything else throws ClassCastException when the scan reaches that element.
 */
@JvmStatic
fun findFirstMatchingItem(collection: ItemCollection, key: ItemKey): KeyedItem? {
        for (item in collection) {
            if ((item as KeyedItem).key() == key) {
                return item
            }
        }
        return null
    }

/**
 * Produces the rows for one top-level comment: the comment and its visible replies depth-first,
 * each subtree followed by whatever footerFactory adds, then an optional DividerRow keyed with the
 * "d:" prefix. The root goes in with depth 0, no parent and nested false, so it is listed even
 * when it is collapsed.
 */
@JvmStatic
fun flattenTree(comment: CommentItem, withDivider: Boolean, footerFactory: FooterFactory): ArrayList<Any> {
        val items: ArrayList<Any> = ArrayList<Any>()
        appendTreeNodes(items, footerFactory, comment, 0, null, false, false, false)
        if (withDivider) {
            items.add(DividerRow(ComposeExtras.prefixedKey(comment.id, "d:"), comment))
        }
        return items
    }

/**
 * Reads only bit 4 of mask: mask 5 adds a divider and mask 3 does not. Each call uses a new
 * TreeCallbacks(1) as the footer factory.
 */
@JvmStatic
fun flattenTreeDefault(comment: CommentItem, mask: Int): ArrayList<Any> {
        return flattenTree(comment, (mask and 4) != 0, TreeCallbacks(1))
    }

/**
 * A recursive pre-order walk. It adds the comment's row, then each reply's subtree unless the
 * comment is collapsed, then the factory's footer row. A nested comment that is COLLAPSED is
 * dropped together with its whole subtree, while a collapsed root keeps its own row but none of
 * its replies.
 */
@JvmStatic
fun appendTreeNodes(items: ArrayList<Any>, footerFactory: FooterFactory, comment: CommentItem, depth: Int, parent: CommentRow?, nested: Boolean, isFirst: Boolean, isLast: Boolean) {
        if (nested) {
            if (comment.expansionState == ExpansionStateUi.COLLAPSED) {
                return
            }
        }
        val replyCount = comment.replyCount
        val id = comment.id
        val replies = comment.replies
        val footer: RowFooter
        // With no reported replies, the footer has no action, label or more-action, so both the
        // row's action and any footer row are absent.
        if (replyCount <= 0) {
            footer = RowFooter(null, null, null)
        } else {
            val size: Int = replies.size
            // Counts loaded replies that are EXPANDED or EXPANDED_BY_DEFAULT; replies in any other
            // state, COLLAPSED included, are not counted.
            val expandedCount = replies.count { reply ->
                val state = reply.expansionState
                state == ExpansionStateUi.EXPANDED || state == ExpansionStateUi.EXPANDED_BY_DEFAULT
            }
            val anyExpanded = expandedCount > 0
            val action: RowAction
            // Chooses the row action. It is collapse when any loaded reply is expanded, and show
            // replies when some replies are loaded but none is expanded. With none loaded, it is a
            // preview action built from the preview items and 3 when more than 6 replies exist and
            // previews are present, and show replies otherwise. For example, 10 replies with none
            // loaded and 5 previews give the preview action, while 4 replies with none loaded give
            // show replies.
            if (anyExpanded) {
                action = CollapseRepliesAction(id)
            } else if (size > 0) {
                action = ShowRepliesAction(id, depth)
            } else {
                val previews = comment.previewItems ?: emptyList()
                action = if (replyCount > 6 && !previews.isEmpty()) PreviewRepliesAction(
                    id,
                    ListConversions.toPersistent(CollectionsKt.k0(3, previews))
                ) else ShowRepliesAction(id, depth)
            }
            // Compares loaded replies with replyCount: 3 loaded of 10 gives false.
            val allLoaded = size >= replyCount
            val anyCollapsed = replies.any { it.expansionState == ExpansionStateUi.COLLAPSED }
            // The replies that are not expanded, floored at 0 for when expanded loaded replies
            // outnumber replyCount.
            var hiddenCount = replyCount - expandedCount
            if (hiddenCount < 0) {
                hiddenCount = 0
            }
            val pair: Pair<String, RowAction?>
            // Chooses the footer label and action. No reply expanded gives ("", null); everything
            // loaded with none collapsed gives ("", collapse); otherwise it is the hidden count
            // with show replies. For example, replyCount 10, 3 loaded and 2 expanded give ("8",
            // ShowRepliesAction), while replyCount 3 with all 3 loaded and expanded gives ("",
            // CollapseRepliesAction).
            if (!anyExpanded) {
                pair = Pair("", null)
            } else if (allLoaded && !anyCollapsed) {
                pair = Pair("", CollapseRepliesAction(id))
            } else {
                pair = Pair(hiddenCount.toString(), ShowRepliesAction(id, depth))
            }
            val (moreLabel, moreAction) = pair
            footer = RowFooter(action, moreLabel, moreAction)
        }
        val key: String
        // Keys form a path of ids: root 12, its reply 40 and that reply's reply 41 get the keys
        // "12", "12/40" and "12/40/41".
        if (parent == null) {
            key = id.toString()
        } else {
            key = parent.key + "/" + id
        }
        val row = CommentRow(
            key, depth, comment, parent, nested,
            isFirst,
            isLast,
            footer.action
        )
        items.add(row)
        // Only this comment's own state decides whether its replies are walked; each reply then
        // decides for itself through the nested check at the top.
        if (comment.expansionState != ExpansionStateUi.COLLAPSED) {
            replies.forEachIndexed { index, reply ->
                var childDepth = depth + 1
                // Depth grows by one per level but stops at 4, so a reply six levels down still
                // gets depth 4. The first and last flags come from the reply's position in
                // replies.
                if (childDepth > 4) {
                    childDepth = 4
                }
                val first: Boolean = index == 0
                appendTreeNodes(
                    items, footerFactory, reply, childDepth, row, true,
                    first,
                    index == replies.size - 1
                )
            }
        }
        // Asks for the footer row only after all descendants are added, so it lands below the
        // whole subtree. The factory's result is cast to MoreRepliesRow, and a factory that
        // returns another type throws ClassCastException.
        val more = footerFactory.create(comment, row, footer) as MoreRepliesRow?
        if (more != null) {
            items.add(more)
        }
    }

/**
 * Flattens a list of top-level comments into one row list. One TreeCallbacks(0) factory is shared
 * across all of them, and every comment except the last is followed by a divider. Each element is
 * cast to CommentItem, and an empty list gives an empty result.
 */
@JvmStatic
fun flattenAll(list: ArrayList<Any>): ArrayList<Any> {
        val footerFactory = TreeCallbacks(0)
        val items: ArrayList<Any> = ArrayList<Any>()
        list.forEachIndexed { index, element ->
            val comment = element as CommentItem
            val withDivider = index != list.size - 1
            CollectionAdditions.addAll(
                items, flattenTree(
                    comment, withDivider,
                    footerFactory
                )
            )
        }
        return items
    }

    /** Builds an instant from seconds and a nanosecond adjustment, clamping to the supported range. */
@JvmStatic
fun toInstant(epochSeconds: Long, nanos: Int): Instant {
        val nanosLong = nanos.toLong()
        // floor division of the adjustment into whole seconds
        var carrySeconds = nanosLong / 1000000000L
        // Integer division truncates toward zero, so a negative adjustment that is not a whole
        // number of seconds needs one more second taken off. Example: with epochSeconds 10 and
        // nanos -1, -1 / 1e9 is 0, the signs differ and 0 * 1e9 is not -1, so the carry becomes
        // -1.
        if ((nanosLong xor 1000000000L) < 0L && carrySeconds * 1000000000L != nanosLong) {
            carrySeconds += -1L
        }
        val seconds = epochSeconds + carrySeconds
        // Detects overflow in the addition: the sum changed sign while carry and epochSeconds have
        // the same sign. The result is then Instant.c for positive epochSeconds and Instant.a
        // otherwise.
        if ((epochSeconds xor seconds) < 0L && (carrySeconds xor epochSeconds) >= 0L) {
            if (epochSeconds > 0L) {
                return Instant.c
            }
            return Instant.a
        }
        // Sums that did not overflow but fall outside the two literal bounds get the same two
        // results.
        if (seconds < -31557014167219200L) {
            return Instant.a
        }
        if (seconds > 31556889864403199L) {
            return Instant.c
        }
        val remainder = nanosLong % 1000000000L
        // Makes the remainder non-negative. The bit expression adds 1e9 only when the remainder is
        // negative, since only then is the sign bit set after the and. Continuing the example,
        // remainder -1 becomes 999999999, which gives 9 seconds and 999999999 nanoseconds.
        return Instant(seconds, (remainder + ((((remainder xor 1000000000L) and (-remainder or remainder)) shr 63) and 1000000000L)).toInt())
    }

/**
 * Converts ARGB to appearance values under ViewingEnvironment.standard. The path runs from linear
 * RGB to XYZ through srgbToXyz, to cone responses through xyzToCone, then through white balance
 * and nonlinear adaptation. Hue, lightness, chroma and the uniform J*, a* and b* coordinates all
 * come from the adapted responses. The alpha byte is ignored, and the result holds hue, chroma,
 * lightness, J*, a*, b* and 0, in that order.
 */
@JvmStatic
fun argbToCam16(argb: Int): AppearanceColor {
        val k = ViewingEnvironment.standard
        // The channels come from bits 16-23, 8-15 and 0-7; for 0xFF336699 they are 0x33, 0x66 and
        // 0x99.
        val redLinear: Float = ColorMath.linearized(
            (argb shr 16) and 255
        )
        val greenLinear: Float = ColorMath.linearized(
            (argb shr 8) and 255
        )
        val blueLinear: Float = ColorMath.linearized(argb and 255)
        val toXyz = ColorMath.srgbToXyz
        val red: Double = redLinear.toDouble()
        val green: Double = greenLinear.toDouble()
        val blue: Double = blueLinear.toDouble()
        val xRow = toXyz[0]
        // Each XYZ component is the dot product of one matrix row with linear RGB.
        val x: Double = xRow[2] * blue + (xRow[1] * green + xRow[0] * red)
        val yRow = toXyz[1]
        val y: Double = yRow[2] * blue + (yRow[1] * green + yRow[0] * red)
        val zRow = toXyz[2]
        val zPartial: Double = green * zRow[1] + red * zRow[0]
        val xyz: FloatArray = floatArrayOf(
            x.toFloat(),
            y.toFloat(),
            (blue * zRow[2] + zPartial).toFloat()
        )
        val toCone = ColorMath.xyzToCone
        val xf: Float = xyz[0]
        val yf: Float = xyz[1]
        val zf: Float = xyz[2]
        val rCone: Float = toCone[0][2] * zf + (toCone[0][1] * yf + toCone[0][0] * xf)
        val gCone: Float = toCone[1][2] * zf + (toCone[1][1] * yf + toCone[1][0] * xf)
        val bCone: Float = toCone[2][2] * zf + (toCone[2][1] * yf + toCone[2][0] * xf)
        val whiteBalance = k.whiteBalance
        val exponentC: Float = k.exponentC
        val achromaticResponse: Float = k.achromaticResponse
        // Each cone response is scaled by its own white-balance factor from the environment.
        val rDiscounted: Float = whiteBalance[0] * rCone
        val gDiscounted: Float = whiteBalance[1] * gCone
        val bDiscounted: Float = whiteBalance[2] * bCone
        val luminance: Float = k.adaptationLuminance
        // Absolute values go into the power and the sign is put back below, so negative responses
        // stay negative. Because the compression is f/(f + 27.13), each adapted value stays
        // between -400 and 400.
        val rAdaptFactor: Float = Math.pow(
            (Math.abs(rDiscounted) * luminance / 100.0f).toDouble(),
            0.41999998688697815
        ).toFloat()
        val gAdaptFactor: Float = Math.pow(
            (Math.abs(gDiscounted) * luminance / 100.0f).toDouble(),
            0.41999998688697815
        ).toFloat()
        val bAdaptFactor: Float = Math.pow(
            (Math.abs(bDiscounted) * luminance / 100.0f).toDouble(),
            0.41999998688697815
        ).toFloat()
        val rAdapted: Float =
            Math.signum(rDiscounted) * 400.0f * rAdaptFactor / (rAdaptFactor + 27.13f)
        val gAdapted: Float =
            Math.signum(gDiscounted) * 400.0f * gAdaptFactor / (gAdaptFactor + 27.13f)
        val bAdapted: Float =
            Math.signum(bDiscounted) * 400.0f * bAdaptFactor / (bAdaptFactor + 27.13f)
        // Builds the opponent pair and the achromatic signal from the adapted responses: (11R -
        // 12G + B)/11, (R + G - 2B)/9 and (40R + 20G + B)/20.
        val redGreen: Float = (-12.0f * gAdapted + rAdapted * 11.0f + bAdapted) / 11.0f
        val yellowBlue: Float = (rAdapted + gAdapted - bAdapted * 2.0f) / 9.0f
        val scaledGreen: Float = gAdapted * 20.0f
        val uValue: Float = (21.0f * bAdapted + (rAdapted * 20.0f + scaledGreen)) / 20.0f
        val achromatic: Float = (rAdapted * 40.0f + scaledGreen + bAdapted) / 20.0f
        // atan2 gives an angle between -180 and 180 degrees; negative hues get 360 added, so -90
        // becomes 270 and the result lies in [0, 360).
        var hue: Float =
            Math.atan2(
                yellowBlue.toDouble(),
                redGreen.toDouble()
            ).toFloat() * 180.0f / 3.1415927f
        if (hue < 0.0f) {
            hue += 360.0f
        } else if (hue >= 360.0f) {
            hue -= 360.0f
        }
        val hueRadians: Float = hue * 3.1415927f / 180.0f
        // Lightness is 100 times (A times backgroundFactor over achromaticResponse), raised to
        // exponentZ times exponentC. A color whose A equals achromaticResponse/backgroundFactor
        // gets exactly 100.
        val lightness: Float = Math.pow(
            (achromatic * k.backgroundFactor / achromaticResponse).toDouble(),
            (k.exponentZ * exponentC).toDouble()
        ).toFloat() * 100.0f
        val eccentricityHue: Float = if (hue < 20.14) 360.0f + hue else hue
        // alpha combines the hue eccentricity term, the surround and chromatic factors, the
        // opponent magnitude over (u + 0.305), and a factor from surround. Chroma is then alpha
        // times the square root of lightness/100.
        val alpha: Float = Math.pow(
            ((Math.cos((eccentricityHue * 3.1415927f / 180.0f + 2.0f).toDouble()).toFloat() + 3.8f) * 0.25f * 3846.1538f *
                k.surroundFactor * k.chromaticFactor *
                Math.sqrt((yellowBlue * yellowBlue + redGreen * redGreen).toDouble()).toFloat() / (uValue + 0.305f)).toDouble(),
            0.8999999761581421
        ).toFloat() * Math.pow(
            (1.64f - Math.pow(0.28999999165534973, k.surround.toDouble()).toFloat()).toDouble(),
            0.7300000190734863
        ).toFloat()
        val chroma: Float = alpha * Math.sqrt((lightness / 100.0f).toDouble()).toFloat()
        val colorfulness: Float = k.luminanceRoot * chroma
        Math.sqrt((alpha * exponentC / (achromaticResponse + 4.0f)).toDouble())
        // M* is ln(1 + 0.0228 M) scaled by 43.85965, which is 1/0.0228; a* and b* spread M* along
        // the hue angle.
        val mStar: Float = Math.log((colorfulness * 0.0228f + 1.0f).toDouble()).toFloat() * 43.85965f
        val hueRadiansDouble: Double = hueRadians.toDouble()
        val aStar: Float = mStar * Math.cos(hueRadiansDouble).toFloat()
        val bStar: Float = mStar * Math.sin(hueRadiansDouble).toFloat()
        // J* is 1.7 J / (1 + 0.007 J); for J 50 it is 85 / 1.35, about 62.96.
        return AppearanceColor(hue, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1.0f), aStar, bStar, 0)
    }

/**
 * Builds appearance values straight from lightness, chroma and hue under the standard environment,
 * computing M, M*, a*, b* and J* the same way argbToCam16 does, without a round trip through RGB.
 * hctToArgb uses it both to make candidate colors and as the reference in its distance check.
 */
@JvmStatic
fun jchToCam16(lightness: Float, chroma: Float, hue: Float): AppearanceColor {
        val k = ViewingEnvironment.standard
        val colorfulness: Float = k.luminanceRoot * chroma
        Math.sqrt((chroma / Math.sqrt(lightness / 100.0).toFloat() * k.exponentC / (k.achromaticResponse + 4.0f)).toDouble())
        val mStar: Float = Math.log(colorfulness * 0.0228 + 1.0).toFloat() * 43.85965f
        val hueRadians: Double = (3.1415927f * hue / 180.0f).toDouble()
        val aStar: Float = mStar * Math.cos(hueRadians).toFloat()
        val bStar: Float = mStar * Math.sin(hueRadians).toFloat()
        return AppearanceColor(hue, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1.0f), aStar, bStar, 0)
    }

/**
 * Reads "count" as a long into a CountInfo. A null object or a missing key raises
 * NullPointerException, and a non-numeric string raises NumberFormatException. These two and
 * IllegalStateException are logged with the same message and give null; any other exception type
 * propagates.
 */
@JvmStatic
fun parseCount(`object`: JsonObject?): CountInfo? {
        try {
            return CountInfo(`object`!!.get("count").asLong)
        } catch (e1: IllegalStateException) {
            JsonErrors.parseFailure("Unable to parse json into type Error", e1)
            return null
        } catch (e2: NumberFormatException) {
            JsonErrors.parseFailure("Unable to parse json into type Error", e2)
            return null
        } catch (e3: NullPointerException) {
            JsonErrors.parseFailure("Unable to parse json into type Error", e3)
            return null
        }
    }

/**
 * Parses "view" with EventJsonParsers.parseView before reading "source", so a bad view fails
 * first. Gson's getAsJsonObject throws IllegalStateException when "view" is not an object, and
 * that is caught like the others. Any caught exception is logged and gives null, never a partial
 * container.
 */
@JvmStatic
fun parseContainer(`object`: JsonObject?): ErrorContainer? {
        try {
            val asJsonObject: JsonObject = `object`!!.get("view").asJsonObject
            val view = EventJsonParsers.parseView(asJsonObject)
            val asString: String = `object`.get("source").asString
            // source must equal the string form of one ErrorEventSource value. An unknown source
            // throws NoSuchElementException, which is logged and turned into null like the others.
            for (errorEventSource: ErrorEventSource in ErrorEventSource.values()) {
                if (ErrorEventSource.a(errorEventSource) == asString) {
                    return ErrorContainer(view, errorEventSource)
                }
            }
            throw NoSuchElementException(
                "Array contains no element matching the predicate."
            )
        } catch (e1: IllegalStateException) {
            JsonErrors.parseFailure("Unable to parse json into type Container", e1)
            return null
        } catch (e2: NumberFormatException) {
            JsonErrors.parseFailure("Unable to parse json into type Container", e2)
            return null
        } catch (e3: NullPointerException) {
            JsonErrors.parseFailure("Unable to parse json into type Container", e3)
            return null
        } catch (e4: NoSuchElementException) {
            JsonErrors.parseFailure("Unable to parse json into type Container", e4)
            return null
        }
    }

/**
 * Every field is optional, and an absent key leaves that field null. A present value of the wrong
 * kind, such as a non-numeric "duration" string, throws and makes the whole entry null rather than
 * dropping only that field. start_time and execution_start are kept as Gson's Number rather than a
 * fixed numeric type.
 */
@JvmStatic
fun parseScriptEntry(`object`: JsonObject): ScriptInfo? {
                try {
                    var duration: Long? = null
                    duration = `object`.get("duration")?.asLong
                    var pauseDuration: Long? = null
                    pauseDuration = `object`.get("pause_duration")?.asLong
                    var forcedStyleDuration: Long? = null
                    forcedStyleDuration = `object`.get("forced_style_and_layout_duration")?.asLong
                    var startTime: Number? = null
                    startTime = `object`.get("start_time")?.asNumber
                    var executionStart: Number? = null
                    executionStart = `object`.get("execution_start")?.asNumber
                    var sourceUrl = null as String?
                    sourceUrl = `object`.get("source_url")?.asString
                    var sourceFunctionName = null as String?
                    sourceFunctionName = `object`.get("source_function_name")?.asString
                    var sourceCharPosition: Long? = null
                    sourceCharPosition = `object`.get("source_char_position")?.asLong
                    var invoker = null as String?
                    invoker = `object`.get("invoker")?.asString
                    // A present invoker_type must match one InvokerType string exactly. An unknown
                    // value throws NoSuchElementException, which is logged and turned into null.
                    var invokerType = null as InvokerType?
                    invokerType =
                        `object`.get("invoker_type")?.asString
                            ?.let { invokerTypeString ->
                                InvokerType.values()
                                    .firstOrNull { candidate ->
                                        InvokerType.a(candidate) == invokerTypeString
                                    }
                                    ?: throw NoSuchElementException("Array contains no element matching the predicate.")
                            }
                    var windowAttribution = null as String?
                    windowAttribution = `object`.get("window_attribution")?.asString
                    return ScriptInfo(
                        duration, pauseDuration, forcedStyleDuration, startTime, executionStart, sourceUrl,
                        sourceFunctionName, sourceCharPosition, invoker, invokerType, windowAttribution
                    )
                } catch (e1: IllegalStateException) {
                    JsonErrors.parseFailure("Unable to parse json into type Script", e1)
                    return null
                } catch (e2: NumberFormatException) {
                    JsonErrors.parseFailure("Unable to parse json into type Script", e2)
                    return null
                } catch (e3: NullPointerException) {
                    JsonErrors.parseFailure("Unable to parse json into type Script", e3)
                    return null
                } catch (e4: NoSuchElementException) {
                    JsonErrors.parseFailure("Unable to parse json into type Script", e4)
                    return null
                }
            }

    /**
     * Finds the ARGB color for a hue, chroma and tone. The standard viewing environment is solved
     * directly; any other environment is approximated by a binary search over tone and chroma.
     */
@JvmStatic
fun hctToArgb(hue: Float, chroma: Float, tone: Float): Int {
        val k = ViewingEnvironment.standard
        if (k == ViewingEnvironment.standard) {
            val hueDegrees = hue.toDouble()
            val chromaValue = chroma.toDouble()
            val lstar = tone.toDouble()
            val weights = ToneSolver.luminanceWeights
            // Near-zero chroma, or a tone at either extreme, skips the solver and goes straight to
            // grayFromLstar at the end.
            if (!(chromaValue < 0.0001) && !(lstar < 0.0001) && !(lstar > 99.9999)) {
                val wrappedHue = hueDegrees % 360.0
                // Wraps the hue into [0, 360) before converting it to radians: -30 becomes 330 and
                // 390 becomes 30.
                val hueRadians = Math.toRadians(if (wrappedHue < 0.0) wrappedHue + 360.0 else wrappedHue)
                val targetY: Double
                // Computes the target luminance Y from L*: cubic above 8, linear at 8 and below.
                // For L* 50, Y is (66/116)^3 * 100, about 18.42, and the starting J is sqrt(18.42)
                // * 11, about 47.2.
                if (lstar > 8.0) {
                    targetY = Math.pow((lstar + 16.0) / 116.0, 3.0) * 100.0
                } else {
                    targetY = lstar / 903.2962962962963 * 100.0
                }
                var j = Math.sqrt(targetY) * 11.0
                // Computes the factors that do not depend on J once, outside the loop.
                val tInnerCoeff = 1.0 / Math.pow(1.64 - Math.pow(0.29, k.surround.toDouble()), 0.73)
                val eHue = (Math.cos(hueRadians + 2.0) + 3.8) * 0.25 * 3846.153846153846 * k.surroundFactor * k.chromaticFactor
                val sin = Math.sin(hueRadians)
                val cos = Math.cos(hueRadians)
                var iteration = 0
                var exact = 0
                // Newton iterations on J until the luminance matches the requested tone
                while (true) {
                    // Allows at most five passes, iteration 0 to 4. A negative linear channel or a
                    // non-positive luminance leaves the loop with exact set to 0.
                    if (iteration < 5) {
                        val jNormalized = j / 100.0
                        val t = Math.pow(
                            (if (chromaValue == 0.0 || j == 0.0) 0.0 else chromaValue / Math.sqrt(jNormalized)) * tInnerCoeff,
                            1.1111111111111112
                        )
                        val inverseExponentC = 1.0 / k.exponentC
                        val exponentZ = k.exponentZ
                        val achromaticResponse = k.achromaticResponse.toDouble()
                        val ac = Math.pow(jNormalized, inverseExponentC / exponentZ) * achromaticResponse / k.backgroundFactor
                        // gamma turns J, chroma and hue into the opponent coordinates a and b, and
                        // p carries the achromatic part. The three weighted sums over 1403 go
                        // through ToneSolver.inverseAdapt, and scaledDiscountToLinear then maps
                        // the results to linear RGB.
                        val gamma = (0.305 + ac) * 23.0 * t / (108.0 * t * sin + (11.0 * t * cos + 23.0 * eHue))
                        val a = gamma * cos
                        val b = gamma * sin
                        val p = ac * 460.0
                        val rAdapted = ToneSolver.inverseAdapt((288.0 * b + (451.0 * a + p)) / 1403.0)
                        val gAdapted = ToneSolver.inverseAdapt((p - 891.0 * a - 261.0 * b) / 1403.0)
                        val bAdapted = ToneSolver.inverseAdapt((p - a * 220.0 - b * 6300.0) / 1403.0)
                        val toLinear = ToneSolver.scaledDiscountToLinear
                        val rRow = toLinear[0]
                        val linR = rRow[2] * bAdapted + (rRow[1] * gAdapted + rRow[0] * rAdapted)
                        val gRow = toLinear[1]
                        val linG = gRow[2] * bAdapted + (gRow[1] * gAdapted + gRow[0] * rAdapted)
                        val bRow = toLinear[2]
                        val linB = bAdapted * bRow[2] + (gAdapted * bRow[1] + rAdapted * bRow[0])
                        if (!(linR < 0.0) && !(linG < 0.0) && !(linB < 0.0)) {
                            val kR = weights[0]
                            val kG = weights[1]
                            val fnj = weights[2] * linB + (kG * linG + kR * linR)
                            if (!(fnj <= 0.0)) {
                                // Passes 0 to 3 update J by the step j - (Y - target) * j / (2Y)
                                // until Y is within 0.002 of the target. On pass 4 the current
                                // values are used as they are.
                                if (iteration != 4) {
                                    val difference = fnj - targetY
                                    if (!(Math.abs(difference) < 0.002)) {
                                        j -= difference * j / (2.0 * fnj)
                                        iteration++
                                        continue
                                    }
                                }
                                // A channel above 100.01 is outside the gamut, so exact stays 0
                                // and the cube search below takes over. Otherwise the channels are
                                // delinearized into an opaque ARGB value.
                                if (!(linR > 100.01) && !(linG > 100.01) && !(linB > 100.01)) {
                                    val redByte = ColorMath.delinearized(linR)
                                    val greenByte = ColorMath.delinearized(linG)
                                    exact = (ColorMath.delinearized(linB) and 0xff) or
                                        (((redByte and 0xff) shl 16) or 0xff000000.toInt() or ((greenByte and 0xff) shl 8))
                                    break
                                }
                            }
                        }
                    }
                    exact = 0
                    break
                }
                // An opaque color always has 0xff in its top byte, so it is never 0, which lets 0
                // mean no result.
                if (exact != 0) {
                    return exact
                }
                // find the edge segment of the RGB cube that the hue plane crosses
                var left = doubleArrayOf(-1.0, -1.0, -1.0)
                var right = left
                var leftHue = 0.0
                var rightHue = 0.0
                var initialized = false
                var uncut = true
                // Solves each of the 12 edges of the linear RGB cube (0 to 100 per channel) for
                // the point whose luminance equals targetY. n below 4 varies red, 4 to 7 varies
                // green and 8 to 11 varies blue; n % 4 picks 0 or 100 for one fixed channel and n
                // % 2 for the other. Example: n 6 fixes red at 0 and blue at 100 and solves for
                // green.
                for (n in 0 until 12) {
                    val kR = weights[0]
                    val kG = weights[1]
                    val kB = weights[2]
                    val coordA: Double
                    if (n % 4 <= 1) {
                        coordA = 0.0
                    } else {
                        coordA = 100.0
                    }
                    val coordB: Double
                    if (n % 2 == 0) {
                        coordB = 0.0
                    } else {
                        coordB = 100.0
                    }
                    val vertex: DoubleArray
                    if (n < 4) {
                        val value = (targetY - kG * coordA - kB * coordB) / kR
                        if (ToneSolver.inRange(value)) {
                            vertex = doubleArrayOf(value, coordA, coordB)
                        } else {
                            // A point outside the range is flagged with -1 in its first component
                            // and skipped below.
                            vertex = doubleArrayOf(-1.0, -1.0, -1.0)
                        }
                    } else if (n < 8) {
                        val value = (targetY - kR * coordB - kB * coordA) / kG
                        if (ToneSolver.inRange(value)) {
                            vertex = doubleArrayOf(coordB, value, coordA)
                        } else {
                            vertex = doubleArrayOf(-1.0, -1.0, -1.0)
                        }
                    } else {
                        val value = (targetY - kR * coordA - kG * coordB) / kB
                        if (ToneSolver.inRange(value)) {
                            vertex = doubleArrayOf(coordA, coordB, value)
                        } else {
                            vertex = doubleArrayOf(-1.0, -1.0, -1.0)
                        }
                    }
                    if (!(vertex[0] < 0.0)) {
                        val vertexHue = ToneSolver.hueOf(vertex)
                        // The first valid point becomes both ends. Each later point that lies
                        // between the ends, or any point while uncut is still true, replaces the
                        // right end when the target hue lies between the left end and the point,
                        // and replaces the left end otherwise.
                        if (!initialized) {
                            left = vertex
                            right = left
                            leftHue = vertexHue
                            rightHue = leftHue
                            initialized = true
                        } else if (uncut || ToneSolver.cyclicOrder(leftHue, vertexHue, rightHue)) {
                            if (ToneSolver.cyclicOrder(leftHue, hueRadians, vertexHue)) {
                                right = vertex
                                rightHue = vertexHue
                            } else {
                                left = vertex
                                leftHue = vertexHue
                            }
                            uncut = false
                        }
                    }
                }
                val segment = arrayOf(left, right)
                var low = segment[0]
                var lowHue = ToneSolver.hueOf(low)
                var high = segment[1]
                // bisect the segment along the critical planes of each axis
                for (axis in 0 until 3) {
                    val lowValue = low[axis]
                    val highValue = high[axis]
                    // For each channel where the ends differ, maps the ends to indices of
                    // ToneSolver.criticalPlanes by delinearizing them and subtracting 0.5. Floor
                    // and ceil round each end outward in the direction of travel.
                    if (lowValue != highValue) {
                        var lowPlane: Int
                        val ceil: Double
                        if (lowValue < highValue) {
                            lowPlane = Math.floor(ToneSolver.delinearizedComponent(lowValue) - 0.5).toInt()
                            ceil = Math.ceil(ToneSolver.delinearizedComponent(high[axis]) - 0.5)
                        } else {
                            lowPlane = Math.ceil(ToneSolver.delinearizedComponent(lowValue) - 0.5).toInt()
                            ceil = Math.floor(ToneSolver.delinearizedComponent(high[axis]) - 0.5)
                        }
                        var highPlane = ceil.toInt()
                        var step = 0
                        // Runs up to 8 bisection steps per channel, until the plane indices are at
                        // most 1 apart. Each step cuts the segment at the middle plane and keeps
                        // the part whose hue range still contains the target.
                        while (step < 8 && !(Math.abs((highPlane - lowPlane).toDouble()) <= 1.0)) {
                            val midPlane = Math.floor((lowPlane + highPlane) / 2.0).toInt()
                            val planeValue = ToneSolver.criticalPlanes[midPlane]
                            val start = low[axis]
                            var fraction = high[axis]
                            if (fraction != start) {
                                fraction = (planeValue - start) / (fraction - start)
                            }
                            val low0 = low[0]
                            val mid0 = (high[0] - low0) * fraction + low0
                            val low1 = low[1]
                            val mid1 = (high[1] - low1) * fraction + low1
                            val low2 = low[2]
                            val midPoint = doubleArrayOf(mid0, mid1, (high[2] - low2) * fraction + low2)
                            val midHue = ToneSolver.hueOf(midPoint)
                            if (ToneSolver.cyclicOrder(lowHue, hueRadians, midHue)) {
                                highPlane = midPlane
                                high = midPoint
                            } else {
                                lowPlane = midPlane
                                low = midPoint
                                lowHue = midHue
                            }
                            step++
                        }
                    }
                }
                // The answer is the midpoint of the final segment, delinearized per channel into
                // an opaque ARGB value.
                val redMid = (low[0] + high[0]) / 2.0
                val greenMid = (low[1] + high[1]) / 2.0
                val blueMid = (low[2] + high[2]) / 2.0
                return ((ColorMath.delinearized(redMid) and 0xff) shl 16) or 0xff000000.toInt() or
                    ((ColorMath.delinearized(greenMid) and 0xff) shl 8) or (ColorMath.delinearized(blueMid) and 0xff)
            }
            // Inputs rejected at the top get the gray for this L*, whatever their hue and chroma.
            return ColorMath.grayFromLstar(lstar)
        }
        // The search path needs a chroma of at least 1 and a rounded tone strictly between 0 and
        // 100; anything else gives argbFromTone(tone). Hue is clamped to 0..360 here, not wrapped.
        if (!(chroma < 1.0) && !(Math.round(tone) <= 0.0) && !(Math.round(tone) >= 100.0)) {
            val safeHue: Float
            if (hue < 0.0f) {
                safeHue = 0.0f
            } else {
                safeHue = Math.min(360.0f, hue)
            }
            var chromaHigh = chroma
            var currentChroma = chroma
            var chromaLow = 0.0f
            var firstPass = true
            var answer: AppearanceColor? = null
            // The outer loop searches over chroma until the bracket is narrower than 0.4. The
            // first pass tries the requested chroma and returns at once on success. Later passes
            // bisect between chromaLow and chromaHigh, raising the low end after a success and
            // lowering the high end after a failure. Example for chroma 40: fail, try 20; success,
            // try 30; fail, try 25; and so on.
            while (Math.abs((chromaLow - chromaHigh).toDouble()) >= 0.4000000059604645) {
                var lowestToneDelta = 1000.0f
                var lowTone = 0.0f
                var lowestDistance = 1000.0f
                var highTone = 100.0f
                var candidate: AppearanceColor? = null
                // The inner loop bisects tone from 0 to 100 until the interval is 0.01 wide. Each
                // midpoint is rendered with jchToCam16, and its L* is measured back from its Y.
                while (Math.abs((lowTone - highTone).toDouble()) > 0.009999999776482582) {
                    val midTone = (highTone - lowTone) / 2.0f + lowTone
                    val candidateArgb = jchToCam16(midTone, currentChroma, safeHue).toArgb(ViewingEnvironment.standard)
                    val redLinear = ColorMath.linearized((candidateArgb shr 16) and 0xff)
                    val greenLinear = ColorMath.linearized((candidateArgb shr 8) and 0xff)
                    val blueLinear = ColorMath.linearized(candidateArgb and 0xff)
                    val yRow = ColorMath.srgbToXyz[1]
                    val redPart: Double = redLinear * yRow[0]
                    val redGreenPart: Double = greenLinear * yRow[1] + redPart
                    val relativeY: Float = (blueLinear * yRow[2] + redGreenPart).toFloat() / 100.0f
                    val candidateTone: Float
                    // Computes standard L* from relative Y: linear up to 0.008856452, cube root
                    // above. For Y 0.1842 the cube root is about 0.569, which gives about 50.
                    if (relativeY <= 0.008856452f) {
                        candidateTone = relativeY * 903.2963f
                    } else {
                        candidateTone = Math.cbrt(relativeY.toDouble()).toFloat() * 116.0f - 16.0f
                    }
                    val toneDelta = Math.abs((tone - candidateTone).toDouble()).toFloat()
                    // When the tone is within 0.2 of the target, the rendered color is converted
                    // back and compared with the color of the same J and C at the requested hue,
                    // and a distance of at most 1 accepts it. Each accepted candidate replaces the
                    // previous one, whatever its distance.
                    if (toneDelta < 0.2f) {
                        val found = argbToCam16(candidateArgb)
                        val reference = jchToCam16(found.lightness, found.chroma, safeHue)
                        val deltaJ = found.jStar - reference.jStar
                        val deltaA = found.aStar - reference.aStar
                        val deltaB = found.bStar - reference.bStar
                        val distance = (Math.pow(Math.sqrt((deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)).toDouble()), 0.63) * 1.41).toFloat()
                        if (distance <= 1.0f) {
                            lowestDistance = distance
                            lowestToneDelta = toneDelta
                            candidate = found
                        }
                    }
                    // Stops early only on an exact hit, where both the tone difference and the
                    // distance are 0.
                    if (lowestToneDelta == 0.0f && lowestDistance == 0.0f) {
                        break
                    }
                    // A rendered tone below the target raises the lower bound; otherwise the upper
                    // bound comes down.
                    if (candidateTone < tone) {
                        lowTone = midTone
                        continue
                    }
                    highTone = midTone
                }
                if (firstPass) {
                    if (candidate != null) {
                        return candidate.toArgb(k)
                    }
                    currentChroma = (chromaHigh - chromaLow) / 2.0f + chromaLow
                    firstPass = false
                } else {
                    if (candidate == null) {
                        chromaHigh = currentChroma
                    } else {
                        chromaLow = currentChroma
                        answer = candidate
                    }
                    currentChroma = (chromaHigh - chromaLow) / 2.0f + chromaLow
                }
            }
            // No pass produced an accepted candidate, so the result depends on tone alone.
            if (answer == null) {
                return ColorMath.argbFromTone(tone)
            }
            return answer.toArgb(k)
        }
        return ColorMath.argbFromTone(tone)
    }
}
}

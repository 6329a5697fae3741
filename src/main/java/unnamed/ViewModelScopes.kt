/*
 * Collects stateless helpers around a few shared constants: float rectangles unpacked from packed
 * longs, packed-edge reorderings keyed on layout orientation, text-selection slicing, navigation
 * controller setup, an environment lookup in preferences, debug strings and a lazily created
 * per-model coroutine scope. Only the scope helper touches shared state, locking on viewModelLock
 * so each model gets at most one scope.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.LayoutOrientation
import com.peltador.android.subauth.core.purr.network.Environment
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@MetadataSignature
object ViewModelScopes {
   const val defaultFlags: Int = 0
   const val ignoreNextAccessibilityRequest: Int = 0
   @JvmField
   val EMPTY_VISITED_TOOLTIP_STATE: Int = 0
   @JvmField
   val NO_OWNER: OwnerToken = OwnerToken("NO_OWNER")
   @JvmField
   val viewModelLock: LockObject = LockObject()

   /**
    * Each long packs two float bit patterns, the high 32 bits for the first coordinate and the low
    * 32 bits for the second, giving left, top, right, bottom.
    */
   fun rectFromCorners(topLeft: Long, bottomRight: Long): Rect2 {
      return Rect2(
         Float.fromBits((topLeft shr 32).toInt()),
         Float.fromBits((topLeft and 0xffffffffL).toInt()),
         Float.fromBits((bottomRight shr 32).toInt()),
         Float.fromBits((bottomRight and 0xffffffffL).toInt())
      )
   }

   /**
    * The second long holds a size added to the origin, e.g. origin (10, 20) and size (5, 5) give
    * the rectangle 10, 20, 15, 25.
    */
   fun unpackRect(bits: Long, offset: Long): Rect2 {
      val x = Float.fromBits((bits shr 32).toInt())
      val y = Float.fromBits((bits and 0xffffffffL).toInt())
      return Rect2(
         x,
         y,
         Float.fromBits((offset shr 32).toInt()) + x,
         Float.fromBits((offset and 0xffffffffL).toInt()) + y
      )
   }

   /**
    * Zero and negative levels throw, with the value in the message.
    */
   fun checkParallelism(parallelism: Int) {
      if (parallelism >= 1) {
         return
      }
      ViewPaddingApplier.throwIllegalArgument(StringConcat.concat(parallelism, "Expected positive parallelism level, but got "))
   }

   /**
    * Horizontal passes left, bottom, right, top to the packer; any other orientation passes right,
    * top, left, bottom.
    */
   fun swapForOrientation(bits: Long, orientation: LayoutOrientation): Long {
      val horizontal = LayoutOrientation.Horizontal
      return RectPacker.pack(
         if (orientation == horizontal) RectBits.left(bits) else RectBits.right(bits),
         if (orientation == horizontal) RectBits.bottom(bits) else RectBits.top(bits),
         if (orientation == horizontal) RectBits.right(bits) else RectBits.left(bits),
         if (orientation == horizontal) RectBits.top(bits) else RectBits.bottom(bits)
      )
   }

   /**
    * The first edge is always 0 and the third keeps the right edge only when bit value 4 is set in
    * the mask, else 0; bottom and top stay in place.
    */
   fun withZeroStart(bits: Long, mask: Int): Long {
      return RectPacker.pack(
         0,
         RectBits.bottom(bits),
         if ((mask and 4) != 0) RectBits.right(bits) else 0,
         RectBits.top(bits)
      )
   }

   /**
    * Registers three navigators on the controller's registry, the first built with that registry
    * itself.
    */
   fun createNavController(context: Context): NavigationController {
      val controller = NavigationController(context)
      val core: NavigationControllerCore = controller.core
      val registry: NavigatorRegistry = core.navigators
      registry.addNavigator(androidx.navigation.compose.a(registry))
      val registry1: NavigatorRegistry = core.navigators
      registry1.addNavigator(androidx.navigation.compose.b())
      registry1.addNavigator(androidx.navigation.compose.d())
      return controller
   }

   fun identityHex(o: Any): String {
      return Integer.toHexString(System.identityHashCode(o))
   }

   /**
    * A missing preference falls back to the production key; a stored key that matches no
    * environment yields null.
    */
   fun readEnvironment(preferences: SharedPreferences): Environment? {
      val string = preferences.getString("nyt.purr.env_key", Environment.PRODUCTION.key())
      for (environment in Environment.values()) {
         if (environment.key() == string) {
            return environment
         }
      }
      return null
   }

   /**
    * Taking min and max makes a backward selection slice the same text as a forward one.
    */
   fun selectedText(value: EditingValue): AnnotatedText {
      val text = value.text
      val selection = value.selection
      return text.subSequence(TextRanges.min(selection), TextRanges.max(selection))
   }

   /**
    * Slices from the selection's end up to amount characters further, capped at the text length,
    * e.g. length 10, selection 2 to 5 and amount 3 give 5 to 8, while amount 20 gives 5 to 10.
    */
   fun extendSelection(value: EditingValue, amount: Int): AnnotatedText {
      val text = value.text
      val selection = value.selection
      val start = TextRanges.max(selection)
      val max = TextRanges.max(selection)
      val end = max + amount
      // on Int overflow the end falls back to the full length
      return text.subSequence(start, Math.min(if (((amount xor end) and (max xor end)) < 0) text.text.length else end, text.text.length))
   }

   /**
    * Slices from amount characters before the selection's start up to that start, floored at 0,
    * e.g. start 4 and amount 10 give 0 to 4.
    */
   fun shrinkSelection(value: EditingValue, amount: Int): AnnotatedText {
      val text = value.text
      val selection = value.selection
      val min = TextRanges.min(selection)
      val start = min - amount
      // on Int overflow the start falls back to 0
      return text.subSequence(Math.max(0, if (((min xor start) and (amount xor min)) < 0) 0 else start), TextRanges.min(selection))
   }

   fun getViewModelScope(model: LifecycleModel): ViewModelScope {
      // The lock makes lookup and creation one step, so concurrent callers on one model share the
      // single scope stored under the job key.
      return synchronized(viewModelLock) {
         var scope = model.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY") as ViewModelScope?
         if (scope == null) {
            val context: CoroutineContext = try {
               // loads the dispatcher holder before the main dispatcher is queried
               DispatcherHolder.defaultDispatcher
               MainDispatchers.main.getImmediate()
            } catch (e: NotImplementedError) {
               EmptyCoroutineContext
            } catch (e: IllegalStateException) {
               EmptyCoroutineContext
            }
            scope = ViewModelScope(context.plus(JobFactory.supervisorJob()))
            model.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope)
         }
         scope
      }
   }

   fun flipForOrientation(bits: Long, orientation: LayoutOrientation): Long {
      if (orientation == LayoutOrientation.Horizontal) {
         return RectPacker.pack(RectBits.left(bits), RectBits.bottom(bits), RectBits.right(bits), RectBits.top(bits))
      }
      return RectPacker.pack(RectBits.right(bits), RectBits.top(bits), RectBits.left(bits), RectBits.bottom(bits))
   }

   /**
    * A DebugContinuation uses its own text; others use their toString plus identity hash, and if
    * toString throws, the class name takes its place.
    */
   fun safeToString(continuation: Resumable<*>): String {
      if (continuation is DebugContinuation) {
         return continuation.toString()
      }
      val result = runCatching { "$continuation@${identityHex(continuation)}" }
      return if (result.exceptionOrNull() != null)
         continuation.javaClass.name + "@" + identityHex(continuation)
      else
         result.getOrThrow()
   }
}

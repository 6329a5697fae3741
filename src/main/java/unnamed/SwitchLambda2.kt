/*
 * Bundles nine unrelated callbacks into one function object: caseIndex picks the body, and
 * capture0 to capture3 carry its state, cast back to the types that body expects. Two secondary
 * constructors fix caseIndex at 7 and 4 and reorder their parameters into the capture slots; the
 * other cases go through the primary constructor. Several cases write into Ref holders passed in
 * by the creator, which is how they report clamping, velocity, counts or navigation back to it.
 * The argument p1 is also cast per case, so a caseIndex paired with the wrong argument type throws
 * ClassCastException.
 */
package unnamed

import android.os.Bundle
import androidx.compose.foundation.gestures.Orientation
import com.peltador.cooking.features.usm.MessageQueue
import com.peltador.cooking.features.usm.impl.RealUserStateManager
import com.peltador.cooking.features.usm.impl.UserStateCache
import kotlin.jvm.internal.Ref

class SwitchLambda2 : Function1<Any?, Any?> {
  val caseIndex: Int
  val capture0: Any?
  val capture1: Any?
  val capture2: Any?
  val capture3: Any?

  public constructor(
    capture0: Any?,
    capture1: Any?,
    capture2: Any?,
    capture3: Any?,
    caseIndex: Int
  ) {
    this.caseIndex = caseIndex
    this.capture0 = capture0
    this.capture1 = capture1
    this.capture2 = capture2
    this.capture3 = capture3
  }

  /**
   * Places the BooleanRef in capture3, where case 7 sets it to show that navigation ran.
   */
  public constructor(
    capture3: Ref.BooleanRef,
    capture0: NavigationController,
    capture1: Destination,
    capture2: Bundle?
  ) : this(capture0, capture1, capture2, capture3, 7) {
  }

  /**
   * Fixes caseIndex at 4, the case that sums item sizes along the main axis.
   */
  public constructor(
    capture0: ArrayList<*>?,
    capture1: Ref.IntRef,
    capture2: List<*>,
    index: Int,
    capture3: OrientedState
  ) : this(capture0, capture1, capture2, capture3, 4) {
  }

  public override operator fun invoke(p1: Any?): Any? {
    when (this.caseIndex) {
      0 -> {
        val animatable = this.capture0 as androidx.compose.animation.core.a
        val endState = this.capture1 as AnimationStateHolder
        val block = this.capture2 as Function1<Any?, Any?>?
        val clampingNeeded = this.capture3 as Ref.BooleanRef
        val scope = p1 as AnimationRunScope
        androidx.compose.animation.core.f.m(scope, animatable.c)
        val valueState = scope.valueState as MutableStateImpl
        val clamped = androidx.compose.animation.core.a.a(animatable, valueState.value)
        // When clamping changes the value, the clamped value is written to both states, the block
        // still runs, the animation is cancelled and clampingNeeded is set so the creator can tell
        // it was cut short; otherwise only the block runs.
        if (clamped != valueState.value) {
          (animatable.c.c as MutableStateImpl).value = clamped
          (endState.valueState as MutableStateImpl).value = clamped
          block?.invoke(animatable)
          scope.cancelAnimation()
          clampingNeeded.element = true
        } else {
          block?.invoke(animatable)
        }
        return Unit
      }
      1 -> {
        val state = this.capture0 as CoreTextFieldState
        val inputService = this.capture1 as InputService
        val value = this.capture2 as EditValue
        val options = this.capture3 as InputOptions
        // Input starts only while the field has focus; without focus no session is created, yet a
        // DisposableResult is still returned.
        if (state.hasFocus()) {
          val processor = state.processor
          val onValueChange = state.onValueChange
          val onImeAction = state.onImeAction
          // Filled with the session once it exists, so the edit callback can reach it.
          val sessionRef = Ref.ObjectRef<Any?>()
          val callback = CallbackLambda(10, processor, onValueChange, sessionRef, false)
          val platformService = inputService.platformService
          platformService.startInput(value, options, callback, onImeAction)
          val session = InputSession(inputService, platformService)
          // The session is published on the input service before the ref and the state receive it;
          // the layout-update path compares against this currentSession value to decide whether a
          // session is still active.
          inputService.currentSession.set(session)
          sessionRef.element = session
          state.inputSession = session
        }
        return DisposableResult(0)
      }
      2 -> {
        val previousValue = this.capture0 as Ref.FloatRef
        val scrollHandler = this.capture1 as ScrollHandler
        val velocity = this.capture2 as Ref.FloatRef
        val flingBehavior = this.capture3 as androidx.compose.foundation.gestures.c?
        val scope = p1 as AnimationRunScope
        // The delta is how far the animated value moved since the last frame; for example, a value
        // of 30 after a previous value of 10 gives 20.
        val delta = ((scope.valueState as MutableStateImpl).value as Number).toFloat() - previousValue.element
        val consumed = scrollHandler.scrollBy(delta)
        // previousValue advances to the full animated value rather than by the consumed amount, so
        // the next delta measures animation progress only.
        previousValue.element = ((scope.valueState as MutableStateImpl).value as Number).toFloat()
        // The velocity is converted from the scope's vector and written into the shared ref on
        // every frame.
        velocity.element = (scope.typeConverter.fromVector.invoke(scope.velocityVector) as Number).toFloat()
        // If the handler leaves more than 0.5 of the delta unconsumed, for example 19.4 consumed
        // of 20 leaves 0.6, the animation stops.
        if (Math.abs(delta - consumed) > 0.5f) {
          scope.cancelAnimation()
        }
        // The captured fling behavior must be present.
        flingBehavior!!
        return Unit
      }
      3 -> {
        val frameState = this.capture0 as WritableState
        val transition = this.capture1 as androidx.compose.animation.core.c
        val durationScale = this.capture2 as Ref.FloatRef
        val scope = this.capture3 as ContextScope
        val frameTime = p1 as Long
        val latest = frameState.value as ReadableState?
        val playTime = if (latest != null) (latest.value as Number).toLong() else frameTime
        val startTime = transition.c
        val entries = transition.a
        // Restart the clock when it was never started or the duration scale changed.
        if (startTime == Long.MIN_VALUE || durationScale.element != androidx.compose.animation.core.f.k(scope.currentContext())) {
          transition.c = frameTime
          val items = entries.content
          val count = entries.size
          for (index in 0 until count) {
            (items[index] as AnimationEntry).resetStartTime = true
          }
          durationScale.element = androidx.compose.animation.core.f.k(scope.currentContext())
        }
        val scale = durationScale.element
        if (scale == 0.0f) {
          // Animations are disabled: jump straight to the target values.
          val items = entries.content
          val count = entries.size
          for (index in 0 until count) {
            val entry = items[index] as AnimationEntry
            val target = entry.animation.targetValue
            (entry.valueState as MutableStateImpl).value = target
            entry.resetStartTime = true
          }
        } else {
          // Elapsed time is divided by the duration scale; for example, a play time of 1000 with
          // the clock restarted at frame time 200 and a scale of 2.0 gives 400.
          val scaledTime = ((playTime - transition.c) / scale).toLong()
          val items = entries.content
          val count = entries.size
          // allFinished starts true and turns false on any unfinished entry, and its negation is
          // stored after the loop.
          var allFinished = true
          for (index in 0 until count) {
            val entry = items[index] as AnimationEntry
            // Finished entries are skipped, and the parent's running state is set to false each
            // time an unfinished entry is advanced.
            if (!entry.isFinished) {
              (entry.parent.runningState as MutableStateImpl).value = false
              // An entry flagged for reset takes the current scaled time as its start, so its own
              // elapsed time begins at zero.
              if (entry.resetStartTime) {
                entry.resetStartTime = false
                entry.startTime = scaledTime
              }
              val elapsed = scaledTime - entry.startTime
              val value = entry.animation.valueAtTime(elapsed)
              (entry.valueState as MutableStateImpl).value = value
              entry.isFinished = entry.animation.isFinishedAt(elapsed)
            }
            if (!entry.isFinished) {
              allFinished = false
            }
          }
          (transition.d as MutableStateImpl).value = !allFinished
        }
        return Unit
      }
      4 -> {
        val totals = this.capture0 as MutableList<Any?>?
        val counter = this.capture1 as Ref.IntRef
        val items = this.capture2 as List<*>
        val state = this.capture3 as OrientedState
        val item = p1 as MeasuredItem
        val sizes = item.sizes
        // An item without sizes runs no loop iterations and records a total of 0.
        val count = if (sizes != null) sizes.count() else 0
        var total = 0
        // Sum the sizes along the main axis.
        for (index in 0 until count) {
          val orientation = state.orientation
          val current = item.sizes
          var packed = 0L
          val size: Long
          // Each packed Long holds two 32-bit sizes: vertical takes the low half and horizontal
          // the high half, so 0x0000006400000032 gives 50 vertically and 100 horizontally.
          if (orientation == Orientation.Vertical) {
            if (current != null) {
              packed = current.packedSizeAt(index)
            }
            size = 0xffffffffL and packed
          } else {
            if (current != null) {
              packed = current.packedSizeAt(index)
            }
            size = packed shr 32
          }
          total += size.toInt()
        }
        // When the totals list is null, no total is recorded, but the counter still advances.
        totals?.add(total)
        // The counter rises by one per call until it equals the number of items, then stays there.
        if (counter.element != items.size) {
          counter.element++
        }
        return Unit
      }
      5 -> {
        val holder = this.capture0 as EffectHolder
        val owner = this.capture1 as EntryOwner
        val layout = this.capture2 as androidx.compose.ui.layout.l
        val content = this.capture3 as EntryContent
        // Each call replaces the holder's entry, and the returned lambda is built over the same
        // holder.
        holder.entry = EffectEntry(owner, layout, content)
        return ReleaseLambda(4, holder)
      }
      6 -> {
        val previousValue = this.capture0 as Ref.FloatRef
        val scrollingLogic = this.capture1 as androidx.compose.foundation.gestures.j
        val target = this.capture2 as ScrollTarget
        val stopCondition = this.capture3 as StopCondition
        val scope = p1 as AnimationRunScope
        val delta = ((scope.valueState as MutableStateImpl).value as Number).toFloat() - previousValue.element
        // A delta near zero skips scrolling; otherwise, if the scroll leaves a remainder that is
        // not near zero, the animation stops at once without advancing previousValue or checking
        // the stop condition.
        if (!FloatChecks.isNearZero(delta)) {
          if (!FloatChecks.isNearZero(delta - scrollingLogic.e(target, delta))) {
            scope.cancelAnimation()
            return Unit
          }
          // previousValue advances only after a scroll whose remainder is near zero.
          previousValue.element += delta
        }
        // The stop condition sees the updated position; for example, a previous value of 10 plus a
        // delta of 5 passes 15.
        if (stopCondition.invoke(previousValue.element) as Boolean) {
          scope.cancelAnimation()
        }
        return Unit
      }
      7 -> {
        val navigated = this.capture3 as Ref.BooleanRef
        val controller = this.capture0 as NavigationController
        val destination = this.capture1 as Destination
        val arguments = this.capture2 as Bundle?
        val entry = p1 as BackStackEntry
        // The flag is set before the entry is added to the back stack, and an empty list goes as
        // the last argument.
        navigated.element = true
        controller.addToBackStack(destination, arguments, entry, emptyList<Any?>())
        return Unit
      }
      else -> {
        // Any caseIndex outside 0 to 7 lands here.
        val cache = this.capture0 as UserStateCache
        val userScope = this.capture1 as UserScope
        val queue = this.capture2 as MessageQueue
        val scope = this.capture3 as ContextScope
        val userId = p1 as String?
        val result: Any?
        if (userId != null) {
          StateStore.update(cache.storage.stateHolder as StateStore, TransformLambda(16))
          cache.pendingItems.clear()
          result = RealUserStateManager(cache, userScope, queue, scope, userId)
        } else {
          result = EmptyResult
        }
        return result
      }
    }
  }
}

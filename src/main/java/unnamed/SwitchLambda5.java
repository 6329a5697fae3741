/*
 * Packs four one-argument callbacks into one class: kind picks the branch, and the two captured
 * objects are cast to that branch's types. Kind 0 releases a ControlledRunner's pending slot, and
 * kind 1 forwards one signed drag component to a sink. Kind 2 builds a SaveableProviderHolder from
 * the incoming map. Any other kind hands a new FrameTask to the transition state's q and returns a
 * TransitionStateReset.
 */
package unnamed;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.foundation.gestures.DraggableNode;
import androidx.compose.foundation.gestures.Orientation;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import com.peltador.android.subauth.core.util.ControlledRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchLambda5 implements Function1 {
    public final int kind;
    public final Object firstCapture;
    public final Object secondCapture;

    public SwitchLambda5(int i, Object obj, Object obj2) {
        this.kind = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ControlledRunner controlledRunner = (ControlledRunner) this.firstCapture;
                PendingTask pendingTask = (PendingTask) this.secondCapture;
                Throwable cause = (Throwable) obj;
                AtomicReference atomicReference = controlledRunner.pending;
                // Clear the slot only if it still holds this task
                while (!atomicReference.compareAndSet(pendingTask, null) && atomicReference.get() == pendingTask) {
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DragDeltaSink sink = (DragDeltaSink) this.firstCapture;
                DraggableNode draggableNode = (DraggableNode) this.secondCapture;
                long delta = ((androidx.compose.foundation.gestures.e.b) obj).a;
                // When x0 is set, the delta's sign is flipped before the component is chosen; e.g.
                // delta x 3, y -5 becomes x -3, y 5, and a horizontal drag then dispatches -3.
                long scaled = OffsetMath.times(draggableNode.x0 ? -1.0f : 1.0f, delta);
                Orientation orientation = draggableNode.t0;
                ComposableFunction3 function3 = DraggableKt.a_4;
                // Vertical drags use the low 32 bits (y), horizontal ones the high 32 bits (x)
                sink.dispatch(Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? 4294967295L & scaled : scaled >> 32)));
                return Unit.INSTANCE;
            }
            case 2: {
                RestorableStateOwner owner = (RestorableStateOwner) this.firstCapture;
                SaveableEntryRegistry registry = (SaveableEntryRegistry) this.secondCapture;
                Map map = (Map) obj;
                // The incoming map is passed to the holder between the owner and the registry.
                return new SaveableProviderHolder(owner, map, registry);
            }
            default: {
                DefaultTransitionAnimations defaultTransitionAnimations = (DefaultTransitionAnimations) this.firstCapture;
                CoroutineScopeOwner coroutineScopeOwner = (CoroutineScopeOwner) this.secondCapture;
                DrawScopeFrame frame = (DrawScopeFrame) obj;
                // The current thread and the scope owner are both passed into the FrameTask's
                // inner object.
                Thread thread = Thread.currentThread();
                FrameTask frameTask = new FrameTask(new androidx.compose.animation.core.g(thread, coroutineScopeOwner));
                ((SeekableTransitionState) defaultTransitionAnimations).q(frameTask);
                // The returned TransitionStateReset wraps the same transition state that received
                // the task.
                return new TransitionStateReset(defaultTransitionAnimations);
            }
        }
    }
}

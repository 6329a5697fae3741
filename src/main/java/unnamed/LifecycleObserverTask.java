/*
 * Function with two behaviours chosen by kind. Kind 0 takes one observer entry and moves it up
 * through lifecycle events until its state reaches the target in oVar.i. Any other kind calls two
 * stored functions in turn with the same argument.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LifecycleObserverTask implements Function1 {
  public final int kind;
  public final Object first;
  public final Object second;

  public LifecycleObserverTask(int i, Object obj, Object obj2) {
    this.kind = i;
    this.first = obj;
    this.second = obj2;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.kind;
    Object obj2 = this.second;
    Object obj3 = this.first;
    switch (i) {
      case 0:
        androidx.lifecycle.o oVar = (androidx.lifecycle.o) obj3;
        LifecycleHost host = (LifecycleHost) obj2;
        Map.Entry entry = (Map.Entry) obj;
        entry.getClass();
        StateObserver observer = (StateObserver) entry.getKey();
        ArrayList arrayList = oVar.h;
        androidx.lifecycle.o.a aVar = (androidx.lifecycle.o.a) entry.getValue();
        // The loop ends when the observer reaches the target state, when oVar.g is set, or when
        // the observer is no longer in the map, which is rechecked every step.
        while (aVar.a.compareTo(oVar.i) < 0 && !oVar.g) {
          ObserverMap observers = oVar.c;
          observers.getClass();
          observer.getClass();
          if (!observers.entries.contains(observer)) {
            break;
          }
          // The state is pushed onto oVar.h before dispatch and popped right after, so the list
          // holds the state being dispatched.
          arrayList.add(aVar.a);
          Lifecycle.Event.a aVar2 = Lifecycle.Event.Companion;
          Lifecycle.State state = aVar.a;
          aVar2.getClass();
          state.getClass();
          int ordinal = state.ordinal();
          // The upward event follows from the state's ordinal: INITIALIZED gives ON_CREATE,
          // CREATED gives ON_START, and STARTED gives ON_RESUME. DESTROYED or RESUMED has no next
          // event and fails.
          Lifecycle.Event event = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? null : Lifecycle.Event.ON_RESUME : Lifecycle.Event.ON_START : Lifecycle.Event.ON_CREATE;
          if (event == null) {
            ErrorHelper.fail(aVar.a, "no event up from ");
            return null;
          }
          aVar.a(host, event);
          ListUtils.removeLast(arrayList);
        }
        return Unit.INSTANCE;
      default:
        Function1 function1 = (Function1) obj3;
        Function1 function12 = (Function1) obj2;
        // The first function always runs before the second.
        function1.invoke(obj);
        function12.invoke(obj);
        return Unit.INSTANCE;
    }
  }
}

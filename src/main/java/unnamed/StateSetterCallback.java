/*
 * Function1 callback that stores each argument it receives in a MutableValue, with mode deciding
 * how the argument is cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterCallback implements Function1 {
   /**
    * 0 selects the PackedValue branch; every other value falls to the default branch.
    */
   public final int mode;
   public final MutableValue state;

   public StateSetterCallback(MutableValue state, int mode) {
      this.mode = mode;
      this.state = state;
   }

   // Mode 0 stores a copy of a packed value; any other mode stores the value as given.
   @Override
   public final Object invoke(Object o) {
      int mode = this.mode;
      MutableValue state = this.state;
      switch (mode) {
         case 0:
            {
               long packed = ((PackedValue) o).value;
               // The long is unpacked and wrapped in a new PackedValue, so the state never holds
               // the caller's instance.
               state.setValue(new PackedValue(packed));
               return Unit.INSTANCE;
            }
         default:
            {
               // Any argument that is not a RotateCallback throws ClassCastException here.
               RotateCallback callback = (RotateCallback) o;
               state.setValue(callback);
               return Unit.INSTANCE;
            }
      }
   }
}

/*
 * Pairs the given MutableStateSource with the result of androidx.compose.runtime.l.a(0), which is
 * created once per instance.
 */
package unnamed;

public final class StateHolder11 {
   public final StateSource source;
   public final DecayProvider mutableState;

   public StateHolder11(MutableStateSource source) {
      this.source = source;
      this.mutableState = androidx.compose.runtime.l.a(0);
   }
}

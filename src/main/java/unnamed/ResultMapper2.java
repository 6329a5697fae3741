/*
 * Single-argument function with two behaviours chosen by mode. Mode 0 maps a declaration owner to
 * a list of TypeParameterImpl, one per type parameter of the state's TypeParameterSource. Any
 * other mode writes a Boolean into the MutableValue held as state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultMapper2 implements Function1 {
   public final int mode;
   public final Object state;

   public ResultMapper2(final int mode, final Object state) {
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke(final Object o) {
      switch (this.mode) {
         case 0: {
            return this.invoke((DeclarationOwner)o);
         }
         default: {
            final Boolean value = (Boolean)o;
            final boolean booleanValue = value;
            final MutableValue mutableValue = (MutableValue)this.state;
            // The value is written only when it differs from the current one, so repeating the
            // same input leaves the state untouched.
            if (((Boolean)mutableValue.getValue()).booleanValue() != booleanValue) {
               mutableValue.setValue(value);
            }
            return Unit.INSTANCE;
         }
      }
   }

   private List invoke(final DeclarationOwner original) {
      final TypeParameterSource source = (TypeParameterSource)this.state;
      // These getClass calls act as null checks, throwing NullPointerException for a null owner or
      // a null parameter list.
      original.getClass();
      final Iterable typeParameters = source.getTypeParameters();
      typeParameters.getClass();
      // The list is presized with CollectionUtils.sizeOrDefault, given 10 as its default.
      final ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(typeParameters, 10));
      for (TypeParameterMarker parameter : (Iterable<TypeParameterMarker>) typeParameters) {
         list.add(new TypeParameterImpl(original, Objects.requireNonNull(parameter)));
      }
      return list;
   }
}

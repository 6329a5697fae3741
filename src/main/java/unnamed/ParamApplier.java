/*
 * A mapper that casts its input to ParamTarget, adds the stored param and listener to it, and
 * returns the same object.
 */
package unnamed;

public final class ParamApplier implements Mapper {
   public final String param;
   public final EventListener listener;

   public ParamApplier(String param, EventListener listener) {
      this.param = param;
      this.listener = listener;
   }

   @Override
   public final Object apply(Object value) {
      ParamTarget target = (ParamTarget) value;
      target.addParam(this.param, this.listener);
      return target;
   }
}

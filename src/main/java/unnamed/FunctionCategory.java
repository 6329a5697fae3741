/*
 * Defines three fixed NamedCategory instances, titled Core functions, Extras and Features, which
 * are created once when the class is first initialized.
 */
package unnamed;

public final class FunctionCategory extends NamedCategory {
   public static final FunctionCategory CORE_FUNCTIONS;
   public static final FunctionCategory EXTRAS;
   public static final FunctionCategory FEATURES;

   static {
      FunctionCategory coreFunctions = new FunctionCategory("Core functions");
      CORE_FUNCTIONS = coreFunctions;
      FunctionCategory extras = new FunctionCategory("Extras");
      EXTRAS = extras;
      FunctionCategory features = new FunctionCategory("Features");
      FEATURES = features;
   }

   /**
    * The title is passed to NamedCategory unchanged.
    */
   public FunctionCategory(String title) {
      super(title);
   }
}

/*
 * Provides one shared instance whose ErrorBody holds code 499, the text "Test Error" and
 * LazyDelegateHolder.TEST_ERROR, which must be non-null when the class loads.
 */
package unnamed;

import java.util.Objects;

public final class DefaultTestError extends LazyDelegateHolder {
   public static final DefaultTestError INSTANCE;

   public DefaultTestError(ErrorData errorCode, LinkSuccess response) {
      super(errorCode, response);
   }

   static {
      DefaultTestError instance = new DefaultTestError(
         new ErrorBody(499, "Test Error", Objects.requireNonNull(LazyDelegateHolder.TEST_ERROR)),
         null
      );
      INSTANCE = instance;
   }
}

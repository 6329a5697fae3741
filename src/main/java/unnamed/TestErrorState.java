/*
 * Error state whose shared TEST_ERROR2 instance pairs TEST_ERROR, labelled "Test Error", with no
 * sub-error.
 */
package unnamed;

public final class TestErrorState extends LazyDelegateHolder {
   public static final TestErrorState TEST_ERROR2 = new TestErrorState(new ErrorData(TEST_ERROR, "Test Error"), null);

   public TestErrorState(ErrorData mainError, LinkSuccess subError) {
      super(mainError, subError);
   }
}

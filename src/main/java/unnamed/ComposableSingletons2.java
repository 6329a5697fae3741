/*
 * Holds thirteen ComposableLambdaImpl constants. Each one wraps an instance of a different body
 * class, built with a small int argument. In the Compose runtime, the first constructor argument
 * is the key that identifies the lambda's group, and the boolean is its tracked flag.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Each lambda is built once when the class loads and shared by every caller. The numeric first
 * arguments are all distinct, and every instance passes false second.
 */
public final class ComposableSingletons2 {
  /**
   * Changing a key gives that lambda a different group identity in composition, so keys must stay
   * unique within this class.
   */
  public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(2108630033, false, new ComposableBlocks(4));

  public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(1729248170, false, new ComposableBodies(2));

  public static final ComposableLambdaImpl lambda3 = new ComposableLambdaImpl(-617312543, false, new ComposableContents(1));

  public static final ComposableLambdaImpl lambda4 = new ComposableLambdaImpl(1777738274, false, new DispatchLambda10(1));

  public static final ComposableLambdaImpl lambda5 = new ComposableLambdaImpl(-872064237, false, new ComposableSlots(2));

  public static final ComposableLambdaImpl lambda6 = new ComposableLambdaImpl(699170546, false, new ComposableParts(1));

  public static final ComposableLambdaImpl lambda7 = new ComposableLambdaImpl(-957215704, false, new ComposableSections(3));

  public static final ComposableLambdaImpl lambda8 = new ComposableLambdaImpl(401279501, false, new ComposeLambdaDispatcher4(3));

  public static final ComposableLambdaImpl lambda9 = new ComposableLambdaImpl(272394236, false, new ComposeLambda8(2));

  public static final ComposableLambdaImpl lambda10 = new ComposableLambdaImpl(520743777, false, new ComposableLambdaAdapter2(2));

  public static final ComposableLambdaImpl lambda11 = new ComposableLambdaImpl(-2110220699, false, new ComposablePieces(1));

  /**
   * ComposableLambdaWrapper is the only body here built with argument 0.
   */
  public static final ComposableLambdaImpl lambda12 = new ComposableLambdaImpl(-765629319, false, new ComposableLambdaWrapper(0));

  public static final ComposableLambdaImpl lambda13 = new ComposableLambdaImpl(512030954, false, new ComposableEntries(1));
}

package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Each lambda is built once when the class loads and shared by every caller. The numeric first
 * arguments are all distinct, and every instance passes false last.
 */
public final class ComposableSingletons2 {
  public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(2108630033, new ComposableBlocks(4), false);

  public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(1729248170, new ComposableBodies(2), false);

  public static final ComposableLambdaImpl lambda3 = new ComposableLambdaImpl(-617312543, new ComposableContents(1), false);

  public static final ComposableLambdaImpl lambda4 = new ComposableLambdaImpl(1777738274, new DispatchLambda10(1), false);

  public static final ComposableLambdaImpl lambda5 = new ComposableLambdaImpl(-872064237, new ComposableSlots(2), false);

  public static final ComposableLambdaImpl lambda6 = new ComposableLambdaImpl(699170546, new ComposableParts(1), false);

  public static final ComposableLambdaImpl lambda7 = new ComposableLambdaImpl(-957215704, new ComposableSections(3), false);

  public static final ComposableLambdaImpl lambda8 = new ComposableLambdaImpl(401279501, new ComposeLambdaDispatcher4(3), false);

  public static final ComposableLambdaImpl lambda9 = new ComposableLambdaImpl(272394236, new ComposeLambda8(2), false);

  public static final ComposableLambdaImpl lambda10 = new ComposableLambdaImpl(520743777, new ComposableLambdaAdapter2(2), false);

  public static final ComposableLambdaImpl lambda11 = new ComposableLambdaImpl(-2110220699, new ComposablePieces(1), false);

  public static final ComposableLambdaImpl lambda12 = new ComposableLambdaImpl(-765629319, new ComposableLambdaWrapper(0), false);

  public static final ComposableLambdaImpl lambda13 = new ComposableLambdaImpl(512030954, new ComposableEntries(1), false);
}

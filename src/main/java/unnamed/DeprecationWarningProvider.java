/*
 * Lazily produces one of two values, chosen by kind: a set of deprecation-warning annotations for
 * members the Kotlin compiler does not fully support, or the value of owner.a_2.q().f().
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DeprecationWarningProvider implements Function0 {
  public final int kind;
  public final kotlin.reflect.jvm.internal.impl.builtins.jvm.b owner;

  public DeprecationWarningProvider(kotlin.reflect.jvm.internal.impl.builtins.jvm.b owner, int i) {
    this.kind = i;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        List list =
            kotlin.collections.a.b(
                AnnotationFactory.deprecated(
                    this.owner.a_2.q(),
                    "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version",
                    "",
                    "WARNING"));
        // An empty list maps to the shared AnnotationSets.EMPTY rather than to a new
        // ListAnnotations.
        return list.isEmpty() ? AnnotationSets.EMPTY : new ListAnnotations(0, list);
      }
      // Every kind other than 0 takes this branch.
      default:
        return this.owner.a_2.q().f();
    }
  }
}

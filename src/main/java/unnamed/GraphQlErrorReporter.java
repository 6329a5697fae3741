/*
 * Reports a GraphQL response's error messages as one joined string, or as a fixed fallback text
 * when no message is left. A null or empty error list reports nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class GraphQlErrorReporter {
  public static final void reportErrors(GraphQlResponse response) {
    List list = response.errors;
    if (list != null) {
      if (list.isEmpty()) {
        return;
      }
      ArrayList arrayList = new ArrayList();
      Iterator it = list.iterator();
      while (it.hasNext()) {
        String errorMessage = ((ResponseError) it.next()).message;
        // Messages for which StringsKt.H returns true are dropped before joining.
        if (StringsKt.H(errorMessage)) {
          errorMessage = null;
        }
        if (errorMessage != null) {
          arrayList.add(errorMessage);
        }
      }
      String joined = CollectionsKt.Q(arrayList, null, null, null, null, 63);
      ErrorReporter.report(StringsKt.H(joined) ? "GraphQL error with no message." : joined);
    }
  }
}

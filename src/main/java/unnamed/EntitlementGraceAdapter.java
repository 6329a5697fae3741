/*
 * Apollo adapter for the billing grace block of the entitlement query. toJson writes inGrace,
 * graceStartDate, graceEndDate and transactionInProgress in that order. fromJson asks the reader
 * for the index of each next name in fieldNames and reads the matching field. Any index outside 0
 * to 3 ends the loop and builds the Billing value. Only inGrace is required; the other three may
 * stay null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Adapter;

public final class EntitlementGraceAdapter implements Adapter {
  public static final EntitlementGraceAdapter INSTANCE;
  public static final List<String> fieldNames;

  static {
    INSTANCE = new EntitlementGraceAdapter();
    // The order of this list fixes the indexes 0 to 3 tested in fromJson.
    fieldNames = ListFactory.listOf(new String[] { "inGrace", "graceStartDate", "graceEndDate", "transactionInProgress" });
  }

  @Override
  public final void toJson(final JsonOutput writer, final ScalarAdapters adapters, final Object o) throws IOException {
    final EntitlementQuery.Billing billing = (EntitlementQuery.Billing) o;
    writer.getClass();
    adapters.getClass();
    billing.getClass();
    writer.name("inGrace");
    Adapters.booleanAdapter.toJson(writer, adapters, billing.inGrace);
    writer.name("graceStartDate");
    final NullableAdapter<String> stringFieldAdapter = Adapters.stringFieldAdapter;
    stringFieldAdapter.toJson(writer, adapters, billing.graceStartDate);
    writer.name("graceEndDate");
    stringFieldAdapter.toJson(writer, adapters, billing.graceEndDate);
    writer.name("transactionInProgress");
    Adapters.booleanFieldAdapter.toJson(writer, adapters, billing.transactionInProgress);
  }

  @Override
  public final Object fromJson(final JsonReader jsonReader, final ScalarAdapters adapters) {
    try {
      jsonReader.getClass();
      adapters.getClass();
      Boolean inGrace = null;
      String graceStartDate = null;
      String graceEndDate = null;
      Boolean transactionInProgress = null;
      while (true) {
        final int index = jsonReader.i2(EntitlementGraceAdapter.fieldNames);
        if (index == 0) {
          inGrace = (Boolean) Adapters.booleanAdapter.fromJson(jsonReader, adapters);
        }
        else if (index == 1) {
          graceStartDate = Adapters.stringFieldAdapter.fromJson(jsonReader, adapters);
        }
        else if (index == 2) {
          graceEndDate = Adapters.stringFieldAdapter.fromJson(jsonReader, adapters);
        }
        else if (index == 3) {
          transactionInProgress = Adapters.booleanFieldAdapter.fromJson(jsonReader, adapters);
        }
        else {
          // A missing inGrace makes missingField throw, so throw null is never reached.
          if (inGrace == null) {
            JsonUtils.missingField(jsonReader, "inGrace");
            throw null;
          }
          return new EntitlementQuery.Billing(inGrace, graceStartDate, graceEndDate, transactionInProgress);
        }
      }
    } catch (Throwable thrown) {
      // Rethrows any failure unchanged, checked ones such as IOException included, without
      // declaring them.
      throw sneakyThrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

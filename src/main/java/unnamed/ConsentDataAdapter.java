/*
 * Reads and writes the consent block of a GraphQL response as JSON with four fields: privacy
 * directives, TCF preferences, the current TCF notice and GPP data. write emits the fields in that
 * fixed order, wrapping each field's own adapter in ListAdapter2 and writing JSON null for the
 * three nullable ones. read loops over names matched against RESPONSE_FIELDS, fills one local per
 * field, and builds a ConsentInfo once the matcher returns an index outside 0 to 3. Only
 * currentTcfNotice is required; the other three stay null when absent.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class ConsentDataAdapter implements JsonAdapter {
  /**
   * Order matters: read's switch cases 0 to 3 are the positions in this list, so reordering or
   * inserting a name shifts which field each case fills.
   */
  public static final List<String> RESPONSE_FIELDS = ListFactory.listOf(new String[]{"privacyDirectivesV2", "tcfPref", "currentTcfNotice", "gppData"});
  public static final ConsentDataAdapter INSTANCE = new ConsentDataAdapter();

  @Override
  @SuppressWarnings("unchecked")
  public final void write(JsonWriter writer, AdapterContext context, Object value) throws IOException {
    // Each getClass call throws NullPointerException on a null argument, so a null writer, context
    // or value fails before any output is written.
    writer.getClass();
    context.getClass();
    ConsentData.ConsentInfo info = (ConsentData.ConsentInfo) value;
    info.getClass();
    writer.name("privacyDirectivesV2");
    PrivacyDirectivesAdapter privacyAdapter = PrivacyDirectivesAdapter.INSTANCE;
    ListAdapter2 privacyDirectivesAdapter = new ListAdapter2((JsonAdapter) privacyAdapter, true);
    ConsentData.PrivacyDirectivesV2 privacyDirectives = info.privacyDirectivesV2;
    if (privacyDirectives == null) {
      writer.nullValue();
    } else {
      privacyDirectivesAdapter.write(writer, context, privacyDirectives);
    }
    writer.name("tcfPref");
    TcfPrefAdapter prefAdapter = TcfPrefAdapter.INSTANCE;
    ListAdapter2 tcfPrefAdapter = new ListAdapter2((JsonAdapter) prefAdapter, true);
    ConsentData.TcfPref tcfPref = info.tcfPref;
    if (tcfPref == null) {
      writer.nullValue();
    } else {
      tcfPrefAdapter.write(writer, context, tcfPref);
    }
    writer.name("currentTcfNotice");
    JsonAdapter noticeAdapter = ConsentJsonAdapter.INSTANCE;
    ConsentData.CurrentTcfNotice currentTcfNotice = info.currentTcfNotice;
    // The notice has no null branch: it is written by ConsentJsonAdapter between beginObject and
    // endObject rather than through ListAdapter2.
    writer.beginObject();
    noticeAdapter.write(writer, context, currentTcfNotice);
    writer.endObject();
    writer.name("gppData");
    EncodedMobileDataAdapter gppAdapter = EncodedMobileDataAdapter.INSTANCE;
    ListAdapter2 gppDataAdapter = new ListAdapter2((JsonAdapter) gppAdapter, false);
    ConsentData.GppData gppData = info.gppData;
    if (gppData == null) {
      writer.nullValue();
      return;
    }
    gppDataAdapter.write(writer, context, gppData);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object read(JsonReader reader, AdapterContext context) {
    try {
      reader.getClass();
      context.getClass();
      ConsentData.PrivacyDirectivesV2 privacyDirectives = null;
      ConsentData.TcfPref tcfPref = null;
      ConsentData.CurrentTcfNotice currentTcfNotice = null;
      ConsentData.GppData gppData = null;

      while (true) {
        // Each pass matches one name, and a field seen twice keeps its last value. For example,
        // {"tcfPref":null,"currentTcfNotice":{...}} gives index 1, then 2, then an index outside
        // the cases, yielding ConsentInfo(null, null, notice, null).
        int index = reader.selectName(RESPONSE_FIELDS);
        switch (index) {
          case 0: {
            PrivacyDirectivesAdapter privacyAdapter = PrivacyDirectivesAdapter.INSTANCE;
            ListAdapter2 adapter = new ListAdapter2((JsonAdapter) privacyAdapter, true);
            Object value;
            // A JSON null is consumed with skipValue instead of being handed to the list adapter,
            // so the field becomes null and the reader moves on to the next name.
            if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue();
              value = null;
            } else {
              value = adapter.read(reader, context);
            }
            privacyDirectives = (ConsentData.PrivacyDirectivesV2) value;
            break;
          }
          case 1: {
            TcfPrefAdapter prefAdapter = TcfPrefAdapter.INSTANCE;
            ListAdapter2 adapter = new ListAdapter2((JsonAdapter) prefAdapter, true);
            Object value;
            if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue();
              value = null;
            } else {
              value = adapter.read(reader, context);
            }
            tcfPref = (ConsentData.TcfPref) value;
            break;
          }
          case 2: {
            ConsentJsonAdapter noticeAdapter = ConsentJsonAdapter.INSTANCE;
            // No null check here, so a JSON null for the notice goes straight to its adapter.
            currentTcfNotice = (ConsentData.CurrentTcfNotice) (new ListAdapter2((JsonAdapter) noticeAdapter, false)).read(reader, context);
            break;
          }
          case 3: {
            EncodedMobileDataAdapter gppAdapter = EncodedMobileDataAdapter.INSTANCE;
            ListAdapter2 adapter = new ListAdapter2((JsonAdapter) gppAdapter, false);
            Object value;
            if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue();
              value = null;
            } else {
              value = adapter.read(reader, context);
            }
            gppData = (ConsentData.GppData) value;
            break;
          }
          default:
            // Ending without a notice calls ReaderUtils.missingField and no ConsentInfo is built.
            if (currentTcfNotice == null) {
              ReaderUtils.missingField(reader, "currentTcfNotice");
              throw null;
            }

            return new ConsentData.ConsentInfo(privacyDirectives, tcfPref, currentTcfNotice, gppData);
        }
      }
    } catch (Throwable thrown) {
      // Every failure, including reader IOExceptions, propagates unchanged rather than wrapped.
      throw rethrow(thrown);
    }
  }

  // Rethrows checked reader exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

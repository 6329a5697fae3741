/*
 * Reads and writes a PageEdge as a JSON object with the fields __typename and node, handing the
 * node object to NodeFieldAdapter. read takes the object's names in any order and keeps the last
 * value seen for each field. It builds the edge once selectName returns an index other than 0 or
 * 1, and both fields must be present by then. write emits the two fields in a fixed order, staging
 * the node through a ResponseRecorder when the target writer is not one. The shared INSTANCE and
 * field list come from the static initializer.
 */
package unnamed;

import java.util.List;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;

public final class NodeAdapter implements Adapter2 {

   public static final NodeAdapter INSTANCE;
   public static final List RESPONSE_FIELDS;

   @Override
   public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();

        String typename = null;
        PageNode node = null;

        while(true) {
           int index = reader.selectName(RESPONSE_FIELDS);
           switch (index) {
              case 0:
                 typename = (String)BuiltInAdapters.STRING.read(reader, customScalarAdapters);
                 break;
              case 1:
                 // The node is read through a NullableAdapter wrapper, and a null result is
                 // rejected below in the same way as an absent field.
                 node = (PageNode)(new NullableAdapter(NodeFieldAdapter.instance, true)).read(reader, customScalarAdapters);
                 break;
              default:
                 if (typename == null) {
                    JsonUtils.missingField(reader, "__typename");
                    throw null;
                 }

                 if (node == null) {
                    JsonUtils.missingField(reader, "node");
                    throw null;
                 }

                 return new PageEdge(typename, node);
           }
        }
   }

   @Override
   public final void write(JsonWriterRef writer, CustomScalarAdapters scalarAdapters, Object value) {
        PageEdge edge = (PageEdge)value;
        writer.getClass();
        scalarAdapters.getClass();
        edge.getClass();
        writer.name("__typename");
        BuiltInAdapters.STRING.write(writer, scalarAdapters, edge.typename);
        writer.name("node");
        NodeFieldAdapter nodeAdapter = NodeFieldAdapter.instance;
        PageNode node = edge.node;
        // A ResponseRecorder target takes the node object directly. Any other writer gets the node
        // built in a fresh recorder, whose root is then written as a single value.
        if (writer instanceof ResponseRecorder) {
           ResponseRecorder recorder = (ResponseRecorder) writer;
           recorder.beginObject();
           nodeAdapter.write(writer, scalarAdapters, node);
           recorder.endObject();
        } else {
           ResponseRecorder recorder = new ResponseRecorder();
           recorder.beginObject();
           nodeAdapter.write(recorder, scalarAdapters, node);
           recorder.endObject();
           Object result = recorder.root();
           result.getClass();
           ComposeHelpers2.writeJsonValue(writer, result);
        }
   }

   static {
      // The order here sets selectName's indices, 0 for __typename and 1 for node, and must match
      // the cases in read.
      List fields = ListUtils.listOf(new String[]{"__typename", "node"});
      RESPONSE_FIELDS = fields;
        NodeAdapter inst = new NodeAdapter();
        INSTANCE = inst;
   }
}

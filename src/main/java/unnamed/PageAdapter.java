/*
 * Writes and reads a Page whose only own field is __typename. The rest of its data is a fragment
 * handled by GraphqlCommentDataAdapter. Writing emits the typename and then delegates. Reading
 * collects __typename before it turns to the fragment.
 */
package unnamed;

import java.util.List;

public final class PageAdapter implements tb {
    public static final PageAdapter INSTANCE = new PageAdapter();

    public static final List RESPONSE_FIELDS = kotlin.collections.a.b("__typename");

    @Override
    public final void a(
            c45 writer,
            ew1 customScalarAdapters,
            Object _value
    ) {
        Page value = (Page) _value;
        writer.getClass();
        customScalarAdapters.getClass();
        Page data = value;
        // These getClass calls act as null checks and throw NullPointerException on a null writer,
        // adapter or value.
        data.getClass();
        writer.E0("__typename");
        cc.a.a(writer, customScalarAdapters, data.typename);
        List responseNames = GraphqlCommentDataAdapter.RESPONSE_NAMES;
        GraphqlCommentDataAdapter.write(writer, customScalarAdapters, data.graphqlCommentData);
    }

    @Override
    public final Object b(
            m35 reader,
            ew1 customScalarAdapters
    ) {
        reader.getClass();
        customScalarAdapters.getClass();
        String typename = null;

        while (true) {
            // A result of 0 reads __typename. Any other result leaves the loop through the default
            // branch.
            int index = reader.u0(RESPONSE_FIELDS);
            switch (index) {
                case 0: {
                    typename = (String) cc.a.b(reader, customScalarAdapters);
                    continue;
                }
                default: {
                    // The fragment is read again from the same object.
                    reader.w0();
                    GraphqlCommentData data = GraphqlCommentDataAdapter.read(reader, customScalarAdapters);
                    // A missing __typename is passed to the helper with the field name. The throw
                    // null that follows ends the method if the helper returns.
                    if (typename == null) {
                        ht6.s0(reader, "__typename");
                        throw null;
                    } else {
                        return new Page(typename, data);
                    }
                }
            }
        }
    }
}

/*
 * Converts the commenter-agreement object of GetCommenterAgreementStatusQuery to and from GraphQL
 * JSON with two boolean fields, shouldPrompt and hasCommentedBefore. write emits both names in
 * order through the shared boolean adapter. read loops over names matched against RESPONSE_NAMES
 * and requires both fields before it builds the result. INSTANCE holds no per-call state, so it
 * can be shared.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PromptStateAdapter implements JsonAdapter {
    public static final PromptStateAdapter INSTANCE = new PromptStateAdapter();
    /**
     * Order matters: selectName returns a position in this list, so index 0 is shouldPrompt and
     * index 1 is hasCommentedBefore.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory.listOf(new String[]{"shouldPrompt", "hasCommentedBefore"});

    @Override
    public final void write(GraphqlJsonWriter writer, ScalarAdapters customScalarAdapters, Object value) throws IOException {
        GetCommenterAgreementStatusQuery.CommunityCommenterAgreement agreement = (GetCommenterAgreementStatusQuery.CommunityCommenterAgreement) value;
        writer.name("shouldPrompt");
        JsonAdapter booleanAdapter = JsonAdapters.booleanAdapter;
        booleanAdapter.write(writer, customScalarAdapters, Boolean.valueOf(agreement.shouldPrompt));
        writer.name("hasCommentedBefore");
        booleanAdapter.write(writer, customScalarAdapters, Boolean.valueOf(agreement.hasCommentedBefore));
    }

    @Override
    public final GetCommenterAgreementStatusQuery.CommunityCommenterAgreement read(JsonReader reader, ScalarAdapters customScalarAdapters) {
        try {
            Boolean shouldPrompt = null;
            Boolean hasCommentedBefore = null;
            while (true) {
                int index = reader.selectName(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 stops reading.
                        break;
                    }
                    hasCommentedBefore = (Boolean) JsonAdapters.booleanAdapter.read(reader, customScalarAdapters);
                } else {
                    shouldPrompt = (Boolean) JsonAdapters.booleanAdapter.read(reader, customScalarAdapters);
                }
            }
            // A field that never appeared stays null; missingField reports it, and the throw keeps
            // execution from going on past a missing field.
            if (shouldPrompt == null) {
                ReaderUtils.missingField(reader, "shouldPrompt");
                throw null;
            }
            boolean shouldPromptValue = shouldPrompt.booleanValue();
            if (hasCommentedBefore == null) {
                ReaderUtils.missingField(reader, "hasCommentedBefore");
                throw null;
            }
            return new GetCommenterAgreementStatusQuery.CommunityCommenterAgreement(shouldPromptValue, hasCommentedBefore.booleanValue());
        } catch (Throwable thrown) {
            // Rethrows the original exception unchanged, checked ones included, without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

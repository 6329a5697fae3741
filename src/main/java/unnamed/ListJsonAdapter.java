/*
 * An Apollo adapter for CommentAgreement.Content, with body (a required list of strings),
 * returningCommenterBody (a nullable list of strings) and agreementText (a required string).
 * toJson writes the three names in that fixed order. fromJson loops over selectName until it
 * returns an index other than 0, 1 or 2, then checks the required fields and builds the object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;

public final class ListJsonAdapter implements Adapter {
	public static final ListJsonAdapter INSTANCE = new ListJsonAdapter();
	public static final List<String> RESPONSE_NAMES = ListFactory.listOf(new String[]{"body", "returningCommenterBody", "agreementText"});

	@Override
	public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
		CommentAgreement.Content content = (CommentAgreement.Content) obj;
		writer.name("body");
		Adapter jsonAdapter = JsonAdapters.STRING;
		Iterable iterable = content.body;
		// body is written element by element inside an explicit array with no null check, so
		// content.body must be non-null.
		writer.beginArray();
		for (Object item : iterable) {
			jsonAdapter.toJson(writer, customScalarAdapters, item);
		}
		writer.endArray();
		writer.name("returningCommenterBody");
		ListAdapter3 listAdapter3 = new ListAdapter3(jsonAdapter);
		List list = content.returningCommenterBody;
		// A null returningCommenterBody is written as JSON null instead of an array.
		if (list == null) {
			writer.nullValue();
		} else {
			listAdapter3.toJson(writer, customScalarAdapters, list);
		}
		writer.name("agreementText");
		jsonAdapter.toJson(writer, customScalarAdapters, content.agreementText);
	}

	@Override
	public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
		try {
			List list = null;
			List list2 = null;
			String str = null;
			while (true) {
				int index = jsonReader.selectName(RESPONSE_NAMES);
				// A name seen again later overwrites the value read earlier.
				if (index != 0) {
					if (index != 1) {
						if (index != 2) {
							// body is checked first, so an object missing both required fields
							// reports body.
							if (list == null) {
								ReaderUtils.missingField(jsonReader, "body");
								throw null;
							} else if (str != null) {
								return new CommentAgreement.Content(list, list2, str);
							} else {
								ReaderUtils.missingField(jsonReader, "agreementText");
								throw null;
							}
						} else {
							str = (String) JsonAdapters.STRING.fromJson(jsonReader, customScalarAdapters);
						}
					} else {
						ListAdapter3 listAdapter3 = new ListAdapter3(JsonAdapters.STRING);
						// An explicit JSON null is skipped and kept as null; body has no such
						// check and is read straight as an array.
						if (jsonReader.peek() == JsonReader.Token.NULL) {
							jsonReader.skipValue();
							list2 = null;
						} else {
							list2 = (List) listAdapter3.fromJson(jsonReader, customScalarAdapters);
						}
					}
				} else {
					Adapter jsonAdapter = JsonAdapters.STRING;
					List items = ArrayReaders.beginList(jsonReader);
					// If an element fails with ApolloGraphQLException, the remaining elements are
					// skipped and jsonReader.j() is called, just as on success, before the
					// exception is rethrown.
					try {
						while (jsonReader.hasNext()) {
							items.add(jsonAdapter.fromJson(jsonReader, customScalarAdapters));
						}
						jsonReader.j();
						list = items;
					} catch (ApolloGraphQLException e) {
						while (jsonReader.hasNext()) {
							jsonReader.skipValue();
						}
						jsonReader.j();
						throw e;
					}
				}
			}
		} catch (Throwable throwable) {
			// Every throwable from the loop, including the missing-field ones, leaves through this
			// single rethrow.
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows checked exceptions from the reader without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

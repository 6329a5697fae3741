/*
 * Converts the CookRecipe part of the cook-recipe mutation response to and from GraphQL JSON.
 * fromJson loops over keys, reading __typename as a string, userInteractions as a nullable value
 * and errors as a list of ErrorAdapter elements. A key outside responseKeys ends the loop, and by
 * then __typename and errors must have been seen. toJson writes the three keys in the same order.
 * Exceptions from reading, checked ones included, are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class UserInteractionsResponseAdapter2 implements JsonAdapter {

  public static final UserInteractionsResponseAdapter2 INSTANCE = new UserInteractionsResponseAdapter2();

  /**
   * Each name's position decides the branch in fromJson: 0 is __typename, 1 is userInteractions, 2
   * is errors, and any other result ends reading.
   */
  public static final List<String> responseKeys = ListUtils.listOf(new String[]{"__typename", "userInteractions", "errors"});

  @Override public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    try {
      reader.getClass();
      customScalarAdapters.getClass();
      String __typename = null;
      CookRecipeMutation.UserInteractions userInteractions = null;
      ArrayList errors = null;

      while (true) {
        int index = reader.i2(responseKeys);
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              // userInteractions is not checked, so an absent key leaves it null, while a missing
              // __typename or errors fails.
              if (__typename == null) {
                ReaderUtils.missingField(reader, "__typename");
                throw null;
              }
              if (errors == null) {
                ReaderUtils.missingField(reader, "errors");
                throw null;
              }
              return new CookRecipeMutation.CookRecipe(__typename, userInteractions, errors);
            }
            ErrorAdapter errorAdapter = ErrorAdapter.INSTANCE;
            JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
            ListAdapter2 elementAdapter = new ListAdapter2<>(errorAdapter, false);
            reader.k();
            // A repeated errors key starts a new list, so only the last occurrence is kept; the
            // same last-wins rule holds for __typename and userInteractions.
            errors = new ArrayList<>();
            try {
              while (reader.hasNext()) {
                errors.add(elementAdapter.fromJson(reader, customScalarAdapters));
              }
              reader.j();
              continue;
            } catch (ApolloGraphQLException e) {
              // On ApolloGraphQLException, the remaining elements are skipped and j() is called,
              // as on the normal path, before the exception is rethrown.
              while (reader.hasNext()) {
                reader.skipValue();
              }
              reader.j();
              throw e;
            }
          }
          UserInteractionsAdapter userInteractionsAdapter = UserInteractionsAdapter.INSTANCE;
          JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
          ListAdapter2 nullableAdapter = new ListAdapter2<>(userInteractionsAdapter, false);
          Object value;
          // An explicit null token is consumed with skipValue so the reader still advances past
          // the value.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
            value = null;
          } else {
            value = nullableAdapter.fromJson(reader, customScalarAdapters);
          }
          userInteractions = (CookRecipeMutation.UserInteractions) value;
          continue;
        }
        __typename = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
      }
    } catch (Throwable thrown) {
      // Checked exceptions such as IOException pass through without being wrapped, even though
      // fromJson declares none.
      throw sneakyThrow(thrown);
    }
  }

  @Override public final void toJson(GraphQLJsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    CookRecipeMutation.CookRecipe cookRecipe = (CookRecipeMutation.CookRecipe) value;
    writer.getClass();
    customScalarAdapters.getClass();
    cookRecipe.getClass();
    writer.name("__typename");
    JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, cookRecipe.typename);
    writer.name("userInteractions");
    UserInteractionsAdapter userInteractionsAdapter = UserInteractionsAdapter.INSTANCE;
    ListAdapter2 nullableAdapter = new ListAdapter2<>(userInteractionsAdapter, false);
    CookRecipeMutation.UserInteractions userInteractions = cookRecipe.userInteractions;
    if (userInteractions == null) {
      writer.nullValue();
    } else {
      nullableAdapter.toJson(writer, customScalarAdapters, userInteractions);
    }
    writer.name("errors");
    JsonAdapter errorAdapter = ErrorAdapter.INSTANCE;
    Iterable errors = cookRecipe.errors;
    writer.beginArray();
    // A null errors list throws NullPointerException here; each error is wrapped in its own
    // beginObject/endObject pair around ErrorAdapter's output.
    for (Object error : errors) {
      writer.beginObject();
      errorAdapter.toJson(writer, customScalarAdapters, error);
      writer.endObject();
    }
    writer.endArray();
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original Throwable is thrown as-is and the method
    // never returns; the RuntimeException return type only lets callers write throw
    // sneakyThrow(...).
    throw (T) thrown;
  }
}

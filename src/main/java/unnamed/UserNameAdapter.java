/*
 * Serializes a user profile's six name fields to and from JSON, each through the shared string
 * field adapter. Writing emits all six names in the order of NAMES. Reading maps each key to its
 * index in NAMES and stores the value in the matching variable, building the Profile when
 * selectName returns anything outside 0 to 5, so fields never seen stay null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class UserNameAdapter implements v9 {
   public static final UserNameAdapter INSTANCE;
   public static final List<String> NAMES;

   static {
      UserNameAdapter instance = new UserNameAdapter();
      INSTANCE = instance;
      // The order of these names is the index contract used by the switch in b, so reordering them
      // swaps fields on read.
      NAMES = ListFactory.listOf(new String[]{"displayName", "name", "givenName", "familyName", "username", "gamesUsername"});
   }

   @Override
   public final void a(JsonWriter writer, za2 adapters, Object value) throws IOException {
      UserDetailsQuery.Profile profile = (UserDetailsQuery.Profile) value;
      writer.getClass();
      adapters.getClass();
      profile.getClass();
      writer.name("displayName");
      // One adapter instance is applied to all six fields, whatever each holds.
      fx6<String> adapter = JsonAdapters.stringFieldAdapter;
      adapter.a(writer, adapters, profile.displayName);
      writer.name("name");
      adapter.a(writer, adapters, profile.name);
      writer.name("givenName");
      adapter.a(writer, adapters, profile.givenName);
      writer.name("familyName");
      adapter.a(writer, adapters, profile.familyName);
      writer.name("username");
      adapter.a(writer, adapters, profile.username);
      writer.name("gamesUsername");
      adapter.a(writer, adapters, profile.gamesUsername);
   }

   @Override
   public final Object b(JsonReader reader, za2 adapters) throws IOException {
      reader.getClass();
      adapters.getClass();
      String displayName = null;
      String name = null;
      String givenName = null;
      String familyName = null;
      String username = null;
      String gamesUsername = null;

      while(true) {
         // For example, the key "username" selects index 4 and fills username, and a repeated key
         // overwrites the earlier value.
         switch(reader.selectName(NAMES)) {
         case 0:
            displayName = JsonAdapters.stringFieldAdapter.b(reader, adapters);
            break;
         case 1:
            name = JsonAdapters.stringFieldAdapter.b(reader, adapters);
            break;
         case 2:
            givenName = JsonAdapters.stringFieldAdapter.b(reader, adapters);
            break;
         case 3:
            familyName = JsonAdapters.stringFieldAdapter.b(reader, adapters);
            break;
         case 4:
            username = JsonAdapters.stringFieldAdapter.b(reader, adapters);
            break;
         case 5:
            gamesUsername = JsonAdapters.stringFieldAdapter.b(reader, adapters);
            break;
         // Any index outside 0 to 5 ends reading and builds the Profile from what has been
         // collected.
         default:
            return new UserDetailsQuery.Profile(displayName, name, givenName, familyName, username, gamesUsername);
         }
      }
   }
}

/*
 * A contract exposing a Descriptor, its ProtoSyntax and an enabled flag.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ProtoSyntax;

public interface SyntaxProvider {
   Descriptor getDescriptor();

   ProtoSyntax getSyntax();

   boolean isEnabled();
}

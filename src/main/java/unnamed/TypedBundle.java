/*
 * Pairs a type string with a Bundle, passes both to the superclass, and then rejects an empty type
 * through Logger2.illegalArgument.
 */
package unnamed;

import android.os.Bundle;

public class TypedBundle extends TypedPayload {
    public TypedBundle(String type, Bundle bundle) {
        super(type, bundle);
        if (type.length() > 0) {
            return;
        }
        Logger2.illegalArgument("type should not be empty");
        // throw null ensures construction never completes normally with an empty type.
        throw null;
    }
}

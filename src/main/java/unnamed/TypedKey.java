/*
 * Immutable holder that pairs key and type functions with content and a state holder; KeyedEntry
 * reads only key and type through its getters, while content and stateHolder are reached through
 * public fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TypedKey implements KeyedEntry {
    public final Function2 content;
    public final Function1 key;
    public final androidx.compose.runtime.internal.a stateHolder;
    public final Function1 type;

    public TypedKey(KeySelector key, Function2 content, Function1 type, androidx.compose.runtime.internal.a stateHolder) {
        this.key = key;
        this.content = content;
        this.type = type;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }

    @Override
    public final Function1 getType() {
        return this.type;
    }
}

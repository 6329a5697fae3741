/*
 * One stored value serves two interfaces. construct reads it as a String for
 * ConstructorConstructor.q, and invoke reads it as a PlaybackSnapshot and hands its selection data
 * to the listener. Calling the method that does not match the value's type throws
 * ClassCastException.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public final class StringConstructorWriter implements ObjectConstructor, ListenerSet.ModifierFactory {
    public final Object value;

    public StringConstructorWriter(Object obj) {
        this.value = obj;
    }

    @Override
    public void invoke(Object obj) {
        ((VideoPlayerHolder.Listener) obj).onUpdate(((PlaybackSnapshot) this.value).selectionResult.data);
    }

    @Override
    public Object construct() {
        String str = (String) this.value;
        return ConstructorConstructor.q(str);
    }
}

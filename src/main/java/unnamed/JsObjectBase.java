/*
 * Base for script object values that keep named children in a HashMap and identify themselves by
 * name. Reading a missing key yields UNDEFINED, and setting null deletes the key. equals and
 * hashCode use only name, so two objects with the same name are equal whatever their children.
 * Subclasses supply call. invokeMethod answers toString itself and hands every other method name
 * to JsObjectMethods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class JsObjectBase implements JsValue, JsPropertyHolder {

    public final String name;
    public final HashMap<String, JsValue> children = new HashMap<>();

    public JsObjectBase(String name) {
        this.name = name;
    }

    @Override
    public final JsValue getVariable(String key) {
        // containsKey separates an absent key (UNDEFINED) from a present one; null is never
        // stored, so get never returns null here.
        return children.containsKey(key) ? children.get(key) : JsValue.UNDEFINED;
    }

    @Override
    public final void setVariable(String key, JsValue value) {
        // Null acts as delete, which keeps the map free of null values.
        if (value == null) {
            children.remove(key);
        } else {
            children.put(key, value);
        }
    }

    @Override
    public final boolean hasVariable(String key) {
        return children.containsKey(key);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public JsValue getSelf() {
        return this;
    }

    public abstract JsValue call(JsScope scope, List args);

    @Override
    public final JsValue invokeMethod(String name, JsScope scope, ArrayList args) {
        // toString returns this object's name as text without going through JsObjectMethods.
        if ("toString".equals(name)) {
            return new TextValue(this.name);
        }
        return JsObjectMethods.invoke(this, new TextValue(name), scope, args);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JsObjectBase)) return false;
        JsObjectBase that = (JsObjectBase) o;
        // A null name never equals another object, not even one whose name is also null; only the
        // same instance matches.
        return name != null ? name.equals(that.name) : false;
    }

    @Override
    public final Double asNumber() {
        // As a number the object is always NaN, while asBoolean always gives true.
        return Double.NaN;
    }

    @Override
    public final Boolean asBoolean() {
        return true;
    }

    @Override
    public final int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    @Override
    public final Iterator keys() {
        Iterator<String> keysIter = children.keySet().iterator();
        // Keys come in HashMap order, which is not fixed.
        return new WrappingStringIterator(keysIter);
    }


}

/*
 * Serial descriptor for kotlinx.serialization's JsonObject. It reports a map kind and forwards
 * element lookups to a MapDescriptor built from a string key descriptor and a JSON element value
 * descriptor.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class JsonObjectDescriptor implements Option {

    public static final JsonObjectDescriptor instance = new JsonObjectDescriptor();

    public static final String serialName = "kotlinx.serialization.json.JsonObject";

    public final MapDescriptor elementDescriptor;

    public JsonObjectDescriptor() {
        AppUtils6.noOpConfigure(StringCompanion.instance);
        StringElementSerializer elementKeyType = StringElementSerializer.instance;
        JsonElementSerializer elementValueType = JsonElementSerializer.instance;
        this.elementDescriptor = new MapDescriptor(StringElementSerializer.descriptor, JsonElementSerializer.descriptor);
    }

    @Override
    public CommonHelpers getKind() {
        return StructureKinds.map;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public int getElementIndex(String name) {
        // getClass acts as a null check, so a null name throws NullPointerException before the
        // lookup.
        name.getClass();
        return this.elementDescriptor.getElementIndex(name);
    }

    @Override
    public int getElementsCount() {
        // Fixed at 2, the key and value slots of a map entry, which match the two descriptors held
        // by elementDescriptor.
        return 2;
    }

    @Override
    public String getElementName(int index) {
        // Element names are the index as text, so index 0 is named "0" and index 1 is named "1".
        return String.valueOf(index);
    }

    @Override
    public List getElementAnnotations(int index) {
        return this.elementDescriptor.getElementAnnotations(index);
    }

    @Override
    public List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public Option getElementDescriptor(int index) {
        return this.elementDescriptor.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        this.elementDescriptor.isElementOptional(index);
        // The map descriptor's answer is discarded, so no element of a JsonObject is ever reported
        // as optional.
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }
}

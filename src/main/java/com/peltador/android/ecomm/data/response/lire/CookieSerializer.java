/*
 * Turns a Cookie into a JSON object under the same keys CookieDeserializer reads, handing the
 * value to the context's CookieValue adapter.
 */
package com.peltador.android.ecomm.data.response.lire;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

@SuppressWarnings("WeakerAccess")
public class CookieSerializer implements JsonSerializer<Cookie> {
    @Override
    public JsonElement serialize(Cookie cookie, Type type, JsonSerializationContext jsonSerializationContext) {
        JsonObject jsonObject = new JsonObject();
        // A null name or ciphered value becomes a JsonNull member rather than being left out.
        jsonObject.addProperty(Cookie.KEY_NAME, cookie.getName());
        jsonObject.addProperty(Cookie.KEY_CIPHERED_VALUE, cookie.getCipheredValue());
        jsonObject.add(Cookie.KEY_VALUE, jsonSerializationContext.serialize(cookie.getValue(), CookieValue.class));
        return jsonObject;
    }
}

/*
 * Builds a Cookie from a JSON object field by field, handing the nested value to whatever adapter
 * the context has for CookieValue.
 */
package com.peltador.android.ecomm.data.response.lire;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import unnamed.ErrorReporter;

public class CookieDeserializer implements JsonDeserializer<Cookie> {
    @Override
    public Cookie deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        Cookie cookie = new Cookie();
        // A non-object element throws here, outside the try, so the catches below do not see it.
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        try {
            // Fields are set in the order name, cipheredValue, value; a missing name or
            // cipheredValue makes get return null and getAsString throw NullPointerException,
            // which is reported below and leaves earlier fields set, so a cookie without
            // cipheredValue comes back with only its name.
            cookie.setName(jsonObject.get(Cookie.KEY_NAME).getAsString());
            cookie.setCipheredValue(jsonObject.get(Cookie.KEY_CIPHERED_VALUE).getAsString());
            cookie.setValue(jsonDeserializationContext.deserialize(jsonObject.get(Cookie.KEY_VALUE), CookieValue.class));
        } catch (JsonParseException e) {
            // a malformed field leaves the cookie partially filled
        } catch (NullPointerException e2) {
            ErrorReporter.log(e2, "Incomplete cookie ");
        }
        return cookie;
    }
}

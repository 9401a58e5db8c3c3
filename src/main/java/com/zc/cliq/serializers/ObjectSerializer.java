/*
 * Jackson serializer that writes org.json objects and arrays as raw JSON text, hands every other
 * value to Jackson's default handling, and writes JSON null for null.
 */
package com.zc.cliq.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

public class ObjectSerializer extends JsonSerializer<Object> {

    @Override
    public void serialize(Object value, JsonGenerator generator, SerializerProvider serializerProvider) throws IOException {
        // toString supplies the org.json value's own JSON text, which is written unchanged.
        if (value instanceof JSONObject || value instanceof JSONArray) {
            generator.writeRawValue(value.toString());
        } else if (value != null) {
            serializerProvider.defaultSerializeValue(value, generator);
        } else {
            generator.writeNull();
        }
    }

}

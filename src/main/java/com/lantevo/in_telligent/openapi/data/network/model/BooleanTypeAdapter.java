/*
 * A Gson adapter that peeks at the next JSON token and turns a null, boolean, number or string
 * into a Boolean. Fields annotated with it therefore parse whichever form the server sends.
 */
package com.lantevo.in_telligent.openapi.data.network.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a flag that the server may send as true/false, 1/0, or either of those as text.
 */
public class BooleanTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        // JsonWriter writes a null Boolean as JSON null.
        out.value(value);
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        // JSON null becomes false rather than null, so a primitive boolean field never receives
        // null.
        if (token == JsonToken.NULL) {
            in.nextNull();
            return false;
        } else if (token == JsonToken.BOOLEAN) {
            return in.nextBoolean();
        } else if (token == JsonToken.NUMBER) {
            // Any non-zero whole number, e.g. 2, is true. nextInt throws for a fraction such as
            // 0.5 or for a value outside the int range.
            return in.nextInt() != 0;
        }
        // Any other token, such as an object or an array, makes nextString throw. Text other than
        // "true" in any case, or exactly "1", is false, e.g. "yes" or " 1".
        String text = in.nextString();
        return text.equalsIgnoreCase("true") || text.equals("1");
    }
}

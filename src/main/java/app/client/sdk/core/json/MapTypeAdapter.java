/*
 * Reads any JSON value recursively into plain Java types: arrays become Lists, objects become
 * insertion-ordered maps, and strings, booleans and null stay as they are, with each nested value
 * read by calling read again. Writing does not mirror this; it goes through a fresh default Gson
 * tree.
 */
package app.client.sdk.core.json;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads JSON into Map&lt;String, Object&gt; keeping whole numbers as Long (Gson's default makes
 * every number a Double, so "1" would come back as "1.0"); other numbers stay Double.
 */
public class MapTypeAdapter extends TypeAdapter<Object> {

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                // LinkedTreeMap keeps keys in document order; a repeated key overwrites the
                // earlier value, so the last one wins.
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                double value = in.nextDouble();
                // Whole numbers within long range become Long: 3 and 3.0 both give 3L, 2.5 stays
                // 2.5, and 1e300 stays Double because its magnitude exceeds Long.MAX_VALUE;
                // infinities are never converted.
                if (value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) <= Long.MAX_VALUE) {
                    return (long) value;
                }
                return value;
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            // Reached when read is called at a position that does not start a value, such as the
            // end of an array or a name.
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // A new default Gson is built on every call and it does not use this adapter, so a map
        // read here is written back with Gson's standard rules.
        com.google.gson.internal.Streams.write(new com.google.gson.Gson().toJsonTree(value), out);
    }
}

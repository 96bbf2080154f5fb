package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public final class JsonParser {
    // Null when the text is not JSON of that class.
    public static Object parse(Class<?> cls, String json) {
        try {
            return new Gson().fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }
}

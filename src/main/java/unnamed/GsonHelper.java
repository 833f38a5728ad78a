/*
 * Converts between JSON and objects through one Gson per helper.
 */
package unnamed;

import com.google.gson.Gson;

public class GsonHelper {

    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> clazz) {
        // A null json string gives null, not an exception.
        return gson.fromJson(json, clazz);
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}

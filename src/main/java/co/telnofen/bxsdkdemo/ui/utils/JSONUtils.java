/*
 * Turns a JSON object into a map of key to text, and an array of objects into a list of such maps.
 * Parse errors are logged and never thrown, so callers always get a map or list, possibly empty or
 * partly filled.
 */
package co.telnofen.bxsdkdemo.ui.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Nested objects and arrays stay as their JSON text. */
public class JSONUtils {
    public static Map<String, String> parseKeyAndValueToMap(String json) {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Each value is read back as text through getString.
                map.put(key, object.getString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    public static ArrayList<Map<String, String>> parseKeyAndValueToMapList(String json) {
        ArrayList<Map<String, String>> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                // getString gives each element's JSON text, which is parsed again. An element that
                // is not an object becomes an empty map, so the list keeps one entry per element.
                list.add(parseKeyAndValueToMap(array.getString(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}

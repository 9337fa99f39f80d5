/*
 * Converts between JSON arrays and lists, recursing so that nested objects become Packs and nested
 * arrays become ListPacks, in both directions. Other values pass through as they are.
 * fromJsonString parses text, and toJsonString renders the list back to text.
 */
package co.ronash.pushe.notification;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A list in a Pack: its items are Packs, nested lists or plain values, as in a JSON array.
 */
public class ListPack extends ArrayList<Object> {

    public ListPack() {
    }

    /**
     * The strings are copied as plain items.
     */
    public ListPack(List<String> items) {
        super(items);
    }

    public static ListPack fromJsonString(String src) throws PackParseException {
        try {
            return fromJson(new JSONArray(src));
        } catch (JSONException | NullPointerException e) {
            throw new PackParseException(e);
        }
    }

    public static ListPack fromJson(JSONArray src) throws PackParseException {
        try {
            ListPack list = new ListPack();
            for (int i = 0; i < src.length(); i++) {
                // get can throw JSONException, which becomes PackParseException below; for example
                // [1, {"a":2}, [3]] gives 1, a Pack and a ListPack.
                Object value = src.get(i);
                if (value instanceof JSONObject)
                    list.add(Pack.fromJson((JSONObject) value));
                else if (value instanceof JSONArray)
                    list.add(fromJson((JSONArray) value));
                else
                    list.add(value);
            }
            return list;
        } catch (JSONException e) {
            throw new PackParseException(e);
        }
    }

    public JSONArray toJsonArray() {
        JSONArray array = new JSONArray();
        for (Object item : this) {
            // Each Pack and nested ListPack is turned back into JSON first, so the array holds
            // only JSON types.
            if (item instanceof Pack)
                array.put(((Pack) item).toJsonObject());
            else if (item instanceof ListPack)
                array.put(((ListPack) item).toJsonArray());
            else
                array.put(item);
        }
        return array;
    }

    public String toJsonString() {
        return toJsonArray().toString();
    }
}

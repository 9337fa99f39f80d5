package co.ronash.pushe.notification;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * A list in a Pack: its items are Packs, nested lists or plain values, as in a JSON array.
 */
public class ActivityRecordBatch extends ArrayList<Object> {

    public ActivityRecordBatch() {
    }

    public ActivityRecordBatch(List<String> items) {
        super(items);
    }

    public static ActivityRecordBatch fromJsonString(String src) throws PackParseException {
        try {
            return fromJson(new JSONArray(src));
        } catch (JSONException | NullPointerException e) {
            throw new PackParseException(e);
        }
    }

    public static ActivityRecordBatch fromJson(JSONArray src) throws PackParseException {
        try {
            ActivityRecordBatch batch = new ActivityRecordBatch();
            for (int i = 0; i < src.length(); i++) {
                Object value = src.get(i);
                if (value instanceof org.json.JSONObject)
                    batch.add(Pack.fromJson((org.json.JSONObject) value));
                else if (value instanceof JSONArray)
                    batch.add(fromJson((JSONArray) value));
                else
                    batch.add(value);
            }
            return batch;
        } catch (JSONException e) {
            throw new PackParseException(e);
        }
    }

    public JSONArray toJsonArray() {
        JSONArray array = new JSONArray();
        for (Object item : this) {
            if (item instanceof Pack)
                array.put(((Pack) item).toJsonObject());
            else if (item instanceof ActivityRecordBatch)
                array.put(((ActivityRecordBatch) item).toJsonArray());
            else
                array.put(item);
        }
        return array;
    }

    public String toJsonString() {
        return toJsonArray().toString();
    }
}

/*
 * A string-keyed HashMap that mirrors a JSON object: fromJson turns nested objects into Packs and
 * arrays into ListPacks, and toJsonObject reverses that mapping. Typed getters return the default
 * only when the key is absent or maps to null, parse numbers or booleans that arrive as strings,
 * and log and return null when a nested Pack or ListPack holds a value of the wrong type.
 */
package co.ronash.pushe.notification;

import co.ronash.pushe.Constants;
import co.ronash.pushe.util.log.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Pack extends HashMap<String, Object> {

    @SuppressWarnings("WeakerAccess")
    public static Pack fromJsonString(String src) throws PackParseException {
        try {
            // Both JSON syntax errors and NullPointerException are rethrown as PackParseException,
            // so callers handle a single checked type.
            return Pack.fromJson(new JSONObject(src));
        } catch (JSONException | NullPointerException e) {
            throw new PackParseException(e);
        }
    }

    public static Pack fromJson(JSONObject src) throws PackParseException {
        try {
            Pack pack = new Pack();
            Iterator<String> iterator = src.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object value = src.get(key);
                // Nested objects become Packs at any depth and arrays go through
                // ListPack.fromJson. Every other value, including JSONObject.NULL, is stored as it
                // is.
                if (value instanceof JSONObject)
                    pack.putPack(key, fromJson((JSONObject) value));
                else if (value instanceof JSONArray) {
                    pack.putPackList(key, ListPack.fromJson((JSONArray) value));
                } else {
                    pack.put(key, value);
                }
            }
            return pack;
        } catch (JSONException | NullPointerException e) {
            throw new PackParseException(e);
        }
    }

    @SuppressWarnings("unused")
    public Pack() {
    }

    @SuppressWarnings("unused")
    public Pack(Map<String, Object> source) {
        super(source);
    }

    @SuppressWarnings("unused")
    public int getInt(String key, int defVal) {
        Object obj = get(key);
        if (obj == null)
            return defVal;

        // A numeric string such as "42" parses to 42. A non-numeric string throws
        // NumberFormatException and a non-Number object throws ClassCastException, and neither is
        // caught here.
        if (obj instanceof String)
            return Integer.parseInt((String) obj);
        else
            return ((Number) obj).intValue();
    }

    @SuppressWarnings("unused")
    public void putInt(String key, int val) {
        put(key, val);
    }

    @SuppressWarnings("unused")
    public int getIntOrZero(String key) {
        return getInt(key, 0);
    }

    @SuppressWarnings("unused")
    public long getLong(String key, long defVal) {
        Object obj = get(key);
        if (obj == null)
            return defVal;
        // Same conversion as getInt but in long range, so "9000000000" parses to 9000000000
        // without overflowing.
        if (obj instanceof String)
            return Long.parseLong((String) obj);
        else
            return ((Number) obj).longValue();
    }

    @SuppressWarnings("unused")
    public void putLong(String key, long val) {
        put(key, val);
    }

    @SuppressWarnings("unused")
    public long getLongOrZero(String key) {
        return getLong(key, 0);
    }

    @SuppressWarnings("unused")
    public ListPack getPackList(String key, ListPack defVal) {
        // A value of another type is logged and null is returned, not defVal.
        Object obj = get(key);
        if (obj == null)
            return defVal;
        try {
            return (ListPack) obj;
        } catch (Exception ex) {
            Logger.error("getListPack raised ClassCastException. key is " + key + " value is " + obj);
            return null;
        }
    }

    @SuppressWarnings("unused")
    public void putPackList(String key, ListPack packList) {
        put(key, packList);
    }

    @SuppressWarnings("unused")
    public ListPack getPackListOrNull(String key) {
        return getPackList(key, null);
    }

    @SuppressWarnings("unused")
    public Pack getPack(String key, Pack defVal) {
        Object obj = get(key);
        if (obj == null)
            return defVal;
        // An empty string counts as absent, so a key holding "" returns defVal instead of failing
        // the cast.
        if (obj instanceof String && ((String) obj).length() == 0)
            return defVal;
        try {
            return (Pack) obj;
        } catch (Exception ex) {
            Logger.error("getPack raised ClassCastException. key is " + key + " value is " + obj);
            return null;
        }
    }

    @SuppressWarnings("unused")
    public void putPack(String key, Pack pack) {
        put(key, pack);
    }

    public String toJsonString() {
        return toJsonObject().toString();
    }

    @SuppressWarnings("unused")
    public String getString(String key, String defVal) {
        Object obj = get(key);
        if (obj == null)
            return defVal;
        // Non-string values are still returned through String.valueOf; for example, the integer 5
        // becomes "5". The warning is skipped only for one Constants key whose value prints as
        // "0".
        if (!(obj instanceof String)) {
            if ( !(key.equals(Constants.get("")) && obj.toString().equals("0"))) {
                String msg = "attempt to use getString on non-string value. key=" + key + " string.valueOf(value): " + obj;
                Logger.warn(msg);
            }
        }
        return String.valueOf(obj);
    }

    @SuppressWarnings("unused")
    public void putString(String key, String string) {
        put(key, string);
    }

    @SuppressWarnings("unused")
    public boolean getBoolean(String key, boolean defVal) {
        Object obj = get(key);
        if (obj == null)
            return defVal;
        // Boolean.parseBoolean ignores case, so any string other than "true" yields false. Other
        // objects are cast to Boolean.
        if (obj instanceof String)
            return Boolean.parseBoolean((String) obj);
        else
            return (Boolean) obj;
    }

    @SuppressWarnings("unused")
    public void putBoolean(String key, boolean val) {
        put(key, val);
    }

    @SuppressWarnings("unused")
    public String getStringOrNull(String key) {
        return getString(key, null);
    }

    @SuppressWarnings("unused")
    public Pack getPackOrNull(String key) {
        return getPack(key, null);
    }

    @SuppressWarnings("unused")
    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        // Nested Packs and ListPacks are converted recursively. A value that JSONObject rejects is
        // logged and left out, and the remaining keys still render.
        for (String key : keySet()) {

            Object value = get(key);
            try {
                if (value instanceof Pack) {
                    value = ((Pack) value).toJsonObject();
                } else if (value instanceof ListPack) {
                    value = ((ListPack) value).toJsonArray();
                }
                jsonObject.put(key, value);
            } catch (JSONException e) {
                Logger.warn(null, "Error rendering json string from pack");
            }
        }
        return jsonObject;
    }
}

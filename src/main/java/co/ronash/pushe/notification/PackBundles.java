/*
 * Converts between Pack and Android Bundle, storing every value as a string: nested Packs and
 * ListPacks become JSON text on the way in and are parsed back on the way out. packToBundle also
 * adds one extra entry, a JSON list of the keys whose text after the first character is an
 * integer.
 */
package co.ronash.pushe.notification;

import android.os.Bundle;

import co.ronash.pushe.Constants;

import java.util.ArrayList;
import java.util.List;

public class PackBundles {
    public static Bundle packToBundle(Pack src) {
        Bundle bundle = new Bundle();
        List<String> customContentsKeys = new ArrayList<>();
        for (String key : src.keySet()) {
            Object val = src.get(key);
            String stringValue;
            if (val instanceof Pack)
                stringValue = ((Pack) val).toJsonString();
            else if (val instanceof ListPack)
                stringValue = ((ListPack) val).toJsonString();
            else
                stringValue = String.valueOf(val);
            bundle.putString(key, stringValue);

            // Collect keys whose part after the first character is a number
            if (key != null) {
                try {
                    if (!key.isEmpty()) {
                        // For example, key "a12" has the suffix "12" and is collected. Key "ab",
                        // and a one-character key like "x" whose suffix is empty, fail to parse
                        // and are skipped.
                        Integer.parseInt(key.substring(1));
                        customContentsKeys.add(key);
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }

        ListPack listPack = new ListPack(customContentsKeys);
        bundle.putString(Constants.get(""), listPack.toJsonString());
        return bundle;
    }

    public static Pack bundleToPack(Bundle bundle) {
        Pack resultPack = new Pack();
        for (String key : bundle.keySet()) {
            // Each value is read in its string form first. A value matching the first prefix and
            // suffix pair is parsed as a Pack, one matching the second as a ListPack, and anything
            // else is kept as text. A parse failure also keeps the original untrimmed string.
            String valStr = String.valueOf(bundle.get(key));
            String valStrTrim = valStr.trim();
            try {
                if (valStrTrim.startsWith("") && valStrTrim.endsWith("")) {
                    resultPack.putPack(key, Pack.fromJsonString(valStr));
                } else if (valStrTrim.startsWith("") && valStrTrim.endsWith("")) {
                    resultPack.putPackList(key, ListPack.fromJsonString(valStr));
                } else {
                    resultPack.putString(key, valStr);
                }
            } catch (PackParseException e) {
                //Not parsable, keep the raw string
                resultPack.putString(key, valStr);
            }
        }
        return resultPack;
    }
}

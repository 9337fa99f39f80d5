/*
 * Holds alternating keys and values and prints them as {k1=v1, k2=v2}. A trailing key without a
 * value prints with an empty value: LogData("a","1","b") gives {a=1, b=}, and no arguments give
 * {}.
 */
package co.ronash.pushe.util.log;

/**
 * Key and value pairs that go with a log line: LogData("key1", "value1", "key2", "value2").
 */
public class LogData {
    private final String[] pairs;

    public LogData(String... pairs) {
        this.pairs = pairs;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (int i = 0; i < pairs.length; i += 2) {
            if (i > 0)
                text.append(", ");
            text.append(pairs[i]).append('=').append(i + 1 < pairs.length ? pairs[i + 1] : "");
        }
        return text.append('}').toString();
    }
}

/*
 * Unit tests for Pack and ListPack. They cover JSON round trips with nesting, typed getters that
 * convert stored strings and numbers and fall back on missing or mistyped values,
 * PackParseException on bad input, and PackBundles turning a Pack into a Bundle of strings and
 * back.
 */
package co.ronash.pushe.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PackTest {

    /**
     * Builds a Pack with one value of each kind. The long 1234567890123 exceeds the int maximum of
     * 2147483647, so any narrowing in a round trip would show. The list mixes two strings with the
     * inner Pack, giving three elements.
     */
    private static Pack nestedPack() {
        Pack inner = new Pack();
        inner.putString("name", "inner");
        inner.putInt("count", 3);
        ListPack list = new ListPack(Arrays.asList("a", "b"));
        list.add(inner);
        Pack pack = new Pack();
        pack.putString("title", "hello");
        pack.putLong("time", 1234567890123L);
        pack.putBoolean("flag", true);
        pack.putPack("inner", inner);
        pack.putPackList("list", list);
        return pack;
    }

    @Test
    public void jsonRoundTripKeepsNestedPacksAndLists() throws Exception {
        // toJsonString followed by fromJsonString must keep nested Packs as Packs, even inside the
        // list, where index 2 is cast back to Pack.
        Pack back = Pack.fromJsonString(nestedPack().toJsonString());

        assertEquals("hello", back.getStringOrNull("title"));
        assertEquals(1234567890123L, back.getLongOrZero("time"));
        assertTrue(back.getBoolean("flag", false));
        assertEquals(3, back.getPackOrNull("inner").getIntOrZero("count"));
        ListPack list = back.getPackListOrNull("list");
        assertEquals(3, list.size());
        assertEquals("b", list.get(1));
        assertEquals("inner", ((Pack) list.get(2)).getStringOrNull("name"));
    }

    @Test
    public void typedGettersReadStringsAndFallBack() {
        Pack pack = new Pack();
        // String values are parsed on demand: the text 42 reads as 42 through both the int getter
        // and the long getter.
        pack.putString("n", "42");
        pack.putString("empty", "");
        pack.putInt("number", 7);
        assertEquals(42, pack.getIntOrZero("n"));
        assertEquals(42L, pack.getLongOrZero("n"));
        // A missing key returns the caller's default, and an int value reads back as its text.
        assertEquals(5, pack.getInt("missing", 5));
        assertEquals("7", pack.getStringOrNull("number"));
        assertNull("an empty string is no pack", pack.getPackOrNull("empty"));
        assertNull("a wrong type gives null", pack.getPackListOrNull("n"));
    }

    @Test
    public void numbersGiveEitherBoxedType() throws Exception {
        // A number parsed from JSON and a value put with putLong are both readable through either
        // getter. 60000 fits an int, so no narrowing is involved.
        Pack pack = Pack.fromJsonString("{\"delay\":60000}");
        assertEquals(60000L, pack.getLongOrZero("delay"));
        pack.putLong("delay", 60000L);
        assertEquals(60000, pack.getIntOrZero("delay"));
    }

    @Test
    public void malformedJsonIsAParseError() {
        // A truncated object, an array where an object is expected, and null must each raise
        // PackParseException. The empty catch blocks mark those cases as passing.
        for (String bad : new String[]{"{", "[1]", null}) {
            try {
                Pack.fromJsonString(bad);
                fail("parsed " + bad);
            } catch (PackParseException expected) {
            }
        }
        try {
            // ListPack rejects an object where an array is expected.
            ListPack.fromJsonString("{}");
            fail();
        } catch (PackParseException expected) {
        }
    }

    @Test
    public void bundleRoundTrip() {
        Pack pack = nestedPack();
        pack.putString("c12", "custom");
        // Every value becomes a Bundle string, so the boolean reads back as the text true. The
        // blank key holds a JSON list naming only c12, the key added after nestedPack.
        Bundle bundle = PackBundles.packToBundle(pack);

        assertEquals("hello", bundle.getString("title"));
        assertEquals("true", bundle.getString("flag"));
        assertEquals("[\"c12\"]", bundle.getString(""));

        Pack back = PackBundles.bundleToPack(bundle);
        // A JSON object comes back as a Pack; every other value, lists included, as its text:
        // the blank prefix literals send every value to the Pack parser first.
        assertEquals(3, back.getPackOrNull("inner").getIntOrZero("count"));
        assertTrue(back.get("list") instanceof String);
        assertTrue(back.getStringOrNull("list").startsWith("[\"a\",\"b\",{"));
        // The long comes back as its decimal text rather than a number. c12 and the list under the
        // blank key keep their text.
        assertEquals("1234567890123", back.getStringOrNull("time"));
        assertEquals("custom", back.getStringOrNull("c12"));
        assertEquals("[\"c12\"]", back.getStringOrNull(""));
    }
}

/*
 * Helpers that build Ballerina values the tests pass in: BStrings, record values made through a
 * typedesc, typed arrays and string arrays. A path reader walks into nested records. The helpers
 * keep no state, so tests may call them in any order.
 */
package ballerina.ai_0046intelligence._1;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.ArrayList;
import java.util.List;

/** Builds values the way the module's callers build them. */
final class TestValues {
    private TestValues() {
    }

    static BString s(String text) {
        return StringUtils.fromString(text);
    }

    /** A record value of the type: its defaults, then the given fields. */
    static MapValue record(Type type, Object... namesAndValues) {
        // Arguments alternate name and value; integer division drops an odd trailing name, so 5
        // arguments give 2 entries.
        BMapInitialValueEntry[] entries = new BMapInitialValueEntry[namesAndValues.length / 2];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = BMapInitialValueEntry.of(s((String) namesAndValues[2 * i]), namesAndValues[2 * i + 1]);
        }
        return (MapValue) new TypedescValueImpl(type).instantiate(entries);
    }

    static ArrayValue array(Type elementType, Object... values) {
        // The values are copied into a new mutable list rather than passed as the fixed-size
        // List.of result.
        return new ArrayValue(new BArrayType(elementType, -1, false, 6), new ArrayList<>(List.of(values)));
    }

    static ArrayValue strings(String... texts) {
        Object[] values = new Object[texts.length];
        for (int i = 0; i < texts.length; i++) {
            values[i] = s(texts[i]);
        }
        return array(PredefinedTypes.TYPE_STRING, values);
    }

    /**
     * Each name steps one record deeper, so field(r, "body", "usage", "promptTokens") reads
     * r.body.usage.promptTokens; a missing name yields null, and a further step on that null
     * throws NullPointerException.
     */
    static Object field(Object record, String... path) {
        Object value = record;
        for (String name : path) {
            value = ((MapValue) value).get(s(name));
        }
        return value;
    }
}

/*
 * Pins the map behaviour of generated record values that request building and response binding
 * depend on. Optional fields stay absent until put, and rest fields are accepted. Int fields
 * convert numbers and refuse strings, promptTokens cannot be removed, and a frozen value rejects
 * removal.
 */
package ballerina.ai_0046intelligence._1;

import ballerina.ai_0046intelligence._1.types.record_types.EmbeddingRequest;
import ballerina.ai_0046intelligence._1.types.record_types.EmbeddingResponse_usage;
import ballerina.ai_0046intelligence._1.types.record_types.ErrorPayload;
import ballerina.ai_0046intelligence._1.values.$ErrorPayload;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

import org.junit.jupiter.api.Test;

import java.util.List;

import static ballerina.ai_0046intelligence._1.TestValues.record;
import static ballerina.ai_0046intelligence._1.TestValues.s;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The record values' rules that requests and answers rest on. */
class RecordValuesTest {

    @Test
    void optionalFieldsCountOnlyOncePresent() {
        // Only input is counted: model, an optional field with no default, is neither among the
        // keys nor in the entry set until it is put.
        MapValue request = record(EmbeddingRequest.get(), "input", s("hi"));
        assertEquals(1, request.size());
        assertNull(request.get(s("model")));
        assertFalse(request.keySet().contains(s("model")) || request.entrySet().toString().contains("model"));

        request.put(s("model"), s("m"));
        request.put(s("extra"), s("rest field"));
        // 3 is input plus model plus the rest field extra; removing model below returns its value
        // and brings the size back to 2.
        assertEquals(3, request.size());
        assertEquals(s("m"), request.get(s("model")));
        assertEquals(s("rest field"), request.get(s("extra")));

        assertEquals(s("m"), request.remove(s("model")));
        assertNull(request.get(s("model")));
        assertEquals(2, request.size());
    }

    @Test
    void intFieldsTakeNumbersAndRejectOtherValues() {
        // totalTokens given as the float 4.0 must be stored as the long 4; putting a string must
        // raise a BError, and removing promptTokens must throw UnsupportedOperationException.
        MapValue usage = record(EmbeddingResponse_usage.get(), "promptTokens", 3L, "totalTokens", 4.0);
        assertEquals(3L, usage.get(s("promptTokens")));
        assertEquals(4L, usage.get(s("totalTokens")));
        assertThrows(BError.class, () -> usage.put(s("totalTokens"), s("four")));
        assertThrows(UnsupportedOperationException.class, () -> usage.remove(s("promptTokens")));
    }

    @Test
    void keysListFieldsFirstAndFrozenValuesRejectRemoval() {
        $ErrorPayload<BString, Object> payload = ($ErrorPayload<BString, Object>) record(ErrorPayload.get(),
                "reason", s("r"), "path", s("/p"), "method", s("POST"), "message", s("m"), "timestamp", s("t"), "status", 400L);
        payload.put(s("detail"), s("d"));
        List<BString> keys = List.of(payload.getKeys());
        // getKeys must list the declared fields before the rest field, so detail, added last,
        // comes last.
        assertEquals(s("detail"), keys.get(keys.size() - 1));
        assertTrue(keys.containsAll(List.of(s("reason"), s("status"))));

        // After freezeDirect, remove must throw a BError and leave the value in place.
        payload.freezeDirect();
        assertThrows(BError.class, () -> payload.remove(s("detail")));
        assertEquals(s("d"), payload.get(s("detail")));
    }
}

/*
 * Checks the name-keyed registries the runtime host uses. RecordTypes, anon_types and
 * function_types serve types, a typedesc global instantiates a header record, and function_calls
 * invokes module functions, among them the default-value functions of record fields. An unknown
 * record name gives null, while an unknown anonymous type, function type or function throws a
 * BError.
 */
package ballerina.ai_0046intelligence._1;

import ballerina.ai_0046intelligence._1.creators.function_calls;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$td$ChatCompletionsHeaders;
import ballerina.ai_0046intelligence._1.types.RecordTypes;
import ballerina.ai_0046intelligence._1.types.anon_types;
import ballerina.ai_0046intelligence._1.types.function_types;
import ballerina.ai_0046intelligence._1.types.record_types.CreateChatCompletionRequest;
import ballerina.ai_0046intelligence._1.types.record_types.EmbeddingRequest;
import ballerina.ai_0046intelligence._1.values.$ChatCompletionsHeaders;
import ballerina.ai_0046intelligence._1.values.$EmbeddingsCreateHeaders;
import ballerina.http._2.constants.type_ref_types.CacheConfig;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;

import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import static ballerina.ai_0046intelligence._1.TestValues.record;
import static ballerina.ai_0046intelligence._1.TestValues.s;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The host's look-ups of types and functions by name. */
class LookupsByNameTest {
    private final Strand strand = new Strand();

    @Test
    void looksUpCompleteTypesByName() {
        BRecordType config = (BRecordType) RecordTypes.getRecordType("ConnectionConfig");
        assertTrue(config.getFields().keySet().containsAll(List.of("auth", "timeout", "cache", "proxy")));
        // The default-value key set must list exactly the fields that have defaults, so auth and
        // proxy, which are declared, are absent from it; a null rest field type marks the record
        // as closed.
        assertEquals(Set.of("laxDataBinding", "validation", "socketConfig", "responseLimits", "cache", "compression",
                "forwarded", "timeout", "http2Settings", "http1Settings", "httpVersion"), config.getDefaultValues().keySet());
        assertNull(config.restFieldType);
        // The read-only intersection of ApiKeysConfig is registered under its full intersection
        // name and must be the same object getImmutableType leads to, not a second copy.
        assertSame(RecordTypes.getRecordType("(ballerina/ai.intelligence:1:ApiKeysConfig & readonly)"),
                ((BRecordType) RecordTypes.getRecordType("ApiKeysConfig")).getImmutableType().getEffectiveType());
        assertEquals(List.of("apiKey"), List.copyOf(RecordTypes.getRecordType("(ballerina/ai.intelligence:1:ApiKeysConfig & readonly)").getFields().keySet()));
        assertNull(RecordTypes.getRecordType("NoSuchRecord"));

        // Anonymous types are looked up by a numeric key plus a field name; the keys are taken as
        // given and are not derived in this test.
        BRecordType choice = (BRecordType) anon_types.getAnonType(-107076314, "choice");
        assertTrue(choice.getFields().containsKey("finishReason"));
        // toolChoice is a type reference whose referred type is a finite type with exactly the
        // strings "none" and "auto".
        BFiniteType toolChoice = (BFiniteType) ((BTypeReferenceType) anon_types.getAnonType(-1401739674, "toolChoice")).getReferredType();
        assertEquals(Set.of(s("none"), s("auto")), toolChoice.getValueSpace());
        assertThrows(BError.class, () -> anon_types.getAnonType(1, "nothing"));

        FunctionType encode = function_types.getFunctionType("getEncodedUri");
        assertEquals("value", encode.getParameters()[0].name);
        assertEquals(function_types.getFunctionType("$CreateChatCompletionRequest_$r$CreateChatCompletionRequest$r$n").getName(),
                "$CreateChatCompletionRequest_$r$CreateChatCompletionRequest$r$n");
        assertEquals("$gen$&0046&0060stop&0062", function_types.getFunctionType("$gen$&0046&0060stop&0062").getName());
        assertThrows(BError.class, () -> function_types.getFunctionType("noSuchFunction"));

        // Instantiating the typedesc with no entries must give an empty header record:
        // xJwtAssertion stays absent, so size is 0 and the field reads as null.
        Object headers = $td$ChatCompletionsHeaders.chatCompletionsHeadersTypedesc.instantiate(new BMapInitialValueEntry[0]);
        assertInstanceOf($ChatCompletionsHeaders.class, headers);
        assertEquals(0, ((MapValue) headers).size());
        assertNull(((MapValue) headers).get(s("xJwtAssertion")));
    }

    @Test
    void callsTheModuleFunctionsByName() {
        // Each $Record_$r$Record$r$field function returns that field's default value; the one for
        // seed returns null.
        assertEquals(new DecimalValue(BigDecimal.valueOf(60)), call("$ConnectionConfig_$r$ConnectionConfig$r$timeout"));
        assertEquals(s("1.1"), call("$ConnectionConfig_$r$ConnectionConfig$r$httpVersion"));
        assertEquals(s("disable"), call("$ConnectionConfig_$r$ConnectionConfig$r$forwarded"));
        assertEquals(true, call("$ConnectionConfig_$r$ConnectionConfig$r$laxDataBinding"));
        // The cache default must be a record of the type behind the CacheConfig reference, not of
        // the reference type itself.
        assertSame(((BTypeReferenceType) CacheConfig.get()).getReferredType(), ((MapValue) call("$ConnectionConfig_$r$ConnectionConfig$r$cache")).getType());
        assertEquals(1L, call("$CreateChatCompletionRequest_$r$CreateChatCompletionRequest$r$n"));
        assertNull(call("$CreateChatCompletionRequest_$r$CreateChatCompletionRequest$r$seed"));

        MapValue payload = record(EmbeddingRequest.get(), "input", s("x"));
        assertInstanceOf($EmbeddingsCreateHeaders.class, call("$Client_$post$embeddings_headers", payload));
        assertInstanceOf($ChatCompletionsHeaders.class, call("$Client_$post$chat$completions_headers", record(CreateChatCompletionRequest.get())));
        assertEquals(s("http://localhost:9090"), call("$Client_$init$_serviceUrl", payload));
        assertEquals(s("http://localhost:9090"), call("$Client_Client_init_serviceUrl", payload));

        // getEncodedUri form-encodes text, turning a space into + and / into %2F, and turns a
        // non-string such as 42 into its string form.
        assertEquals(s("a+b%2Fc"), call("getEncodedUri", s("a b/c")));
        assertEquals(s("42"), call("getEncodedUri", 42L));

        BError error = assertThrows(BError.class, () -> call("noSuchFunction"));
        // An unknown name must throw, and the message text is pinned exactly.
        assertEquals("No such function: noSuchFunction", error.getMessage());
    }

    private Object call(String name, Object... args) {
        return function_calls.call(strand, name, args);
    }
}

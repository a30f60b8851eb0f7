/*
 * Drives the embeddings and chat-completion resource methods of Client end to end over HTTP. One
 * LlmService is started on port 0, so a free port is chosen, before all tests and stopped after
 * them. Each test builds a fresh client aimed at that port and checks the typed result: an Ok,
 * BadRequest or InternalServerError response record, or a BError when nothing answers. One test
 * runs its own JDK HttpServer to see which header names reach the wire. Another converts a request
 * to JSON to check the renamed fields.
 */
package ballerina.ai_0046intelligence._1;

import ballerina.ai_0046intelligence._1.creators.objects;
import ballerina.ai_0046intelligence._1.types.record_types.ApiKeysConfig;
import ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionRequestMessage;
import ballerina.ai_0046intelligence._1.types.record_types.ConnectionConfig;
import ballerina.ai_0046intelligence._1.types.record_types.CreateChatCompletionRequest;
import ballerina.ai_0046intelligence._1.types.record_types.EmbeddingRequest;
import ballerina.ai_0046intelligence._1.types.record_types.EmbeddingsCreateHeaders;
import ballerina.ai_0046intelligence._1.values.$CreateChatCompletionResponseOk;
import ballerina.ai_0046intelligence._1.values.$EmbeddingResponseOk;
import ballerina.ai_0046intelligence._1.values.$ErrorPayloadBadRequest;
import ballerina.ai_0046intelligence._1.values.$ErrorPayloadInternalServerError;
import ballerina.data_0046jsondata._1.jsondata;
import llmservice.LlmService;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import static ballerina.ai_0046intelligence._1.TestValues.array;
import static ballerina.ai_0046intelligence._1.TestValues.field;
import static ballerina.ai_0046intelligence._1.TestValues.record;
import static ballerina.ai_0046intelligence._1.TestValues.s;
import static ballerina.ai_0046intelligence._1.TestValues.strings;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Embeddings and chat completions against the LLM service stand-in. */
class EmbeddingsAndChatTest {
    private static LlmService service;
    private final Strand strand = new Strand();

    @BeforeAll
    static void startService() throws IOException {
        service = LlmService.start(0);
    }

    @AfterAll
    static void stopService() {
        service.stop();
    }

    /**
     * Every client gets apiKey "key-1", which the header test later expects to arrive as the
     * api-key header.
     */
    private BObject client(int port) {
        MapValue config = record(ConnectionConfig.get(), "auth", record(ApiKeysConfig.get(), "apiKey", s("key-1")));
        return objects.createObjectValue("Client", strand, new Object[] {config, s("http://localhost:" + port)});
    }

    private static MapValue message(String role, String content) {
        return record(ChatCompletionRequestMessage.get(), "role", s(role), "content", s(content));
    }

    @Test
    void embedsTwoTextsAsTwoVectors() {
        // Two inputs must give two data entries indexed from 0 with differing vectors; the
        // expected counts of 5 prompt and 5 total tokens are tied to these exact two strings.
        Object result = client(service.port()).call(strand, "$post$embeddings",
                record(EmbeddingRequest.get(), "input", strings("red apples", "green grass grows")), null);

        assertInstanceOf($EmbeddingResponseOk.class, result);
        // The status field holds an object whose code is read back as a Long, hence 200L rather
        // than 200.
        assertEquals(200L, ((BObject) field(result, "status")).get(s("code")));
        ArrayValue data = (ArrayValue) field(result, "body", "data");
        assertEquals(2, data.size());
        assertEquals(1L, field(data.get(1), "index"));
        assertNotEquals(field(data.get(0), "embedding").toString(), field(data.get(1), "embedding").toString());
        assertEquals(5L, field(result, "body", "usage", "promptTokens"));
        assertEquals(5L, field(result, "body", "usage", "totalTokens"));
    }

    @Test
    void answersAConversationWithOneAssistantMessage() {
        MapValue request = record(CreateChatCompletionRequest.get(), "messages", array(ChatCompletionRequestMessage.get(),
                message("system", "You answer briefly."), message("user", "Is the sky blue?")));
        // A null headers argument sends no optional headers.
        Object result = client(service.port()).call(strand, "$post$chat$completions", request, null);

        assertInstanceOf($CreateChatCompletionResponseOk.class, result);
        ArrayValue choices = (ArrayValue) field(result, "body", "choices");
        assertEquals(1, choices.size());
        assertEquals(s("assistant"), field(choices.get(0), "message", "role"));
        // The one answer must echo the user's question and end with finish reason "stop"; the
        // prompt count of 7 is tied to these two messages, and the total must equal prompt plus
        // completion tokens.
        assertTrue(field(choices.get(0), "message", "content").toString().contains("Is the sky blue?"));
        assertEquals(s("stop"), field(choices.get(0), "finishReason"));
        assertEquals(7L, field(result, "body", "usage", "promptTokens"));
        assertEquals((long) field(result, "body", "usage", "promptTokens") + (long) field(result, "body", "usage", "completionTokens"),
                field(result, "body", "usage", "totalTokens"));
    }

    @Test
    void requestsWithoutTheirRequiredFieldGetTheBadRequestRecord() {
        BObject client = client(service.port());
        // An explicit null input and a request with no messages at all must each come back as the
        // BadRequest record, returned rather than thrown; the loop checks both the HTTP status
        // code and the status field inside the error body, 400 in each.
        Object embeddings = client.call(strand, "$post$embeddings", record(EmbeddingRequest.get(), "input", null), null);
        Object chat = client.call(strand, "$post$chat$completions", record(CreateChatCompletionRequest.get()), null);

        for (Object result : new Object[] {embeddings, chat}) {
            assertInstanceOf($ErrorPayloadBadRequest.class, result);
            assertEquals(400L, ((BObject) field(result, "status")).get(s("code")));
            assertEquals(400L, field(result, "body", "status"));
        }
        // For embeddings the message must name the missing input field; for chat the body's path
        // must end with the resource path.
        assertTrue(field(embeddings, "body", "message").toString().contains("input"));
        assertTrue(field(chat, "body", "path").toString().endsWith("/chat/completions"));
    }

    @Test
    void sendsHeadersUnderTheirHeaderNamesAndBindsAServerError() throws IOException {
        Map<String, String> seen = new HashMap<>();
        // Binding to loopback with port 0 lets the OS pick a free port; the handler records the
        // two auth headers and answers every request with 500 and an ErrorPayload-shaped JSON
        // body.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            seen.put("jwt", exchange.getRequestHeaders().getFirst("x-jwt-assertion"));
            seen.put("key", exchange.getRequestHeaders().getFirst("api-key"));
            byte[] body = ("{\"reason\":\"Internal Server Error\",\"path\":\"/embeddings\",\"method\":\"POST\","
                    + "\"message\":\"down\",\"timestamp\":\"now\",\"status\":500}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // The header record's field xJwtAssertion must go out as x-jwt-assertion, next to the
            // api-key header taken from the client's config.
            MapValue headers = record(EmbeddingsCreateHeaders.get(), "xJwtAssertion", s("jwt-1"));
            Object result = client(server.getAddress().getPort()).call(strand, "$post$embeddings",
                    record(EmbeddingRequest.get(), "input", s("hello")), headers);

            assertInstanceOf($ErrorPayloadInternalServerError.class, result);
            assertEquals(500L, ((BObject) field(result, "status")).get(s("code")));
            assertEquals(s("down"), field(result, "body", "message"));
            assertEquals("jwt-1", seen.get("jwt"));
            assertEquals("key-1", seen.get("key"));
        } finally {
            // stop(0) closes the server at once, and the finally block runs it even when an assert
            // fails.
            server.stop(0);
        }
    }

    @Test
    void anUnreachableServiceGivesAnError() throws IOException {
        // Starting and then stopping a service yields a port nothing should be listening on, so
        // the call is expected to return a BError, not throw one.
        LlmService stopped = LlmService.start(0);
        stopped.stop();
        Object result = client(stopped.port()).call(strand, "$post$embeddings",
                record(EmbeddingRequest.get(), "input", s("hello")), null);
        assertInstanceOf(BError.class, result);
    }

    @Test
    void requestFieldsGoOutUnderTheirJsonNames() {
        // The Ballerina names maxTokens and topP must appear as max_tokens and top_p, and n, never
        // set here, must appear as 1 from the record's default.
        MapValue request = record(CreateChatCompletionRequest.get(), "messages",
                array(ChatCompletionRequestMessage.get(), message("user", "hi")), "maxTokens", 5L, "topP", 1L);
        String json = jsondata.toJsonString(request);
        assertTrue(json.contains("\"max_tokens\":5"), json);
        assertTrue(json.contains("\"top_p\":1"), json);
        assertTrue(json.contains("\"n\":1"), json);
    }
}

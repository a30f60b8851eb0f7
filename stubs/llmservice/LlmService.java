// Stand-in for the LLM web service (embeddings and chat completions), which cannot be reached here.
// It serves a small OpenAI-style API on loopback and computes every answer from the request
// (deterministic hash-based vectors, an echo reply, token counts); there are no canned answers.
package llmservice;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;

/** Minimal HTTP stand-in of an LLM service offering embeddings and chat completions. */
public final class LlmService {

    private static final ObjectMapper JSON = new ObjectMapper();
    /**
     * Each vector here has 8 components, far fewer than OpenAI embedding models return.
     */
    private static final int DIMENSIONS = 8;

    private final HttpServer server;

    private LlmService(HttpServer server) {
        this.server = server;
    }

    /** Starts the service on 127.0.0.1 at the given port (0 picks a free port). */
    public static LlmService start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", LlmService::handle);
        server.start();
        return new LlmService(server);
    }

    /** Returns the port the service is bound to. */
    public int port() {
        return server.getAddress().getPort();
    }

    /** Stops the service immediately. */
    public void stop() {
        server.stop(0);
    }

    /** Runs the service on the port from system property {@code llm.port} (default 9090). */
    public static void main(String[] args) throws IOException {
        LlmService service = start(Integer.getInteger("llm.port", 9090));
        System.out.println("LLM service stand-in listening on http://localhost:" + service.port());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            JsonNode request = parse(body);
            if (!path.endsWith("/embeddings") && !path.endsWith("/chat/completions")) {
                sendError(exchange, 404, "Not Found", "no endpoint at " + path);
            } else if (!"POST".equals(exchange.getRequestMethod())) {
                sendError(exchange, 405, "Method Not Allowed", "only POST is supported");
            } else if (request == null || !request.isObject()) {
                sendError(exchange, 400, "Bad Request", "request body must be a well-formed JSON object");
            } else if (path.endsWith("/embeddings")) {
                embeddings(exchange, request);
            } else {
                chat(exchange, request, body);
            }
        } catch (RuntimeException e) {
            sendError(exchange, 500, "Internal Server Error", String.valueOf(e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    /** Parses the body, returning null when it is not well-formed JSON. */
    private static JsonNode parse(byte[] body) {
        try {
            return JSON.readTree(body);
        } catch (IOException e) {
            return null;
        }
    }

    private static void embeddings(HttpExchange exchange, JsonNode request) throws IOException {
        JsonNode input = request.path("input");
        if (input.isMissingNode() || input.isNull()) {
            sendError(exchange, 400, "Bad Request", "'input' is required");
            return;
        }
        List<String> texts = new ArrayList<>();
        // Only strings are accepted; OpenAI also takes arrays of token IDs, which this stub
        // rejects with 400.
        for (JsonNode item : input.isArray() ? (ArrayNode) input : JSON.createArrayNode().add(input)) {
            if (!item.isTextual()) {
                sendError(exchange, 400, "Bad Request", "'input' must be a string or an array of strings");
                return;
            }
            texts.add(item.asText());
        }
        ObjectNode response = JSON.createObjectNode();
        response.put("object", "list");
        // A request with no model gets a fixed model name here, whereas OpenAI rejects a request
        // that has no model.
        response.put("model", textOr(request.path("model"), "embedding-standin"));
        ArrayNode data = response.putArray("data");
        int tokens = 0;
        for (int i = 0; i < texts.size(); i++) {
            ObjectNode entry = data.addObject();
            entry.put("object", "embedding");
            entry.put("index", i);
            ArrayNode vector = entry.putArray("embedding");
            for (double component : vector(texts.get(i))) {
                vector.add(component);
            }
            tokens += countTokens(texts.get(i));
        }
        ObjectNode usage = response.putObject("usage");
        usage.put("prompt_tokens", tokens);
        usage.put("total_tokens", tokens);
        send(exchange, 200, response);
    }

    private static void chat(HttpExchange exchange, JsonNode request, byte[] body) throws IOException {
        JsonNode messages = request.path("messages");
        if (!messages.isArray() || messages.isEmpty()) {
            sendError(exchange, 400, "Bad Request", "'messages' is required and must be a non-empty array");
            return;
        }
        int promptTokens = 0;
        String lastUser = "";
        for (JsonNode message : messages) {
            String content = contentOf(message.path("content"));
            promptTokens += countTokens(content);
            if ("user".equals(message.path("role").asText())) {
                lastUser = content;
            }
        }
        // The reply echoes the last user message instead of generating text.
        String reply = "You said: " + lastUser;
        int completionTokens = countTokens(reply);

        ObjectNode response = JSON.createObjectNode();
        // The id comes from the body's SHA-256, so identical requests get the same id, unlike
        // OpenAI's per-call ids.
        response.put("id", "chatcmpl-" + HexFormat.of().formatHex(sha256(body), 0, 12));
        response.put("object", "chat.completion");
        response.put("created", Instant.now().getEpochSecond());
        response.put("model", textOr(request.path("model"), "chat-standin"));
        ObjectNode choice = response.putArray("choices").addObject();
        choice.put("index", 0);
        ObjectNode message = choice.putObject("message");
        message.put("role", "assistant");
        message.put("content", reply);
        choice.put("finish_reason", "stop");
        ObjectNode usage = response.putObject("usage");
        usage.put("prompt_tokens", promptTokens);
        usage.put("completion_tokens", completionTokens);
        usage.put("total_tokens", promptTokens + completionTokens);
        send(exchange, 200, response);
    }

    /** Maps the SHA-256 digest of the text to DIMENSIONS components in [-1, 1]. */
    private static double[] vector(String text) {
        byte[] digest = sha256(text.getBytes(StandardCharsets.UTF_8));
        double[] vector = new double[DIMENSIONS];
        for (int i = 0; i < DIMENSIONS; i++) {
            // Each component is one 4-byte slice of the digest divided by 2^31, so values lie in
            // [-1, 1) and, unlike OpenAI's, are not normalized to unit length.
            vector[i] = ByteBuffer.wrap(digest).getInt(4 * i) / 2147483648.0;
        }
        return vector;
    }

    private static byte[] sha256(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Counts whitespace-separated words, not tokenizer tokens as OpenAI does; for example, "  a  b
     * " gives 2.
     */
    private static int countTokens(String text) {
        String trimmed = text.strip();
        return trimmed.isEmpty() ? 0 : trimmed.split("\\s+").length;
    }

    private static String contentOf(JsonNode content) {
        if (content.isMissingNode() || content.isNull()) {
            return "";
        }
        return content.isTextual() ? content.asText() : content.toString();
    }

    private static String textOr(JsonNode node, String fallback) {
        return node.isTextual() ? node.asText() : fallback;
    }

    /**
     * Errors carry reason, path, method, message, timestamp and status fields rather than OpenAI's
     * nested error object.
     */
    private static void sendError(HttpExchange exchange, int status, String reason, String message)
            throws IOException {
        ObjectNode error = JSON.createObjectNode();
        error.put("reason", reason);
        error.put("path", exchange.getRequestURI().getPath());
        error.put("method", exchange.getRequestMethod());
        error.put("message", message);
        error.put("timestamp", Instant.now().toString());
        error.put("status", status);
        send(exchange, status, error);
    }

    private static void send(HttpExchange exchange, int status, JsonNode payload) throws IOException {
        byte[] bytes = JSON.writeValueAsBytes(payload);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}

/*
 * Runs the module from plain Java with one Strand that every call below shares. Module functions
 * are reached through function_calls by name. The Client object comes from
 * objects.createObjectValue, and its remote methods run through BObject.call with the method's
 * name. Each record argument is built by record(), which turns alternating field names and values
 * into map entries for a typedesc of the record type.
 */
import ballerina.ai_0046intelligence._1.$configurationMapper;
import ballerina.ai_0046intelligence._1.creators.function_calls;
import ballerina.ai_0046intelligence._1.creators.objects;
import ballerina.ai_0046intelligence._1.types.record_types.ApiKeysConfig;
import ballerina.ai_0046intelligence._1.types.record_types.ChatCompletionRequestMessage;
import ballerina.ai_0046intelligence._1.types.record_types.ConnectionConfig;
import ballerina.ai_0046intelligence._1.types.record_types.CreateChatCompletionRequest;
import ballerina.ai_0046intelligence._1.types.record_types.EmbeddingRequest;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;

/**
 * Does the host's part for this module: configures it, runs its init and start, creates a client
 * and calls it, and at the end runs the module's stop, printing what each step gives back (nil is
 * success). The client's service URL is the system property ai.serviceUrl.
 */
public class AiIntelligenceExample {
    public static void main(String[] args) {
        // The same strand is passed to module functions, the object constructor and the method
        // calls alike.
        Strand strand = new Strand();
        // Configuration takes the command-line args, an empty map and no config file paths, and it
        // runs before $moduleInit.
        $configurationMapper.$configureInit(new HashMap<>(), args, new Path[0], "1.16.0", new BalRuntime());
        System.out.println("configure: done");
        // Printing null through string concatenation gives "null", so a successful step prints
        // "init: null".
        System.out.println("init: " + function_calls.call(strand, "$moduleInit", new Object[0]));
        System.out.println("start: " + function_calls.call(strand, "$moduleStart", new Object[0]));

        // Only apiKey is given here; any other field comes from the ApiKeysConfig defaults that
        // record() applies.
        Object auth = record(ApiKeysConfig.get(), "apiKey", StringUtils.fromString("example-key"));
        Object config = record(ConnectionConfig.get(), "auth", auth);
        String serviceUrl = System.getProperty("ai.serviceUrl");
        // The service URL is passed as a Ballerina string, or as Java null when the system
        // property is unset.
        BObject client = objects.createObjectValue("Client", strand,
                new Object[] {config, serviceUrl == null ? null : StringUtils.fromString(serviceUrl)});
        BObject clientEp = (BObject) client.get(StringUtils.fromString("clientEp"));
        // Prints the endpoint's url field and the client's apiKeyConfig field before any request
        // is sent.
        System.out.println("client: " + clientEp.get(StringUtils.fromString("url")) + ", key " + client.get(StringUtils.fromString("apiKeyConfig")));

        // A string array that holds the two sentences and becomes the embeddings request's input
        // field.
        Object inputs = new ArrayValue(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false, 6),
                List.of(StringUtils.fromString("The sky is blue."), StringUtils.fromString("Grass is green.")));
        System.out.println("embeddings: " + client.call(strand, "$post$embeddings", record(EmbeddingRequest.get(), "input", inputs)));

        // The list keeps the system message before the user message.
        Object messages = new ArrayValue(new BArrayType(ChatCompletionRequestMessage.get(), -1, false, 6), List.of(
                record(ChatCompletionRequestMessage.get(), "role", StringUtils.fromString("system"), "content", StringUtils.fromString("You answer briefly.")),
                record(ChatCompletionRequestMessage.get(), "role", StringUtils.fromString("user"), "content", StringUtils.fromString("What colour is the sky?"))));
        System.out.println("chat: " + client.call(strand, "$post$chat$completions", record(CreateChatCompletionRequest.get(), "messages", messages)));

        // The stop function is looked up by its name in the encoded form the string shows.
        System.out.println("stop: " + function_calls.call(strand, "$gen$&0046&0060stop&0062", new Object[0]));
    }

    /** A record value of the type, built as the module builds one: its defaults, then the fields. */
    private static Object record(Type type, Object... namesAndValues) {
        // Integer division drops an unpaired last argument: three arguments give one entry, built
        // from indices 0 and 1, and index 2 is ignored.
        BMapInitialValueEntry[] entries = new BMapInitialValueEntry[namesAndValues.length / 2];
        for (int i = 0; i < entries.length; i++) {
            // Names sit at even indices and values at odd ones, and a name that is not a String
            // throws ClassCastException.
            entries[i] = BMapInitialValueEntry.of(StringUtils.fromString((String) namesAndValues[2 * i]), namesAndValues[2 * i + 1]);
        }
        return new TypedescValueImpl(type).instantiate(entries);
    }
}

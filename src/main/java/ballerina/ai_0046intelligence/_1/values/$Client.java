package ballerina.ai_0046intelligence._1.values;

import ballerina.ai_0046intelligence.v1.constants.strings.ChatSegment;
import ballerina.ai_0046intelligence.v1.constants.strings.CompletionsSegment;
import ballerina.ai_0046intelligence.v1.constants.strings.EmbeddingsSegment;
import ballerina.ai_0046intelligence.constants.union_types.PostChatCompletionsReturnType;
import ballerina.ai_0046intelligence.constants.union_types.PostEmbeddingsReturnType;
import ballerina.ai_0046intelligence._1.client;
import ballerina.ai_0046intelligence._1.typedescs.$_ballerina_0047ai_0046intelligence_00581_0058ApiKeysConfig___readonly_;
import ballerina.http._2.creators.objects;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.Map;

/**
 * The object value of the Client type: an http client on the service URL, and the API key it sends
 * with each request.
 */
public class $Client extends AbstractObjectValue {
    /**
     * Config key whose value, when it is an API key record, is copied out and never passed on to
     * the http client.
     */
    private static final BString AUTH = StringUtils.fromString("auth");
    private static final BString API_KEY = StringUtils.fromString("apiKey");
    private static final BString HEADER = StringUtils.fromString("ballerina/http:2:Header");
    private static final BString HEADER_NAME = StringUtils.fromString("name");
    /** The code names no header for the API key; this is the plainest one. */
    private static final BString API_KEY_HEADER = StringUtils.fromString("api-key");

    /**
     * Set only by a successful init; every request in post goes through it.
     */
    private BObject clientEp;
    /**
     * Null when auth is not an API key record, in which case post sends no API key header.
     */
    private MapValue apiKeyConfig;

    public $Client(BObjectType type) {
        super(type);
    }

    /**
     * Only these two fields are readable by name; any other name reads as null rather than
     * failing.
     */
    @Override
    public Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "clientEp":
                return clientEp;
            case "apiKeyConfig":
                return apiKeyConfig;
            default:
                return null;
        }
    }

    /**
     * Runs a method of the Client type; a missing or nil defaultable argument takes the default
     * from the function the type names for it.
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
            case "init":
                // arg yields null for a missing argument, so a short args array falls back to the
                // defaults below.
                MapValue config = (MapValue) arg(args, 0);
                BString serviceUrl = (BString) arg(args, 1);
                // The default service URL is computed from the same config, so config must be read
                // first.
                return init(strand, config, serviceUrl != null ? serviceUrl : client.$Client_Client_init_serviceUrl(strand, config));
            case "$post$embeddings":
                MapValue embeddingRequest = (MapValue) arg(args, 0);
                MapValue embeddingsHeaders = (MapValue) arg(args, 1);
                // The path is a slash plus the segment constant, with no trailing slash.
                return post(strand, "/" + EmbeddingsSegment.value.getValue(), embeddingRequest,
                        embeddingsHeaders != null ? embeddingsHeaders : client.$Client_$post$embeddings_headers(strand, embeddingRequest),
                        PostEmbeddingsReturnType.get());
            case "$post$chat$completions":
                MapValue chatRequest = (MapValue) arg(args, 0);
                MapValue chatHeaders = (MapValue) arg(args, 1);
                // The path is two segments joined by slashes: "/" + chat + "/" + completions.
                return post(strand, "/" + ChatSegment.value.getValue() + "/" + CompletionsSegment.value.getValue(), chatRequest,
                        chatHeaders != null ? chatHeaders : client.$Client_$post$chat$completions_headers(strand, chatRequest),
                        PostChatCompletionsReturnType.get());
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
        }
    }

    /**
     * Keeps a read-only copy of an API key auth, and makes the http client from the service URL and
     * the rest of the config; an error making it is returned.
     */
    private Object init(Strand strand, MapValue config, BString serviceUrl) {
        Object auth = config.get(AUTH);
        // Any other auth value, including nil, leaves no API key to send.
        if (auth instanceof $ApiKeysConfig) {
            // Only apiKey is copied into a new record, so later changes to the caller's auth map
            // do not reach requests.
            apiKeyConfig = (MapValue) $_ballerina_0047ai_0046intelligence_00581_0058ApiKeysConfig___readonly_.v.instantiate(
                    new BMapInitialValueEntry[] {BMapInitialValueEntry.of(API_KEY, ((MapValue) auth).get(API_KEY))});
            apiKeyConfig.freezeDirect();
        } else {
            apiKeyConfig = null;
        }
        // A fresh map, so the caller's config is not changed by leaving out auth.
        MapValue<Object, Object> httpConfig = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
        for (Object field : config.entrySet()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) field;
            if (!AUTH.equals(entry.getKey())) {
                httpConfig.put(entry.getKey(), entry.getValue());
            }
        }
        try {
            // On a BError, clientEp keeps its previous value, although apiKeyConfig has already
            // been replaced.
            clientEp = objects.createObjectValue("Client", strand, new Object[] {serviceUrl, httpConfig});
        } catch (BError e) {
            return e;
        }
        // Null is nil, the success result of init.
        return null;
    }

    /**
     * Posts the payload as JSON with the headers record's fields as headers (under their header
     * names) and the API key, and gives back the answer bound to the target type, or an error.
     */
    private Object post(Strand strand, String path, MapValue payload, MapValue headers, Type targetType) {
        // A string-typed map, so every header value placed in it must be a string.
        MapValue<Object, Object> httpHeaders = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_STRING, false));
        // The header record's type carries the per-field annotations that rename fields to header
        // names.
        MapValue annotations = ((BType) BType.impliedType(headers.getType())).getAnnotations();
        for (Object field : headers.entrySet()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) field;
            // Nil fields are left out, so no header is sent for them.
            if (entry.getValue() != null) {
                httpHeaders.put(headerName(annotations, (BString) entry.getKey()), entry.getValue());
            }
        }
        // Put after the record's fields, so it replaces any header field with the same name.
        if (apiKeyConfig != null) {
            httpHeaders.put(API_KEY_HEADER, apiKeyConfig.get(API_KEY));
        }
        return clientEp.call(strand, "post", StringUtils.fromString(path), payload, httpHeaders, null, targetType);
    }

    /** The name a header annotation gives the field, or the field's own name. */
    private static BString headerName(MapValue annotations, BString field) {
        // Field annotations are keyed "$field$." plus the field name, e.g. "$field$.accept" for
        // field accept.
        Object fieldAnnotations = annotations == null ? null : annotations.get(StringUtils.fromString("$field$." + field.getValue()));
        Object header = fieldAnnotations == null ? null : ((MapValue) fieldAnnotations).get(HEADER);
        return header == null ? field : (BString) ((MapValue) header).get(HEADER_NAME);
    }

    /**
     * Null or too-short args count as missing, which makes the caller use the default.
     */
    private static Object arg(Object[] args, int index) {
        return args != null && index < args.length ? args[index] : null;
    }
}

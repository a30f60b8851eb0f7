// Stand-in for the http module's Client object: posts JSON with the JDK HTTP client and binds the answer to status-code records.
package ballerina.http._2.values;

import ballerina.data_0046jsondata._1.jsondata;
import ballerina.http._2.types.object_types.StatusBadRequest;
import ballerina.http._2.types.object_types.StatusInternalServerError;
import ballerina.http._2.types.object_types.StatusOK;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.Optional;

/**
 * An HTTP client bound to one base URL. Its one method, {@code post}, sends a value as JSON and
 * returns the response as the status-code record of the target type that matches the status.
 */
public class ClientValue extends AbstractObjectValue {
    private static final String DEFAULT_MEDIA_TYPE = "application/json";

    private final String baseUrl;
    private final Duration timeout;
    private final HttpClient httpClient;

    /**
     * A client for {@code baseUrl} (already checked to be an http or https URL); a timeout that is
     * null or not positive means none.
     */
    public ClientValue(BObjectType type, String baseUrl, Duration timeout, HttpClient.Version version) {
        super(type);
        this.baseUrl = baseUrl;
        this.timeout = timeout;
        // Only the HTTP version and the timeout reach the JDK client; the http module's Client
        // also applies its retry, redirect, cookie, cache, proxy and pool settings, which this
        // constructor never receives.
        HttpClient.Builder builder = HttpClient.newBuilder().version(version);
        if (timeout != null) {
            builder.connectTimeout(timeout);
        }
        this.httpClient = builder.build();
    }

    /** The client's one field, url, its service URL; null for any other name. */
    @Override
    public Object get(BString fieldName) {
        return "url".equals(fieldName.getValue()) ? StringUtils.fromString(baseUrl) : null;
    }

    /**
     * Answers {@code post} with args {path, message, headers, mediaType, targetType}; any other
     * method name gives an error value.
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Only post is answered here; the http module's Client also offers get, put, patch,
        // delete, head, options, execute, forward and resource methods, each of which gives an
        // error value in this stub.
        if (!"post".equals(funcName)) {
            return error("No such method: " + funcName);
        }
        BString path = (BString) arg(args, 0);
        Object message = arg(args, 1);
        MapValue<?, ?> headers = (MapValue<?, ?>) arg(args, 2);
        BString mediaType = (BString) arg(args, 3);
        Type targetType = (Type) arg(args, 4);
        return post(path == null ? "" : path.getValue(), message, headers,
                mediaType == null ? DEFAULT_MEDIA_TYPE : mediaType.getValue(), targetType);
    }

    private Object post(String path, Object message, MapValue<?, ?> headers, String mediaType, Type targetType) {
        String url = join(baseUrl, path);
        HttpRequest request;
        try {
            HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(url))
                    .POST(HttpRequest.BodyPublishers.ofString(jsondata.toJsonString(message), StandardCharsets.UTF_8));
            if (timeout != null) {
                builder.timeout(timeout);
            }
            if (headers != null) {
                for (Map.Entry<?, ?> header : headers.entrySet()) {
                    addHeader(builder, text(header.getKey()), header.getValue());
                }
            }
            builder.setHeader("Content-Type", mediaType);
            request = builder.build();
        } catch (BError e) {
            return e;
        } catch (IllegalArgumentException e) {
            return error("invalid request to " + url + ": " + e.getMessage());
        }

        HttpResponse<String> response;
        try {
            response = httpClient.send(request, HttpResponse.BodyHandlers.ofString());
        } catch (IOException e) {
            return error("failed to reach " + url + ": " + describe(e));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return error("failed to reach " + url + ": interrupted");
        }
        return bindResponse(response, targetType);
    }

    /** The response as the member record of the target type whose status matches the code. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object bindResponse(HttpResponse<String> response, Type targetType) {
        int code = response.statusCode();
        String text = response.body() == null ? "" : response.body();
        BRecordType recordType = memberForStatus(targetType, statusType(code));
        if (recordType == null) {
            return error("unexpected response status " + code + ": " + text);
        }
        MapValueImpl record = (MapValueImpl) recordType.getZeroValue();
        try {
            Field body = recordType.getFields().get("body");
            if (body != null) {
                Object value = jsondata.parseAsType(text, body.getFieldType());
                if (value instanceof BError) {
                    return value;
                }
                record.put(StringUtils.fromString("body"), value);
            }
            Optional<String> contentType = response.headers().firstValue("Content-Type");
            if (contentType.isPresent()
                    && (recordType.getFields().containsKey("mediaType") || recordType.restFieldType != null)) {
                record.put(StringUtils.fromString("mediaType"), StringUtils.fromString(contentType.get()));
            }
        } catch (BError e) {
            return e;
        } catch (ClassCastException e) {
            return error("response with status " + code + " does not fit '" + recordType.getName() + "': "
                    + e.getMessage());
        }
        return record;
    }

    /** The status object type for a response code, or null for codes this client does not know. */
    private static BObjectType statusType(int code) {
        // Only 200, 400 and 500 map to a status type, so any other code ends in the "unexpected
        // response status" error; the http module binds records for the other status codes as
        // well.
        switch (code) {
            case 200:
                return StatusOK.get();
            case 400:
                return StatusBadRequest.get();
            case 500:
                return StatusInternalServerError.get();
            default:
                return null;
        }
    }

    /** The record among the target type's members whose status field has the given type, or null. */
    private static BRecordType memberForStatus(Type targetType, BObjectType status) {
        if (status == null) {
            return null;
        }
        Type target = BType.impliedType(targetType);
        Type[] members = target instanceof BUnionType ? ((BUnionType) target).getMemberTypes() : new Type[] {target};
        for (Type member : members) {
            Type resolved = BType.impliedType(member);
            if (resolved instanceof BRecordType) {
                Field statusField = ((BRecordType) resolved).getFields().get("status");
                if (statusField != null && BType.impliedType(statusField.getFieldType()) == status) {
                    return (BRecordType) resolved;
                }
            }
        }
        return null;
    }

    private static void addHeader(HttpRequest.Builder builder, String name, Object value) {
        if (value instanceof ArrayValue) {
            ArrayValue values = (ArrayValue) value;
            for (int i = 0; i < values.size(); i++) {
                builder.header(name, text(values.get(i)));
            }
        } else if (value != null) {
            builder.header(name, text(value));
        }
    }

    /** The base URL and the path with exactly one '/' between them. */
    private static String join(String base, String path) {
        if (path.isEmpty()) {
            return base;
        }
        boolean baseSlash = base.endsWith("/");
        boolean pathSlash = path.startsWith("/");
        if (baseSlash && pathSlash) {
            return base + path.substring(1);
        }
        if (!baseSlash && !pathSlash) {
            return base + "/" + path;
        }
        return base + path;
    }


    private static String describe(IOException e) {
        return e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage();
    }

    private static Object arg(Object[] args, int index) {
        return args != null && index < args.length ? args[index] : null;
    }

    private static String text(Object value) {
        return value instanceof BString ? ((BString) value).getValue() : String.valueOf(value);
    }

    private static ErrorValue error(String message) {
        return new ErrorValue(StringUtils.fromString(message));
    }
}

// Stand-in for the http module's object creator: makes Client and status code objects by type name.
package ballerina.http._2.creators;

import ballerina.http._2.types.object_types.Client;
import ballerina.http._2.types.object_types.StatusBadRequest;
import ballerina.http._2.types.object_types.StatusInternalServerError;
import ballerina.http._2.types.object_types.StatusOK;
import ballerina.http._2.values.ClientValue;
import ballerina.http._2.values.StatusValue;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.http.HttpClient;
import java.time.Duration;

/** Creates the http module's objects by type name. */
public class objects {
    private static final BigDecimal DEFAULT_TIMEOUT_SECONDS = BigDecimal.valueOf(60);

    private objects() {
    }

    /**
     * A new object of the named type: "StatusOK", "StatusBadRequest" and
     * "StatusInternalServerError" take no args; "Client" takes {url, config}. Throws an error value
     * for an unknown name or a URL that is not an absolute http or https URL.
     */
    public static BObject createObjectValue(String name, Strand strand, Object[] args) {
        switch (name) {
            case "StatusOK":
                return new StatusValue(StatusOK.get(), 200);
            case "StatusBadRequest":
                return new StatusValue(StatusBadRequest.get(), 400);
            case "StatusInternalServerError":
                return new StatusValue(StatusInternalServerError.get(), 500);
            case "Client":
                return createClient(args);
            default:
                throw error("No such object: " + name);
        }
    }

    private static BObject createClient(Object[] args) {
        Object url = args != null && args.length > 0 ? args[0] : null;
        Object config = args != null && args.length > 1 ? args[1] : null;
        if (!(url instanceof BString)) {
            throw error("the client needs a URL");
        }
        String baseUrl = ((BString) url).getValue();
        checkUrl(baseUrl);
        MapValue<?, ?> settings = config instanceof MapValue ? (MapValue<?, ?>) config : null;
        return new ClientValue(Client.get(), baseUrl, timeoutOf(settings), versionOf(settings));
    }

    /** Throws an error value unless the URL is absolute, http or https, and names a host. */
    private static void checkUrl(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            throw error("malformed URL '" + url + "': " + e.getMessage());
        }
        String scheme = uri.getScheme();
        if (scheme == null || !(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
            throw error("malformed URL '" + url + "': the scheme must be http or https");
        }
        if (uri.getHost() == null) {
            throw error("malformed URL '" + url + "': no host");
        }
    }

    /** The config's timeout (decimal seconds, 60 when absent); null when it is not positive. */
    private static Duration timeoutOf(MapValue<?, ?> config) {
        Object timeout = config == null ? null : config.get(StringUtils.fromString("timeout"));
        BigDecimal seconds = timeout instanceof DecimalValue ? ((DecimalValue) timeout).value() : DEFAULT_TIMEOUT_SECONDS;
        long millis = seconds.movePointRight(3).longValue();
        return millis > 0 ? Duration.ofMillis(millis) : null;
    }

    /** HTTP/2 when the config's httpVersion is "2.0", otherwise HTTP/1.1. */
    private static HttpClient.Version versionOf(MapValue<?, ?> config) {
        Object version = config == null ? null : config.get(StringUtils.fromString("httpVersion"));
        if (version instanceof BString && "2.0".equals(((BString) version).getValue())) {
            return HttpClient.Version.HTTP_2;
        }
        // An absent httpVersion gives HTTP/1.1 in this stub, while the http module's client
        // defaults to "2.0".
        return HttpClient.Version.HTTP_1_1;
    }

    private static ErrorValue error(String message) {
        return new ErrorValue(StringUtils.fromString(message));
    }
}

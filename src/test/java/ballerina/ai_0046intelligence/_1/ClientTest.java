/*
 * Exercises building the Client object through the name-based creator. The tests cover the
 * ConnectionConfig defaults, the client's own read-only copy of the API key, and the service URL
 * that ends up on the inner HTTP endpoint. They also cover the errors for a malformed URL, an
 * unknown class name and an unknown method. Each test builds a fresh config through config(), so
 * no test sees changes made by another.
 */
package ballerina.ai_0046intelligence._1;

import ballerina.ai_0046intelligence._1.creators.objects;
import ballerina.ai_0046intelligence._1.types.record_types.ApiKeysConfig;
import ballerina.ai_0046intelligence._1.types.record_types.ConnectionConfig;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;

import org.junit.jupiter.api.Test;

import java.math.BigDecimal;

import static ballerina.ai_0046intelligence._1.TestValues.record;
import static ballerina.ai_0046intelligence._1.TestValues.s;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ClientTest {
    private final Strand strand = new Strand();

    /**
     * A ConnectionConfig whose only given field is auth, an ApiKeysConfig with apiKey "key-1";
     * every other field comes from the record type's defaults.
     */
    private MapValue config() {
        return record(ConnectionConfig.get(), "auth", record(ApiKeysConfig.get(), "apiKey", s("key-1")));
    }

    @Test
    void createsAClientWithTheDefaultsAndAReadOnlyApiKey() {
        MapValue config = config();
        // These asserts pin the defaults the record got at instantiation, before any client sees
        // it: timeout 60 as a decimal, HTTP version "1.1", validation on, and a cache record.
        assertEquals(new DecimalValue(BigDecimal.valueOf(60)), config.get(s("timeout")));
        assertEquals(s("1.1"), config.get(s("httpVersion")));
        assertEquals(true, config.get(s("validation")));
        assertTrue(config.get(s("cache")) instanceof MapValue);

        BObject client = objects.createObjectValue("Client", strand, new Object[] {config, null});

        assertEquals(s("http://localhost:9090"), ((BObject) client.get(s("clientEp"))).get(s("url")));
        MapValue apiKeyConfig = (MapValue) client.get(s("apiKeyConfig"));
        assertEquals(s("key-1"), apiKeyConfig.get(s("apiKey")));
        // The client must hold its own object for the auth record rather than the caller's, and
        // that object must reject both put and remove with a BError.
        assertNotSame(config.get(s("auth")), apiKeyConfig);
        assertThrows(BError.class, () -> apiKeyConfig.put(s("apiKey"), s("other")));
        assertThrows(BError.class, () -> apiKeyConfig.remove(s("apiKey")));
    }

    @Test
    void takesTheGivenServiceUrl() {
        BObject client = objects.createObjectValue("Client", strand, new Object[] {config(), s("http://127.0.0.1:1234/v1")});
        assertEquals(s("http://127.0.0.1:1234/v1"), ((BObject) client.get(s("clientEp"))).get(s("url")));
    }

    @Test
    void rejectsAMalformedUrlAndUnknownNames() {
        // The error text must quote the rejected URL; the assert's second argument prints the
        // message when it does not.
        BError error = assertThrows(BError.class,
                () -> objects.createObjectValue("Client", strand, new Object[] {config(), s("not a url")}));
        assertTrue(error.getMessage().contains("not a url"), error.getMessage());
        assertThrows(BError.class, () -> objects.createObjectValue("Listener", strand, new Object[0]));

        BObject client = objects.createObjectValue("Client", strand, new Object[] {config(), null});
        // Calling $get$models is expected to throw a BError, while calling init again on a built
        // client returns null, which is nil in Ballerina terms.
        assertThrows(BError.class, () -> client.call(strand, "$get$models", new Object[0]));
        assertNull(client.call(strand, "init", config(), s("http://localhost:80")));
    }
}

/*
 * Supplies default values for the client. The two header methods each return a fresh map
 * instantiated from a header typedesc with no initial entries, whatever map is passed in. The two
 * service URL methods both return the DefaultServiceUrl constant, whatever config is passed in.
 */
package ballerina.ai_0046intelligence._1;

import ballerina.ai_0046intelligence.v1.constants.strings.DefaultServiceUrl;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$td$ChatCompletionsHeaders;
import ballerina.ai_0046intelligence._1.identifiers.global_vars.$td$EmbeddingsCreateHeaders;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;

public class client {
    /**
     * A new map is built on each call, so callers never share one defaults instance.
     */
    public static MapValue $Client_$post$embeddings_headers(Strand strand, MapValue headers) {
        return (MapValue) $td$EmbeddingsCreateHeaders.embeddingsCreateHeadersTypedesc.instantiate(new BMapInitialValueEntry[0]);
    }

    public static MapValue $Client_$post$chat$completions_headers(Strand strand, MapValue headers) {
        return (MapValue) $td$ChatCompletionsHeaders.chatCompletionsHeadersTypedesc.instantiate(new BMapInitialValueEntry[0]);
    }

    public static BString $Client_$init$_serviceUrl(Strand strand, MapValue config) {
        return DefaultServiceUrl.value;
    }

    /**
     * Returns the same DefaultServiceUrl.value as $Client_$init$_serviceUrl.
     */
    public static BString $Client_Client_init_serviceUrl(Strand strand, MapValue config) {
        return DefaultServiceUrl.value;
    }
}

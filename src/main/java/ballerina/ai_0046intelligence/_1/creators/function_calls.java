/*
 * Dispatches a call by its string name to the matching static method. The strand is always passed
 * through, and for some targets the first argument is passed too. Targets include module lifecycle
 * entry points in $_init, client helpers in client, a URI encoder in utils and default-value
 * providers in GeneratedFunctions. Any name not listed falls out of the switch and raises a
 * runtime error.
 */
package ballerina.ai_0046intelligence._1.creators;

import ballerina.ai_0046intelligence._1.$_init;
import ballerina.ai_0046intelligence._1.client;
import ballerina.ai_0046intelligence._1.functions.GeneratedFunctions;
import ballerina.ai_0046intelligence._1.utils;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class function_calls {
    /**
     * Matching is exact and case-sensitive on the whole name, because a switch on String compares
     * with equals; a null functionName throws NullPointerException at the switch before any case
     * is tried.
     */
    public static Object call(Strand strand, String functionName, Object[] args) {
        switch (functionName) {
        case "$ConnectionConfig_$r$ConnectionConfig$r$forwarded": return GeneratedFunctions.connectionConfigForwarded(strand);

        case "$ConnectionConfig_$r$ConnectionConfig$r$http1Settings": return GeneratedFunctions.connectionConfigHttp1Settings(strand);

        case "$ConnectionConfig_$r$ConnectionConfig$r$validation": return GeneratedFunctions.connectionConfigValidation(strand);

        // Only args[0] is read; a shorter array throws ArrayIndexOutOfBoundsException and a
        // non-map argument throws ClassCastException, not the not-found error below.
        case "$Client_Client_init_serviceUrl": return client.$Client_Client_init_serviceUrl(strand, (MapValueImpl)args[0]);

        case "$moduleInit": return $_init.$moduleInit(strand);

        case "$Client_$init$_serviceUrl": return client.$Client_$init$_serviceUrl(strand, (MapValueImpl)args[0]);

        case "$CreateChatCompletionRequest_$r$CreateChatCompletionRequest$r$n": return GeneratedFunctions.createChatCompletionRequestN(strand);

        case "$moduleStart": return $_init.$moduleStart(strand);

        // Unlike the client cases, the argument is handed over uncast, so a value of any type
        // reaches the encoder.
        case "getEncodedUri": return utils.getEncodedUri(strand, args[0]);

        case "$gen$&0046&0060stop&0062": return $_init.$gen$_0046_0060stop_0062_2(strand);

        case "$CreateChatCompletionRequest_$r$CreateChatCompletionRequest$r$seed": return GeneratedFunctions.createChatCompletionRequestSeed(strand);

        case "$ConnectionConfig_$r$ConnectionConfig$r$responseLimits": return GeneratedFunctions.connectionConfigResponseLimits(strand);

        case "$Client_$post$embeddings_headers": return client.$Client_$post$embeddings_headers(strand, (MapValueImpl)args[0]);

        case "$ConnectionConfig_$r$ConnectionConfig$r$cache": return GeneratedFunctions.connectionConfigCache(strand);

        case "$moduleExecute": return $_init.$moduleExecute(strand);

        case "$ConnectionConfig_$r$ConnectionConfig$r$http2Settings": return GeneratedFunctions.connectionConfigHttp2Settings(strand);

        case "$gen$&0046&0060start&0062": return $_init.$gen$_0046_0060start_0062_2(strand);

        case "$ConnectionConfig_$r$ConnectionConfig$r$socketConfig": return GeneratedFunctions.connectionConfigSocketConfig(strand);

        case "$ConnectionConfig_$r$ConnectionConfig$r$timeout": return GeneratedFunctions.connectionConfigTimeout(strand);

        case "$Client_$post$chat$completions_headers": return client.$Client_$post$chat$completions_headers(strand, (MapValueImpl)args[0]);

        case "$ConnectionConfig_$r$ConnectionConfig$r$laxDataBinding": return GeneratedFunctions.connectionConfigLaxDataBinding(strand);

        case "$ConnectionConfig_$r$ConnectionConfig$r$httpVersion": return GeneratedFunctions.connectionConfigHttpVersion(strand);

        case "$ConnectionConfig_$r$ConnectionConfig$r$compression": return GeneratedFunctions.connectionConfigCompression(strand);

        case "$gen$&0046&0060init&0062": return $_init.$gen$_0046_0060init_0062_2(strand);
        }
        // Reached only when no case matched, since every case returns directly; for example
        // "moduleInit" without its leading dollar sign lands here.
        throw new ErrorValue(StringUtils.fromString("No such function: " + functionName));
    }
}

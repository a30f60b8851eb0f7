package ballerina.ai_0046intelligence._1.creators;

import ballerina.ai_0046intelligence._1.$_init;
import ballerina.ai_0046intelligence._1.client;
import ballerina.ai_0046intelligence._1.functions.$generated0;
import ballerina.ai_0046intelligence._1.utils;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class function_calls {
    /**
     * Dispatch by name string; names must match exactly, including the escaped characters.
     */
    public static Object call(Strand strand, String functionName, Object[] args) {
        switch (functionName) {
        // Default-value functions for record fields take only the strand and ignore args.
        case "$ConnectionConfig_$r$ConnectionConfig$r$forwarded": return $generated0.$ConnectionConfig_$r$ConnectionConfig$r$forwarded(strand);

        case "$ConnectionConfig_$r$ConnectionConfig$r$http1Settings": return $generated0.$ConnectionConfig_$r$ConnectionConfig$r$http1Settings(strand);

        case "$ConnectionConfig_$r$ConnectionConfig$r$validation": return $generated0.$ConnectionConfig_$r$ConnectionConfig$r$validation(strand);

        // Client functions cast args[0] to MapValueImpl, so callers must pass at least one
        // argument of that kind or the call fails with a cast or index exception.
        case "$Client_Client_init_serviceUrl": return client.$Client_Client_init_serviceUrl(strand, (MapValueImpl)args[0]);

        case "$moduleInit": return $_init.$moduleInit(strand);

        case "$Client_$init$_serviceUrl": return client.$Client_$init$_serviceUrl(strand, (MapValueImpl)args[0]);

        case "$CreateChatCompletionRequest_$r$CreateChatCompletionRequest$r$n": return $generated0.$CreateChatCompletionRequest_$r$CreateChatCompletionRequest$r$n(strand);

        case "$moduleStart": return $_init.$moduleStart(strand);

        // args[0] is passed uncast; an empty args array throws an index exception.
        case "getEncodedUri": return utils.getEncodedUri(strand, args[0]);

        case "$gen$&0046&0060stop&0062": return $_init.$gen$_0046_0060stop_0062_2(strand);

        case "$CreateChatCompletionRequest_$r$CreateChatCompletionRequest$r$seed": return $generated0.$CreateChatCompletionRequest_$r$CreateChatCompletionRequest$r$seed(strand);

        case "$ConnectionConfig_$r$ConnectionConfig$r$responseLimits": return $generated0.$ConnectionConfig_$r$ConnectionConfig$r$responseLimits(strand);

        case "$Client_$post$embeddings_headers": return client.$Client_$post$embeddings_headers(strand, (MapValueImpl)args[0]);

        case "$ConnectionConfig_$r$ConnectionConfig$r$cache": return $generated0.$ConnectionConfig_$r$ConnectionConfig$r$cache(strand);

        case "$moduleExecute": return $_init.$moduleExecute(strand);

        case "$ConnectionConfig_$r$ConnectionConfig$r$http2Settings": return $generated0.$ConnectionConfig_$r$ConnectionConfig$r$http2Settings(strand);

        case "$gen$&0046&0060start&0062": return $_init.$gen$_0046_0060start_0062_2(strand);

        case "$ConnectionConfig_$r$ConnectionConfig$r$socketConfig": return $generated0.$ConnectionConfig_$r$ConnectionConfig$r$socketConfig(strand);

        case "$ConnectionConfig_$r$ConnectionConfig$r$timeout": return $generated0.$ConnectionConfig_$r$ConnectionConfig$r$timeout(strand);

        case "$Client_$post$chat$completions_headers": return client.$Client_$post$chat$completions_headers(strand, (MapValueImpl)args[0]);

        case "$ConnectionConfig_$r$ConnectionConfig$r$laxDataBinding": return $generated0.$ConnectionConfig_$r$ConnectionConfig$r$laxDataBinding(strand);

        case "$ConnectionConfig_$r$ConnectionConfig$r$httpVersion": return $generated0.$ConnectionConfig_$r$ConnectionConfig$r$httpVersion(strand);

        case "$ConnectionConfig_$r$ConnectionConfig$r$compression": return $generated0.$ConnectionConfig_$r$ConnectionConfig$r$compression(strand);

        case "$gen$&0046&0060init&0062": return $_init.$gen$_0046_0060init_0062_2(strand);
        }
        // Reached only when no case matches; unknown names become a runtime error value, not a
        // null result.
        throw new ErrorValue(StringUtils.fromString("No such function: " + functionName));
    }
}
